/*
 * Packages credentials from a third-party social login into a GraphQL input object. A Builder
 * collects the provider, the access token and two optional profile fields. build() insists on the
 * two required values before creating the immutable instance, and the marshaller writes all four
 * fields in a fixed order.
 */
package com.melvatix.app.type;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;

import java.io.IOException;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Properties available for authentication via third-party social account.
 */
public final class SocialLoginInput {
  private final @Nonnull SocialProvider provider;

  private final @Nonnull String accessToken;

  private final @Nullable String email;

  private final @Nullable String displayName;

  SocialLoginInput(final @Nonnull SocialProvider provider, final @Nonnull String accessToken,
      final @Nullable String email, final @Nullable String displayName) {
    this.provider = provider;
    this.accessToken = accessToken;
    this.email = email;
    this.displayName = displayName;
  }

  /**
   * View enum type: SocialProvider for details.
   */
  public @Nonnull SocialProvider provider() {
    return provider;
  }

  /**
   * The access token provided by the social provider.
   */
  public @Nonnull String accessToken() {
    return accessToken;
  }

  /**
   * Customer email account.
   */
  public @Nullable String email() {
    return email;
  }

  /**
   * Customer full name.
   */
  public @Nullable String displayName() {
    return displayName;
  }

  public static Builder builder() {
    return new Builder();
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // provider.name() has no null guard here because build() refuses a null provider. The enum
        // is sent by constant name, so form goes out as the string "form".
        writer.writeString("provider", provider.name());
        writer.writeString("accessToken", accessToken);
        // email and displayName are optional and are passed to the writer unchanged, null
        // included.
        writer.writeString("email", email);
        writer.writeString("displayName", displayName);
      }
    };
  }

  public static final class Builder {
    private @Nonnull SocialProvider provider;

    private @Nonnull String accessToken;

    private @Nullable String email;

    private @Nullable String displayName;

    Builder() {
    }

    public Builder provider(@Nonnull SocialProvider provider) {
      this.provider = provider;
      return this;
    }

    public Builder accessToken(@Nonnull String accessToken) {
      this.accessToken = accessToken;
      return this;
    }

    public Builder email(@Nullable String email) {
      this.email = email;
      return this;
    }

    public Builder displayName(@Nullable String displayName) {
      this.displayName = displayName;
      return this;
    }

    /**
     * The checks run in field order, so if both required values are missing the message names
     * provider. email and displayName are never checked.
     */
    public SocialLoginInput build() {
      if (provider == null) {
        throw new IllegalStateException("provider can't be null");
      }
      if (accessToken == null) {
        throw new IllegalStateException("accessToken can't be null");
      }
      // Only null is rejected, so an empty access token string still passes and is stored exactly
      // as given.
      return new SocialLoginInput(provider, accessToken, email, displayName);
    }
  }
}
