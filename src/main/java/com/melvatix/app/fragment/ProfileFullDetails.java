/*
 * Holds one profile as read from a GraphQL response for the selection in FRAGMENT_DEFINITION,
 * together with its nested country, region and list of connections. Mapper.map reads every field
 * from a ResponseReader by index into the shared $responseFields table and turns enum strings into
 * Gender and SocialProvider constants. It hands nested objects to the nested Mapper classes and
 * passes all values to the constructor, which rejects nulls in the non-null fields. marshaller()
 * walks the same table in the same index order to write the object back out. Instances are
 * immutable, equals compares every field, and toString and hashCode compute once and then cache
 * their results in volatile fields.
 */
package com.melvatix.app.fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.melvatix.app.type.CustomType;
import com.melvatix.app.type.Gender;
import com.melvatix.app.type.SocialProvider;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Implements GraphqlFragment, so callers can write the object back through marshaller(). Each
 * instance field corresponds to one selection in FRAGMENT_DEFINITION and one entry in
 * $responseFields.
 */
public class ProfileFullDetails implements GraphqlFragment {
  /**
   * Fragment text for documents that spread ProfileFullDetails on a Profile. Its selections,
   * including the nested country, region and connections blocks, must stay in step with
   * $responseFields and the tables of the nested classes, because the mappers read exactly those
   * response keys.
   */
  public static final String FRAGMENT_DEFINITION = "fragment ProfileFullDetails on Profile {\n"
      + "  __typename\n"
      + "  id\n"
      + "  email\n"
      + "  firstName\n"
      + "  lastName\n"
      + "  displayName\n"
      + "  accessToken\n"
      + "  receiveDailyNewsletter\n"
      + "  melvatixPicks\n"
      + "  receiveWeeklyNewsletter\n"
      + "  receiveTop5Films\n"
      + "  receiveOffers\n"
      + "  isPublic\n"
      + "  notifyOnNewFollowers\n"
      + "  notifyOnNewVideos\n"
      + "  notifyOnNewPlaylists\n"
      + "  notifyOnNewComments\n"
      + "  notifyOnPlaylistLoves\n"
      + "  notifyOnTopRatedVideos\n"
      + "  isEmailVerified\n"
      + "  followersCount\n"
      + "  followingCount\n"
      + "  birthDate\n"
      + "  description\n"
      + "  gender\n"
      + "  photoUrl\n"
      + "  country {\n"
      + "    __typename\n"
      + "    id\n"
      + "    name\n"
      + "  }\n"
      + "  region {\n"
      + "    __typename\n"
      + "    id\n"
      + "    name\n"
      + "    parentId\n"
      + "  }\n"
      + "  connections {\n"
      + "    __typename\n"
      + "    provider\n"
      + "    socialPhotoUrl\n"
      + "    socialProfileUrl\n"
      + "    socialId\n"
      + "    showInProfile\n"
      + "    allowLookup\n"
      + "  }\n"
      + "  hasPassword\n"
      + "}";

