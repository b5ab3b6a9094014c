/*
 * Describes a GraphQL mutation that adds a post to a playlist by their integer ids, and turns the
 * server's reply into Java objects. A caller builds the operation from the two ids, directly or
 * through Builder, and the client library reads the query text, operation id and variables from
 * it. When the reply arrives, Data.Mapper reads the top-level field and hands the nested object to
 * AddToPlaylist1.Mapper, which reads the type name and the ok flag. The marshallers walk the same
 * field tables in the opposite direction to write the objects back out. Data and AddToPlaylist1
 * are immutable and cache their string and hash forms.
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

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public final class AddToPlaylist implements Mutation<AddToPlaylist.Data, AddToPlaylist.Data, AddToPlaylist.Variables> {
  /**
   * Both ids are declared Int!, so the server rejects the request unless both are present. The
   * selection asks only for __typename and ok, and these are the only fields AddToPlaylist1 can
   * hold.
   */
  public static final String OPERATION_DEFINITION = "mutation AddToPlaylist($playlistId: Int!, $postId: Int!) {\n"
      + "  addToPlaylist(playlistId: $playlistId, postId: $postId) {\n"
      + "    __typename\n"
      + "    ok\n"
      + "  }\n"
      + "}";

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * This is an opaque identifier passed to the client as is. Keep it paired with
   * OPERATION_DEFINITION, because it is handed out next to that text in operationId().
   */
  public static final String OPERATION_ID = "7f16ea8e0e2bb15d8394f94f0ce6c5f544bc91b1378022382acb4a771e9fd77f";

  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "AddToPlaylist";
    }
  };

  /**
   * This field is set once in the constructor and returned unchanged by variables(), so one
   * instance always sends the same pair of ids.
   */
  private final AddToPlaylist.Variables variables;

  public AddToPlaylist(int playlistId, int postId) {
    variables = new AddToPlaylist.Variables(playlistId, postId);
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
   * The mutation's result type and its data type are the same class, so the data passes through
   * without being wrapped.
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
     * If a setter is never called, the primitive int fields keep the default 0, and build() sends
     * that 0 instead of failing.
     */
    private int playlistId;

    private int postId;

    Builder() {
    }

    public Builder playlistId(int playlistId) {
      this.playlistId = playlistId;
      return this;
    }

    public Builder postId(int postId) {
      this.postId = postId;
      return this;
    }

    public AddToPlaylist build() {
      return new AddToPlaylist(playlistId, postId);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final int playlistId;

    private final int postId;

    /**
     * A LinkedHashMap keeps the keys in insertion order, playlistId and then postId. The transient
     * modifier keeps the map out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(int playlistId, int postId) {
      this.playlistId = playlistId;
      this.postId = postId;
      this.valueMap.put("playlistId", playlistId);
      this.valueMap.put("postId", postId);
    }

    public int playlistId() {
      return playlistId;
    }

    public int postId() {
      return postId;
    }

    /**
     * Callers get a read-only view, so the map cannot be changed through it, although it still
     * reflects the backing map.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * The fields are written under the same names as the valueMap keys and the $playlistId and
     * $postId variables, so they must stay in step with OPERATION_DEFINITION.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeInt("playlistId", playlistId);
          writer.writeInt("postId", postId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The last argument marks the field as optional, which is why addToPlaylist may be null. The
     * arguments map records each argument as a reference to the operation variable of the same
     * name, not as a literal value.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("addToPlaylist", "addToPlaylist", new UnmodifiableMapBuilder<String, Object>(2)
        .put("playlistId", new UnmodifiableMapBuilder<>(2)
          .put("kind", "Variable")
          .put("variableName", "playlistId")
        .build())
        .put("postId", new UnmodifiableMapBuilder<>(2)
          .put("kind", "Variable")
          .put("variableName", "postId")
        .build())
        .build(), true)
    };

    final @Nullable AddToPlaylist1 addToPlaylist;

    /**
     * The three volatile fields cache toString and hashCode. The object is immutable, so these
     * values never change once computed.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable AddToPlaylist1 addToPlaylist) {
        this.addToPlaylist = addToPlaylist;
    }

    public @Nullable AddToPlaylist1 addToPlaylist() {
      return this.addToPlaylist;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null result is written as a null object, not skipped, so a marshalled reply keeps
          // the field.
          writer.writeObject($responseFields[0], addToPlaylist != null ? addToPlaylist.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Two threads calling this at once can each build the string, but both build equal strings,
      // so either one may be kept.
      if ($toString == null) {
        $toString = "Data{"
          + "addToPlaylist=" + addToPlaylist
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
        // Two Data objects that both have a null result are equal.
        return (this.addToPlaylist == null) ? (that.addToPlaylist == null) : this.addToPlaylist.equals(that.addToPlaylist);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash is stored before the flag is set, and both fields are volatile. So a thread that
      // sees the flag as true also sees the stored hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        // Example: with a null result, h = 1 × 1000003 = 1000003, then XOR with 0 leaves 1000003.
        h *= 1000003;
        h ^= (addToPlaylist == null) ? 0 : addToPlaylist.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One nested mapper is created per Data.Mapper and reused for every reply that Data.Mapper
       * maps.
       */
      final AddToPlaylist1.Mapper addToPlaylist1FieldMapper = new AddToPlaylist1.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The reader calls the callback only for a non-null object, and otherwise returns null,
        // which the optional field allows.
        final AddToPlaylist1 addToPlaylist = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<AddToPlaylist1>() {
          @Override
          public AddToPlaylist1 read(ResponseReader reader) {
            return addToPlaylist1FieldMapper.map(reader);
          }
        });
        return new Data(addToPlaylist);
      }
    }
  }

  public static class AddToPlaylist1 {
    /**
     * Both fields are non-optional. Their order here fixes the index each one is read and written
     * at, in Mapper and marshaller().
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

    public AddToPlaylist1(@Nonnull String __typename, boolean ok) {
      // A reply that lacks __typename reaches this check through Mapper and fails with
      // NullPointerException instead of building a partial object.
      if (__typename == null) {
        throw new NullPointerException("__typename can't be null");
      }
      this.__typename = __typename;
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
        $toString = "AddToPlaylist1{"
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
      if (o instanceof AddToPlaylist1) {
        AddToPlaylist1 that = (AddToPlaylist1) o;
        return (this.__typename.equals(that.__typename))
         && (this.ok == that.ok);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Intermediate products overflow and wrap in int arithmetic, which only spreads the bits.
      // Boolean.hashCode gives 1231 for true and 1237 for false, so ok still affects the result.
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

    public static final class Mapper implements ResponseFieldMapper<AddToPlaylist1> {
      @Override
      public AddToPlaylist1 map(ResponseReader reader) {
        // Fields are read in the same index order as $responseFields, and the result is built only
        // after both reads succeed.
        final String __typename = reader.readString($responseFields[0]);
        final boolean ok = reader.readBoolean($responseFields[1]);
        return new AddToPlaylist1(__typename, ok);
      }
    }
  }
}
