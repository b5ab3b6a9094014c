/*
 * Sends the GraphQL mutation updatePlaylist with a playlist id and a PlaylistInput, and reads back
 * the playlist's __typename, id and isPrivate flag. The constructor, or Builder.build(), packs
 * both arguments into an immutable Variables whose marshaller writes them as request variables.
 * The Mutation interface hands out the query text, operation id, variables and Data.Mapper, which
 * reads the single updatePlaylist object and passes its fields to UpdatePlaylist1.Mapper. Data and
 * UpdatePlaylist1 write themselves back through the same $responseFields tables and cache their
 * toString and hashCode once computed.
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
import com.melvatix.app.type.PlaylistInput;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nonnull;

public final class UpdatePlaylist implements Mutation<UpdatePlaylist.Data, UpdatePlaylist.Data, UpdatePlaylist.Variables> {
  /**
   * Both variables are declared non-null with "!", so playlistId is a primitive int and input is
   * refused when null; the selected fields must stay in step with UpdatePlaylist1.$responseFields.
   */
  public static final String OPERATION_DEFINITION = "mutation UpdatePlaylist($playlistId: Int!, $input: PlaylistInput!) {\n"
      + "  updatePlaylist(playlistId: $playlistId, input: $input) {\n"
      + "    __typename\n"
      + "    id\n"
      + "    isPrivate\n"
      + "  }\n"
      + "}";

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  public static final String OPERATION_ID = "172b2f46f00a98878a6414cf6624627d65b16de01a94e4b70654c5e0e7624935";

  /**
   * Single shared instance whose name() always returns the literal operation name used in the
   * query text.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UpdatePlaylist";
    }
  };

  private final UpdatePlaylist.Variables variables;

  /**
   * Null input is rejected before Variables is created, so Variables and its marshaller can use
   * input without checks.
   */
  public UpdatePlaylist(int playlistId, @Nonnull PlaylistInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new UpdatePlaylist.Variables(playlistId, input);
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
   * Fields start at Java defaults, so a playlistId that is never set is sent as 0; setters return
   * this for chaining, and the last value set wins.
   */
  public static final class Builder {
    private int playlistId;

    private @Nonnull PlaylistInput input;

    Builder() {
    }

    public Builder playlistId(int playlistId) {
      this.playlistId = playlistId;
      return this;
    }

    public Builder input(@Nonnull PlaylistInput input) {
      this.input = input;
      return this;
    }

    /**
     * Only input is validated here; if input() was never called or got null this throws
     * IllegalStateException, and otherwise each call creates a new UpdatePlaylist.
     */
    public UpdatePlaylist build() {
      if (input == null) throw new IllegalStateException("input can't be null");
      return new UpdatePlaylist(playlistId, input);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final int playlistId;

    private final @Nonnull PlaylistInput input;

    /**
     * LinkedHashMap keeps insertion order, so valueMap() lists playlistId before input; transient
     * keeps the map out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(int playlistId, @Nonnull PlaylistInput input) {
      this.playlistId = playlistId;
      this.input = input;
      this.valueMap.put("playlistId", playlistId);
      this.valueMap.put("input", input);
    }

    public int playlistId() {
      return playlistId;
    }

    public @Nonnull PlaylistInput input() {
      return input;
    }

    /**
     * Returns a read-only view of the map filled in the constructor, so callers can read the
     * variables but not add or remove any.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes each variable under the name declared in the query; input becomes a nested object
     * written by PlaylistInput's own marshaller.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeInt("playlistId", playlistId);
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One top-level field whose argument map binds playlistId and input to the variables of the
     * same names; the trailing false marks the field as not optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("updatePlaylist", "updatePlaylist", new UnmodifiableMapBuilder<String, Object>(2)
        .put("playlistId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "playlistId")
        .build())
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), false)
    };

    final @Nonnull UpdatePlaylist1 updatePlaylist;

    /**
     * Lazy caches for toString and hashCode; volatile makes a cached value visible to other
     * threads, and because the wrapped state is final a race only computes the same value twice.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nonnull UpdatePlaylist1 updatePlaylist) {
      this.updatePlaylist = Utils.checkNotNull(updatePlaylist, "updatePlaylist can't be null");
    }

    public @Nonnull UpdatePlaylist1 updatePlaylist() {
      return this.updatePlaylist;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], updatePlaylist.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "updatePlaylist=" + updatePlaylist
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
        return this.updatePlaylist.equals(that.updatePlaylist);
      }
      return false;
    }

    /**
     * $hashCode is written before the volatile flag, so a thread that sees $hashCodeMemoized true
     * also sees the hash. Example: h starts at 1, becomes 1000003 after the multiply, then is
     * XORed with updatePlaylist.hashCode().
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= updatePlaylist.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final UpdatePlaylist1.Mapper updatePlaylist1FieldMapper = new UpdatePlaylist1.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject locates the object through $responseFields[0] and calls the callback with a
        // reader scoped to it; the nested mapper was created once with this Mapper and is reused.
        final UpdatePlaylist1 updatePlaylist = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<UpdatePlaylist1>() {
          @Override
          public UpdatePlaylist1 read(ResponseReader reader) {
            return updatePlaylist1FieldMapper.map(reader);
          }
        });
        return new Data(updatePlaylist);
      }
    }
  }

  public static class UpdatePlaylist1 {
    /**
     * marshaller() and Mapper address these entries by index, so [0], [1] and [2] must stay
     * __typename, id and isPrivate.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false),
      ResponseField.forInt("id", "id", null, false),
      ResponseField.forBoolean("isPrivate", "isPrivate", null, false)
    };

    final @Nonnull String __typename;

    final int id;

    final boolean isPrivate;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public UpdatePlaylist1(@Nonnull String __typename, int id, boolean isPrivate) {
      this.__typename = Utils.checkNotNull(__typename, "__typename can't be null");
      this.id = id;
      this.isPrivate = isPrivate;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public int id() {
      return this.id;
    }

    public boolean isPrivate() {
      return this.isPrivate;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeBoolean($responseFields[2], isPrivate);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UpdatePlaylist1{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "isPrivate=" + isPrivate
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdatePlaylist1) {
        UpdatePlaylist1 that = (UpdatePlaylist1) o;
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && this.isPrivate == that.isPrivate;
      }
      return false;
    }

    /**
     * Folds three fields in order with multiply and XOR. With isPrivate true, the last step
     * multiplies by 1000003 and XORs 1231, the JDK hash of Boolean.TRUE (1237 for false); int
     * overflow in the multiplies wraps silently.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id;
        h *= 1000003;
        h ^= Boolean.valueOf(isPrivate).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the three scalars in table order; the constructor then rejects a null __typename.
     */
    public static final class Mapper implements ResponseFieldMapper<UpdatePlaylist1> {
      @Override
      public UpdatePlaylist1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int id = reader.readInt($responseFields[1]);
        final boolean isPrivate = reader.readBoolean($responseFields[2]);
        return new UpdatePlaylist1(__typename, id, isPrivate);
      }
    }
  }
}
