/*
 * Holds a category's id, name and image URL as an immutable value. Because the constructor rejects
 * a null name or imageUrl, equals and hashCode can call methods on them without null checks. Both
 * use the same three fields, so equal values always hash alike.
 */
package com.melvatix.app.data.model;

/**
 * Category value with a required name and imageUrl; id is a plain int.
 */
abstract class $AutoValue_Category extends Category {

  private final int id;

  private final String name;

  private final String imageUrl;

  $AutoValue_Category(
      int id,
      String name,
      String imageUrl) {
    this.id = id;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (imageUrl == null) {
      throw new NullPointerException("Null imageUrl");
    }
    this.imageUrl = imageUrl;
  }

  @Override
  public int id() {
    return id;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public String imageUrl() {
    return imageUrl;
  }

  @Override
  public String toString() {
    return "Category{"
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "imageUrl=" + imageUrl
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Reads the other side through its accessors, so any Category with equal id, name and imageUrl
    // counts as equal, whatever its concrete class.
    if (o instanceof Category) {
      Category that = (Category) o;
      return (this.id == that.id())
           && (this.name.equals(that.name()))
           && (this.imageUrl.equals(that.imageUrl()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.id;
    h *= 1000003;
    h ^= this.name.hashCode();
    h *= 1000003;
    h ^= this.imageUrl.hashCode();
    return h;
  }

}
