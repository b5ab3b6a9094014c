/*
 * Builds a GraphQL query that fetches a users list, narrowed by an optional UserFilters value, and
 * turns the response into immutable Data, Users and Item objects. A query is created from a
 * filter, which Variables holds both as a typed field and in an ordered map for the request.
 * queryDocument() returns the operation text with the ContributorFullDetails fragment text
 * appended. On a response, responseFieldMapper() gives a Data.Mapper that hands each nested object
 * to the next mapper down, from users to items to the fragment. Each model's marshaller writes its
 * fields back through the same ResponseField descriptors the mappers read, so each type keeps one
 * field list for both directions.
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
import com.melvatix.app.fragment.ContributorFullDetails;
import com.melvatix.app.type.UserFilters;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Uses the same type for data and wrapped data, since wrapData returns its argument unchanged.
 */
public final class ContributorsInfo implements Query<ContributorsInfo.Data, ContributorsInfo.Data, ContributorsInfo.Variables> {
  /**
   * The $filter variable has no "!", so it is nullable, which matches the constructor accepting a
   * null filter. The fragment spread inside items needs the fragment definition, which this string
   * does not hold on its own.
   */
  public static final String OPERATION_DEFINITION = "query ContributorsInfo($filter: UserFilters) {\n"
      + "  users(filters: $filter) {\n"
      + "    __typename\n"
      + "    items {\n"
      + "      __typename\n"
      + "      ...ContributorFullDetails\n"
      + "    }\n"
      + "  }\n"
      + "}";

