/*
 * Holds optional playlist search filters: page and limit for paging, a date range, and a sort key
 * with an order. All six fields are optional and build() runs no checks. marshaller() writes the
 * two dates through the DateTime custom scalar and the two enums by name, passing nulls through.
 */
package com.melvatix.app.type;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;

import java.io.IOException;

import javax.annotation.Nullable;

public final class PlaylistSearchFilters {
  @Nullable private final Integer page;

  @Nullable private final Integer limit;

  /**
   * Typed Object because CustomType.DATETIME maps DateTime to Object. The value is not checked
   * here, so whatever is stored reaches writeCustom unchanged.
   */
  @Nullable private final Object minDate;

  @Nullable private final Object maxDate;

  /**
   * Typed VideoSearchSort, not PlaylistOrder as in PlaylistFilters.
   */
  @Nullable private final VideoSearchSort sort;

  @Nullable private final SortOrder order;

  PlaylistSearchFilters(@Nullable Integer page, @Nullable Integer limit, @Nullable Object minDate,
      @Nullable Object maxDate, @Nullable VideoSearchSort sort, @Nullable SortOrder order) {
    this.page = page;
    this.limit = limit;
    this.minDate = minDate;
    this.maxDate = maxDate;
    this.sort = sort;
    this.order = order;
  }

  @Nullable
  public Integer page() {
    return this.page;
  }

  @Nullable
  public Integer limit() {
    return this.limit;
  }

  @Nullable
  public Object minDate() {
    return this.minDate;
  }

  @Nullable
  public Object maxDate() {
    return this.maxDate;
  }

  @Nullable
  public VideoSearchSort sort() {
    return this.sort;
  }

  @Nullable
  public SortOrder order() {
    return this.order;
  }

  public static Builder builder() {
    return new Builder();
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeInt("page", page);
        writer.writeInt("limit", limit);
        // Dates go through writeCustom with the DATETIME scalar rather than writeString, so the
        // writer handles that scalar type when it turns the Object into output. minDate is not
        // checked against maxDate, so a range with minDate after maxDate is passed on unchanged.
        writer.writeCustom("minDate", CustomType.DATETIME, minDate);
        writer.writeCustom("maxDate", CustomType.DATETIME, maxDate);
        writer.writeString("sort", sort != null ? sort.name() : null);
        writer.writeString("order", order != null ? order.name() : null);
      }
    };
  }

  public static final class Builder {
    @Nullable private Integer page;

    @Nullable private Integer limit;

    @Nullable private Object minDate;

    @Nullable private Object maxDate;

    @Nullable private VideoSearchSort sort;

    @Nullable private SortOrder order;

    Builder() {
    }

    public Builder page(@Nullable Integer page) {
      this.page = page;
      return this;
    }

    public Builder limit(@Nullable Integer limit) {
      this.limit = limit;
      return this;
    }

    public Builder minDate(@Nullable Object minDate) {
      this.minDate = minDate;
      return this;
    }

    public Builder maxDate(@Nullable Object maxDate) {
      this.maxDate = maxDate;
      return this;
    }

    public Builder sort(@Nullable VideoSearchSort sort) {
      this.sort = sort;
      return this;
    }

    public Builder order(@Nullable SortOrder order) {
      this.order = order;
      return this;
    }

    /**
     * Passes values through as set. For example, page 2 with limit unset gives page 2 and a null
     * limit in the output.
     */
    public PlaylistSearchFilters build() {
      return new PlaylistSearchFilters(page, limit, minDate, maxDate, sort, order);
    }
  }
}
