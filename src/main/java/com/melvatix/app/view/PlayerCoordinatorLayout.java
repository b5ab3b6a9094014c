package com.melvatix.app.view;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;

/**
 * The coordinator of the player's mode pages (the video's actions in an app bar over the tabs and
 * their pager), in the player sheet.
 */
public class PlayerCoordinatorLayout extends CoordinatorLayout {

  public PlayerCoordinatorLayout(Context context) {
    super(context);
  }

  public PlayerCoordinatorLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public PlayerCoordinatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
