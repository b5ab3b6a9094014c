package com.mivirex.toolkit.api.parse.callback;

import com.mivirex.toolkit.api.Obtainable;

/**
 * Parse callback to manage one Object
 */
public abstract class ObjectParseCallback<T> extends ParseCallback<T> {

    public ObjectParseCallback(Obtainable obtainable) {
        // Keeps failureOnNullResult true, so a null object is treated as a failure.
        super(obtainable);
    }

}
