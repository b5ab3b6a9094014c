/*
 * Lists the kinds of feed entry as plain constants with no data or behaviour.
 */
package com.melvatix.app.data.model.enums;

public enum FeedType {
    FOLLOW, UNFOLLOW, PLAYLIST_LOVE, PLAYLIST_UNLOVE, COMMENT_CREATE, PLAYLIST_CREATE,
    PLAYLIST_POST_CREATE, POST_CREATE, POST_LOVE, CUSTOM
}