  /**
   * Descriptors are addressed purely by position: 0 is __typename, 1 is id, and so on through 29,
   * hasPassword. Both Mapper.map and marshaller() use these indices, so inserting or reordering an
   * entry shifts every later index. The last factory argument marks whether the server may send
   * null. Index 22 is built with forCustomType so it can be cast to CustomTypeField, and index 24
   * carries gender as a plain string that is converted to an enum separately.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false),
    ResponseField.forInt("id", "id", null, false),
    ResponseField.forString("email", "email", null, true),
    ResponseField.forString("firstName", "firstName", null, true),
    ResponseField.forString("lastName", "lastName", null, true),
    ResponseField.forString("displayName", "displayName", null, false),
    ResponseField.forString("accessToken", "accessToken", null, false),
    ResponseField.forBoolean("receiveDailyNewsletter", "receiveDailyNewsletter", null, false),
    ResponseField.forBoolean("melvatixPicks", "melvatixPicks", null, false),
    ResponseField.forBoolean("receiveWeeklyNewsletter", "receiveWeeklyNewsletter", null, false),
    ResponseField.forBoolean("receiveTop5Films", "receiveTop5Films", null, false),
    ResponseField.forBoolean("receiveOffers", "receiveOffers", null, false),
    ResponseField.forBoolean("isPublic", "isPublic", null, false),
    ResponseField.forBoolean("notifyOnNewFollowers", "notifyOnNewFollowers", null, false),
    ResponseField.forBoolean("notifyOnNewVideos", "notifyOnNewVideos", null, false),
    ResponseField.forBoolean("notifyOnNewPlaylists", "notifyOnNewPlaylists", null, false),
    ResponseField.forBoolean("notifyOnNewComments", "notifyOnNewComments", null, false),
    ResponseField.forBoolean("notifyOnPlaylistLoves", "notifyOnPlaylistLoves", null, false),
    ResponseField.forBoolean("notifyOnTopRatedVideos", "notifyOnTopRatedVideos", null, false),
    ResponseField.forBoolean("isEmailVerified", "isEmailVerified", null, false),
    ResponseField.forInt("followersCount", "followersCount", null, false),
    ResponseField.forInt("followingCount", "followingCount", null, false),
    ResponseField.forCustomType("birthDate", "birthDate", null, true, CustomType.DATETIME),
    ResponseField.forString("description", "description", null, true),
    ResponseField.forString("gender", "gender", null, true),
    ResponseField.forString("photoUrl", "photoUrl", null, true),
    ResponseField.forObject("country", "country", null, true),
    ResponseField.forObject("region", "region", null, true),
    ResponseField.forObjectList("connections", "connections", null, false),
    ResponseField.forBoolean("hasPassword", "hasPassword", null, false)
  };

  /**
   * The only GraphQL type name this fragment applies to, matching the "on Profile" condition in
   * FRAGMENT_DEFINITION.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("Profile"));

  /**
   * Type name sent by the server. The constructor rejects null, and equals and hashCode include
   * it, so objects with different type names never compare equal.
   */
  @Nonnull
  final String __typename;

  /**
   * Primitive, so it always holds a number; its descriptor at index 1 is marked non-null.
   */
  final int id;

  @Nullable
  final String email;

  @Nullable
  final String firstName;

  @Nullable
  final String lastName;

  @Nonnull
  final String displayName;

  @Nonnull
  final String accessToken;

  final boolean receiveDailyNewsletter;

  final boolean melvatixPicks;

  final boolean receiveWeeklyNewsletter;

  final boolean receiveTop5Films;

  final boolean receiveOffers;

  final boolean isPublic;

  final boolean notifyOnNewFollowers;

  final boolean notifyOnNewVideos;

  final boolean notifyOnNewPlaylists;

  final boolean notifyOnNewComments;

  final boolean notifyOnPlaylistLoves;

  final boolean notifyOnTopRatedVideos;

  final boolean isEmailVerified;

  final int followersCount;

  final int followingCount;

  /**
   * Typed as Object because it comes through the DATETIME custom type. Its concrete class is
   * whatever the client maps that custom type to, and equals and hashCode depend on that class's
   * own equality.
   */
  @Nullable
  final Object birthDate;

  @Nullable
  final String description;

  /**
   * Parsed from the response string with Gender.valueOf in Mapper and written back with name(), so
   * the enum constant names must match the strings the server sends.
   */
  @Nullable
  final Gender gender;

  @Nullable
  final String photoUrl;

  /**
   * Null when the response carries no country; marshaller() then writes null, and equals treats
   * two null countries as equal.
   */
  @Nullable
  final Country country;

  @Nullable
  final Region region;

  /**
   * Never null, but may be empty. The constructor stores the reference it is given without copying
   * it, and connections() returns that same list.
   */
  @Nonnull
  final List<Connection> connections;

  final boolean hasPassword;

  /**
   * Cached result of toString(); null until the first call builds it.
   */
  private volatile String $toString;

  /**
   * Cached hash code; it is only meaningful once $hashCodeMemoized is true.
   */
  private volatile int $hashCode;

  /**
   * Set only after $hashCode has been stored. Because both fields are volatile, a thread that
   * reads true here also sees the finished hash.
   */
  private volatile boolean $hashCodeMemoized;

