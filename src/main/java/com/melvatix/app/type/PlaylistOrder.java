/*
 * The two sort keys for playlists; PlaylistFilters.sort holds one and writes it by name.
 */
package com.melvatix.app.type;

public enum PlaylistOrder {
  CREATED_DATE,

  TITLE
}
