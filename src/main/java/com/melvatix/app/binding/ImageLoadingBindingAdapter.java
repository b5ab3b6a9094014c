/*
 * Data-binding adapters that load an ImageView's source through Picasso, sized from the screen so
 * the decoded bitmap is no larger than needed. Three overloads take the source with a ratio and
 * placeholder, with a ratio only, or alone. Picasso and ScreenUtils come from the application
 * component reached through the view's context.
 */
package com.melvatix.app.binding;

import android.databinding.BindingAdapter;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.melvatix.app.MelvatixApplication;
import com.melvatix.app.utils.AspectRatio;
import com.melvatix.app.utils.ScreenUtils;
import com.melvatix.app.utils.guava.SupplierWithArg;
import com.melvatix.app.utils.guava.Suppliers;
import com.squareup.picasso.Picasso;

import timber.log.Timber;

public class ImageLoadingBindingAdapter {

    static SupplierWithArg<Picasso, View> picasso = Suppliers.memoize(view -> MelvatixApplication.getComponent(view.getContext()).picasso());
    static SupplierWithArg<ScreenUtils, View> screenUtils = Suppliers.memoize(view -> MelvatixApplication.getComponent(view.getContext()).screenUtils());

    @BindingAdapter(value = {"android:src", "picasso_dimensionRatio", "picasso_placeholder"})
    public static void loadImage(ImageView imageView, String source, AspectRatio dimensionRatio, Drawable placeholder) {
        int width = screenUtils.get(imageView).getScreenWidth();
        // Height follows from screen width and ratio, in float to avoid integer division: width
        // 1080 and a 16:9 ratio give 607.5, truncated to 607. dimensionRatio must be non-null.
        int height = (int) ((float) width * dimensionRatio.height() / dimensionRatio.width());
        // Dropping any earlier request for this view first keeps a recycled ImageView from being
        // filled with its previous source.
        picasso.get(imageView).cancelRequest(imageView);
        // onlyScaleDown leaves smaller images at their own size and centerInside keeps their
        // aspect within the bounds.
        picasso.get(imageView).load(source).resize(width, height).placeholder(placeholder).onlyScaleDown().centerInside().into(imageView);
    }

    @BindingAdapter(value = {"android:src", "picasso_dimensionRatio"})
    public static void loadImage(ImageView imageView, String source, AspectRatio dimensionRatio) {
        int width = screenUtils.get(imageView).getScreenWidth();
        int height = (int) ((float) width * dimensionRatio.height() / dimensionRatio.width());
        picasso.get(imageView).cancelRequest(imageView);
        picasso.get(imageView).load(source).resize(width, height).onlyScaleDown().centerInside().into(imageView);
    }

    /**
     * Load image with maximum size bounded by the long edge of the screen; it is never upscaled.
     */
    @BindingAdapter({"android:src"})
    public static void loadImage(ImageView imageView, String source) {
        Timber.w("Haven't you forgotten to set picasso_dimensionRatio? %s", "You really should, because now we can only bound dimensions with the screen size.");
        int screenEdge = screenUtils.get(imageView).getScreenLongEdge();

        picasso.get(imageView).cancelRequest(imageView);
        // A 4000x3000 image on a screen whose long edge is 1920 pixels comes out at 1920x1440.
        picasso.get(imageView).load(source).resize(screenEdge, screenEdge).onlyScaleDown().centerInside().into(imageView);
    }
}
