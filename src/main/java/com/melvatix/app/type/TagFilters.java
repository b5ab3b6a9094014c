/*
 * Holds optional topic-query filters, made up of two flags plus a limit and a cursor for paging,
 * and serializes them as GraphQL input fields. The Builder gathers values through chainable
 * setters, and build() passes them straight to the constructor. The marshaller reads the frozen
 * fields whenever marshal is called.
 */
package com.melvatix.app.type;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;

import java.io.IOException;

import javax.annotation.Nullable;

/**
 * Filters available on topic query
 */
public final class TagFilters {
  private final @Nullable Boolean isMobileTopic;

  private final @Nullable Boolean forPersonalization;

  /**
   * Number of items
   */
  private final @Nullable Integer limit;

  /**
   * Cursor for pagination
   */
  private final @Nullable String cursor;

  /**
   * Argument order must match build(): the two flags come first, then limit and cursor. Because
   * the two Booleans share a type, swapping them would compile without any error.
   */
  TagFilters(@Nullable Boolean isMobileTopic, @Nullable Boolean forPersonalization,
      final @Nullable Integer limit, final @Nullable String cursor) {
    this.isMobileTopic = isMobileTopic;
    this.forPersonalization = forPersonalization;
    this.limit = limit;
    this.cursor = cursor;
  }

  public @Nullable Boolean isMobileTopic() {
    return isMobileTopic;
  }

  public @Nullable Boolean forPersonalization() {
    return forPersonalization;
  }

  /**
   * Number of items
   */
  public @Nullable Integer limit() {
    return limit;
  }

  /**
   * Cursor for pagination
   */
  public @Nullable String cursor() {
    return cursor;
  }

  public static Builder builder() {
    return new Builder();
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Each flag is written as its boxed value, so an unset flag goes to the writer as null
        // rather than false.
        writer.writeBoolean("isMobileTopic", isMobileTopic);
        writer.writeBoolean("forPersonalization", forPersonalization);
        writer.writeInt("limit", limit);
        writer.writeString("cursor", cursor);
      }
    };
  }

  public static final class Builder {
    private @Nullable Boolean isMobileTopic;

    private @Nullable Boolean forPersonalization;

    private @Nullable Integer limit;

    private @Nullable String cursor;

    Builder() {
    }

    public Builder isMobileTopic(@Nullable Boolean isMobileTopic) {
      this.isMobileTopic = isMobileTopic;
      return this;
    }

    public Builder forPersonalization(@Nullable Boolean forPersonalization) {
      this.forPersonalization = forPersonalization;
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

    /**
     * No field is required, so this never throws, and an untouched builder gives a filter with all
     * four values null.
     */
    public TagFilters build() {
      return new TagFilters(isMobileTopic, forPersonalization, limit, cursor);
    }
  }
}
