/*
 * Holds one playlist's values and lets callers create and change them through a nested builder.
 * Values come in either through the package-private constructor or through Builder, whose build()
 * checks that id, downloading and downloaded were set and then passes all fifteen values to the
 * AutoValue_Playlist constructor. toBuilder() does the reverse: it loads an existing Playlist's
 * values into a fresh Builder, so a caller can change a few of them and build a new instance.
 * equals and hashCode both read every value, so instances that compare equal also get the same
 * hash code.
 */
package com.melvatix.app.data.model;

import android.support.annotation.Nullable;

import java.util.List;

abstract class $AutoValue_Playlist extends Playlist {

  /**
   * id, downloading and downloaded are primitives and so always hold a value, while every other
   * field may be null and is returned by its getter exactly as stored.
   */
  private final int id;

  private final String title;

  private final String subtitle;

  private final String imageUrl;

  private final Boolean isPrivate;

  private final Integer videosCount;

  private final Double globalRating;

  private final Integer userRating;

  private final Integer contentDurationMs;

  private final String url;

  private final boolean downloading;

  private final boolean downloaded;

  private final String postsOrder;

  private final String postsSort;

  /**
   * The list reference is stored as given and not copied here, so later changes to that list show
   * up in videos(), equals and hashCode.
   */
  private final List<Video> videos;

