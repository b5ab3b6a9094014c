/*
 * Holds an immutable set of optional post query filters and turns them into named input fields for
 * an Apollo GraphQL request. Callers fill a Builder, call build() to get a PostFilters, and later
 * hand marshaller() to whatever writes the query variables; marshal() then emits every field in
 * declaration order. No field is required and nothing is validated, so any combination, including
 * all null, builds without error. Lists pass by reference from the builder to the built object to
 * the marshaller, so their contents are only read when marshal() runs.
 */
package com.melvatix.app.type;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;

import java.io.IOException;
import java.util.List;

import javax.annotation.Nullable;

/**
 * Filter criteria for posts.
 */
public final class PostFilters {
  /**
   * Boxed rather than int so that an unset value reaches the writer as null instead of as 0; the
   * same holds for every other Integer and Boolean field here, where a Boolean would otherwise
   * default to false.
   */
  @Nullable private final Integer limit;

  /**
   * sort and order are both sent as the enum constant's name() string, so renaming a PostOrder or
   * SortOrder constant changes the value put on the wire.
   */
  @Nullable private final PostOrder sort;

  @Nullable private final SortOrder order;

  @Nullable private final String cursor;

  @Nullable private final Integer seriesId;

  @Nullable private final Integer playlistId;

  @Nullable private final Integer tagId;

  @Nullable private final Integer categoryId;

  /**
   * Stored as given, not copied: the same List object is shared with the Builder that produced it
   * and with any caller still holding it.
   */
  @Nullable private final List<Integer> ids;

  @Nullable private final List<String> slugs;

  @Nullable private final Boolean isDailyContent;

  @Nullable private final Boolean isBookmarked;

  @Nullable private final Boolean isSubscribed;

  @Nullable private final Boolean isRatedByUser;

  @Nullable private final Boolean isWatchedByUser;

  @Nullable private final Integer relatedTo;

  @Nullable private final Boolean forYou;

  @Nullable private final Integer isRatedBy;

  @Nullable private final Boolean isFeatured;

  @Nullable private final Boolean isFeaturedMobile;

  @Nullable private final Boolean isFeaturedAppleTv;

  /**
   * Package-private, so code outside this package gets instances only through builder(). With nine
   * Boolean and seven Integer parameters, build() must pass arguments in exactly this order, since
   * swapping two of the same type would compile and silently exchange filters.
   */
  PostFilters(@Nullable Integer limit,
      @Nullable PostOrder sort,
      @Nullable SortOrder order,
      @Nullable String cursor,
      @Nullable Integer seriesId,
      @Nullable Integer playlistId,
      @Nullable Integer tagId,
      @Nullable Integer categoryId,
      @Nullable List<Integer> ids,
      @Nullable List<String> slugs,
      @Nullable Boolean isDailyContent,
      @Nullable Boolean isBookmarked,
      @Nullable Boolean isSubscribed,
      @Nullable Boolean isRatedByUser,
      @Nullable Boolean isWatchedByUser,
      @Nullable Integer relatedTo,
      @Nullable Boolean forYou,
      @Nullable Integer isRatedBy,
      @Nullable Boolean isFeatured,
      @Nullable Boolean isFeaturedMobile,
      @Nullable Boolean isFeaturedAppleTv) {
    this.limit = limit;
    this.sort = sort;
    this.order = order;
    this.cursor = cursor;
    this.seriesId = seriesId;
    this.playlistId = playlistId;
    this.tagId = tagId;
    this.categoryId = categoryId;
    this.ids = ids;
    this.slugs = slugs;
    this.isDailyContent = isDailyContent;
    this.isBookmarked = isBookmarked;
    this.isSubscribed = isSubscribed;
    this.isRatedByUser = isRatedByUser;
    this.isWatchedByUser = isWatchedByUser;
    this.relatedTo = relatedTo;
    this.forYou = forYou;
    this.isRatedBy = isRatedBy;
    this.isFeatured = isFeatured;
    this.isFeaturedMobile = isFeaturedMobile;
    this.isFeaturedAppleTv = isFeaturedAppleTv;
  }

  @Nullable
  public Integer limit() {
    return this.limit;
  }

  @Nullable
  public PostOrder sort() {
    return this.sort;
  }

  @Nullable
  public SortOrder order() {
    return this.order;
  }

  @Nullable
  public String cursor() {
    return this.cursor;
  }

