/*
 * Holds a region's id, its non-null name and an optional parent id, with a builder that refuses to
 * build until id and name are set. Both the constructor and the builder's name setter reject a
 * null name, so the name is non-null in every instance, which lets equals and hashCode use it
 * without null checks.
 */
package com.melvatix.app.data.model;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

abstract class $AutoValue_Region extends Region {

  private final int id;

  private final String name;

  private final Integer parentId;

  $AutoValue_Region(
      int id,
      String name,
      @Nullable Integer parentId) {
    this.id = id;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    this.parentId = parentId;
  }

  @Override
  public int id() {
    return id;
  }

  @NonNull
  @Override
  public String name() {
    return name;
  }

  @Nullable
  @Override
  public Integer parentId() {
    return parentId;
  }

  @Override
  public String toString() {
    return "Region{"
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "parentId=" + parentId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Region) {
      Region that = (Region) o;
      // name.equals is called without a null guard, because the constructor guarantees a non-null
      // name.
      return (this.id == that.id())
           && (this.name.equals(that.name()))
           && ((this.parentId == null) ? (that.parentId() == null) : this.parentId.equals(that.parentId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Same multiply-by-1000003-then-XOR mixing as the other models; for example, id 5 gives
    // 1000006 after the first two steps.
    h ^= this.id;
    h *= 1000003;
    h ^= this.name.hashCode();
    h *= 1000003;
    h ^= (parentId == null) ? 0 : this.parentId.hashCode();
    return h;
  }

  static final class Builder extends Region.Builder {
    private Integer id;
    private String name;
    private Integer parentId;
    Builder() {
    }
    @Override
    public Region.Builder id(int id) {
      this.id = id;
      return this;
    }
    @Override
    public Region.Builder name(String name) {
      // Rejecting null here fails at the call that passes it, rather than later in build().
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      return this;
    }
    @Override
    public Region.Builder parentId(@Nullable Integer parentId) {
      this.parentId = parentId;
      return this;
    }
    @Override
    public Region build() {
      String missing = "";
      if (id == null) {
        missing += " id";
      }
      // name can be null here only when name() was never called, since the setter refuses null.
      if (name == null) {
        missing += " name";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Region(
          this.id,
          this.name,
          this.parentId);
    }
  }

}
