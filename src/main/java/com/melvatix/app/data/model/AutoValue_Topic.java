/*
 * Holds an immutable topic with a required image URL and name, both rejected when null, plus value
 * equality, hashing and a readable string form.
 */
package com.melvatix.app.data.model;

final class AutoValue_Topic extends Topic {

  private final String imageUrl;
  private final String name;

  AutoValue_Topic(
      String imageUrl,
      String name) {
    // A null argument throws from the constructor, so no instance ever holds a null field; equals
    // and hashCode rely on this to skip null checks.
    if (imageUrl == null) {
      throw new NullPointerException("Null imageUrl");
    }
    this.imageUrl = imageUrl;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
  }

  @Override
  public String imageUrl() {
    return imageUrl;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public String toString() {
    return "Topic{"
         + "imageUrl=" + imageUrl + ", "
         + "name=" + name
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Topic) {
      Topic that = (Topic) o;
      return this.imageUrl.equals(that.imageUrl())
           && this.name.equals(that.name());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.imageUrl.hashCode();
    h *= 1000003;
    h ^= this.name.hashCode();
    return h;
  }

}
