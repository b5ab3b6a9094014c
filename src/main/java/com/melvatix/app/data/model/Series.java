/*
 * Immutable series summary with a non-null title, thumbnail URL and video count and an optional
 * subtitle. It is built either from raw values or from a series-details fragment, whose imageUrl
 * becomes thumbnailUrl.
 */
package com.melvatix.app.data.model;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.melvatix.app.fragment.SeriesDetails;

@AutoValue
public abstract class Series {

    public abstract int id();

    public abstract String title();

    @Nullable
    public abstract String subtitle();

    public abstract String thumbnailUrl();

    public abstract int videosCount();

    public static Series create(int id, String title, String subtitle, String thumbnailUrl,
                                int videosCount) {
        // The generated constructor rejects null for title and thumbnailUrl.
        return new AutoValue_Series(id, title, subtitle, thumbnailUrl, videosCount);
    }

    public static Series create(SeriesDetails seriesDetails) {
        return new AutoValue_Series(seriesDetails.id(),
                seriesDetails.title(),
                seriesDetails.subtitle(),
                seriesDetails.imageUrl(),
                seriesDetails.videosCount());
    }
}
