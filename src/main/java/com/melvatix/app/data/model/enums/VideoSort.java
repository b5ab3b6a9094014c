/*
 * Sort choices for video search. Each constant pairs a label resource with the video sort value
 * sent to the server. Through SortValue, a video choice returns itself as the video sort and null
 * as the series sort.
 */
package com.melvatix.app.data.model.enums;

import android.support.annotation.StringRes;

import com.melvatix.app.R;
import com.melvatix.app.type.VideoSearchSort;

public enum VideoSort implements SortValue{
    /**
     * ACCURATE has a null API value, unlike the other three constants, so getApiValue returns null
     * for it.
     */
    ACCURATE(R.string.sort_most_accurate, null),
    POPULAR(R.string.sort_most_popular, VideoSearchSort.POPULARITY),
    RATED(R.string.sort_highest_rated, VideoSearchSort.RATING),
    RECENT(R.string.sort_most_recent, VideoSearchSort.PUBLISH_DATE);

    private VideoSearchSort apiValue;

    @StringRes private int stringResId;

    VideoSort(@StringRes int stringResId, VideoSearchSort apiValue){
        this.apiValue = apiValue;
        this.stringResId = stringResId;
    }

    public VideoSearchSort getApiValue() {
        return apiValue;
    }

    @Override
    public int getStringResId () {
        return stringResId;
    }

    /**
     * Always null here, so a caller holding a SortValue can tell a video sort from a series sort
     * by which getter is non-null.
     */
    @Override
    public SeriesSort getSeriesSort() {
        return null;
    }

    @Override
    public VideoSort getVideoSort() {
        return this;
    }
}
