/*
 * Carries a list of post ids and a bookmark or unbookmark action as a GraphQL input object. The
 * Builder requires both values, and marshaller() writes the ids as a list of ints, then the action
 * name.
 */
package com.melvatix.app.type;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;

import java.io.IOException;
import java.util.List;

import javax.annotation.Nonnull;

public final class BookmarkInput {
  @Nonnull private final List<Integer> postIds;

  @Nonnull private final BookmarkAction action;

  /**
   * Keeps a reference to the caller's list, not a copy, so changes made to that list after build()
   * show up in what marshal writes.
   */
  BookmarkInput(@Nonnull List<Integer> postIds, @Nonnull BookmarkAction action) {
    this.postIds = postIds;
    this.action = action;
  }

  @Nonnull
  public List<Integer> postIds() {
    return this.postIds;
  }

  @Nonnull
  public BookmarkAction action() {
    return this.action;
  }

  public static Builder builder() {
    return new Builder();
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Writes one int per element, in list order; an empty list gives an empty list field.
        writer.writeList("postIds", new InputFieldWriter.ListWriter() {
          @Override
          public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            for (Integer $item : postIds) {
              listItemWriter.writeInt($item);
            }
          }
        });
        writer.writeString("action", action.name());
      }
    };
  }

  public static final class Builder {
    @Nonnull private List<Integer> postIds;

    @Nonnull private BookmarkAction action;

    Builder() {
    }

    public Builder postIds(@Nonnull List<Integer> postIds) {
      this.postIds = postIds;
      return this;
    }

    public Builder action(@Nonnull BookmarkAction action) {
      this.action = action;
      return this;
    }

    /**
     * Both checks run before construction, so a builder missing either value throws
     * IllegalStateException and creates nothing. postIds is checked first, so with neither set the
     * message names postIds.
     */
    public BookmarkInput build() {
      if(postIds == null) throw new IllegalStateException("postIds can't be null");
      if(action == null) throw new IllegalStateException("action can't be null");
      return new BookmarkInput(postIds, action);
    }
  }
}
