/*
 * Holds an immutable Person value of eleven fields, every one of which may be null, including id
 * and the two lists. The constructor stores arguments as given, and the accessors return them
 * unchanged. equals, hashCode and toString cover all eleven fields, treating null as a distinct
 * value. The nested Builder is filled field by field, or from an existing Person through
 * toBuilder, and build() passes its fields straight to the AutoValue_Person constructor with no
 * required-field check.
 */
package com.melvatix.app.data.model;

import android.support.annotation.Nullable;

import java.util.List;

abstract class $AutoValue_Person extends Person {

  private final Integer id;

  private final String name;

  private final String title;

  private final String location;

  private final String avatarUrl;

  private final String coverUrl;

  private final String description;

  private final Boolean isFollowedByMe;

  private final String works;

  private final List<Link> links;

  private final List<Video> videos;

  /**
   * Keeps the given list references rather than copies. A caller that later changes a list it
   * passed in also changes what links() and videos() return and what equals and hashCode see.
   */
  $AutoValue_Person(
      @Nullable Integer id,
      @Nullable String name,
      @Nullable String title,
      @Nullable String location,
      @Nullable String avatarUrl,
      @Nullable String coverUrl,
      @Nullable String description,
      @Nullable Boolean isFollowedByMe,
      @Nullable String works,
      @Nullable List<Link> links,
      @Nullable List<Video> videos) {
    this.id = id;
    this.name = name;
    this.title = title;
    this.location = location;
    this.avatarUrl = avatarUrl;
    this.coverUrl = coverUrl;
    this.description = description;
    this.isFollowedByMe = isFollowedByMe;
    this.works = works;
    this.links = links;
    this.videos = videos;
  }

  @Nullable
  @Override
  public Integer id() {
    return id;
  }

  @Nullable
  @Override
  public String name() {
    return name;
  }

  @Nullable
  @Override
  public String title() {
    return title;
  }

  @Nullable
  @Override
  public String location() {
    return location;
  }

  @Nullable
  @Override
  public String avatarUrl() {
    return avatarUrl;
  }

  @Nullable
  @Override
  public String coverUrl() {
    return coverUrl;
  }

  @Nullable
  @Override
  public String description() {
    return description;
  }

  @Nullable
  @Override
  public Boolean isFollowedByMe() {
    return isFollowedByMe;
  }

  @Nullable
  @Override
  public String works() {
    return works;
  }

  @Nullable
  @Override
  public List<Link> links() {
    return links;
  }

  @Nullable
  @Override
  public List<Video> videos() {
    return videos;
  }

