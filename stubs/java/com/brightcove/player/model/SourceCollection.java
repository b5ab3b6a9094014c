/*
 * Stand-in for SourceCollection of the Brightcove Player SDK for Android (com.brightcove.player),
 * which is not served: the sources of one delivery type, in a set the caller may change.
 */
package com.brightcove.player.model;

import java.util.Set;

public class SourceCollection {

    private final Set<Source> sources;

    public SourceCollection(Set<Source> sources) {
        this.sources = sources;
    }

    public Set<Source> getSources() {
        return sources;
    }
}
