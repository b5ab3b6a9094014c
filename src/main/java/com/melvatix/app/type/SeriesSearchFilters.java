/*
 * Collects optional sort, order, page and limit settings for a series search and turns them into
 * GraphQL input fields. A Builder gathers the values and build() freezes them without validation.
 * The marshaller converts the two enum fields to their constant names before writing.
 */
package com.melvatix.app.type;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;

import java.io.IOException;

import javax.annotation.Nullable;

public final class SeriesSearchFilters {
  private final @Nullable SeriesSearchSort sort;

  private final @Nullable SortOrder order;

  private final @Nullable Integer page;

  private final @Nullable Integer limit;

  SeriesSearchFilters(final @Nullable SeriesSearchSort sort, final @Nullable SortOrder order,
      final @Nullable Integer page, final @Nullable Integer limit) {
    this.sort = sort;
    this.order = order;
    this.page = page;
    this.limit = limit;
  }

  public @Nullable SeriesSearchSort sort() {
    return sort;
  }

  public @Nullable SortOrder order() {
    return order;
  }

  public @Nullable Integer page() {
    return page;
  }

  /**
   * maximum items per page
   */
  public @Nullable Integer limit() {
    return limit;
  }

  public static Builder builder() {
    return new Builder();
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // The null check keeps name() from being called on an unset enum, which would throw
        // NullPointerException. A set value goes out as its constant name, so PUBLISH_DATE becomes
        // the string "PUBLISH_DATE", and renaming a constant changes what is sent.
        writer.writeString("sort", sort != null ? sort.name() : null);
        writer.writeString("order", order != null ? order.name() : null);
        // Nothing here range-checks page or limit, so zero or negative values reach the writer
        // unchanged.
        writer.writeInt("page", page);
        writer.writeInt("limit", limit);
      }
    };
  }

  public static final class Builder {
    private @Nullable SeriesSearchSort sort;

    private @Nullable SortOrder order;

    private @Nullable Integer page;

    private @Nullable Integer limit;

    Builder() {
    }

    public Builder sort(@Nullable SeriesSearchSort sort) {
      this.sort = sort;
      return this;
    }

    public Builder order(@Nullable SortOrder order) {
      this.order = order;
      return this;
    }

    public Builder page(@Nullable Integer page) {
      this.page = page;
      return this;
    }

    public Builder limit(@Nullable Integer limit) {
      this.limit = limit;
      return this;
    }

    public SeriesSearchFilters build() {
      return new SeriesSearchFilters(sort, order, page, limit);
    }
  }
}
