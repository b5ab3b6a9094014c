/*
 * Holds an immutable set of thirty nullable profile values and provides their accessors,
 * value-based equals and hashCode, a readable toString, and a mutable Builder for creating or
 * copying instances. Values enter either through the package-private constructor or through
 * Builder setters followed by build(), which passes every builder field, in declaration order, to
 * construct an AutoValue_Profile. toBuilder() goes the other way: it seeds a Builder from an
 * existing instance, so a caller can change a few fields and build a new object while the original
 * keeps its values. Instances share nothing except the references they hold, such as the
 * connections list.
 */
package com.melvatix.app.data.model;

import android.support.annotation.Nullable;

import java.util.List;

/**
 * Abstract and package-private, so instances come only from a subclass in this package; the
 * Builder below creates them as AutoValue_Profile. Every value is fixed at construction because
 * all fields are final and this class has no setters.
 */
abstract class $AutoValue_Profile extends Profile {

  /**
   * Every field is a boxed, nullable type, so null means a value was never supplied. Null stays
   * distinct from 0, false or an empty string in equals, hashCode and toString.
   */
  private final Integer id;

  private final String email;

  private final String firstName;

  private final String lastName;

  private final String displayName;

  /**
   * The Boolean flags are three-valued: TRUE, FALSE or null. Equals treats null and FALSE as
   * different values.
   */
  private final Boolean receiveDailyNewsletter;

  private final Boolean melvatixPicks;

  private final Boolean receiveWeeklyNewsletter;

  private final Boolean receiveTop5Films;

  private final Boolean receiveOffers;

  private final Boolean isPublic;

  private final Boolean notifyOnNewFollowers;

  private final Boolean notifyOnNewVideos;

  private final Boolean notifyOnNewPlaylists;

  private final Boolean notifyOnNewComments;

  private final Boolean notifyOnPlaylistLoves;

  private final Boolean notifyOnTopRatedVideos;

  private final Boolean isEmailVerified;

  /**
   * Counts are Integer rather than int, so an unknown count is null; nothing here checks that they
   * are non-negative.
   */
  private final Integer followersCount;

  private final Integer followingCount;

  private final String birthDate;

  private final String description;

  private final String gender;

  private final Integer country;

  private final Integer city;

  private final Integer state;

  private final String photoUrl;

  private final Boolean isFollowed;

  /**
   * Holds whatever list reference was passed in. The constructor stores it without copying, so the
   * caller's later changes to that list show through connections(), equals, hashCode and toString.
   */
  private final List<Connection> connections;

  private final Boolean hasPassword;

  /**
   * Takes the thirty values by position, in the same order as the fields. Neighbouring parameters
   * often share a type, such as the three Integer location values or the run of Boolean flags, so
   * a caller that swaps two arguments still compiles but stores them under the wrong names. No
   * argument is checked, so any mix of nulls is accepted.
   */
  $AutoValue_Profile(
      @Nullable Integer id,
      @Nullable String email,
      @Nullable String firstName,
      @Nullable String lastName,
      @Nullable String displayName,
      @Nullable Boolean receiveDailyNewsletter,
      @Nullable Boolean melvatixPicks,
      @Nullable Boolean receiveWeeklyNewsletter,
      @Nullable Boolean receiveTop5Films,
      @Nullable Boolean receiveOffers,
      @Nullable Boolean isPublic,
      @Nullable Boolean notifyOnNewFollowers,
      @Nullable Boolean notifyOnNewVideos,
      @Nullable Boolean notifyOnNewPlaylists,
      @Nullable Boolean notifyOnNewComments,
      @Nullable Boolean notifyOnPlaylistLoves,
      @Nullable Boolean notifyOnTopRatedVideos,
      @Nullable Boolean isEmailVerified,
      @Nullable Integer followersCount,
      @Nullable Integer followingCount,
      @Nullable String birthDate,
      @Nullable String description,
      @Nullable String gender,
      @Nullable Integer country,
      @Nullable Integer city,
      @Nullable Integer state,
      @Nullable String photoUrl,
      @Nullable Boolean isFollowed,
      @Nullable List<Connection> connections,
      @Nullable Boolean hasPassword) {
    // Plain assignments only, with no validation or normalisation, so strings such as email,
    // birthDate or gender are stored exactly as given.
    this.id = id;
    this.email = email;
    this.firstName = firstName;
    this.lastName = lastName;
    this.displayName = displayName;
    this.receiveDailyNewsletter = receiveDailyNewsletter;
    this.melvatixPicks = melvatixPicks;
    this.receiveWeeklyNewsletter = receiveWeeklyNewsletter;
    this.receiveTop5Films = receiveTop5Films;
    this.receiveOffers = receiveOffers;
    this.isPublic = isPublic;
    this.notifyOnNewFollowers = notifyOnNewFollowers;
    this.notifyOnNewVideos = notifyOnNewVideos;
    this.notifyOnNewPlaylists = notifyOnNewPlaylists;
    this.notifyOnNewComments = notifyOnNewComments;
    this.notifyOnPlaylistLoves = notifyOnPlaylistLoves;
    this.notifyOnTopRatedVideos = notifyOnTopRatedVideos;
    this.isEmailVerified = isEmailVerified;
    this.followersCount = followersCount;
    this.followingCount = followingCount;
    this.birthDate = birthDate;
    this.description = description;
    this.gender = gender;
    this.country = country;
    this.city = city;
    this.state = state;
    this.photoUrl = photoUrl;
    this.isFollowed = isFollowed;
    this.connections = connections;
    this.hasPassword = hasPassword;
  }

