/*
 * Holds a series' id, display text, image, video count and download flags, and creates instances
 * through a nested builder. Builder.build() requires id, downloading and downloaded and leaves the
 * other four values optional. toBuilder() loads an existing instance into a new Builder so edited
 * copies can be built. equals and hashCode cover all seven values, so instances that compare equal
 * always share a hash code.
 */
package com.melvatix.app.data.model;

import android.support.annotation.Nullable;

abstract class $AutoValue_Serie extends Serie {

  private final int id;

  private final String title;

  private final String subtitle;

  private final String imageUrl;

  private final Integer videosCount;

  /**
   * The two download flags are primitives, so every instance has a definite true or false for
   * each.
   */
  private final boolean downloading;

  private final boolean downloaded;

  $AutoValue_Serie(
      int id,
      @Nullable String title,
      @Nullable String subtitle,
      @Nullable String imageUrl,
      @Nullable Integer videosCount,
      boolean downloading,
      boolean downloaded) {
    this.id = id;
    this.title = title;
    this.subtitle = subtitle;
    this.imageUrl = imageUrl;
    this.videosCount = videosCount;
    this.downloading = downloading;
    this.downloaded = downloaded;
  }

  @Override
  public int id() {
    return id;
  }

  @Nullable
  @Override
  public String title() {
    return title;
  }

  @Nullable
  @Override
  public String subtitle() {
    return subtitle;
  }

  @Nullable
  @Override
  public String imageUrl() {
    return imageUrl;
  }

  @Nullable
  @Override
  public Integer videosCount() {
    return videosCount;
  }

  @Override
  public boolean downloading() {
    return downloading;
  }

  @Override
  public boolean downloaded() {
    return downloaded;
  }

  @Override
  public String toString() {
    return "Serie{"
        + "id=" + id + ", "
        + "title=" + title + ", "
        + "subtitle=" + subtitle + ", "
        + "imageUrl=" + imageUrl + ", "
        + "videosCount=" + videosCount + ", "
        + "downloading=" + downloading + ", "
        + "downloaded=" + downloaded
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Serie) {
      Serie that = (Serie) o;
      // Compares through the other object's accessors, so any Serie implementation with matching
      // values is equal; nullable values match when both are null or equals() agrees.
      return (this.id == that.id())
           && ((this.title == null) ? (that.title() == null) : this.title.equals(that.title()))
           && ((this.subtitle == null) ? (that.subtitle() == null) : this.subtitle.equals(that.subtitle()))
           && ((this.imageUrl == null) ? (that.imageUrl() == null) : this.imageUrl.equals(that.imageUrl()))
           && ((this.videosCount == null) ? (that.videosCount() == null) : this.videosCount.equals(that.videosCount()))
           && (this.downloading == that.downloading())
           && (this.downloaded == that.downloaded());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs in the next value, with null contributing 0
    // and int overflow wrapping. For example, id 5 gives 1000003 ^ 5 = 1000006 before title is
    // mixed in.
    int h = 1;
    h *= 1000003;
    h ^= this.id;
    h *= 1000003;
    h ^= (title == null) ? 0 : this.title.hashCode();
    h *= 1000003;
    h ^= (subtitle == null) ? 0 : this.subtitle.hashCode();
    h *= 1000003;
    h ^= (imageUrl == null) ? 0 : this.imageUrl.hashCode();
    h *= 1000003;
    h ^= (videosCount == null) ? 0 : this.videosCount.hashCode();
    h *= 1000003;
    // 1231 and 1237 match Boolean.hashCode for true and false.
    h ^= (downloading) ? 1231 : 1237;
    h *= 1000003;
    h ^= (downloaded) ? 1231 : 1237;
    return h;
  }

  @Override
  public Serie.Builder toBuilder() {
    // The new builder starts with this instance's values, so changes made through it leave this
    // object untouched.
    return new Builder(this);
  }

  /**
   * Boxed fields let null mean "not yet set" for the required id and flags.
   */
  static final class Builder extends Serie.Builder {
    private Integer id;
    private String title;
    private String subtitle;
    private String imageUrl;
    private Integer videosCount;
    private Boolean downloading;
    private Boolean downloaded;
    Builder() {
    }
    /**
     * Boxing the source's primitive id and flags leaves no required value unset, so build() works
     * without any further setter calls.
     */
    private Builder(Serie source) {
      this.id = source.id();
      this.title = source.title();
      this.subtitle = source.subtitle();
      this.imageUrl = source.imageUrl();
      this.videosCount = source.videosCount();
      this.downloading = source.downloading();
      this.downloaded = source.downloaded();
    }
    @Override
    public Serie.Builder id(int id) {
      this.id = id;
      return this;
    }
    @Override
    public Serie.Builder title(@Nullable String title) {
      this.title = title;
      return this;
    }
    @Override
    public Serie.Builder subtitle(@Nullable String subtitle) {
      this.subtitle = subtitle;
      return this;
    }
    @Override
    public Serie.Builder imageUrl(@Nullable String imageUrl) {
      this.imageUrl = imageUrl;
      return this;
    }
    @Override
    public Serie.Builder videosCount(@Nullable Integer videosCount) {
      this.videosCount = videosCount;
      return this;
    }
    @Override
    public Serie.Builder downloading(boolean downloading) {
      this.downloading = downloading;
      return this;
    }
    @Override
    public Serie.Builder downloaded(boolean downloaded) {
      this.downloaded = downloaded;
      return this;
    }
    @Override
    public Serie build() {
      // Builds a space-separated list of unset required names. For example, a builder given only
      // an id throws with "Missing required properties: downloading downloaded".
      String missing = "";
      if (id == null) {
        missing += " id";
      }
      if (downloading == null) {
        missing += " downloading";
      }
      if (downloaded == null) {
        missing += " downloaded";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Serie(
          this.id,
          this.title,
          this.subtitle,
          this.imageUrl,
          this.videosCount,
          this.downloading,
          this.downloaded);
    }
  }

}
