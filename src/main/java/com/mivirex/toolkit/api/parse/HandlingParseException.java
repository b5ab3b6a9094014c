/*
 * Receives Parse failures that a callback's own onFailure left unhandled.
 */
package com.mivirex.toolkit.api.parse;

import com.parse.ParseException;

public interface HandlingParseException {
    void handleCallbackException(ParseException e);
}
