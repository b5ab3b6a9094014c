/*
 * Carries optional paging and featured-flag filters for a series query and writes them as GraphQL
 * input fields. A Builder collects the values, build() freezes them into final fields without
 * checks, and the marshaller reads those fields each time marshal runs.
 */
package com.melvatix.app.type;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;

import java.io.IOException;

import javax.annotation.Nullable;

/**
 * Filters available on series query
 */
public final class SeriesFilters {
  private final @Nullable Integer limit;

  private final @Nullable String cursor;

  private final @Nullable Boolean isFeatured;

  SeriesFilters(final @Nullable Integer limit, final @Nullable String cursor,
      final @Nullable Boolean isFeatured) {
    this.limit = limit;
    this.cursor = cursor;
    this.isFeatured = isFeatured;
  }

  /**
   * maximum items
   */
  public @Nullable Integer limit() {
    return limit;
  }

  public @Nullable String cursor() {
    return cursor;
  }

  public @Nullable Boolean isFeatured() {
    return isFeatured;
  }

  public static Builder builder() {
    return new Builder();
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Fields are written in this fixed order, and each value is passed to the writer as is,
        // including null when it was never set.
        writer.writeInt("limit", limit);
        writer.writeString("cursor", cursor);
        writer.writeBoolean("isFeatured", isFeatured);
      }
    };
  }

  public static final class Builder {
    private @Nullable Integer limit;

    private @Nullable String cursor;

    private @Nullable Boolean isFeatured;

    Builder() {
    }

    public Builder limit(@Nullable Integer limit) {
      this.limit = limit;
      return this;
    }

    public Builder cursor(@Nullable String cursor) {
      this.cursor = cursor;
      return this;
    }

    public Builder isFeatured(@Nullable Boolean isFeatured) {
      this.isFeatured = isFeatured;
      return this;
    }

    /**
     * Every field is optional, so this never throws and an untouched builder gives an all-null
     * instance. If a setter is called more than once, the last value wins.
     */
    public SeriesFilters build() {
      return new SeriesFilters(limit, cursor, isFeatured);
    }
  }
}
