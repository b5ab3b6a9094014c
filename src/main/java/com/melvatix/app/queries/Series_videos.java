/*
 * Builds and decodes a paged GraphQL query for the posts of one series, for the Apollo runtime.
 * Callers construct it directly or through Builder, and both paths produce one Variables object
 * whose value map and marshaller supply series_id, cursor, sort and order to the request. The
 * runtime sends OPERATION_ID or QUERY_DOCUMENT, then calls responseFieldMapper(). That mapper,
 * Data.Mapper, reads posts through Posts.Mapper, which reads each list entry through Item.Mapper
 * and its Fragments.Mapper into a VideoDetails fragment. Each response class can also write itself
 * back out through marshaller(), using the same $responseFields indexes its mapper reads.
 */
package com.melvatix.app.queries;

import com.apollographql.apollo.api.FragmentResponseFieldMapper;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.melvatix.app.fragment.VideoDetails;
import com.melvatix.app.type.PostOrder;
import com.melvatix.app.type.SortOrder;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public final class Series_videos implements Query<Series_videos.Data, Series_videos.Data, Series_videos.Variables> {
  /**
   * Declares four variables, of which only series_id is non-null (Int!), and passes all four
   * inside one filters input object; items select their own fields only through the
   * ...VideoDetails spread, so their shape is whatever VideoDetails.FRAGMENT_DEFINITION declares.
   */
  public static final String OPERATION_DEFINITION = "query Series_videos($series_id: Int!, $cursor: String, $sort: PostOrder, $order: SortOrder) {\n"
      + "  posts(filters: {seriesId: $series_id, cursor: $cursor, sort: $sort, order: $order}) {\n"
      + "    __typename\n"
      + "    items {\n"
      + "      __typename\n"
      + "      ...VideoDetails\n"
      + "    }\n"
      + "    nextCursor\n"
      + "  }\n"
      + "}";

  /**
   * The spread in OPERATION_DEFINITION refers to VideoDetails by name, and GraphQL requires every
   * fragment a document uses to be defined in that same document, so the fragment text is appended
   * after a newline.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION + "\n"
      + VideoDetails.FRAGMENT_DEFINITION;

  /**
   * Fixed identifier returned by operationId() alongside the document text; it is not computed at
   * runtime, so editing QUERY_DOCUMENT leaves it unchanged.
   */
  public static final String OPERATION_ID = "6dd2acf24e4a596f888b600bbf773762b44c79d4c37fe33a172b335a8987d258";

  /**
   * One shared instance returned by name(); its text matches the operation name written in
   * OPERATION_DEFINITION.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "Series_videos";
    }
  };

  private final Series_videos.Variables variables;

  /**
   * series_id is a primitive int, so unlike the three nullable arguments it can never be absent;
   * all four are captured once into a Variables that has no setters.
   */
  public Series_videos(int series_id, @Nullable String cursor, @Nullable PostOrder sort,
      @Nullable SortOrder order) {
    variables = new Series_videos.Variables(series_id, cursor, sort, order);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Data is both the decoded type and the wrapped type, so no conversion is needed and the same
   * object is returned.
   */
  @Override
  public Series_videos.Data wrapData(Series_videos.Data data) {
    return data;
  }

  @Override
  public Series_videos.Variables variables() {
    return variables;
  }

  /**
   * Returns a fresh mapper on each call; each mapper builds its own chain of child mappers for
   * posts, items and fragments.
   */
  @Override
  public ResponseFieldMapper<Series_videos.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields left unset keep Java defaults: series_id becomes 0 and the others null. build() passes
   * them on without any check, so a Builder that never calls series_id() produces a query for
   * series 0.
   */
  public static final class Builder {
    private int series_id;

    private @Nullable String cursor;

    private @Nullable PostOrder sort;

    private @Nullable SortOrder order;

    Builder() {
    }

    public Builder series_id(int series_id) {
      this.series_id = series_id;
      return this;
    }

    public Builder cursor(@Nullable String cursor) {
      this.cursor = cursor;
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

    public Series_videos build() {
      return new Series_videos(series_id, cursor, sort, order);
    }
  }

  /**
   * Holds the request arguments in two forms: typed accessors plus valueMap() for the runtime, and
   * marshaller() for writing the variables JSON.
   */
  public static final class Variables extends Operation.Variables {
    private final int series_id;

    private final @Nullable String cursor;

    private final @Nullable PostOrder sort;

    private final @Nullable SortOrder order;

    /**
     * LinkedHashMap keeps insertion order series_id, cursor, sort, order; transient leaves it out
     * of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(int series_id, @Nullable String cursor, @Nullable PostOrder sort,
        @Nullable SortOrder order) {
      this.series_id = series_id;
      this.cursor = cursor;
      this.sort = sort;
      this.order = order;
      // Null arguments are stored as explicit null entries rather than omitted; each key must
      // equal a variableName in Data.$responseFields so the runtime can resolve the filters
      // arguments.
      this.valueMap.put("series_id", series_id);
      this.valueMap.put("cursor", cursor);
      this.valueMap.put("sort", sort);
      this.valueMap.put("order", order);
    }

    public int series_id() {
      return series_id;
    }

    public @Nullable String cursor() {
      return cursor;
    }

    public @Nullable PostOrder sort() {
      return sort;
    }

    public @Nullable SortOrder order() {
      return order;
    }

    /**
     * Returns a read-only view over the same map, so callers can read the variables but cannot add
     * or remove them.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeInt("series_id", series_id);
          writer.writeString("cursor", cursor);
          writer.writeString("sort", sort != null ? sort.name() : null);
          writer.writeString("order", order != null ? order.name() : null);
        }
      };
    }
  }

  /**
   * Root of the decoded response: exactly one non-null posts object.
   */
  public static class Data implements Operation.Data {
    /**
     * The arguments map mirrors the filters object of the query. Each entry with kind Variable and
     * a variableName is resolved by the runtime from the operation's variables, so these names
     * must stay in step with the Variables keys. The final false marks posts as non-optional,
     * matching the null check in the constructor.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("posts", "posts", new UnmodifiableMapBuilder<String, Object>(1)
        .put("filters", new UnmodifiableMapBuilder<String, Object>(4)
          .put("seriesId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "series_id")
          .build())
          .put("cursor", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "cursor")
          .build())
          .put("sort", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "sort")
          .build())
          .put("order", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "order")
          .build())
        .build())
      .build(), false)
    };

    final @Nonnull Posts posts;

    /**
     * Caches for toString() and hashCode(): each is computed on the first call and reused.
     * volatile makes a value written by one thread visible to others, and a race only repeats the
     * same computation.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nonnull Posts posts) {
      this.posts = Utils.checkNotNull(posts, "posts can't be null");
    }

    public @Nonnull Posts posts() {
      return this.posts;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], posts.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "posts=" + posts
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
        return this.posts.equals(that.posts);
      }
      return false;
    }

    /**
     * Worked example: h starts at 1, times 1000003 gives 1000003, then is XORed with
     * posts.hashCode(); equal posts therefore give equal Data hashes, which keeps hashCode
     * consistent with equals().
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= posts.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads posts via readObject, which hands a nested reader to the callback; one Posts.Mapper is
     * created per Data.Mapper and reused for each map() call.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Posts.Mapper postsFieldMapper = new Posts.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final Posts posts = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Posts>() {
          @Override
          public Posts read(ResponseReader reader) {
            return postsFieldMapper.map(reader);
          }
        });
        return new Data(posts);
      }
    }
  }

  /**
   * One page of results: the list of items plus nextCursor, the only field allowed to be null.
   */
  public static class Posts {
    /**
     * Index order matters, because the mapper and the marshaller address these fields by position
     * 0, 1 and 2. The last flag marks a field optional: it is true only for nextCursor, so
     * __typename and items must be present.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false),
      ResponseField.forObjectList("items", "items", null, false),
      ResponseField.forString("nextCursor", "nextCursor", null, true)
    };

    final @Nonnull String __typename;

    final @Nonnull List<Item> items;

    final @Nullable String nextCursor;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Posts(@Nonnull String __typename, @Nonnull List<Item> items,
        @Nullable String nextCursor) {
      this.__typename = Utils.checkNotNull(__typename, "__typename can't be null");
      this.items = Utils.checkNotNull(items, "items can't be null");
      this.nextCursor = nextCursor;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nonnull List<Item> items() {
      return this.items;
    }

    public @Nullable String nextCursor() {
      return this.nextCursor;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Items are written in list order, each through its own marshaller, so the written list
          // keeps the order the mapper read.
          writer.writeList($responseFields[1], new ResponseWriter.ListWriter() {
            @Override
            public void write(ResponseWriter.ListItemWriter listItemWriter) {
              for (Item $item : items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeString($responseFields[2], nextCursor);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Posts{"
          + "__typename=" + __typename + ", "
          + "items=" + items + ", "
          + "nextCursor=" + nextCursor
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Posts) {
        Posts that = (Posts) o;
        // nextCursor is compared null-safely because it may be absent; __typename and items cannot
        // be null here because the constructor checks them.
        return this.__typename.equals(that.__typename)
         && this.items.equals(that.items)
         && ((this.nextCursor == null) ? (that.nextCursor == null) : this.nextCursor.equals(that.nextCursor));
      }
      return false;
    }

    /**
     * Mixes the three fields with the same multiply-then-XOR step, wrapping on int overflow; a
     * null nextCursor contributes 0, and XOR with 0 leaves h unchanged.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= items.hashCode();
        h *= 1000003;
        h ^= (nextCursor == null) ? 0 : nextCursor.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Posts> {
      final Item.Mapper itemFieldMapper = new Item.Mapper();

      @Override
      public Posts map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readList calls this ListReader once per element; each element is read as an object and
        // mapped by the single shared itemFieldMapper.
        final List<Item> items = reader.readList($responseFields[1], new ResponseReader.ListReader<Item>() {
          @Override
          public Item read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Item>() {
              @Override
              public Item read(ResponseReader reader) {
                return itemFieldMapper.map(reader);
              }
            });
          }
        });
        final String nextCursor = reader.readString($responseFields[2]);
        return new Posts(__typename, items, nextCursor);
      }
    }
  }

  /**
   * One entry of items: its __typename plus the fragment data chosen by that type.
   */
  public static class Item {
    /**
     * Both entries use __typename. The first reads the plain string, and the second is a
     * conditional field whose type list names Post, so the runtime can pass the actual type name
     * on to readConditional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Post"))
    };

    final @Nonnull String __typename;

    private final @Nonnull Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Item(@Nonnull String __typename, @Nonnull Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename can't be null");
      this.fragments = Utils.checkNotNull(fragments, "fragments can't be null");
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nonnull Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Fragment fields are written into the same writer as __typename, so they sit flat
          // inside the item object rather than under a key of their own.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Item{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Item) {
        Item that = (Item) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds the fragment spreads selected on an item, which here is only VideoDetails.
     */
    public static class Fragments {
      final @Nonnull VideoDetails videoDetails;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public Fragments(@Nonnull VideoDetails videoDetails) {
        this.videoDetails = Utils.checkNotNull(videoDetails, "videoDetails can't be null");
      }

      public @Nonnull VideoDetails videoDetails() {
        return this.videoDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final VideoDetails $videoDetails = videoDetails;
            if ($videoDetails != null) {
              $videoDetails.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "videoDetails=" + videoDetails
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.videoDetails.equals(that.videoDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= videoDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        final VideoDetails.Mapper videoDetailsFieldMapper = new VideoDetails.Mapper();

        @Override
        public @Nonnull Fragments map(ResponseReader reader, @Nonnull String conditionalType) {
          VideoDetails videoDetails = null;
          if (VideoDetails.POSSIBLE_TYPES.contains(conditionalType)) {
            videoDetails = videoDetailsFieldMapper.map(reader);
          }
          return new Fragments(videoDetails);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Item> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      /**
       * Reads __typename first, then the conditional field; the reader passes the type name to the
       * callback, which forwards it to Fragments.Mapper to choose the fragment.
       */
      @Override
      public Item map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = reader.readConditional((ResponseField.ConditionalTypeField) $responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new Item(__typename, fragments);
      }
    }
  }
}
