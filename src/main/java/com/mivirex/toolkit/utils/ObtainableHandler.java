package com.mivirex.toolkit.utils;

import android.os.Handler;
import android.os.Looper;

import com.mivirex.toolkit.api.Obtainable;

import java.lang.ref.WeakReference;

/**
 * Posts work to the main thread and runs it only if its Obtainable is still referenced and
 * obtainable when the work comes up, the same guard as ParseCallback and RetrofitCallback.
 */
public class ObtainableHandler {

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Held weakly so pending work does not keep the Obtainable alive.
     */
    private final WeakReference<Obtainable> obtainable;

    public ObtainableHandler(Obtainable obtainable) {
        this.obtainable = new WeakReference<>(obtainable);
    }

    public boolean post(final Runnable runnable) {
        return handler.post(new Runnable() {
            @Override
            public void run() {
                Obtainable current = obtainable.get();
                if (current != null && current.isObtainable()) {
                    runnable.run();
                }
            }
        });
    }
}
