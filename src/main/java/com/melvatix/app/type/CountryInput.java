/*
 * Wraps a single int country id and writes it as the "id" input field. The id is a primitive, so a
 * Builder whose id(int) was never called builds with 0 rather than failing.
 */
package com.melvatix.app.type;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;

import java.io.IOException;

public final class CountryInput {
  private final int id;

  CountryInput(int id) {
    this.id = id;
  }

  public int id() {
    return this.id;
  }

  public static Builder builder() {
    return new Builder();
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // The field is always written, because an int cannot be absent.
        writer.writeInt("id", id);
      }
    };
  }

  public static final class Builder {
    private int id;

    Builder() {
    }

    public Builder id(int id) {
      this.id = id;
      return this;
    }

    public CountryInput build() {
      return new CountryInput(id);
    }
  }
}