  /**
   * Each accessor returns the stored field unchanged and may return null. A caller that unboxes a
   * Boolean or Integer result must test for null first or it gets a NullPointerException.
   */
  @Override
  @Nullable
  public Integer id() {
    return id;
  }

  @Override
  @Nullable
  public String email() {
    return email;
  }

  @Override
  @Nullable
  public String firstName() {
    return firstName;
  }

  @Override
  @Nullable
  public String lastName() {
    return lastName;
  }

  @Override
  @Nullable
  public String displayName() {
    return displayName;
  }

  @Override
  @Nullable
  public Boolean receiveDailyNewsletter() {
    return receiveDailyNewsletter;
  }

  @Override
  @Nullable
  public Boolean melvatixPicks() {
    return melvatixPicks;
  }

  @Override
  @Nullable
  public Boolean receiveWeeklyNewsletter() {
    return receiveWeeklyNewsletter;
  }

  @Override
  @Nullable
  public Boolean receiveTop5Films() {
    return receiveTop5Films;
  }

  @Override
  @Nullable
  public Boolean receiveOffers() {
    return receiveOffers;
  }

  @Override
  @Nullable
  public Boolean isPublic() {
    return isPublic;
  }

  @Override
  @Nullable
  public Boolean notifyOnNewFollowers() {
    return notifyOnNewFollowers;
  }

  @Override
  @Nullable
  public Boolean notifyOnNewVideos() {
    return notifyOnNewVideos;
  }

  @Override
  @Nullable
  public Boolean notifyOnNewPlaylists() {
    return notifyOnNewPlaylists;
  }

  @Override
  @Nullable
  public Boolean notifyOnNewComments() {
    return notifyOnNewComments;
  }

  @Override
  @Nullable
  public Boolean notifyOnPlaylistLoves() {
    return notifyOnPlaylistLoves;
  }

  @Override
  @Nullable
  public Boolean notifyOnTopRatedVideos() {
    return notifyOnTopRatedVideos;
  }

  @Override
  @Nullable
  public Boolean isEmailVerified() {
    return isEmailVerified;
  }

  @Override
  @Nullable
  public Integer followersCount() {
    return followersCount;
  }

  @Override
  @Nullable
  public Integer followingCount() {
    return followingCount;
  }

  @Override
  @Nullable
  public String birthDate() {
    return birthDate;
  }

  @Override
  @Nullable
  public String description() {
    return description;
  }

  @Override
  @Nullable
  public String gender() {
    return gender;
  }

  @Override
  @Nullable
  public Integer country() {
    return country;
  }

  @Override
  @Nullable
  public Integer city() {
    return city;
  }

  @Override
  @Nullable
  public Integer state() {
    return state;
  }

  @Override
  @Nullable
  public String photoUrl() {
    return photoUrl;
  }

  @Override
  @Nullable
  public Boolean isFollowed() {
    return isFollowed;
  }

