package com.mivirex.toolkit.view;

import android.content.Context;
import android.support.annotation.DimenRes;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Tabs for a {@link ViewPager}: one tab per page, titled by the adapter's page titles, in a row
 * that scrolls sideways to keep the selected tab in view. Tapping a tab selects its page; the
 * strip's indicator follows the pager while it is dragged.
 */
public class SlidingTabLayout extends HorizontalScrollView {

  /**
   * Gives the indicator color of the tab at a position.
   */
  public interface TabColorizer {
    int getIndicatorColor( int position );
  }

  /**
   * How far from the left edge the selected tab is kept while scrolling.
   */
  private static final int TITLE_OFFSET_DP = 24;

  private final int titleOffset;

  private int tabViewLayoutId;
  private int tabViewTextViewId;
  private boolean distributeEvenly;

  private ViewPager viewPager;
  private ViewPager.OnPageChangeListener viewPagerPageChangeListener;
  private final InternalViewPagerListener internalViewPagerListener = new InternalViewPagerListener();

  private final SlidingTabStrip tabStrip;

  public SlidingTabLayout( Context context ) {
    this( context, null );
  }

  public SlidingTabLayout( Context context, AttributeSet attrs ) {
    this( context, attrs, 0 );
  }

  public SlidingTabLayout( Context context, AttributeSet attrs, int defStyle ) {
    super( context, attrs, defStyle );

    setHorizontalScrollBarEnabled( false );
    // Lets the strip fill the width when there are few tabs, which distributeEvenly relies on.
    setFillViewport( true );

    titleOffset = ( int ) ( TITLE_OFFSET_DP * getResources().getDisplayMetrics().density );

    tabStrip = createTabStrip( context );
    addView( tabStrip, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT );
  }

  /**
   * Called from the constructor, before subclass fields are set.
   */
  protected SlidingTabStrip createTabStrip( Context context ) {
    return new SlidingTabStrip( context );
  }

  public SlidingTabStrip getTabStrip() {
    return tabStrip;
  }

  public void setCustomTabColorizer( TabColorizer tabColorizer ) {
    tabStrip.setCustomTabColorizer( tabColorizer );
  }

  public void setSelectedIndicatorColors( int... colors ) {
    tabStrip.setSelectedIndicatorColors( colors );
  }

  public void setIndicatorThickness( int indicatorThickness ) {
    tabStrip.setIndicatorThickness( indicatorThickness );
  }

  /**
   * True gives every tab the same width, sharing the whole width of the layout.
   */
  public void setDistributeEvenly( boolean distributeEvenly ) {
    this.distributeEvenly = distributeEvenly;
  }

  /**
   * Space before the first tab and after the last one. A resource id that is not set (-1) means
   * none.
   */
  public void setUseSidePaddingRes( @DimenRes int sidePaddingRes ) {
    int sidePadding = sidePaddingRes > 0 ? getResources().getDimensionPixelSize( sidePaddingRes ) : 0;
    tabStrip.setPadding( sidePadding, tabStrip.getPaddingTop(), sidePadding, tabStrip.getPaddingBottom() );
  }

  /**
   * Each tab is inflated from layoutResId; its title goes into the TextView textViewId.
   */
  public void setCustomTabView( @LayoutRes int layoutResId, @IdRes int textViewId ) {
    tabViewLayoutId = layoutResId;
    tabViewTextViewId = textViewId;
  }

  /**
   * The pager's own listeners stay; this one is told of page changes through the tabs, and
   * replaces the one set before.
   */
  public void setOnPageChangeListener( ViewPager.OnPageChangeListener listener ) {
    viewPagerPageChangeListener = listener;
  }

  /**
   * Builds one tab per page of the pager's adapter. Call again after the page count changes.
   */
  public void setViewPager( ViewPager viewPager ) {
    if( this.viewPager != null ) {
      this.viewPager.removeOnPageChangeListener( internalViewPagerListener );
    }
    tabStrip.removeAllViews();

    this.viewPager = viewPager;
    if( viewPager != null ) {
      viewPager.addOnPageChangeListener( internalViewPagerListener );
      populateTabStrip();
    }
  }

  /**
   * Reads the page titles from the adapter again.
   */
  public void reloadTitles() {
    tabStrip.removeAllViews();
    if( viewPager != null ) {
      populateTabStrip();
    }
  }

