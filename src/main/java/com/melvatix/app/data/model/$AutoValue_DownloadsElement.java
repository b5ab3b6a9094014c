/*
 * Holds one immutable DownloadsElement value: fourteen fields set once in the constructor and
 * returned unchanged by the accessors. Only id and downloadProgress are primitives, and the other
 * twelve may be null. equals, hashCode and toString each treat null as a value of its own. The
 * nested Builder is filled field by field, or starts from an existing element through toBuilder.
 * Its build() checks that the two required fields were set before handing everything to the
 * AutoValue_DownloadsElement constructor.
 */
package com.melvatix.app.data.model;

import android.support.annotation.Nullable;

abstract class $AutoValue_DownloadsElement extends DownloadsElement {

  private final int id;

  private final String title;

  private final Video videoObj;

  private final Playlist playlist;

  private final Serie serie;

  private final Integer durationMs;

  private final Integer videosCount;

  private final String imageUrl;

  private final String video;

  private final String url;

  private final Boolean isVideoBookmarked;

  private final int downloadProgress;

  private final Type type;

  private final Integer daysLeft;

  /**
   * Stores each argument as given, with no null or range checks, so a null optional field or a
   * negative downloadProgress passes straight through; required-field checks happen only in
   * Builder.build().
   */
  $AutoValue_DownloadsElement(
      int id,
      @Nullable String title,
      @Nullable Video videoObj,
      @Nullable Playlist playlist,
      @Nullable Serie serie,
      @Nullable Integer durationMs,
      @Nullable Integer videosCount,
      @Nullable String imageUrl,
      @Nullable String video,
      @Nullable String url,
      @Nullable Boolean isVideoBookmarked,
      int downloadProgress,
      @Nullable Type type,
      @Nullable Integer daysLeft) {
    this.id = id;
    this.title = title;
    this.videoObj = videoObj;
    this.playlist = playlist;
    this.serie = serie;
    this.durationMs = durationMs;
    this.videosCount = videosCount;
    this.imageUrl = imageUrl;
    this.video = video;
    this.url = url;
    this.isVideoBookmarked = isVideoBookmarked;
    this.downloadProgress = downloadProgress;
    this.type = type;
    this.daysLeft = daysLeft;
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
  public Video videoObj() {
    return videoObj;
  }

  @Nullable
  @Override
  public Playlist playlist() {
    return playlist;
  }

  @Nullable
  @Override
  public Serie serie() {
    return serie;
  }

  @Nullable
  @Override
  public Integer durationMs() {
    return durationMs;
  }

  @Nullable
  @Override
  public Integer videosCount() {
    return videosCount;
  }

  @Nullable
  @Override
  public String imageUrl() {
    return imageUrl;
  }

  @Nullable
  @Override
  public String video() {
    return video;
  }

  @Nullable
  @Override
  public String url() {
    return url;
  }

  @Nullable
  @Override
  public Boolean isVideoBookmarked() {
    return isVideoBookmarked;
  }

  @Override
  public int downloadProgress() {
    return downloadProgress;
  }

  @Nullable
  @Override
  public Type type() {
    return type;
  }

  @Nullable
  @Override
  public Integer daysLeft() {
    return daysLeft;
  }

  @Override
  public String toString() {
    // Null fields print as the text null through string concatenation, so an element with only id
    // and downloadProgress set shows title=null, videoObj=null and so on for the rest.
    return "DownloadsElement{"
        + "id=" + id + ", "
        + "title=" + title + ", "
        + "videoObj=" + videoObj + ", "
        + "playlist=" + playlist + ", "
        + "serie=" + serie + ", "
        + "durationMs=" + durationMs + ", "
        + "videosCount=" + videosCount + ", "
        + "imageUrl=" + imageUrl + ", "
        + "video=" + video + ", "
        + "url=" + url + ", "
        + "isVideoBookmarked=" + isVideoBookmarked + ", "
        + "downloadProgress=" + downloadProgress + ", "
        + "type=" + type + ", "
        + "daysLeft=" + daysLeft
        + "}";
  }

  /**
   * Accepts any DownloadsElement, not only this class, and reads the other side through its
   * accessors, so another implementation can compare equal. The two int fields compare with ==.
   * Every other field matches when both sides are null, or when equals on this side's value
   * returns true.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DownloadsElement) {
      DownloadsElement that = (DownloadsElement) o;
      return this.id == that.id()
          && (this.title == null ? that.title() == null : this.title.equals(that.title()))
          && (this.videoObj == null ? that.videoObj() == null : this.videoObj.equals(that.videoObj()))
          && (this.playlist == null ? that.playlist() == null : this.playlist.equals(that.playlist()))
          && (this.serie == null ? that.serie() == null : this.serie.equals(that.serie()))
          && (this.durationMs == null ? that.durationMs() == null : this.durationMs.equals(that.durationMs()))
          && (this.videosCount == null ? that.videosCount() == null : this.videosCount.equals(that.videosCount()))
          && (this.imageUrl == null ? that.imageUrl() == null : this.imageUrl.equals(that.imageUrl()))
          && (this.video == null ? that.video() == null : this.video.equals(that.video()))
          && (this.url == null ? that.url() == null : this.url.equals(that.url()))
          && (this.isVideoBookmarked == null ? that.isVideoBookmarked() == null : this.isVideoBookmarked.equals(that.isVideoBookmarked()))
          && this.downloadProgress == that.downloadProgress()
          && (this.type == null ? that.type() == null : this.type.equals(that.type()))
          && (this.daysLeft == null ? that.daysLeft() == null : this.daysLeft.equals(that.daysLeft()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1; then, for each field in declaration order, multiplies by 1000003 and XORs in
    // that field's hash, with null counting as 0, and int overflow wraps silently. For id 5 the
    // first steps give 1 * 1000003 = 1000003, then 1000003 ^ 5 = 1000006. Two equal instances of
    // this class hash alike because the same fourteen fields feed both methods.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id;
    h$ *= 1000003;
    h$ ^= (title == null) ? 0 : title.hashCode();
    h$ *= 1000003;
    h$ ^= (videoObj == null) ? 0 : videoObj.hashCode();
    h$ *= 1000003;
    h$ ^= (playlist == null) ? 0 : playlist.hashCode();
    h$ *= 1000003;
    h$ ^= (serie == null) ? 0 : serie.hashCode();
    h$ *= 1000003;
    h$ ^= (durationMs == null) ? 0 : durationMs.hashCode();
    h$ *= 1000003;
    h$ ^= (videosCount == null) ? 0 : videosCount.hashCode();
    h$ *= 1000003;
    h$ ^= (imageUrl == null) ? 0 : imageUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (video == null) ? 0 : video.hashCode();
    h$ *= 1000003;
    h$ ^= (url == null) ? 0 : url.hashCode();
    h$ *= 1000003;
    h$ ^= (isVideoBookmarked == null) ? 0 : isVideoBookmarked.hashCode();
    h$ *= 1000003;
    h$ ^= downloadProgress;
    h$ *= 1000003;
    h$ ^= (type == null) ? 0 : type.hashCode();
    h$ *= 1000003;
    h$ ^= (daysLeft == null) ? 0 : daysLeft.hashCode();
    return h$;
  }

  @Override
  public DownloadsElement.Builder toBuilder() {
    // Returns a new mutable Builder preloaded with this element's values; setting fields on it
    // leaves this instance unchanged, since its fields are final.
    return new Builder(this);
  }

  /**
   * Mutable collector for the fields of one element; each setter stores its argument and returns
   * this so calls can be chained. id and downloadProgress are held as boxed Integer so that null
   * can mean "not yet set", which build() relies on.
   */
  static final class Builder extends DownloadsElement.Builder {
    private Integer id;
    private String title;
    private Video videoObj;
    private Playlist playlist;
    private Serie serie;
    private Integer durationMs;
    private Integer videosCount;
    private String imageUrl;
    private String video;
    private String url;
    private Boolean isVideoBookmarked;
    private Integer downloadProgress;
    private Type type;
    private Integer daysLeft;
    /**
     * Starts with every field null, so id and downloadProgress must both be set before build() or
     * it throws.
     */
    Builder() {
    }
    /**
     * Copies each accessor result from source, so the builder starts complete and build() succeeds
     * without further setters; referenced objects are shared, not duplicated.
     */
    private Builder(DownloadsElement source) {
      this.id = source.id();
      this.title = source.title();
      this.videoObj = source.videoObj();
      this.playlist = source.playlist();
      this.serie = source.serie();
      this.durationMs = source.durationMs();
      this.videosCount = source.videosCount();
      this.imageUrl = source.imageUrl();
      this.video = source.video();
      this.url = source.url();
      this.isVideoBookmarked = source.isVideoBookmarked();
      this.downloadProgress = source.downloadProgress();
      this.type = source.type();
      this.daysLeft = source.daysLeft();
    }
    @Override
    public DownloadsElement.Builder id(int id) {
      this.id = id;
      return this;
    }
    @Override
    public DownloadsElement.Builder title(@Nullable String title) {
      this.title = title;
      return this;
    }
    @Override
    public DownloadsElement.Builder videoObj(@Nullable Video videoObj) {
      this.videoObj = videoObj;
      return this;
    }
    @Override
    public DownloadsElement.Builder playlist(@Nullable Playlist playlist) {
      this.playlist = playlist;
      return this;
    }
    @Override
    public DownloadsElement.Builder serie(@Nullable Serie serie) {
      this.serie = serie;
      return this;
    }
    @Override
    public DownloadsElement.Builder durationMs(@Nullable Integer durationMs) {
      this.durationMs = durationMs;
      return this;
    }
    @Override
    public DownloadsElement.Builder videosCount(@Nullable Integer videosCount) {
      this.videosCount = videosCount;
      return this;
    }
    @Override
    public DownloadsElement.Builder imageUrl(@Nullable String imageUrl) {
      this.imageUrl = imageUrl;
      return this;
    }
    @Override
    public DownloadsElement.Builder video(@Nullable String video) {
      this.video = video;
      return this;
    }
    @Override
    public DownloadsElement.Builder url(@Nullable String url) {
      this.url = url;
      return this;
    }
    @Override
    public DownloadsElement.Builder isVideoBookmarked(@Nullable Boolean isVideoBookmarked) {
      this.isVideoBookmarked = isVideoBookmarked;
      return this;
    }
    @Override
    public DownloadsElement.Builder downloadProgress(int downloadProgress) {
      this.downloadProgress = downloadProgress;
      return this;
    }
    @Override
    public DownloadsElement.Builder type(@Nullable Type type) {
      this.type = type;
      return this;
    }
    @Override
    public DownloadsElement.Builder daysLeft(@Nullable Integer daysLeft) {
      this.daysLeft = daysLeft;
      return this;
    }
    @Override
    public DownloadsElement build() {
      // Builds a space-separated list of the required fields that are still null. With neither
      // set, the message reads "Missing required properties: id downloadProgress". Only these two
      // are checked, so all other fields may stay null.
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.downloadProgress == null) {
        missing += " downloadProgress";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Passing the boxed id and downloadProgress to int parameters unboxes them, which is why the
      // null check above must run first.
      return new AutoValue_DownloadsElement(
          this.id,
          this.title,
          this.videoObj,
          this.playlist,
          this.serie,
          this.durationMs,
          this.videosCount,
          this.imageUrl,
          this.video,
          this.url,
          this.isVideoBookmarked,
          this.downloadProgress,
          this.type,
          this.daysLeft);
    }
  }

}
