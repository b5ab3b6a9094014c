package com.melvatix.app.type;

/**
 * Available criteria to sort posts.
 */
public enum PostOrder {
  /**
   * These are the choices for PostFilters.sort; the direction is set separately by SortOrder.
   */
  PUBLISH_DATE, 
  BOOKMARK_DATE, 
  RATE_DATE, 
  RANDOM, 
  PLAYLIST_ORDER, 
  WATCHED_DATE, 
  VIEWS_COUNT
}
