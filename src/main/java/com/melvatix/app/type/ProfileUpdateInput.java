/*
 * Holds an optional set of profile changes and writes them as input fields for an Apollo GraphQL
 * request. Every field is nullable and neither the Builder nor the constructor checks anything, so
 * callers set only the fields they mean to send and build() always succeeds. marshal() writes the
 * fields in declaration order, converting gender to its constant name, handing birthDate to the
 * custom-type writer, and delegating country and region to their own marshallers as nested
 * objects.
 */
package com.melvatix.app.type;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;

import java.io.IOException;

import javax.annotation.Nullable;

/**
 * Profile update input.
 */
public final class ProfileUpdateInput {
  @Nullable private final String email;

  @Nullable private final String firstName;

  @Nullable private final String lastName;

  @Nullable private final String displayName;

  /**
   * Boolean, not boolean, so an untouched setting stays null rather than defaulting to false; this
   * applies to every flag from receiveDailyNewsletter through notifyOnTopRatedVideos.
   */
  @Nullable private final Boolean receiveDailyNewsletter;

  @Nullable private final Boolean melvatixPicks;

  @Nullable private final Boolean receiveWeeklyNewsletter;

  @Nullable private final Boolean receiveTop5Films;

  @Nullable private final Boolean receiveOffers;

  @Nullable private final Boolean isPublic;

  @Nullable private final Boolean notifyOnNewFollowers;

  @Nullable private final Boolean notifyOnNewVideos;

  @Nullable private final Boolean notifyOnNewPlaylists;

  @Nullable private final Boolean notifyOnNewComments;

  @Nullable private final Boolean notifyOnPlaylistLoves;

  @Nullable private final Boolean notifyOnTopRatedVideos;

  /**
   * Typed as Object, so nothing here limits what value is stored; the marshaller passes it on
   * under CustomType.DATETIME, so which types work depends on what the writer accepts for that
   * custom type.
   */
  @Nullable private final Object birthDate;

  @Nullable private final String description;

  @Nullable private final Gender gender;

  /**
   * country and region are input objects of their own; only the reference is stored, and their
   * marshallers are created only when this object is marshalled.
   */
  @Nullable private final CountryInput country;

  @Nullable private final RegionInput region;

  @Nullable private final String photoUrl;

  /**
   * Package-private and unchecked. With twenty-two parameters, twelve of them Boolean, build()
   * must pass arguments in exactly this order, or flags would compile fine and silently trade
   * values.
   */
  ProfileUpdateInput(@Nullable String email,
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
      @Nullable Object birthDate,
      @Nullable String description,
      @Nullable Gender gender,
      @Nullable CountryInput country,
      @Nullable RegionInput region,
      @Nullable String photoUrl) {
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
    this.birthDate = birthDate;
    this.description = description;
    this.gender = gender;
    this.country = country;
    this.region = region;
    this.photoUrl = photoUrl;
  }

  @Nullable
  public String email() {
    return this.email;
  }

  @Nullable
  public String firstName() {
    return this.firstName;
  }

  @Nullable
  public String lastName() {
    return this.lastName;
  }

  @Nullable
  public String displayName() {
    return this.displayName;
  }

  @Nullable
  public Boolean receiveDailyNewsletter() {
    return this.receiveDailyNewsletter;
  }

  @Nullable
  public Boolean melvatixPicks() {
    return this.melvatixPicks;
  }

  @Nullable
  public Boolean receiveWeeklyNewsletter() {
    return this.receiveWeeklyNewsletter;
  }

  @Nullable
  public Boolean receiveTop5Films() {
    return this.receiveTop5Films;
  }

  @Nullable
  public Boolean receiveOffers() {
    return this.receiveOffers;
  }

  @Nullable
  public Boolean isPublic() {
    return this.isPublic;
  }

  @Nullable
  public Boolean notifyOnNewFollowers() {
    return this.notifyOnNewFollowers;
  }

  @Nullable
  public Boolean notifyOnNewVideos() {
    return this.notifyOnNewVideos;
  }

  @Nullable
  public Boolean notifyOnNewPlaylists() {
    return this.notifyOnNewPlaylists;
  }

