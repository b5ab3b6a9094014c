/*
 * Adds Parcel support to a Serie of seven properties, none of them a list. id and the two download
 * flags are primitives written bare, while title, subtitle, imageUrl and videosCount are nullable
 * and go behind a marker. createFromParcel reads the values back in the order writeToParcel wrote
 * them.
 */
package com.melvatix.app.data.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

final class AutoValue_Serie extends $AutoValue_Serie {

  AutoValue_Serie(
      final int id,
      @Nullable final String title,
      @Nullable final String subtitle,
      @Nullable final String imageUrl,
      @Nullable final Integer videosCount,
      final boolean downloading,
      final boolean downloaded) {
    super(id, title, subtitle, imageUrl, videosCount, downloading, downloaded);
  }

  /**
   * Write order is the constructor order; createFromParcel reads back in the same order, so the
   * two methods must change together. Nullable values are preceded by a marker int (1 for null, 0
   * when the value follows).
   */
  @Override
  public void writeToParcel(final Parcel dest, final int flags) {
    // No marker for id: as a primitive, it is always present and takes exactly one int.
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
    if (videosCount() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(videosCount());
    }
    // downloading, then downloaded, each a single 1 or 0; neither has a null state.
    dest.writeInt(downloading() ? 1 : 0);
    dest.writeInt(downloaded() ? 1 : 0);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<AutoValue_Serie> CREATOR = new Parcelable.Creator<AutoValue_Serie>() {
    @Override
    public AutoValue_Serie createFromParcel(Parcel in) {
      // For id 3, all nullable values null and both flags false, the parcel is 3, 1, 1, 1, 1, 0,
      // 0, and the reads below consume exactly those seven ints.
      return new AutoValue_Serie(
          in.readInt(),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readInt() : null,
          in.readInt() == 1,
          in.readInt() == 1);
    }

    @Override
    public AutoValue_Serie[] newArray(int size) {
      return new AutoValue_Serie[size];
    }
  };

}
