/*
 * Connects PagingRecyclerWithError's three view fields to the views in its inflated layout, and
 * disconnects them on unbind. The constructor looks each view up by id with the expected type.
 * unbind nulls the fields and the target, so a second call fails.
 */
package com.melvatix.app.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvatix.app.R;
import com.melvatix.app.view.font.FontTextView;

public class PagingRecyclerWithError_ViewBinding<T extends PagingRecyclerWithError> implements Unbinder {
  protected T target;

  @UiThread
  public PagingRecyclerWithError_ViewBinding(T target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.paging_recycler_inner, "field 'recycler'", PagingRecycler.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.text_empty, "field 'emptyText'", FontTextView.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'errorView'", ErrorView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recycler = null;
    target.emptyText = null;
    target.errorView = null;

    this.target = null;
  }
}
