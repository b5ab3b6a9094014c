/*
 * Adds Parcel support to a Playlist of fifteen properties: id, downloading and downloaded are
 * primitives, and the rest are nullable strings, numbers, flags and a video list. Primitives go
 * into the Parcel bare and nullable values go behind a marker. createFromParcel mirrors
 * writeToParcel step for step to build the copy.
 */
package com.melvatix.app.data.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import java.util.List;

final class AutoValue_Playlist extends $AutoValue_Playlist {

  AutoValue_Playlist(
      final int id,
      @Nullable final String title,
      @Nullable final String subtitle,
      @Nullable final String imageUrl,
      @Nullable final Boolean isPrivate,
      @Nullable final Integer videosCount,
      @Nullable final Double globalRating,
      @Nullable final Integer userRating,
      @Nullable final Integer contentDurationMs,
      @Nullable final String url,
      final boolean downloading,
      final boolean downloaded,
      @Nullable final String postsOrder,
      @Nullable final String postsSort,
      @Nullable final List<Video> videos) {
    super(id, title, subtitle, imageUrl, isPrivate, videosCount, globalRating, userRating, contentDurationMs, url, downloading, downloaded, postsOrder, postsSort, videos);
  }

  /**
   * Write order is the constructor order; createFromParcel reads back in the same order, so the
   * two methods must change together. Nullable values are preceded by a marker int (1 for null, 0
   * when the value follows), except List properties: writeList and readArrayList handle null
   * themselves.
   */
  @Override
  public void writeToParcel(final Parcel dest, final int flags) {
    // id is a primitive and cannot be null, so it is written with no marker, and the reader's
    // first readInt takes it directly.
    dest.writeInt(id());
    if (title() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(title());
    }
    if (subtitle() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(subtitle());
    }
    if (imageUrl() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(imageUrl());
    }
    if (isPrivate() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(isPrivate() ? 1 : 0);
    }
    if (videosCount() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(videosCount());
    }
    if (globalRating() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      // A present rating costs an int marker, then a double. The reader's readDouble must sit at
      // the same position, so changing the type means changing both sides.
      dest.writeDouble(globalRating());
    }
    if (userRating() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(userRating());
    }
    if (contentDurationMs() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      // Milliseconds are held in an int: the largest value, 2147483647, is about 24.8 days.
      dest.writeInt(contentDurationMs());
    }
    if (url() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(url());
    }
    // Primitive flags take a single int each, 1 or 0, and the reader treats only 1 as true.
    dest.writeInt(downloading() ? 1 : 0);
    dest.writeInt(downloaded() ? 1 : 0);
    if (postsOrder() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(postsOrder());
    }
    if (postsSort() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(postsSort());
    }
    // This is the last value written; a null list becomes length -1 and reads back as null.
    dest.writeList(videos());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<AutoValue_Playlist> CREATOR = new Parcelable.Creator<AutoValue_Playlist>() {
    @Override
    public AutoValue_Playlist createFromParcel(Parcel in) {
      // For id 7, title "A" and all nullable values null, the parcel starts 7, 0, "A", 1, 1. The
      // first readInt yields id, the following 0 selects readString for the title, and each later
      // 1 gives null. The two downloading and downloaded reads consume one int each, matching the
      // lone ints written for them.
      return new AutoValue_Playlist(
          in.readInt(),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readInt() == 1 : null,
          in.readInt() == 0 ? in.readInt() : null,
          in.readInt() == 0 ? in.readDouble() : null,
          in.readInt() == 0 ? in.readInt() : null,
          in.readInt() == 0 ? in.readInt() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 1,
          in.readInt() == 1,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          (List<Video>) in.readArrayList(Video.class.getClassLoader()));
    }

    @Override
    public AutoValue_Playlist[] newArray(int size) {
      return new AutoValue_Playlist[size];
    }
  };

}
