/*
 * Parcels a region's id, name and optional parent id, then restores it through CREATOR in the same
 * field order.
 */
package com.melvatix.app.data.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

final class AutoValue_Region extends $AutoValue_Region {

  AutoValue_Region(
      final int id,
      final String name,
      @Nullable final Integer parentId) {
    super(id, name, parentId);
  }

  @Override
  public void writeToParcel(final Parcel dest, final int flags) {
    dest.writeInt(id());
    dest.writeString(name());
    // A null parent is written as marker 1 alone; otherwise marker 0 precedes the id, e.g. parent
    // 7 writes 0 then 7. The reader reads the id only when it sees 0.
    if (parentId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(parentId());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<AutoValue_Region> CREATOR = new Parcelable.Creator<AutoValue_Region>() {
    @Override
    public AutoValue_Region createFromParcel(Parcel in) {
      return new AutoValue_Region(
          in.readInt(),
          in.readString(),
          in.readInt() == 0 ? in.readInt() : null);
    }

    @Override
    public AutoValue_Region[] newArray(int size) {
      return new AutoValue_Region[size];
    }
  };

}