  @Nullable
  public Integer seriesId() {
    return this.seriesId;
  }

  @Nullable
  public Integer playlistId() {
    return this.playlistId;
  }

  @Nullable
  public Integer tagId() {
    return this.tagId;
  }

  @Nullable
  public Integer categoryId() {
    return this.categoryId;
  }

  /**
   * Returns the stored list itself, so changes made through it also change what marshal() later
   * writes.
   */
  @Nullable
  public List<Integer> ids() {
    return this.ids;
  }

  @Nullable
  public List<String> slugs() {
    return this.slugs;
  }

  @Nullable
  public Boolean isDailyContent() {
    return this.isDailyContent;
  }

  @Nullable
  public Boolean isBookmarked() {
    return this.isBookmarked;
  }

  @Nullable
  public Boolean isSubscribed() {
    return this.isSubscribed;
  }

  @Nullable
  public Boolean isRatedByUser() {
    return this.isRatedByUser;
  }

  @Nullable
  public Boolean isWatchedByUser() {
    return this.isWatchedByUser;
  }

  @Nullable
  public Integer relatedTo() {
    return this.relatedTo;
  }

  @Nullable
  public Boolean forYou() {
    return this.forYou;
  }

  @Nullable
  public Integer isRatedBy() {
    return this.isRatedBy;
  }

  @Nullable
  public Boolean isFeatured() {
    return this.isFeatured;
  }

  @Nullable
  public Boolean isFeaturedMobile() {
    return this.isFeaturedMobile;
  }

  @Nullable
  public Boolean isFeaturedAppleTv() {
    return this.isFeaturedAppleTv;
  }

