/*
 * Collects optional video-query filters for paging, category and language selection, date and
 * duration ranges, and sorting, then serializes them as GraphQL input fields. The Builder gathers
 * values, and build() hands them to the constructor without validation. The marshaller writes each
 * field in a fixed order. Integer lists are written item by item through nested list writers, date
 * bounds go through a custom-type writer, and enums go out as their constant names.
 */
package com.melvatix.app.type;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;

import java.io.IOException;
import java.util.List;

import javax.annotation.Nullable;

public final class VideoFilters {
  private final @Nullable Integer page;

  private final @Nullable Integer limit;

  /**
   * The single categoryId and the categoryIds list are independent fields. Both are sent when both
   * are set, and nothing here checks that they agree. languageId and languageIds work the same
   * way.
   */
  private final @Nullable Integer categoryId;

  /**
   * The list is kept by reference rather than copied. Changes a caller makes to it after build()
   * therefore show up when marshal iterates it.
   */
  private final @Nullable List<Integer> categoryIds;

  private final @Nullable Integer languageId;

  private final @Nullable List<Integer> languageIds;

  /**
   * minDate and maxDate are typed Object, so the compiler accepts any value here. They are only
   * interpreted when marshal hands them to writeCustom tagged CustomType.DATETIME.
   */
  private final @Nullable Object minDate;

  private final @Nullable Object maxDate;

  /**
   * Nothing checks that minDuration is at or below maxDuration, or that minDate comes before
   * maxDate, so an inverted range is sent as is.
   */
  private final @Nullable Integer minDuration;

  private final @Nullable Integer maxDuration;

  private final @Nullable VideoSearchSort sort;

  private final @Nullable SortOrder order;

  /**
   * There are twelve parameters, many sharing a type, so a swapped pair of Integers or lists would
   * compile silently. build() must pass them in exactly this order.
   */
  VideoFilters(final @Nullable Integer page, final @Nullable Integer limit,
      final @Nullable Integer categoryId, final @Nullable List<Integer> categoryIds,
      final @Nullable Integer languageId, final @Nullable List<Integer> languageIds,
      final @Nullable Object minDate, final @Nullable Object maxDate,
      final @Nullable Integer minDuration, final @Nullable Integer maxDuration,
      final @Nullable VideoSearchSort sort, final @Nullable SortOrder order) {
    this.page = page;
    this.limit = limit;
    this.categoryId = categoryId;
    this.categoryIds = categoryIds;
    this.languageId = languageId;
    this.languageIds = languageIds;
    this.minDate = minDate;
    this.maxDate = maxDate;
    this.minDuration = minDuration;
    this.maxDuration = maxDuration;
    this.sort = sort;
    this.order = order;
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

  public @Nullable Integer categoryId() {
    return categoryId;
  }

  public @Nullable List<Integer> categoryIds() {
    return categoryIds;
  }

  public @Nullable Integer languageId() {
    return languageId;
  }

  public @Nullable List<Integer> languageIds() {
    return languageIds;
  }

  public @Nullable Object minDate() {
    return minDate;
  }

  public @Nullable Object maxDate() {
    return maxDate;
  }

  public @Nullable Integer minDuration() {
    return minDuration;
  }

  public @Nullable Integer maxDuration() {
    return maxDuration;
  }

  public @Nullable VideoSearchSort sort() {
    return sort;
  }

  public @Nullable SortOrder order() {
    return order;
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
        writer.writeInt("categoryId", categoryId);
        // A null list is passed as a null ListWriter, which avoids a writer whose loop would
        // iterate null and throw NullPointerException. An empty list gets a writer whose loop
        // writes no items.
        writer.writeList("categoryIds", categoryIds != null ? new InputFieldWriter.ListWriter() {
          @Override
          public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            // This loop runs when marshal is called, not when the filter is built, so it sees the
            // list's contents at that moment.
            for (Integer $item : categoryIds) {
              listItemWriter.writeInt($item);
            }
          }
        } : null);
        writer.writeInt("languageId", languageId);
        writer.writeList("languageIds", languageIds != null ? new InputFieldWriter.ListWriter() {
          @Override
          public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            for (Integer $item : languageIds) {
              listItemWriter.writeInt($item);
            }
          }
        } : null);
        // The Object value is handed over untouched, tagged with CustomType.DATETIME, so its
        // conversion depends on how the writer handles that custom type.
        writer.writeCustom("minDate", CustomType.DATETIME, minDate);
        writer.writeCustom("maxDate", CustomType.DATETIME, maxDate);
        writer.writeInt("minDuration", minDuration);
        writer.writeInt("maxDuration", maxDuration);
        // Null-guarded like the other enum here. A set value such as RATING is sent as the string
        // "RATING".
        writer.writeString("sort", sort != null ? sort.name() : null);
        writer.writeString("order", order != null ? order.name() : null);
      }
    };
  }

  public static final class Builder {
    private @Nullable Integer page;

    private @Nullable Integer limit;

    private @Nullable Integer categoryId;

    private @Nullable List<Integer> categoryIds;

    private @Nullable Integer languageId;

    private @Nullable List<Integer> languageIds;

    private @Nullable Object minDate;

    private @Nullable Object maxDate;

    private @Nullable Integer minDuration;

    private @Nullable Integer maxDuration;

    private @Nullable VideoSearchSort sort;

    private @Nullable SortOrder order;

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

    public Builder categoryId(@Nullable Integer categoryId) {
      this.categoryId = categoryId;
      return this;
    }

    public Builder categoryIds(@Nullable List<Integer> categoryIds) {
      this.categoryIds = categoryIds;
      return this;
    }

    public Builder languageId(@Nullable Integer languageId) {
      this.languageId = languageId;
      return this;
    }

    public Builder languageIds(@Nullable List<Integer> languageIds) {
      this.languageIds = languageIds;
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

    public Builder minDuration(@Nullable Integer minDuration) {
      this.minDuration = minDuration;
      return this;
    }

    public Builder maxDuration(@Nullable Integer maxDuration) {
      this.maxDuration = maxDuration;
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
     * This never throws because every field is optional, so an empty builder gives all twelve
     * values null.
     */
    public VideoFilters build() {
      return new VideoFilters(page, limit, categoryId, categoryIds, languageId, languageIds, minDate, maxDate, minDuration, maxDuration, sort, order);
    }
  }
}
