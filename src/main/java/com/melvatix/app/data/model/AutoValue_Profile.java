/*
 * Adds Parcel support to a Profile of thirty properties, every one nullable: names and email,
 * thirteen Boolean flags, follower counts, personal details, country, city and state numbers, a
 * connection list and two more flags. writeToParcel walks the properties in constructor order,
 * putting a marker before each non-list value. CREATOR.createFromParcel reads them back in that
 * order, so any property added, removed or moved must be changed in the constructor, writer and
 * reader alike.
 */
package com.melvatix.app.data.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import java.util.List;

final class AutoValue_Profile extends $AutoValue_Profile {

  AutoValue_Profile(
      @Nullable final Integer id,
      @Nullable final String email,
      @Nullable final String firstName,
      @Nullable final String lastName,
      @Nullable final String displayName,
      @Nullable final Boolean receiveDailyNewsletter,
      @Nullable final Boolean melvatixPicks,
      @Nullable final Boolean receiveWeeklyNewsletter,
      @Nullable final Boolean receiveTop5Films,
      @Nullable final Boolean receiveOffers,
      @Nullable final Boolean isPublic,
      @Nullable final Boolean notifyOnNewFollowers,
      @Nullable final Boolean notifyOnNewVideos,
      @Nullable final Boolean notifyOnNewPlaylists,
      @Nullable final Boolean notifyOnNewComments,
      @Nullable final Boolean notifyOnPlaylistLoves,
      @Nullable final Boolean notifyOnTopRatedVideos,
      @Nullable final Boolean isEmailVerified,
      @Nullable final Integer followersCount,
      @Nullable final Integer followingCount,
      @Nullable final String birthDate,
      @Nullable final String description,
      @Nullable final String gender,
      @Nullable final Integer country,
      @Nullable final Integer city,
      @Nullable final Integer state,
      @Nullable final String photoUrl,
      @Nullable final Boolean isFollowed,
      @Nullable final List<Connection> connections,
      @Nullable final Boolean hasPassword) {
    // Passes all thirty values straight through; nothing is checked for null here, since every
    // property may be absent.
    super(id, email, firstName, lastName, displayName, receiveDailyNewsletter, melvatixPicks, receiveWeeklyNewsletter, receiveTop5Films, receiveOffers, isPublic, notifyOnNewFollowers, notifyOnNewVideos, notifyOnNewPlaylists, notifyOnNewComments, notifyOnPlaylistLoves, notifyOnTopRatedVideos, isEmailVerified, followersCount, followingCount, birthDate, description, gender, country, city, state, photoUrl, isFollowed, connections, hasPassword);
  }

