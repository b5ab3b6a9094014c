/*
 * Bundles one rating request, made of a resource type and id, an action and a rating value, and
 * writes it as input fields for an Apollo GraphQL request. The Builder requires resourceType and
 * action but not the two ints, and marshal() sends both enums by their constant names.
 */
package com.melvatix.app.type;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;

import java.io.IOException;

import javax.annotation.Nonnull;

/**
 * Resource rating parameters
 */
public final class RatingInput {
  @Nonnull private final RatingResourceType resourceType;

  /**
   * Primitive int, so there is no unset state: a Builder that never calls resourceId() or rating()
   * builds with 0, e.g. resourceType(POST).action(UNRATE).build() gives resourceId 0 and rating 0.
   */
  private final int resourceId;

  @Nonnull private final RatingAction action;

  private final int rating;

  RatingInput(@Nonnull RatingResourceType resourceType,
      int resourceId,
      @Nonnull RatingAction action,
      int rating) {
    this.resourceType = resourceType;
    this.resourceId = resourceId;
    this.action = action;
    this.rating = rating;
  }

  @Nonnull
  public RatingResourceType resourceType() {
    return this.resourceType;
  }

  public int resourceId() {
    return this.resourceId;
  }

  @Nonnull
  public RatingAction action() {
    return this.action;
  }

  public int rating() {
    return this.rating;
  }

  public static Builder builder() {
    return new Builder();
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Calls name() without a null check, relying on build() having rejected a null
        // resourceType or action.
        writer.writeString("resourceType", resourceType.name());
        writer.writeInt("resourceId", resourceId);
        writer.writeString("action", action.name());
        writer.writeInt("rating", rating);
      }
    };
  }

  public static final class Builder {
    @Nonnull private RatingResourceType resourceType;

    private int resourceId;

    @Nonnull private RatingAction action;

    private int rating;

    Builder() {
    }

    public Builder resourceType(@Nonnull RatingResourceType resourceType) {
      this.resourceType = resourceType;
      return this;
    }

    public Builder resourceId(int resourceId) {
      this.resourceId = resourceId;
      return this;
    }

    public Builder action(@Nonnull RatingAction action) {
      this.action = action;
      return this;
    }

    public Builder rating(int rating) {
      this.rating = rating;
      return this;
    }

    /**
     * Only the two enum fields are checked, resourceType first; no range is enforced on resourceId
     * or rating, so negative values pass.
     */
    public RatingInput build() {
      if (this.resourceType == null) throw new IllegalStateException("resourceType can't be null");
      if (this.action == null) throw new IllegalStateException("action can't be null");
      return new RatingInput(resourceType, resourceId, action, rating);
    }
  }
}
