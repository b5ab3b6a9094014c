/*
 * Scales the image so its width fills the view and keeps its top edge at the view's top, cutting
 * off whatever overflows below.
 */
package com.mivirex.toolkit.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * View displays full width of image's matrix and anchors it's top on the top
 * of image view frame.
 */
public class CropAtTopImageView extends ImageView {

  public CropAtTopImageView( Context context ) {
    super( context );
    // The MATRIX scale type is needed for the matrix set in setFrame to take effect.
    setScaleType( ScaleType.MATRIX );
  }

  public CropAtTopImageView( Context context, AttributeSet attrs ) {
    super( context, attrs );
    setScaleType( ScaleType.MATRIX );
  }

  public CropAtTopImageView( Context context, AttributeSet attrs, int defStyle ) {
    super( context, attrs, defStyle );
    setScaleType( ScaleType.MATRIX );
  }

  @Override
  protected boolean setFrame( int l, int t, int r, int b ) {
    Drawable drawable = getDrawable();
    if( drawable != null ) {
      Matrix m = getImageMatrix();
      // For example, a drawable 500 wide in a frame 1000 wide gets scale 2, applied to both axes
      // from the origin.
      float scaleFactor = ( float ) ( r - l ) / drawable.getIntrinsicWidth();
      m.setScale( scaleFactor, scaleFactor, 0, 0 );
      setImageMatrix( m );
    }
    return super.setFrame( l, t, r, b );
  }

}
