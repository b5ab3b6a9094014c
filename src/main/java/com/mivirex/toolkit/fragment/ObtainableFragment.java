package com.mivirex.toolkit.fragment;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;

import com.mivirex.toolkit.api.Obtainable;

/**
 * Base fragment which tracks its {@link Obtainable} state.
 */
public abstract class ObtainableFragment extends Fragment implements Obtainable {

    /**
     * True only between attach and detach. It starts false, so a fragment that was never attached
     * reports itself as not obtainable.
     */
    private boolean isObtainable;

    /**
     * Marks the fragment as obtainable once it is attached.
     *
     * @see Activity
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        isObtainable = true;
    }

    /**
     * Marks the fragment as obtainable once it is attached.
     *
     * @see Context
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both attach overloads set the flag, so it holds whichever one the host calls. Setting it
        // twice is harmless.
        isObtainable = true;
    }

    /**
     * Marks the fragment as no longer obtainable once it is detached.
     *
     * @see Obtainable
     */
    @Override
    public void onDetach() {
        super.onDetach();
        isObtainable = false;
    }

    /**
     * Returns the current obtainable state.
     *
     * @see Obtainable
     */
    @Override
    public boolean isObtainable() {
        return isObtainable;
    }
}
