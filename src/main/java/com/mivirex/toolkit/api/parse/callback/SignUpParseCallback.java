/*
 * Adapts the Parse sign-up callback to the shared handling, where success carries no value.
 */
package com.mivirex.toolkit.api.parse.callback;

import com.mivirex.toolkit.api.Obtainable;
import com.parse.ParseException;
import com.parse.SignUpCallback;

public abstract class SignUpParseCallback extends NoResultParseCallback implements SignUpCallback {

    public SignUpParseCallback(Obtainable obtainable) {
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
    public static SignUpParseCallback emptyInstance(Obtainable obtainable) {
        return new SignUpParseCallback(obtainable) {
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
