/*
 * Profile screen whose layout hosts a video player fragment inside a bottom sheet driven by
 * ViewPagerBottomSheetBehavior. The behavior is set up only when the launching intent carries
 * extras. onStart then looks up the player fragment and routes its expand, collapse and close
 * buttons to sheet state changes, while slide callbacks pass the sheet offset to the player. Back
 * presses first leave landscape, then collapse an expanded sheet, and only then close the screen.
 * The show and hide methods toggle the container's visibility and alpha around these state
 * changes.
 */
package com.melvatix.app.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewCompat;
import android.view.View;
import android.widget.FrameLayout;

import biz.laenger.android.vpbs.ViewPagerBottomSheetBehavior;

import butterknife.BindDimen;
import butterknife.BindView;

import com.melvatix.app.R;
import com.melvatix.app.databinding.ActivityUserProfileBinding;
import com.melvatix.app.fragment.player.VideoPlayerFragment;

public class UserProfileActivity extends FragmentContainerActivity<ActivityUserProfileBinding> {
    /**
     * Intent extra key. Its value is not read in this class; setBehavior is gated only on whether
     * any extras exist.
     */
    public static final String USER_ACCOUNT = "key_user_account";

    /**
     * Filled in by UserProfileActivity_ViewBinding, together with playerFragmentContainer and
     * playerPeekHeight.
     */
    @BindView(R.id.layout_coordinator)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.player_fragment_container)
    FrameLayout playerFragmentContainer;
    /**
     * Height in pixels that the sheet keeps visible when collapsed, resolved from R.dimen.size_68
     * at bind time.
     */
    @BindDimen(R.dimen.size_68)
    int playerPeekHeight;
    /**
     * Assigned in onStart. The show, hide and slide paths all skip their work while it is null.
     */
    private VideoPlayerFragment videoPlayerFragment;
    /**
     * Only setBehavior assigns this, so it stays null when the intent has no extras.
     */
    ViewPagerBottomSheetBehavior behavior;

    @Override
    protected void onActivityCreated(Bundle savedInstanceState) {

        // Any extras at all enable the sheet behavior.
        if (getIntent().getExtras() != null) {
            setBehavior();
        }

    }

    private void setBehavior() {
        behavior = ViewPagerBottomSheetBehavior.from(playerFragmentContainer);
        behavior.setPeekHeight(playerPeekHeight);
        behavior.setBottomSheetCallback(new ViewPagerBottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // In landscape the sheet cannot be dragged: as soon as dragging starts, it is
                // forced back to expanded.
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE && newState == ViewPagerBottomSheetBehavior.STATE_DRAGGING) {
                    behavior.setState(ViewPagerBottomSheetBehavior.STATE_EXPANDED);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // The player and onPlayerOffsetChange receive the same offset, for example 0 when
                // collapsed, 1 when expanded, and about 0.5 halfway between.
                if (videoPlayerFragment != null) {
                    videoPlayerFragment.onOffsetChange(slideOffset);
                    onPlayerOffsetChange(slideOffset);
                }
            }
        });
    }

    @Override
    protected void onStart() {

        // The cast and setListener expect the layout to contain a VideoPlayerFragment under this
        // id. The listener is set before super.onStart starts the fragments, so it is in place
        // when the fragment starts.
        videoPlayerFragment =
                (VideoPlayerFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_playback_controls);
        videoPlayerFragment.setListener(new VideoPlayerFragment.Listener() {
            @Override
            public void onExpandClicked() {
                behavior.setState(ViewPagerBottomSheetBehavior.STATE_EXPANDED);
                // Posting an invalidate for the next animation frame makes the coordinator redraw
                // after the state change.
                ViewCompat.postOnAnimation(coordinatorLayout, () -> {
                    ViewCompat.postInvalidateOnAnimation(coordinatorLayout);
                });
            }

            @Override
            public void onCollapseClicked() {
                behavior.setState(ViewPagerBottomSheetBehavior.STATE_COLLAPSED);
                ViewCompat.postOnAnimation(coordinatorLayout, () -> {
                    ViewCompat.postInvalidateOnAnimation(coordinatorLayout);
                });

            }

            @Override
            public void onCloseClicked() {
                // Close collapses the sheet and then fades the container out.
                behavior.setState(ViewPagerBottomSheetBehavior.STATE_COLLAPSED);
                hidePlaybackControls();
            }
        });

        super.onStart();
    }

    private void onPlayerOffsetChange(float slideOffset) {

    }

    public void showPlaybackControls() {
        if (videoPlayerFragment != null) {
            // Alpha is reset to 1 because hidePlaybackControls leaves it at 0 after its fade.
            playerFragmentContainer.setVisibility(View.VISIBLE);
            playerFragmentContainer.setAlpha(1);
            behavior.setState(ViewPagerBottomSheetBehavior.STATE_EXPANDED);
            ViewCompat.postOnAnimation(coordinatorLayout, () -> {
                ViewCompat.postInvalidateOnAnimation(coordinatorLayout);
            });
        }
    }

    @Override
    public void onBackPressed() {
        // Precedence matters: returning to portrait comes first, then collapsing an expanded
        // sheet. Only in portrait with a non-expanded sheet does back close the screen.
        if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }else if (behavior.getState() == ViewPagerBottomSheetBehavior.STATE_EXPANDED) {
            behavior.setState(ViewPagerBottomSheetBehavior.STATE_COLLAPSED);
        } else {
            super.onBackPressed();
        }
    }

    public void hidePlaybackControls() {
        if (videoPlayerFragment != null) {
            // Starting from alpha 1 gives a full 300 ms fade. When it ends, the container is set
            // to GONE so it takes no layout space.
            playerFragmentContainer.setAlpha(1);
            playerFragmentContainer.animate()
                    .alpha(0)
                    .setDuration(300)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            playerFragmentContainer.setVisibility(View.GONE);
                        }
                    })
                    .start();
        }
    }


    @Override
    protected int getIconBackRes() {
        return 0;
    }

    @Override
    protected int getIconHomeRes() {
        return 0;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_user_profile;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }
}