  /**
   * Takes all thirty values in the same order as $responseFields. Only __typename, displayName,
   * accessToken and connections are checked for null, and a null in any of them throws
   * NullPointerException. The other reference parameters accept null, and primitive parameters
   * cannot be null.
   */
  public ProfileFullDetails(@Nonnull String __typename, int id, @Nullable String email,
      @Nullable String firstName, @Nullable String lastName, @Nonnull String displayName,
      @Nonnull String accessToken, boolean receiveDailyNewsletter, boolean melvatixPicks,
      boolean receiveWeeklyNewsletter, boolean receiveTop5Films, boolean receiveOffers,
      boolean isPublic, boolean notifyOnNewFollowers, boolean notifyOnNewVideos,
      boolean notifyOnNewPlaylists, boolean notifyOnNewComments, boolean notifyOnPlaylistLoves,
      boolean notifyOnTopRatedVideos, boolean isEmailVerified, int followersCount,
      int followingCount, @Nullable Object birthDate, @Nullable String description,
      @Nullable Gender gender, @Nullable String photoUrl, @Nullable Country country,
      @Nullable Region region, @Nonnull List<Connection> connections, boolean hasPassword) {
    // The checks run in parameter order, so when several required values are null the message
    // names the first one. For example, a null __typename together with a null accessToken reports
    // only __typename.
    if (__typename == null) {
      throw new NullPointerException("__typename can't be null");
    }
    this.__typename = __typename;
    this.id = id;
    this.email = email;
    this.firstName = firstName;
    this.lastName = lastName;
    if (displayName == null) {
      throw new NullPointerException("displayName can't be null");
    }
    this.displayName = displayName;
    if (accessToken == null) {
      throw new NullPointerException("accessToken can't be null");
    }
    this.accessToken = accessToken;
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
    this.photoUrl = photoUrl;
    this.country = country;
    this.region = region;
    // An empty list passes this check; only a null reference is rejected.
    if (connections == null) {
      throw new NullPointerException("connections can't be null");
    }
    this.connections = connections;
    this.hasPassword = hasPassword;
  }

  @Nonnull
  public String __typename() {
    return this.__typename;
  }

