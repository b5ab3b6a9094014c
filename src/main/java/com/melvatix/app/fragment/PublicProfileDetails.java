/*
 * Models the public view of a profile as an immutable value, including a nested list of social
 * connections, and converts it to and from Apollo GraphQL responses. PublicProfileDetails.Mapper
 * reads scalar fields by position in $responseFields, turns the gender name into a Gender, and
 * reads each list element through one shared Connection.Mapper; marshaller() writes the same
 * positions back, delegating each Connection to its own marshaller. Connection mirrors the outer
 * class with its own field array, null checks, cached toString and cached hashCode. Positions,
 * constructor arguments and FRAGMENT_DEFINITION must change together in both classes.
 */
package com.melvatix.app.fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.melvatix.app.type.Gender;
import com.melvatix.app.type.SocialProvider;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class PublicProfileDetails implements GraphqlFragment {
  /**
   * Positions 0 to 10 are read by Mapper.map and written by marshal in this order; the final flag
   * is true only for description, gender, photoUrl, isFollowingMe and isFollowedByMe, the nullable
   * fields. Position 10 is the object list whose elements use Connection's own field array.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false),
    ResponseField.forInt("id", "id", null, false),
    ResponseField.forString("displayName", "displayName", null, false),
    ResponseField.forInt("followersCount", "followersCount", null, false),
    ResponseField.forInt("followingCount", "followingCount", null, false),
    ResponseField.forString("description", "description", null, true),
    ResponseField.forString("gender", "gender", null, true),
    ResponseField.forString("photoUrl", "photoUrl", null, true),
    ResponseField.forBoolean("isFollowingMe", "isFollowingMe", null, true),
    ResponseField.forBoolean("isFollowedByMe", "isFollowedByMe", null, true),
    ResponseField.forObjectList("connections", "connections", null, false)
  };

  /**
   * The connections block selects the same seven names, in the same order, as
   * Connection.$responseFields.
   */
  public static final String FRAGMENT_DEFINITION =
     "fragment PublicProfileDetails on PublicProfile {\n"
     + "  __typename\n"
     + "  id\n"
     + "  displayName\n"
     + "  followersCount\n"
     + "  followingCount\n"
     + "  description\n"
     + "  gender\n"
     + "  photoUrl\n"
     + "  isFollowingMe\n"
     + "  isFollowedByMe\n"
     + "  connections {\n"
     + "    __typename\n"
     + "    provider\n"
     + "    socialPhotoUrl\n"
     + "    socialProfileUrl\n"
     + "    socialId\n"
     + "    showInProfile\n"
     + "    allowLookup\n"
     + "  }\n"
     + "}";

  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(
    "PublicProfile"
  ));

  @Nonnull
  final String __typename;

  final int id;

  @Nonnull
  final String displayName;

  final int followersCount;

  final int followingCount;

  @Nullable
  final String description;

  /**
   * Kept as a Gender value but carried in responses as its name() string; see marshal and
   * Mapper.map.
   */
  @Nullable
  final Gender gender;

  @Nullable
  final String photoUrl;

  /**
   * Boxed so that true, false and absent (null) stay distinct, unlike the primitive flags of
   * Connection.
   */
  @Nullable
  final Boolean isFollowingMe;

  @Nullable
  final Boolean isFollowedByMe;

  /**
   * Stored as the reference passed in; equals and hashCode rely on the list's own element-wise,
   * order-sensitive contract.
   */
  @Nonnull
  final List<Connection> connections;

  private volatile String $toString;

  private volatile int $hashCode;

  private volatile boolean $hashCodeMemoized;

  /**
   * Only __typename, displayName and connections are checked, each with NullPointerException; id
   * and the counts are primitives, and the remaining object fields may be null. An empty
   * connections list passes.
   */
  public PublicProfileDetails(@Nonnull String __typename, int id, @Nonnull String displayName,
      int followersCount, int followingCount, @Nullable String description,
      @Nullable Gender gender, @Nullable String photoUrl, @Nullable Boolean isFollowingMe,
      @Nullable Boolean isFollowedByMe, @Nonnull List<Connection> connections) {
    if (__typename == null) {
      throw new NullPointerException("__typename can't be null");
    }
    this.__typename = __typename;
    this.id = id;
    if (displayName == null) {
      throw new NullPointerException("displayName can't be null");
    }
    this.displayName = displayName;
    this.followersCount = followersCount;
    this.followingCount = followingCount;
    this.description = description;
    this.gender = gender;
    this.photoUrl = photoUrl;
    this.isFollowingMe = isFollowingMe;
    this.isFollowedByMe = isFollowedByMe;
    if (connections == null) {
      throw new NullPointerException("connections can't be null");
    }
    this.connections = connections;
  }

  @Nonnull
  public String __typename() {
    return this.__typename;
  }

  public int id() {
    return this.id;
  }

  @Nonnull
  public String displayName() {
    return this.displayName;
  }

  public int followersCount() {
    return this.followersCount;
  }

  public int followingCount() {
    return this.followingCount;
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
  public Boolean isFollowingMe() {
    return this.isFollowingMe;
  }

  @Nullable
  public Boolean isFollowedByMe() {
    return this.isFollowedByMe;
  }

  @Nonnull
  public List<Connection> connections() {
    return this.connections;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeInt($responseFields[1], id);
        writer.writeString($responseFields[2], displayName);
        writer.writeInt($responseFields[3], followersCount);
        writer.writeInt($responseFields[4], followingCount);
        writer.writeString($responseFields[5], description);
        // A null gender is written as a null string; otherwise its constant name, which Mapper.map
        // turns back with Gender.valueOf.
        writer.writeString($responseFields[6], gender != null ? gender.name() : null);
        writer.writeString($responseFields[7], photoUrl);
        writer.writeBoolean($responseFields[8], isFollowingMe);
        writer.writeBoolean($responseFields[9], isFollowedByMe);
        // The list writer is a callback: it walks connections when the writer invokes it, emitting
        // each element through that Connection's marshaller, so an empty list writes no items.
        writer.writeList($responseFields[10], new ResponseWriter.ListWriter() {
          @Override
          public void write(ResponseWriter.ListItemWriter listItemWriter) {
            for (Connection $item : connections) {
              listItemWriter.writeObject($item.marshaller());
            }
          }
        });
      }
    };
  }

  @Override
  public String toString() {
    // Built once and reused; connections is rendered by the list's own toString.
    if ($toString == null) {
      $toString = "PublicProfileDetails{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "displayName=" + displayName + ", "
        + "followersCount=" + followersCount + ", "
        + "followingCount=" + followingCount + ", "
        + "description=" + description + ", "
        + "gender=" + gender + ", "
        + "photoUrl=" + photoUrl + ", "
        + "isFollowingMe=" + isFollowingMe + ", "
        + "isFollowedByMe=" + isFollowedByMe + ", "
        + "connections=" + connections
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PublicProfileDetails) {
      PublicProfileDetails that = (PublicProfileDetails) o;
      // Nullable fields compare null-safely; connections compares via List.equals, so the same
      // Connection values in a different order make two profiles unequal.
      return this.__typename.equals(that.__typename)
       && this.id == that.id
       && this.displayName.equals(that.displayName)
       && this.followersCount == that.followersCount
       && this.followingCount == that.followingCount
       && (this.description == null ? that.description == null : this.description.equals(that.description))
       && (this.gender == null ? that.gender == null : this.gender.equals(that.gender))
       && (this.photoUrl == null ? that.photoUrl == null : this.photoUrl.equals(that.photoUrl))
       && (this.isFollowingMe == null ? that.isFollowingMe == null : this.isFollowingMe.equals(that.isFollowingMe))
       && (this.isFollowedByMe == null ? that.isFollowedByMe == null : this.isFollowedByMe.equals(that.isFollowedByMe))
       && this.connections.equals(that.connections);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Same fold as the other hashCode methods: multiply by 1000003, XOR the next field's hash,
    // nulls as 0. Ints such as followersCount are XOR-ed directly, so a count of 5 flips bits 0
    // and 2 of the running value. The flag is set after $hashCode, so a reader seeing it true also
    // sees the stored hash.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= id;
      h *= 1000003;
      h ^= displayName.hashCode();
      h *= 1000003;
      h ^= followersCount;
      h *= 1000003;
      h ^= followingCount;
      h *= 1000003;
      h ^= (description == null) ? 0 : description.hashCode();
      h *= 1000003;
      h ^= (gender == null) ? 0 : gender.hashCode();
      h *= 1000003;
      h ^= (photoUrl == null) ? 0 : photoUrl.hashCode();
      h *= 1000003;
      h ^= (isFollowingMe == null) ? 0 : isFollowingMe.hashCode();
      h *= 1000003;
      h ^= (isFollowedByMe == null) ? 0 : isFollowedByMe.hashCode();
      h *= 1000003;
      h ^= connections.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * One linked social account in the connections list. It does not implement GraphqlFragment; its
   * marshaller() is called by the outer marshal, and its Mapper by the outer Mapper once per list
   * element.
   */
  public static class Connection {
    /**
     * Indexes 0 to 6 are used in this order by marshal and Mapper.map below; only socialPhotoUrl
     * and socialProfileUrl are flagged as nullable.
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
     * __typename, provider and socialId must be non-null, else NullPointerException; the two URLs
     * may be null and the two flags are primitives.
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
          // provider cannot be null after construction, so name() is called without a check,
          // unlike gender in the outer marshal.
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

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Connection) {
        Connection that = (Connection) o;
        // The two URLs compare null-safely; __typename, provider and socialId are non-null and
        // compare directly.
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

    @Override
    public int hashCode() {
      // Booleans are folded in through Boolean.hashCode, which gives 1231 for true and 1237 for
      // false; e.g. showInProfile true XORs 1231 into the running value after the multiply by
      // 1000003.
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

    public static final class Mapper implements ResponseFieldMapper<Connection> {
      @Override
      public Connection map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String providerName = reader.readString($responseFields[1]);
        // A null provider name passes through as null and is then rejected by the constructor; a
        // non-null name must match a SocialProvider constant for valueOf to succeed.
        final SocialProvider provider = providerName != null ? SocialProvider.valueOf(providerName) : null;
        final String socialPhotoUrl = reader.readString($responseFields[2]);
        final String socialProfileUrl = reader.readString($responseFields[3]);
        final String socialId = reader.readString($responseFields[4]);
        final boolean showInProfile = reader.readBoolean($responseFields[5]);
        final boolean allowLookup = reader.readBoolean($responseFields[6]);
        return new Connection(__typename, provider, socialPhotoUrl, socialProfileUrl, socialId, showInProfile, allowLookup);
      }
    }
  }

  public static final class Mapper implements ResponseFieldMapper<PublicProfileDetails> {
    /**
     * One mapper instance, holding no state, is reused for every connection element read by map.
     */
    final Connection.Mapper connectionFieldMapper = new Connection.Mapper();

    @Override
    public PublicProfileDetails map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final int id = reader.readInt($responseFields[1]);
      final String displayName = reader.readString($responseFields[2]);
      final int followersCount = reader.readInt($responseFields[3]);
      final int followingCount = reader.readInt($responseFields[4]);
      final String description = reader.readString($responseFields[5]);
      final String genderName = reader.readString($responseFields[6]);
      // Unlike provider, a missing gender is allowed: a null name maps to null and the constructor
      // accepts it.
      final Gender gender = genderName != null ? Gender.valueOf(genderName) : null;
      final String photoUrl = reader.readString($responseFields[7]);
      final Boolean isFollowingMe = reader.readBoolean($responseFields[8]);
      final Boolean isFollowedByMe = reader.readBoolean($responseFields[9]);
      // For each element of the list, the ListReader reads a nested object and hands it to
      // connectionFieldMapper, building the list passed to the constructor.
      final List<Connection> connections = reader.readList($responseFields[10], new ResponseReader.ListReader<Connection>() {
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
      // A missing __typename, displayName or connections surfaces here as the constructor's
      // NullPointerException.
      return new PublicProfileDetails(__typename, id, displayName, followersCount, followingCount, description, gender, photoUrl, isFollowingMe, isFollowedByMe, connections);
    }
  }
}