  /**
   * Returns the same list object held since construction, not a copy. Code that modifies the
   * returned list therefore changes this instance's equality and hash.
   */
  @Override
  @Nullable
  public List<Connection> connections() {
    return connections;
  }

  @Override
  @Nullable
  public Boolean hasPassword() {
    return hasPassword;
  }

  /**
   * Concatenates every field name with its value in declaration order, for example Profile{id=7,
   * email=null, ...}. Null fields print as null, and connections prints through the list's own
   * toString, which in turn uses each element's toString.
   */
  @Override
  public String toString() {
    return "Profile{"
        + "id=" + id + ", "
        + "email=" + email + ", "
        + "firstName=" + firstName + ", "
        + "lastName=" + lastName + ", "
        + "displayName=" + displayName + ", "
        + "receiveDailyNewsletter=" + receiveDailyNewsletter + ", "
        + "melvatixPicks=" + melvatixPicks + ", "
        + "receiveWeeklyNewsletter=" + receiveWeeklyNewsletter + ", "
        + "receiveTop5Films=" + receiveTop5Films + ", "
        + "receiveOffers=" + receiveOffers + ", "
        + "isPublic=" + isPublic + ", "
        + "notifyOnNewFollowers=" + notifyOnNewFollowers + ", "
        + "notifyOnNewVideos=" + notifyOnNewVideos + ", "
        + "notifyOnNewPlaylists=" + notifyOnNewPlaylists + ", "
        + "notifyOnNewComments=" + notifyOnNewComments + ", "
        + "notifyOnPlaylistLoves=" + notifyOnPlaylistLoves + ", "
        + "notifyOnTopRatedVideos=" + notifyOnTopRatedVideos + ", "
        + "isEmailVerified=" + isEmailVerified + ", "
        + "followersCount=" + followersCount + ", "
        + "followingCount=" + followingCount + ", "
        + "birthDate=" + birthDate + ", "
        + "description=" + description + ", "
        + "gender=" + gender + ", "
        + "country=" + country + ", "
        + "city=" + city + ", "
        + "state=" + state + ", "
        + "photoUrl=" + photoUrl + ", "
        + "isFollowed=" + isFollowed + ", "
        + "connections=" + connections + ", "
        + "hasPassword=" + hasPassword
        + "}";
  }

