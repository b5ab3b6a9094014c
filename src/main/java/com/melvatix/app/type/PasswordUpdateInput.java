/*
 * Carries a password change as GraphQL input: a required new password and an optional old one.
 * build() rejects a missing new password, and marshaller() writes both strings, passing a null old
 * password through as null.
 */
package com.melvatix.app.type;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;

import java.io.IOException;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public final class PasswordUpdateInput {
  @Nullable private final String oldPassword;

  @Nonnull private final String newPassword;

  /**
   * Runs no checks. The non-null rule on newPassword is kept by Builder.build(), and because this
   * constructor is package-private, build() is the way in from outside the package.
   */
  PasswordUpdateInput(@Nullable String oldPassword, @Nonnull String newPassword) {
    this.oldPassword = oldPassword;
    this.newPassword = newPassword;
  }

  @Nullable
  public String oldPassword() {
    return this.oldPassword;
  }

  @Nonnull
  public String newPassword() {
    return this.newPassword;
  }

  public static Builder builder() {
    return new Builder();
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("oldPassword", oldPassword);
        writer.writeString("newPassword", newPassword);
      }
    };
  }

  public static final class Builder {
    @Nullable private String oldPassword;

    @Nonnull private String newPassword;

    Builder() {
    }

    public Builder oldPassword(@Nullable String oldPassword) {
      this.oldPassword = oldPassword;
      return this;
    }

    public Builder newPassword(@Nonnull String newPassword) {
      this.newPassword = newPassword;
      return this;
    }

    public PasswordUpdateInput build() {
      // Only null is rejected; an empty string passes and is written as it is.
      if(newPassword == null) throw new IllegalStateException("newPassword can't be null");
      return new PasswordUpdateInput(oldPassword, newPassword);
    }
  }
}
