/*
 * Holds optional notification list filters: a new-only flag, a page size and a cursor, written as
 * GraphQL input fields. Nothing is required, so build() always succeeds and unset values stay
 * null.
 */
package com.melvatix.app.type;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;

import java.io.IOException;

import javax.annotation.Nullable;

public final class NotificationFilters {
  @Nullable private final Boolean isNew;

  @Nullable private final Integer limit;

  @Nullable private final String cursor;

  NotificationFilters(@Nullable Boolean isNew, @Nullable Integer limit, @Nullable String cursor) {
    this.isNew = isNew;
    this.limit = limit;
    this.cursor = cursor;
  }

  @Nullable
  public Boolean isNew() {
    return this.isNew;
  }

  @Nullable
  public Integer limit() {
    return this.limit;
  }

  @Nullable
  public String cursor() {
    return this.cursor;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Writes all three fields on each call, null ones included, in the order isNew, limit, cursor.
   * The values come from final fields, so repeated calls write the same data.
   */
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeBoolean("isNew", isNew);
        writer.writeInt("limit", limit);
        writer.writeString("cursor", cursor);
      }
    };
  }

  /**
   * Setters only store the value and return the builder for chaining. No range check is made, so a
   * zero or negative limit is passed on unchanged.
   */
  public static final class Builder {
    @Nullable private Boolean isNew;

    @Nullable private Integer limit;

    @Nullable private String cursor;

    Builder() {
    }

    public Builder isNew(@Nullable Boolean isNew) {
      this.isNew = isNew;
      return this;
    }

    public Builder limit(@Nullable Integer limit) {
      this.limit = limit;
      return this;
    }

    public Builder cursor(@Nullable String cursor) {
      this.cursor = cursor;
      return this;
    }

    public NotificationFilters build() {
      return new NotificationFilters(isNew, limit, cursor);
    }
  }
}
