/*
 * Describes the Contributors GraphQL query, which reads the users field's items and nextCursor,
 * optionally narrowed by a UserFilters value. The filter may be null. Even then Variables keeps
 * the key filter, mapped to null, and its marshaller writes a null object. In the reply,
 * Data.Mapper hands the users object to Users.Mapper. That mapper reads __typename, then the items
 * list with each element decoded by Item.Mapper, then the nullable nextCursor. Each Item reads its
 * __typename and then, conditioned on that value, the ContributorDetails fragment. The marshallers
 * write the same tree back in the same order.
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
import com.melvatix.app.fragment.ContributorDetails;
import com.melvatix.app.type.UserFilters;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public final class Contributors implements Query<Contributors.Data, Contributors.Data, Contributors.Variables> {
  /**
   * Each item selects __typename because Item.Mapper uses it as the condition for reading
   * ContributorDetails. nextCursor sits on the users object beside items, not inside each item.
   */
  public static final String OPERATION_DEFINITION = "query Contributors($filter: UserFilters) {\n"
      + "  users(filters: $filter) {\n"
      + "    __typename\n"
      + "    items {\n"
      + "      __typename\n"
      + "      ...ContributorDetails\n"
      + "    }\n"
      + "    nextCursor\n"
      + "  }\n"
      + "}";

  /**
   * The ContributorDetails definition is appended so the document declares the fragment that
   * ...ContributorDetails spreads.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION + "\n"
      + ContributorDetails.FRAGMENT_DEFINITION;

  public static final String OPERATION_ID = "172f779af080e37cb984e09d0fea2da32df44c3233cc4190f67bb68680730a64";

  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "Contributors";
    }
  };

  private final Contributors.Variables variables;

  /**
   * Takes no null check: $filter carries no ! in OPERATION_DEFINITION, so null is an accepted
   * value.
   */
  public Contributors(@Nullable UserFilters filter) {
    variables = new Contributors.Variables(filter);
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
  public Contributors.Data wrapData(Contributors.Data data) {
    return data;
  }

  @Override
  public Contributors.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Contributors.Data> responseFieldMapper() {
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
   * build() never throws. If filter(...) was never called, the filter stays null and the built
   * Contributors carries a null filter.
   */
  public static final class Builder {
    private @Nullable UserFilters filter;

    Builder() {
    }

    public Builder filter(@Nullable UserFilters filter) {
      this.filter = filter;
      return this;
    }

    public Contributors build() {
      return new Contributors(filter);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final @Nullable UserFilters filter;

    /**
     * Insertion-ordered, with exactly one entry, filter. That entry is present even when its value
     * is null, so valueMap().containsKey("filter") is true for every instance.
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
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // When no filter was given, an explicit null is written for the key instead of leaving
          // the key out.
          writer.writeObject("filter", filter != null ? filter.marshaller() : null);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The GraphQL argument is named filters while the variable is named filter. The map binds one
     * to the other by name, so both spellings must stay exactly as written.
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
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= users.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Users.Mapper usersFieldMapper = new Users.Mapper();

      @Override
      public Data map(ResponseReader reader) {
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

    public Users(@Nonnull String __typename, @Nonnull List<Item> items,
        @Nullable String nextCursor) {
      this.__typename = Utils.checkNotNull(__typename, "__typename can't be null");
      // Only the list reference is checked; its elements are not checked here.
      this.items = Utils.checkNotNull(items, "items can't be null");
      // Stored without a check, since null is an allowed value for the cursor.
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
          // The list writer walks items in their stored order, and each Item marshals itself as
          // one list element.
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
        $toString = "Users{"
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
      if (o instanceof Users) {
        Users that = (Users) o;
        // nextCursor is compared null-safely: two nulls are equal, while a null and a string are
        // not.
        return this.__typename.equals(that.__typename)
         && this.items.equals(that.items)
         && ((this.nextCursor == null) ? (that.nextCursor == null) : this.nextCursor.equals(that.nextCursor));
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
        h ^= items.hashCode();
        h *= 1000003;
        // A null nextCursor adds 0 to the last XOR. With __typename hash a and items hash b, the
        // result is then (((1000003 ^ a) * 1000003) ^ b) * 1000003.
        h ^= (nextCursor == null) ? 0 : nextCursor.hashCode();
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
        // readList runs the ListReader once per element. Each element is read as an object through
        // the single shared itemFieldMapper, and the results come back as a List<Item>.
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
        // Read after items, following $responseFields order; a null in the reply yields a null
        // cursor.
        final String nextCursor = reader.readString($responseFields[2]);
        return new Users(__typename, items, nextCursor);
      }
    }
  }

  public static class Item {
    /**
     * The conditional entry lists PublicProfile as the type under which the fragment fields are
     * read.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("PublicProfile"))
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
          // The fragment writes into the same writer, so its fields sit beside __typename in the
          // item's own object.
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
        // With __typename hash a and fragments hash b, the result is ((1000003 ^ a) * 1000003) ^
        // b, and int overflow wraps silently.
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
     * Groups the fragment views decoded from one Item; ContributorDetails is the only one.
     */
    public static class Fragments {
      final @Nonnull ContributorDetails contributorDetails;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public Fragments(@Nonnull ContributorDetails contributorDetails) {
        this.contributorDetails = Utils.checkNotNull(contributorDetails, "contributorDetails can't be null");
      }

      public @Nonnull ContributorDetails contributorDetails() {
        return this.contributorDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final ContributorDetails $contributorDetails = contributorDetails;
            if ($contributorDetails != null) {
              $contributorDetails.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "contributorDetails=" + contributorDetails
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
          return this.contributorDetails.equals(that.contributorDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= contributorDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        final ContributorDetails.Mapper contributorDetailsFieldMapper = new ContributorDetails.Mapper();

        @Override
        public @Nonnull Fragments map(ResponseReader reader, @Nonnull String conditionalType) {
          // contributorDetails stays null unless conditionalType is listed in
          // ContributorDetails.POSSIBLE_TYPES. Only then does the fragment mapper read from the
          // item's own reader.
          ContributorDetails contributorDetails = null;
          if (ContributorDetails.POSSIBLE_TYPES.contains(conditionalType)) {
            contributorDetails = contributorDetailsFieldMapper.map(reader);
          }
          return new Fragments(contributorDetails);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Item> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Item map(ResponseReader reader) {
        // __typename is read first, matching entry 0 of $responseFields, before the conditional
        // entry at index 1.
        final String __typename = reader.readString($responseFields[0]);
        // The callback receives the conditional type string and a reader on the same item object,
        // and passes both to the shared Fragments.Mapper.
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
