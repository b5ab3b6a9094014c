/*
 * Sort choices for series search. Each constant pairs a display string resource with the server
 * sort value sent in the query. Through SortValue, a series choice returns itself as the series
 * sort and null as the video sort.
 */
package com.melvatix.app.data.model.enums;

import android.support.annotation.StringRes;

import com.melvatix.app.R;
import com.melvatix.app.type.SeriesSearchSort;

public enum SeriesSort implements SortValue {
    /**
     * ACCURATE carries a null API value, so getApiValue returns null for it and no explicit series
     * sort is chosen.
     */
    ACCURATE(R.string.sort_most_accurate, null),
    RECENT(R.string.sort_most_recent, SeriesSearchSort.PUBLISH_DATE);


    /**
     * Null only for ACCURATE; set once in the constructor.
     */
    private SeriesSearchSort apiValue;

    @StringRes private int stringResId;

    SeriesSort(@StringRes int stringResId, SeriesSearchSort apiValue){
        this.apiValue = apiValue;
        this.stringResId = stringResId;
    }

    public SeriesSearchSort getApiValue() {
        return apiValue;
    }

    @Override
    public int getStringResId () {
        return stringResId;
    }

    @Override
    public SeriesSort getSeriesSort() {
        return this;
    }

    @Override
    public VideoSort getVideoSort() {
        return null;
    }
}
