package com.mivirex.toolkit.utils;

import java.util.HashSet;
import java.util.Set;

/**
 * Hands out the fragment tags of push navigation. A tag stays taken until removeTag gives it back,
 * so two live fragments never share one.
 */
public final class TagManager {

    private static final String TAG_PREFIX = "PushNavigationTag_";

    private static TagManager instance;

    private final Set<String> usedTags = new HashSet<>();
    private int counter;

    private TagManager() {
    }

    public static synchronized TagManager getInstance() {
        if (instance == null) {
            instance = new TagManager();
        }
        return instance;
    }

    public synchronized String getNextTag() {
        String tag;
        do {
            tag = TAG_PREFIX + (counter++);
        } while (usedTags.contains(tag));
        usedTags.add(tag);
        return tag;
    }

    /**
     * A null tag (a fragment that never asked for one) is ignored.
     */
    public synchronized void removeTag(String tag) {
        if (tag != null) {
            usedTags.remove(tag);
        }
    }
}
