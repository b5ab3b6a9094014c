/*
 * Immutable series value built through an AutoValue builder and filled from three sources: a
 * database row, a search result item, or a series-details fragment. Each factory copies the
 * source's getters onto the builder and sets id, downloading and downloaded, because build() fails
 * when a non-nullable property is left unset.
 */
package com.melvatix.app.data.model;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.melvatix.app.data.database.SerieDb;
import com.melvatix.app.fragment.SeriesDetails;
import com.melvatix.app.queries.Search;

import java.util.ArrayList;
import java.util.List;

/**
 * Basic series info.
 */
@AutoValue
public abstract class Serie implements Parcelable {

    public abstract int id();

    @Nullable
    public abstract String title();

    @Nullable
    public abstract String subtitle();

    @Nullable
    public abstract String imageUrl();

    @Nullable
    public abstract Integer videosCount();

    public abstract boolean downloading();

    public abstract boolean downloaded();

    /**
     * Returns a builder prefilled with this instance's values, so a copy can change a few fields
     * such as the download flags.
     */
    public abstract Builder toBuilder();

    public static Builder builder() {
        return new $AutoValue_Serie.Builder();
    }

    /**
     * Only the database source carries real download state; its thumbUrl becomes imageUrl.
     */
    public static Serie create(SerieDb serie) {
        return builder()
                .id(serie.getSerieId())
                .title(serie.getTitle())
                .imageUrl(serie.getThumbUrl())
                .videosCount(serie.getVideosCount())
                .downloading(serie.isDownloading())
                .downloaded(serie.isDownloaded())
                .subtitle(serie.getSubtitle())
                .build();
    }

    /**
     * Search results have no local download state, so both flags start false.
     */
    public static Serie create(Search.Item1 serie) {
        return builder()
                .id(serie.id())
                .title(serie.title())
                .subtitle(serie.subtitle())
                .imageUrl(serie.imageUrl())
                .videosCount(serie.videosCount())
                .downloading(false)
                .downloaded(false)
                .build();
    }

    /**
     * Same mapping as the search item: fields are copied by name and both download flags are
     * false.
     */
    public static Serie create(SeriesDetails serie) {
        return builder()
                .id(serie.id())
                .title(serie.title())
                .subtitle(serie.subtitle())
                .imageUrl(serie.imageUrl())
                .videosCount(serie.videosCount())
                .downloading(false)
                .downloaded(false)
                .build();
    }

    /**
     * Converts each item in order; the list must be non-null, and an empty list gives an empty
     * result.
     */
    public static List<Serie> createAll(List<Search.Item1> items) {
        List<Serie> series = new ArrayList<>();
        for (Search.Item1 item : items) {
            series.add(create(item));
        }

        return series;
    }

    /**
     * build() throws IllegalStateException if id, downloading or downloaded was never set.
     */
    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder id(int id);
        public abstract Builder title(String title);
        public abstract Builder subtitle(String subtitle);
        public abstract Builder imageUrl(String imageUrl);
        public abstract Builder videosCount(Integer videosCount);
        public abstract Builder downloading(boolean downloading);
        public abstract Builder downloaded(boolean downloaded);
        public abstract Serie build();
    }
}
