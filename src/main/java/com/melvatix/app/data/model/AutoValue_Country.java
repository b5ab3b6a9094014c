/*
 * Parcels a country's int id and name and reads them back in that same order through CREATOR.
 */
package com.melvatix.app.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Country extends $AutoValue_Country {

  AutoValue_Country(
      final int id,
      final String name) {
    super(id, name);
  }

  @Override
  public void writeToParcel(final Parcel dest, final int flags) {
    // Writing id before name is required, because createFromParcel reads an int first and swapping
    // them would misread the Parcel.
    dest.writeInt(id());
    dest.writeString(name());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<AutoValue_Country> CREATOR = new Parcelable.Creator<AutoValue_Country>() {
    @Override
    public AutoValue_Country createFromParcel(Parcel in) {
      return new AutoValue_Country(
          in.readInt(),
          in.readString());
    }

    @Override
    public AutoValue_Country[] newArray(int size) {
      return new AutoValue_Country[size];
    }
  };

}
