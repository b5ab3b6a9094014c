/*
 * Holds an immutable Video with 27 properties and gives it value behavior plus a builder. The
 * constructor stores each argument as given, with no null checks, and each accessor returns its
 * stored field. equals and hashCode cover every property in the same order, so two instances with
 * the same values compare equal and hash alike. The nested Builder keeps each property in a
 * nullable boxed field. It can start empty or be seeded from an existing Video through toBuilder,
 * and build refuses to run while any primitive property is unset, then passes all values to
 * AutoValue_Video's constructor.
 */
package com.melvatix.app.data.model;

import android.support.annotation.Nullable;

import java.util.List;

/**
 * Declared abstract, so objects of this type are never created from this class directly; build
 * creates them through AutoValue_Video.
 */
abstract class $AutoValue_Video extends Video {

  /**
   * A primitive int, so unlike the boxed properties below it has no null state; zero is an
   * ordinary value.
   */
  private final int id;
  private final @Nullable String url;
  private final @Nullable String title;
  private final @Nullable String subtitle;
  private final @Nullable String content;
  /**
   * Boxed so that null can mean "no value", separate from zero; nothing in this class checks the
   * sign or range of the number.
   */
  private final @Nullable Integer contentDurationMs;
  private final @Nullable String imageUrl;
  /**
   * Boxed so that null is distinct from 0.0; because equals below uses Double.equals, two NaN
   * ratings compare equal while 0.0 and -0.0 do not.
   */
  private final @Nullable Double globalRating;
  /**
   * Three states are possible here: true, false or null.
   */
  private final @Nullable Boolean isBookmarked;
  private final @Nullable Integer userRating;
  private final @Nullable String publishDate;
  private final @Nullable String mobilePhoto1;
  private final @Nullable String mobilePhoto2;
  private final @Nullable String mobilePhoto3;
  private final @Nullable Integer ratedByRating;
  private final @Nullable String category;
  private final @Nullable String video;
  private final @Nullable Integer series;
  /**
   * The list given to the constructor is kept by reference, so later changes to that list show up
   * in editors(), equals, hashCode and toString.
   */
  private final @Nullable List<Profile> editors;
  private final @Nullable String photoUrl;
  private final @Nullable String adTargetUrl;
  private final @Nullable String trackingPixel;
  /**
   * The five primitive properties from here down can never be null in a built object; Builder
   * tracks them as boxed values only to tell whether they were set.
   */
  private final boolean isHot;
  /**
   * Any int is accepted, including negative values; no range is enforced here.
   */
  private final int downloadProgress;
  private final boolean downloading;
  private final boolean downloaded;
  private final boolean singleVideo;

  /**
   * Package-private and takes arguments in field declaration order; nullable parameters may be
   * null and are stored unchanged.
   */
  $AutoValue_Video(
      int id,
      @Nullable String url,
      @Nullable String title,
      @Nullable String subtitle,
      @Nullable String content,
      @Nullable Integer contentDurationMs,
      @Nullable String imageUrl,
      @Nullable Double globalRating,
      @Nullable Boolean isBookmarked,
      @Nullable Integer userRating,
      @Nullable String publishDate,
      @Nullable String mobilePhoto1,
      @Nullable String mobilePhoto2,
      @Nullable String mobilePhoto3,
      @Nullable Integer ratedByRating,
      @Nullable String category,
      @Nullable String video,
      @Nullable Integer series,
      @Nullable List<Profile> editors,
      @Nullable String photoUrl,
      @Nullable String adTargetUrl,
      @Nullable String trackingPixel,
      boolean isHot,
      int downloadProgress,
      boolean downloading,
      boolean downloaded,
      boolean singleVideo) {
    this.id = id;
    this.url = url;
    this.title = title;
    this.subtitle = subtitle;
    this.content = content;
    this.contentDurationMs = contentDurationMs;
    this.imageUrl = imageUrl;
    this.globalRating = globalRating;
    this.isBookmarked = isBookmarked;
    this.userRating = userRating;
    this.publishDate = publishDate;
    this.mobilePhoto1 = mobilePhoto1;
    this.mobilePhoto2 = mobilePhoto2;
    this.mobilePhoto3 = mobilePhoto3;
    this.ratedByRating = ratedByRating;
    this.category = category;
    this.video = video;
    this.series = series;
    this.editors = editors;
    this.photoUrl = photoUrl;
    this.adTargetUrl = adTargetUrl;
    this.trackingPixel = trackingPixel;
    this.isHot = isHot;
    this.downloadProgress = downloadProgress;
    this.downloading = downloading;
    this.downloaded = downloaded;
    this.singleVideo = singleVideo;
  }

