/*
 * Wraps one region from the regions query as a parcelable value with a required int id, a non-null
 * name and an optional parentId. create copies all three through the builder. A region with no
 * parent builds without error, while a missing id or name makes build() throw.
 */
package com.melvatix.app.data.model;

import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.melvatix.app.queries.Regions;

@AutoValue
public abstract class Region implements Parcelable {

    public static Builder builder() {
        return new $AutoValue_Region.Builder();
    }

    public static Region create(Regions.Region region) {
        return Region.builder()
                .id(region.id())
                .name(region.name())
                .parentId(region.parentId())
                .build();
    }

    public abstract int id();

    @NonNull
    public abstract String name();

    @Nullable
    public abstract Integer parentId();

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Region build();

        public abstract Builder id(int id);

        public abstract Builder name(String name);

        public abstract Builder parentId(Integer parentId);
    }
}
