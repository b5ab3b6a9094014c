/*
 * Wraps the GraphQL query series for the Apollo client. It takes an optional SeriesFilters input
 * and returns an object with a list of items and a nullable nextCursor string; each item carries
 * the fields of the SeriesDetails fragment. The constructor or Builder stores the filter in
 * Variables, and the client sends QUERY_DOCUMENT, which includes the fragment's definition.
 * Parsing runs top-down: Data.Mapper reads series with Series1.Mapper, which reads each list
 * element with Item.Mapper. Item.Mapper reads __typename and passes that type name to
 * Fragments.Mapper, which decides whether to map SeriesDetails. Each level's marshaller writes the
 * same fields back through the same ResponseField arrays.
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
import com.melvatix.app.fragment.SeriesDetails;
import com.melvatix.app.type.SeriesFilters;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public final class Series implements Query<Series.Data, Series.Data, Series.Variables> {
  /**
   * $filter has no !, so it may be null. The field argument is named filters while the variable is
   * named filter, and Data.$responseFields repeats that pairing.
   */
  public static final String OPERATION_DEFINITION = "query Series($filter: SeriesFilters) {\n"
      + "  series(filters: $filter) {\n"
      + "    __typename\n"
      + "    items {\n"
      + "      __typename\n"
      + "      ...SeriesDetails\n"
      + "    }\n"
      + "    nextCursor\n"
      + "  }\n"
      + "}";

  /**
   * The ...SeriesDetails spread resolves only if the fragment definition is in the same document,
   * so its text is appended after a newline.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION + "\n"
      + SeriesDetails.FRAGMENT_DEFINITION;

  /**
   * Opaque constant returned by operationId(); it is not recomputed when the definition or
   * fragment text changes.
   */
  public static final String OPERATION_ID = "b5949ae605a1252f5d4e3eb8a17ceedf01a7c7d06d360dbc44ab8d66d01eef1e";

  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "Series";
    }
  };

  private final Series.Variables variables;

  /**
   * No null check: a null filter is allowed and is still stored in Variables.
   */
  public Series(@Nullable SeriesFilters filter) {
    variables = new Series.Variables(filter);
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
  public Series.Data wrapData(Series.Data data) {
    return data;
  }

  @Override
  public Series.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Series.Data> responseFieldMapper() {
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
   * Mutable and unsynchronized. Every field is optional, so a builder with no calls yields a query
   * with a null filter.
   */
  public static final class Builder {
    private @Nullable SeriesFilters filter;

    Builder() {
    }

    public Builder filter(@Nullable SeriesFilters filter) {
      this.filter = filter;
      return this;
    }

    /**
     * Never throws, because the filter is optional.
     */
    public Series build() {
      return new Series(filter);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final @Nullable SeriesFilters filter;

    /**
     * Insertion-ordered and filled once in the constructor; transient, so Java serialization skips
     * it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@Nullable SeriesFilters filter) {
      this.filter = filter;
      // The entry is added even when filter is null, so valueMap() always holds exactly one key.
      this.valueMap.put("filter", filter);
    }

    public @Nullable SeriesFilters filter() {
      return filter;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view; callers cannot add or replace variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // A null filter goes to the writer as null. Otherwise the filter object's own marshaller
          // writes its fields under the "filter" key.
          writer.writeObject("filter", filter != null ? filter.marshaller() : null);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Describes series as a required object whose filters argument is bound to the variable named
     * filter. Map and marshaller both use index 0 of this array.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("series", "series", new UnmodifiableMapBuilder<String, Object>(1)
        .put("filters", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "filter")
        .build())
      .build(), false)
    };

    final @Nonnull Series1 series;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Enforces the required field, so Data.Mapper throws if the reader yields null for series.
     */
    public Data(@Nonnull Series1 series) {
      this.series = Utils.checkNotNull(series, "series can't be null");
    }

    public @Nonnull Series1 series() {
      return this.series;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], series.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "series=" + series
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
        return this.series.equals(that.series);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Single-field case of the combining pattern: 1 * 1000003, then XOR the series hash.
        h ^= series.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One child mapper is reused for every map call on this Data.Mapper.
       */
      final Series1.Mapper series1FieldMapper = new Series1.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final Series1 series = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Series1>() {
          @Override
          public Series1 read(ResponseReader reader) {
            return series1FieldMapper.map(reader);
          }
        });
        return new Data(series);
      }
    }
  }

  public static class Series1 {
    /**
     * Index order is the read and write order: __typename, then the required items list, then
     * nextCursor (optional flag true).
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

    public Series1(@Nonnull String __typename, @Nonnull List<Item> items,
        @Nullable String nextCursor) {
      this.__typename = Utils.checkNotNull(__typename, "__typename can't be null");
      // items must be non-null, but an empty list is accepted and round-trips as empty.
      this.items = Utils.checkNotNull(items, "items can't be null");
      // May be null; the descriptor marks the field optional.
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
          // Each element is written as a nested object through its own marshaller, in list order.
          writer.writeList($responseFields[1], new ResponseWriter.ListWriter() {
            @Override
            public void write(ResponseWriter.ListItemWriter listItemWriter) {
              for (Item $item : items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          // Passes nextCursor as is, so a null cursor is written as null.
          writer.writeString($responseFields[2], nextCursor);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Series1{"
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
      if (o instanceof Series1) {
        Series1 that = (Series1) o;
        return this.__typename.equals(that.__typename)
         && this.items.equals(that.items)
         && ((this.nextCursor == null) ? (that.nextCursor == null) : this.nextCursor.equals(that.nextCursor));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // For three fields the steps repeat: h = (((1000003 ^ a) * 1000003 ^ b) * 1000003) ^ c.
        // int multiplication wraps on overflow without error.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= items.hashCode();
        h *= 1000003;
        // A null cursor contributes 0, which keeps the hash consistent with equals treating two
        // nulls as equal.
        h ^= (nextCursor == null) ? 0 : nextCursor.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Series1> {
      /**
       * One Item mapper is shared by every element of the list.
       */
      final Item.Mapper itemFieldMapper = new Item.Mapper();

      @Override
      public Series1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readList calls this reader once per element, and each element is read as an object
        // through the shared Item mapper.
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
        // Read after the list, matching the descriptor order; null when the response has no
        // cursor.
        final String nextCursor = reader.readString($responseFields[2]);
        return new Series1(__typename, items, nextCursor);
      }
    }
  }

  public static class Item {
    /**
     * Both entries use the __typename key. The first reads it as a string; the second is a
     * conditional fragment field limited to the type Series, and its reader receives that type
     * name.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Series"))
    };

    final @Nonnull String __typename;

    /**
     * Holds the fragment data; reachable only through fragments().
     */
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
          // The fragment's fields go straight into this item's writer rather than under a separate
          // key, mirroring how the spread places them inline in the query.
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
     * Groups the fragment data spread into one item; the only fragment here is SeriesDetails.
     */
    public static class Fragments {
      final @Nonnull SeriesDetails seriesDetails;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public Fragments(@Nonnull SeriesDetails seriesDetails) {
        this.seriesDetails = Utils.checkNotNull(seriesDetails, "seriesDetails can't be null");
      }

      public @Nonnull SeriesDetails seriesDetails() {
        return this.seriesDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Delegates to SeriesDetails' own marshaller, which writes into the same writer as the
            // item.
            final SeriesDetails $seriesDetails = seriesDetails;
            if ($seriesDetails != null) {
              $seriesDetails.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "seriesDetails=" + seriesDetails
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
          return this.seriesDetails.equals(that.seriesDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= seriesDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        final SeriesDetails.Mapper seriesDetailsFieldMapper = new SeriesDetails.Mapper();

        /**
         * conditionalType is the item's type name, passed in from readConditional. SeriesDetails
         * is mapped only when that name is in SeriesDetails.POSSIBLE_TYPES; otherwise null reaches
         * the Fragments constructor, whose null check throws.
         */
        @Override
        public @Nonnull Fragments map(ResponseReader reader, @Nonnull String conditionalType) {
          SeriesDetails seriesDetails = null;
          if (SeriesDetails.POSSIBLE_TYPES.contains(conditionalType)) {
            // The reader passed in is the item's own reader, so the fragment mapper reads its
            // fields from the same object.
            seriesDetails = seriesDetailsFieldMapper.map(reader);
          }
          return new Fragments(seriesDetails);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Item> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Item map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readConditional hands the callback the type name along with the reader, so
        // Fragments.Mapper can choose which fragments apply. The cast matches the forFragment
        // descriptor at index 1.
        final Fragments fragments = reader.readConditional((ResponseField.ConditionalTypeField) $responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        // Both parts must be non-null, or the Item constructor throws.
        return new Item(__typename, fragments);
      }
    }
  }
}
