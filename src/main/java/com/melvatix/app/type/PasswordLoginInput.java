/*
 * Holds an email and a password as an immutable input object, built through Builder, and writes
 * both as string fields when marshalled.
 */
package com.melvatix.app.type;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;

import java.io.IOException;

import javax.annotation.Nonnull;

public final class PasswordLoginInput {
  @Nonnull private final String email;

  @Nonnull private final String password;

  /**
   * Package-private and does no null checks of its own; Builder.build rejects a missing value
   * before calling it.
   */
  PasswordLoginInput(@Nonnull String email, @Nonnull String password) {
    this.email = email;
    this.password = password;
  }

  @Nonnull
  public String email() {
    return this.email;
  }

  @Nonnull
  public String password() {
    return this.password;
  }

  public static Builder builder() {
    return new Builder();
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // The email is written before the password, and both are written as plain strings.
        writer.writeString("email", email);
        writer.writeString("password", password);
      }
    };
  }

  public static final class Builder {
    @Nonnull private String email;

    @Nonnull private String password;

    Builder() {
    }

    public Builder email(@Nonnull String email) {
      this.email = email;
      return this;
    }

    public Builder password(@Nonnull String password) {
      this.password = password;
      return this;
    }

    public PasswordLoginInput build() {
      // Leaving either value unset, or setting it to null, throws IllegalStateException here, so a
      // built object never holds null.
      if(email == null) throw new IllegalStateException("email can't be null");
      if(password == null) throw new IllegalStateException("password can't be null");
      return new PasswordLoginInput(email, password);
    }
  }
}