  /**
   * Value equality over all thirty fields. It accepts any Profile, not only this class, and reads
   * the other side through its accessors, so a different Profile subclass whose accessors return
   * equal values compares equal.
   */
  @Override
  public boolean equals(Object o) {
    // Identity shortcut: the same object is equal without comparing thirty fields.
    if (o == this) {
      return true;
    }
    // Anything that is not a Profile, including null, fails this instanceof test and falls through
    // to false.
    if (o instanceof Profile) {
      Profile that = (Profile) o;
      // Each term is null-safe: if this field is null the other side must be null too; otherwise
      // the field's own equals decides. The chain stops at the first differing field. For
      // connections, List.equals requires the same size and equal elements in the same order, so a
      // reordered list makes two profiles unequal.
      return ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
           && ((this.email == null) ? (that.email() == null) : this.email.equals(that.email()))
           && ((this.firstName == null) ? (that.firstName() == null) : this.firstName.equals(that.firstName()))
           && ((this.lastName == null) ? (that.lastName() == null) : this.lastName.equals(that.lastName()))
           && ((this.displayName == null) ? (that.displayName() == null) : this.displayName.equals(that.displayName()))
           && ((this.receiveDailyNewsletter == null) ? (that.receiveDailyNewsletter() == null) : this.receiveDailyNewsletter.equals(that.receiveDailyNewsletter()))
           && ((this.melvatixPicks == null) ? (that.melvatixPicks() == null) : this.melvatixPicks.equals(that.melvatixPicks()))
           && ((this.receiveWeeklyNewsletter == null) ? (that.receiveWeeklyNewsletter() == null) : this.receiveWeeklyNewsletter.equals(that.receiveWeeklyNewsletter()))
           && ((this.receiveTop5Films == null) ? (that.receiveTop5Films() == null) : this.receiveTop5Films.equals(that.receiveTop5Films()))
           && ((this.receiveOffers == null) ? (that.receiveOffers() == null) : this.receiveOffers.equals(that.receiveOffers()))
           && ((this.isPublic == null) ? (that.isPublic() == null) : this.isPublic.equals(that.isPublic()))
           && ((this.notifyOnNewFollowers == null) ? (that.notifyOnNewFollowers() == null) : this.notifyOnNewFollowers.equals(that.notifyOnNewFollowers()))
           && ((this.notifyOnNewVideos == null) ? (that.notifyOnNewVideos() == null) : this.notifyOnNewVideos.equals(that.notifyOnNewVideos()))
           && ((this.notifyOnNewPlaylists == null) ? (that.notifyOnNewPlaylists() == null) : this.notifyOnNewPlaylists.equals(that.notifyOnNewPlaylists()))
           && ((this.notifyOnNewComments == null) ? (that.notifyOnNewComments() == null) : this.notifyOnNewComments.equals(that.notifyOnNewComments()))
           && ((this.notifyOnPlaylistLoves == null) ? (that.notifyOnPlaylistLoves() == null) : this.notifyOnPlaylistLoves.equals(that.notifyOnPlaylistLoves()))
           && ((this.notifyOnTopRatedVideos == null) ? (that.notifyOnTopRatedVideos() == null) : this.notifyOnTopRatedVideos.equals(that.notifyOnTopRatedVideos()))
           && ((this.isEmailVerified == null) ? (that.isEmailVerified() == null) : this.isEmailVerified.equals(that.isEmailVerified()))
           && ((this.followersCount == null) ? (that.followersCount() == null) : this.followersCount.equals(that.followersCount()))
           && ((this.followingCount == null) ? (that.followingCount() == null) : this.followingCount.equals(that.followingCount()))
           && ((this.birthDate == null) ? (that.birthDate() == null) : this.birthDate.equals(that.birthDate()))
           && ((this.description == null) ? (that.description() == null) : this.description.equals(that.description()))
           && ((this.gender == null) ? (that.gender() == null) : this.gender.equals(that.gender()))
           && ((this.country == null) ? (that.country() == null) : this.country.equals(that.country()))
           && ((this.city == null) ? (that.city() == null) : this.city.equals(that.city()))
           && ((this.state == null) ? (that.state() == null) : this.state.equals(that.state()))
           && ((this.photoUrl == null) ? (that.photoUrl() == null) : this.photoUrl.equals(that.photoUrl()))
           && ((this.isFollowed == null) ? (that.isFollowed() == null) : this.isFollowed.equals(that.isFollowed()))
           && ((this.connections == null) ? (that.connections() == null) : this.connections.equals(that.connections()))
           && ((this.hasPassword == null) ? (that.hasPassword() == null) : this.hasPassword.equals(that.hasPassword()));
    }
    return false;
  }

