/*
 * Immutable social-account link made of a provider name, an optional profile URL, a social id and
 * two boolean flags. Null provider and null id are rejected with NullPointerException both in the
 * constructor and in the builder setters. build() reports every required field left unset, in a
 * single IllegalStateException. equals and hashCode cover all five fields and depend on the
 * provider and id never being null.
 */
package com.melvatix.app.data.model;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

abstract class $AutoValue_Connection extends Connection {

  private final String socialProvider;

  @Nullable
  private final String socialProfileUrl;

  private final String socialId;

  private final boolean showInProfile;

  private final boolean allowLookup;

  $AutoValue_Connection(
      String socialProvider,
      @Nullable String socialProfileUrl,
      String socialId,
      boolean showInProfile,
      boolean allowLookup) {
    // The check runs before assignment, so no instance can exist with a null provider or id;
    // equals and hashCode rely on this.
    if (socialProvider == null) {
      throw new NullPointerException("Null socialProvider");
    }
    this.socialProvider = socialProvider;
    this.socialProfileUrl = socialProfileUrl;
    if (socialId == null) {
      throw new NullPointerException("Null socialId");
    }
    this.socialId = socialId;
    this.showInProfile = showInProfile;
    this.allowLookup = allowLookup;
  }

  @Override
  public String socialProvider() {
    return socialProvider;
  }

  @Nullable
  @Override
  public String socialProfileUrl() {
    return socialProfileUrl;
  }

  @NonNull
  @Override
  public String socialId() {
    return socialId;
  }

  @Override
  public boolean showInProfile() {
    return showInProfile;
  }

  @Override
  public boolean allowLookup() {
    return allowLookup;
  }

  @Override
  public String toString() {
    return "Connection{"
        + "socialProvider=" + socialProvider
        + ", "
        + "socialProfileUrl=" + socialProfileUrl
        + ", "
        + "socialId=" + socialId
        + ", "
        + "showInProfile=" + showInProfile
        + ", "
        + "allowLookup=" + allowLookup
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Connection) {
      Connection that = (Connection) o;
      // The provider and id are compared without null checks because the constructor guarantees
      // they are non-null; only the profile URL needs the null-safe form.
      return (this.socialProvider.equals(that.socialProvider()))
           && ((this.socialProfileUrl == null) ? (that.socialProfileUrl() == null) : this.socialProfileUrl.equals(that.socialProfileUrl()))
           && (this.socialId.equals(that.socialId()))
           && (this.showInProfile == that.showInProfile())
           && (this.allowLookup == that.allowLookup());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // The provider and id hash directly, while a null profile URL contributes 0.
    h ^= socialProvider.hashCode();
    h *= 1000003;
    h ^= (socialProfileUrl == null) ? 0 : this.socialProfileUrl.hashCode();
    h *= 1000003;
    h ^= socialId.hashCode();
    h *= 1000003;
    // A boolean adds 1231 for true and 1237 for false, the same values as Boolean.hashCode().
    h ^= showInProfile ? 1231 : 1237;
    h *= 1000003;
    h ^= allowLookup ? 1231 : 1237;
    return h;
  }

  static final class Builder extends Connection.Builder {
    private String socialProvider;
    private String socialProfileUrl;
    private String socialId;
    /**
     * The flags are boxed so that "never set" (null) differs from false, which lets build()
     * require both flags explicitly.
     */
    private Boolean showInProfile;
    private Boolean allowLookup;
    Builder() {
    }
    @Override
    public Connection.Builder socialProvider(String socialProvider) {
      // The setter fails at once on null instead of waiting for build(); a provider that was never
      // set is caught later in build().
      if (socialProvider == null) {
        throw new NullPointerException("Null socialProvider");
      }
      this.socialProvider = socialProvider;
      return this;
    }
    @Override
    public Connection.Builder socialProfileUrl(@Nullable String socialProfileUrl) {
      this.socialProfileUrl = socialProfileUrl;
      return this;
    }
    @Override
    public Connection.Builder socialId(String socialId) {
      if (socialId == null) {
        throw new NullPointerException("Null socialId");
      }
      this.socialId = socialId;
      return this;
    }
    @Override
    public Connection.Builder showInProfile(boolean showInProfile) {
      this.showInProfile = showInProfile;
      return this;
    }
    @Override
    public Connection.Builder allowLookup(boolean allowLookup) {
      this.allowLookup = allowLookup;
      return this;
    }
    @Override
    public Connection build() {
      // Every missing name is appended before the throw. For example, a builder with only
      // socialProvider set fails with "Missing required properties: socialId showInProfile
      // allowLookup".
      String missing = "";
      if (this.socialProvider == null) {
        missing += " socialProvider";
      }
      if (this.socialId == null) {
        missing += " socialId";
      }
      if (this.showInProfile == null) {
        missing += " showInProfile";
      }
      if (this.allowLookup == null) {
        missing += " allowLookup";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The Boolean flags are unboxed here, which is safe because null values have already been
      // rejected above.
      return new AutoValue_Connection(
          this.socialProvider,
          this.socialProfileUrl,
          this.socialId,
          this.showInProfile,
          this.allowLookup);
    }
  }

}
