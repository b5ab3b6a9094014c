/*
 * Shows a single video full-screen. It reads the Video from the launching Intent and pushes a
 * FocusedVideoFragment for it as the root. The shared-element enter transition is held back until
 * that fragment's views exist.
 */
package com.melvatix.app.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.melvatix.app.data.model.Video;
import com.melvatix.app.databinding.FragmentVideoFocusedBinding;
import com.melvatix.app.fragment.home.FocusedVideoFragment;
import com.melvatix.app.utils.guava.Supplier;
import com.melvatix.app.utils.guava.Suppliers;

public class FocusedVideoActivity extends NoToolbarContainerActivity<FragmentVideoFocusedBinding> {

    public final static String KEY_VIDEO = "FocusedVideoActivity.KEY_VIDEO";

    /**
     * Memoized so the parcelable extra is read from the Intent only once.
     */
    Supplier<Video> video = Suppliers.memoize(new Supplier<Video>() {

        @Override
        public Video get() {
            return getIntent().getParcelableExtra(KEY_VIDEO);
        }
    });

    @Override
    protected void onInternalCreate(@Nullable Bundle savedInstanceState) {
        // Postponed before super runs the parent's setup, so the transition cannot begin before
        // the content is in place.
        postponeEnterTransition();
        super.onInternalCreate(savedInstanceState);
    }

    @Override
    protected void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Color 0 is fully transparent, so the root draws no background of its own.
        rootLayout.setBackgroundColor(0);

        pushNavigationFragmentToRoot(FocusedVideoFragment.newInstance(video.get()));
        // Forces the fragment transaction to run now, so views carrying the matching transition
        // names exist before the transition resumes.
        getSupportFragmentManager().executePendingTransactions();
        startPostponedEnterTransition();
    }
}
