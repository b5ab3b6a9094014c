/*
 * Binding class for UserProfileActivity that looks up the coordinator layout and player container
 * and resolves the peek height dimension, after the FragmentContainerActivity binding runs. Unbind
 * clears only the two view fields.
 */
package com.melvatix.app.activity;

import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.internal.Utils;

import com.melvatix.app.R;

public class UserProfileActivity_ViewBinding<T extends UserProfileActivity> extends FragmentContainerActivity_ViewBinding<T> {
  @UiThread
  public UserProfileActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.layout_coordinator, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.playerFragmentContainer = Utils.findRequiredViewAsType(source, R.id.player_fragment_container, "field 'playerFragmentContainer'", FrameLayout.class);
    Resources res = source.getResources();
    // getDimensionPixelSize converts the dimension to whole pixels for the current screen density,
    // so the bound value differs between devices.
    target.playerPeekHeight = res.getDimensionPixelSize(R.dimen.size_68);
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    // The int peek height keeps its bound value, because only the view references are nulled.
    target.coordinatorLayout = null;
    target.playerFragmentContainer = null;
  }
}
