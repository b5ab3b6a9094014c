/*
 * Serializes a downloads entry, which may hold a video, playlist or series object plus many
 * optional values, into a Parcel and rebuilds it through CREATOR. Each nullable scalar is preceded
 * by a marker int, 1 for null and 0 for present, which the reader checks before reading the value;
 * nested objects go through writeParcelable. The reader's argument list follows the writer's field
 * order exactly, so adding or moving a field means changing both in step.
 */
package com.melvatix.app.data.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

final class AutoValue_DownloadsElement extends $AutoValue_DownloadsElement {

  AutoValue_DownloadsElement(
      final int id,
      @Nullable final String title,
      @Nullable final Video videoObj,
      @Nullable final Playlist playlist,
      @Nullable final Serie serie,
      @Nullable final Integer durationMs,
      @Nullable final Integer videosCount,
      @Nullable final String imageUrl,
      @Nullable final String video,
      @Nullable final String url,
      @Nullable final Boolean isVideoBookmarked,
      final int downloadProgress,
      @Nullable final Type type,
      @Nullable final Integer daysLeft) {
    super(id, title, videoObj, playlist, serie, durationMs, videosCount, imageUrl, video, url, isVideoBookmarked, downloadProgress, type, daysLeft);
  }

  @Override
  public void writeToParcel(final Parcel dest, final int flags) {
    dest.writeInt(id());
    if (title() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(title());
    }
    // Nested parcelables are written directly, without a marker; the reader loads each with its
    // own class's class loader.
    dest.writeParcelable(videoObj(), flags);
    dest.writeParcelable(playlist(), flags);
    dest.writeParcelable(serie(), flags);
    if (durationMs() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(durationMs());
    }
    if (videosCount() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(videosCount());
    }
    if (imageUrl() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(imageUrl());
    }
    if (video() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(video());
    }
    if (url() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(url());
    }
    // A present Boolean becomes marker 0 followed by 1 or 0; for example true writes 0 then 1 and
    // reads back as true, while null writes only 1 and reads back as null.
    if (isVideoBookmarked() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(isVideoBookmarked() ? 1 : 0);
    }
    // downloadProgress is a plain int with no marker, so it is written in every case and read
    // unconditionally.
    dest.writeInt(downloadProgress());
    // The enum is stored by its constant name and restored with Type.valueOf, so renaming a
    // constant breaks reading Parcels written under the old name.
    if (type() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(type().name());
    }
    if (daysLeft() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(daysLeft());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<AutoValue_DownloadsElement> CREATOR = new Parcelable.Creator<AutoValue_DownloadsElement>() {
    @Override
    public AutoValue_DownloadsElement createFromParcel(Parcel in) {
      return new AutoValue_DownloadsElement(
          in.readInt(),
          in.readInt() == 0 ? in.readString() : null,
          in.readParcelable(Video.class.getClassLoader()),
          in.readParcelable(Playlist.class.getClassLoader()),
          in.readParcelable(Serie.class.getClassLoader()),
          in.readInt() == 0 ? in.readInt() : null,
          in.readInt() == 0 ? in.readInt() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readInt() == 1 : null,
          in.readInt(),
          in.readInt() == 0 ? Type.valueOf(in.readString()) : null,
          in.readInt() == 0 ? in.readInt() : null);
    }

    @Override
    public AutoValue_DownloadsElement[] newArray(int size) {
      return new AutoValue_DownloadsElement[size];
    }
  };

}
