/*
 * Adds Parcel writing and reading to a Person whose eleven properties are all nullable, passing
 * them unchanged to the superclass constructor. writeToParcel flattens each property in turn
 * through its accessor, and CREATOR.createFromParcel rebuilds a Person by reading the same values
 * back in the same sequence.
 */
package com.melvatix.app.data.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import java.util.List;

final class AutoValue_Person extends $AutoValue_Person {

  AutoValue_Person(
      @Nullable final Integer id,
      @Nullable final String name,
      @Nullable final String title,
      @Nullable final String location,
      @Nullable final String avatarUrl,
      @Nullable final String coverUrl,
      @Nullable final String description,
      @Nullable final Boolean isFollowedByMe,
      @Nullable final String works,
      @Nullable final List<Link> links,
      @Nullable final List<Video> videos) {
    super(id, name, title, location, avatarUrl, coverUrl, description, isFollowedByMe, works, links, videos);
  }

  /**
   * Write order is the constructor order; createFromParcel reads back in the same order, so the
   * two methods must change together. Nullable values are preceded by a marker int (1 for null, 0
   * when the value follows), except List properties: writeList and readArrayList handle null
   * themselves.
   */
  @Override
  public void writeToParcel(final Parcel dest, final int flags) {
    if (id() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(id());
    }
    if (name() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(name());
    }
    if (title() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(title());
    }
    if (location() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(location());
    }
    if (avatarUrl() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(avatarUrl());
    }
    if (coverUrl() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(coverUrl());
    }
    if (description() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(description());
    }
    if (isFollowedByMe() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      // A present Boolean costs two ints: the 0 marker, then 1 for true or 0 for false. So true
      // writes 0, 1; false writes 0, 0; and null writes a lone 1.
      dest.writeInt(isFollowedByMe() ? 1 : 0);
    }
    if (works() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(works());
    }
    // A null list becomes a length of -1 and is read back as null. Otherwise each element is
    // written as a typed value, so Link and Video items must be types Parcel can write.
    dest.writeList(links());
    dest.writeList(videos());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<AutoValue_Person> CREATOR = new Parcelable.Creator<AutoValue_Person>() {
    @Override
    public AutoValue_Person createFromParcel(Parcel in) {
      // Arguments are evaluated left to right, so each marker read is followed at once by its own
      // value read. A marker of 0 takes the value; any other marker yields null without reading
      // further. The two lists are read with the Link and Video class loaders so Parcelable items
      // can be rebuilt, and their casts are not checked against the element types.
      return new AutoValue_Person(
          in.readInt() == 0 ? in.readInt() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readInt() == 1 : null,
          in.readInt() == 0 ? in.readString() : null,
          (List<Link>) in.readArrayList(Link.class.getClassLoader()),
          (List<Video>) in.readArrayList(Video.class.getClassLoader()));
    }

    @Override
    public AutoValue_Person[] newArray(int size) {
      return new AutoValue_Person[size];
    }
  };

}
