/*
 * Builds a follow or unfollow request for one user id and writes it as the input fields "userId"
 * and "action". build() requires the action; the user id is a primitive and is never checked.
 */
package com.melvatix.app.type;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;

import java.io.IOException;

import javax.annotation.Nonnull;

public final class FollowingInput {
  private final int userId;

  @Nonnull private final FollowAction action;

  FollowingInput(int userId, @Nonnull FollowAction action) {
    this.userId = userId;
    this.action = action;
  }

  public int userId() {
    return this.userId;
  }

  @Nonnull
  public FollowAction action() {
    return this.action;
  }

  public static Builder builder() {
    return new Builder();
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeInt("userId", userId);
        writer.writeString("action", action.name());
      }
    };
  }

  public static final class Builder {
    /**
     * Stays 0 if userId(int) is never called, and build() still succeeds with that value.
     */
    private int userId;

    @Nonnull private FollowAction action;

    Builder() {
    }

    public Builder userId(int userId) {
      this.userId = userId;
      return this;
    }

    public Builder action(@Nonnull FollowAction action) {
      this.action = action;
      return this;
    }

    public FollowingInput build() {
      // Only the action is checked, because a primitive int cannot be null.
      if(action == null) throw new IllegalStateException("action can't be null");
      return new FollowingInput(userId, action);
    }
  }
}
