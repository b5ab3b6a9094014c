/*
 * Holds an immutable id, name and pictureUrl, all required non-null strings, and compares, hashes
 * and prints by all three.
 */
package com.melvatix.app.data.model;

abstract class $AutoValue_Mood extends Mood {

  private final String id;

  private final String name;

  private final String pictureUrl;

  $AutoValue_Mood(
      String id,
      String name,
      String pictureUrl) {
    // Each field is checked in declaration order before it is stored, so the first null among id,
    // name and pictureUrl decides the NullPointerException message and no object is created.
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (pictureUrl == null) {
      throw new NullPointerException("Null pictureUrl");
    }
    this.pictureUrl = pictureUrl;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public String pictureUrl() {
    return pictureUrl;
  }

  @Override
  public String toString() {
    return "Mood{"
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "pictureUrl=" + pictureUrl
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Mood) {
      Mood that = (Mood) o;
      // Needs no null guards because the constructor rejects null fields. The other side may be
      // any Mood and is read through its accessors.
      return this.id.equals(that.id())
          && this.name.equals(that.name())
          && this.pictureUrl.equals(that.pictureUrl());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= name.hashCode();
    h$ *= 1000003;
    h$ ^= pictureUrl.hashCode();
    return h$;
  }

}
