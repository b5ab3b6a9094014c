/*
 * Wraps a single int region id that marshal() writes as the input field "id"; ProfileUpdateInput
 * nests it as its region object.
 */
package com.melvatix.app.type;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;

import java.io.IOException;

/**
 * Region input object.
 */
public final class RegionInput {
  private final int id;

  RegionInput(int id) {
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
        writer.writeInt("id", id);
      }
    };
  }

  public static final class Builder {
    /**
     * Defaults to 0 when id() is never called, since build() checks nothing.
     */
    private int id;

    Builder() {
    }

    public Builder id(int id) {
      this.id = id;
      return this;
    }

    public RegionInput build() {
      return new RegionInput(id);
    }
  }
}
