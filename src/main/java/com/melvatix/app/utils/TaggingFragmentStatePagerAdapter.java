package com.melvatix.app.utils;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.mivirex.toolkit.adapter.FragmentStateAccesibleAdapter;

/**
 * The pager adapter of TabbedFragment: a FragmentStatePagerAdapter that keeps track of the
 * fragment at each position, so a tab's fragment can be reached with getFragmentAt. Subclasses
 * build each page in initFragmentAt and give its title in getPageTitle.
 */
public abstract class TaggingFragmentStatePagerAdapter extends FragmentStateAccesibleAdapter<Fragment> {

    public TaggingFragmentStatePagerAdapter(Context context, FragmentManager fm) {
        super(context, fm);
    }
}
