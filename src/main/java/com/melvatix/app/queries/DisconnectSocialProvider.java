/*
 * Describes a GraphQL mutation that takes one required SocialProvider value and returns an object
 * holding a type name and a boolean ok flag. The constructor checks the provider for null, and
 * when the operation is made through Builder, build() checks it first. Variables keeps the
 * provider object in its map, but its marshaller writes the string from provider.name() under
 * "provider". A reply becomes Data through Data.Mapper, which reads the disconnectSocialProvider
 * object through DisconnectSocialProvider1.Mapper. Both result classes do not change after
 * construction and compute toString and hashCode once, on the first call.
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
import com.melvatix.app.type.SocialProvider;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nonnull;

public final class DisconnectSocialProvider implements Mutation<DisconnectSocialProvider.Data, DisconnectSocialProvider.Data, DisconnectSocialProvider.Variables> {
  /**
   * $provider is declared non-null (SocialProvider!), which matches the null checks below. Its
   * name must equal the key that the Variables marshaller writes.
   */
  public static final String OPERATION_DEFINITION = "mutation DisconnectSocialProvider($provider: SocialProvider!) {\n"
      + "  disconnectSocialProvider(provider: $provider) {\n"
      + "    __typename\n"
      + "    ok\n"
      + "  }\n"
      + "}";

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * Returned as-is by operationId(). It does not change with the provider that is passed in.
   */
  public static final String OPERATION_ID = "46a2bf4ea304deb925b1d294a8ab59459d67a4635ff57bed8b7745b207f9aa1c";

  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "DisconnectSocialProvider";
    }
  };

  private final DisconnectSocialProvider.Variables variables;

  public DisconnectSocialProvider(@Nonnull SocialProvider provider) {
    // Fails before Variables is built, so a Variables instance made here never holds a null
    // provider.
    Utils.checkNotNull(provider, "provider == null");
    variables = new DisconnectSocialProvider.Variables(provider);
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
   * Data is the final result type, so no conversion happens.
   */
  @Override
  public DisconnectSocialProvider.Data wrapData(DisconnectSocialProvider.Data data) {
    return data;
  }

  @Override
  public DisconnectSocialProvider.Variables variables() {
    return variables;
  }

  /**
   * A new mapper is returned on each call. Nothing is shared between two parses.
   */
  @Override
  public ResponseFieldMapper<DisconnectSocialProvider.Data> responseFieldMapper() {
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
     * Starts as null. build() refuses to go on until provider(...) has set a value.
     */
    private @Nonnull SocialProvider provider;

    Builder() {
    }

    public Builder provider(@Nonnull SocialProvider provider) {
      this.provider = provider;
      return this;
    }

    public DisconnectSocialProvider build() {
      // An unset provider, or a null passed to provider(...), throws IllegalStateException here,
      // before the constructor's own null check is reached.
      if (provider == null) throw new IllegalStateException("provider can't be null");
      return new DisconnectSocialProvider(provider);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final @Nonnull SocialProvider provider;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@Nonnull SocialProvider provider) {
      this.provider = provider;
      // The map keeps the SocialProvider object itself, while the marshaller sends the string from
      // name(). So valueMap() and the written form differ in type for the same variable.
      this.valueMap.put("provider", provider);
    }

    public @Nonnull SocialProvider provider() {
      return provider;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view over the single-entry map filled in the constructor.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Sends the string returned by provider.name() as the value of "provider".
          writer.writeString("provider", provider.name());
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The field is required (false). Its argument map binds the provider argument to the variable
     * of the same name, as in disconnectSocialProvider(provider: $provider).
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("disconnectSocialProvider", "disconnectSocialProvider", new UnmodifiableMapBuilder<String, Object>(1)
        .put("provider", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "provider")
        .build())
      .build(), false)
    };

    final @Nonnull DisconnectSocialProvider1 disconnectSocialProvider;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nonnull DisconnectSocialProvider1 disconnectSocialProvider) {
      // Rejects null, so the accessor and the marshaller can use the field without a check.
      this.disconnectSocialProvider = Utils.checkNotNull(disconnectSocialProvider, "disconnectSocialProvider can't be null");
    }

    public @Nonnull DisconnectSocialProvider1 disconnectSocialProvider() {
      return this.disconnectSocialProvider;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the nested object under field 0 by handing over DisconnectSocialProvider1's
          // marshaller, which writes __typename and then ok.
          writer.writeObject($responseFields[0], disconnectSocialProvider.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "disconnectSocialProvider=" + disconnectSocialProvider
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
        // Delegates to the nested object's equals, so two Data values are equal when their type
        // names and ok flags match.
        return this.disconnectSocialProvider.equals(that.disconnectSocialProvider);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Worked value: 1 * 1000003 gives 1000003, which is then XORed with the nested object's
        // hash. The nested hash is itself memoized.
        h *= 1000003;
        h ^= disconnectSocialProvider.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Made once per Data.Mapper and reused for every read that mapper performs.
       */
      final DisconnectSocialProvider1.Mapper disconnectSocialProvider1FieldMapper = new DisconnectSocialProvider1.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The reader calls back with a reader scoped to the nested object, and the shared field
        // mapper turns it into DisconnectSocialProvider1.
        final DisconnectSocialProvider1 disconnectSocialProvider = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<DisconnectSocialProvider1>() {
          @Override
          public DisconnectSocialProvider1 read(ResponseReader reader) {
            return disconnectSocialProvider1FieldMapper.map(reader);
          }
        });
        return new Data(disconnectSocialProvider);
      }
    }
  }

  public static class DisconnectSocialProvider1 {
    /**
     * The marshaller and the mapper both use these entries by position, so reordering them changes
     * which name each value is written or read under.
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

    public DisconnectSocialProvider1(@Nonnull String __typename, boolean ok) {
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
        $toString = "DisconnectSocialProvider1{"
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
      if (o instanceof DisconnectSocialProvider1) {
        DisconnectSocialProvider1 that = (DisconnectSocialProvider1) o;
        // Compares the type name by string equality and the flag by value. Null and other classes
        // fall through to false.
        return this.__typename.equals(that.__typename)
         && this.ok == that.ok;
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
        // Worked value with ok false: Boolean.valueOf(false).hashCode() is 1237, so the result is
        // ((1000003 ^ __typename.hashCode()) * 1000003) ^ 1237 in wrapping int arithmetic.
        h ^= Boolean.valueOf(ok).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      // Later calls return this stored value without recomputing it. That holds because both
      // inputs are final.
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<DisconnectSocialProvider1> {
      @Override
      public DisconnectSocialProvider1 map(ResponseReader reader) {
        // Reads __typename and then ok. The constructor then rejects a null type name.
        final String __typename = reader.readString($responseFields[0]);
        final boolean ok = reader.readBoolean($responseFields[1]);
        return new DisconnectSocialProvider1(__typename, ok);
      }
    }
  }
}