  public int id() {
    return this.id;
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

  @Nonnull
  public String displayName() {
    return this.displayName;
  }

  @Nonnull
  public String accessToken() {
    return this.accessToken;
  }

  public boolean receiveDailyNewsletter() {
    return this.receiveDailyNewsletter;
  }

  public boolean melvatixPicks() {
    return this.melvatixPicks;
  }

  public boolean receiveWeeklyNewsletter() {
    return this.receiveWeeklyNewsletter;
  }

  public boolean receiveTop5Films() {
    return this.receiveTop5Films;
  }

  public boolean receiveOffers() {
    return this.receiveOffers;
  }

  public boolean isPublic() {
    return this.isPublic;
  }

  public boolean notifyOnNewFollowers() {
    return this.notifyOnNewFollowers;
  }

  public boolean notifyOnNewVideos() {
    return this.notifyOnNewVideos;
  }

  public boolean notifyOnNewPlaylists() {
    return this.notifyOnNewPlaylists;
  }

  public boolean notifyOnNewComments() {
    return this.notifyOnNewComments;
  }

  public boolean notifyOnPlaylistLoves() {
    return this.notifyOnPlaylistLoves;
  }

  public boolean notifyOnTopRatedVideos() {
    return this.notifyOnTopRatedVideos;
  }

  public boolean isEmailVerified() {
    return this.isEmailVerified;
  }

  public int followersCount() {
    return this.followersCount;
  }

  public int followingCount() {
    return this.followingCount;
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
  public String photoUrl() {
    return this.photoUrl;
  }

  @Nullable
  public Country country() {
    return this.country;
  }

  @Nullable
  public Region region() {
    return this.region;
  }

  /**
   * Returns the same list instance that was stored at construction. hashCode caches its value on
   * the first call, so the cached hash reflects the list contents as they were at that moment.
   */
  @Nonnull
  public List<Connection> connections() {
    return this.connections;
  }

  public boolean hasPassword() {
    return this.hasPassword;
  }

  /**
   * Returns a callback that captures this instance's fields; nothing is written until the caller
   * invokes marshal with a ResponseWriter. Each write uses the descriptor at the same index that
   * Mapper reads, so both sides follow one layout.
   */
  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeInt($responseFields[1], id);
        writer.writeString($responseFields[2], email);
        writer.writeString($responseFields[3], firstName);
        writer.writeString($responseFields[4], lastName);
        writer.writeString($responseFields[5], displayName);
        writer.writeString($responseFields[6], accessToken);
        writer.writeBoolean($responseFields[7], receiveDailyNewsletter);
        writer.writeBoolean($responseFields[8], melvatixPicks);
        writer.writeBoolean($responseFields[9], receiveWeeklyNewsletter);
        writer.writeBoolean($responseFields[10], receiveTop5Films);
        writer.writeBoolean($responseFields[11], receiveOffers);
        writer.writeBoolean($responseFields[12], isPublic);
        writer.writeBoolean($responseFields[13], notifyOnNewFollowers);
        writer.writeBoolean($responseFields[14], notifyOnNewVideos);
        writer.writeBoolean($responseFields[15], notifyOnNewPlaylists);
        writer.writeBoolean($responseFields[16], notifyOnNewComments);
        writer.writeBoolean($responseFields[17], notifyOnPlaylistLoves);
        writer.writeBoolean($responseFields[18], notifyOnTopRatedVideos);
        writer.writeBoolean($responseFields[19], isEmailVerified);
        writer.writeInt($responseFields[20], followersCount);
        writer.writeInt($responseFields[21], followingCount);
        // The cast holds because index 22 was created with forCustomType. Pointing this line at
        // any other descriptor would throw ClassCastException.
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[22], birthDate);
        writer.writeString($responseFields[23], description);
        // The enum is written as its constant name, the same form that Gender.valueOf reads back
        // in Mapper. A null gender is written as null, which the nullable descriptor at index 24
        // permits.
        writer.writeString($responseFields[24], gender != null ? gender.name() : null);
        writer.writeString($responseFields[25], photoUrl);
        // Nested objects write themselves through their own marshallers. A missing country or
        // region is written as null instead of as an object.
        writer.writeObject($responseFields[26], country != null ? country.marshaller() : null);
        writer.writeObject($responseFields[27], region != null ? region.marshaller() : null);
        // Each connection is written through its own marshaller in iteration order. An empty list
        // produces a list with no items.
        writer.writeList($responseFields[28], new ResponseWriter.ListWriter() {
          @Override
          public void write(ResponseWriter.ListItemWriter listItemWriter) {
            for (Connection $item : connections) {
              listItemWriter.writeObject($item.marshaller());
            }
          }
        });
        writer.writeBoolean($responseFields[29], hasPassword);
      }
    };
  }

  /**
   * Builds the string on the first call and caches it, so later calls return the same string.
   * Nested objects and the connections list contribute their own toString output. If two threads
   * build it at the same moment, both produce equal text, so whichever write wins gives the same
   * result.
   */
  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "ProfileFullDetails{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "email=" + email + ", "
        + "firstName=" + firstName + ", "
        + "lastName=" + lastName + ", "
        + "displayName=" + displayName + ", "
        + "accessToken=" + accessToken + ", "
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
        + "photoUrl=" + photoUrl + ", "
        + "country=" + country + ", "
        + "region=" + region + ", "
        + "connections=" + connections + ", "
        + "hasPassword=" + hasPassword
        + "}";
    }
    return $toString;
  }

  /**
   * Compares all thirty fields. Nullable fields are equal when both are null or when equals holds,
   * required reference fields call equals directly, and primitives use ==. Both the country and
   * region comparisons and the list comparison rely on the nested classes' own equals.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // instanceof is false for null, so equals(null) falls through to false. Subclass instances
    // pass this test.
    if (o instanceof ProfileFullDetails) {
      ProfileFullDetails that = (ProfileFullDetails) o;
      return this.__typename.equals(that.__typename)
       && this.id == that.id
       && (this.email == null ? that.email == null : this.email.equals(that.email))
       && (this.firstName == null ? that.firstName == null : this.firstName.equals(that.firstName))
       && (this.lastName == null ? that.lastName == null : this.lastName.equals(that.lastName))
       && this.displayName.equals(that.displayName)
       && this.accessToken.equals(that.accessToken)
       && this.receiveDailyNewsletter == that.receiveDailyNewsletter
       && this.melvatixPicks == that.melvatixPicks
       && this.receiveWeeklyNewsletter == that.receiveWeeklyNewsletter
       && this.receiveTop5Films == that.receiveTop5Films
       && this.receiveOffers == that.receiveOffers
       && this.isPublic == that.isPublic
       && this.notifyOnNewFollowers == that.notifyOnNewFollowers
       && this.notifyOnNewVideos == that.notifyOnNewVideos
       && this.notifyOnNewPlaylists == that.notifyOnNewPlaylists
       && this.notifyOnNewComments == that.notifyOnNewComments
       && this.notifyOnPlaylistLoves == that.notifyOnPlaylistLoves
       && this.notifyOnTopRatedVideos == that.notifyOnTopRatedVideos
       && this.isEmailVerified == that.isEmailVerified
       && this.followersCount == that.followersCount
       && this.followingCount == that.followingCount
       && (this.birthDate == null ? that.birthDate == null : this.birthDate.equals(that.birthDate))
       && (this.description == null ? that.description == null : this.description.equals(that.description))
       && (this.gender == null ? that.gender == null : this.gender.equals(that.gender))
       && (this.photoUrl == null ? that.photoUrl == null : this.photoUrl.equals(that.photoUrl))
       && (this.country == null ? that.country == null : this.country.equals(that.country))
       && (this.region == null ? that.region == null : this.region.equals(that.region))
       && this.connections.equals(that.connections)
       && this.hasPassword == that.hasPassword;
    }
    return false;
  }

  /**
   * Folds every field into h in the same order as equals: multiply by 1000003, then XOR in the
   * field's hash. Nulls count as 0, ints are used directly, and overflow simply wraps. Fields that
   * equals treats as equal therefore give equal hashes, and the result is cached after the first
   * call.
   */
  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      // After this first step h is 1 * 1000003 = 1000003, and then __typename's hash is XORed in.
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      // The int is XORed in directly without boxing; for example, id 7 flips the lowest three bits
      // of h.
      h ^= id;
      h *= 1000003;
      h ^= (email == null) ? 0 : email.hashCode();
      h *= 1000003;
      h ^= (firstName == null) ? 0 : firstName.hashCode();
      h *= 1000003;
      h ^= (lastName == null) ? 0 : lastName.hashCode();
      h *= 1000003;
      h ^= displayName.hashCode();
      h *= 1000003;
      h ^= accessToken.hashCode();
      h *= 1000003;
      // Boolean.hashCode gives 1231 for true and 1237 for false, so every flag changes h, even
      // when it is false.
      h ^= Boolean.valueOf(receiveDailyNewsletter).hashCode();
      h *= 1000003;
      h ^= Boolean.valueOf(melvatixPicks).hashCode();
      h *= 1000003;
      h ^= Boolean.valueOf(receiveWeeklyNewsletter).hashCode();
      h *= 1000003;
      h ^= Boolean.valueOf(receiveTop5Films).hashCode();
      h *= 1000003;
      h ^= Boolean.valueOf(receiveOffers).hashCode();
      h *= 1000003;
      h ^= Boolean.valueOf(isPublic).hashCode();
      h *= 1000003;
      h ^= Boolean.valueOf(notifyOnNewFollowers).hashCode();
      h *= 1000003;
      h ^= Boolean.valueOf(notifyOnNewVideos).hashCode();
      h *= 1000003;
      h ^= Boolean.valueOf(notifyOnNewPlaylists).hashCode();
      h *= 1000003;
      h ^= Boolean.valueOf(notifyOnNewComments).hashCode();
      h *= 1000003;
      h ^= Boolean.valueOf(notifyOnPlaylistLoves).hashCode();
      h *= 1000003;
      h ^= Boolean.valueOf(notifyOnTopRatedVideos).hashCode();
      h *= 1000003;
      h ^= Boolean.valueOf(isEmailVerified).hashCode();
      h *= 1000003;
      h ^= followersCount;
      h *= 1000003;
      h ^= followingCount;
      h *= 1000003;
      // The value's own hashCode is used, so two custom-type values that are equal must also hash
      // equally, or equal profiles could hash differently.
      h ^= (birthDate == null) ? 0 : birthDate.hashCode();
      h *= 1000003;
      h ^= (description == null) ? 0 : description.hashCode();
      h *= 1000003;
      h ^= (gender == null) ? 0 : gender.hashCode();
      h *= 1000003;
      h ^= (photoUrl == null) ? 0 : photoUrl.hashCode();
      h *= 1000003;
      h ^= (country == null) ? 0 : country.hashCode();
      h *= 1000003;
      h ^= (region == null) ? 0 : region.hashCode();
      h *= 1000003;
      // The list hash combines the element hashes in order, so the same connections in a different
      // order give a different value, consistent with List.equals.
      h ^= connections.hashCode();
      h *= 1000003;
      h ^= Boolean.valueOf(hasPassword).hashCode();
      // The hash is stored before the flag is set, so a thread that sees the flag set reads the
      // completed value.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Builds a ProfileFullDetails from a ResponseReader positioned on a profile object. It keeps one
   * mapper for each nested type in a field and reuses them for every nested object it reads, so a
   * single Mapper instance serves many calls.
   */
  public static final class Mapper implements ResponseFieldMapper<ProfileFullDetails> {
    final Country.Mapper countryFieldMapper = new Country.Mapper();

    final Region.Mapper regionFieldMapper = new Region.Mapper();

    final Connection.Mapper connectionFieldMapper = new Connection.Mapper();

    @Override
    public ProfileFullDetails map(ResponseReader reader) {
      // Fields are read in $responseFields order, index 0 through 29. Values for required fields
      // go to the constructor unchecked, so a null for __typename, displayName, accessToken or
      // connections surfaces there as NullPointerException. id, the counts and the flags are
      // stored as primitives, so the reader must supply values for them.
      final String __typename = reader.readString($responseFields[0]);
      final int id = reader.readInt($responseFields[1]);
      final String email = reader.readString($responseFields[2]);
      final String firstName = reader.readString($responseFields[3]);
      final String lastName = reader.readString($responseFields[4]);
      final String displayName = reader.readString($responseFields[5]);
      final String accessToken = reader.readString($responseFields[6]);
      final boolean receiveDailyNewsletter = reader.readBoolean($responseFields[7]);
      final boolean melvatixPicks = reader.readBoolean($responseFields[8]);
      final boolean receiveWeeklyNewsletter = reader.readBoolean($responseFields[9]);
      final boolean receiveTop5Films = reader.readBoolean($responseFields[10]);
      final boolean receiveOffers = reader.readBoolean($responseFields[11]);
      final boolean isPublic = reader.readBoolean($responseFields[12]);
      final boolean notifyOnNewFollowers = reader.readBoolean($responseFields[13]);
      final boolean notifyOnNewVideos = reader.readBoolean($responseFields[14]);
      final boolean notifyOnNewPlaylists = reader.readBoolean($responseFields[15]);
      final boolean notifyOnNewComments = reader.readBoolean($responseFields[16]);
      final boolean notifyOnPlaylistLoves = reader.readBoolean($responseFields[17]);
      final boolean notifyOnTopRatedVideos = reader.readBoolean($responseFields[18]);
      final boolean isEmailVerified = reader.readBoolean($responseFields[19]);
      final int followersCount = reader.readInt($responseFields[20]);
      final int followingCount = reader.readInt($responseFields[21]);
      // Same cast as in marshaller(); the reader converts the raw value through whatever the
      // client maps to CustomType.DATETIME.
      final Object birthDate = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[22]);
      final String description = reader.readString($responseFields[23]);
      final String genderStr = reader.readString($responseFields[24]);
      // valueOf is called only for a non-null string and throws IllegalArgumentException when the
      // string matches no Gender constant name. A null string leaves gender null.
      final Gender gender = genderStr != null ? Gender.valueOf(genderStr) : null;
      final String photoUrl = reader.readString($responseFields[25]);
      // readObject hands a reader scoped to the nested country object to this callback, which
      // delegates to the reused countryFieldMapper.
      final Country country = reader.readObject($responseFields[26], new ResponseReader.ObjectReader<Country>() {
        @Override
        public Country read(ResponseReader reader) {
          return countryFieldMapper.map(reader);
        }
      });
      // Same pattern as country, through regionFieldMapper, whose Region also carries the optional
      // parentId.
      final Region region = reader.readObject($responseFields[27], new ResponseReader.ObjectReader<Region>() {
        @Override
        public Region read(ResponseReader reader) {
          return regionFieldMapper.map(reader);
        }
      });
      // Each list item is read as an object and mapped by the shared connectionFieldMapper, giving
      // one Connection per item.
      final List<Connection> connections = reader.readList($responseFields[28], new ResponseReader.ListReader<Connection>() {
        @Override
        public Connection read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Connection>() {
            @Override
            public Connection read(ResponseReader reader) {
              return connectionFieldMapper.map(reader);
            }
          });
        }
      });
      final boolean hasPassword = reader.readBoolean($responseFields[29]);
      // Arguments must follow the constructor's parameter order exactly. Many adjacent parameters
      // are booleans, so swapping two would still compile but would mix up the flags.
      return new ProfileFullDetails(__typename, id, email, firstName, lastName, displayName, accessToken, receiveDailyNewsletter, melvatixPicks, receiveWeeklyNewsletter, receiveTop5Films, receiveOffers, isPublic, notifyOnNewFollowers, notifyOnNewVideos, notifyOnNewPlaylists, notifyOnNewComments, notifyOnPlaylistLoves, notifyOnTopRatedVideos, isEmailVerified, followersCount, followingCount, birthDate, description, gender, photoUrl, country, region, connections, hasPassword);
    }
  }

  /**
   * One entry of the connections list, holding a provider, two optional URLs, an id and two flags.
   * It uses the same pattern as the outer class: its Mapper reads the fields, the constructor
   * checks required ones, its marshaller writes them back, and toString and hashCode are cached.
   */
  public static class Connection {
    /**
     * A separate table from the outer class's. Inside Connection, $responseFields refers to this
     * one, with indices 0 through 6.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false),
      ResponseField.forString("provider", "provider", null, false),
      ResponseField.forString("socialPhotoUrl", "socialPhotoUrl", null, true),
      ResponseField.forString("socialProfileUrl", "socialProfileUrl", null, true),
      ResponseField.forString("socialId", "socialId", null, false),
      ResponseField.forBoolean("showInProfile", "showInProfile", null, false),
      ResponseField.forBoolean("allowLookup", "allowLookup", null, false)
    };

    @Nonnull
    final String __typename;

    /**
     * Parsed with SocialProvider.valueOf in Mapper and written back with name(); the constructor
     * ensures it is never null.
     */
    @Nonnull
    final SocialProvider provider;

    @Nullable
    final String socialPhotoUrl;

    @Nullable
    final String socialProfileUrl;

    @Nonnull
    final String socialId;

    final boolean showInProfile;

    final boolean allowLookup;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Rejects a null __typename, provider or socialId with NullPointerException, checked in that
     * order; both URLs may be null.
     */
    public Connection(@Nonnull String __typename, @Nonnull SocialProvider provider,
        @Nullable String socialPhotoUrl, @Nullable String socialProfileUrl,
        @Nonnull String socialId, boolean showInProfile, boolean allowLookup) {
      if (__typename == null) {
        throw new NullPointerException("__typename can't be null");
      }
      this.__typename = __typename;
      if (provider == null) {
        throw new NullPointerException("provider can't be null");
      }
      this.provider = provider;
      this.socialPhotoUrl = socialPhotoUrl;
      this.socialProfileUrl = socialProfileUrl;
      if (socialId == null) {
        throw new NullPointerException("socialId can't be null");
      }
      this.socialId = socialId;
      this.showInProfile = showInProfile;
      this.allowLookup = allowLookup;
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nonnull
    public SocialProvider provider() {
      return this.provider;
    }

    @Nullable
    public String socialPhotoUrl() {
      return this.socialPhotoUrl;
    }

    @Nullable
    public String socialProfileUrl() {
      return this.socialProfileUrl;
    }

    @Nonnull
    public String socialId() {
      return this.socialId;
    }

    public boolean showInProfile() {
      return this.showInProfile;
    }

    public boolean allowLookup() {
      return this.allowLookup;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // provider is never null once constructed, so name() is called without the null check
          // the outer marshaller needs for gender.
          writer.writeString($responseFields[1], provider.name());
          writer.writeString($responseFields[2], socialPhotoUrl);
          writer.writeString($responseFields[3], socialProfileUrl);
          writer.writeString($responseFields[4], socialId);
          writer.writeBoolean($responseFields[5], showInProfile);
          writer.writeBoolean($responseFields[6], allowLookup);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Connection{"
          + "__typename=" + __typename + ", "
          + "provider=" + provider + ", "
          + "socialPhotoUrl=" + socialPhotoUrl + ", "
          + "socialProfileUrl=" + socialProfileUrl + ", "
          + "socialId=" + socialId + ", "
          + "showInProfile=" + showInProfile + ", "
          + "allowLookup=" + allowLookup
          + "}";
      }
      return $toString;
    }

    /**
     * Compares all seven fields, with null-aware comparison only for the two optional URLs.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Connection) {
        Connection that = (Connection) o;
        return this.__typename.equals(that.__typename)
         && this.provider.equals(that.provider)
         && (this.socialPhotoUrl == null ? that.socialPhotoUrl == null : this.socialPhotoUrl.equals(that.socialPhotoUrl))
         && (this.socialProfileUrl == null ? that.socialProfileUrl == null : this.socialProfileUrl.equals(that.socialProfileUrl))
         && this.socialId.equals(that.socialId)
         && this.showInProfile == that.showInProfile
         && this.allowLookup == that.allowLookup;
      }
      return false;
    }

    /**
     * Same multiply-then-XOR scheme as the outer hashCode, over the seven fields in equals order,
     * cached after the first call.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= provider.hashCode();
        h *= 1000003;
        h ^= (socialPhotoUrl == null) ? 0 : socialPhotoUrl.hashCode();
        h *= 1000003;
        h ^= (socialProfileUrl == null) ? 0 : socialProfileUrl.hashCode();
        h *= 1000003;
        h ^= socialId.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(showInProfile).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(allowLookup).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Needs no nested mappers, because every Connection field is a scalar or an enum.
     */
    public static final class Mapper implements ResponseFieldMapper<Connection> {
      @Override
      public Connection map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final SocialProvider provider;
        String providerStr = reader.readString($responseFields[1]);
        // A null string leaves provider null, and the constructor then throws
        // NullPointerException. A name that matches no constant makes valueOf throw
        // IllegalArgumentException instead.
        provider = providerStr != null ? SocialProvider.valueOf(providerStr) : null;
        final String socialPhotoUrl = reader.readString($responseFields[2]);
        final String socialProfileUrl = reader.readString($responseFields[3]);
        final String socialId = reader.readString($responseFields[4]);
        final boolean showInProfile = reader.readBoolean($responseFields[5]);
        final boolean allowLookup = reader.readBoolean($responseFields[6]);
        return new Connection(__typename, provider, socialPhotoUrl, socialProfileUrl, socialId, showInProfile, allowLookup);
      }
    }
  }

  /**
   * The profile's region, with a required id and name plus an optional parentId. It follows the
   * same read, write, caching and equality pattern as Country.
   */
  public static class Region {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false),
      ResponseField.forInt("id", "id", null, false),
      ResponseField.forString("name", "name", null, false),
      ResponseField.forInt("parentId", "parentId", null, true)
    };

    @Nonnull
    final String __typename;

    final int id;

    @Nonnull
    final String name;

    /**
     * Boxed Integer because the descriptor at index 3 allows null.
     */
    @Nullable
    final Integer parentId;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Rejects a null __typename or name with NullPointerException; parentId may be null.
     */
    public Region(@Nonnull String __typename, int id, @Nonnull String name,
        @Nullable Integer parentId) {
      if (__typename == null) {
        throw new NullPointerException("__typename can't be null");
      }
      this.__typename = __typename;
      this.id = id;
      if (name == null) {
        throw new NullPointerException("name can't be null");
      }
      this.name = name;
      this.parentId = parentId;
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    public int id() {
      return this.id;
    }

    @Nonnull
    public String name() {
      return this.name;
    }

    @Nullable
    public Integer parentId() {
      return this.parentId;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], name);
          writer.writeInt($responseFields[3], parentId);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Region{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "parentId=" + parentId
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Region) {
        Region that = (Region) o;
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && this.name.equals(that.name)
         && (this.parentId == null ? that.parentId == null : this.parentId.equals(that.parentId));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id;
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        // A null parentId contributes 0, the same as Integer 0, so those two hash alike even
        // though equals tells them apart.
        h ^= (parentId == null) ? 0 : parentId.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Region> {
      @Override
      public Region map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int id = reader.readInt($responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        // Kept as Integer rather than int, so an absent parentId stays null instead of being
        // unboxed.
        final Integer parentId = reader.readInt($responseFields[3]);
        return new Region(__typename, id, name, parentId);
      }
    }
  }

  /**
   * The profile's country, holding only a required id and name, with the same mapping, writing and
   * caching pattern as the other nested classes.
   */
  public static class Country {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false),
      ResponseField.forInt("id", "id", null, false),
      ResponseField.forString("name", "name", null, false)
    };

    @Nonnull
    final String __typename;

    final int id;

    @Nonnull
    final String name;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Rejects a null __typename or name with NullPointerException; id is a primitive and needs no
     * check.
     */
    public Country(@Nonnull String __typename, int id, @Nonnull String name) {
      if (__typename == null) {
        throw new NullPointerException("__typename can't be null");
      }
      this.__typename = __typename;
      this.id = id;
      if (name == null) {
        throw new NullPointerException("name can't be null");
      }
      this.name = name;
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    public int id() {
      return this.id;
    }

    @Nonnull
    public String name() {
      return this.name;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], name);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Country{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Country) {
        Country that = (Country) o;
        // Two countries are equal only when type name, id and name all match; a different name
        // with the same id is not equal.
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && this.name.equals(that.name);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id;
        h *= 1000003;
        h ^= name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the three fields in table order. A null name from the reader makes the constructor
     * throw NullPointerException.
     */
    public static final class Mapper implements ResponseFieldMapper<Country> {
      @Override
      public Country map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int id = reader.readInt($responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        return new Country(__typename, id, name);
      }
    }
  }
}