  /**
   * Nothing is checked here; nulls are accepted for every object parameter, and only
   * Builder.build() checks that the required values are present.
   */
  $AutoValue_Playlist(
      int id,
      @Nullable String title,
      @Nullable String subtitle,
      @Nullable String imageUrl,
      @Nullable Boolean isPrivate,
      @Nullable Integer videosCount,
      @Nullable Double globalRating,
      @Nullable Integer userRating,
      @Nullable Integer contentDurationMs,
      @Nullable String url,
      boolean downloading,
      boolean downloaded,
      @Nullable String postsOrder,
      @Nullable String postsSort,
      @Nullable List<Video> videos) {
    this.id = id;
    this.title = title;
    this.subtitle = subtitle;
    this.imageUrl = imageUrl;
    this.isPrivate = isPrivate;
    this.videosCount = videosCount;
    this.globalRating = globalRating;
    this.userRating = userRating;
    this.contentDurationMs = contentDurationMs;
    this.url = url;
    this.downloading = downloading;
    this.downloaded = downloaded;
    this.postsOrder = postsOrder;
    this.postsSort = postsSort;
    this.videos = videos;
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
  public Boolean isPrivate() {
    return isPrivate;
  }

  @Nullable
  @Override
  public Integer videosCount() {
    return videosCount;
  }

  @Nullable
  @Override
  public Double globalRating() {
    return globalRating;
  }

  @Nullable
  @Override
  public Integer userRating() {
    return userRating;
  }

  @Nullable
  @Override
  public Integer contentDurationMs() {
    return contentDurationMs;
  }

  @Nullable
  @Override
  public String url() {
    return url;
  }

  @Override
  public boolean downloading() {
    return downloading;
  }

  @Override
  public boolean downloaded() {
    return downloaded;
  }

  @Nullable
  @Override
  public String postsOrder() {
    return postsOrder;
  }

  @Nullable
  @Override
  public String postsSort() {
    return postsSort;
  }

  @Nullable
  @Override
  public List<Video> videos() {
    return videos;
  }

  @Override
  public String toString() {
    // Null fields print as "null", and the videos entry uses the list's own toString, so its text
    // depends on each Video's toString.
    return "Playlist{"
        + "id=" + id + ", "
        + "title=" + title + ", "
        + "subtitle=" + subtitle + ", "
        + "imageUrl=" + imageUrl + ", "
        + "isPrivate=" + isPrivate + ", "
        + "videosCount=" + videosCount + ", "
        + "globalRating=" + globalRating + ", "
        + "userRating=" + userRating + ", "
        + "contentDurationMs=" + contentDurationMs + ", "
        + "url=" + url + ", "
        + "downloading=" + downloading + ", "
        + "downloaded=" + downloaded + ", "
        + "postsOrder=" + postsOrder + ", "
        + "postsSort=" + postsSort + ", "
        + "videos=" + videos
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The other object is read through its accessors rather than its fields, so any Playlist
    // implementation holding the same values counts as equal. Nullable values are equal when both
    // are null or equals() agrees; for globalRating, Double.equals treats NaN as equal to NaN but
    // 0.0 as different from -0.0.
    if (o instanceof Playlist) {
      Playlist that = (Playlist) o;
      return (this.id == that.id())
           && ((this.title == null) ? (that.title() == null) : this.title.equals(that.title()))
           && ((this.subtitle == null) ? (that.subtitle() == null) : this.subtitle.equals(that.subtitle()))
           && ((this.imageUrl == null) ? (that.imageUrl() == null) : this.imageUrl.equals(that.imageUrl()))
           && ((this.isPrivate == null) ? (that.isPrivate() == null) : this.isPrivate.equals(that.isPrivate()))
           && ((this.videosCount == null) ? (that.videosCount() == null) : this.videosCount.equals(that.videosCount()))
           && ((this.globalRating == null) ? (that.globalRating() == null) : this.globalRating.equals(that.globalRating()))
           && ((this.userRating == null) ? (that.userRating() == null) : this.userRating.equals(that.userRating()))
           && ((this.contentDurationMs == null) ? (that.contentDurationMs() == null) : this.contentDurationMs.equals(that.contentDurationMs()))
           && ((this.url == null) ? (that.url() == null) : this.url.equals(that.url()))
           && (this.downloading == that.downloading())
           && (this.downloaded == that.downloaded())
           && ((this.postsOrder == null) ? (that.postsOrder() == null) : this.postsOrder.equals(that.postsOrder()))
           && ((this.postsSort == null) ? (that.postsSort() == null) : this.postsSort.equals(that.postsSort()))
           && ((this.videos == null) ? (that.videos() == null) : this.videos.equals(that.videos()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and then XORs in each value in declaration order, with int overflow
    // wrapping silently. For example, with id 5 the first two steps give 1 * 1000003 = 1000003,
    // and 1000003 ^ 5 = 1000006. A null value contributes 0, so it affects only the order mixing.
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
    h ^= (isPrivate == null) ? 0 : this.isPrivate.hashCode();
    h *= 1000003;
    h ^= (videosCount == null) ? 0 : this.videosCount.hashCode();
    h *= 1000003;
    h ^= (globalRating == null) ? 0 : this.globalRating.hashCode();
    h *= 1000003;
    h ^= (userRating == null) ? 0 : this.userRating.hashCode();
    h *= 1000003;
    h ^= (contentDurationMs == null) ? 0 : this.contentDurationMs.hashCode();
    h *= 1000003;
    h ^= (url == null) ? 0 : this.url.hashCode();
    h *= 1000003;
    // 1231 and 1237 are the same values Boolean.hashCode returns for true and false, so the
    // primitive flags hash as a boxed Boolean would.
    h ^= (downloading) ? 1231 : 1237;
    h *= 1000003;
    h ^= (downloaded) ? 1231 : 1237;
    h *= 1000003;
    h ^= (postsOrder == null) ? 0 : this.postsOrder.hashCode();
    h *= 1000003;
    h ^= (postsSort == null) ? 0 : this.postsSort.hashCode();
    h *= 1000003;
    h ^= (videos == null) ? 0 : this.videos.hashCode();
    return h;
  }

  @Override
  public Playlist.Builder toBuilder() {
    // The returned builder holds copies of this instance's values, so setting values on it never
    // changes this object.
    return new Builder(this);
  }

  /**
   * Required values are held in boxed types so that null can mean "never set", which build()
   * checks.
   */
  static final class Builder extends Playlist.Builder {
    private Integer id;
    private String title;
    private String subtitle;
    private String imageUrl;
    private Boolean isPrivate;
    private Integer videosCount;
    private Double globalRating;
    private Integer userRating;
    private Integer contentDurationMs;
    private String url;
    private Boolean downloading;
    private Boolean downloaded;
    private String postsOrder;
    private String postsSort;
    private List<Video> videos;
    Builder() {
    }
    /**
     * Boxing the source's primitives means every required field is non-null, so build() succeeds
     * right away unless a caller changes something.
     */
    private Builder(Playlist source) {
      this.id = source.id();
      this.title = source.title();
      this.subtitle = source.subtitle();
      this.imageUrl = source.imageUrl();
      this.isPrivate = source.isPrivate();
      this.videosCount = source.videosCount();
      this.globalRating = source.globalRating();
      this.userRating = source.userRating();
      this.contentDurationMs = source.contentDurationMs();
      this.url = source.url();
      this.downloading = source.downloading();
      this.downloaded = source.downloaded();
      this.postsOrder = source.postsOrder();
      this.postsSort = source.postsSort();
      this.videos = source.videos();
    }
    @Override
    public Playlist.Builder id(int id) {
      this.id = id;
      return this;
    }
    @Override
    public Playlist.Builder title(@Nullable String title) {
      this.title = title;
      return this;
    }
    @Override
    public Playlist.Builder subtitle(@Nullable String subtitle) {
      this.subtitle = subtitle;
      return this;
    }
    @Override
    public Playlist.Builder imageUrl(@Nullable String imageUrl) {
      this.imageUrl = imageUrl;
      return this;
    }
    @Override
    public Playlist.Builder isPrivate(@Nullable Boolean isPrivate) {
      this.isPrivate = isPrivate;
      return this;
    }
    @Override
    public Playlist.Builder videosCount(@Nullable Integer videosCount) {
      this.videosCount = videosCount;
      return this;
    }
    @Override
    public Playlist.Builder globalRating(@Nullable Double globalRating) {
      this.globalRating = globalRating;
      return this;
    }
    @Override
    public Playlist.Builder userRating(@Nullable Integer userRating) {
      this.userRating = userRating;
      return this;
    }
    @Override
    public Playlist.Builder contentDurationMs(@Nullable Integer contentDurationMs) {
      this.contentDurationMs = contentDurationMs;
      return this;
    }
    @Override
    public Playlist.Builder url(@Nullable String url) {
      this.url = url;
      return this;
    }
    @Override
    public Playlist.Builder downloading(boolean downloading) {
      this.downloading = downloading;
      return this;
    }
    @Override
    public Playlist.Builder downloaded(boolean downloaded) {
      this.downloaded = downloaded;
      return this;
    }
    @Override
    public Playlist.Builder postsOrder(@Nullable String postsOrder) {
      this.postsOrder = postsOrder;
      return this;
    }
    @Override
    public Playlist.Builder postsSort(@Nullable String postsSort) {
      this.postsSort = postsSort;
      return this;
    }
    @Override
    public Playlist.Builder videos(@Nullable List<Video> videos) {
      this.videos = videos;
      return this;
    }
    @Override
    public Playlist build() {
      // Each unset required value adds its name with a leading space. For example, if only id was
      // set, the message becomes "Missing required properties: downloading downloaded".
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
      // Reaching this point guarantees id, downloading and downloaded are non-null, so unboxing
      // them into the constructor's primitive parameters cannot throw.
      return new AutoValue_Playlist(
          this.id,
          this.title,
          this.subtitle,
          this.imageUrl,
          this.isPrivate,
          this.videosCount,
          this.globalRating,
          this.userRating,
          this.contentDurationMs,
          this.url,
          this.downloading,
          this.downloaded,
          this.postsOrder,
          this.postsSort,
          this.videos);
    }
  }

}
