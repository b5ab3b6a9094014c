/*
 * Holds optional playlist list filters: paging (limit, cursor), ordering (sort, order), and
 * several flags and a user id that narrow the list. Callers set any subset through the Builder.
 * build() runs no checks, and marshaller() writes all ten fields, with unset ones as null. The two
 * ordering fields use different enums: sort is a PlaylistOrder (CREATED_DATE or TITLE) and order
 * is a SortOrder.
 */
package com.melvatix.app.type;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;

import java.io.IOException;

import javax.annotation.Nullable;

public final class PlaylistFilters {
  @Nullable private final Integer limit;

  @Nullable private final PlaylistOrder sort;

  /**
   * Typed SortOrder, unlike sort, so passing a PlaylistOrder value here would not compile.
   */
  @Nullable private final SortOrder order;

  @Nullable private final String cursor;

  @Nullable private final Boolean myOwn;

  @Nullable private final Boolean isMood;

  @Nullable private final Integer userId;

  @Nullable private final Boolean isEditors;

  @Nullable private final Boolean isContributors;

  @Nullable private final Boolean cnDownloadPlaylist;

  /**
   * Package-private and unchecked. The ten parameters must keep this order, because build() passes
   * them by position.
   */
  PlaylistFilters(@Nullable Integer limit, @Nullable PlaylistOrder sort, @Nullable SortOrder order,
      @Nullable String cursor, @Nullable Boolean myOwn, @Nullable Boolean isMood,
      @Nullable Integer userId, @Nullable Boolean isEditors, @Nullable Boolean isContributors,
      @Nullable Boolean cnDownloadPlaylist) {
    this.limit = limit;
    this.sort = sort;
    this.order = order;
    this.cursor = cursor;
    this.myOwn = myOwn;
    this.isMood = isMood;
    this.userId = userId;
    this.isEditors = isEditors;
    this.isContributors = isContributors;
    this.cnDownloadPlaylist = cnDownloadPlaylist;
  }

  @Nullable
  public Integer limit() {
    return this.limit;
  }

  @Nullable
  public PlaylistOrder sort() {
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
  public Boolean myOwn() {
    return this.myOwn;
  }

  @Nullable
  public Boolean isMood() {
    return this.isMood;
  }

  @Nullable
  public Integer userId() {
    return this.userId;
  }

  @Nullable
  public Boolean isEditors() {
    return this.isEditors;
  }

  @Nullable
  public Boolean isContributors() {
    return this.isContributors;
  }

  @Nullable
  public Boolean cnDownloadPlaylist() {
    return this.cnDownloadPlaylist;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call returns a new marshaller over the same final fields. Enums are written by name(), so
   * a sort of PlaylistOrder.TITLE is written as "TITLE", and a null sort or order is written as
   * null instead of throwing. Integer and Boolean fields are passed as boxed values, so null
   * reaches the writer unchanged.
   */
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeInt("limit", limit);
        writer.writeString("sort", sort != null ? sort.name() : null);
        writer.writeString("order", order != null ? order.name() : null);
        writer.writeString("cursor", cursor);
        writer.writeBoolean("myOwn", myOwn);
        writer.writeBoolean("isMood", isMood);
        writer.writeInt("userId", userId);
        writer.writeBoolean("isEditors", isEditors);
        writer.writeBoolean("isContributors", isContributors);
        writer.writeBoolean("cnDownloadPlaylist", cnDownloadPlaylist);
      }
    };
  }

  public static final class Builder {
    @Nullable private Integer limit;

    @Nullable private PlaylistOrder sort;

    @Nullable private SortOrder order;

    @Nullable private String cursor;

    @Nullable private Boolean myOwn;

    @Nullable private Boolean isMood;

    @Nullable private Integer userId;

    @Nullable private Boolean isEditors;

    @Nullable private Boolean isContributors;

    @Nullable private Boolean cnDownloadPlaylist;

    Builder() {
    }

    public Builder limit(@Nullable Integer limit) {
      this.limit = limit;
      return this;
    }

    public Builder sort(@Nullable PlaylistOrder sort) {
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

    public Builder myOwn(@Nullable Boolean myOwn) {
      this.myOwn = myOwn;
      return this;
    }

    public Builder isMood(@Nullable Boolean isMood) {
      this.isMood = isMood;
      return this;
    }

    public Builder userId(@Nullable Integer userId) {
      this.userId = userId;
      return this;
    }

    public Builder isEditors(@Nullable Boolean isEditors) {
      this.isEditors = isEditors;
      return this;
    }

    public Builder isContributors(@Nullable Boolean isContributors) {
      this.isContributors = isContributors;
      return this;
    }

    public Builder cnDownloadPlaylist(@Nullable Boolean cnDownloadPlaylist) {
      this.cnDownloadPlaylist = cnDownloadPlaylist;
      return this;
    }

    public PlaylistFilters build() {
      // Arguments are positional, and several Boolean parameters sit next to each other. Swapping
      // two of them here would still compile but would send the wrong flags.
      return new PlaylistFilters(limit, sort, order, cursor, myOwn, isMood, userId, isEditors, isContributors, cnDownloadPlaylist);
    }
  }
}
