/*
 * Describes the GraphQL query that fetches tags for the Apollo client: the query text, an optional
 * TagFilters variable, and the types the reply is parsed into. A caller creates Tags with a filter
 * or with null, and the client marshals variables() under the key "filter". responseFieldMapper()
 * reads the reply as Data, then Tags1, then a list of Item, with each level's Mapper handing
 * nested readers to the next. Tags1 carries the items and a nullable nextCursor; Item carries id,
 * text, and the optional imageUrl and isSubscribed. Each response type has final fields, writes
 * itself back through marshaller() in its $responseFields order, and caches toString and hashCode
 * after the first call.
 */
package com.melvatix.app.queries;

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
import com.melvatix.app.type.TagFilters;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public final class Tags implements Query<Tags.Data, Tags.Data, Tags.Variables> {
  /**
   * $filter has no "!", so the variable is optional, which is why the constructor and the Builder
   * accept null. The argument is named filters while the variable is filter, matching the argument
   * map in Data.$responseFields.
   */
  public static final String OPERATION_DEFINITION = "query Tags($filter: TagFilters) {\n"
      + "  tags(filters: $filter) {\n"
      + "    __typename\n"
      + "    items {\n"
      + "      __typename\n"
      + "      id\n"
      + "      text\n"
      + "      imageUrl\n"
      + "      isSubscribed\n"
      + "    }\n"
      + "    nextCursor\n"
      + "  }\n"
      + "}";

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * operationId() returns this fixed literal unchanged.
   */
  public static final String OPERATION_ID = "9371ae35a2e6e03154507a15df08ff2e658c8f02dce04b271afb7f90773adc34";

  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "Tags";
    }
  };

  private final Tags.Variables variables;

  /**
   * Unlike a required input, there is no null check here: a null filter is stored and later
   * written as null.
   */
  public Tags(@Nullable TagFilters filter) {
    variables = new Tags.Variables(filter);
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
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // Each call builds a fresh chain: a Data.Mapper holding a Tags1.Mapper, which in turn holds an
    // Item.Mapper.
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
   * build() has no failure case: a filter never set stays null, which gives the same query as new
   * Tags(null).
   */
  public static final class Builder {
    private @Nullable TagFilters filter;

    Builder() {
    }

    public Builder filter(@Nullable TagFilters filter) {
      this.filter = filter;
      return this;
    }

    public Tags build() {
      return new Tags(filter);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final @Nullable TagFilters filter;

    /**
     * LinkedHashMap accepts null values, so with no filter valueMap() still holds one entry,
     * {filter=null}.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@Nullable TagFilters filter) {
      this.filter = filter;
      // The key is added even when filter is null, so valueMap() always has exactly one entry.
      this.valueMap.put("filter", filter);
    }

    public @Nullable TagFilters filter() {
      return filter;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view; attempts to modify it throw UnsupportedOperationException.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // A null filter is written as an explicit null under "filter" instead of calling
          // marshaller() on it, which would throw.
          writer.writeObject("filter", filter != null ? filter.marshaller() : null);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Describes the single field "tags". Its filters argument is bound to the variable filter, and
     * false marks the field as not optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("tags", "tags", new UnmodifiableMapBuilder<String, Object>(1)
        .put("filters", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "filter")
        .build())
      .build(), false)
    };

    final @Nonnull Tags1 tags;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nonnull Tags1 tags) {
      this.tags = Utils.checkNotNull(tags, "tags can't be null");
    }

    public @Nonnull Tags1 tags() {
      return this.tags;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], tags.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "tags=" + tags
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
        return this.tags.equals(that.tags);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // h = 1 * 1000003, then XORed with the Tags1 hash, which itself folds in the items list;
        // the result is stored once and reused.
        h ^= tags.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Tags1.Mapper tags1FieldMapper = new Tags1.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Reads the "tags" object through the shared Tags1.Mapper; the Data constructor rejects a
        // null result.
        final Tags1 tags = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Tags1>() {
          @Override
          public Tags1 read(ResponseReader reader) {
            return tags1FieldMapper.map(reader);
          }
        });
        return new Data(tags);
      }
    }
  }

  public static class Tags1 {
    /**
     * Order: __typename, items, nextCursor, and both the mapper and the marshaller follow it. Only
     * nextCursor is marked optional.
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

    public Tags1(@Nonnull String __typename, @Nonnull List<Item> items,
        @Nullable String nextCursor) {
      this.__typename = Utils.checkNotNull(__typename, "__typename can't be null");
      // The list reference is checked for null and then stored directly; an empty list is
      // accepted.
      this.items = Utils.checkNotNull(items, "items can't be null");
      // nextCursor may be null and is stored without any check.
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
          // Walks items in list order and lets each Item marshal itself, so an empty list is
          // written as a list with no entries.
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
        $toString = "Tags1{"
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
      if (o instanceof Tags1) {
        Tags1 that = (Tags1) o;
        // items is compared with List.equals, element by element in order. nextCursor is compared
        // null-aware: two null cursors are equal, while null and "abc" are not.
        return this.__typename.equals(that.__typename)
         && this.items.equals(that.items)
         && ((this.nextCursor == null) ? (that.nextCursor == null) : this.nextCursor.equals(that.nextCursor));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each step multiplies by 1000003 and XORs in one field. A null nextCursor XORs in 0, so its
      // step only multiplies.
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

    public static final class Mapper implements ResponseFieldMapper<Tags1> {
      final Item.Mapper itemFieldMapper = new Item.Mapper();

      @Override
      public Tags1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readList calls this reader once per element; each element is read as an object whose
        // nested reader goes to the shared Item.Mapper.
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
        // Read after the list, following the $responseFields order.
        final String nextCursor = reader.readString($responseFields[2]);
        return new Tags1(__typename, items, nextCursor);
      }
    }
  }

  public static class Item {
    /**
     * __typename, id and text are required. imageUrl and isSubscribed are marked optional, which
     * is why they use nullable types, String and the boxed Boolean.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false),
      ResponseField.forInt("id", "id", null, false),
      ResponseField.forString("text", "text", null, false),
      ResponseField.forString("imageUrl", "imageUrl", null, true),
      ResponseField.forBoolean("isSubscribed", "isSubscribed", null, true)
    };

    final @Nonnull String __typename;

    final int id;

    final @Nonnull String text;

    final @Nullable String imageUrl;

    /**
     * The boxed type allows three states, true, false and null; null is kept through equals,
     * hashCode and marshaller().
     */
    final @Nullable Boolean isSubscribed;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Item(@Nonnull String __typename, int id, @Nonnull String text, @Nullable String imageUrl,
        @Nullable Boolean isSubscribed) {
      // __typename and text are checked for null, id is a primitive, and the two optional fields
      // are taken as given.
      this.__typename = Utils.checkNotNull(__typename, "__typename can't be null");
      this.id = id;
      this.text = Utils.checkNotNull(text, "text can't be null");
      this.imageUrl = imageUrl;
      this.isSubscribed = isSubscribed;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public int id() {
      return this.id;
    }

    public @Nonnull String text() {
      return this.text;
    }

    public @Nullable String imageUrl() {
      return this.imageUrl;
    }

    public @Nullable Boolean isSubscribed() {
      return this.isSubscribed;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], text);
          // The optional values are passed through as they are, null included.
          writer.writeString($responseFields[3], imageUrl);
          writer.writeBoolean($responseFields[4], isSubscribed);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Item{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "text=" + text + ", "
          + "imageUrl=" + imageUrl + ", "
          + "isSubscribed=" + isSubscribed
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
        // imageUrl and isSubscribed are compared null-aware, so two Items that both lack an
        // imageUrl can still be equal.
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && this.text.equals(that.text)
         && ((this.imageUrl == null) ? (that.imageUrl == null) : this.imageUrl.equals(that.imageUrl))
         && ((this.isSubscribed == null) ? (that.isSubscribed == null) : this.isSubscribed.equals(that.isSubscribed));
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
        // id is XORed in directly, so an id of 0 leaves h unchanged at this step. A null imageUrl
        // or isSubscribed also contributes 0.
        h ^= id;
        h *= 1000003;
        h ^= text.hashCode();
        h *= 1000003;
        h ^= (imageUrl == null) ? 0 : imageUrl.hashCode();
        h *= 1000003;
        h ^= (isSubscribed == null) ? 0 : isSubscribed.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Item> {
      @Override
      public Item map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Values are read in $responseFields order and passed straight to the constructor, which
        // rejects a null __typename or text.
        final int id = reader.readInt($responseFields[1]);
        final String text = reader.readString($responseFields[2]);
        final String imageUrl = reader.readString($responseFields[3]);
        final Boolean isSubscribed = reader.readBoolean($responseFields[4]);
        return new Item(__typename, id, text, imageUrl, isSubscribed);
      }
    }
  }
}
