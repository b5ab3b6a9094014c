/*
 * Describes one GraphQL mutation that sends a RatingInput and receives an object holding a
 * __typename string and an ok flag. A caller builds a Rate, either directly or through Builder,
 * and the client reads queryDocument(), operationId() and variables() to send it. The client then
 * passes the response to responseFieldMapper(), whose Data.Mapper hands the nested object to
 * Rate1.Mapper. Data and Rate1 cannot be changed once built, and each computes its toString and
 * hashCode on first use and caches them in volatile fields.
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
import com.melvatix.app.type.RatingInput;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nonnull;

public final class Rate implements Mutation<Rate.Data, Rate.Data, Rate.Variables> {
  /**
   * The document declares $input as a non-null RatingInput!, which matches the constructor and the
   * Builder both refusing a null input.
   */
  public static final String OPERATION_DEFINITION = "mutation Rate($input: RatingInput!) {\n"
      + "  rate(input: $input) {\n"
      + "    __typename\n"
      + "    ok\n"
      + "  }\n"
      + "}";

  /**
   * No fragments are spread in the operation, so the document sent is the definition alone with
   * nothing appended.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  public static final String OPERATION_ID = "c2e0c696f05e80af813467047910786e4b23c56bfac3620f132371d12389a5f5";

  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "Rate";
    }
  };

  private final Rate.Variables variables;

  /**
   * Null is rejected here before Variables is built, so variables() never holds a null input.
   */
  public Rate(@Nonnull RatingInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new Rate.Variables(input);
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
    // A new mapper is created on each call, and each one holds its own Rate1.Mapper.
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
     * Stays null until input(...) is called, and build() checks for that case.
     */
    private @Nonnull RatingInput input;

    Builder() {
    }

    public Builder input(@Nonnull RatingInput input) {
      this.input = input;
      return this;
    }

    public Rate build() {
      // A Builder used without input(...) fails here with IllegalStateException rather than
      // reaching the constructor's null check.
      if (input == null) throw new IllegalStateException("input can't be null");
      return new Rate(input);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final @Nonnull RatingInput input;

    /**
     * Holds the same input object, keyed by its GraphQL variable name; LinkedHashMap keeps
     * insertion order, and transient leaves it out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@Nonnull RatingInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    public @Nonnull RatingInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view of a map that is filled once in the constructor and not
      // changed afterwards.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the input object under the variable name "input" and delegates its inner fields
          // to RatingInput's own marshaller.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The "rate" field is non-optional (the last argument is false), and its "input" argument
     * refers to the operation variable named input rather than holding a literal value.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("rate", "rate", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), false)
    };

    final @Nonnull Rate1 rate;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nonnull Rate1 rate) {
      this.rate = Utils.checkNotNull(rate, "rate can't be null");
    }

    public @Nonnull Rate1 rate() {
      return this.rate;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], rate.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // The string is built lazily; two threads racing on the first call may each build it, but
      // they build equal strings, and volatile makes the stored reference visible to other
      // threads.
      if ($toString == null) {
        $toString = "Data{"
          + "rate=" + rate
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
        return this.rate.equals(that.rate);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // $hashCode is written before the flag, so a thread that sees the flag as true also sees the
      // value. Example: if rate.hashCode() is 5, then h = 1 * 1000003 = 1000003, and 1000003 ^ 5 =
      // 1000006.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= rate.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Rate1.Mapper rate1FieldMapper = new Rate1.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject gives the anonymous ObjectReader a reader positioned on the "rate" object,
        // and that reader delegates to the shared Rate1.Mapper; Data's constructor then rejects a
        // null result.
        final Rate1 rate = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Rate1>() {
          @Override
          public Rate1 read(ResponseReader reader) {
            return rate1FieldMapper.map(reader);
          }
        });
        return new Data(rate);
      }
    }
  }

  /**
   * Holds the object returned under the rate field, read by Rate1.Mapper and written back by its
   * marshaller.
   */
  public static class Rate1 {
    /**
     * map() reads and marshaller() writes through these indexes, so their order matters: 0 is
     * __typename and 1 is ok, and both are non-optional.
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

    public Rate1(@Nonnull String __typename, boolean ok) {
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
        $toString = "Rate1{"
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
      if (o instanceof Rate1) {
        Rate1 that = (Rate1) o;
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
        // Boolean.hashCode is 1231 for true and 1237 for false, so two objects with the same
        // __typename but different ok values end with different hashes.
        h ^= Boolean.valueOf(ok).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Rate1> {
      @Override
      public Rate1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final boolean ok = reader.readBoolean($responseFields[1]);
        return new Rate1(__typename, ok);
      }
    }
  }
}
