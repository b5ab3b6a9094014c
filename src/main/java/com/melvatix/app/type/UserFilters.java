/*
 * Gathers eleven optional filters for a user query and serializes them as GraphQL input fields.
 * They cover paging, sorting, follow relations, text search and a single user id. Values are set
 * on the Builder, copied into final fields by build() without any validation, and emitted by the
 * marshaller in one fixed order. Enum fields are sent as their constant names.
 */
package com.melvatix.app.type;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;

import java.io.IOException;

import javax.annotation.Nullable;

/**
 * Filters available on user query
 */
public final class UserFilters {
  private final @Nullable Integer limit;

  /**
   * sort uses UserOrder while order uses SortOrder. They are separate settings and are written
   * under different keys.
   */
  private final @Nullable UserOrder sort;

  private final @Nullable SortOrder order;

  private final @Nullable String cursor;

  /**
   * followerOf and followedBy are plain integer ids with no check tying them together, so both,
   * either or neither may be set.
   */
  private final @Nullable Integer followerOf;

  private final @Nullable Integer followedBy;

  /**
   * These flags are boxed, so null (unset) stays distinct from false and is passed on as null.
   */
  private final @Nullable Boolean isFollowingMe;

  private final @Nullable Boolean isFollowedByMe;

  private final @Nullable String search;

  private final @Nullable Boolean people;

  /**
   * User id to query on.
   */
  private final @Nullable Integer userId;

  /**
   * There are eleven parameters, several of the same type: four Integers, three Booleans and two
   * Strings. A reordered argument would therefore compile silently, so build() must pass them in
   * exactly this order.
   */
  UserFilters(final @Nullable Integer limit, final @Nullable UserOrder sort,
      final @Nullable SortOrder order, final @Nullable String cursor,
      final @Nullable Integer followerOf, final @Nullable Integer followedBy,
      final @Nullable Boolean isFollowingMe, final @Nullable Boolean isFollowedByMe,
      final @Nullable String search, final @Nullable Boolean people,
      final @Nullable Integer userId) {
    this.limit = limit;
    this.sort = sort;
    this.order = order;
    this.cursor = cursor;
    this.followerOf = followerOf;
    this.followedBy = followedBy;
    this.isFollowingMe = isFollowingMe;
    this.isFollowedByMe = isFollowedByMe;
    this.search = search;
    this.people = people;
    this.userId = userId;
  }

  public @Nullable Integer limit() {
    return limit;
  }

  public @Nullable UserOrder sort() {
    return sort;
  }

  public @Nullable SortOrder order() {
    return order;
  }

  public @Nullable String cursor() {
    return cursor;
  }

  public @Nullable Integer followerOf() {
    return followerOf;
  }

  public @Nullable Integer followedBy() {
    return followedBy;
  }

  public @Nullable Boolean isFollowingMe() {
    return isFollowingMe;
  }

  public @Nullable Boolean isFollowedByMe() {
    return isFollowedByMe;
  }

  public @Nullable String search() {
    return search;
  }

  public @Nullable Boolean people() {
    return people;
  }

  /**
   * User id to query on.
   */
  public @Nullable Integer userId() {
    return userId;
  }

  public static Builder builder() {
    return new Builder();
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Keys are written in field declaration order, and null values reach the writer unchanged.
        writer.writeInt("limit", limit);
        // The ternary avoids calling name() on an unset enum. A set value such as DISPLAY_NAME is
        // sent as the string "DISPLAY_NAME".
        writer.writeString("sort", sort != null ? sort.name() : null);
        writer.writeString("order", order != null ? order.name() : null);
        writer.writeString("cursor", cursor);
        writer.writeInt("followerOf", followerOf);
        writer.writeInt("followedBy", followedBy);
        writer.writeBoolean("isFollowingMe", isFollowingMe);
        writer.writeBoolean("isFollowedByMe", isFollowedByMe);
        writer.writeString("search", search);
        writer.writeBoolean("people", people);
        writer.writeInt("userId", userId);
      }
    };
  }

  public static final class Builder {
    private @Nullable Integer limit;

    private @Nullable UserOrder sort;

    private @Nullable SortOrder order;

    private @Nullable String cursor;

    private @Nullable Integer followerOf;

    private @Nullable Integer followedBy;

    private @Nullable Boolean isFollowingMe;

    private @Nullable Boolean isFollowedByMe;

    private @Nullable String search;

    private @Nullable Boolean people;

    private @Nullable Integer userId;

    Builder() {
    }

    /**
     * Each setter returns this so that calls chain, for example
     * builder().limit(20).sort(UserOrder.DISPLAY_NAME).build().
     */
    public Builder limit(@Nullable Integer limit) {
      this.limit = limit;
      return this;
    }

    public Builder sort(@Nullable UserOrder sort) {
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

    public Builder followerOf(@Nullable Integer followerOf) {
      this.followerOf = followerOf;
      return this;
    }

    public Builder followedBy(@Nullable Integer followedBy) {
      this.followedBy = followedBy;
      return this;
    }

    public Builder isFollowingMe(@Nullable Boolean isFollowingMe) {
      this.isFollowingMe = isFollowingMe;
      return this;
    }

    public Builder isFollowedByMe(@Nullable Boolean isFollowedByMe) {
      this.isFollowedByMe = isFollowedByMe;
      return this;
    }

    public Builder search(@Nullable String search) {
      this.search = search;
      return this;
    }

    public Builder people(@Nullable Boolean people) {
      this.people = people;
      return this;
    }

    public Builder userId(@Nullable Integer userId) {
      this.userId = userId;
      return this;
    }

    /**
     * This never throws because every field is optional. Later calls to a setter overwrite earlier
     * ones, so the last value set wins.
     */
    public UserFilters build() {
      return new UserFilters(limit, sort, order, cursor, followerOf, followedBy, isFollowingMe, isFollowedByMe, search, people, userId);
    }
  }
}
