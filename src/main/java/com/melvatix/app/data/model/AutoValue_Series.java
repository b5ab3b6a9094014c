/*
 * Holds an immutable series record where title and thumbnail URL are required and subtitle is
 * optional, with value-based equals, hashCode and toString over all five fields. The constructor
 * rejects a null title or thumbnail URL with NullPointerException, which lets equals and hashCode
 * use those fields without null checks.
 */
package com.melvatix.app.data.model;

import android.support.annotation.Nullable;

final class AutoValue_Series extends Series {

  private final int id;
  private final String title;
  private final String subtitle;
  private final String thumbnailUrl;
  private final int videosCount;

  AutoValue_Series(
      int id,
      String title,
      @Nullable String subtitle,
      String thumbnailUrl,
      int videosCount) {
    this.id = id;
    // Fails fast here so later methods can dereference title without checking.
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    this.subtitle = subtitle;
    if (thumbnailUrl == null) {
      throw new NullPointerException("Null thumbnailUrl");
    }
    this.thumbnailUrl = thumbnailUrl;
    this.videosCount = videosCount;
  }

  @Override
  public int id() {
    return id;
  }

  @Override
  public String title() {
    return title;
  }

  @Nullable
  @Override
  public String subtitle() {
    return subtitle;
  }

  @Override
  public String thumbnailUrl() {
    return thumbnailUrl;
  }

  @Override
  public int videosCount() {
    return videosCount;
  }

  @Override
  public String toString() {
    return "Series{"
         + "id=" + id + ", "
         + "title=" + title + ", "
         + "subtitle=" + subtitle + ", "
         + "thumbnailUrl=" + thumbnailUrl + ", "
         + "videosCount=" + videosCount
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Series) {
      Series that = (Series) o;
      // Int fields compare with ==; only subtitle needs a null-aware comparison, since title and
      // thumbnailUrl are non-null by construction.
      return this.id == that.id()
           && this.title.equals(that.title())
           && ((this.subtitle == null) ? (that.subtitle() == null) : this.subtitle.equals(that.subtitle()))
           && this.thumbnailUrl.equals(that.thumbnailUrl())
           && this.videosCount == that.videosCount();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Int fields are XORed in directly as their own hash, e.g. id 3 after the first multiply gives
    // 1000003 ^ 3 = 1000000.
    h ^= this.id;
    h *= 1000003;
    h ^= this.title.hashCode();
    h *= 1000003;
    h ^= (subtitle == null) ? 0 : this.subtitle.hashCode();
    h *= 1000003;
    h ^= this.thumbnailUrl.hashCode();
    h *= 1000003;
    h ^= this.videosCount;
    return h;
  }

}
