package com.mivirex.toolkit.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.lang.ref.WeakReference;
import java.util.Hashtable;

/**
 * This FragmentStatePagerAdapter allows access to its fragments through the getFragmentAt method.
 *
 * Fragments are kept as weak references. When a reference has been released, the fragment is
 * created again by initFragmentAt and a new weak reference is saved.
 *
 * Simply implement the initFragmentAt method.
 */
public abstract class FragmentStateAccesibleAdapter<T extends Fragment> extends FragmentStatePagerAdapter {

    /**
     * Maps a position to a weak reference. An entry can outlive its fragment, so a found entry may
     * still give null.
     */
    protected Hashtable<Integer, WeakReference<T>> fragmentReferences;
    protected WeakReference<Context> weakContext;

    public FragmentStateAccesibleAdapter(Context context, FragmentManager fm) {
        super(fm);
        fragmentReferences = new Hashtable<>();
        weakContext = new WeakReference<>(context);
    }

    public abstract T initFragmentAt(int position);

    @Override
    public final Fragment getItem(int position) {
        return getFragmentAt(position);
    }

    /**
     * Returns the cached fragment for this position, or a new one from initFragmentAt when none
     * was cached or the old one was collected.
     */
    public final T getFragmentAt(int position) {
        T fragment = null;

        // Get a reference to the fragment
        if (fragmentReferences.containsKey(position))
            fragment = fragmentReferences.get(position).get();

        // In case the reference is null or has been released, call initFragmentAt and save a weak reference
        if (fragment == null) {
            fragment = initFragmentAt(position);
            fragmentReferences.remove(position);
            // The fragment is held only weakly here. Once nothing else refers to it, the next call
            // for this position builds another.
            fragmentReferences.put(position, new WeakReference<>(fragment));
        }

        return fragment;
    }
}
