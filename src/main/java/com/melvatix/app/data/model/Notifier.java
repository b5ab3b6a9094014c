/*
 * Describes who triggered a Feed entry by id, display name and photo url. All three are nullable,
 * so build() succeeds with none of them set, and toBuilder copies an instance so one field can be
 * changed.
 */
package com.melvatix.app.data.model;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class Notifier {

    public static Builder builder() {
        return new AutoValue_Notifier.Builder();
    }

    @Nullable
    public abstract Integer id();

    @Nullable
    public abstract String displayName();

    @Nullable
    public abstract String photoUrl();

    public abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Notifier build();

        public abstract Builder id(Integer id);

        public abstract Builder displayName(String displayName);

        public abstract Builder photoUrl(String photoUrl);
    }
}
