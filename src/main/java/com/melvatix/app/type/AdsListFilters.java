/*
 * Holds an optional set of ad list filters and writes them out as GraphQL input fields. Callers
 * fill a Builder, call build() to get an immutable instance, then pass marshaller() to the
 * request, which writes all five fields in a fixed order. No field is required, so build() never
 * throws, and any field left unset stays null.
 */
package com.melvatix.app.type;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;

import java.io.IOException;

import javax.annotation.Nullable;

public final class AdsListFilters {
  @Nullable private final Integer id;

  @Nullable private final String type;

  @Nullable private final SortOrder sort;

  @Nullable private final adsOrder order;

  @Nullable private final Boolean isMood;

  AdsListFilters(@Nullable Integer id, @Nullable String type, @Nullable SortOrder sort, @Nullable adsOrder order, @Nullable Boolean isMood) {
    this.id = id;
    this.type = type;
    this.sort = sort;
    this.order = order;
    this.isMood = isMood;
  }

  @Nullable
  public Integer id() {
    return this.id;
  }

  @Nullable
  public String type() {
    return this.type;
  }

  @Nullable
  public SortOrder sort() {
    return this.sort;
  }

  @Nullable
  public adsOrder order() {
    return this.order;
  }

  @Nullable
  public Boolean isMood() {
    return this.isMood;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Returns a new marshaller on each call; it reads this object's final fields when marshal runs.
   * Every field is written even when null, so an unset filter is passed to the writer as null
   * rather than skipped.
   */
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeInt("id", id);
        writer.writeString("type", type);
        // Enum values are written by name(), so a constant named X becomes the string "X". The
        // null check lets an unset sort or order pass as null instead of throwing.
        writer.writeString("sort", sort != null ? sort.name() : null);
        writer.writeString("order", order != null ? order.name() : null);
        writer.writeBoolean("isMood", isMood);
      }
    };
  }

  /**
   * Runs no checks: setters may be called in any order or more than once, and the last value wins.
   */
  public static final class Builder {
    @Nullable private Integer id;

    @Nullable private String type;

    @Nullable private SortOrder sort;

    @Nullable private adsOrder order;

    @Nullable private Boolean isMood;

    Builder() {
    }

    public Builder id(@Nullable Integer id) {
      this.id = id;
      return this;
    }

    public Builder type(@Nullable String type) {
      this.type = type;
      return this;
    }

    public Builder sort(@Nullable SortOrder sort) {
      this.sort = sort;
      return this;
    }

    public Builder order(@Nullable adsOrder order) {
      this.order = order;
      return this;
    }

    public Builder isMood(@Nullable Boolean isMood) {
      this.isMood = isMood;
      return this;
    }

    public AdsListFilters build() {
      return new AdsListFilters(id, type, sort, order, isMood);
    }
  }
}
