package com.melvatix.app.type;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;

import java.io.IOException;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * Every field is required. build holds the only checks, since the package-private constructor
 * accepts whatever it is given.
 */
public final class SubscriptionInput {
  /**
   * type of artifact that is subscribed to (CATEGORY, TAG, POST)
   */
  private final @Nonnull SubscriptionResourceType resourceType;

  /**
   * ids of the objects that this subscription is for (i.e. category ids, post ids, etc.)
   */
  private final @Nonnull List<Integer> resourceIds;

  /**
   * subscribe or unsubscribe action to take
   */
  private final @Nonnull SubscriptionAction action;

  SubscriptionInput(final @Nonnull SubscriptionResourceType resourceType,
      final @Nonnull List<Integer> resourceIds, final @Nonnull SubscriptionAction action) {
    this.resourceType = resourceType;
    // The list is stored by reference, not copied, so later changes to the caller's list show up
    // through resourceIds().
    this.resourceIds = resourceIds;
    this.action = action;
  }

  /**
   * type of artifact that is subscribed to (CATEGORY, TAG, POST)
   */
  public @Nonnull SubscriptionResourceType resourceType() {
    return resourceType;
  }

  /**
   * ids of the objects that this subscription is for (i.e. category ids, post ids, etc.)
   */
  public @Nonnull List<Integer> resourceIds() {
    return resourceIds;
  }

  /**
   * subscribe or unsubscribe action to take
   */
  public @Nonnull SubscriptionAction action() {
    return action;
  }

  public static Builder builder() {
    return new Builder();
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("resourceType", resourceType.name());
        writer.writeList("resourceIds", new InputFieldWriter.ListWriter() {
          @Override
          public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            for (Integer $item : resourceIds) {
              listItemWriter.writeInt($item);
            }
          }
        });
        writer.writeString("action", action.name());
      }
    };
  }

  public static final class Builder {
    private @Nonnull SubscriptionResourceType resourceType;

    private @Nonnull List<Integer> resourceIds;

    private @Nonnull SubscriptionAction action;

    Builder() {
    }

    public Builder resourceType(@Nonnull SubscriptionResourceType resourceType) {
      this.resourceType = resourceType;
      return this;
    }

    public Builder resourceIds(@Nonnull List<Integer> resourceIds) {
      this.resourceIds = resourceIds;
      return this;
    }

    public Builder action(@Nonnull SubscriptionAction action) {
      this.action = action;
      return this;
    }

    /**
     * All three fields are checked in the order resourceType, resourceIds, action, and the first
     * missing one is reported. An empty list passes the check.
     */
    public SubscriptionInput build() {
      if (resourceType == null) {
        throw new IllegalStateException("resourceType can't be null");
      }
      if (resourceIds == null) {
        throw new IllegalStateException("resourceIds can't be null");
      }
      if (action == null) {
        throw new IllegalStateException("action can't be null");
      }
      return new SubscriptionInput(resourceType, resourceIds, action);
    }
  }
}
