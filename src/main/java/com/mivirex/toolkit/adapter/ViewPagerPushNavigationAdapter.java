/*
 * Supplies fragments to a ViewPager, building each position once through initFragmentAt and
 * caching it, and takes page titles from each fragment's configuration.
 */
package com.mivirex.toolkit.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.mivirex.toolkit.config.PushNavigationFragmentConfig;
import com.mivirex.toolkit.fragment.PushNavigationFragment;

import java.util.LinkedHashMap;

public abstract class ViewPagerPushNavigationAdapter extends FragmentPagerAdapter {

    protected Context context;
    /**
     * Cache of fragments by position, filled lazily by getItem and emptied only by
     * releaseFragments.
     */
    private LinkedHashMap<Integer, PushNavigationFragment> fragments;

    public ViewPagerPushNavigationAdapter(Context context, FragmentManager fm) {
        super(fm);
        this.context = context;
        fragments = new LinkedHashMap<>();
    }

    public abstract PushNavigationFragment initFragmentAt(int position);

    @Override
    public final Fragment getItem(int position) {
        // A position is built only when absent, so a null from initFragmentAt leaves it absent and
        // it is built again on the next call.
        if(fragments.get(position) == null) {
            fragments.put(position, initFragmentAt(position));
        }
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return getTitleAt(position);
    }

    public final CharSequence getTitleAt(int position) {
        PushNavigationFragmentConfig config = getConfig(position);
        // A fragment that yields no configuration gets an empty title instead of null.
        return config != null ? config.title : "";
    }

    public final PushNavigationFragmentConfig getConfig(int position) {
        Fragment fragment = getItem(position);
        if(fragment instanceof PushNavigationFragment) {
            return ((PushNavigationFragment) fragment).getConfig(context);
        }
        return null;
    }

    public void releaseFragments() {
        // After clearing, the next getItem for any position calls initFragmentAt again.
        fragments.clear();
    }

}
