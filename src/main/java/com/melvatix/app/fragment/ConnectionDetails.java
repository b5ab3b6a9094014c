/*
 * Immutable value holding one social connection read through the ConnectionDetails query fragment,
 * whose query text is FRAGMENT_DEFINITION. Mapper reads a response into a new instance, and
 * marshaller writes an instance back out, both addressing fields through the shared
 * $responseFields table. The provider travels as its enum constant name in both directions. The
 * constructor rejects null for the required fields, and toString and hashCode are computed on
 * first use and then cached.
 */
package com.melvatix.app.fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.melvatix.app.type.SocialProvider;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class ConnectionDetails implements GraphqlFragment {
  public static final String FRAGMENT_DEFINITION = "fragment ConnectionDetails on Connection {\n"
      + "  __typename\n"
      + "  provider\n"
      + "  socialPhotoUrl\n"
      + "  socialProfileUrl\n"
      + "  socialId\n"
      + "  showInProfile\n"
      + "  allowLookup\n"
      + "}";

  static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false),
      ResponseField.forString("provider", "provider", null, false),
      ResponseField.forString("socialPhotoUrl", "socialPhotoUrl", null, true),
      ResponseField.forString("socialProfileUrl", "socialProfileUrl", null, true),
      ResponseField.forString("socialId", "socialId", null, false),
      ResponseField.forBoolean("showInProfile", "showInProfile", null, false),
      ResponseField.forBoolean("allowLookup", "allowLookup", null, false)
  };

  /**
   * Lists the schema types this fragment applies to, here only Connection, matching the "on
   * Connection" clause.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(
      "Connection"
  ));

  @Nonnull final String __typename;

  @Nonnull final SocialProvider provider;

  @Nullable final String socialPhotoUrl;

  @Nullable final String socialProfileUrl;

  @Nonnull final String socialId;

  final boolean showInProfile;

  final boolean allowLookup;

  /**
   * Throws NullPointerException for a null typename, provider or socialId. The URLs may be null,
   * and the booleans have no null state.
   */
  public ConnectionDetails(@Nonnull String __typename, @Nonnull SocialProvider provider,
      @Nullable String socialPhotoUrl, @Nullable String socialProfileUrl, @Nonnull String socialId,
      boolean showInProfile, boolean allowLookup) {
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

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        // Writes the enum constant name, the same text Mapper turns back into a SocialProvider
        // with valueOf.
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
    // All fields are final, so the cached text never goes stale; two threads racing here only
    // build the same string twice.
    if ($toString == null) {
      $toString = "ConnectionDetails{"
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
    if (o instanceof ConnectionDetails) {
      ConnectionDetails that = (ConnectionDetails) o;
      // The optional URLs are compared null-safely, so two instances that both lack a
      // socialPhotoUrl still match on that field.
      return this.__typename.equals(that.__typename)
       && this.provider.equals(that.provider)
       && ((this.socialPhotoUrl == null) ? (that.socialPhotoUrl == null) : this.socialPhotoUrl.equals(that.socialPhotoUrl))
       && ((this.socialProfileUrl == null) ? (that.socialProfileUrl == null) : this.socialProfileUrl.equals(that.socialProfileUrl))
       && this.socialId.equals(that.socialId)
       && this.showInProfile == that.showInProfile
       && this.allowLookup == that.allowLookup;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Worked start: h = 1 * 1000003 = 1000003, which is then XORed with the typename hash. Each
    // later field adds another multiply and XOR, and int overflow simply wraps. A null URL adds 0,
    // and each boolean adds Boolean's fixed hash, 1231 for true and 1237 for false.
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
      // $hash is written before the flag, so with both fields volatile, a thread that sees the
      // flag set also sees the hash.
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

  /**
   * Reads the seven fields by the same indexes that marshaller writes.
   */
  public static final class Mapper implements ResponseFieldMapper<ConnectionDetails> {
    @Override
    public ConnectionDetails map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final String provider = reader.readString($responseFields[1]);
      final String socialPhotoUrl = reader.readString($responseFields[2]);
      final String socialProfileUrl = reader.readString($responseFields[3]);
      final String socialId = reader.readString($responseFields[4]);
      final boolean showInProfile = reader.readBoolean($responseFields[5]);
      final boolean allowLookup = reader.readBoolean($responseFields[6]);
      // A missing provider reaches the constructor as null and is rejected there. A name that
      // matches no SocialProvider constant makes valueOf throw IllegalArgumentException.
      return new ConnectionDetails(__typename, provider != null ? SocialProvider.valueOf(provider) : null, socialPhotoUrl, socialProfileUrl, socialId, showInProfile, allowLookup);
    }
  }
}
