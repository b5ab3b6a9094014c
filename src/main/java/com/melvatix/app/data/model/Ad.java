/*
 * Describes an ad as an immutable Parcelable value with an id, optional target, image, video and
 * tracking URLs, and an optional end date. Instances come from builder() or from create, which
 * maps a splash screen ad query result onto the builder.
 */
package com.melvatix.app.data.model;

import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.melvatix.app.queries.GetSplashScreenAd;

public abstract class Ad implements Parcelable {

  public static Builder builder() {
    return new $AutoValue_Ad.Builder();
  }

  /**
   * Copies each field from the query result except endDate, which is not read from it and is
   * always set to the empty string, so ads made here never hold a null endDate.
   */
  public static Ad create(GetSplashScreenAd.SplashscreenAd ad) {
    return builder()
        .id(ad.id())
        .targetUrl(ad.targetUrl())
        .lowResImageUrl(ad.lowResImageUrl())
        .medResImageUrl(ad.medResImageUrl())
        .highResImageUrl(ad.highResImageUrl())
        .videoUrl(ad.videoUrl())
        .endDate("")
        .trackingPixel(ad.trackingPixel())
        .build();
  }

  public abstract int id();

  public abstract @Nullable String targetUrl();

  public abstract @Nullable String lowResImageUrl();

  public abstract @Nullable String medResImageUrl();

  public abstract @Nullable String highResImageUrl();

  public abstract @Nullable String videoUrl();

  public abstract @Nullable String endDate();

  public abstract @Nullable String trackingPixel();

  public boolean isVideoAd() {
    // TextUtils.isEmpty returns true for both null and "", so this is true only when videoUrl has
    // at least one character.
    return !TextUtils.isEmpty(videoUrl());
  }

  public abstract static class Builder {

    public abstract Builder id(int id);

    public abstract Builder targetUrl(String targetUrl);

    public abstract Builder lowResImageUrl(String lowResImageUrl);

    public abstract Builder medResImageUrl(String medResImageUrl);

    public abstract Builder highResImageUrl(String highResImageUrl);

    public abstract Builder videoUrl(String videoUrl);

    public abstract Builder endDate(String endDate);

    public abstract Builder trackingPixel(String trackingPixel);

    public abstract Ad build();
  }

  public abstract Builder toBuilder();
}
