/*
 * Base for fragment-container screens without a toolbar. The back and home icon resources are
 * fixed at 0 and marked final, while showToolbar returns false but can still be overridden.
 */
package com.melvatix.app.activity;

import android.databinding.ViewDataBinding;

public abstract class NoToolbarContainerActivity<T extends ViewDataBinding>
        extends FragmentContainerActivity<T> {

    @Override
    protected final int getIconBackRes() {
        return 0;
    }

    @Override
    protected final int getIconHomeRes() {
        return 0;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }
}
