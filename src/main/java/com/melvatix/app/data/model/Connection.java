/*
 * Turns the social-account connections from a full profile response into immutable, parcelable
 * values, which Profile keeps in its connections list. create copies one response entry through
 * the generated builder. createAll maps a whole list with create, giving one output per input in
 * the same order.
 */
package com.melvatix.app.data.model;

import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.melvatix.app.fragment.ProfileFullDetails;

import java.util.ArrayList;
import java.util.List;

@AutoValue
public abstract class Connection implements Parcelable {

    public static Builder builder() {
        return new $AutoValue_Connection.Builder();
    }

    /**
     * socialProvider and socialId are non-null properties, and showInProfile and allowLookup are
     * required, so build() throws if any of them is missing; the provider is kept as its name()
     * string.
     */
    public static Connection create(ProfileFullDetails.Connection connection) {
        return builder().socialProvider(connection.provider().name())
                .socialProfileUrl(connection.socialProfileUrl())
                .socialId(connection.socialId())
                .showInProfile(connection.showInProfile())
                .allowLookup(connection.allowLookup())
                .build();
    }

    public static List<Connection> createAll(List<ProfileFullDetails.Connection> connections) {
        List<Connection> out = new ArrayList<>();
        // A null input list gives an empty list, so callers never get null back.
        if (connections != null) {
            for (ProfileFullDetails.Connection connection : connections) {
                out.add(create(connection));
            }
        }
        return out;
    }

    public abstract String socialProvider();

    @Nullable
    public abstract String socialProfileUrl();

    @NonNull
    public abstract String socialId();

    public abstract boolean showInProfile();

    public abstract boolean allowLookup();

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder allowLookup(boolean allowLookup);

        public abstract Connection build();

        public abstract Builder showInProfile(boolean showInProfile);

        public abstract Builder socialId(String socialId);

        public abstract Builder socialProfileUrl(String socialProfileUrl);

        public abstract Builder socialProvider(String socialProvider);
    }
}
