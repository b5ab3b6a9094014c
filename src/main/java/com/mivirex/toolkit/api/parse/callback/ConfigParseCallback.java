/*
 * Delivers a fetched Parse configuration through the shared callback handling.
 */
package com.mivirex.toolkit.api.parse.callback;

import com.mivirex.toolkit.api.Obtainable;
import com.parse.ConfigCallback;
import com.parse.ParseConfig;
import com.parse.ParseException;

public abstract class ConfigParseCallback extends ParseCallback<ParseConfig> implements ConfigCallback {

    public ConfigParseCallback(Obtainable obtainable) {
        super(obtainable);
    }

    @Override
    public final void done(ParseConfig parseConfig, ParseException e) {
        // A null configuration with no error counts as a failure, because null results are
        // failures here.
        super.onParseCallback(parseConfig, e);
    }

}