  /**
   * Accessors return the stored fields directly, with no copying, so editors() hands out the same
   * list object that the instance holds.
   */
  @Override
  public int id() {
    return id;
  }

  @Nullable
  @Override
  public String url() {
    return url;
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
  public String content() {
    return content;
  }

  @Nullable
  @Override
  public Integer contentDurationMs() {
    return contentDurationMs;
  }

  @Nullable
  @Override
  public String imageUrl() {
    return imageUrl;
  }

  @Nullable
  @Override
  public Double globalRating() {
    return globalRating;
  }

  @Nullable
  @Override
  public Boolean isBookmarked() {
    return isBookmarked;
  }

  @Nullable
  @Override
  public Integer userRating() {
    return userRating;
  }

  @Nullable
  @Override
  public String publishDate() {
    return publishDate;
  }

  @Nullable
  @Override
  public String mobilePhoto1() {
    return mobilePhoto1;
  }

  @Nullable
  @Override
  public String mobilePhoto2() {
    return mobilePhoto2;
  }

  @Nullable
  @Override
  public String mobilePhoto3() {
    return mobilePhoto3;
  }

  @Nullable
  @Override
  public Integer ratedByRating() {
    return ratedByRating;
  }

  @Nullable
  @Override
  public String category() {
    return category;
  }

  @Nullable
  @Override
  public String video() {
    return video;
  }

  @Nullable
  @Override
  public Integer series() {
    return series;
  }

  @Nullable
  @Override
  public List<Profile> editors() {
    return editors;
  }

  @Nullable
  @Override
  public String photoUrl() {
    return photoUrl;
  }

  @Nullable
  @Override
  public String adTargetUrl() {
    return adTargetUrl;
  }

  @Nullable
  @Override
  public String trackingPixel() {
    return trackingPixel;
  }

  @Override
  public boolean isHot() {
    return isHot;
  }

  @Override
  public int downloadProgress() {
    return downloadProgress;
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
  public boolean singleVideo() {
    return singleVideo;
  }

  /**
   * Lists every property in declaration order; null properties print as "null", and editors prints
   * through the list's own toString.
   */
  @Override
  public String toString() {
    return "Video{"
        + "id=" + id + ", "
        + "url=" + url + ", "
        + "title=" + title + ", "
        + "subtitle=" + subtitle + ", "
        + "content=" + content + ", "
        + "contentDurationMs=" + contentDurationMs + ", "
        + "imageUrl=" + imageUrl + ", "
        + "globalRating=" + globalRating + ", "
        + "isBookmarked=" + isBookmarked + ", "
        + "userRating=" + userRating + ", "
        + "publishDate=" + publishDate + ", "
        + "mobilePhoto1=" + mobilePhoto1 + ", "
        + "mobilePhoto2=" + mobilePhoto2 + ", "
        + "mobilePhoto3=" + mobilePhoto3 + ", "
        + "ratedByRating=" + ratedByRating + ", "
        + "category=" + category + ", "
        + "video=" + video + ", "
        + "series=" + series + ", "
        + "editors=" + editors + ", "
        + "photoUrl=" + photoUrl + ", "
        + "adTargetUrl=" + adTargetUrl + ", "
        + "trackingPixel=" + trackingPixel + ", "
        + "isHot=" + isHot + ", "
        + "downloadProgress=" + downloadProgress + ", "
        + "downloading=" + downloading + ", "
        + "downloaded=" + downloaded + ", "
        + "singleVideo=" + singleVideo
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    // The identity check skips the comparison of all 27 properties when an object is compared with
    // itself.
    if (o == this) {
      return true;
    }
    // Accepts any Video, not just this class, and reads the other side only through its accessors,
    // so another Video with equal values compares equal; null fails instanceof and falls through
    // to false.
    if (o instanceof Video) {
      Video that = (Video) o;
      // For each nullable property, both sides null counts as equal, otherwise this side's equals
      // decides; primitives use ==. The && chain stops at the first mismatch. editors follows
      // List.equals, so the same elements in a different order are not equal.
      return (this.id == that.id())
           && ((this.url == null) ? (that.url() == null) : this.url.equals(that.url()))
           && ((this.title == null) ? (that.title() == null) : this.title.equals(that.title()))
           && ((this.subtitle == null) ? (that.subtitle() == null) : this.subtitle.equals(that.subtitle()))
           && ((this.content == null) ? (that.content() == null) : this.content.equals(that.content()))
           && ((this.contentDurationMs == null) ? (that.contentDurationMs() == null) : this.contentDurationMs.equals(that.contentDurationMs()))
           && ((this.imageUrl == null) ? (that.imageUrl() == null) : this.imageUrl.equals(that.imageUrl()))
           && ((this.globalRating == null) ? (that.globalRating() == null) : this.globalRating.equals(that.globalRating()))
           && ((this.isBookmarked == null) ? (that.isBookmarked() == null) : this.isBookmarked.equals(that.isBookmarked()))
           && ((this.userRating == null) ? (that.userRating() == null) : this.userRating.equals(that.userRating()))
           && ((this.publishDate == null) ? (that.publishDate() == null) : this.publishDate.equals(that.publishDate()))
           && ((this.mobilePhoto1 == null) ? (that.mobilePhoto1() == null) : this.mobilePhoto1.equals(that.mobilePhoto1()))
           && ((this.mobilePhoto2 == null) ? (that.mobilePhoto2() == null) : this.mobilePhoto2.equals(that.mobilePhoto2()))
           && ((this.mobilePhoto3 == null) ? (that.mobilePhoto3() == null) : this.mobilePhoto3.equals(that.mobilePhoto3()))
           && ((this.ratedByRating == null) ? (that.ratedByRating() == null) : this.ratedByRating.equals(that.ratedByRating()))
           && ((this.category == null) ? (that.category() == null) : this.category.equals(that.category()))
           && ((this.video == null) ? (that.video() == null) : this.video.equals(that.video()))
           && ((this.series == null) ? (that.series() == null) : this.series.equals(that.series()))
           && ((this.editors == null) ? (that.editors() == null) : this.editors.equals(that.editors()))
           && ((this.photoUrl == null) ? (that.photoUrl() == null) : this.photoUrl.equals(that.photoUrl()))
           && ((this.adTargetUrl == null) ? (that.adTargetUrl() == null) : this.adTargetUrl.equals(that.adTargetUrl()))
           && ((this.trackingPixel == null) ? (that.trackingPixel() == null) : this.trackingPixel.equals(that.trackingPixel()))
           && (this.isHot == that.isHot())
           && (this.downloadProgress == that.downloadProgress())
           && (this.downloading == that.downloading())
           && (this.downloaded == that.downloaded())
           && (this.singleVideo == that.singleVideo());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each property multiplies by 1000003 and XORs in that property's hash,
    // in the same order equals checks them, so equal objects get equal hashes. Overflow wraps
    // silently. Example: with id 5 the first steps give 1 * 1000003 = 1000003, then 1000003 ^ 5 =
    // 1000006.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.id;
    h$ *= 1000003;
    // A null property adds 0, so null and any value whose hash is 0 contribute the same.
    h$ ^= (url == null) ? 0 : this.url.hashCode();
    h$ *= 1000003;
    h$ ^= (title == null) ? 0 : this.title.hashCode();
    h$ *= 1000003;
    h$ ^= (subtitle == null) ? 0 : this.subtitle.hashCode();
    h$ *= 1000003;
    h$ ^= (content == null) ? 0 : this.content.hashCode();
    h$ *= 1000003;
    h$ ^= (contentDurationMs == null) ? 0 : this.contentDurationMs.hashCode();
    h$ *= 1000003;
    h$ ^= (imageUrl == null) ? 0 : this.imageUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (globalRating == null) ? 0 : this.globalRating.hashCode();
    h$ *= 1000003;
    h$ ^= (isBookmarked == null) ? 0 : this.isBookmarked.hashCode();
    h$ *= 1000003;
    h$ ^= (userRating == null) ? 0 : this.userRating.hashCode();
    h$ *= 1000003;
    h$ ^= (publishDate == null) ? 0 : this.publishDate.hashCode();
    h$ *= 1000003;
    h$ ^= (mobilePhoto1 == null) ? 0 : this.mobilePhoto1.hashCode();
    h$ *= 1000003;
    h$ ^= (mobilePhoto2 == null) ? 0 : this.mobilePhoto2.hashCode();
    h$ *= 1000003;
    h$ ^= (mobilePhoto3 == null) ? 0 : this.mobilePhoto3.hashCode();
    h$ *= 1000003;
    h$ ^= (ratedByRating == null) ? 0 : this.ratedByRating.hashCode();
    h$ *= 1000003;
    h$ ^= (category == null) ? 0 : this.category.hashCode();
    h$ *= 1000003;
    h$ ^= (video == null) ? 0 : this.video.hashCode();
    h$ *= 1000003;
    h$ ^= (series == null) ? 0 : this.series.hashCode();
    h$ *= 1000003;
    // The list's hash depends on its elements and their order, so mutating a stored list changes
    // this hash.
    h$ ^= (editors == null) ? 0 : this.editors.hashCode();
    h$ *= 1000003;
    h$ ^= (photoUrl == null) ? 0 : this.photoUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (adTargetUrl == null) ? 0 : this.adTargetUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (trackingPixel == null) ? 0 : this.trackingPixel.hashCode();
    h$ *= 1000003;
    // Booleans add 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
    h$ ^= isHot ? 1231 : 1237;
    h$ *= 1000003;
    // Like id, the int is XORed in directly with no further mixing.
    h$ ^= this.downloadProgress;
    h$ *= 1000003;
    h$ ^= downloading ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= downloaded ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= singleVideo ? 1231 : 1237;
    return h$;
  }

  @Override
  public Video.Builder toBuilder() {
    // The new builder starts with this instance's values. Because the fields here are final,
    // changing the builder never alters this object; build makes a new one.
    return new Builder(this);
  }

  /**
   * Every field is boxed, including those for primitive properties, so null always means "not set
   * yet".
   */
  static final class Builder extends Video.Builder {
    private Integer id;
    private String url;
    private String title;
    private String subtitle;
    private String content;
    private Integer contentDurationMs;
    private String imageUrl;
    private Double globalRating;
    private Boolean isBookmarked;
    private Integer userRating;
    private String publishDate;
    private String mobilePhoto1;
    private String mobilePhoto2;
    private String mobilePhoto3;
    private Integer ratedByRating;
    private String category;
    private String video;
    private Integer series;
    private List<Profile> editors;
    private String photoUrl;
    private String adTargetUrl;
    private String trackingPixel;
    private Boolean isHot;
    private Integer downloadProgress;
    private Boolean downloading;
    private Boolean downloaded;
    private Boolean singleVideo;
    /**
     * Leaves every field null; id, isHot, downloadProgress, downloading, downloaded and
     * singleVideo must all be set before build.
     */
    Builder() {
    }
    /**
     * Copies each property through source's accessors. The primitive values autobox to non-null,
     * so a builder made this way can build at once. The editors list is stored as source.editors()
     * returns it, with no copy made here.
     */
    private Builder(Video source) {
      this.id = source.id();
      this.url = source.url();
      this.title = source.title();
      this.subtitle = source.subtitle();
      this.content = source.content();
      this.contentDurationMs = source.contentDurationMs();
      this.imageUrl = source.imageUrl();
      this.globalRating = source.globalRating();
      this.isBookmarked = source.isBookmarked();
      this.userRating = source.userRating();
      this.publishDate = source.publishDate();
      this.mobilePhoto1 = source.mobilePhoto1();
      this.mobilePhoto2 = source.mobilePhoto2();
      this.mobilePhoto3 = source.mobilePhoto3();
      this.ratedByRating = source.ratedByRating();
      this.category = source.category();
      this.video = source.video();
      this.series = source.series();
      this.editors = source.editors();
      this.photoUrl = source.photoUrl();
      this.adTargetUrl = source.adTargetUrl();
      this.trackingPixel = source.trackingPixel();
      this.isHot = source.isHot();
      this.downloadProgress = source.downloadProgress();
      this.downloading = source.downloading();
      this.downloaded = source.downloaded();
      this.singleVideo = source.singleVideo();
    }
    /**
     * Each setter replaces any earlier value and returns this for chaining.
     */
    @Override
    public Video.Builder id(int id) {
      this.id = id;
      return this;
    }
    @Override
    public Video.Builder url(@Nullable String url) {
      // Passing null to a nullable setter clears the property, and the built object then holds
      // null for it.
      this.url = url;
      return this;
    }
    @Override
    public Video.Builder title(@Nullable String title) {
      this.title = title;
      return this;
    }
    @Override
    public Video.Builder subtitle(@Nullable String subtitle) {
      this.subtitle = subtitle;
      return this;
    }
    @Override
    public Video.Builder content(@Nullable String content) {
      this.content = content;
      return this;
    }
    @Override
    public Video.Builder contentDurationMs(@Nullable Integer contentDurationMs) {
      this.contentDurationMs = contentDurationMs;
      return this;
    }
    @Override
    public Video.Builder imageUrl(@Nullable String imageUrl) {
      this.imageUrl = imageUrl;
      return this;
    }
    @Override
    public Video.Builder globalRating(@Nullable Double globalRating) {
      this.globalRating = globalRating;
      return this;
    }
    @Override
    public Video.Builder isBookmarked(@Nullable Boolean isBookmarked) {
      this.isBookmarked = isBookmarked;
      return this;
    }
    @Override
    public Video.Builder userRating(@Nullable Integer userRating) {
      this.userRating = userRating;
      return this;
    }
    @Override
    public Video.Builder publishDate(@Nullable String publishDate) {
      this.publishDate = publishDate;
      return this;
    }
    @Override
    public Video.Builder mobilePhoto1(@Nullable String mobilePhoto1) {
      this.mobilePhoto1 = mobilePhoto1;
      return this;
    }
    @Override
    public Video.Builder mobilePhoto2(@Nullable String mobilePhoto2) {
      this.mobilePhoto2 = mobilePhoto2;
      return this;
    }
    @Override
    public Video.Builder mobilePhoto3(@Nullable String mobilePhoto3) {
      this.mobilePhoto3 = mobilePhoto3;
      return this;
    }
    @Override
    public Video.Builder ratedByRating(@Nullable Integer ratedByRating) {
      this.ratedByRating = ratedByRating;
      return this;
    }
    @Override
    public Video.Builder category(@Nullable String category) {
      this.category = category;
      return this;
    }
    @Override
    public Video.Builder video(@Nullable String video) {
      this.video = video;
      return this;
    }
    @Override
    public Video.Builder series(@Nullable Integer series) {
      this.series = series;
      return this;
    }
    @Override
    public Video.Builder editors(@Nullable List<Profile> editors) {
      this.editors = editors;
      return this;
    }
    @Override
    public Video.Builder photoUrl(@Nullable String photoUrl) {
      this.photoUrl = photoUrl;
      return this;
    }
    @Override
    public Video.Builder adTargetUrl(@Nullable String adTargetUrl) {
      this.adTargetUrl = adTargetUrl;
      return this;
    }
    @Override
    public Video.Builder trackingPixel(@Nullable String trackingPixel) {
      this.trackingPixel = trackingPixel;
      return this;
    }
    @Override
    public Video.Builder isHot(boolean isHot) {
      // Autoboxing the primitive argument marks this required property as set.
      this.isHot = isHot;
      return this;
    }
    @Override
    public Video.Builder downloadProgress(int downloadProgress) {
      this.downloadProgress = downloadProgress;
      return this;
    }
    @Override
    public Video.Builder downloading(boolean downloading) {
      this.downloading = downloading;
      return this;
    }
    @Override
    public Video.Builder downloaded(boolean downloaded) {
      this.downloaded = downloaded;
      return this;
    }
    @Override
    public Video.Builder singleVideo(boolean singleVideo) {
      this.singleVideo = singleVideo;
      return this;
    }
    @Override
    public Video build() {
      // Collects the name of each unset required property, each with a leading space, so all of
      // them are reported in one message. Example: with id and downloaded unset, the message is
      // "Missing required properties: id downloaded".
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.isHot == null) {
        missing += " isHot";
      }
      if (this.downloadProgress == null) {
        missing += " downloadProgress";
      }
      if (this.downloading == null) {
        missing += " downloading";
      }
      if (this.downloaded == null) {
        missing += " downloaded";
      }
      if (this.singleVideo == null) {
        missing += " singleVideo";
      }
      // The throw happens before construction, so the unboxing in the constructor call below never
      // meets a null.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Arguments must follow the constructor's parameter order. The boxed required values unbox
      // into primitive parameters here, and the check above ensures none of them is null.
      return new AutoValue_Video(
          this.id,
          this.url,
          this.title,
          this.subtitle,
          this.content,
          this.contentDurationMs,
          this.imageUrl,
          this.globalRating,
          this.isBookmarked,
          this.userRating,
          this.publishDate,
          this.mobilePhoto1,
          this.mobilePhoto2,
          this.mobilePhoto3,
          this.ratedByRating,
          this.category,
          this.video,
          this.series,
          this.editors,
          this.photoUrl,
          this.adTargetUrl,
          this.trackingPixel,
          this.isHot,
          this.downloadProgress,
          this.downloading,
          this.downloaded,
          this.singleVideo);
    }
  }

}
