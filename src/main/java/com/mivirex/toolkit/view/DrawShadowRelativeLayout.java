package com.mivirex.toolkit.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.util.Property;
import android.widget.RelativeLayout;

import com.mivirex.toolkit.R;

public class DrawShadowRelativeLayout extends RelativeLayout implements DrawShadowViewGroup {

  /**
   * Lets the animator drive alpha, requesting a redraw on each change because alpha is only read
   * in draw().
   */
  private static Property<DrawShadowRelativeLayout, Float> SHADOW_ALPHA =
      new Property<DrawShadowRelativeLayout, Float>( Float.class, "shadowAlpha" ) {

        @Override
        public Float get( DrawShadowRelativeLayout object ) {
          return object.alpha;
        }

        @Override
        public void set( DrawShadowRelativeLayout object, Float value ) {
          object.alpha = value;
          ViewCompat.postInvalidateOnAnimation( object );
        }
      };

  /**
   * Drawable used to proivde top shadow effect, it can be any kind of Drawable.
   * If Drawable is NinePatchDrawable set value will be set to it's Paint.
   */
  private Drawable shadowDrawable;
  /**
   * Field validated it shadowDrawable is NinePatchDrawable.
   */
  private NinePatchDrawable shadowNinePatchDrawable;
  /**
   * Field allowing to hide or show shadow drawable under this layout.
   */
  private boolean shadowVisible;
  private int height;
  private int width;
  /**
   * Value used to animate alpha.
   */
  private float alpha = 1.0f;
  /**
   * Animator used for providing smooth transition when shadowVisible value
   * change.
   */
  private ObjectAnimator animator;
  /**
   * Offset of shadow used to correctly place shadow drawable on scrolled view.
   */
  private int shadowTopOffset;

  public DrawShadowRelativeLayout( Context context ) {

    this( context, null, 0 );
  }

  public DrawShadowRelativeLayout( Context context, AttributeSet attrs ) {

    this( context, attrs, 0 );
  }

  public DrawShadowRelativeLayout( Context context, AttributeSet attrs, int defStyle ) {

    super( context, attrs, defStyle );

    // Pull data from xml definition
    TypedArray a =
        context.obtainStyledAttributes( attrs, R.styleable.DrawShadowRelativeLayout, 0, 0 );

    // Get shadow drawable and if not set get default drawable
    shadowDrawable = a.getDrawable( R.styleable.DrawShadowRelativeLayout_shadowDrawable );
    // The default top shadow is used when the layout attribute is absent.
    if( shadowDrawable == null ) {
      shadowDrawable = ContextCompat.getDrawable( context, R.drawable.view_group_top_shadow );
    }

    // Set view as drawable's callback
    shadowDrawable.setCallback( this );

    // Animated alpha is applied only through a nine-patch's Paint.
    if( shadowDrawable instanceof NinePatchDrawable ) {
      shadowNinePatchDrawable = ( NinePatchDrawable ) shadowDrawable;
    }

    // State of shadow set from xml layout
    shadowVisible = a.getBoolean( R.styleable.DrawShadowRelativeLayout_shadowVisible, true );

    // Changes how drawing process is called depending on shadowVisible and shadowDrawble
    this.setWillNotDraw( !shadowVisible || shadowDrawable == null );

    // The TypedArray is recycled after the last attribute read.
    a.recycle();
  }

  @Override
  protected void onSizeChanged( int w, int h, int oldw, int oldh ) {

    super.onSizeChanged( w, h, oldw, oldh );

    this.width = w;
    // The size is stored because the bounds are rebuilt later from setShadowTopOffset, outside a
    // size change.
    this.height = h;

    updateShadowBounds();
  }

  private void updateShadowBounds() {

    if( shadowDrawable != null ) {
      // Unlike the scroll view, the shadow runs from the offset down to the bottom of the layout,
      // stretched to the full width and height. Before the first size change, width and height are
      // 0.
      shadowDrawable.setBounds( 0, shadowTopOffset, width, height );
    }
  }

  @Override
  public void draw( Canvas canvas ) {

    // Drawn after super so the shadow covers the children.
    super.draw( canvas );

    if( shadowDrawable != null && ( shadowVisible || ( animator != null && animator.isRunning() ) ) ) {

      if( shadowNinePatchDrawable != null ) {
        // Converts 0..1 alpha into 0..255; for example, 1.0 gives 255.
        int newAlpha = ( int ) ( alpha * 255 );
        shadowNinePatchDrawable.getPaint().setAlpha( newAlpha );
      }

      shadowDrawable.draw( canvas );
    }
  }

  /**
   * Set offset for shadow drawable.
   */
  public void setShadowTopOffset( int offset ) {

    // The offset is set by the caller, not tied to scrolling; the bounds and the redraw follow
    // right away.
    this.shadowTopOffset = offset;
    updateShadowBounds();

    ViewCompat.postInvalidateOnAnimation( this );
  }

  /**
   * @return true if shadow drawable is visible, false otherwise.
   */
  @Override
  public boolean getShadowVisible() {
    return shadowVisible;
  }

  /**
   * Set shadowVisible value.
   *
   * @param shadowVisible
   *     Defines if shadow drawable should be visible.
   * @param animate
   *     Defines if shadow visibility change should be animated.
   */
  @Override
  public void setShadowVisible( boolean shadowVisible, boolean animate ) {
    this.shadowVisible = shadowVisible;

    // Cancels any running fade before starting a new one, so only one animator drives alpha.
    if( this.animator != null ) {
      this.animator.cancel();
      this.animator = null;
    }

    if( animate && shadowDrawable != null ) {
      // Fades in from 0 to 1 or out from 1 to 0 over one second.
      this.animator =
          ObjectAnimator
              .ofFloat( this, SHADOW_ALPHA, shadowVisible ? 0 : 1, shadowVisible ? 1 : 0 );
      this.animator.setDuration( 1000 );
      this.animator.start();
    } else {
      this.alpha = 1.0f;
    }

    ViewCompat.postInvalidateOnAnimation( this );

    // With the shadow hidden and no fade started, willNotDraw lets the layout skip its own draw.
    this.setWillNotDraw( ( !shadowVisible && this.animator == null ) || shadowDrawable == null );
  }
}
