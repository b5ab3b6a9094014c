/*
 * Lets callers hold either sort enum and narrow it: each shown implementation returns itself from
 * one getter and null from the other.
 */
package com.melvatix.app.data.model.enums;

public interface SortValue {
    int getStringResId();
    SeriesSort getSeriesSort();
    VideoSort getVideoSort();
}
