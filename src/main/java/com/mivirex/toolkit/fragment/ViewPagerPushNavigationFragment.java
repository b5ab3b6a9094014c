package com.mivirex.toolkit.fragment;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mivirex.toolkit.R;
import com.mivirex.toolkit.adapter.ViewPagerPushNavigationAdapter;
import com.mivirex.toolkit.config.PushNavigationFragmentConfig;
import com.mivirex.toolkit.config.ViewPagerPushNavigationFragmentConfig;
import com.mivirex.toolkit.view.SlidingTabLayout;

/**
 * Base fragment class supporting view pager and sliding tabs.
 *
 * <p>
 * All pages inside of this class, need to extend @{@link PushNavigationFragment}.
 * This class works along with @{@link com.mivirex.toolkit.activity.PushNavigationActivity}
 * </p>
 *
 * @see PushNavigationFragment
 */
public abstract class ViewPagerPushNavigationFragment extends PushNavigationFragment {

    /**
     * These three fields are set in onCreateView. The adapter stays null if that ran without an
     * application context.
     */
    protected ViewPager viewPager;
    protected SlidingTabLayout slidingTabLayout;
    protected ViewPagerPushNavigationAdapter adapter;

    /**
     * Method inflates the layout. Based on the {@link #getFragmentLayoutId()},
     * loads up your layout. The inflated view is then processed, assigning
     * the local @{@link SlidingTabLayout} to the R.id.sliding_tab_layout
     * and the local @{@link ViewPager} to the R.id.view_pager - therefore,
     * your layout needs to include this items.
     *
     * @see PushNavigationFragment#onCreateView(LayoutInflater, ViewGroup, Bundle)
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the framework adds the returned view to the container.
        final View view = inflater.inflate(getFragmentLayoutId(), container, false);

        slidingTabLayout = (SlidingTabLayout) view.findViewById(R.id.sliding_tab_layout);
        viewPager = (ViewPager) view.findViewById(R.id.view_pager);

        // The application context exists only after attach. Without it the pager gets no adapter
        // and the tabs are not configured.
        if (getApplicationContext() != null) {
            final ViewPagerPushNavigationFragmentConfig config = initViewPagerConfig(getApplicationContext());

            adapter = getAdapter(); // always use ViewPagerPushNavigationAdapter class as base adapter
            viewPager.setAdapter(adapter);
            // Count minus one keeps every page alive. For example, 4 pages give a limit of 3. A
            // single page gives 0, which ViewPager raises to 1.
            viewPager.setOffscreenPageLimit(adapter.getCount() - 1);

            if (config.hasCustomBackgroundColorRes()) {
                slidingTabLayout.setBackgroundResource(config.tabsBackgroundColorRes);
            }
            slidingTabLayout.setUseSidePaddingRes(config.sidePaddingRes);
            slidingTabLayout.setDistributeEvenly(config.hasEvenlyDistributedTabs);
            slidingTabLayout.setCustomTabView(getTabIndicatorLayoutId(), R.id.text);
            slidingTabLayout.setCustomTabColorizer(new SlidingTabLayout.TabColorizer() {
                @Override
                public int getIndicatorColor(int position) {
                    // Every tab uses the theme's colorAccent, falling back to 0 if it is missing.
                    // getActivity() makes this valid only while attached. The TypedArray is
                    // recycled after reading.
                    final TypedArray styledAttributes = getActivity().getTheme().obtainStyledAttributes(new int[]{R.attr.colorAccent});
                    int indicator = styledAttributes.getColor(0, 0);
                    styledAttributes.recycle();
                    return indicator;
                }
            });

            // Page changes drive the toolbar only when tabs carry their own configs.
            if (config.usesTabConfigs) {
                slidingTabLayout.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageSelected(int position) {
                        notifyOfSelectedPage(position);
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }

                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }
                });
                // Force setup of the first page's configuration.
                notifyOfSelectedPage(0);
            }
            slidingTabLayout.setViewPager(viewPager);

        }

        return view;
    }

    /**
     * Abstract method which every class needs to extend, as implementation
     * feeds up with proper fragment and tab configurations.
     *
     * @param context {@link Context} corresponding to th inner Fragment
     * @return {@link ViewPagerPushNavigationFragmentConfig} initialized configuration object.
     */
    abstract public ViewPagerPushNavigationFragmentConfig initViewPagerConfig(Context context);

