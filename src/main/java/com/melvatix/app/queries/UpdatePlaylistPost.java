/*
 * Sends the GraphQL mutation updatePlaylistPost with three integer variables and a PositionMode,
 * and reads back only __typename and a boolean ok. The constructor, or Builder.build(), gathers
 * the four arguments into an immutable Variables; its map keeps mode as the object, while its
 * marshaller writes mode as a string. The Mutation interface hands out the query text, operation
 * id, variables and Data.Mapper, which reads the single updatePlaylistPost object through
 * UpdatePlaylistPost1.Mapper. Both result classes can write themselves back using their
 * $responseFields tables and cache toString and hashCode after the first call.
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
import com.melvatix.app.type.PositionMode;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nonnull;

public final class UpdatePlaylistPost implements Mutation<UpdatePlaylistPost.Data, UpdatePlaylistPost.Data, UpdatePlaylistPost.Variables> {
  /**
   * All four variables are declared non-null; the three ids are primitive ints here, which leaves
   * mode as the only argument that needs a null check.
   */
  public static final String OPERATION_DEFINITION = "mutation UpdatePlaylistPost($playlistId: Int!, $postId: Int!, $referencePostId: Int!, $mode: PositionMode!) {\n"
      + "  updatePlaylistPost(playlistId: $playlistId, postId: $postId, referencePostId: $referencePostId, mode: $mode) {\n"
      + "    __typename\n"
      + "    ok\n"
      + "  }\n"
      + "}";

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  public static final String OPERATION_ID = "ac2b535a2c5f3a2739cf565846d327d29ae34651e68b670f9a85f40fc1d1b20d";

  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UpdatePlaylistPost";
    }
  };

  /**
   * Set once in the constructor; variables() returns this same instance on every call.
   */
  private final UpdatePlaylistPost.Variables variables;

  /**
   * mode is checked here so that Variables.marshaller() can call mode.name() without its own null
   * test.
   */
  public UpdatePlaylistPost(int playlistId, int postId, int referencePostId, @Nonnull PositionMode mode) {
    Utils.checkNotNull(mode, "mode == null");
    variables = new UpdatePlaylistPost.Variables(playlistId, postId, referencePostId, mode);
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
   * Each id whose setter is never called is sent as 0. Setters return this for chaining and may be
   * called in any order, with the last value winning.
   */
  public static final class Builder {
    private int playlistId;

    private int postId;

    private int referencePostId;

    private @Nonnull PositionMode mode;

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

    public Builder referencePostId(int referencePostId) {
      this.referencePostId = referencePostId;
      return this;
    }

    public Builder mode(@Nonnull PositionMode mode) {
      this.mode = mode;
      return this;
    }

    /**
     * Only mode is validated; a missing mode gives IllegalStateException before the constructor's
     * own null check is reached.
     */
    public UpdatePlaylistPost build() {
      if (mode == null) throw new IllegalStateException("mode can't be null");
      return new UpdatePlaylistPost(playlistId, postId, referencePostId, mode);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final int playlistId;

    private final int postId;

    private final int referencePostId;

    private final @Nonnull PositionMode mode;

    /**
     * Insertion order in the constructor fixes the map order as playlistId, postId,
     * referencePostId, mode; transient excludes it from Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(int playlistId, int postId, int referencePostId, @Nonnull PositionMode mode) {
      this.playlistId = playlistId;
      this.postId = postId;
      this.referencePostId = referencePostId;
      this.mode = mode;
      this.valueMap.put("playlistId", playlistId);
      this.valueMap.put("postId", postId);
      this.valueMap.put("referencePostId", referencePostId);
      // The map holds the PositionMode object itself, whereas marshaller() writes its name()
      // string, so the two views of mode differ in type.
      this.valueMap.put("mode", mode);
    }

    public int playlistId() {
      return playlistId;
    }

    public int postId() {
      return postId;
    }

    public int referencePostId() {
      return referencePostId;
    }

    public @Nonnull PositionMode mode() {
      return mode;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes each variable under the name used in OPERATION_DEFINITION: the three ids as ints, and
     * mode as the string returned by mode.name().
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeInt("playlistId", playlistId);
          writer.writeInt("postId", postId);
          writer.writeInt("referencePostId", referencePostId);
          writer.writeString("mode", mode.name());
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One top-level field whose argument map binds each of the four arguments to the variable of
     * the same name; false marks the field as not optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("updatePlaylistPost", "updatePlaylistPost", new UnmodifiableMapBuilder<String, Object>(4)
        .put("playlistId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "playlistId")
        .build())
        .put("postId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "postId")
        .build())
        .put("referencePostId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "referencePostId")
        .build())
        .put("mode", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "mode")
        .build())
      .build(), false)
    };

    final @Nonnull UpdatePlaylistPost1 updatePlaylistPost;

    /**
     * Memo caches for toString and hashCode; being volatile, a value computed on one thread is
     * seen by others, and a race only recomputes the same result.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nonnull UpdatePlaylistPost1 updatePlaylistPost) {
      this.updatePlaylistPost = Utils.checkNotNull(updatePlaylistPost, "updatePlaylistPost can't be null");
    }

    public @Nonnull UpdatePlaylistPost1 updatePlaylistPost() {
      return this.updatePlaylistPost;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], updatePlaylistPost.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "updatePlaylistPost=" + updatePlaylistPost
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
        return this.updatePlaylistPost.equals(that.updatePlaylistPost);
      }
      return false;
    }

    /**
     * $hashCode is stored before the flag is set, so seeing $hashCodeMemoized true guarantees the
     * stored hash is visible; with one field the result is (1 * 1000003) ^
     * updatePlaylistPost.hashCode().
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= updatePlaylistPost.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Created with this Mapper and reused on every map call.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final UpdatePlaylistPost1.Mapper updatePlaylistPost1FieldMapper = new UpdatePlaylistPost1.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject finds the object through $responseFields[0] and calls the callback with a
        // reader positioned on it; a null result would be refused by Data's constructor.
        final UpdatePlaylistPost1 updatePlaylistPost = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<UpdatePlaylistPost1>() {
          @Override
          public UpdatePlaylistPost1 read(ResponseReader reader) {
            return updatePlaylistPost1FieldMapper.map(reader);
          }
        });
        return new Data(updatePlaylistPost);
      }
    }
  }

  public static class UpdatePlaylistPost1 {
    /**
     * marshaller() and Mapper address these entries by index, so [0] must stay __typename and [1]
     * ok.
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

    public UpdatePlaylistPost1(@Nonnull String __typename, boolean ok) {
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
        $toString = "UpdatePlaylistPost1{"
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
      if (o instanceof UpdatePlaylistPost1) {
        UpdatePlaylistPost1 that = (UpdatePlaylistPost1) o;
        return this.__typename.equals(that.__typename)
         && this.ok == that.ok;
      }
      return false;
    }

    /**
     * Folds __typename and then ok. Example with ok false: h = 1 * 1000003 = 1000003, XORed with
     * __typename's hash, multiplied by 1000003 again (wrapping on overflow), then XORed with 1237,
     * the JDK hash of Boolean.FALSE.
     */
    @Override
    public int hashCode() {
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

    /**
     * Reads __typename then ok in table order and builds the result.
     */
    public static final class Mapper implements ResponseFieldMapper<UpdatePlaylistPost1> {
      @Override
      public UpdatePlaylistPost1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final boolean ok = reader.readBoolean($responseFields[1]);
        return new UpdatePlaylistPost1(__typename, ok);
      }
    }
  }
}
