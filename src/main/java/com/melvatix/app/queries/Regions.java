/*
 * Describes a GraphQL query that takes an integer country and returns a list of regions, each with
 * __typename, id, name and an optional parentId. A caller creates Regions with the country, either
 * directly or through Builder, and the client sends queryDocument() together with variables().
 * responseFieldMapper() then builds Data by reading the "regions" list and mapping every element
 * with one shared Region.Mapper. Data.marshaller writes the list back element by element in the
 * same order. Data and Region cannot be changed once built, and their toString and hashCode are
 * computed once and cached.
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

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public final class Regions implements Query<Regions.Data, Regions.Data, Regions.Variables> {
  /**
   * $country is a non-null Int!, which matches the primitive int on the Java side, since that can
   * never be null.
   */
  public static final String OPERATION_DEFINITION = "query Regions($country: Int!) {\n"
      + "  regions(country: $country) {\n"
      + "    __typename\n"
      + "    id\n"
      + "    name\n"
      + "    parentId\n"
      + "  }\n"
      + "}";

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  public static final String OPERATION_ID = "67cc3e2d9f784a46cfc175355da17a45f126a4f5c167b65268ab56b5c935d6f6";

  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "Regions";
    }
  };

  private final Regions.Variables variables;

  /**
   * No null check is needed because country is a primitive.
   */
  public Regions(int country) {
    variables = new Regions.Variables(country);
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
  public Regions.Variables variables() {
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

  public static final class Builder {
    /**
     * Defaults to 0 when country(...) is never called; build() does not check for that, so such a
     * query asks for country 0.
     */
    private int country;

    Builder() {
    }

    public Builder country(int country) {
      this.country = country;
      return this;
    }

    public Regions build() {
      return new Regions(country);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final int country;

    /**
     * Stores the int boxed as an Integer under the variable name "country", and callers see it
     * read-only through valueMap().
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(int country) {
      this.country = country;
      this.valueMap.put("country", country);
    }

    public int country() {
      return country;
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
          // Written as a GraphQL Int under the same name as the valueMap key.
          writer.writeInt("country", country);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * forObjectList marks "regions" as a non-optional list of objects, and its country argument
     * refers to the operation variable named country.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObjectList("regions", "regions", new UnmodifiableMapBuilder<String, Object>(1)
        .put("country", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "country")
        .build())
      .build(), false)
    };

    final @Nonnull List<Region> regions;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nonnull List<Region> regions) {
      // The given list reference is stored as is, without a copy, and regions() returns that same
      // reference.
      this.regions = Utils.checkNotNull(regions, "regions can't be null");
    }

    public @Nonnull List<Region> regions() {
      return this.regions;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Each Region writes itself through its own marshaller, in list order; an empty regions
          // list writes an empty list.
          writer.writeList($responseFields[0], new ResponseWriter.ListWriter() {
            @Override
            public void write(ResponseWriter.ListItemWriter listItemWriter) {
              for (Region $item : regions) {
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
          + "regions=" + regions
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
        return this.regions.equals(that.regions);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Example: for an empty list, List.hashCode() is 1, so h = 1000003 ^ 1 = 1000002.
        h ^= regions.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Region.Mapper regionFieldMapper = new Region.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readList calls the ListReader once per element, and each element is read as an object
        // and mapped by the single regionFieldMapper that this Mapper keeps.
        final List<Region> regions = reader.readList($responseFields[0], new ResponseReader.ListReader<Region>() {
          @Override
          public Region read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Region>() {
              @Override
              public Region read(ResponseReader reader) {
                return regionFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(regions);
      }
    }
  }

  public static class Region {
    /**
     * parentId is the only optional field here (the last argument is true), and all the others are
     * non-optional. The index order must stay the same as in map() and marshaller().
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false),
      ResponseField.forInt("id", "id", null, false),
      ResponseField.forString("name", "name", null, false),
      ResponseField.forInt("parentId", "parentId", null, true)
    };

    final @Nonnull String __typename;

    final int id;

    final @Nonnull String name;

    /**
     * Null when the response has no parent value, so callers must check it before unboxing.
     */
    final @Nullable Integer parentId;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Region(@Nonnull String __typename, int id, @Nonnull String name,
        @Nullable Integer parentId) {
      this.__typename = Utils.checkNotNull(__typename, "__typename can't be null");
      this.id = id;
      this.name = Utils.checkNotNull(name, "name can't be null");
      this.parentId = parentId;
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

    public @Nullable Integer parentId() {
      return this.parentId;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], name);
          // writeInt receives the boxed Integer, so a null parentId is passed on as null and is
          // never unboxed.
          writer.writeInt($responseFields[3], parentId);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Region{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "parentId=" + parentId
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Region) {
        Region that = (Region) o;
        // parentId is compared with null taken into account: two nulls are equal, while null and
        // any value are not.
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && this.name.equals(that.name)
         && ((this.parentId == null) ? (that.parentId == null) : this.parentId.equals(that.parentId));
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
        // The primitive id is mixed in as its own int value, without a hashCode call.
        h ^= id;
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        // A null parentId contributes 0, the same as Integer.valueOf(0).hashCode(), so null and 0
        // hash alike even though equals still tells them apart.
        h ^= (parentId == null) ? 0 : parentId.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Region> {
      @Override
      public Region map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int id = reader.readInt($responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        // readInt returns a boxed Integer, so a missing parentId stays null here, while the id at
        // the line above is unboxed into an int.
        final Integer parentId = reader.readInt($responseFields[3]);
        return new Region(__typename, id, name, parentId);
      }
    }
  }
}
