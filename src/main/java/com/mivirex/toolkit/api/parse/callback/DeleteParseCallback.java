/*
 * Adapts the Parse delete callback to the shared handling, where success carries no value.
 */
package com.mivirex.toolkit.api.parse.callback;

import com.mivirex.toolkit.api.Obtainable;
import com.parse.DeleteCallback;
import com.parse.ParseException;

public abstract class DeleteParseCallback extends NoResultParseCallback implements DeleteCallback {

    public DeleteParseCallback(Obtainable obtainable) {
        super(obtainable);
    }

    @Override
    public final void done(ParseException e) {
        // A null error means success, since a null result is accepted for this kind.
        super.onParseCallback(e);
    }

    /**
     * Ignores success and leaves failure unhandled, so it falls through to a receiver that handles
     * exceptions.
     */
    public static DeleteParseCallback emptyInstance(Obtainable obtainable) {
        return new DeleteParseCallback(obtainable) {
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
