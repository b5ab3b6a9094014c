/*
 * Builds frame animations for the download start, progress and end states from image folders in
 * the app's assets, reading each folder path from string resources. Each public getter passes its
 * path to getAnimationFromPath, which lists the folder, decodes every file into a drawable and
 * appends it as a frame with a fixed duration.
 */
package com.melvatix.app.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import com.melvatix.app.R;
import com.melvatix.app.view.animation.AnimationDrawableWithCallback;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class AssetAnimationLoader {
    private Context context;
    /**
     * Each frame lasts 28 ms, so a folder of 36 images plays for 1008 ms per cycle.
     */
    private static final int FRAME_DURATION_MS = 28;

    public AssetAnimationLoader(Context context) {
        this.context = context;
    }

    public AnimationDrawableWithCallback getDownloadStartAnimation() {
        return getAnimationFromPath(context.getString(R.string.animation_path_download_start));
    }

    /**
     * Can return the loader's result as a plain AnimationDrawable because
     * AnimationDrawableWithCallback extends it.
     */
    public AnimationDrawable getDownloadProgressAnimation() {
        return getAnimationFromPath(context.getString(R.string.animation_path_download_progress));
    }

    public AnimationDrawableWithCallback getDownloadEndAnimation() {
        return getAnimationFromPath(context.getString(R.string.animation_path_download_end));
    }

    private AnimationDrawableWithCallback getAnimationFromPath(String path) {
        AnimationDrawableWithCallback animationDrawableWithCallback = new AnimationDrawableWithCallback();
        AssetManager am = context.getAssets();
        try {
            // Frames are added in the order AssetManager.list returns the file names.
            String files[] = am.list(path);
            final BitmapFactory.Options options = new BitmapFactory.Options();
            // Images are treated as authored for density 480, so decoding scales them to the
            // device's screen density.
            options.inDensity = 480;
            for (String file : files) {
                // try-with-resources closes each stream once its frame is decoded, even when
                // decoding throws.
                try (final InputStream inputStream = context.getResources().getAssets().open(path + File.separator + file)) {
                    animationDrawableWithCallback.addFrame(Drawable.createFromResourceStream(context.getResources(), new TypedValue(), inputStream, null, options), FRAME_DURATION_MS);
                }
            }
        } catch (IOException e) {
            // After an IOException the method still returns the animation, holding only the frames
            // decoded before the failure, possibly none.
            e.printStackTrace();
        }
        return animationDrawableWithCallback;

    }
}
