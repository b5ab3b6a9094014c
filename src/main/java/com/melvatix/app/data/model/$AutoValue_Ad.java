/*
 * Immutable ad record made of a required int id and seven optional strings: a target, three image
 * resolutions, a video, an end date and a tracking pixel. Every accessor returns its field as
 * stored. equals, hashCode and toString all cover the eight fields, and nulls are handled
 * explicitly. The nested Builder collects values, either from scratch or copied from an existing
 * Ad through toBuilder(), and build() rejects a builder whose id was never set.
 */
package com.melvatix.app.data.model;

import android.support.annotation.Nullable;

abstract class $AutoValue_Ad extends Ad {

  /**
   * A primitive, so once built an ad always has an id, while every other field may be null.
   */
  private final int id;

  @Nullable
  private final String targetUrl;

  @Nullable
  private final String lowResImageUrl;

  @Nullable
  private final String medResImageUrl;

  @Nullable
  private final String highResImageUrl;

  @Nullable
  private final String videoUrl;

  @Nullable
  private final String endDate;

  @Nullable
  private final String trackingPixel;

  $AutoValue_Ad(
      int id,  @Nullable String targetUrl,  @Nullable String lowResImageUrl,  @Nullable String medResImageUrl,  @Nullable String highResImageUrl,  @Nullable String videoUrl,  @Nullable String endDate,  @Nullable String trackingPixel) {
    this.id = id;
    this.targetUrl = targetUrl;
    this.lowResImageUrl = lowResImageUrl;
    this.medResImageUrl = medResImageUrl;
    this.highResImageUrl = highResImageUrl;
    this.videoUrl = videoUrl;
    this.endDate = endDate;
    this.trackingPixel = trackingPixel;
  }

  @Override
  public int id() {
    return id;
  }

  @Nullable
  @Override
  public String targetUrl() {
    return targetUrl;
  }

  @Nullable
  @Override
  public String lowResImageUrl() {
    return lowResImageUrl;
  }

  @Nullable
  @Override
  public String medResImageUrl() {
    return medResImageUrl;
  }

  @Nullable
  @Override
  public String highResImageUrl() {
    return highResImageUrl;
  }

  @Nullable
  @Override
  public String videoUrl() {
    return videoUrl;
  }

  @Nullable
  @Override
  public String endDate() {
    return endDate;
  }

  @Nullable
  @Override
  public String trackingPixel() {
    return trackingPixel;
  }

