/*
 * Defines a GraphQL query with no variables that fetches a list of countries, each with an id and
 * a name, and maps the response into an immutable Data holding Country objects.
 * responseFieldMapper() supplies a Data.Mapper, which reads the countries list and hands each
 * element to Country.Mapper. marshaller() on each type writes the same fields back through the
 * shared $responseFields descriptors. Query instances carry no state of their own, so any two
 * Countries queries are interchangeable.
 */
package com.melvatix.app.queries;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.List;

import javax.annotation.Nonnull;

public final class Countries implements Query<Countries.Data, Countries.Data, Operation.Variables> {
  public static final String OPERATION_DEFINITION = "query Countries {\n"
      + "  countries {\n"
      + "    __typename\n"
      + "    id\n"
      + "    name\n"
      + "  }\n"
      + "}";

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  public static final String OPERATION_ID = "27a739a0aa29814851bd02d734a5552f21a2e6bc4159fae56ecd0ff39e388fb6";

  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "Countries";
    }
  };

  /**
   * The query declares no variables, so it uses the shared empty instance and writes nothing for
   * input.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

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
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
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
   * There is nothing to set, so build() is the same as calling the default constructor.
   */
  public static final class Builder {
    Builder() {
    }

    public Countries build() {
      return new Countries();
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The single descriptor is a non-optional object list; the mapper and the marshaller both read
     * index 0.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObjectList("countries", "countries", null, false)
    };

    final @Nonnull List<Country> countries;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nonnull List<Country> countries) {
      this.countries = Utils.checkNotNull(countries, "countries can't be null");
    }

    public @Nonnull List<Country> countries() {
      return this.countries;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeList($responseFields[0], new ResponseWriter.ListWriter() {
            @Override
            public void write(ResponseWriter.ListItemWriter listItemWriter) {
              // Writes countries in list order, so a round trip through the mapper keeps the same
              // order.
              for (Country $item : countries) {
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
        $toString = "Data{"
          + "countries=" + countries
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
        return this.countries.equals(that.countries);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: with no cached value, h = 1 * 1000003 = 1000003, then XOR countries.hashCode(),
      // the list's hash over its elements in order. The value is stored before the flag, so a
      // reader that sees the flag also sees the value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= countries.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Country.Mapper countryFieldMapper = new Country.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readList calls the ListReader once per element. Each element is an object, so it is
        // opened with readObject and mapped by the one Country.Mapper held in countryFieldMapper.
        final List<Country> countries = reader.readList($responseFields[0], new ResponseReader.ListReader<Country>() {
          @Override
          public Country read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Country>() {
              @Override
              public Country read(ResponseReader reader) {
                return countryFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(countries);
      }
    }
  }

  public static class Country {
    /**
     * Order matters: the marshaller and the mapper both reach __typename, id and name by indexes
     * 0, 1 and 2. All three are marked not optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false),
      ResponseField.forInt("id", "id", null, false),
      ResponseField.forString("name", "name", null, false)
    };

    final @Nonnull String __typename;

    /**
     * id is read with readInt into a primitive, so this field cannot be null.
     */
    final int id;

    final @Nonnull String name;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Country(@Nonnull String __typename, int id, @Nonnull String name) {
      this.__typename = Utils.checkNotNull(__typename, "__typename can't be null");
      this.id = id;
      this.name = Utils.checkNotNull(name, "name can't be null");
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public int id() {
      return this.id;
    }

    public @Nonnull String name() {
      return this.name;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], name);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Country{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Country) {
        Country that = (Country) o;
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && this.name.equals(that.name);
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
        // id is XORed in as its raw int value, not through a hash call. With __typename and name
        // fixed, ids 4 and 5 differ in the lowest bit, so h differs there before the next multiply
        // by 1000003 spreads the change.
        h ^= id;
        h *= 1000003;
        h ^= name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Country> {
      @Override
      public Country map(ResponseReader reader) {
        // Reads fields in the same order as the descriptors and as the selection set in
        // OPERATION_DEFINITION.
        final String __typename = reader.readString($responseFields[0]);
        final int id = reader.readInt($responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        return new Country(__typename, id, name);
      }
    }
  }
}
