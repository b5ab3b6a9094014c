package com.mivirex.toolkit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * Title text that stays centred in its parent (the toolbar), whatever width the navigation button
 * and the menu take on either side. The parent lays it out in the space left between them; it is
 * then shifted by translation so its centre meets the parent's centre.
 */
public class FixedCenterTextView extends TextView {

  public FixedCenterTextView( Context context ) {
    super( context );
  }

  public FixedCenterTextView( Context context, AttributeSet attrs ) {
    super( context, attrs );
  }

  public FixedCenterTextView( Context context, AttributeSet attrs, int defStyleAttr ) {
    super( context, attrs, defStyleAttr );
  }

  @Override
  protected void onLayout( boolean changed, int left, int top, int right, int bottom ) {
    super.onLayout( changed, left, top, right, bottom );

    if( getParent() instanceof View ) {
      View parent = ( View ) getParent();
      // For example, a 200 px title laid out at 150 in a 1080 px toolbar is moved by 440 - 150.
      float centeredLeft = ( parent.getWidth() - ( right - left ) ) / 2f;
      setTranslationX( centeredLeft - left );
    }
  }

}
