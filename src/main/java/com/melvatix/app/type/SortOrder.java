/*
 * Sort direction, written by constant name in SeriesSearchFilters, UserFilters and VideoFilters.
 */
package com.melvatix.app.type;

public enum SortOrder {
  ASC,

  DESC,
}
