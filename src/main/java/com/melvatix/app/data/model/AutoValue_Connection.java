/*
 * Writes a social connection to a Parcel and reads it back through CREATOR; the nullable profile
 * URL travels behind a marker int, and the two booleans are stored as ints.
 */
package com.melvatix.app.data.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

final class AutoValue_Connection extends $AutoValue_Connection {

  AutoValue_Connection(
      final String socialProvider,
      @Nullable final String socialProfileUrl,
      final String socialId,
      final boolean showInProfile,
      final boolean allowLookup) {
    super(socialProvider, socialProfileUrl, socialId, showInProfile, allowLookup);
  }

  @Override
  public void writeToParcel(final Parcel dest, final int flags) {
    dest.writeString(socialProvider());
    // A leading 1 marks a null URL and no string follows; 0 means the string comes next. The
    // reader branches on this marker, so both sides must keep the same order.
    if (socialProfileUrl() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(socialProfileUrl());
    }
    dest.writeString(socialId());
    // Booleans are stored as 1 or 0; createFromParcel treats only 1 as true.
    dest.writeInt(showInProfile() ? 1 : 0);
    dest.writeInt(allowLookup() ? 1 : 0);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<AutoValue_Connection> CREATOR = new Parcelable.Creator<AutoValue_Connection>() {
    @Override
    public AutoValue_Connection createFromParcel(Parcel in) {
      return new AutoValue_Connection(
          in.readString(),
          in.readInt() == 0 ? in.readString() : null,
          in.readString(),
          in.readInt() == 1,
          in.readInt() == 1);
    }

    @Override
    public AutoValue_Connection[] newArray(int size) {
      return new AutoValue_Connection[size];
    }
  };

}
