/*
 * Callback base for operations with no result value, fixing the result type to Boolean and leaving
 * onSuccess to subclasses.
 */
package com.mivirex.toolkit.api.parse.callback;

import com.mivirex.toolkit.api.Obtainable;
import com.parse.ParseException;

public abstract class CompletionParseCallback extends NoResultParseCallback<Boolean> {

    public CompletionParseCallback(Obtainable obtainable) {
        super(obtainable);
    }

    @Override
    public abstract void onSuccess(Obtainable obtainable);

    /**
     * Ignores success and reports failure as unhandled, so the failure passes to a receiver that
     * handles exceptions.
     */
    public static CompletionParseCallback emptyInstance(Obtainable obtainable) {
        return new CompletionParseCallback(obtainable) {
            @Override
            public boolean onFailure(ParseException e) {
                return false;
            }

            @Override
            public void onSuccess(Obtainable obtainable) {

            }
        };
    }

}
