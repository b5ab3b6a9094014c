/*
 * Wraps one country from the countries query as a parcelable value with a required int id and a
 * non-null name; create copies both fields through the builder, and build() throws if either is
 * left unset.
 */
package com.melvatix.app.data.model;

import android.os.Parcelable;
import android.support.annotation.NonNull;

import com.google.auto.value.AutoValue;
import com.melvatix.app.queries.Countries;

@AutoValue
public abstract class Country implements Parcelable {

    public static Builder builder() {
        return new $AutoValue_Country.Builder();
    }

    public static Country create(Countries.Country country) {
        return Country.builder()
                .id(country.id())
                .name(country.name())
                .build();
    }

    public abstract int id();

    @NonNull
    public abstract String name();

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Country build();

        public abstract Builder id(int id);

        public abstract Builder name(String name);
    }
}
