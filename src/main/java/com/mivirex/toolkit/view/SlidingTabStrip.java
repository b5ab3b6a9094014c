package com.mivirex.toolkit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

/**
 * The row of tabs inside a {@link SlidingTabLayout}. It draws the selection indicator, a bar as
 * wide as the selected tab, which slides to the next tab while the pager is dragged.
 */
public class SlidingTabStrip extends LinearLayout {

  /**
   * Where the indicator bar is drawn: along the top or the bottom edge of the strip.
   */
  public enum Mode {
    TOP, BOTTOM
  }

  private static final int DEFAULT_INDICATOR_THICKNESS_DP = 2;
  private static final int DEFAULT_INDICATOR_COLOR = 0xFF33B5E5;

  private final Paint indicatorPaint = new Paint();
  private int indicatorThickness;
  private Mode mode = Mode.TOP;

  private SlidingTabLayout.TabColorizer customTabColorizer;
  private final SimpleTabColorizer defaultTabColorizer = new SimpleTabColorizer();

  private int selectedPosition;
  private float selectionOffset;

  public SlidingTabStrip( Context context ) {
    this( context, null );
  }

  public SlidingTabStrip( Context context, AttributeSet attrs ) {
    super( context, attrs );
    setWillNotDraw( false );
    indicatorThickness = ( int ) TypedValue.applyDimension( TypedValue.COMPLEX_UNIT_DIP,
        DEFAULT_INDICATOR_THICKNESS_DP, getResources().getDisplayMetrics() );
    defaultTabColorizer.setIndicatorColors( DEFAULT_INDICATOR_COLOR );
  }

  public void setMode( Mode mode ) {
    this.mode = mode;
    invalidate();
  }

  void setCustomTabColorizer( SlidingTabLayout.TabColorizer customTabColorizer ) {
    this.customTabColorizer = customTabColorizer;
    invalidate();
  }

  /**
   * Replaces any custom colorizer. Tab i gets colors[i % colors.length].
   */
  void setSelectedIndicatorColors( int... colors ) {
    customTabColorizer = null;
    defaultTabColorizer.setIndicatorColors( colors );
    invalidate();
  }

  void setIndicatorThickness( int indicatorThickness ) {
    this.indicatorThickness = indicatorThickness;
    invalidate();
  }

  /**
   * Offset 0 puts the indicator under the tab at position; 0.5 halfway to the next one.
   */
  void onViewPagerPageChanged( int position, float positionOffset ) {
    selectedPosition = position;
    selectionOffset = positionOffset;
    invalidate();
  }

  @Override
  protected void onDraw( Canvas canvas ) {
    super.onDraw( canvas );

    final int childCount = getChildCount();
    if( childCount == 0 || selectedPosition >= childCount ) {
      return;
    }

    final SlidingTabLayout.TabColorizer tabColorizer =
        customTabColorizer != null ? customTabColorizer : defaultTabColorizer;

    View selectedTab = getChildAt( selectedPosition );
    int left = selectedTab.getLeft();
    int right = selectedTab.getRight();
    int color = tabColorizer.getIndicatorColor( selectedPosition );

    if( selectionOffset > 0f && selectedPosition < childCount - 1 ) {
      // Edges and color move linearly towards the next tab as the pager is dragged.
      int nextColor = tabColorizer.getIndicatorColor( selectedPosition + 1 );
      if( color != nextColor ) {
        color = blendColors( nextColor, color, selectionOffset );
      }
      View nextTab = getChildAt( selectedPosition + 1 );
      left = ( int ) ( selectionOffset * nextTab.getLeft() + ( 1f - selectionOffset ) * left );
      right = ( int ) ( selectionOffset * nextTab.getRight() + ( 1f - selectionOffset ) * right );
    }

    indicatorPaint.setColor( color );
    final int height = getHeight();
    if( mode == Mode.BOTTOM ) {
      canvas.drawRect( left, height - indicatorThickness, right, height, indicatorPaint );
    } else {
      canvas.drawRect( left, 0, right, indicatorThickness, indicatorPaint );
    }
  }

  /**
   * Mixes two colors channel by channel; ratio 1 gives color1, 0 gives color2.
   */
  private static int blendColors( int color1, int color2, float ratio ) {
    final float inverseRatio = 1f - ratio;
    int a = ( int ) ( ( ( color1 >>> 24 ) & 0xFF ) * ratio + ( ( color2 >>> 24 ) & 0xFF ) * inverseRatio );
    int r = ( int ) ( ( ( color1 >> 16 ) & 0xFF ) * ratio + ( ( color2 >> 16 ) & 0xFF ) * inverseRatio );
    int g = ( int ) ( ( ( color1 >> 8 ) & 0xFF ) * ratio + ( ( color2 >> 8 ) & 0xFF ) * inverseRatio );
    int b = ( int ) ( ( color1 & 0xFF ) * ratio + ( color2 & 0xFF ) * inverseRatio );
    return ( a << 24 ) | ( r << 16 ) | ( g << 8 ) | b;
  }

  private static class SimpleTabColorizer implements SlidingTabLayout.TabColorizer {
    private int[] indicatorColors;

    @Override
    public final int getIndicatorColor( int position ) {
      return indicatorColors[position % indicatorColors.length];
    }

    void setIndicatorColors( int... colors ) {
      indicatorColors = colors;
    }
  }
}
