/*
 * Delivers the typed result of a Parse cloud function through the shared callback handling.
 */
package com.mivirex.toolkit.api.parse.callback;

import com.mivirex.toolkit.api.Obtainable;
import com.parse.FunctionCallback;
import com.parse.ParseException;

public abstract class FunctionParseCallback<T> extends ParseCallback<T> implements FunctionCallback<T> {

    public FunctionParseCallback(Obtainable obtainable) {
        super(obtainable);
    }

    @Override
    public final void done(T object, ParseException e) {
        // A null result with no error becomes a "No result." failure.
        super.onParseCallback(object, e);
    }

}
