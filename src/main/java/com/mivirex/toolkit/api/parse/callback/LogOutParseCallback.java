/*
 * Adapts the Parse log-out callback, which reports only an error, to success handling with no
 * value.
 */
package com.mivirex.toolkit.api.parse.callback;

import com.mivirex.toolkit.api.Obtainable;
import com.parse.LogOutCallback;
import com.parse.ParseException;
import com.parse.ParseUser;

public abstract class LogOutParseCallback extends NoResultParseCallback<ParseUser> implements LogOutCallback {

    public LogOutParseCallback(Obtainable obtainable) {
        super(obtainable);
    }

    @Override
    public final void done(ParseException e) {
        // No error means success, even though no user is passed.
        super.onParseCallback(e);
    }

}
