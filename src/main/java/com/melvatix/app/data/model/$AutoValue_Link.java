/*
 * Holds an immutable pair of non-null url and description strings, with equality and hashing over
 * both.
 */
package com.melvatix.app.data.model;

abstract class $AutoValue_Link extends Link {

  private final String url;

  private final String description;

  $AutoValue_Link(
      String url,
      String description) {
    // Rejecting null at construction lets equals and hashCode use url and description without null
    // guards. url is checked first, so with both null the message is "Null url".
    if (url == null) {
      throw new NullPointerException("Null url");
    }
    this.url = url;
    if (description == null) {
      throw new NullPointerException("Null description");
    }
    this.description = description;
  }

  @Override
  public String url() {
    return url;
  }

  @Override
  public String description() {
    return description;
  }

  @Override
  public String toString() {
    return "Link{"
        + "url=" + url + ", "
        + "description=" + description
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Link) {
      Link that = (Link) o;
      return this.url.equals(that.url())
          && this.description.equals(that.description());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Same multiply-by-1000003-then-XOR scheme, applied to url and then description.
    h$ ^= url.hashCode();
    h$ *= 1000003;
    h$ ^= description.hashCode();
    return h$;
  }

}
