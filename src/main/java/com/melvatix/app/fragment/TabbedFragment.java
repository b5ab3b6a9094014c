/*
 * Base for fragments that show sub-sections as tabs. It inflates a layout holding a view pager and
 * a SlidingTabLayout, attaches the adapter supplied by the subclass, then styles the tab strip and
 * links it to the pager. Subclasses must implement initAdapter and may override getIndicator and
 * getTabBackgroundColor to change how the tabs look.
 */
package com.melvatix.app.fragment;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.ColorInt;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.melvatix.app.R;
import com.melvatix.app.databinding.FragmentTabbedBinding;
import com.melvatix.app.utils.TaggingFragmentStatePagerAdapter;
import com.melvatix.app.utils.guava.Supplier;
import com.melvatix.app.utils.guava.Suppliers;
import com.melvatix.app.view.SlidingTabLayout;

/**
 * Base class that holds common code for fragments
 * that need to induce tabs for sub-sections.
 *
 */
public abstract class TabbedFragment extends BaseFragment<FragmentTabbedBinding> {
  /**
   * initAdapter is wrapped in a memoizing supplier rather than called directly. Repeated adapter()
   * calls, here and in subclasses, are meant to share one adapter instead of building a new one
   * each time.
   */
  private Supplier<TaggingFragmentStatePagerAdapter> adapter = Suppliers.memoize(this::initAdapter);

  public abstract TaggingFragmentStatePagerAdapter initAdapter();

  protected TaggingFragmentStatePagerAdapter adapter() {
    return adapter.get();
  }

  /**
   * Default indicator: white, a thickness of the size_4 dimension converted to pixels, and each
   * tab built from view_tab_indicator with its label in the view with id text.
   */
  protected Indicator getIndicator() {
    return new Indicator(Color.WHITE,
        getApplicationContext().getResources().getDimensionPixelSize(R.dimen.size_4),
        R.layout.view_tab_indicator,
        R.id.text);
  }

  @NonNull
  @Override
  protected FragmentTabbedBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_tabbed, container, false);
  }

  @Override
  protected void onViewBindingCreated() {
    final SlidingTabLayout tabLayout = binding().slidingTabLayout;
    final Indicator indicator = getIndicator();
    // The pager gets its adapter first, and setViewPager comes last, so the strip is linked only
    // once it is styled and the pager has content.
    binding().viewPager.setAdapter(adapter());

    tabLayout.setBackgroundColor(getTabBackgroundColor());
    tabLayout.setCustomTabView(indicator.layoutRes, indicator.textIdRes);
    // Every tab position gets the same indicator color.
    tabLayout.setCustomTabColorizer(position -> indicator.color);
    tabLayout.setIndicatorThickness(indicator.thickness);
    tabLayout.setUseSidePaddingRes(R.dimen.size_4);
    tabLayout.setViewPager(binding().viewPager);
  }

  /**
   * Transparent unless a subclass overrides it.
   */
  protected int getTabBackgroundColor() {
    return Color.TRANSPARENT;
  }

  /**
   * Plain value holder for the tab settings read in onViewBindingCreated: color, thickness in
   * pixels, and the layout and text view ids for each custom tab.
   */
  static class Indicator {
    final @ColorInt
    int color;
    final int thickness;
    final @LayoutRes
    int layoutRes;
    final @IdRes
    int textIdRes;

    Indicator(@ColorInt int color, int thickness, @LayoutRes int layoutRes, @IdRes int textIdRes) {
      this.color = color;
      this.thickness = thickness;
      this.layoutRes = layoutRes;
      this.textIdRes = textIdRes;
    }
  }
}