  /**
   * Returns a fresh Builder with every field null; there is no shared default instance.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call returns a new anonymous marshaller that reads this object's final fields when
   * marshal() runs, so marshalling one PostFilters repeatedly writes the same scalar values.
   */
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Null values are passed to the writer as null rather than being skipped here.
        writer.writeInt("limit", limit);
        // The null check is needed because name() on a null enum would throw NullPointerException;
        // a null sort or order is forwarded as a null string instead.
        writer.writeString("sort", sort != null ? sort.name() : null);
        writer.writeString("order", order != null ? order.name() : null);
        writer.writeString("cursor", cursor);
        writer.writeInt("seriesId", seriesId);
        writer.writeInt("playlistId", playlistId);
        writer.writeInt("tagId", tagId);
        writer.writeInt("categoryId", categoryId);
        // A null list is written as a null list; a non-null one gets a ListWriter that the writer
        // calls back to emit items. An empty list still produces a list writer whose loop emits
        // nothing, so ids = [] gives zero items while ids = null gives a null value.
        writer.writeList("ids", ids != null ? new InputFieldWriter.ListWriter() {
          @Override
          public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            // The list is iterated here, at marshal time rather than at build time, and items go
            // out in list order, e.g. [7, 3] writes 7 then 3.
            for (Integer $item : ids) {
              listItemWriter.writeInt($item);
            }
          }
        } : null);
        // Same pattern as ids, with each slug written as a string.
        writer.writeList("slugs", slugs != null ? new InputFieldWriter.ListWriter() {
          @Override
          public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            for (String $item : slugs) {
              listItemWriter.writeString($item);
            }
          }
        } : null);
        // The remaining Booleans and Integers go straight to the writer, since they need no
        // conversion and null passes through unchanged.
        writer.writeBoolean("isDailyContent", isDailyContent);
        writer.writeBoolean("isBookmarked", isBookmarked);
        writer.writeBoolean("isSubscribed", isSubscribed);
        writer.writeBoolean("isRatedByUser", isRatedByUser);
        writer.writeBoolean("isWatchedByUser", isWatchedByUser);
        writer.writeInt("relatedTo", relatedTo);
        writer.writeBoolean("forYou", forYou);
        writer.writeInt("isRatedBy", isRatedBy);
        writer.writeBoolean("isFeatured", isFeatured);
        writer.writeBoolean("isFeaturedMobile", isFeaturedMobile);
        writer.writeBoolean("isFeaturedAppleTv", isFeaturedAppleTv);
      }
    };
  }

  /**
   * Mutable counterpart of PostFilters: each setter overwrites one field and returns this for
   * chaining, and build() copies the current values into a new PostFilters. Setting a field twice
   * keeps the last value, and passing null clears it.
   */
  public static final class Builder {
    @Nullable private Integer limit;

    @Nullable private PostOrder sort;

    @Nullable private SortOrder order;

    @Nullable private String cursor;

    @Nullable private Integer seriesId;

    @Nullable private Integer playlistId;

    @Nullable private Integer tagId;

    @Nullable private Integer categoryId;

    @Nullable private List<Integer> ids;

    @Nullable private List<String> slugs;

    @Nullable private Boolean isDailyContent;

    @Nullable private Boolean isBookmarked;

    @Nullable private Boolean isSubscribed;

    @Nullable private Boolean isRatedByUser;

    @Nullable private Boolean isWatchedByUser;

    @Nullable private Integer relatedTo;

    @Nullable private Boolean forYou;

    @Nullable private Integer isRatedBy;

    @Nullable private Boolean isFeatured;

    @Nullable private Boolean isFeaturedMobile;

    @Nullable private Boolean isFeaturedAppleTv;

    Builder() {
    }

    public Builder limit(@Nullable Integer limit) {
      this.limit = limit;
      return this;
    }

    public Builder sort(@Nullable PostOrder sort) {
      this.sort = sort;
      return this;
    }

    public Builder order(@Nullable SortOrder order) {
      this.order = order;
      return this;
    }

    public Builder cursor(@Nullable String cursor) {
      this.cursor = cursor;
      return this;
    }

    public Builder seriesId(@Nullable Integer seriesId) {
      this.seriesId = seriesId;
      return this;
    }

    public Builder playlistId(@Nullable Integer playlistId) {
      this.playlistId = playlistId;
      return this;
    }

    public Builder tagId(@Nullable Integer tagId) {
      this.tagId = tagId;
      return this;
    }

    public Builder categoryId(@Nullable Integer categoryId) {
      this.categoryId = categoryId;
      return this;
    }

    /**
     * Keeps the caller's list reference, so later edits to that list reach every PostFilters built
     * from this Builder.
     */
    public Builder ids(@Nullable List<Integer> ids) {
      this.ids = ids;
      return this;
    }

    public Builder slugs(@Nullable List<String> slugs) {
      this.slugs = slugs;
      return this;
    }

    public Builder isDailyContent(@Nullable Boolean isDailyContent) {
      this.isDailyContent = isDailyContent;
      return this;
    }

    public Builder isBookmarked(@Nullable Boolean isBookmarked) {
      this.isBookmarked = isBookmarked;
      return this;
    }

    public Builder isSubscribed(@Nullable Boolean isSubscribed) {
      this.isSubscribed = isSubscribed;
      return this;
    }

    public Builder isRatedByUser(@Nullable Boolean isRatedByUser) {
      this.isRatedByUser = isRatedByUser;
      return this;
    }

    public Builder isWatchedByUser(@Nullable Boolean isWatchedByUser) {
      this.isWatchedByUser = isWatchedByUser;
      return this;
    }

    public Builder relatedTo(@Nullable Integer relatedTo) {
      this.relatedTo = relatedTo;
      return this;
    }

    public Builder forYou(@Nullable Boolean forYou) {
      this.forYou = forYou;
      return this;
    }

    public Builder isRatedBy(@Nullable Integer isRatedBy) {
      this.isRatedBy = isRatedBy;
      return this;
    }

    public Builder isFeatured(@Nullable Boolean isFeatured) {
      this.isFeatured = isFeatured;
      return this;
    }

    public Builder isFeaturedMobile(@Nullable Boolean isFeaturedMobile) {
      this.isFeaturedMobile = isFeaturedMobile;
      return this;
    }

    public Builder isFeaturedAppleTv(@Nullable Boolean isFeaturedAppleTv) {
      this.isFeaturedAppleTv = isFeaturedAppleTv;
      return this;
    }

    /**
     * Performs no validation, so an untouched Builder yields a PostFilters with all fields null;
     * the Builder stays usable, and calling build() again gives a separate object with the same
     * values and the same list references.
     */
    public PostFilters build() {
      return new PostFilters(limit, sort, order, cursor, seriesId, playlistId, tagId, categoryId, ids, slugs, isDailyContent, isBookmarked, isSubscribed, isRatedByUser, isWatchedByUser, relatedTo, forYou, isRatedBy, isFeatured, isFeaturedMobile, isFeaturedAppleTv);
    }
  }
}