  /**
   * Reads exactly the fields that equals compares, and in the same order, which keeps equal
   * objects at equal hashes. Hashing a field that equals skipped would break that rule, so both
   * methods must change together whenever a field is added.
   */
  @Override
  public int hashCode() {
    int h = 1;
    // Before each field is mixed in, the running value is multiplied by the odd constant 1000003,
    // and int overflow simply wraps. Worked example for the first field: 1 * 1000003 = 1000003
    // (hex F4243); with id = 7 the xor gives hex F4244, which is 1000004. The next multiplication
    // then spreads that before email is mixed in.
    h *= 1000003;
    // A null field contributes 0, and so does a value whose own hash is 0, such as Integer 0, so
    // those two hash alike; equals still tells them apart.
    h ^= (id == null) ? 0 : this.id.hashCode();
    h *= 1000003;
    h ^= (email == null) ? 0 : this.email.hashCode();
    h *= 1000003;
    h ^= (firstName == null) ? 0 : this.firstName.hashCode();
    h *= 1000003;
    h ^= (lastName == null) ? 0 : this.lastName.hashCode();
    h *= 1000003;
    h ^= (displayName == null) ? 0 : this.displayName.hashCode();
    h *= 1000003;
    // Boolean.hashCode is 1231 for TRUE and 1237 for FALSE, so even a FALSE flag alters the hash,
    // while a null flag adds nothing beyond the multiplication.
    h ^= (receiveDailyNewsletter == null) ? 0 : this.receiveDailyNewsletter.hashCode();
    h *= 1000003;
    h ^= (melvatixPicks == null) ? 0 : this.melvatixPicks.hashCode();
    h *= 1000003;
    h ^= (receiveWeeklyNewsletter == null) ? 0 : this.receiveWeeklyNewsletter.hashCode();
    h *= 1000003;
    h ^= (receiveTop5Films == null) ? 0 : this.receiveTop5Films.hashCode();
    h *= 1000003;
    h ^= (receiveOffers == null) ? 0 : this.receiveOffers.hashCode();
    h *= 1000003;
    h ^= (isPublic == null) ? 0 : this.isPublic.hashCode();
    h *= 1000003;
    h ^= (notifyOnNewFollowers == null) ? 0 : this.notifyOnNewFollowers.hashCode();
    h *= 1000003;
    h ^= (notifyOnNewVideos == null) ? 0 : this.notifyOnNewVideos.hashCode();
    h *= 1000003;
    h ^= (notifyOnNewPlaylists == null) ? 0 : this.notifyOnNewPlaylists.hashCode();
    h *= 1000003;
    h ^= (notifyOnNewComments == null) ? 0 : this.notifyOnNewComments.hashCode();
    h *= 1000003;
    h ^= (notifyOnPlaylistLoves == null) ? 0 : this.notifyOnPlaylistLoves.hashCode();
    h *= 1000003;
    h ^= (notifyOnTopRatedVideos == null) ? 0 : this.notifyOnTopRatedVideos.hashCode();
    h *= 1000003;
    h ^= (isEmailVerified == null) ? 0 : this.isEmailVerified.hashCode();
    h *= 1000003;
    h ^= (followersCount == null) ? 0 : this.followersCount.hashCode();
    h *= 1000003;
    h ^= (followingCount == null) ? 0 : this.followingCount.hashCode();
    h *= 1000003;
    h ^= (birthDate == null) ? 0 : this.birthDate.hashCode();
    h *= 1000003;
    h ^= (description == null) ? 0 : this.description.hashCode();
    h *= 1000003;
    h ^= (gender == null) ? 0 : this.gender.hashCode();
    h *= 1000003;
    h ^= (country == null) ? 0 : this.country.hashCode();
    h *= 1000003;
    h ^= (city == null) ? 0 : this.city.hashCode();
    h *= 1000003;
    h ^= (state == null) ? 0 : this.state.hashCode();
    h *= 1000003;
    h ^= (photoUrl == null) ? 0 : this.photoUrl.hashCode();
    h *= 1000003;
    h ^= (isFollowed == null) ? 0 : this.isFollowed.hashCode();
    h *= 1000003;
    // Uses List.hashCode, which depends on the elements and their order, so reordering the
    // connections changes the hash just as it changes equals.
    h ^= (connections == null) ? 0 : this.connections.hashCode();
    h *= 1000003;
    h ^= (hasPassword == null) ? 0 : this.hasPassword.hashCode();
    // With every field null, the result is 1000003 raised to the thirtieth power, wrapped to 32
    // bits, and it is the same for every all-null instance.
    return h;
  }

  /**
   * Starts a Builder pre-filled with this instance's thirty values, so a caller can change some of
   * them and call build() for a new Profile while this object is left as it was. The Builder
   * shares the connections list reference; it does not copy it.
   */
  @Override
  public Profile.Builder toBuilder() {
    return new Builder(this);
  }

