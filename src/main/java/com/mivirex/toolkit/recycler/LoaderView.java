/*
 * An abstract loading indicator whose subclass supplies a layout whose root must be an ImageView
 * with an AnimationDrawable source. The constructors inflate that view, center it, start its
 * animation and leave the whole view transparent. Showing and hiding only fade the alpha; the
 * animation keeps running while hidden.
 */
package com.mivirex.toolkit.recycler;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.LayoutRes;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

public abstract class LoaderView extends FrameLayout implements Loader {

  ImageView loader;
  AnimationDrawable animationDrawable;

  public LoaderView(Context context) {
    super(context);
    setupView(context, null);
  }

  public LoaderView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setupView(context, attrs);
  }

  public LoaderView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setupView(context, attrs);
  }

  /**
   * Runs from the constructor before inflation, so a subclass override runs before that subclass's
   * own field initializers.
   */
  protected void processAttributes(AttributeSet attrs) {};

  @LayoutRes
  protected abstract int getLoaderImageView();

  private void setupView(Context context, AttributeSet attrs) {

    processAttributes(attrs);

    // Both checks below throw IllegalStateException, so a wrong layout fails while the view is
    // being built.
    View view = inflate(context, getLoaderImageView(), null);

    if (view instanceof ImageView) {
      loader = (ImageView) view;

      addView(loader, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

      Drawable drawable = loader.getDrawable();
      if (drawable instanceof AnimationDrawable) {
        animationDrawable = (AnimationDrawable) drawable;
        animationDrawable.start();
      } else {
        throw new IllegalStateException("ImageView must contain animation drawable as src.");
      }
    } else {
      throw new IllegalStateException("Layout provided with getLoaderImageView() must contain an ImageView.");
    }

    // Starts fully transparent; showLoader fades it in.
    setAlpha(0f);

  }

  @Override
  public void showLoader() {
    // Each call starts a 200 ms fade on a hardware layer from whatever alpha the view has now, so
    // repeated show and hide calls just retarget the animation.
    animate().alpha(1f).withLayer().setDuration(200).start();
  }

  @Override
  public void hideLoader() {
    animate().alpha(0f).withLayer().setDuration(200).start();
  }

}
