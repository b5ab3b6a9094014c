/*
 * Shows a full-size advertisement that is either a video or an image, and reports taps to a
 * Listener. A caller first calls setVisible(true), which shows a loader and hides the close
 * button. It then calls displayAd, which hides the loader, starts the delayed fade-in of the close
 * button, and either plays the video or picks an image URL by screen size. A click on the image,
 * video, jump text or close button stops the video and maps to onAdClicked or onAdCloseClicked.
 * Video completion, or a failure while setting up the video, also reports a close.
 */
package com.melvatix.app.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.melvatix.app.R;
import com.melvatix.app.data.model.Ad;
import com.melvatix.app.utils.ScreenUtils;
import com.squareup.picasso.Picasso;
import com.yqritc.scalablevideoview.ScalableVideoView;

public class AdView extends FrameLayout implements View.OnClickListener {
    public interface Listener {
        void onAdCloseClicked();
        void onAdClicked(Ad ad);
    }

    private ImageView imageView;
    private ImageButton closeButton;
    private ScalableVideoView videoView;
    private TextView advJumpTv;
    private ProgressBar progressBar;

    /**
     * Set by displayAd and read by the loaders and by onClick; a click before any displayAd passes
     * null to onAdClicked.
     */
    private Ad ad;
    private Listener listener;

    public AdView(Context context) {
        super(context);
        init();
    }

    public AdView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AdView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Inflates into this FrameLayout itself, so the findViewById calls below find the layout's
        // children.
        inflate(getContext(), R.layout.view_ad, this);

        imageView = findViewById(R.id.ad_image);
        closeButton = findViewById(R.id.button_close_ad);
        videoView = findViewById(R.id.ad_video);
        advJumpTv = findViewById(R.id.adv_jump_tv);
        progressBar = findViewById(R.id.loader);

        // All four views share one onClick, which tells them apart by comparing the clicked view
        // with each field.
        videoView.setOnClickListener(this);
        imageView.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        advJumpTv.setOnClickListener(this);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setVisible(boolean visible) {
        if (visible) {
            progressBar.setVisibility(VISIBLE);
            advJumpTv.setVisibility(VISIBLE);
            // The close button stays invisible and inert until the fade-in started by displayAd
            // ends, so a freshly shown ad cannot be closed at once.
            closeButton.setClickable(false);
            closeButton.setEnabled(false);
            closeButton.setAlpha(0f);
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
            // Hiding also stops and releases the player, so playback does not go on behind a gone
            // view.
            stopVideoAd();
        }
    }

    public void displayAd(Ad ad, ScreenUtils screenUtils, Picasso picasso) {
        progressBar.setVisibility(GONE);
        // The fade starts 3800 ms after this call and lasts 200 ms, so the close button becomes
        // usable about 4 s after displayAd; only the end listener turns enabled and clickable back
        // on.
        closeButton
                .animate()
                .alpha(1.0f)
                .setDuration(200)
                .setStartDelay(3800)
                .setListener(new AnimatorListenerAdapter() {

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (closeButton != null) {
                            closeButton.setEnabled(true);
                            closeButton.setClickable(true);
                        }
                    }
                })
                .start();
        this.ad = ad;
        // The close countdown above starts before the content loads, so it runs even while a video
        // is still preparing.
        if (ad.isVideoAd()) {
            loadVideoAd();
        } else {
            loadImageAd(screenUtils, picasso);
        }
    }

    private void loadVideoAd() {
        videoView.setVisibility(VISIBLE);
        try {
            videoView.setDataSource(ad.videoUrl());
            // Playback starts from the prepare callback rather than here, because start must wait
            // for the asynchronous prepare; failures inside it are only printed.
            videoView.prepareAsync(mediaPlayer->{
                try {
                    videoView.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            // A finished video is handled like a close tap: the player is released, then the
            // listener is told, and only when a listener is set.
            videoView.setOnCompletionListener(mediaPlayer->{
                if (listener != null) {
                    stopVideoAd();
                    listener.onAdCloseClicked();
                }
            });

            videoView.setOnErrorListener((mediaPlayer,what,extra)-> false);
        } catch (Exception e) {
            e.printStackTrace();
            if (listener != null) {
                listener.onAdCloseClicked();
            }
        }
    }

    private void loadImageAd(ScreenUtils screenUtils, Picasso picasso) {
        imageView.setVisibility(VISIBLE);
        // High resolution is the fallback for any qualifier other than 0, 1 or 2.
        String url = ad.highResImageUrl();
        // Qualifier: 0 = small, 1 = medium, 2 = large screen
        switch (screenUtils.getAdScreenSizeQualifier()) {
            case 0:
                url = ad.lowResImageUrl();
                break;
            case 1:
                url = ad.medResImageUrl();
                break;
            case 2:
                url = ad.highResImageUrl();
                break;
        }
        picasso
                .load(url)
                .centerCrop()
                .fit()
                .into(imageView);
    }

    /**
     * The player is stopped if it is playing, and released whether it is playing, paused or
     * still preparing. Player exceptions are swallowed.
     */
    public void stopVideoAd() {
        try {
            if (videoView != null) {
                if (videoView.isPlaying()) {
                    videoView.stop();
                }
                videoView.release();
            }
        } catch (Exception e ) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            stopVideoAd();
            // The video is stopped before the listener is called, so the player is released before
            // any navigation; a click from any other view does nothing beyond that stop.
            if (v.equals(imageView) || v.equals(videoView) || v.equals(advJumpTv)) {
                listener.onAdClicked(ad);
            } else if (v.equals(closeButton)){
                listener.onAdCloseClicked();
            }
        }
    }
}
