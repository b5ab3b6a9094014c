/*
 * Plays a looping raw video resource on a TextureView and scales it to fill the view like a center
 * crop. Two asynchronous events must both happen before playback: the surface texture becoming
 * available and the MediaPlayer finishing prepare. Each sets its flag, and whichever arrives
 * second calls bindToSurface. That method wraps the texture in a Surface, computes the crop
 * transform and starts the player. Destroying the texture releases the player and the Surface.
 */
package com.melvatix.app.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.support.annotation.RawRes;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;

public class CenterCropVideoView extends TextureView implements TextureView.SurfaceTextureListener {

    private MediaPlayer mediaPlayer;
    private MediaPlayer.OnPreparedListener onPreparedListener;
    /**
     * These two flags gate bindToSurface; playerPrepared is reset on each start call.
     */
    private boolean surfaceTextureReady = false;
    private SurfaceTexture surfaceTexture;
    private boolean playerPrepared = false;
    private Surface videoSurface;

    Matrix transformMatrix = new Matrix();

    public CenterCropVideoView(Context context) {
        super(context);
        setSurfaceTextureListener(this);
    }

    public CenterCropVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSurfaceTextureListener(this);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        surfaceTextureReady = true;
        surfaceTexture = surface;
        // Binds only if prepare has already finished; otherwise the prepared callback in start
        // does it.
        if (mediaPlayer != null && playerPrepared)
            bindToSurface();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        // Ignored
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        surfaceTexture = null;
        surfaceTextureReady = false;
        // The player is released before the Surface that wraps the dying texture.
        stop();
        if (videoSurface != null) {
            videoSurface.release();
            videoSurface = null;
        }
        // Returning true tells TextureView to release the SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        // Ignored
    }

    public void setOnPreparedListener(MediaPlayer.OnPreparedListener onPreparedListener) {
        this.onPreparedListener = onPreparedListener;
    }

    public void start(@RawRes int resource) {
        try {
            mediaPlayer = new MediaPlayer();
            playerPrepared = false;
            // Builds an android.resource URI from the package name and the raw resource id.
            Uri uri = Uri.parse("android.resource://" + getContext().getPackageName() + "/" + resource);
            mediaPlayer.setDataSource(getContext(), uri);
            mediaPlayer.setLooping(true);
            mediaPlayer.prepareAsync();

            // The caller's own prepared listener runs after binding, so the player may already be
            // playing when it is called.
            mediaPlayer.setOnPreparedListener(mp -> {
                playerPrepared = true;
                if (surfaceTextureReady) {
                    bindToSurface();
                }
                if (onPreparedListener != null) {
                    onPreparedListener.onPrepared(mp);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void stop() {
        try {
            mediaPlayer.pause();
            mediaPlayer.release();
            mediaPlayer = null;
        } catch (Exception e) {}
    }

    private void bindToSurface() {
        getTransform(transformMatrix);
        // A Surface left from an earlier bind is released before a new one wraps the current
        // texture.
        if (videoSurface != null)
            videoSurface.release();
        videoSurface = new Surface(surfaceTexture);
        mediaPlayer.setSurface(videoSurface);
        try {
            // Center crop video
            float viewWidth = getWidth();
            float viewHeight = getHeight();

            float videoWidth = mediaPlayer.getVideoWidth();
            float videoHeight = mediaPlayer.getVideoHeight();

            float scaleX = 1f;
            float scaleY = 1f;

            // TextureView stretches the video to the view, so these scales undo that stretch and
            // enlarge it to cover the view. When the video is larger in both directions, scaling
            // by video/view restores its native pixel size, centered and cropped.
            if (videoWidth > viewWidth && videoHeight > viewHeight) {
                scaleX = videoWidth / viewWidth;
                scaleY = videoHeight / viewHeight;
            } else if (videoWidth < viewWidth && videoHeight < viewHeight) {
                // When the video is smaller in both directions, fill is the larger of the two
                // view/video ratios, so the video is scaled uniformly until both sides cover the
                // view.
                float fill = Math.max(viewWidth / videoWidth, viewHeight / videoHeight);
                scaleX = fill * videoWidth / viewWidth;
                scaleY = fill * videoHeight / viewHeight;
            } else if (viewWidth > videoWidth) {
                scaleY = (viewWidth / videoWidth) / (viewHeight / videoHeight);
            } else if (viewHeight > videoHeight) {
                scaleX = (viewHeight / videoHeight) / (viewWidth / videoWidth);
            }

            // The pivot at the view center keeps the crop symmetric.
            transformMatrix.setScale(scaleX, scaleY, viewWidth /2, viewHeight / 2);

            setTransform(transformMatrix);


        } catch (Exception e) {
            e.printStackTrace();
        }
        // Start sits outside the try, so playback begins even if the transform failed.
        mediaPlayer.start();
    }

}
