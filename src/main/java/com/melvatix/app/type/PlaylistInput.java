/*
 * Carries the data for a playlist as GraphQL input fields: a required title, an optional subtitle
 * and a privacy flag. build() rejects a missing title. isPrivate is a primitive that defaults to
 * false when it is never set.
 */
package com.melvatix.app.type;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;

import java.io.IOException;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public final class PlaylistInput {
  @Nonnull private final String title;

  @Nullable private final String subtitle;

  /**
   * Primitive, so it always has a value and is written as true or false, never null.
   */
  private final boolean isPrivate;

  PlaylistInput(@Nonnull String title, @Nullable String subtitle, boolean isPrivate) {
    this.title = title;
    this.subtitle = subtitle;
    this.isPrivate = isPrivate;
  }

  @Nonnull
  public String title() {
    return this.title;
  }

  @Nullable
  public String subtitle() {
    return this.subtitle;
  }

  public boolean isPrivate() {
    return this.isPrivate;
  }

  public static Builder builder() {
    return new Builder();
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("title", title);
        writer.writeString("subtitle", subtitle);
        writer.writeBoolean("isPrivate", isPrivate);
      }
    };
  }

  public static final class Builder {
    @Nonnull private String title;

    @Nullable private String subtitle;

    private boolean isPrivate;

    Builder() {
    }

    public Builder title(@Nonnull String title) {
      this.title = title;
      return this;
    }

    public Builder subtitle(@Nullable String subtitle) {
      this.subtitle = subtitle;
      return this;
    }

    public Builder isPrivate(boolean isPrivate) {
      this.isPrivate = isPrivate;
      return this;
    }

    public PlaylistInput build() {
      // Only title is checked. A null subtitle is accepted and written as null, and a builder that
      // never calls isPrivate(...) produces isPrivate false.
      if(title == null) throw new IllegalStateException("title can't be null");
      return new PlaylistInput(title, subtitle, isPrivate);
    }
  }
}
