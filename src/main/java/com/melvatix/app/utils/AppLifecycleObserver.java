/*
 * Tracks whether the app has come to the foreground since an ad was last shown. Each ON_START sets
 * the flag, only adShown clears it, and ON_STOP leaves it as it is. Events arrive only once the
 * instance is added as an observer to a lifecycle.
 */
package com.melvatix.app.utils;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;

/**
 * 类描述：监听app启动或者后台返回
 */
public class AppLifecycleObserver implements LifecycleObserver {
    /**
     * False until the first ON_START, so canShowAd reports false before the app has started.
     */
    private boolean canShowAd = false;

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onMoveToForeground() {
        canShowAd = true;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void onMoveToBackground() {
        // App moved to background
    }

    public boolean canShowAd() {
        return canShowAd;
    }

    public void adShown() {
        canShowAd = false;
    }
}
