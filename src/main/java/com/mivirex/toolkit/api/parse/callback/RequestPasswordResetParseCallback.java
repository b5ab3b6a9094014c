/*
 * Adapts the Parse password-reset callback, which reports only an error, to success handling with
 * no value.
 */
package com.mivirex.toolkit.api.parse.callback;

import com.mivirex.toolkit.api.Obtainable;
import com.parse.ParseException;
import com.parse.ParseUser;
import com.parse.RequestPasswordResetCallback;

public abstract class RequestPasswordResetParseCallback extends NoResultParseCallback<ParseUser> implements RequestPasswordResetCallback {

    public RequestPasswordResetParseCallback(Obtainable obtainable) {
        super(obtainable);
    }

    @Override
    public final void done(ParseException e) {
        // If the receiver is gone or not obtainable, neither success nor failure runs.
        super.onParseCallback(e);
    }

}