    /**
     * Abstract method which every class needs to extend, as implementation
     * feeds the view page with fragments.
     *
     * @return {@link ViewPagerPushNavigationAdapter} object corresponding to the adapter used on the fragment.
     */
    abstract public ViewPagerPushNavigationAdapter getAdapter();

    /**
     * Final, so a view-pager fragment's config always comes from initViewPagerConfig.
     */
    @Override
    final protected PushNavigationFragmentConfig initConfig(Context context) {
        return initViewPagerConfig(context);
    }

    /**
     * Returns the fragment which is visible at the time of calling this method.
     * <p>
     * This method is useful where it should be determined what fragment is currently
     * on top.
     *
     * @return the visible {@link PushNavigationFragment}.
     */
    public PushNavigationFragment getCurrentFragment() {
        // Null until onCreateView has set up the adapter and pager.
        if (adapter != null && viewPager != null) {
            Fragment fragment = adapter.getItem(viewPager.getCurrentItem());
            // A page that is not a PushNavigationFragment yields null.
            return fragment instanceof PushNavigationFragment ? (PushNavigationFragment) fragment : null;
        }
        return null;
    }

    /**
     * Returns id for the layout of the fragment.
     *
     * @return the layout id.
     */
    protected int getFragmentLayoutId() {
        return R.layout.fragment_push_navigation_view_pager;
    }

    /**
     * Returns id for the layout of the tab indicator.
     *
     * @return the layout id.
     */
    protected int getTabIndicatorLayoutId() {
        return R.layout.view_tab_indicator;
    }

    /**
     * Attaches a listener to listen for the page changes.
     *
     * @param listener object which is used for the callback.
     */
    public void setOnPageChangeListener(final ViewPager.OnPageChangeListener listener) {
        // Replaces the listener set in onCreateView while keeping the page-config sync when tabs
        // carry their own configs. slidingTabLayout must already exist from onCreateView.
        if (listener != null && getApplicationContext() != null) {
            ViewPagerPushNavigationFragmentConfig config = initViewPagerConfig(getApplicationContext());
            slidingTabLayout.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }

                @Override
                public void onPageSelected(int position) {
                    if (config.usesTabConfigs) {
                        notifyOfSelectedPage(position);
                    }
                    listener.onPageSelected(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    listener.onPageScrollStateChanged(state);
                }
            });
        }
    }

    /**
     * Notifies the fragment of the selected page, syncing the set of attached configurations
     * with the new one.
     *
     * @param position index of the selected page.
     */
    public void notifyOfSelectedPage(int position) {
        // Nothing happens until the fragment has a tag.
        if (getTag() != null) {
            // mainConfig is the cached instance, so copied fields persist for later toolbar
            // updates.
            PushNavigationFragmentConfig mainConfig = getConfig(getApplicationContext());
            PushNavigationFragmentConfig pageConfig = adapter.getConfig(position);

            if (mainConfig != null && pageConfig != null) {
                // The selected page's settings are copied into this fragment's config before the
                // toolbar refreshes. The toolbar still refreshes when either config is null.
                mainConfig.copyFieldsFrom(pageConfig);
            }
            updateToolbar();
        }
    }

    /**
     * Reloads the tabs with new values.
     */
    public void reloadTabs() {
        if (getTag() != null) {
            // Titles are reloaded first, then the toolbar is resynced to the current page's
            // config.
            slidingTabLayout.reloadTitles();
            PushNavigationFragmentConfig config = getConfig(getApplicationContext());
            if (config instanceof ViewPagerPushNavigationFragmentConfig &&
                    ((ViewPagerPushNavigationFragmentConfig) config).usesTabConfigs) {
                notifyOfSelectedPage(viewPager.getCurrentItem());
            }
        }
    }

    @Override
    public boolean onBackPressed() {
        // Back moves one page left. For example, from page 2 it goes to page 1. Only on page 0
        // does it return false, letting back leave this fragment. viewPager must exist, so this is
        // valid only after onCreateView.
        int currentItem = viewPager.getCurrentItem();
        // Go back to the previous page before the back press leaves this fragment.
        if (currentItem > 0) {
            viewPager.setCurrentItem(currentItem - 1);
            return true;
        }
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Page fragments are released after the platform teardown. Nothing is released when
        // onCreateView did not create the adapter.
        if (adapter != null) {
            adapter.releaseFragments();
        }
    }
}
