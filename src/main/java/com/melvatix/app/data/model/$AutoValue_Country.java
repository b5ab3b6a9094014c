/*
 * Stores a country's id and name with value equality, and offers a Builder that gathers both
 * before constructing AutoValue_Country. The builder checks name for null in its setter and checks
 * that both properties are present in build, so a half-filled builder fails with one message
 * naming every gap.
 */
package com.melvatix.app.data.model;

import android.support.annotation.NonNull;

/**
 * Country value whose name is never null. Both id and name are required by the builder.
 */
abstract class $AutoValue_Country extends Country {

  private final int id;

  private final String name;

  $AutoValue_Country(
      int id,
      String name) {
    this.id = id;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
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

  @Override
  public String toString() {
    return "Country{"
        + "id=" + id + ", "
        + "name=" + name
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Country) {
      Country that = (Country) o;
      return (this.id == that.id())
           && (this.name.equals(that.name()));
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
    return h;
  }

  static final class Builder extends Country.Builder {
    /**
     * Boxed so that null can mean id(...) was never called; a primitive would default to 0, and an
     * unset id would pass the check in build.
     */
    private Integer id;
    private String name;
    Builder() {
    }
    @Override
    public Country.Builder id(int id) {
      this.id = id;
      return this;
    }
    @Override
    public Country.Builder name(String name) {
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      return this;
    }
    @Override
    public Country build() {
      // Appends each unset property name in order. With neither set, the message reads "Missing
      // required properties: id name"; with only name set, it ends in " id".
      String missing = "";
      if (id == null) {
        missing += " id";
      }
      if (name == null) {
        missing += " name";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Country(
          this.id,
          this.name);
    }
  }

}
