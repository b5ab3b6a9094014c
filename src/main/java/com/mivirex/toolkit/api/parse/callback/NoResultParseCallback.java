package com.mivirex.toolkit.api.parse.callback;

import com.mivirex.toolkit.api.Obtainable;

/**
 * <p>
 * This base class model a callback to a Parse async operation. When operation succeeds
 * {@link #onSuccess(Obtainable)} method is called, otherwise {@link #onFailure(com.parse.ParseException)} is invoked
 * passing correspondent ParserException.
 * </p>
 */

public abstract class NoResultParseCallback<T> extends ParseCallback<T> {

    public NoResultParseCallback(Obtainable obtainable) {
        // A null result with no error counts as success here, since these operations return
        // nothing.
        super(obtainable, false);
    }

    @Override
    public final void onSuccess(Obtainable obtainable, T object) {
        // The result argument is dropped. Subclasses implement only the one-argument onSuccess.
        onSuccess(obtainable);
    }

    public abstract void onSuccess(Obtainable obtainable);

}
