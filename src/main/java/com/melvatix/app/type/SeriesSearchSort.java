/*
 * Sort keys for series search, written by constant name through SeriesSearchFilters.
 */
package com.melvatix.app.type;

public enum SeriesSearchSort {
  PUBLISH_DATE,
}
