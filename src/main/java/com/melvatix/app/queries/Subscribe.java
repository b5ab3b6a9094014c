/*
 * Describes one GraphQL mutation for the Apollo client: the operation text, its single required
 * SubscriptionInput variable, and how the reply is read and written. A caller makes a Subscribe
 * through the constructor or the Builder. The client takes variables() to marshal the input under
 * the key "subscription", and responseFieldMapper() turns the reply into a Data holding one
 * Subscribe1 with __typename and an ok flag. Data and Subscribe1 are immutable value types. Their
 * marshaller() writes fields back in the order their $responseFields arrays list them, and they
 * compute toString and hashCode once and then reuse the cached value.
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
import com.melvatix.app.type.SubscriptionInput;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nonnull;

public final class Subscribe implements Mutation<Subscribe.Data, Subscribe.Data, Subscribe.Variables> {
  /**
   * The variable name $subscription must match the valueMap key, the name written by
   * Variables.marshaller and the variableName in Data.$responseFields; renaming one without the
   * others breaks the binding between the argument and the input.
   */
  public static final String OPERATION_DEFINITION = "mutation Subscribe($subscription: SubscriptionInput!) {\n"
      + "  subscribe(input: $subscription) {\n"
      + "    __typename\n"
      + "    ok\n"
      + "  }\n"
      + "}";

  /**
   * queryDocument() returns this alias, so the text sent is exactly OPERATION_DEFINITION.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * operationId() returns this fixed literal; it is not derived from OPERATION_DEFINITION at run
   * time, so editing the query text leaves it unchanged.
   */
  public static final String OPERATION_ID = "7a6b9b2949bf50c2ac7fefd5618511d1b050b39be972a56e3f12281e4a9ea06d";

  /**
   * One shared instance serves every Subscribe object; name() returns it.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "Subscribe";
    }
  };

  private final Subscribe.Variables variables;

  /**
   * A null input is rejected here, so no Subscribe exists without its required variable; the
   * Variables built here are returned by every variables() call.
   */
  public Subscribe(@Nonnull SubscriptionInput subscription) {
    Utils.checkNotNull(subscription, "subscription == null");
    variables = new Subscribe.Variables(subscription);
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
   * The constructor is package-private, so callers outside the package reach the Builder through
   * Subscribe.builder().
   */
  public static final class Builder {
    private @Nonnull SubscriptionInput subscription;

    Builder() {
    }

    public Builder subscription(@Nonnull SubscriptionInput subscription) {
      this.subscription = subscription;
      return this;
    }

    public Subscribe build() {
      // The field starts as null, so build() before subscription(...), or after
      // subscription(null), fails here with IllegalStateException before the constructor's own
      // check runs.
      if (subscription == null) throw new IllegalStateException("subscription can't be null");
      return new Subscribe(subscription);
    }
  }

  /**
   * Holds the one variable twice: as a typed field for subscription() and as a map entry for
   * valueMap(). Both are set once in the constructor.
   */
  public static final class Variables extends Operation.Variables {
    private final @Nonnull SubscriptionInput subscription;

    /**
     * transient keeps the map out of any Java serialization of this object; LinkedHashMap keeps
     * entries in insertion order.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@Nonnull SubscriptionInput subscription) {
      this.subscription = subscription;
      this.valueMap.put("subscription", subscription);
    }

    public @Nonnull SubscriptionInput subscription() {
      return subscription;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so a caller's put or remove throws UnsupportedOperationException
      // while the single "subscription" entry stays as built.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The input object writes its own fields through its marshaller, nested under the name
          // that the mutation text binds as $subscription.
          writer.writeObject("subscription", subscription.marshaller());
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Describes the top-level field. Its response name and field name are both "subscribe". The
     * argument map {input: {kind: Variable, variableName: subscription}} ties the argument to the
     * operation variable, and false marks the field as not optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("subscribe", "subscribe", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "subscription")
        .build())
      .build(), false)
    };

    final @Nonnull Subscribe1 subscribe;

    /**
     * Together with the next two fields, this caches derived values; volatile makes a value
     * written by one thread visible to others.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nonnull Subscribe1 subscribe) {
      this.subscribe = Utils.checkNotNull(subscribe, "subscribe can't be null");
    }

    public @Nonnull Subscribe1 subscribe() {
      return this.subscribe;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], subscribe.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // The text is built on the first call and reused afterwards; subscribe is final, so the
      // cached text does not go out of date.
      if ($toString == null) {
        $toString = "Data{"
          + "subscribe=" + subscribe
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
        // Equality depends only on the nested Subscribe1, so two Data objects from separate
        // replies with the same __typename and ok are equal.
        return this.subscribe.equals(that.subscribe);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // h starts at 1, is multiplied to 1000003 and is then XORed with the Subscribe1 hash. The
      // flag is written after $hashCode, so a thread that reads it as true also sees the stored
      // value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= subscribe.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Subscribe1.Mapper subscribe1FieldMapper = new Subscribe1.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Reads the "subscribe" object and hands its nested reader to the reused
        // Subscribe1.Mapper, then wraps the result; Data's constructor throws if that result is
        // null.
        final Subscribe1 subscribe = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Subscribe1>() {
          @Override
          public Subscribe1 read(ResponseReader reader) {
            return subscribe1FieldMapper.map(reader);
          }
        });
        return new Data(subscribe);
      }
    }
  }

  public static class Subscribe1 {
    /**
     * This order is the order in which Mapper.map reads and marshaller() writes: __typename first,
     * then ok; both are marked not optional.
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

    public Subscribe1(@Nonnull String __typename, boolean ok) {
      this.__typename = Utils.checkNotNull(__typename, "__typename can't be null");
      this.ok = ok;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public boolean ok() {
      return this.ok;
    }

    /**
     * Writes the same descriptors in the same order that Mapper.map reads them.
     */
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
        $toString = "Subscribe1{"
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
      if (o instanceof Subscribe1) {
        Subscribe1 that = (Subscribe1) o;
        // __typename is compared by content and ok by value; an object of any other type gives
        // false.
        return this.__typename.equals(that.__typename)
         && this.ok == that.ok;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked example with __typename "R" (hash 82) and ok true: h = 1 * 1000003 = 1000003, then
      // 1000003 ^ 82 = 999953. It is then multiplied by 1000003 again, wrapping on int overflow,
      // and XORed with 1231, the hash of Boolean.TRUE; false would use 1237.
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

    public static final class Mapper implements ResponseFieldMapper<Subscribe1> {
      @Override
      public Subscribe1 map(ResponseReader reader) {
        // Each field is read by its own descriptor, and the constructor rejects a null __typename.
        final String __typename = reader.readString($responseFields[0]);
        final boolean ok = reader.readBoolean($responseFields[1]);
        return new Subscribe1(__typename, ok);
      }
    }
  }
}
