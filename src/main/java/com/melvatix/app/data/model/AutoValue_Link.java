/*
 * Parcels a link's URL and description as two strings and restores them in the same order through
 * CREATOR.
 */
package com.melvatix.app.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Link extends $AutoValue_Link {

  AutoValue_Link(
      final String url,
      final String description) {
    super(url, description);
  }

  @Override
  public void writeToParcel(final Parcel dest, final int flags) {
    // URL must be written first because createFromParcel passes the first string read as the url
    // argument.
    dest.writeString(url());
    dest.writeString(description());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<AutoValue_Link> CREATOR = new Parcelable.Creator<AutoValue_Link>() {
    @Override
    public AutoValue_Link createFromParcel(Parcel in) {
      return new AutoValue_Link(
          in.readString(),
          in.readString());
    }

    @Override
    public AutoValue_Link[] newArray(int size) {
      return new AutoValue_Link[size];
    }
  };

}
