/*
 * Holds one feed entry, pairing an optional FeedType and message with the Video, Playlist or
 * Notifier it refers to. Every property is nullable, so the builder can build a Feed with nothing
 * set. Unlike most of the model it is not Parcelable, and toBuilder gives a copy with individual
 * fields changed.
 */
package com.melvatix.app.data.model;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.melvatix.app.data.model.enums.FeedType;

@AutoValue
public abstract class Feed {

    public static Builder builder() {
        return new AutoValue_Feed.Builder();
    }

    @Nullable
    public abstract Integer id();

    @Nullable
    public abstract Boolean isNew();

    @Nullable
    public abstract FeedType type();

    @Nullable
    public abstract String message();

    @Nullable
    public abstract Video video();

    @Nullable
    public abstract Playlist playlist();

    @Nullable
    public abstract Notifier notifier();

    public abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder id(Integer id);

        public abstract Builder isNew(Boolean isNew);

        public abstract Builder type(FeedType type);

        public abstract Builder message(String message);

        public abstract Builder video(Video video);

        public abstract Builder playlist(Playlist playlist);

        public abstract Builder notifier(Notifier notifier);

        public abstract Feed build();
    }
}
