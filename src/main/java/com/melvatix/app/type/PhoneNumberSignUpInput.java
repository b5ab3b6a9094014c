/*
 * Carries phone sign-up data (phone number, verification code, display name and email) as GraphQL
 * input fields. All four strings are required: the Builder collects them in any order, and build()
 * checks each one for null before creating the immutable object. marshaller() then writes them as
 * strings in the order the fields are declared.
 */
package com.melvatix.app.type;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;

import java.io.IOException;

import javax.annotation.Nonnull;

public final class PhoneNumberSignUpInput {
  @Nonnull private final String phoneNumber;

  @Nonnull private final String verificationCode;

  @Nonnull private final String displayName;

  @Nonnull private final String email;

  /**
   * Package-private, so code outside this package must go through builder(). This constructor does
   * not check for null itself.
   */
  PhoneNumberSignUpInput(@Nonnull String phoneNumber, @Nonnull String verificationCode,
      @Nonnull String displayName, @Nonnull String email) {
    this.phoneNumber = phoneNumber;
    this.verificationCode = verificationCode;
    this.displayName = displayName;
    this.email = email;
  }

  @Nonnull
  public String phoneNumber() {
    return this.phoneNumber;
  }

  @Nonnull
  public String verificationCode() {
    return this.verificationCode;
  }

  @Nonnull
  public String displayName() {
    return this.displayName;
  }

  @Nonnull
  public String email() {
    return this.email;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every field is written with writeString. None can be null after build(), so no null branch is
   * needed here.
   */
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("phoneNumber", phoneNumber);
        writer.writeString("verificationCode", verificationCode);
        writer.writeString("displayName", displayName);
        writer.writeString("email", email);
      }
    };
  }

  public static final class Builder {
    @Nonnull private String phoneNumber;

    @Nonnull private String verificationCode;

    @Nonnull private String displayName;

    @Nonnull private String email;

    Builder() {
    }

    public Builder phoneNumber(@Nonnull String phoneNumber) {
      this.phoneNumber = phoneNumber;
      return this;
    }

    public Builder verificationCode(@Nonnull String verificationCode) {
      this.verificationCode = verificationCode;
      return this;
    }

    public Builder displayName(@Nonnull String displayName) {
      this.displayName = displayName;
      return this;
    }

    public Builder email(@Nonnull String email) {
      this.email = email;
      return this;
    }

    /**
     * The checks run in declaration order and stop at the first null, so a builder with only email
     * set fails with the phoneNumber message. Empty strings are not rejected.
     */
    public PhoneNumberSignUpInput build() {
      if(phoneNumber == null) throw new IllegalStateException("phoneNumber can't be null");
      if(verificationCode == null) throw new IllegalStateException("verificationCode can't be null");
      if(displayName == null) throw new IllegalStateException("displayName can't be null");
      if(email == null) throw new IllegalStateException("email can't be null");
      return new PhoneNumberSignUpInput(phoneNumber, verificationCode, displayName, email);
    }
  }
}
