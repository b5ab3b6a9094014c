/*
 * Flattens a Category's id, name and image URL into an Android Parcel and rebuilds it, with
 * CREATOR reading the fields back in the same order writeToParcel writes them.
 */
package com.melvatix.app.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Category extends $AutoValue_Category {

  AutoValue_Category(
      final int id,
      final String name,
      final String imageUrl) {
    super(id, name, imageUrl);
  }

  @Override
  public void writeToParcel(final Parcel dest, final int flags) {
    // Field order here must match the reads in createFromParcel: an int first, then two strings.
    dest.writeInt(id());
    dest.writeString(name());
    dest.writeString(imageUrl());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<AutoValue_Category> CREATOR = new Parcelable.Creator<AutoValue_Category>() {
    @Override
    public AutoValue_Category createFromParcel(Parcel in) {
      return new AutoValue_Category(
          in.readInt(),
          in.readString(),
          in.readString());
    }

    @Override
    public AutoValue_Category[] newArray(int size) {
      return new AutoValue_Category[size];
    }
  };

}
