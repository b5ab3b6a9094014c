/*
 * Lists the two actions a bookmark request can carry; BookmarkInput writes the chosen constant by
 * its name.
 */
package com.melvatix.app.type;

public enum BookmarkAction {
  BOOKMARK,

  UNBOOKMARK
}
