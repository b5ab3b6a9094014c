/*
 * Keeps an immutable notifier with nullable id, display name and photo URL, offering value
 * equality, hashing and a Builder; toBuilder copies an existing notifier into a new Builder so
 * fields can be changed in a copy. Instances are made only through Builder.build, which passes
 * values through without checks.
 */
package com.melvatix.app.data.model;

import android.support.annotation.Nullable;

final class AutoValue_Notifier extends Notifier {

  private final Integer id;
  private final String displayName;
  private final String photoUrl;

  private AutoValue_Notifier(
      @Nullable Integer id,
      @Nullable String displayName,
      @Nullable String photoUrl) {
    this.id = id;
    this.displayName = displayName;
    this.photoUrl = photoUrl;
  }

  @Nullable
  @Override
  public Integer id() {
    return id;
  }

  @Nullable
  @Override
  public String displayName() {
    return displayName;
  }

  @Nullable
  @Override
  public String photoUrl() {
    return photoUrl;
  }

  @Override
  public String toString() {
    return "Notifier{"
         + "id=" + id + ", "
         + "displayName=" + displayName + ", "
         + "photoUrl=" + photoUrl
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any Notifier subtype can match; fields are compared through its accessors, and null equals
    // only null.
    if (o instanceof Notifier) {
      Notifier that = (Notifier) o;
      return ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
           && ((this.displayName == null) ? (that.displayName() == null) : this.displayName.equals(that.displayName()))
           && ((this.photoUrl == null) ? (that.photoUrl() == null) : this.photoUrl.equals(that.photoUrl()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-by-1000003-then-XOR step per field, with null contributing 0, so
    // equal notifiers hash alike; e.g. all-null fields give 1000003 cubed, truncated to int.
    int h = 1;
    h *= 1000003;
    h ^= (id == null) ? 0 : this.id.hashCode();
    h *= 1000003;
    h ^= (displayName == null) ? 0 : this.displayName.hashCode();
    h *= 1000003;
    h ^= (photoUrl == null) ? 0 : this.photoUrl.hashCode();
    return h;
  }

  @Override
  public Notifier.Builder toBuilder() {
    return new Builder(this);
  }

  /**
   * Setters store values and return this Builder for chaining; unset fields stay null until build.
   */
  static final class Builder extends Notifier.Builder {
    private Integer id;
    private String displayName;
    private String photoUrl;
    Builder() {
    }
    /**
     * Private; used by toBuilder to start from another notifier's current values.
     */
    private Builder(Notifier source) {
      this.id = source.id();
      this.displayName = source.displayName();
      this.photoUrl = source.photoUrl();
    }
    @Override
    public Notifier.Builder id(@Nullable Integer id) {
      this.id = id;
      return this;
    }
    @Override
    public Notifier.Builder displayName(@Nullable String displayName) {
      this.displayName = displayName;
      return this;
    }
    @Override
    public Notifier.Builder photoUrl(@Nullable String photoUrl) {
      this.photoUrl = photoUrl;
      return this;
    }
    @Override
    public Notifier build() {
      return new AutoValue_Notifier(
          this.id,
          this.displayName,
          this.photoUrl);
    }
  }

}
