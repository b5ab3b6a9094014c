/*
 * Holds a required search term and writes it as a GraphQL input field under the key "term".
 * Callers use builder(), set term, then call build(). The marshaller of the resulting immutable
 * object reads the term each time marshal runs.
 */
package com.melvatix.app.type;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;

import java.io.IOException;

import javax.annotation.Nonnull;

/**
 * Filters available on search query
 */
public final class SearchFilters {
  private final @Nonnull String term;

  SearchFilters(final @Nonnull String term) {
    this.term = term;
  }

  /**
   * Search term
   */
  public @Nonnull String term() {
    return term;
  }

  public static Builder builder() {
    return new Builder();
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("term", term);
      }
    };
  }

  public static final class Builder {
    private @Nonnull String term;

    Builder() {
    }

    public Builder term(final @Nonnull String term) {
      this.term = term;
      return this;
    }

    public SearchFilters build() {
      // Only null is rejected here, so an empty term still builds. Calling build() without first
      // calling term() throws IllegalStateException.
      if (term == null) {
        throw new IllegalStateException("term can't be null");
      }
      return new SearchFilters(term);
    }
  }
}
