/*
 * Adds Parcel support to Ad. writeToParcel writes the id, then each nullable string behind a
 * presence flag, and CREATOR reads the values back in the same order to rebuild the object.
 */
package com.melvatix.app.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Ad extends $AutoValue_Ad {

  AutoValue_Ad(
      int id,
      String targetUrl,
      String lowResImageUrl,
      String medResImageUrl,
      String highResImageUrl,
      String videoUrl,
      String endDate,
      String trackingPixel) {
    super(
        id, targetUrl, lowResImageUrl, medResImageUrl, highResImageUrl, videoUrl, endDate,
        trackingPixel);
  }

  @Override public int describeContents() {
    // Returns 0 because only ints and strings are written, with no file descriptors.
    return 0;
  }

  /**
   * The id goes first with no flag, since it cannot be null. Each nullable string is preceded by
   * an int flag, where 1 means null and nothing follows and 0 means the string follows. For
   * example, a null targetUrl writes just 1, and a targetUrl of "x" writes 0 and then "x".
   */
  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(id());
    if (targetUrl() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(targetUrl());
    }
    if (lowResImageUrl() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(lowResImageUrl());
    }
    if (medResImageUrl() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(medResImageUrl());
    }
    if (highResImageUrl() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(highResImageUrl());
    }
    if (videoUrl() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(videoUrl());
    }
    if (endDate() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(endDate());
    }
    if (trackingPixel() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(trackingPixel());
    }
  }

  public static final Parcelable.Creator<AutoValue_Ad> CREATOR =
      new Parcelable.Creator<AutoValue_Ad>() {
        @Override public AutoValue_Ad createFromParcel(Parcel in) {
          // Java evaluates arguments left to right, so each flag is read just before its string
          // and the fields come back in the order writeToParcel wrote them. Changing the order of
          // the parameters or of the writes would shift every later field.
          return new AutoValue_Ad(
              in.readInt(),
              in.readInt() == 0 ? in.readString() : null,
              in.readInt() == 0 ? in.readString() : null,
              in.readInt() == 0 ? in.readString() : null,
              in.readInt() == 0 ? in.readString() : null,
              in.readInt() == 0 ? in.readString() : null,
              in.readInt() == 0 ? in.readString() : null,
              in.readInt() == 0 ? in.readString() : null);
        }

        @Override public AutoValue_Ad[] newArray(int size) {
          return new AutoValue_Ad[size];
        }
      };
}
