/*
 * Defines the ConnectAppleTV GraphQL mutation. It sends one required string, code, to the
 * appletvLoginAuthorizeCode field and reads back that field's __typename and ok flag. The
 * operation keeps the code in Variables, which exposes it in valueMap and writes it as a plain
 * string through its marshaller. After the request, Data.Mapper reads the single result object
 * through AppletvLoginAuthorizeCode.Mapper, and Data rejects a missing result. The response types
 * cache toString and hashCode after first use.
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

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nonnull;

public final class ConnectAppleTV implements Mutation<ConnectAppleTV.Data, ConnectAppleTV.Data, ConnectAppleTV.Variables> {
  /**
   * The text declares $code as String!, so the variable is required, which matches the null checks
   * in the constructor and the Builder.
   */
  public static final String OPERATION_DEFINITION = "mutation ConnectAppleTV($code: String!) {\n"
      + "  appletvLoginAuthorizeCode(code: $code) {\n"
      + "    __typename\n"
      + "    ok\n"
      + "  }\n"
      + "}";

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * Returned unchanged by operationId().
   */
  public static final String OPERATION_ID = "a761ac68aa8edbb414adee85ba853192391d85abafd8e51d1d0a83aafc60c7dc";

  /**
   * One shared instance, so name() returns the same object for every ConnectAppleTV.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ConnectAppleTV";
    }
  };

  private final ConnectAppleTV.Variables variables;

  /**
   * Fails on a null code before Variables is built, so variables() always carries the code that
   * was passed in.
   */
  public ConnectAppleTV(@Nonnull String code) {
    Utils.checkNotNull(code, "code == null");
    variables = new ConnectAppleTV.Variables(code);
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
   * The parsed Data passes through as-is, with no unwrapping step.
   */
  @Override
  public ConnectAppleTV.Data wrapData(ConnectAppleTV.Data data) {
    return data;
  }

  @Override
  public ConnectAppleTV.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<ConnectAppleTV.Data> responseFieldMapper() {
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
   * code may be left unset until build(), which throws IllegalStateException if it is still null.
   * The last call to code(...) wins.
   */
  public static final class Builder {
    private @Nonnull String code;

    Builder() {
    }

    public Builder code(@Nonnull String code) {
      this.code = code;
      return this;
    }

    public ConnectAppleTV build() {
      if (code == null) throw new IllegalStateException("code can't be null");
      return new ConnectAppleTV(code);
    }
  }

  /**
   * Holds code for code() and in valueMap under "code", the same name as $code in the definition.
   */
  public static final class Variables extends Operation.Variables {
    private final @Nonnull String code;

    /**
     * transient keeps the map out of Java serialization, and LinkedHashMap keeps insertion order.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@Nonnull String code) {
      this.code = code;
      this.valueMap.put("code", code);
    }

    public @Nonnull String code() {
      return code;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot change the variables sent.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Written as a string scalar, whereas BookmarkVideo writes its input as an object
          // through a nested marshaller.
          writer.writeString("code", code);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The argument map binds the code argument of appletvLoginAuthorizeCode to the variable named
     * code. false marks the field non-optional, so Data requires it.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("appletvLoginAuthorizeCode", "appletvLoginAuthorizeCode", new UnmodifiableMapBuilder<String, Object>(1)
        .put("code", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "code")
        .build())
      .build(), false)
    };

    final @Nonnull AppletvLoginAuthorizeCode appletvLoginAuthorizeCode;

    /**
     * Cached toString and hashCode. The other fields are final, so concurrent first calls compute
     * the same value.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nonnull AppletvLoginAuthorizeCode appletvLoginAuthorizeCode) {
      this.appletvLoginAuthorizeCode = Utils.checkNotNull(appletvLoginAuthorizeCode, "appletvLoginAuthorizeCode can't be null");
    }

    public @Nonnull AppletvLoginAuthorizeCode appletvLoginAuthorizeCode() {
      return this.appletvLoginAuthorizeCode;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], appletvLoginAuthorizeCode.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "appletvLoginAuthorizeCode=" + appletvLoginAuthorizeCode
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
        return this.appletvLoginAuthorizeCode.equals(that.appletvLoginAuthorizeCode);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The result is 1000003 XOR the hash of the result object. The flag lets a hash of 0 still
      // count as cached.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= appletvLoginAuthorizeCode.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final AppletvLoginAuthorizeCode.Mapper appletvLoginAuthorizeCodeFieldMapper = new AppletvLoginAuthorizeCode.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The ObjectReader delegates to the shared AppletvLoginAuthorizeCode.Mapper. The Data
        // constructor then rejects a null result.
        final AppletvLoginAuthorizeCode appletvLoginAuthorizeCode = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<AppletvLoginAuthorizeCode>() {
          @Override
          public AppletvLoginAuthorizeCode read(ResponseReader reader) {
            return appletvLoginAuthorizeCodeFieldMapper.map(reader);
          }
        });
        return new Data(appletvLoginAuthorizeCode);
      }
    }
  }

  public static class AppletvLoginAuthorizeCode {
    /**
     * map() and marshaller() both use these fields by index, so this order must match theirs.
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

    /**
     * Only __typename can be null-checked here, because ok is a primitive.
     */
    public AppletvLoginAuthorizeCode(@Nonnull String __typename, boolean ok) {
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
        $toString = "AppletvLoginAuthorizeCode{"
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
      if (o instanceof AppletvLoginAuthorizeCode) {
        AppletvLoginAuthorizeCode that = (AppletvLoginAuthorizeCode) o;
        return this.__typename.equals(that.__typename)
         && this.ok == that.ok;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // For __typename T and ok false, h = ((1000003 ^ T.hashCode()) * 1000003) ^ 1237, since
      // Boolean hashes false to 1237 and true to 1231.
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

    public static final class Mapper implements ResponseFieldMapper<AppletvLoginAuthorizeCode> {
      @Override
      public AppletvLoginAuthorizeCode map(ResponseReader reader) {
        // Reads __typename and then ok, in the index order of $responseFields.
        final String __typename = reader.readString($responseFields[0]);
        final boolean ok = reader.readBoolean($responseFields[1]);
        return new AppletvLoginAuthorizeCode(__typename, ok);
      }
    }
  }
}