  private void populateTabStrip() {
    final PagerAdapter adapter = viewPager.getAdapter();
    if( adapter == null ) {
      return;
    }
    final OnClickListener tabClickListener = new TabClickListener();
    final LayoutInflater inflater = LayoutInflater.from( getContext() );

    for( int i = 0; i < adapter.getCount(); i++ ) {
      View tabView;
      TextView tabTitleView;

      if( tabViewLayoutId != 0 ) {
        tabView = inflater.inflate( tabViewLayoutId, tabStrip, false );
        tabTitleView = ( TextView ) tabView.findViewById( tabViewTextViewId );
      } else {
        tabTitleView = createDefaultTabView( getContext() );
        tabView = tabTitleView;
      }

      if( distributeEvenly ) {
        LinearLayout.LayoutParams lp = ( LinearLayout.LayoutParams ) tabView.getLayoutParams();
        lp.width = 0;
        lp.weight = 1;
      }

      tabTitleView.setText( adapter.getPageTitle( i ) );
      tabView.setOnClickListener( tabClickListener );
      tabStrip.addView( tabView );
    }

    int current = viewPager.getCurrentItem();
    setSelectedTab( current );
    tabStrip.onViewPagerPageChanged( current, 0f );
  }

  private TextView createDefaultTabView( Context context ) {
    TextView textView = new TextView( context );
    textView.setGravity( Gravity.CENTER );
    int padding = ( int ) TypedValue.applyDimension( TypedValue.COMPLEX_UNIT_DIP, 16,
        getResources().getDisplayMetrics() );
    textView.setPadding( padding, padding, padding, padding );
    textView.setLayoutParams( new LinearLayout.LayoutParams( ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.MATCH_PARENT ) );
    return textView;
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    if( viewPager != null ) {
      scrollToTab( viewPager.getCurrentItem(), 0 );
    }
  }

  /**
   * Marks the tab at position as selected, so tab layouts can style it with state_selected.
   */
  private void setSelectedTab( int position ) {
    for( int i = 0; i < tabStrip.getChildCount(); i++ ) {
      tabStrip.getChildAt( i ).setSelected( i == position );
    }
  }

  private void scrollToTab( int tabIndex, int positionOffset ) {
    final int tabStripChildCount = tabStrip.getChildCount();
    if( tabStripChildCount == 0 || tabIndex < 0 || tabIndex >= tabStripChildCount ) {
      return;
    }

    View selectedChild = tabStrip.getChildAt( tabIndex );
    if( selectedChild != null ) {
      int targetScrollX = selectedChild.getLeft() + positionOffset;
      if( tabIndex > 0 || positionOffset > 0 ) {
        // Leaves part of the previous tab showing.
        targetScrollX -= titleOffset;
      }
      scrollTo( targetScrollX, 0 );
    }
  }

  private class InternalViewPagerListener implements ViewPager.OnPageChangeListener {
    private int scrollState;

    @Override
    public void onPageScrolled( int position, float positionOffset, int positionOffsetPixels ) {
      int tabStripChildCount = tabStrip.getChildCount();
      if( tabStripChildCount == 0 || position < 0 || position >= tabStripChildCount ) {
        return;
      }

      tabStrip.onViewPagerPageChanged( position, positionOffset );

      View selectedTitle = tabStrip.getChildAt( position );
      int extraOffset = selectedTitle != null ? ( int ) ( positionOffset * selectedTitle.getWidth() ) : 0;
      scrollToTab( position, extraOffset );

      if( viewPagerPageChangeListener != null ) {
        viewPagerPageChangeListener.onPageScrolled( position, positionOffset, positionOffsetPixels );
      }
    }

    @Override
    public void onPageScrollStateChanged( int state ) {
      scrollState = state;

      if( viewPagerPageChangeListener != null ) {
        viewPagerPageChangeListener.onPageScrollStateChanged( state );
      }
    }

    @Override
    public void onPageSelected( int position ) {
      // A page set without dragging gives no onPageScrolled, so the indicator is moved here.
      if( scrollState == ViewPager.SCROLL_STATE_IDLE ) {
        tabStrip.onViewPagerPageChanged( position, 0f );
        scrollToTab( position, 0 );
      }
      setSelectedTab( position );

      if( viewPagerPageChangeListener != null ) {
        viewPagerPageChangeListener.onPageSelected( position );
      }
    }
  }

  private class TabClickListener implements OnClickListener {
    @Override
    public void onClick( View v ) {
      for( int i = 0; i < tabStrip.getChildCount(); i++ ) {
        if( v == tabStrip.getChildAt( i ) ) {
          viewPager.setCurrentItem( i );
          return;
        }
      }
    }
  }
}