  /**
   * Mutable holder for Profile values. Each setter stores its argument and returns the same
   * builder for chaining. build() can be called any number of times, and each call produces a new
   * instance from the fields as they stand at that moment.
   */
  static final class Builder extends Profile.Builder {
    /**
     * The builder's fields mirror the outer fields one for one and start as null, so any field
     * never set is null in the built Profile.
     */
    private Integer id;
    private String email;
    private String firstName;
    private String lastName;
    private String displayName;
    private Boolean receiveDailyNewsletter;
    private Boolean melvatixPicks;
    private Boolean receiveWeeklyNewsletter;
    private Boolean receiveTop5Films;
    private Boolean receiveOffers;
    private Boolean isPublic;
    private Boolean notifyOnNewFollowers;
    private Boolean notifyOnNewVideos;
    private Boolean notifyOnNewPlaylists;
    private Boolean notifyOnNewComments;
    private Boolean notifyOnPlaylistLoves;
    private Boolean notifyOnTopRatedVideos;
    private Boolean isEmailVerified;
    private Integer followersCount;
    private Integer followingCount;
    private String birthDate;
    private String description;
    private String gender;
    private Integer country;
    private Integer city;
    private Integer state;
    private String photoUrl;
    private Boolean isFollowed;
    private List<Connection> connections;
    private Boolean hasPassword;
    /**
     * Gives a fresh builder with all thirty fields null; build() on it succeeds because no field
     * is required.
     */
    Builder() {
    }
    /**
     * Copies through the source's accessors rather than its fields, so any Profile implementation
     * can serve as the source.
     */
    private Builder(Profile source) {
      this.id = source.id();
      this.email = source.email();
      this.firstName = source.firstName();
      this.lastName = source.lastName();
      this.displayName = source.displayName();
      this.receiveDailyNewsletter = source.receiveDailyNewsletter();
      this.melvatixPicks = source.melvatixPicks();
      this.receiveWeeklyNewsletter = source.receiveWeeklyNewsletter();
      this.receiveTop5Films = source.receiveTop5Films();
      this.receiveOffers = source.receiveOffers();
      this.isPublic = source.isPublic();
      this.notifyOnNewFollowers = source.notifyOnNewFollowers();
      this.notifyOnNewVideos = source.notifyOnNewVideos();
      this.notifyOnNewPlaylists = source.notifyOnNewPlaylists();
      this.notifyOnNewComments = source.notifyOnNewComments();
      this.notifyOnPlaylistLoves = source.notifyOnPlaylistLoves();
      this.notifyOnTopRatedVideos = source.notifyOnTopRatedVideos();
      this.isEmailVerified = source.isEmailVerified();
      this.followersCount = source.followersCount();
      this.followingCount = source.followingCount();
      this.birthDate = source.birthDate();
      this.description = source.description();
      this.gender = source.gender();
      this.country = source.country();
      this.city = source.city();
      this.state = source.state();
      this.photoUrl = source.photoUrl();
      this.isFollowed = source.isFollowed();
      // Takes the source's list reference, so the original profile and anything built from this
      // builder share one list object.
      this.connections = source.connections();
      this.hasPassword = source.hasPassword();
    }
    /**
     * Passing null clears a value set earlier, and the last call for a field wins; the returned
     * builder is this same object, not a copy.
     */
    @Override
    public Profile.Builder id(@Nullable Integer id) {
      this.id = id;
      return this;
    }
    @Override
    public Profile.Builder email(@Nullable String email) {
      this.email = email;
      return this;
    }
    @Override
    public Profile.Builder firstName(@Nullable String firstName) {
      this.firstName = firstName;
      return this;
    }
    @Override
    public Profile.Builder lastName(@Nullable String lastName) {
      this.lastName = lastName;
      return this;
    }
    @Override
    public Profile.Builder displayName(@Nullable String displayName) {
      this.displayName = displayName;
      return this;
    }
    @Override
    public Profile.Builder receiveDailyNewsletter(@Nullable Boolean receiveDailyNewsletter) {
      this.receiveDailyNewsletter = receiveDailyNewsletter;
      return this;
    }
    @Override
    public Profile.Builder melvatixPicks(@Nullable Boolean melvatixPicks) {
      this.melvatixPicks = melvatixPicks;
      return this;
    }
    @Override
    public Profile.Builder receiveWeeklyNewsletter(@Nullable Boolean receiveWeeklyNewsletter) {
      this.receiveWeeklyNewsletter = receiveWeeklyNewsletter;
      return this;
    }
    @Override
    public Profile.Builder receiveTop5Films(@Nullable Boolean receiveTop5Films) {
      this.receiveTop5Films = receiveTop5Films;
      return this;
    }
    @Override
    public Profile.Builder receiveOffers(@Nullable Boolean receiveOffers) {
      this.receiveOffers = receiveOffers;
      return this;
    }
    @Override
    public Profile.Builder isPublic(@Nullable Boolean isPublic) {
      this.isPublic = isPublic;
      return this;
    }
    @Override
    public Profile.Builder notifyOnNewFollowers(@Nullable Boolean notifyOnNewFollowers) {
      this.notifyOnNewFollowers = notifyOnNewFollowers;
      return this;
    }
    @Override
    public Profile.Builder notifyOnNewVideos(@Nullable Boolean notifyOnNewVideos) {
      this.notifyOnNewVideos = notifyOnNewVideos;
      return this;
    }
    @Override
    public Profile.Builder notifyOnNewPlaylists(@Nullable Boolean notifyOnNewPlaylists) {
      this.notifyOnNewPlaylists = notifyOnNewPlaylists;
      return this;
    }
    @Override
    public Profile.Builder notifyOnNewComments(@Nullable Boolean notifyOnNewComments) {
      this.notifyOnNewComments = notifyOnNewComments;
      return this;
    }
    @Override
    public Profile.Builder notifyOnPlaylistLoves(@Nullable Boolean notifyOnPlaylistLoves) {
      this.notifyOnPlaylistLoves = notifyOnPlaylistLoves;
      return this;
    }
    @Override
    public Profile.Builder notifyOnTopRatedVideos(@Nullable Boolean notifyOnTopRatedVideos) {
      this.notifyOnTopRatedVideos = notifyOnTopRatedVideos;
      return this;
    }
    @Override
    public Profile.Builder isEmailVerified(@Nullable Boolean isEmailVerified) {
      this.isEmailVerified = isEmailVerified;
      return this;
    }
    @Override
    public Profile.Builder followersCount(@Nullable Integer followersCount) {
      this.followersCount = followersCount;
      return this;
    }
    @Override
    public Profile.Builder followingCount(@Nullable Integer followingCount) {
      this.followingCount = followingCount;
      return this;
    }
    @Override
    public Profile.Builder birthDate(@Nullable String birthDate) {
      this.birthDate = birthDate;
      return this;
    }
    @Override
    public Profile.Builder description(@Nullable String description) {
      this.description = description;
      return this;
    }
    @Override
    public Profile.Builder gender(@Nullable String gender) {
      this.gender = gender;
      return this;
    }
    @Override
    public Profile.Builder country(@Nullable Integer country) {
      this.country = country;
      return this;
    }
    @Override
    public Profile.Builder city(@Nullable Integer city) {
      this.city = city;
      return this;
    }
    @Override
    public Profile.Builder state(@Nullable Integer state) {
      this.state = state;
      return this;
    }
    @Override
    public Profile.Builder photoUrl(@Nullable String photoUrl) {
      this.photoUrl = photoUrl;
      return this;
    }
    @Override
    public Profile.Builder isFollowed(@Nullable Boolean isFollowed) {
      this.isFollowed = isFollowed;
      return this;
    }
    /**
     * Stores the given list without copying it, so changing that list before or after build() also
     * changes what the built Profile reports.
     */
    @Override
    public Profile.Builder connections(@Nullable List<Connection> connections) {
      this.connections = connections;
      return this;
    }
    @Override
    public Profile.Builder hasPassword(@Nullable Boolean hasPassword) {
      this.hasPassword = hasPassword;
      return this;
    }
    /**
     * Passes the builder's fields in declaration order to construct an AutoValue_Profile. That
     * order must match the parameter order of the constructor it calls, because many neighbouring
     * values share a type, and a mismatch would compile while silently moving values between
     * fields.
     */
    @Override
    public Profile build() {
      return new AutoValue_Profile(
          this.id,
          this.email,
          this.firstName,
          this.lastName,
          this.displayName,
          this.receiveDailyNewsletter,
          this.melvatixPicks,
          this.receiveWeeklyNewsletter,
          this.receiveTop5Films,
          this.receiveOffers,
          this.isPublic,
          this.notifyOnNewFollowers,
          this.notifyOnNewVideos,
          this.notifyOnNewPlaylists,
          this.notifyOnNewComments,
          this.notifyOnPlaylistLoves,
          this.notifyOnTopRatedVideos,
          this.isEmailVerified,
          this.followersCount,
          this.followingCount,
          this.birthDate,
          this.description,
          this.gender,
          this.country,
          this.city,
          this.state,
          this.photoUrl,
          this.isFollowed,
          this.connections,
          this.hasPassword);
    }
  }

}
