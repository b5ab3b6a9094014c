/*
 * Holds the Profile fields that a GraphQL fragment selects as an immutable value, with Apollo
 * hooks in both directions: the nested Mapper reads a response through a ResponseReader into a new
 * instance, and marshaller() writes an instance back through a ResponseWriter. Both sides address
 * fields by position in $responseFields, so the array order, the constructor's argument order and
 * FRAGMENT_DEFINITION must stay in step. toString and hashCode are computed once and cached in
 * volatile fields, which works because every data field is final.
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

public class ProfileBasicDetails implements GraphqlFragment {
  /**
   * Index order here is the contract used by map and marshal: 0 __typename, 1 id, 2 firstName, 3
   * lastName, 4 accessToken. The last flag is true only for firstName and lastName, the two fields
   * the class lets be null.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false),
    ResponseField.forInt("id", "id", null, false),
    ResponseField.forString("firstName", "firstName", null, true),
    ResponseField.forString("lastName", "lastName", null, true),
    ResponseField.forString("accessToken", "accessToken", null, false)
  };

  public static final String FRAGMENT_DEFINITION =
     "fragment ProfileBasicDetails on Profile {\n"
     + "  __typename\n"
     + "  id\n"
     + "  firstName\n"
     + "  lastName\n"
     + "  accessToken\n"
     + "}";

  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(
    "Profile"
  ));

  @Nonnull
  final String __typename;

  final int id;

  @Nullable
  final String firstName;

  @Nullable
  final String lastName;

  @Nonnull
  final String accessToken;

  private volatile String $toString;

  private volatile int $hashCode;

  private volatile boolean $hashCodeMemoized;

  /**
   * Rejects a null __typename or accessToken with NullPointerException; firstName and lastName may
   * be null, and id, being an int, cannot be.
   */
  public ProfileBasicDetails(@Nonnull String __typename, int id, @Nullable String firstName,
      @Nullable String lastName, @Nonnull String accessToken) {
    if (__typename == null) {
      throw new NullPointerException("__typename can't be null");
    }
    this.__typename = __typename;
    this.id = id;
    this.firstName = firstName;
    this.lastName = lastName;
    if (accessToken == null) {
      throw new NullPointerException("accessToken can't be null");
    }
    this.accessToken = accessToken;
  }

  @Nonnull
  public String __typename() {
    return this.__typename;
  }

  public int id() {
    return this.id;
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
  public String accessToken() {
    return this.accessToken;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeInt($responseFields[1], id);
        writer.writeString($responseFields[2], firstName);
        writer.writeString($responseFields[3], lastName);
        writer.writeString($responseFields[4], accessToken);
      }
    };
  }

  @Override
  public String toString() {
    // Built on first call and reused; two threads may both build it, but they get the same text
    // since every field it reads is final.
    if ($toString == null) {
      $toString = "ProfileBasicDetails{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "firstName=" + firstName + ", "
        + "lastName=" + lastName + ", "
        + "accessToken=" + accessToken
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProfileBasicDetails) {
      ProfileBasicDetails that = (ProfileBasicDetails) o;
      // Nullable names compare null-safely, so two null firstName values count as equal while null
      // against a non-null value does not.
      return this.__typename.equals(that.__typename)
       && this.id == that.id
       && (this.firstName == null ? that.firstName == null : this.firstName.equals(that.firstName))
       && (this.lastName == null ? that.lastName == null : this.lastName.equals(that.lastName))
       && this.accessToken.equals(that.accessToken);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in by multiplying by 1000003, with int overflow wrapping, then XOR-ing
    // its hash, nulls counting as 0; e.g. the first step turns 1 into 1000003 before the
    // __typename hash is XOR-ed in. $hashCode is written before the volatile flag, so a thread
    // that sees the flag set also sees the hash.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= id;
      h *= 1000003;
      h ^= (firstName == null) ? 0 : firstName.hashCode();
      h *= 1000003;
      h ^= (lastName == null) ? 0 : lastName.hashCode();
      h *= 1000003;
      h ^= accessToken.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<ProfileBasicDetails> {
    @Override
    public ProfileBasicDetails map(ResponseReader reader) {
      // A null __typename or accessToken from the reader reaches the constructor and fails there
      // with NullPointerException.
      final String __typename = reader.readString($responseFields[0]);
      final int id = reader.readInt($responseFields[1]);
      final String firstName = reader.readString($responseFields[2]);
      final String lastName = reader.readString($responseFields[3]);
      final String accessToken = reader.readString($responseFields[4]);
      return new ProfileBasicDetails(__typename, id, firstName, lastName, accessToken);
    }
  }
}
