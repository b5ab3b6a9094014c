/*
 * Describes the BookmarkVideo GraphQL mutation for the Apollo client. It carries one required
 * BookmarkInput variable, sends it to the bookmark field and reads back that field's __typename
 * and ok flag. A caller builds the operation with the constructor or the Builder. Apollo then
 * takes the text from queryDocument(), the variables from Variables and its marshaller, and parses
 * the reply with Data.Mapper, which hands the nested object to Bookmark.Mapper. The response types
 * check required values for null and cache toString and hashCode after first use.
 */
package com.melvatix.app.queries;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.melvatix.app.type.BookmarkInput;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nonnull;

public final class BookmarkVideo implements Mutation<BookmarkVideo.Data, BookmarkVideo.Data, BookmarkVideo.Variables> {
  /**
   * The text asks only for __typename and ok of the bookmark result, the same fields
   * Bookmark.$responseFields lists, so the two must change together.
   */
  public static final String OPERATION_DEFINITION = "mutation BookmarkVideo($input: BookmarkInput!) {\n"
      + "  bookmark(input: $input) {\n"
      + "    __typename\n"
      + "    ok\n"
      + "  }\n"
      + "}";

  /**
   * queryDocument() returns this. It equals the definition because the text uses no fragments.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * Returned unchanged by operationId().
   */
  public static final String OPERATION_ID = "5d770cbe4c7f8cb7125ca3f5c957de61a978e43020c57e0a978dd1261823d87c";

  /**
   * One shared instance, so name() returns the same object for every BookmarkVideo.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "BookmarkVideo";
    }
  };

  private final BookmarkVideo.Variables variables;

  /**
   * Rejects a null input before wrapping it, so variables() always holds the input that was passed
   * in.
   */
  public BookmarkVideo(@Nonnull BookmarkInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new BookmarkVideo.Variables(input);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  /**
   * The parsed Data passes through as-is, so callers get the same object the mapper built.
   */
  @Override
  public Data wrapData(Data data) {
    return data;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * input is checked only in build(), which throws IllegalStateException when it is null.
   * input(...) can be called any number of times, and the last value wins.
   */
  public static final class Builder {
    private @Nonnull BookmarkInput input;

    Builder() {
    }

    public Builder input(@Nonnull BookmarkInput input) {
      this.input = input;
      return this;
    }

    public BookmarkVideo build() {
      if (input == null) throw new IllegalStateException("input can't be null");
      return new BookmarkVideo(input);
    }
  }

  /**
   * Holds the single variable twice: as a typed field for input(), and in valueMap under the key
   * "input", which matches $input in the definition.
   */
  public static final class Variables extends Operation.Variables {
    private final @Nonnull BookmarkInput input;

    /**
     * transient keeps the map out of Java serialization, and LinkedHashMap keeps insertion order
     * for valueMap().
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@Nonnull BookmarkInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    public @Nonnull BookmarkInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot add or remove variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the input object under the name "input" through the object's own marshaller,
          // not as a scalar.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Describes the one top-level field, bookmark. It is non-optional (false), and its input
     * argument is bound to the operation variable named input rather than to a literal value.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("bookmark", "bookmark", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), false)
    };

    final @Nonnull Bookmark bookmark;

    /**
     * Cached toString and hashCode. volatile lets a value computed on one thread be seen by
     * others. All other fields are final, so a race only recomputes the same result.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nonnull Bookmark bookmark) {
      this.bookmark = Utils.checkNotNull(bookmark, "bookmark can't be null");
    }

    public @Nonnull Bookmark bookmark() {
      return this.bookmark;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], bookmark.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "bookmark=" + bookmark
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.bookmark.equals(that.bookmark);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The result is 1000003 XOR bookmark.hashCode(). The separate flag lets a result of 0 be
      // cached too.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= bookmark.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Bookmark.Mapper bookmarkFieldMapper = new Bookmark.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject gives a nested reader to the ObjectReader, which delegates to the shared
        // Bookmark.Mapper. The Data constructor then rejects a null bookmark.
        final Bookmark bookmark = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Bookmark>() {
          @Override
          public Bookmark read(ResponseReader reader) {
            return bookmarkFieldMapper.map(reader);
          }
        });
        return new Data(bookmark);
      }
    }
  }

  public static class Bookmark {
    /**
     * map() reads these fields by index and marshaller() writes them by index, so this order is
     * the order both use.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false),
      ResponseField.forBoolean("ok", "ok", null, false)
    };

    final @Nonnull String __typename;

    final boolean ok;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Bookmark(@Nonnull String __typename, boolean ok) {
      this.__typename = Utils.checkNotNull(__typename, "__typename can't be null");
      this.ok = ok;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public boolean ok() {
      return this.ok;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeBoolean($responseFields[1], ok);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Bookmark{"
          + "__typename=" + __typename + ", "
          + "ok=" + ok
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Bookmark) {
        Bookmark that = (Bookmark) o;
        return this.__typename.equals(that.__typename)
         && this.ok == that.ok;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // For __typename T and ok true, h = ((1000003 ^ T.hashCode()) * 1000003) ^ 1231, since
      // Boolean hashes true to 1231 and false to 1237. The products wrap around as int.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(ok).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Bookmark> {
      @Override
      public Bookmark map(ResponseReader reader) {
        // Reads in the index order of $responseFields. The constructor then rejects a null
        // __typename.
        final String __typename = reader.readString($responseFields[0]);
        final boolean ok = reader.readBoolean($responseFields[1]);
        return new Bookmark(__typename, ok);
      }
    }
  }
}
