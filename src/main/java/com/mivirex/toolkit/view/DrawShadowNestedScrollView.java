package com.mivirex.toolkit.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.util.Property;

import com.mivirex.toolkit.R;

public class DrawShadowNestedScrollView extends NestedScrollView implements DrawShadowViewGroup {

  /**
   * Lets the animator drive alpha, redrawing each frame because alpha is applied only inside
   * draw().
   */
  private static Property<DrawShadowNestedScrollView, Float> SHADOW_ALPHA =
      new Property<DrawShadowNestedScrollView, Float>( Float.class, "shadowAlpha" ) {

        @Override
        public Float get( DrawShadowNestedScrollView object ) {
          return object.alpha;
        }

        @Override
        public void set( DrawShadowNestedScrollView object, Float value ) {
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

  public DrawShadowNestedScrollView( Context context ) {

    this( context, null, 0 );
  }

  public DrawShadowNestedScrollView( Context context, AttributeSet attrs ) {

    this( context, attrs, 0 );
  }

  public DrawShadowNestedScrollView( Context context, AttributeSet attrs, int defStyle ) {

    super( context, attrs, defStyle );

    // Pull data from xml definition
    TypedArray a =
        context.obtainStyledAttributes( attrs, R.styleable.DrawShadowScrollView, 0, 0 );

    // Get shadow drawable and if not set get default drawable
    shadowDrawable = a.getDrawable( R.styleable.DrawShadowScrollView_shadowDrawable );
    // Falls back to the default top shadow, so a missing xml attribute still leaves a drawable to
    // draw.
    if( shadowDrawable == null ) {
      shadowDrawable = ContextCompat.getDrawable( context, R.drawable.view_group_top_shadow );
    }

    // Set view as drawable's callback
    shadowDrawable.setCallback( this );

    // Only a nine-patch gets the animated alpha; other drawables are drawn at their own alpha.
    if( shadowDrawable instanceof NinePatchDrawable ) {
      shadowNinePatchDrawable = ( NinePatchDrawable ) shadowDrawable;
    }

    // State of shadow set from xml layout
    shadowVisible = a.getBoolean( R.styleable.DrawShadowScrollView_shadowVisible, true );

    // Changes how drawing process is called depending on shadowVisible and shadowDrawble
    this.setWillNotDraw( !shadowVisible || shadowDrawable == null );

    // Recycled once all attributes are read; the TypedArray must not be used after this.
    a.recycle();
  }

  @Override
  protected void onSizeChanged( int w, int h, int oldw, int oldh ) {

    super.onSizeChanged( w, h, oldw, oldh );

    this.width = w;
    this.height = h;

    updateShadowBounds();
  }

  private void updateShadowBounds() {

    if( shadowDrawable != null ) {

      int shadowDrawableHeight = shadowDrawable.getIntrinsicHeight();
      int shadowDrawableWidth = shadowDrawable.getIntrinsicWidth();

      // Shadow is stretched to view width, keeping the drawable's aspect ratio
      int newWidth = this.width;
      // Assumes a positive intrinsic width. For example, a 10x4 drawable in a 500px-wide view gets
      // a height of 200.
      int newHeight = ( int ) ( ( float ) shadowDrawableHeight * newWidth / shadowDrawableWidth );

      // The top follows the scroll offset, so the shadow stays at the visible top edge while the
      // content moves under it.
      shadowDrawable.setBounds( 0, shadowTopOffset, newWidth, shadowTopOffset + newHeight );
    }
  }

  @Override
  protected void onScrollChanged( int l, int t, int oldl, int oldt ) {

    super.onScrollChanged( l, t, oldl, oldt );

    // t is the new vertical scroll position, and it becomes the shadow's top.
    this.shadowTopOffset = t;

    updateShadowBounds();

    // Redraws so the shadow moves together with the scroll.
    ViewCompat.postInvalidateOnAnimation( this );
  }

  @Override
  public void draw( Canvas canvas ) {

    // The shadow is drawn after super so it lies over the children.
    super.draw( canvas );

    if( shadowDrawable != null && ( shadowVisible || ( animator != null && animator.isRunning() ) ) ) {

      if( shadowNinePatchDrawable != null ) {
        // Alpha 0..1 becomes paint alpha 0..255, so 0.5 gives 127.
        int newAlpha = ( int ) ( alpha * 255 );
        shadowNinePatchDrawable.getPaint().setAlpha( newAlpha );
      }

      shadowDrawable.draw( canvas );
    }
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

    // A running animation is cancelled first, so two animators never write alpha at the same time.
    if( this.animator != null ) {
      this.animator.cancel();
      this.animator = null;
    }

    if( animate && shadowDrawable != null ) {
      // Runs 0 to 1 when showing and 1 to 0 when hiding. Without animate, alpha is reset to full.
      this.animator =
          ObjectAnimator
              .ofFloat( this, SHADOW_ALPHA, shadowVisible ? 0 : 1, shadowVisible ? 1 : 0 );
      this.animator.setDuration( 1000 );
      this.animator.start();
    } else {
      this.alpha = 1.0f;
    }

    ViewCompat.postInvalidateOnAnimation( this );

    // When hidden without animation the view skips its own drawing pass, otherwise it draws.
    this.setWillNotDraw( ( !shadowVisible && !animate ) || shadowDrawable == null );
  }
}
