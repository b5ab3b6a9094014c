/*
 * Adapts the Parse save callback to the shared handling, where success carries no value.
 */
package com.mivirex.toolkit.api.parse.callback;

import com.mivirex.toolkit.api.Obtainable;
import com.parse.ParseException;
import com.parse.SaveCallback;

public abstract class SaveParseCallback extends NoResultParseCallback implements SaveCallback {

    public SaveParseCallback(Obtainable obtainable) {
        super(obtainable);
    }

    @Override
    public final void done(ParseException e) {
        // A null error means success, since a null result is accepted for this kind.
        super.onParseCallback(e);
    }

    /**
     * Ignores success and leaves failure unhandled, so it passes to a receiver that handles
     * exceptions.
     */
    public static SaveParseCallback emptyInstance(Obtainable obtainable) {
        return new SaveParseCallback(obtainable) {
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