  @Override
  public String toString() {
    // Null fields print as the text "null", for example "Ad{id=3, targetUrl=null, ...}".
    return "Ad{"
        + "id=" + id
        + ", "
        + "targetUrl=" + targetUrl
        + ", "
        + "lowResImageUrl=" + lowResImageUrl
        + ", "
        + "medResImageUrl=" + medResImageUrl
        + ", "
        + "highResImageUrl=" + highResImageUrl
        + ", "
        + "videoUrl=" + videoUrl
        + ", "
        + "endDate=" + endDate
        + ", "
        + "trackingPixel=" + trackingPixel
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The check accepts any Ad and reads the other side through its accessors, so a different Ad
    // subclass with the same values compares equal.
    if (o instanceof Ad) {
      Ad that = (Ad) o;
      // Each nullable field counts as equal when both sides are null or when equals() returns
      // true; id is compared with == because it is an int.
      return (this.id == that.id())
           && ((this.targetUrl == null) ? (that.targetUrl() == null) : this.targetUrl.equals(that.targetUrl()))
           && ((this.lowResImageUrl == null) ? (that.lowResImageUrl() == null) : this.lowResImageUrl.equals(that.lowResImageUrl()))
           && ((this.medResImageUrl == null) ? (that.medResImageUrl() == null) : this.medResImageUrl.equals(that.medResImageUrl()))
           && ((this.highResImageUrl == null) ? (that.highResImageUrl() == null) : this.highResImageUrl.equals(that.highResImageUrl()))
           && ((this.videoUrl == null) ? (that.videoUrl() == null) : this.videoUrl.equals(that.videoUrl()))
           && ((this.endDate == null) ? (that.endDate() == null) : this.endDate.equals(that.endDate()))
           && ((this.trackingPixel == null) ? (that.trackingPixel() == null) : this.trackingPixel.equals(that.trackingPixel()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs in one field's hash, with null counting as 0.
    // For id 5 the first step gives 1000003 XOR 5 = 1000006; later multiplications wrap on int
    // overflow.
    int h = 1;
    h *= 1000003;
    h ^= id;
    h *= 1000003;
    h ^= (targetUrl == null) ? 0 : this.targetUrl.hashCode();
    h *= 1000003;
    h ^= (lowResImageUrl == null) ? 0 : this.lowResImageUrl.hashCode();
    h *= 1000003;
    h ^= (medResImageUrl == null) ? 0 : this.medResImageUrl.hashCode();
    h *= 1000003;
    h ^= (highResImageUrl == null) ? 0 : this.highResImageUrl.hashCode();
    h *= 1000003;
    h ^= (videoUrl == null) ? 0 : this.videoUrl.hashCode();
    h *= 1000003;
    h ^= (endDate == null) ? 0 : this.endDate.hashCode();
    h *= 1000003;
    h ^= (trackingPixel == null) ? 0 : this.trackingPixel.hashCode();
    return h;
  }

  @Override
  public Ad.Builder toBuilder() {
    // Starts a builder pre-filled from this ad, so a caller can change a few fields and build a
    // modified copy.
    return new Builder(this);
  }

  static final class Builder extends Ad.Builder {
    /**
     * Boxed so that null can mean "id never set", which build() checks.
     */
    private Integer id;
    private String targetUrl;
    private String lowResImageUrl;
    private String medResImageUrl;
    private String highResImageUrl;
    private String videoUrl;
    private String endDate;
    private String trackingPixel;
    Builder() {
    }
    /**
     * Copies every accessor, including id, so a builder made by toBuilder() passes the check in
     * build() right away.
     */
    private Builder(Ad source) {
      this.id = source.id();
      this.targetUrl = source.targetUrl();
      this.lowResImageUrl = source.lowResImageUrl();
      this.medResImageUrl = source.medResImageUrl();
      this.highResImageUrl = source.highResImageUrl();
      this.videoUrl = source.videoUrl();
      this.endDate = source.endDate();
      this.trackingPixel = source.trackingPixel();
    }
    @Override
    public Ad.Builder id(int id) {
      this.id = id;
      return this;
    }
    @Override
    public Ad.Builder targetUrl(@Nullable String targetUrl) {
      this.targetUrl = targetUrl;
      return this;
    }
    @Override
    public Ad.Builder lowResImageUrl(@Nullable String lowResImageUrl) {
      this.lowResImageUrl = lowResImageUrl;
      return this;
    }
    @Override
    public Ad.Builder medResImageUrl(@Nullable String medResImageUrl) {
      this.medResImageUrl = medResImageUrl;
      return this;
    }
    @Override
    public Ad.Builder highResImageUrl(@Nullable String highResImageUrl) {
      this.highResImageUrl = highResImageUrl;
      return this;
    }
    @Override
    public Ad.Builder videoUrl(@Nullable String videoUrl) {
      this.videoUrl = videoUrl;
      return this;
    }
    @Override
    public Ad.Builder endDate(@Nullable String endDate) {
      this.endDate = endDate;
      return this;
    }
    @Override
    public Ad.Builder trackingPixel(@Nullable String trackingPixel) {
      this.trackingPixel = trackingPixel;
      return this;
    }
    @Override
    public Ad build() {
      // Collects the names of unset required fields. Only id is required here, so new
      // Builder().build() throws "Missing required properties: id", while the string fields may
      // stay null.
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // this.id is unboxed here, which is safe because a null id has already been rejected above.
      return new AutoValue_Ad(
          this.id,
          this.targetUrl,
          this.lowResImageUrl,
          this.medResImageUrl,
          this.highResImageUrl,
          this.videoUrl,
          this.endDate,
          this.trackingPixel);
    }
  }

}
