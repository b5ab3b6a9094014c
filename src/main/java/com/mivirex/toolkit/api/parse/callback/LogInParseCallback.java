/*
 * Delivers the logged-in Parse user through the shared callback handling.
 */
package com.mivirex.toolkit.api.parse.callback;

import com.mivirex.toolkit.api.Obtainable;
import com.parse.LogInCallback;
import com.parse.ParseException;
import com.parse.ParseUser;

public abstract class LogInParseCallback extends ParseCallback<ParseUser> implements LogInCallback {

    public LogInParseCallback(Obtainable obtainable) {
        super(obtainable);
    }

    @Override
    public final void done(ParseUser user, ParseException e) {
        // A null user with no error is reported as a failure, not a success.
        super.onParseCallback(user, e);
    }

}
