/*
 * Delivers a Parse geographic point through the shared callback handling.
 */
package com.mivirex.toolkit.api.parse.callback;

import com.mivirex.toolkit.api.Obtainable;
import com.parse.LocationCallback;
import com.parse.ParseException;
import com.parse.ParseGeoPoint;

public abstract class LocationParseCallback extends ParseCallback<ParseGeoPoint> implements LocationCallback {

    public LocationParseCallback(Obtainable obtainable) {
        super(obtainable);
    }

    @Override
    public final void done(ParseGeoPoint parseGeoPoint, ParseException e) {
        // A ClassCastException thrown from onSuccess is reported as a "Wrong return type."
        // failure.
        super.onParseCallback(parseGeoPoint, e);
    }

}
