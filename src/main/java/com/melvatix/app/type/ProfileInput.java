/*
 * Carries the fields for a complete profile and writes them as string input fields for an Apollo
 * GraphQL request. A Builder collects the values, build() enforces that email, displayName and
 * password are set, and marshaller() later writes all six fields in declaration order.
 */
package com.melvatix.app.type;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;

import java.io.IOException;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Profile complete input data.
 */
public final class ProfileInput {
  @Nonnull private final String email;

  @Nullable private final String firstName;

  @Nullable private final String lastName;

  @Nonnull private final String displayName;

  @Nonnull private final String password;

  @Nullable private final String photoUrl;

  /**
   * Package-private and unchecked: callers in this package that skip the Builder also skip its
   * null checks.
   */
  ProfileInput(@Nonnull String email,
      @Nullable String firstName,
      @Nullable String lastName,
      @Nonnull String displayName,
      @Nonnull String password,
      @Nullable String photoUrl) {
    this.email = email;
    this.firstName = firstName;
    this.lastName = lastName;
    this.displayName = displayName;
    this.password = password;
    this.photoUrl = photoUrl;
  }

  @Nonnull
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
  public String password() {
    return this.password;
  }

  @Nullable
  public String photoUrl() {
    return this.photoUrl;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * All six fields are strings, so each is written with writeString; the three nullable ones may
   * go out as null, and password is written the same way as the rest.
   */
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("email", email);
        writer.writeString("firstName", firstName);
        writer.writeString("lastName", lastName);
        writer.writeString("displayName", displayName);
        writer.writeString("password", password);
        writer.writeString("photoUrl", photoUrl);
      }
    };
  }

  public static final class Builder {
    @Nonnull private String email;

    @Nullable private String firstName;

    @Nullable private String lastName;

    @Nonnull private String displayName;

    @Nonnull private String password;

    @Nullable private String photoUrl;

    Builder() {
    }

    public Builder email(@Nonnull String email) {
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

    public Builder displayName(@Nonnull String displayName) {
      this.displayName = displayName;
      return this;
    }

    public Builder password(@Nonnull String password) {
      this.password = password;
      return this;
    }

    public Builder photoUrl(@Nullable String photoUrl) {
      this.photoUrl = photoUrl;
      return this;
    }

    /**
     * Checks run in the order email, displayName, password and stop at the first null, so a
     * Builder missing all three fails naming email only. Only null is rejected: an empty string
     * passes, e.g. email("") builds.
     */
    public ProfileInput build() {
      if (this.email == null) throw new IllegalStateException("email can't be null");
      if (this.displayName == null) throw new IllegalStateException("displayName can't be null");
      if (this.password == null) throw new IllegalStateException("password can't be null");
      return new ProfileInput(email, firstName, lastName, displayName, password, photoUrl);
    }
  }
}