  @Override
  public String toString() {
    // Null fields print as null, and the two lists print through their own toString, which in turn
    // prints each element.
    return "Person{"
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "title=" + title + ", "
        + "location=" + location + ", "
        + "avatarUrl=" + avatarUrl + ", "
        + "coverUrl=" + coverUrl + ", "
        + "description=" + description + ", "
        + "isFollowedByMe=" + isFollowedByMe + ", "
        + "works=" + works + ", "
        + "links=" + links + ", "
        + "videos=" + videos
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Person) {
      Person that = (Person) o;
      // There is no primitive field here, so every comparison is null-aware. links and videos
      // match through List.equals, which needs the same elements in the same order.
      return (this.id == null ? that.id() == null : this.id.equals(that.id()))
          && (this.name == null ? that.name() == null : this.name.equals(that.name()))
          && (this.title == null ? that.title() == null : this.title.equals(that.title()))
          && (this.location == null ? that.location() == null : this.location.equals(that.location()))
          && (this.avatarUrl == null ? that.avatarUrl() == null : this.avatarUrl.equals(that.avatarUrl()))
          && (this.coverUrl == null ? that.coverUrl() == null : this.coverUrl.equals(that.coverUrl()))
          && (this.description == null ? that.description() == null : this.description.equals(that.description()))
          && (this.isFollowedByMe == null ? that.isFollowedByMe() == null : this.isFollowedByMe.equals(that.isFollowedByMe()))
          && (this.works == null ? that.works() == null : this.works.equals(that.works()))
          && (this.links == null ? that.links() == null : this.links.equals(that.links()))
          && (this.videos == null ? that.videos() == null : this.videos.equals(that.videos()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field multiplies by 1000003 and XORs in its hash, with null as 0.
    // With every field null except name, whose hash is h, the value is (1000003 * 1000003) ^ h,
    // then multiplied by 1000003 nine more times, wrapping on int overflow.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (id == null) ? 0 : id.hashCode();
    h$ *= 1000003;
    h$ ^= (name == null) ? 0 : name.hashCode();
    h$ *= 1000003;
    h$ ^= (title == null) ? 0 : title.hashCode();
    h$ *= 1000003;
    h$ ^= (location == null) ? 0 : location.hashCode();
    h$ *= 1000003;
    h$ ^= (avatarUrl == null) ? 0 : avatarUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (coverUrl == null) ? 0 : coverUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (description == null) ? 0 : description.hashCode();
    h$ *= 1000003;
    h$ ^= (isFollowedByMe == null) ? 0 : isFollowedByMe.hashCode();
    h$ *= 1000003;
    h$ ^= (works == null) ? 0 : works.hashCode();
    h$ *= 1000003;
    h$ ^= (links == null) ? 0 : links.hashCode();
    h$ *= 1000003;
    h$ ^= (videos == null) ? 0 : videos.hashCode();
    return h$;
  }

  @Override
  public Person.Builder toBuilder() {
    // The builder starts with this person's values. Because the fields here are final, changes
    // made through the builder reach only the new Person that build() creates.
    return new Builder(this);
  }

  /**
   * Mutable collector whose setters store their argument and return this for chaining. Every field
   * is optional, so a fresh Builder with no setters called builds a Person whose fields are all
   * null.
   */
  static final class Builder extends Person.Builder {
    private Integer id;
    private String name;
    private String title;
    private String location;
    private String avatarUrl;
    private String coverUrl;
    private String description;
    private Boolean isFollowedByMe;
    private String works;
    private List<Link> links;
    private List<Video> videos;
    Builder() {
    }
    /**
     * Copies accessor results by reference, so the two lists are shared between source, builder
     * and any Person built from it.
     */
    private Builder(Person source) {
      this.id = source.id();
      this.name = source.name();
      this.title = source.title();
      this.location = source.location();
      this.avatarUrl = source.avatarUrl();
      this.coverUrl = source.coverUrl();
      this.description = source.description();
      this.isFollowedByMe = source.isFollowedByMe();
      this.works = source.works();
      this.links = source.links();
      this.videos = source.videos();
    }
    @Override
    public Person.Builder id(@Nullable Integer id) {
      this.id = id;
      return this;
    }
    @Override
    public Person.Builder name(@Nullable String name) {
      this.name = name;
      return this;
    }
    @Override
    public Person.Builder title(@Nullable String title) {
      this.title = title;
      return this;
    }
    @Override
    public Person.Builder location(@Nullable String location) {
      this.location = location;
      return this;
    }
    @Override
    public Person.Builder avatarUrl(@Nullable String avatarUrl) {
      this.avatarUrl = avatarUrl;
      return this;
    }
    @Override
    public Person.Builder coverUrl(@Nullable String coverUrl) {
      this.coverUrl = coverUrl;
      return this;
    }
    @Override
    public Person.Builder description(@Nullable String description) {
      this.description = description;
      return this;
    }
    @Override
    public Person.Builder isFollowedByMe(@Nullable Boolean isFollowedByMe) {
      this.isFollowedByMe = isFollowedByMe;
      return this;
    }
    @Override
    public Person.Builder works(@Nullable String works) {
      this.works = works;
      return this;
    }
    @Override
    public Person.Builder links(@Nullable List<Link> links) {
      this.links = links;
      return this;
    }
    @Override
    public Person.Builder videos(@Nullable List<Video> videos) {
      this.videos = videos;
      return this;
    }
    @Override
    public Person build() {
      // Performs no required-field or null checks of its own; whatever the setters stored is
      // passed along unchanged, lists included.
      return new AutoValue_Person(
          this.id,
          this.name,
          this.title,
          this.location,
          this.avatarUrl,
          this.coverUrl,
          this.description,
          this.isFollowedByMe,
          this.works,
          this.links,
          this.videos);
    }
  }

}
