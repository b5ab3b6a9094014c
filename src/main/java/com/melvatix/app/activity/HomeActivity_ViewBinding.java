/*
 * Binding class that fills HomeActivity's coordinator layout, player container and ad view fields
 * from the inflated view tree, and clears them again on unbind. The FragmentContainerActivity
 * binding sets its own fields first through the super constructor.
 */
package com.melvatix.app.activity;

import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.internal.Utils;

import com.melvatix.app.R;
import com.melvatix.app.view.AdView;

public class HomeActivity_ViewBinding<T extends HomeActivity> extends FragmentContainerActivity_ViewBinding<T> {
  @UiThread
  public HomeActivity_ViewBinding(T target, View source) {
    super(target, source);

    // Each lookup is required, so a view that is missing from the layout or has the wrong class
    // fails right here, and the quoted field name appears in the error message.
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.layout_coordinator, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.playerFragmentContainer = Utils.findRequiredViewAsType(source, R.id.player_fragment_container, "field 'playerFragmentContainer'", FrameLayout.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.ad_view, "field 'adView'", AdView.class);
  }

  @Override
  public void unbind() {
    // The target is kept in a local first so its fields can still be nulled after super.unbind()
    // has run.
    T target = this.target;

    super.unbind();

    target.coordinatorLayout = null;
    target.playerFragmentContainer = null;
    target.adView = null;
  }
}