  /**
   * Write order is the constructor order; createFromParcel reads back in the same order, so the
   * two methods must change together. Nullable values are preceded by a marker int (1 for null, 0
   * when the value follows), except List properties: writeList and readArrayList handle null
   * themselves.
   */
  @Override
  public void writeToParcel(final Parcel dest, final int flags) {
    // A null id writes a single 1; a present id writes 0, then the number, so id 42 becomes 0, 42.
    if (id() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(id());
    }
    if (email() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(email());
    }
    if (firstName() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(firstName());
    }
    if (lastName() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(lastName());
    }
    if (displayName() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(displayName());
    }
    // From here through isEmailVerified come thirteen Boolean flags. Each is a marker plus a 1/0
    // int when present, so the block takes 26 ints when all are set and 13 when all are null.
    if (receiveDailyNewsletter() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(receiveDailyNewsletter() ? 1 : 0);
    }
    if (melvatixPicks() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(melvatixPicks() ? 1 : 0);
    }
    if (receiveWeeklyNewsletter() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(receiveWeeklyNewsletter() ? 1 : 0);
    }
    if (receiveTop5Films() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(receiveTop5Films() ? 1 : 0);
    }
    if (receiveOffers() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(receiveOffers() ? 1 : 0);
    }
    if (isPublic() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(isPublic() ? 1 : 0);
    }
    if (notifyOnNewFollowers() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(notifyOnNewFollowers() ? 1 : 0);
    }
    if (notifyOnNewVideos() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(notifyOnNewVideos() ? 1 : 0);
    }
    if (notifyOnNewPlaylists() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(notifyOnNewPlaylists() ? 1 : 0);
    }
    if (notifyOnNewComments() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(notifyOnNewComments() ? 1 : 0);
    }
    if (notifyOnPlaylistLoves() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(notifyOnPlaylistLoves() ? 1 : 0);
    }
    if (notifyOnTopRatedVideos() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(notifyOnTopRatedVideos() ? 1 : 0);
    }
    if (isEmailVerified() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(isEmailVerified() ? 1 : 0);
    }
    // Counts are boxed Integers, so an unknown count (null) stays distinct from a count of 0
    // across the Parcel.
    if (followersCount() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(followersCount());
    }
    if (followingCount() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(followingCount());
    }
    // birthDate is carried as text; nothing here parses or checks its format.
    if (birthDate() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(birthDate());
    }
    if (description() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(description());
    }
    if (gender() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(gender());
    }
    // country, city and state are Integer values, so only the number crosses the Parcel, each
    // behind its own marker.
    if (country() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(country());
    }
    if (city() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(city());
    }
    if (state() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(state());
    }
    if (photoUrl() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(photoUrl());
    }
    // isFollowed is the last value before the list, and its marker must be read before
    // readArrayList on the other side.
    if (isFollowed() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(isFollowed() ? 1 : 0);
    }
    // The list sits between two Boolean values with no marker of its own. A null list is written
    // as length -1, and each item is written as a typed value, so Connection items must be types
    // Parcel can write.
    dest.writeList(connections());
    // hasPassword comes after the list, so the reader must finish the list before reading this
    // marker.
    if (hasPassword() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(hasPassword() ? 1 : 0);
    }
  }

  /**
   * 0 reports no special contents, such as file descriptors.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Android finds this field by the name CREATOR when unparcelling, so it must remain public,
   * static and so named.
   */
  public static final Parcelable.Creator<AutoValue_Profile> CREATOR = new Parcelable.Creator<AutoValue_Profile>() {
    @Override
    public AutoValue_Profile createFromParcel(Parcel in) {
      // Arguments run left to right: the first readInt is id's marker, and only when it is 0 does
      // the next readInt take the id, so the reads stay aligned with what writeToParcel produced.
      // The thirteen flag reads turn the stored int into true only when it equals 1. The list is
      // read with Connection's class loader, and the cast is not checked against the element
      // types. The hasPassword read must stay last, matching its place at the end of
      // writeToParcel.
      return new AutoValue_Profile(
          in.readInt() == 0 ? in.readInt() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readInt() == 1 : null,
          in.readInt() == 0 ? in.readInt() == 1 : null,
          in.readInt() == 0 ? in.readInt() == 1 : null,
          in.readInt() == 0 ? in.readInt() == 1 : null,
          in.readInt() == 0 ? in.readInt() == 1 : null,
          in.readInt() == 0 ? in.readInt() == 1 : null,
          in.readInt() == 0 ? in.readInt() == 1 : null,
          in.readInt() == 0 ? in.readInt() == 1 : null,
          in.readInt() == 0 ? in.readInt() == 1 : null,
          in.readInt() == 0 ? in.readInt() == 1 : null,
          in.readInt() == 0 ? in.readInt() == 1 : null,
          in.readInt() == 0 ? in.readInt() == 1 : null,
          in.readInt() == 0 ? in.readInt() == 1 : null,
          in.readInt() == 0 ? in.readInt() : null,
          in.readInt() == 0 ? in.readInt() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readInt() : null,
          in.readInt() == 0 ? in.readInt() : null,
          in.readInt() == 0 ? in.readInt() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readInt() == 1 : null,
          (List<Connection>) in.readArrayList(Connection.class.getClassLoader()),
          in.readInt() == 0 ? in.readInt() == 1 : null);
    }

    // Gives Parcel a typed array to fill when reading several Profiles at once.
    @Override
    public AutoValue_Profile[] newArray(int size) {
      return new AutoValue_Profile[size];
    }
  };

}
