/*
 * Wraps the GraphQL mutation requestSmsVerificationCode, which takes a required string number and
 * returns an object with __typename and a boolean ok, for use with the Apollo client. The
 * constructor or Builder puts the number into Variables, which the client serializes through
 * valueMap or marshaller and sends along with QUERY_DOCUMENT and OPERATION_ID. On a response,
 * responseFieldMapper supplies a Data.Mapper, which reads the result object through
 * RequestSmsVerificationCode1.Mapper, which in turn reads __typename and then ok. The marshallers
 * on Data and RequestSmsVerificationCode1 write the same fields back out through the same
 * ResponseField arrays, so reading and writing use one field order.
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

public final class RequestSmsVerificationCode implements Mutation<RequestSmsVerificationCode.Data, RequestSmsVerificationCode.Data, RequestSmsVerificationCode.Variables> {
  /**
   * $number is declared String!, so GraphQL requires a value; the constructor and Builder enforce
   * the same rule on the client side.
   */
  public static final String OPERATION_DEFINITION = "mutation RequestSmsVerificationCode($number: String!) {\n"
      + "  requestSmsVerificationCode(number: $number) {\n"
      + "    __typename\n"
      + "    ok\n"
      + "  }\n"
      + "}";

  /**
   * The definition spreads no fragments, so nothing has to be appended to it.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * Opaque constant returned by operationId(); nothing here derives it from the definition text,
   * so editing OPERATION_DEFINITION leaves it unchanged.
   */
  public static final String OPERATION_ID = "1494115fe44902c5b7699d9eb577dc4b929a996138dcdb2d7a60eebeba7a0f9d";

  /**
   * Single shared instance returned by name(); its value matches the operation name written in
   * OPERATION_DEFINITION.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "RequestSmsVerificationCode";
    }
  };

  private final RequestSmsVerificationCode.Variables variables;

  /**
   * Throws through the library check before any Variables exists, so every instance carries a
   * non-null number.
   */
  public RequestSmsVerificationCode(@Nonnull String number) {
    Utils.checkNotNull(number, "number == null");
    variables = new RequestSmsVerificationCode.Variables(number);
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
   * Data is both the raw and the wrapped type parameter, so the parsed object is returned
   * unchanged.
   */
  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  /**
   * Each call returns a fresh mapper, and each new mapper builds its own nested
   * RequestSmsVerificationCode1.Mapper.
   */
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
   * Mutable and unsynchronized. The field starts null despite its annotation and is checked only
   * in build(), so calling build() before number(...) throws IllegalStateException.
   */
  public static final class Builder {
    private @Nonnull String number;

    Builder() {
    }

    public Builder number(@Nonnull String number) {
      this.number = number;
      return this;
    }

    public RequestSmsVerificationCode build() {
      if (number == null) throw new IllegalStateException("number can't be null");
      return new RequestSmsVerificationCode(number);
    }
  }

  /**
   * Keeps the one input variable in two forms: the typed field used by marshaller() and an
   * insertion-ordered map used by valueMap().
   */
  public static final class Variables extends Operation.Variables {
    private final @Nonnull String number;

    /**
     * Filled once in the constructor and exposed only as a read-only view; transient, so Java
     * serialization skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@Nonnull String number) {
      this.number = number;
      this.valueMap.put("number", number);
    }

    public @Nonnull String number() {
      return number;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get an unmodifiable view and cannot change the variables sent with the request.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The key has to match the $number name declared in OPERATION_DEFINITION.
          writer.writeString("number", number);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Map and marshaller share this one descriptor. It reads and writes the field as an object,
     * marks it required (trailing flag false), and binds its number argument to the $number
     * variable instead of a literal.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("requestSmsVerificationCode", "requestSmsVerificationCode", new UnmodifiableMapBuilder<String, Object>(1)
        .put("number", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "number")
        .build())
      .build(), false)
    };

    final @Nonnull RequestSmsVerificationCode1 requestSmsVerificationCode;

    /**
     * Built on first use and then reused; the cached text cannot go stale because every field it
     * prints is final.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * Written after $hashCode, so a thread that sees true also sees the stored hash. If two
     * threads race, both compute the same value, and the only cost is duplicate work.
     */
    private volatile boolean $hashCodeMemoized;

    public Data(@Nonnull RequestSmsVerificationCode1 requestSmsVerificationCode) {
      this.requestSmsVerificationCode = Utils.checkNotNull(requestSmsVerificationCode, "requestSmsVerificationCode can't be null");
    }

    public @Nonnull RequestSmsVerificationCode1 requestSmsVerificationCode() {
      return this.requestSmsVerificationCode;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], requestSmsVerificationCode.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "requestSmsVerificationCode=" + requestSmsVerificationCode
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
        return this.requestSmsVerificationCode.equals(that.requestSmsVerificationCode);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Start at 1, multiply by 1000003, then XOR the child hash. For a child hash of 5: 1 *
        // 1000003 = 1000003, and 1000003 ^ 5 = 1000006.
        int h = 1;
        h *= 1000003;
        h ^= requestSmsVerificationCode.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final RequestSmsVerificationCode1.Mapper requestSmsVerificationCode1FieldMapper = new RequestSmsVerificationCode1.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject gives the reused child mapper a reader scoped to the result object; a null
        // result would then be rejected by Data's constructor.
        final RequestSmsVerificationCode1 requestSmsVerificationCode = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<RequestSmsVerificationCode1>() {
          @Override
          public RequestSmsVerificationCode1 read(ResponseReader reader) {
            return requestSmsVerificationCode1FieldMapper.map(reader);
          }
        });
        return new Data(requestSmsVerificationCode);
      }
    }
  }

  /**
   * Typed form of the mutation's result object, holding __typename and ok.
   */
  public static class RequestSmsVerificationCode1 {
    /**
     * Array order is the read and write order: __typename first, then ok. Both are marked
     * required.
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

    public RequestSmsVerificationCode1(@Nonnull String __typename, boolean ok) {
      // Only __typename can be null here; ok is a primitive and needs no check.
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
        $toString = "RequestSmsVerificationCode1{"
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
      if (o instanceof RequestSmsVerificationCode1) {
        RequestSmsVerificationCode1 that = (RequestSmsVerificationCode1) o;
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
        // Boolean.hashCode gives 1231 for true and 1237 for false. That value is XORed in after
        // the __typename step has been multiplied by 1000003.
        h ^= Boolean.valueOf(ok).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<RequestSmsVerificationCode1> {
      @Override
      public RequestSmsVerificationCode1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Reads fields in the same order as $responseFields; a null __typename is then rejected by
        // the constructor.
        final boolean ok = reader.readBoolean($responseFields[1]);
        return new RequestSmsVerificationCode1(__typename, ok);
      }
    }
  }
}
