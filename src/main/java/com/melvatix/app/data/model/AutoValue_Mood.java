/*
 * Writes a mood's id, name and picture URL, all strings, to a Parcel and rebuilds it through
 * CREATOR.
 */
package com.melvatix.app.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Mood extends $AutoValue_Mood {

  AutoValue_Mood(
      final String id,
      final String name,
      final String pictureUrl) {
    super(id, name, pictureUrl);
  }

  @Override
  public void writeToParcel(final Parcel dest, final int flags) {
    // All three values are strings, so only their position tells them apart; it must match the
    // constructor argument order the reader uses.
    dest.writeString(id());
    dest.writeString(name());
    dest.writeString(pictureUrl());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<AutoValue_Mood> CREATOR = new Parcelable.Creator<AutoValue_Mood>() {
    @Override
    public AutoValue_Mood createFromParcel(Parcel in) {
      return new AutoValue_Mood(
          in.readString(),
          in.readString(),
          in.readString());
    }

    @Override
    public AutoValue_Mood[] newArray(int size) {
      return new AutoValue_Mood[size];
    }
  };

}