  /**
   * Appends ContributorFullDetails.FRAGMENT_DEFINITION after a newline so the
   * ...ContributorFullDetails spread resolves within one document; queryDocument() returns this
   * string, not OPERATION_DEFINITION.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION + "\n"
      + ContributorFullDetails.FRAGMENT_DEFINITION;

  public static final String OPERATION_ID = "936c289d803a3eaa64a6e29a1216acea17490d92326b24123b1946e334879e67";

  /**
   * One shared, stateless instance, so every query object reports the same name without allocating
   * one.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ContributorsInfo";
    }
  };

  private final ContributorsInfo.Variables variables;

  /**
   * The filter may be null; it is stored as the single Variables entry either way, so the "filter"
   * key is always present in valueMap.
   */
  public ContributorsInfo(@Nullable UserFilters filter) {
    variables = new ContributorsInfo.Variables(filter);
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
  public ContributorsInfo.Data wrapData(ContributorsInfo.Data data) {
    return data;
  }

  @Override
  public ContributorsInfo.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<ContributorsInfo.Data> responseFieldMapper() {
    // Returns a new mapper on each call; each one builds its own nested Users and Item mappers.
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
   * Setting a filter is optional; build() with nothing set gives the same query as new
   * ContributorsInfo(null).
   */
  public static final class Builder {
    private @Nullable UserFilters filter;

    Builder() {
    }

    public Builder filter(@Nullable UserFilters filter) {
      this.filter = filter;
      return this;
    }

    public ContributorsInfo build() {
      return new ContributorsInfo(filter);
    }
  }

  /**
   * Keeps the variables in two forms: the typed filter field used by marshaller() and a
   * name-to-value map returned by valueMap().
   */
  public static final class Variables extends Operation.Variables {
    private final @Nullable UserFilters filter;

    /**
     * LinkedHashMap keeps variable names in insertion order; transient leaves the map out of Java
     * serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@Nullable UserFilters filter) {
      this.filter = filter;
      this.valueMap.put("filter", filter);
    }

    public @Nullable UserFilters filter() {
      return filter;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view of the internal map, so callers cannot add or remove variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // A null filter is written as an explicit null under "filter" rather than being left
          // out; otherwise the filter's own marshaller writes its fields.
          writer.writeObject("filter", filter != null ? filter.marshaller() : null);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Index 0 describes the users field and its argument map: the "filters" argument takes its
     * value from the variable named "filter", that is $filter. The mapper and the marshaller both
     * look this entry up by index, so adding fields means keeping both in step.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("users", "users", new UnmodifiableMapBuilder<String, Object>(1)
        .put("filters", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "filter")
        .build())
      .build(), false)
    };

    final @Nonnull Users users;

    /**
     * Lazily built caches for toString() and hashCode(). volatile makes a value written by one
     * thread visible to others. A race only makes two threads compute the same result, since the
     * fields the value is built from are final.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nonnull Users users) {
      this.users = Utils.checkNotNull(users, "users can't be null");
    }

    public @Nonnull Users users() {
      return this.users;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], users.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "users=" + users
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
        return this.users.equals(that.users);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The value is stored before the flag is set, so a thread that reads the flag as true also
      // sees the stored value. Example: h = 1 * 1000003 = 1000003, then XOR users.hashCode().
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= users.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reuses one Users.Mapper across every map() call on this instance.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Users.Mapper usersFieldMapper = new Users.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject gives the callback a nested reader positioned on the users object, and the
        // callback delegates to usersFieldMapper.
        final Users users = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Users>() {
          @Override
          public Users read(ResponseReader reader) {
            return usersFieldMapper.map(reader);
          }
        });
        return new Data(users);
      }
    }
  }

  public static class Users {
    /**
     * __typename comes first, then items. The last argument, false, marks each field as not
     * optional, matching the null checks in the constructor.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false),
      ResponseField.forObjectList("items", "items", null, false)
    };

    final @Nonnull String __typename;

    final @Nonnull List<Item> items;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Users(@Nonnull String __typename, @Nonnull List<Item> items) {
      this.__typename = Utils.checkNotNull(__typename, "__typename can't be null");
      this.items = Utils.checkNotNull(items, "items can't be null");
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nonnull List<Item> items() {
      return this.items;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Writes items in list order, each through its own marshaller, so the order the mapper
          // read is kept.
          writer.writeList($responseFields[1], new ResponseWriter.ListWriter() {
            @Override
            public void write(ResponseWriter.ListItemWriter listItemWriter) {
              for (Item $item : items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Users{"
          + "__typename=" + __typename + ", "
          + "items=" + items
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Users) {
        Users that = (Users) o;
        return this.__typename.equals(that.__typename)
         && this.items.equals(that.items);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Each step multiplies by 1000003, with int overflow wrapping, and XORs in the next
        // field's hash. Swapping __typename and items would give a different result, so the field
        // order is part of the value.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= items.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Users> {
      final Item.Mapper itemFieldMapper = new Item.Mapper();

      @Override
      public Users map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readList calls read once per element; each element is an object, so the ListItemReader
        // opens it and itemFieldMapper maps it.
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
        return new Users(__typename, items);
      }
    }
  }

  public static class Item {
    /**
     * Both descriptors use the __typename response name. Index 0 reads it as a string; index 1 is
     * a fragment condition listing "PublicProfile" as a type the item can take, which
     * readConditional uses to pick fragments.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("PublicProfile"))
    };

    final @Nonnull String __typename;

    /**
     * Holds the fragment data for this item; the item itself keeps only __typename.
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
          // Writes the fragment fields into the same writer as the item, not as a nested object,
          // because a fragment spread merges its fields into the enclosing selection.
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
     * Groups the fragments spread into an item; here there is one, ContributorFullDetails.
     */
    public static class Fragments {
      final @Nonnull ContributorFullDetails contributorFullDetails;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public Fragments(@Nonnull ContributorFullDetails contributorFullDetails) {
        this.contributorFullDetails = Utils.checkNotNull(contributorFullDetails, "contributorFullDetails can't be null");
      }

      public @Nonnull ContributorFullDetails contributorFullDetails() {
        return this.contributorFullDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final ContributorFullDetails $contributorFullDetails = contributorFullDetails;
            if ($contributorFullDetails != null) {
              $contributorFullDetails.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "contributorFullDetails=" + contributorFullDetails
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
          return this.contributorFullDetails.equals(that.contributorFullDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= contributorFullDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        final ContributorFullDetails.Mapper contributorFullDetailsFieldMapper = new ContributorFullDetails.Mapper();

        @Override
        public @Nonnull Fragments map(ResponseReader reader, @Nonnull String conditionalType) {
          ContributorFullDetails contributorFullDetails = null;
          if (ContributorFullDetails.POSSIBLE_TYPES.contains(conditionalType)) {
            contributorFullDetails = contributorFullDetailsFieldMapper.map(reader);
          }
          return new Fragments(contributorFullDetails);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Item> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Item map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The cast is needed because readConditional takes a ConditionalTypeField while the array
        // is typed as plain ResponseField. Index 1 must stay the forFragment entry or the cast
        // throws ClassCastException.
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
