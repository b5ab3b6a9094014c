/*
 * Sort keys for video queries, written by constant name in VideoFilters.
 */
package com.melvatix.app.type;

public enum VideoSearchSort {
  PUBLISH_DATE,

  RATING,

  POPULARITY,
}
