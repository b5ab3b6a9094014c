/*
 * Holds an immutable feed entry whose seven fields may all be null, with value-based equality,
 * hashing and string form, plus a Builder for constructing or copying one. Callers reach the
 * private constructor only through Builder.build; toBuilder seeds a new Builder from an existing
 * entry so single fields can be changed without touching the original. Any field left unset in a
 * Builder builds as null, since build does no checks.
 */
package com.melvatix.app.data.model;

import android.support.annotation.Nullable;

import com.melvatix.app.data.model.enums.FeedType;

/**
 * Fields are final and set once in the constructor; equals and hashCode read them directly.
 */
final class AutoValue_Feed extends Feed {

  private final Integer id;
  private final Boolean isNew;
  private final FeedType type;
  private final String message;
  private final Video video;
  private final Playlist playlist;
  private final Notifier notifier;

  /**
   * Private, so instances come from Builder.build only; no argument is checked for null.
   */
  private AutoValue_Feed(
      @Nullable Integer id,
      @Nullable Boolean isNew,
      @Nullable FeedType type,
      @Nullable String message,
      @Nullable Video video,
      @Nullable Playlist playlist,
      @Nullable Notifier notifier) {
    this.id = id;
    this.isNew = isNew;
    this.type = type;
    this.message = message;
    this.video = video;
    this.playlist = playlist;
    this.notifier = notifier;
  }

  @Nullable
  @Override
  public Integer id() {
    return id;
  }

  @Nullable
  @Override
  public Boolean isNew() {
    return isNew;
  }

  @Nullable
  @Override
  public FeedType type() {
    return type;
  }

  @Nullable
  @Override
  public String message() {
    return message;
  }

  @Nullable
  @Override
  public Video video() {
    return video;
  }

  @Nullable
  @Override
  public Playlist playlist() {
    return playlist;
  }

  @Nullable
  @Override
  public Notifier notifier() {
    return notifier;
  }

  @Override
  public String toString() {
    return "Feed{"
         + "id=" + id + ", "
         + "isNew=" + isNew + ", "
         + "type=" + type + ", "
         + "message=" + message + ", "
         + "video=" + video + ", "
         + "playlist=" + playlist + ", "
         + "notifier=" + notifier
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any Feed subtype, comparing through its accessors; two nulls count as equal for a
    // field, and any single mismatch makes the result false.
    if (o instanceof Feed) {
      Feed that = (Feed) o;
      return ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
           && ((this.isNew == null) ? (that.isNew() == null) : this.isNew.equals(that.isNew()))
           && ((this.type == null) ? (that.type() == null) : this.type.equals(that.type()))
           && ((this.message == null) ? (that.message() == null) : this.message.equals(that.message()))
           && ((this.video == null) ? (that.video() == null) : this.video.equals(that.video()))
           && ((this.playlist == null) ? (that.playlist() == null) : this.playlist.equals(that.playlist()))
           && ((this.notifier == null) ? (that.notifier() == null) : this.notifier.equals(that.notifier()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes each field by multiplying the running value by 1000003 and XORing in the field's hash,
    // with null giving 0; e.g. with only id 5 set, the first step gives 1000003 ^ 5 = 1000006, and
    // each later step multiplies and XORs in 0.
    int h = 1;
    h *= 1000003;
    h ^= (id == null) ? 0 : this.id.hashCode();
    h *= 1000003;
    h ^= (isNew == null) ? 0 : this.isNew.hashCode();
    h *= 1000003;
    h ^= (type == null) ? 0 : this.type.hashCode();
    h *= 1000003;
    h ^= (message == null) ? 0 : this.message.hashCode();
    h *= 1000003;
    h ^= (video == null) ? 0 : this.video.hashCode();
    h *= 1000003;
    h ^= (playlist == null) ? 0 : this.playlist.hashCode();
    h *= 1000003;
    h ^= (notifier == null) ? 0 : this.notifier.hashCode();
    return h;
  }

  @Override
  public Feed.Builder toBuilder() {
    return new Builder(this);
  }

  /**
   * Mutable and unchecked; setters return the same Builder for chaining, and build can be called
   * repeatedly, each call making a new instance from the current values.
   */
  static final class Builder extends Feed.Builder {
    private Integer id;
    private Boolean isNew;
    private FeedType type;
    private String message;
    private Video video;
    private Playlist playlist;
    private Notifier notifier;
    Builder() {
    }
    /**
     * Copies through the source's accessors, so it works for any Feed, not just this class.
     */
    private Builder(Feed source) {
      this.id = source.id();
      this.isNew = source.isNew();
      this.type = source.type();
      this.message = source.message();
      this.video = source.video();
      this.playlist = source.playlist();
      this.notifier = source.notifier();
    }
    @Override
    public Feed.Builder id(@Nullable Integer id) {
      this.id = id;
      return this;
    }
    @Override
    public Feed.Builder isNew(@Nullable Boolean isNew) {
      this.isNew = isNew;
      return this;
    }
    @Override
    public Feed.Builder type(@Nullable FeedType type) {
      this.type = type;
      return this;
    }
    @Override
    public Feed.Builder message(@Nullable String message) {
      this.message = message;
      return this;
    }
    @Override
    public Feed.Builder video(@Nullable Video video) {
      this.video = video;
      return this;
    }
    @Override
    public Feed.Builder playlist(@Nullable Playlist playlist) {
      this.playlist = playlist;
      return this;
    }
    @Override
    public Feed.Builder notifier(@Nullable Notifier notifier) {
      this.notifier = notifier;
      return this;
    }
    @Override
    public Feed build() {
      return new AutoValue_Feed(
          this.id,
          this.isNew,
          this.type,
          this.message,
          this.video,
          this.playlist,
          this.notifier);
    }
  }

}
