/*
 * Maps contributor query fragments to a parcelable Person. The ContributorDetails overload copies
 * only the summary fields. The ContributorFullDetails overload also adds the description, works,
 * links, posted videos and follow state, so a Person built from a summary leaves those five null.
 * Every property is nullable, so either path builds even when the response omits fields, and
 * toBuilder allows one field to be changed on a copy.
 */
package com.melvatix.app.data.model;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.melvatix.app.fragment.ContributorDetails;
import com.melvatix.app.fragment.ContributorFullDetails;

import java.util.List;

@AutoValue
public abstract class Person implements Parcelable {

    public static Builder builder() {
        return new $AutoValue_Person.Builder();
    }

    public static Person create(ContributorDetails details) {
        return builder().id(details.id())
                .name(details.displayName())
                .title(details.peopleTitle())
                .location(details.peopleLocation())
                .avatarUrl(details.photoUrl())
                .coverUrl(details.coverUrl())
                .build();
    }

    /**
     * Link.createAll turns a null or empty link list into an empty one, so links is never null on
     * this path; the posts are converted by Video.createAllFromPerson.
     */
    public static Person create(ContributorFullDetails details) {
        return builder().id(details.id())
                .name(details.displayName())
                .title(details.peopleTitle())
                .location(details.peopleLocation())
                .avatarUrl(details.photoUrl())
                .coverUrl(details.coverUrl())
                .description(details.peopleDescription())
                .works(details.peopleWorks())
                .links(Link.createAll(details.peopleLinks()))
                .videos(Video.createAllFromPerson(details.peoplePosts()))
                .isFollowedByMe(details.isFollowedByMe())
                .build();
    }

    @Nullable
    public abstract Integer id();

    @Nullable
    public abstract String name();

    @Nullable
    public abstract String title();

    @Nullable
    public abstract String location();

    @Nullable
    public abstract String avatarUrl();

    @Nullable
    public abstract String coverUrl();

    @Nullable
    public abstract String description();

    @Nullable
    public abstract String works();

    @Nullable
    public abstract List<Link> links();

    @Nullable
    public abstract List<Video> videos();

    /**
     * This is boxed, so a Person built from ContributorDetails, which never sets it, stays null
     * rather than false.
     */
    @Nullable
    public abstract Boolean isFollowedByMe();

    public abstract Builder toBuilder();


    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder id(Integer id);

        public abstract Builder name(String name);

        public abstract Builder title(String title);

        public abstract Builder location(String location);

        public abstract Builder avatarUrl(String avatarUrl);

        public abstract Builder coverUrl(String coverUrl);

        public abstract Builder description(String description);

        public abstract Builder works(String works);

        public abstract Builder links(List<Link> links);

        public abstract Builder videos(List<Video> videos);

        public abstract Builder isFollowedByMe(Boolean isFollowedByMe);

        public abstract Person build();
    }
}
