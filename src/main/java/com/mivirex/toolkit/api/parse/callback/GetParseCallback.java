/*
 * Delivers one fetched Parse object through the shared callback handling.
 */
package com.mivirex.toolkit.api.parse.callback;

import com.mivirex.toolkit.api.Obtainable;
import com.parse.GetCallback;
import com.parse.ParseException;
import com.parse.ParseObject;

public abstract class GetParseCallback<T extends ParseObject> extends ParseCallback<T> implements GetCallback<T> {

    public GetParseCallback(Obtainable obtainable) {
        super(obtainable);
    }

    @Override
    public final void done(T object, ParseException e) {
        // A null object with no error becomes a failure rather than a success.
        super.onParseCallback(object, e);
    }

}
