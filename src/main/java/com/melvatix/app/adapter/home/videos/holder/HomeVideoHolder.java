/*
 * Binds one Video into the home video row layout and wires click and long-click to
 * OnVideoListener. Besides the data-bound fields, it sets a badge: an ad label with no play button
 * when the video has an ad target URL, otherwise a hot label with an icon if the video is hot, and
 * an empty label for other videos.
 */
package com.melvatix.app.adapter.home.videos.holder;

import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvatix.app.R;
import com.melvatix.app.adapter.BindingViewHolder;
import com.melvatix.app.adapter.home.videos.HomeVideosAdapter;
import com.melvatix.app.data.model.Video;
import com.melvatix.app.databinding.LayoutHomeVideoBinding;

public class HomeVideoHolder extends BindingViewHolder<LayoutHomeVideoBinding> {

    public static final int VIEW_TYPE = 1;
    HomeVideosAdapter.OnVideoListener videoListener;

    public HomeVideoHolder(ViewGroup container, HomeVideosAdapter.OnVideoListener videoListener) {
        super(DataBindingUtil.inflate(LayoutInflater.from(container.getContext()),
                R.layout.layout_home_video, container, false));
        this.videoListener = videoListener;
    }

    public void onBind(Video video) {
        binding().setVideo(video);
        // Applies the binding now instead of at the next frame, so a reused row never shows the
        // previous video's data.
        binding().executePendingBindings();
        binding().getRoot().setOnClickListener(view -> videoListener.onVideoClicked(video));

        // Every branch sets the label text, its icon and the play button's visibility, so a reused
        // view keeps none of these from an earlier video.
        if (!TextUtils.isEmpty(video.adTargetUrl())) {
            binding().textSponsored.setText(R.string.videos_list_ad);
            binding().textSponsored.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            binding().buttonPlay.setVisibility(View.GONE);
        } else if (video.isHot()) {
            binding().textSponsored.setText(R.string.hot);
            binding().buttonPlay.setVisibility(View.VISIBLE);
            // If the icon resource cannot be found, the hot label and play button stay set and
            // only the icon is missing.
            try {
                binding().textSponsored.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        ContextCompat.getDrawable(binding().root.getContext(), R.drawable.ic_hot), null);
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }
        } else {
            binding().buttonPlay.setVisibility(View.VISIBLE);
            binding().textSponsored.setText("");
            binding().textSponsored.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }

        // The listener is set on the root, so the view passed on is the row's root, the same view
        // that was long-clicked.
        binding().getRoot().setOnLongClickListener(view -> videoListener.onVideoLongClicked(video, binding().getRoot()));
    }
}
