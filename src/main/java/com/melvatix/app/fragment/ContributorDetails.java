/*
 * Immutable value holding a public profile summary read through the ContributorDetails query
 * fragment: an int id, a display name and four optional strings. Mapper builds an instance from a
 * response, and marshaller writes it back, both addressing fields by position in $responseFields.
 * The constructor rejects a null typename or display name, and toString and hashCode are computed
 * once and then cached in volatile fields.
 */
package com.melvatix.app.fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class ContributorDetails implements GraphqlFragment {
  public static final String FRAGMENT_DEFINITION = "fragment ContributorDetails on PublicProfile {\n"
      + "  __typename\n"
      + "  id\n"
      + "  displayName\n"
      + "  peopleTitle\n"
      + "  peopleLocation\n"
      + "  photoUrl\n"
      + "  coverUrl\n"
      + "}";

  static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false),
      ResponseField.forInt("id", "id", null, false),
      ResponseField.forString("displayName", "displayName", null, false),
      ResponseField.forString("peopleTitle", "peopleTitle", null, true),
      ResponseField.forString("peopleLocation", "peopleLocation", null, true),
      ResponseField.forString("photoUrl", "photoUrl", null, true),
      ResponseField.forString("coverUrl", "coverUrl", null, true)
  };

  /**
   * Matches the "on PublicProfile" clause in FRAGMENT_DEFINITION.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(
      "PublicProfile"
  ));

  @Nonnull final String __typename;

  /**
   * Primitive int, so an instance always carries an id and the constructor needs no null check for
   * it.
   */
  final int id;

  @Nonnull final String displayName;

  @Nullable final String peopleTitle;

  @Nullable final String peopleLocation;

  @Nullable final String photoUrl;

  @Nullable final String coverUrl;

  /**
   * Throws NullPointerException for a null typename or displayName. The four remaining strings may
   * be null.
   */
  public ContributorDetails(@Nonnull String __typename, int id, @Nonnull String displayName,
      @Nullable String peopleTitle, @Nullable String peopleLocation, @Nullable String photoUrl,
      @Nullable String coverUrl) {
    if (__typename == null) {
      throw new NullPointerException("__typename can't be null");
    }
    this.__typename = __typename;
    this.id = id;
    if (displayName == null) {
      throw new NullPointerException("displayName can't be null");
    }
    this.displayName = displayName;
    this.peopleTitle = peopleTitle;
    this.peopleLocation = peopleLocation;
    this.photoUrl = photoUrl;
    this.coverUrl = coverUrl;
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

  @Nullable
  public String peopleTitle() {
    return this.peopleTitle;
  }

  @Nullable
  public String peopleLocation() {
    return this.peopleLocation;
  }

  @Nullable
  public String photoUrl() {
    return this.photoUrl;
  }

  @Nullable
  public String coverUrl() {
    return this.coverUrl;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        // Written with writeInt to match the forInt entry at index 1, which Mapper reads back with
        // readInt.
        writer.writeInt($responseFields[1], id);
        writer.writeString($responseFields[2], displayName);
        writer.writeString($responseFields[3], peopleTitle);
        writer.writeString($responseFields[4], peopleLocation);
        writer.writeString($responseFields[5], photoUrl);
        writer.writeString($responseFields[6], coverUrl);
      }
    };
  }

  @Override
  public String toString() {
    // Fields are final, so the text built on the first call stays correct for the object's
    // lifetime.
    if ($toString == null) {
      $toString = "ContributorDetails{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "displayName=" + displayName + ", "
        + "peopleTitle=" + peopleTitle + ", "
        + "peopleLocation=" + peopleLocation + ", "
        + "photoUrl=" + photoUrl + ", "
        + "coverUrl=" + coverUrl
      + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ContributorDetails) {
      ContributorDetails that = (ContributorDetails) o;
      // The id is compared with ==, and the four optional strings are compared null-safely.
      return this.__typename.equals(that.__typename)
       && this.id == that.id
       && this.displayName.equals(that.displayName)
       && ((this.peopleTitle == null) ? (that.peopleTitle == null) : this.peopleTitle.equals(that.peopleTitle))
       && ((this.peopleLocation == null) ? (that.peopleLocation == null) : this.peopleLocation.equals(that.peopleLocation))
       && ((this.photoUrl == null) ? (that.photoUrl == null) : this.photoUrl.equals(that.photoUrl))
       && ((this.coverUrl == null) ? (that.coverUrl == null) : this.coverUrl.equals(that.coverUrl));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The id is XORed in as its own hash. For example, with id 5, that step is h = (h * 1000003) ^
    // 5. Each null optional string adds 0, and int overflow wraps.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= id;
      h *= 1000003;
      h ^= displayName.hashCode();
      h *= 1000003;
      h ^= (peopleTitle == null) ? 0 : peopleTitle.hashCode();
      h *= 1000003;
      h ^= (peopleLocation == null) ? 0 : peopleLocation.hashCode();
      h *= 1000003;
      h ^= (photoUrl == null) ? 0 : photoUrl.hashCode();
      h *= 1000003;
      h ^= (coverUrl == null) ? 0 : coverUrl.hashCode();
      // The hash is stored before the flag is set, so a thread that sees the flag as true reads a
      // finished value.
      $hash = h;
      $hashCodeMemoized = true;
    }
    return $hash;
  }

  /**
   * Lazily filled caches for toString and hashCode; volatile so a value stored by one thread is
   * visible to others.
   */
  private volatile String $toString;

  private volatile int $hash;

  private volatile boolean $hashCodeMemoized;

  public static final class Mapper implements ResponseFieldMapper<ContributorDetails> {
    @Override
    public ContributorDetails map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final int id = reader.readInt($responseFields[1]);
      final String displayName = reader.readString($responseFields[2]);
      final String peopleTitle = reader.readString($responseFields[3]);
      final String peopleLocation = reader.readString($responseFields[4]);
      final String photoUrl = reader.readString($responseFields[5]);
      final String coverUrl = reader.readString($responseFields[6]);
      // A null typename or displayName read from the response makes the constructor throw
      // NullPointerException.
      return new ContributorDetails(__typename, id, displayName, peopleTitle, peopleLocation, photoUrl, coverUrl);
    }
  }
}
