/*
 * Delivers the list of objects from a Parse query through the shared callback handling.
 */
package com.mivirex.toolkit.api.parse.callback;

import com.mivirex.toolkit.api.Obtainable;
import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseObject;

import java.util.List;

public abstract class FindParseCallback<T extends ParseObject> extends ParseCallback<List<T>> implements FindCallback<T> {

    public FindParseCallback(Obtainable obtainable) {
        super(obtainable);
    }

    @Override
    public final void done(List<T> objects, ParseException e) {
        // A null list with no error is reported as a "No result." failure.
        super.onParseCallback(objects, e);
    }

}