  @Nullable
  public Boolean notifyOnNewComments() {
    return this.notifyOnNewComments;
  }

  @Nullable
  public Boolean notifyOnPlaylistLoves() {
    return this.notifyOnPlaylistLoves;
  }

  @Nullable
  public Boolean notifyOnTopRatedVideos() {
    return this.notifyOnTopRatedVideos;
  }

  @Nullable
  public Object birthDate() {
    return this.birthDate;
  }

  @Nullable
  public String description() {
    return this.description;
  }

  @Nullable
  public Gender gender() {
    return this.gender;
  }

  @Nullable
  public CountryInput country() {
    return this.country;
  }

  @Nullable
  public RegionInput region() {
    return this.region;
  }

  @Nullable
  public String photoUrl() {
    return this.photoUrl;
  }

  /**
   * Starts a Builder with every field null.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Returns a new marshaller on each call; it reads this object's final fields when marshal() runs
   * rather than copying them up front.
   */
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Strings and Booleans are passed straight through, null included.
        writer.writeString("email", email);
        writer.writeString("firstName", firstName);
        writer.writeString("lastName", lastName);
        writer.writeString("displayName", displayName);
        writer.writeBoolean("receiveDailyNewsletter", receiveDailyNewsletter);
        writer.writeBoolean("melvatixPicks", melvatixPicks);
        writer.writeBoolean("receiveWeeklyNewsletter", receiveWeeklyNewsletter);
        writer.writeBoolean("receiveTop5Films", receiveTop5Films);
        writer.writeBoolean("receiveOffers", receiveOffers);
        writer.writeBoolean("isPublic", isPublic);
        writer.writeBoolean("notifyOnNewFollowers", notifyOnNewFollowers);
        writer.writeBoolean("notifyOnNewVideos", notifyOnNewVideos);
        writer.writeBoolean("notifyOnNewPlaylists", notifyOnNewPlaylists);
        writer.writeBoolean("notifyOnNewComments", notifyOnNewComments);
        writer.writeBoolean("notifyOnPlaylistLoves", notifyOnPlaylistLoves);
        writer.writeBoolean("notifyOnTopRatedVideos", notifyOnTopRatedVideos);
        // Goes through writeCustom with CustomType.DATETIME instead of writeString, so turning the
        // stored object into its sent form is left to the writer's handling for that custom type;
        // a null birthDate is passed on as null.
        writer.writeCustom("birthDate", CustomType.DATETIME, birthDate);
        writer.writeString("description", description);
        // Null-guarded because name() on null would throw; otherwise the constant's name is sent,
        // so renaming a Gender constant changes the sent value.
        writer.writeString("gender", gender != null ? gender.name() : null);
        // Written as a nested object from the country's own marshaller; a null country is written
        // as a null object and no marshaller is created.
        writer.writeObject("country", country != null ? country.marshaller() : null);
        // Same as country; RegionInput's marshaller writes a single int field named id inside the
        // nested object.
        writer.writeObject("region", region != null ? region.marshaller() : null);
        writer.writeString("photoUrl", photoUrl);
      }
    };
  }

  /**
   * Mutable collector for the update: setters overwrite a field and return this, passing null
   * clears a value, and build() copies the current state into a new ProfileUpdateInput.
   */
  public static final class Builder {
    @Nullable private String email;

    @Nullable private String firstName;

    @Nullable private String lastName;

    @Nullable private String displayName;

    @Nullable private Boolean receiveDailyNewsletter;

    @Nullable private Boolean melvatixPicks;

    @Nullable private Boolean receiveWeeklyNewsletter;

    @Nullable private Boolean receiveTop5Films;

    @Nullable private Boolean receiveOffers;

    @Nullable private Boolean isPublic;

    @Nullable private Boolean notifyOnNewFollowers;

    @Nullable private Boolean notifyOnNewVideos;

    @Nullable private Boolean notifyOnNewPlaylists;

    @Nullable private Boolean notifyOnNewComments;

    @Nullable private Boolean notifyOnPlaylistLoves;

    @Nullable private Boolean notifyOnTopRatedVideos;

    @Nullable private Object birthDate;

    @Nullable private String description;

    @Nullable private Gender gender;

    @Nullable private CountryInput country;

    @Nullable private RegionInput region;

    @Nullable private String photoUrl;

    Builder() {
    }

    public Builder email(@Nullable String email) {
      this.email = email;
      return this;
    }

    public Builder firstName(@Nullable String firstName) {
      this.firstName = firstName;
      return this;
    }

    public Builder lastName(@Nullable String lastName) {
      this.lastName = lastName;
      return this;
    }

    public Builder displayName(@Nullable String displayName) {
      this.displayName = displayName;
      return this;
    }

    public Builder receiveDailyNewsletter(@Nullable Boolean receiveDailyNewsletter) {
      this.receiveDailyNewsletter = receiveDailyNewsletter;
      return this;
    }

    public Builder melvatixPicks(@Nullable Boolean melvatixPicks) {
      this.melvatixPicks = melvatixPicks;
      return this;
    }

    public Builder receiveWeeklyNewsletter(@Nullable Boolean receiveWeeklyNewsletter) {
      this.receiveWeeklyNewsletter = receiveWeeklyNewsletter;
      return this;
    }

    public Builder receiveTop5Films(@Nullable Boolean receiveTop5Films) {
      this.receiveTop5Films = receiveTop5Films;
      return this;
    }

    public Builder receiveOffers(@Nullable Boolean receiveOffers) {
      this.receiveOffers = receiveOffers;
      return this;
    }

    public Builder isPublic(@Nullable Boolean isPublic) {
      this.isPublic = isPublic;
      return this;
    }

    public Builder notifyOnNewFollowers(@Nullable Boolean notifyOnNewFollowers) {
      this.notifyOnNewFollowers = notifyOnNewFollowers;
      return this;
    }

    public Builder notifyOnNewVideos(@Nullable Boolean notifyOnNewVideos) {
      this.notifyOnNewVideos = notifyOnNewVideos;
      return this;
    }

    public Builder notifyOnNewPlaylists(@Nullable Boolean notifyOnNewPlaylists) {
      this.notifyOnNewPlaylists = notifyOnNewPlaylists;
      return this;
    }

    public Builder notifyOnNewComments(@Nullable Boolean notifyOnNewComments) {
      this.notifyOnNewComments = notifyOnNewComments;
      return this;
    }

    public Builder notifyOnPlaylistLoves(@Nullable Boolean notifyOnPlaylistLoves) {
      this.notifyOnPlaylistLoves = notifyOnPlaylistLoves;
      return this;
    }

    public Builder notifyOnTopRatedVideos(@Nullable Boolean notifyOnTopRatedVideos) {
      this.notifyOnTopRatedVideos = notifyOnTopRatedVideos;
      return this;
    }

    /**
     * Accepts any object; nothing inspects it until the writer handles it during marshal().
     */
    public Builder birthDate(@Nullable Object birthDate) {
      this.birthDate = birthDate;
      return this;
    }

    public Builder description(@Nullable String description) {
      this.description = description;
      return this;
    }

    public Builder gender(@Nullable Gender gender) {
      this.gender = gender;
      return this;
    }

    public Builder country(@Nullable CountryInput country) {
      this.country = country;
      return this;
    }

    public Builder region(@Nullable RegionInput region) {
      this.region = region;
      return this;
    }

    public Builder photoUrl(@Nullable String photoUrl) {
      this.photoUrl = photoUrl;
      return this;
    }

    /**
     * No checks, so an untouched Builder produces an update with all twenty-two fields null. The
     * Builder can be reused, and later setter calls do not affect objects already built, though
     * country and region references are shared with them.
     */
    public ProfileUpdateInput build() {
      return new ProfileUpdateInput(email, firstName, lastName, displayName, receiveDailyNewsletter, melvatixPicks, receiveWeeklyNewsletter, receiveTop5Films, receiveOffers, isPublic, notifyOnNewFollowers, notifyOnNewVideos, notifyOnNewPlaylists, notifyOnNewComments, notifyOnPlaylistLoves, notifyOnTopRatedVideos, birthDate, description, gender, country, region, photoUrl);
    }
  }
}
