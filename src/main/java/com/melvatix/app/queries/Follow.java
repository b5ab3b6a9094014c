/*
 * Describes a GraphQL mutation that sends one required FollowingInput object and receives an
 * object holding a type name and a boolean ok flag. The input is null-checked in the constructor
 * and in Builder.build(). Variables stores the input in an ordered map, and when marshalled it
 * writes the input as a nested object by passing FollowingInput's own marshaller to the writer. On
 * a reply, Data.Mapper reads the follow object through Follow1.Mapper, which reads __typename and
 * then ok. The result classes do not change after construction and cache toString and hashCode
 * after the first call.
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
import com.melvatix.app.type.FollowingInput;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nonnull;

public final class Follow implements Mutation<Follow.Data, Follow.Data, Follow.Variables> {
  /**
   * The variable is named $following but is passed to the argument input. So the argument map in
   * Data's $responseFields pairs input with variable following, and Variables must use the key
   * "following".
   */
  public static final String OPERATION_DEFINITION = "mutation Follow($following: FollowingInput!) {\n"
      + "  follow(input: $following) {\n"
      + "    __typename\n"
      + "    ok\n"
      + "  }\n"
      + "}";

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * Handed back by operationId(). It is a fixed constant that stays the same whatever input is
   * given.
   */
  public static final String OPERATION_ID = "06758c28076bd90648bc0d71d7ebe733194d7837cab5c74c5361f0dc58c7375b";

  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "Follow";
    }
  };

  private final Follow.Variables variables;

  public Follow(@Nonnull FollowingInput following) {
    // Null is rejected here, so Variables never wraps a missing input.
    Utils.checkNotNull(following, "following == null");
    variables = new Follow.Variables(following);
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
  public Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  /**
   * Data is returned unchanged, because the operation uses it as both its data and its result
   * type.
   */
  @Override
  public Data wrapData(Data data) {
    return data;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static final class Builder {
    /**
     * Starts as null until following(...) is called. build() checks it.
     */
    private @Nonnull FollowingInput following;

    Builder() {
    }

    public Builder following(@Nonnull FollowingInput following) {
      this.following = following;
      return this;
    }

    public Follow build() {
      // A missing or null input stops here with IllegalStateException, so the constructor's check
      // is never reached through the builder.
      if (following == null) throw new IllegalStateException("following can't be null");
      return new Follow(following);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final @Nonnull FollowingInput following;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@Nonnull FollowingInput following) {
      this.following = following;
      // Stores the input object itself under "following". The written form is produced by the
      // marshaller below.
      this.valueMap.put("following", following);
    }

    public @Nonnull FollowingInput following() {
      return following;
    }

    @Override
    public Map<String, Object> valueMap() {
      // The returned view cannot be changed, so the variable set fixed at construction stays as it
      // is.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The nested fields come from FollowingInput's marshaller. This method only supplies the
          // outer key "following".
          writer.writeObject("following", following.marshaller());
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One required object field. Its argument map says input takes the value of variable
     * following, which matches follow(input: $following).
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("follow", "follow", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "following")
        .build())
      .build(), false)
    };

    final @Nonnull Follow1 follow;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nonnull Follow1 follow) {
      // Fails at once on null, so follow() is always safe to dereference.
      this.follow = Utils.checkNotNull(follow, "follow can't be null");
    }

    public @Nonnull Follow1 follow() {
      return this.follow;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes field 0 as an object by delegating to Follow1's marshaller, which writes
          // __typename and ok in that order.
          writer.writeObject($responseFields[0], follow.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "follow=" + follow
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
        // Equality depends only on the nested object, which compares the type name and the ok
        // flag.
        return this.follow.equals(that.follow);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Worked value: the starting 1 times 1000003 is 1000003, which is then XORed with
        // follow.hashCode().
        h *= 1000003;
        h ^= follow.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Built once per Data.Mapper and reused for the nested object on each map call.
       */
      final Follow1.Mapper follow1FieldMapper = new Follow1.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The nested reader passed to the callback covers only the follow object. Follow1.Mapper
        // reads its two fields from it.
        final Follow1 follow = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Follow1>() {
          @Override
          public Follow1 read(ResponseReader reader) {
            return follow1FieldMapper.map(reader);
          }
        });
        return new Data(follow);
      }
    }
  }

  public static class Follow1 {
    /**
     * Both the marshaller and the mapper refer to these entries by index: 0 for __typename and 1
     * for ok.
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

    public Follow1(@Nonnull String __typename, boolean ok) {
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
        $toString = "Follow1{"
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
      if (o instanceof Follow1) {
        Follow1 that = (Follow1) o;
        // Both fields must match. null and objects of other classes are never equal.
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
        // With ok true, Boolean's hash is 1231 (false gives 1237). The result is ((1000003 ^
        // __typename.hashCode()) * 1000003) ^ 1231, and any int overflow wraps.
        h ^= Boolean.valueOf(ok).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Follow1> {
      @Override
      public Follow1 map(ResponseReader reader) {
        // Reads in the same order as $responseFields. A null type name is rejected by the
        // constructor.
        final String __typename = reader.readString($responseFields[0]);
        final boolean ok = reader.readBoolean($responseFields[1]);
        return new Follow1(__typename, ok);
      }
    }
  }
}
