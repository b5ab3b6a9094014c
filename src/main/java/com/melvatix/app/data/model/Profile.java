/*
 * Builds the parcelable Profile from several query fragments: a full profile with account
 * settings, public profiles, and video or ad editors. The full-details overload copies settings,
 * notification flags, connections and location. The public and editor overloads fill only a few
 * display fields and leave the rest null. Profiles order themselves by displayName through
 * compareTo, and toBuilder allows one field to be edited on a copy.
 */
package com.melvatix.app.data.model;

import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.melvatix.app.fragment.ProfileFullDetails;
import com.melvatix.app.fragment.PublicProfileDetails;
import com.melvatix.app.fragment.VideoDetails;
import com.melvatix.app.queries.Ads;

import java.util.ArrayList;
import java.util.List;

@AutoValue
public abstract class Profile implements Parcelable, Comparable<Profile> {

    public static Builder builder() {
        return new $AutoValue_Profile.Builder();
    }

    public static Profile create(ProfileFullDetails details) {
        // Nullable sources are guarded before they are used, so a missing gender, country or
        // region leaves the matching property null instead of throwing. birthDate() is not typed
        // as String, so it is cast; gender keeps its enum name() and country keeps only its id.
        // The region is flattened: its id becomes city and its parentId becomes state, so a region
        // with id 12 and parentId 3 gives city 12 and state 3. Connection.createAll returns an
        // empty list for null input, so connections is never null here.
        return builder()
                .id(details.id())
                .email(details.email())
                .firstName(details.firstName())
                .lastName(details.lastName())
                .displayName(details.displayName())
                .receiveDailyNewsletter(details.receiveDailyNewsletter())
                .melvatixPicks(details.melvatixPicks())
                .receiveWeeklyNewsletter(details.receiveWeeklyNewsletter())
                .receiveTop5Films(details.receiveTop5Films())
                .receiveOffers(details.receiveOffers())
                .isPublic(details.isPublic())
                .notifyOnNewFollowers(details.notifyOnNewFollowers())
                .notifyOnNewVideos(details.notifyOnNewVideos())
                .notifyOnNewPlaylists(details.notifyOnNewPlaylists())
                .notifyOnNewComments(details.notifyOnNewComments())
                .notifyOnPlaylistLoves(details.notifyOnPlaylistLoves())
                .notifyOnTopRatedVideos(details.notifyOnTopRatedVideos())
                .isEmailVerified(details.isEmailVerified())
                .followersCount(details.followersCount())
                .followingCount(details.followingCount())
                .birthDate(details.birthDate() != null ? (String) details.birthDate() : null)
                .description(details.description())
                .gender(details.gender() == null ? null : details.gender().name())
                .country(details.country() == null ? null : details.country().id())
                .photoUrl(details.photoUrl())
                .connections(Connection.createAll(details.connections()))
                .hasPassword(details.hasPassword())
                .city(details.region() == null ? null : details.region().id())
                .state(details.region() != null ? details.region().parentId() : null)
                .build();
    }

    /**
     * isFollowed is set only here, from the caller's flag; email, settings and location stay null.
     */
    public static Profile create(PublicProfileDetails details, boolean isFollowedByMe) {
        return builder()
                .id(details.id())
                .displayName(details.displayName())
                .followersCount(details.followersCount())
                .followingCount(details.followingCount())
                .description(details.description())
                .gender(details.gender() == null ? null : details.gender().name())
                .photoUrl(details.photoUrl())
                .isFollowed(isFollowedByMe)
                .build();
    }

    /**
     * Editors get only id, name, follower count and photo; followingCount and description stay
     * null.
     */
    public static Profile create(VideoDetails.Editor editor) {
        return builder().id(editor.id())
                .displayName(editor.displayName())
                .followersCount(editor.followersCount())
                .photoUrl(editor.photoUrl())
                .build();
    }

    /**
     * Sets the same four fields as the video-editor overload, read from the ads query's editor
     * type instead.
     */
    public static Profile createInAds(Ads.Editor editor) {
        return builder()
                .id(editor.id())
                .displayName(editor.displayName())
                .followersCount(editor.followersCount())
                .photoUrl(editor.photoUrl())
                .build();
    }

    /**
     * A null editor list gives an empty list, so callers can iterate without a null check; order
     * is kept.
     */
    public static List<Profile> createAll(List<VideoDetails.Editor> editors) {
        List<Profile> profiles = new ArrayList<>();
        if (editors != null) {
            for (VideoDetails.Editor editor : editors) {
                profiles.add(create(editor));
            }
        }
        return profiles;
    }

