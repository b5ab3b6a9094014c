/*
 * Adds Parcel support to a Video of twenty-seven properties: a primitive id up front, nullable
 * strings, numbers, flags and a Profile list in the middle, and five primitives at the end.
 * writeToParcel writes them in constructor order, marking each nullable non-list value.
 * CREATOR.createFromParcel reads them back in that order to build a copy, so the constructor,
 * writer and reader must list the same properties in the same order.
 */
package com.melvatix.app.data.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import java.util.List;

final class AutoValue_Video extends $AutoValue_Video {

  AutoValue_Video(
      final int id,
      @Nullable final String url,
      @Nullable final String title,
      @Nullable final String subtitle,
      @Nullable final String content,
      @Nullable final Integer contentDurationMs,
      @Nullable final String imageUrl,
      @Nullable final Double globalRating,
      @Nullable final Boolean isBookmarked,
      @Nullable final Integer userRating,
      @Nullable final String publishDate,
      @Nullable final String mobilePhoto1,
      @Nullable final String mobilePhoto2,
      @Nullable final String mobilePhoto3,
      @Nullable final Integer ratedByRating,
      @Nullable final String category,
      @Nullable final String video,
      @Nullable final Integer series,
      @Nullable final List<Profile> editors,
      @Nullable final String photoUrl,
      @Nullable final String adTargetUrl,
      @Nullable final String trackingPixel,
      final boolean isHot,
      final int downloadProgress,
      final boolean downloading,
      final boolean downloaded,
      final boolean singleVideo) {
    super(id, url, title, subtitle, content, contentDurationMs, imageUrl, globalRating, isBookmarked, userRating, publishDate, mobilePhoto1, mobilePhoto2, mobilePhoto3, ratedByRating, category, video, series, editors, photoUrl, adTargetUrl, trackingPixel, isHot, downloadProgress, downloading, downloaded, singleVideo);
  }

  /**
   * Write order is the constructor order; createFromParcel reads back in the same order, so the
   * two methods must change together. Nullable values are preceded by a marker int (1 for null, 0
   * when the value follows), except List properties: writeList and readArrayList handle null
   * themselves.
   */
  @Override
  public void writeToParcel(final Parcel dest, final int flags) {
    // id is a primitive, so it is written bare and read by the first readInt.
    dest.writeInt(id());
    if (url() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(url());
    }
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
    if (content() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(content());
    }
    if (contentDurationMs() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      // Milliseconds are held in an int: 2147483647, the largest value, is about 24.8 days.
      dest.writeInt(contentDurationMs());
    }
    if (imageUrl() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(imageUrl());
    }
    if (globalRating() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      // A present rating is a marker int, then a double, read back with readDouble at the same
      // position.
      dest.writeDouble(globalRating());
    }
    if (isBookmarked() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      // A present flag takes a 1/0 int after the marker: true writes 0, 1 and false writes 0, 0.
      dest.writeInt(isBookmarked() ? 1 : 0);
    }
    if (userRating() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(userRating());
    }
    if (publishDate() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(publishDate());
    }
    if (mobilePhoto1() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(mobilePhoto1());
    }
    if (mobilePhoto2() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(mobilePhoto2());
    }
    if (mobilePhoto3() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(mobilePhoto3());
    }
    if (ratedByRating() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(ratedByRating());
    }
    if (category() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(category());
    }
    if (video() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(video());
    }
    // series is an Integer, so only the number crosses the Parcel.
    if (series() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(series());
    }
    // No marker precedes the editors list: a null list becomes length -1. Each Parcelable item is
    // written with its class name, followed by the output of its own writeToParcel.
    dest.writeList(editors());
    if (photoUrl() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(photoUrl());
    }
    if (adTargetUrl() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(adTargetUrl());
    }
    if (trackingPixel() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(trackingPixel());
    }
    // The five trailing primitives carry no markers: isHot, downloading, downloaded and
    // singleVideo as 1 or 0, and downloadProgress as its raw int.
    dest.writeInt(isHot() ? 1 : 0);
    // downloadProgress is written unchanged, so whatever int it holds, including a negative one,
    // comes back as is.
    dest.writeInt(downloadProgress());
    dest.writeInt(downloading() ? 1 : 0);
    dest.writeInt(downloaded() ? 1 : 0);
    dest.writeInt(singleVideo() ? 1 : 0);
  }

  /**
   * 0 reports no special contents, such as file descriptors.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Android finds this field by the name CREATOR when unparcelling, so it must stay public, static
   * and so named.
   */
  public static final Parcelable.Creator<AutoValue_Video> CREATOR = new Parcelable.Creator<AutoValue_Video>() {
    @Override
    public AutoValue_Video createFromParcel(Parcel in) {
      // Left-to-right evaluation pairs each marker read with its value read. For a null url and
      // title "T", the parcel after id reads 1, 0, "T", and these reads give null, then "T". The
      // editors list is read with Profile's class loader so Parcelable items can be rebuilt, and
      // its cast is not checked against the element types. downloadProgress is read directly,
      // while the neighbouring == 1 reads turn 1/0 ints back into booleans.
      return new AutoValue_Video(
          in.readInt(),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readInt() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readDouble() : null,
          in.readInt() == 0 ? in.readInt() == 1 : null,
          in.readInt() == 0 ? in.readInt() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readInt() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readInt() : null,
          (List<Profile>) in.readArrayList(Profile.class.getClassLoader()),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 1,
          in.readInt(),
          in.readInt() == 1,
          in.readInt() == 1,
          in.readInt() == 1);
    }

    @Override
    public AutoValue_Video[] newArray(int size) {
      return new AutoValue_Video[size];
    }
  };

}