    /**
     * Maps ad editors through createInAds with the same null-to-empty rule as createAll.
     */
    public static List<Profile> createAllInDas(List<Ads.Editor> editors) {
        List<Profile> profiles = new ArrayList<>();
        if (editors != null) {
            for (Ads.Editor editor : editors) {
                profiles.add(createInAds(editor));
            }
        }
        return profiles;
    }

    @Nullable
    public abstract Integer id();

    @Nullable
    public abstract String email();

    @Nullable
    public abstract String firstName();

    @Nullable
    public abstract String lastName();

    @Nullable
    public abstract String displayName();

    @Nullable
    public abstract Boolean receiveDailyNewsletter();

    @Nullable
    public abstract Boolean melvatixPicks();

    @Nullable
    public abstract Boolean receiveWeeklyNewsletter();

    @Nullable
    public abstract Boolean receiveTop5Films();

    @Nullable
    public abstract Boolean receiveOffers();

    @Nullable
    public abstract Boolean isPublic();

    @Nullable
    public abstract Boolean notifyOnNewFollowers();

    @Nullable
    public abstract Boolean notifyOnNewVideos();

    @Nullable
    public abstract Boolean notifyOnNewPlaylists();

    @Nullable
    public abstract Boolean notifyOnNewComments();

    @Nullable
    public abstract Boolean notifyOnPlaylistLoves();

    @Nullable
    public abstract Boolean notifyOnTopRatedVideos();

    @Nullable
    public abstract Boolean isEmailVerified();

    @Nullable
    public abstract Integer followersCount();

    @Nullable
    public abstract Integer followingCount();

    /**
     * Stays as text after the cast in create; no date parsing happens in this class.
     */
    @Nullable
    public abstract String birthDate();

    @Nullable
    public abstract String description();

    /**
     * Holds the gender enum's name() string rather than the enum itself.
     */
    @Nullable
    public abstract String gender();

    @Nullable
    public abstract Integer country();

    @Nullable
    public abstract String photoUrl();

    @Nullable
    public abstract List<Connection> connections();

    @Nullable
    public abstract Boolean hasPassword();

    /**
     * Only the public-profile overload sets this; every other source leaves it null.
     */
    @Nullable
    public abstract Boolean isFollowed();

    @Nullable
    public abstract Integer city();

    @Nullable
    public abstract Integer state();

    public abstract Builder toBuilder();

    /**
     * Orders by displayName with String.compareTo, which is case-sensitive: "Ann" sorts before
     * "bob" because 'A' (65) is below 'b' (98), but "ann" sorts after "Bob" because 'a' (97) is
     * above 'B' (66).
     */
    @Override
    public int compareTo(@NonNull Profile profile) {
        // When either name is null the method returns 0, so a profile without a name compares
        // equal to every other profile.
        if(displayName() != null && profile.displayName() != null) {
            return displayName().compareTo(profile.displayName());
        }

        return 0;
    }


    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder id(Integer id);

        public abstract Builder email(String email);

        public abstract Builder firstName(String firstName);

        public abstract Builder lastName(String lastName);

        public abstract Builder displayName(String displayName);

        public abstract Builder receiveDailyNewsletter(Boolean receiveDailyNewsletter);

        public abstract Builder melvatixPicks(Boolean melvatixPicks);

        public abstract Builder receiveWeeklyNewsletter(Boolean receiveWeeklyNewsletter);

        public abstract Builder receiveTop5Films(Boolean receiveTop5Films);

        public abstract Builder receiveOffers(Boolean receiveOffers);

        public abstract Builder isPublic(Boolean isPublic);

        public abstract Builder notifyOnNewFollowers(Boolean notifyOnNewFollowers);

        public abstract Builder notifyOnNewVideos(Boolean notifyOnNewVideos);

        public abstract Builder notifyOnNewPlaylists(Boolean notifyOnNewPlaylists);

        public abstract Builder notifyOnNewComments(Boolean notifyOnNewComments);

        public abstract Builder notifyOnPlaylistLoves(Boolean notifyOnPlaylistLoves);

        public abstract Builder notifyOnTopRatedVideos(Boolean notifyOnTopRatedVideos);

        public abstract Builder isEmailVerified(Boolean isEmailVerified);

        public abstract Builder followersCount(Integer followersCount);

        public abstract Builder followingCount(Integer followingCount);

        public abstract Builder birthDate(String birthDate);

        public abstract Builder description(String description);

        public abstract Builder gender(String gender);

        public abstract Builder country(Integer country);

        public abstract Builder photoUrl(String photoUrl);

        public abstract Builder connections(List<Connection> connections);

        public abstract Builder hasPassword(Boolean hasPassword);

        public abstract Builder isFollowed(Boolean isFollowed);

        public abstract Builder city(Integer city);

        public abstract Builder state(Integer state);

        public abstract Profile build();
    }
}
