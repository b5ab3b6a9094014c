/*
 * Describes a GraphQL mutation that sends two integers, playlistId and postId, to the server field
 * removeFromPlaylist and receives an object with __typename and an ok flag. A caller builds
 * RemoveFromPlaylist with both ids, either directly or through Builder, and the client sends
 * queryDocument() with variables(). responseFieldMapper() then turns the response into Data,
 * delegating the nested object to RemoveFromPlaylist1.Mapper. Both response types cannot be
 * changed once built, and each caches its toString and hashCode after the first call.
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

public final class RemoveFromPlaylist implements Mutation<RemoveFromPlaylist.Data, RemoveFromPlaylist.Data, RemoveFromPlaylist.Variables> {
  /**
   * Both variables are non-null Int!, which matches the primitive ints that hold them on the Java
   * side.
   */
  public static final String OPERATION_DEFINITION = "mutation RemoveFromPlaylist($playlistId: Int!, $postId: Int!) {\n"
      + "  removeFromPlaylist(playlistId: $playlistId, postId: $postId) {\n"
      + "    __typename\n"
      + "    ok\n"
      + "  }\n"
      + "}";

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  public static final String OPERATION_ID = "1274d9cb27236cd46dd765fa6037e4694528185cb4c246fd392c73d72a78cd71";

  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "RemoveFromPlaylist";
    }
  };

  private final RemoveFromPlaylist.Variables variables;

  /**
   * No null checks are needed because both arguments are primitives.
   */
  public RemoveFromPlaylist(int playlistId, int postId) {
    variables = new RemoveFromPlaylist.Variables(playlistId, postId);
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

  public static final class Builder {
    /**
     * Both builder fields default to 0 and build() checks neither, so an id that was never set is
     * sent as 0.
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

    public RemoveFromPlaylist build() {
      return new RemoveFromPlaylist(playlistId, postId);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final int playlistId;

    private final int postId;

    /**
     * Entries are inserted in the order playlistId then postId, the same order in which the
     * marshaller writes them.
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

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Written as GraphQL Ints under names that match the $-variables in the document.
          writer.writeInt("playlistId", playlistId);
          writer.writeInt("postId", postId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Declares two arguments, each referring to the operation variable of the same name; the
     * builder's size of 2 matches the two entries put into it.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("removeFromPlaylist", "removeFromPlaylist", new UnmodifiableMapBuilder<String, Object>(2)
        .put("playlistId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "playlistId")
        .build())
        .put("postId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "postId")
        .build())
      .build(), false)
    };

    /**
     * The removeFromPlaylist field is non-optional, and the constructor's null check ensures Data
     * always holds a result object.
     */
    final @Nonnull RemoveFromPlaylist1 removeFromPlaylist;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nonnull RemoveFromPlaylist1 removeFromPlaylist) {
      this.removeFromPlaylist = Utils.checkNotNull(removeFromPlaylist, "removeFromPlaylist can't be null");
    }

    public @Nonnull RemoveFromPlaylist1 removeFromPlaylist() {
      return this.removeFromPlaylist;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], removeFromPlaylist.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "removeFromPlaylist=" + removeFromPlaylist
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
        return this.removeFromPlaylist.equals(that.removeFromPlaylist);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Example: if removeFromPlaylist.hashCode() is 5, then h = 1000003 ^ 5 = 1000006.
        h ^= removeFromPlaylist.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final RemoveFromPlaylist1.Mapper removeFromPlaylist1FieldMapper = new RemoveFromPlaylist1.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject passes a reader for the nested object to the shared
        // RemoveFromPlaylist1.Mapper, and Data's constructor rejects a null result.
        final RemoveFromPlaylist1 removeFromPlaylist = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<RemoveFromPlaylist1>() {
          @Override
          public RemoveFromPlaylist1 read(ResponseReader reader) {
            return removeFromPlaylist1FieldMapper.map(reader);
          }
        });
        return new Data(removeFromPlaylist);
      }
    }
  }

  public static class RemoveFromPlaylist1 {
    /**
     * These indexes must stay aligned with map() and marshaller(): 0 is __typename and 1 is ok.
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

    public RemoveFromPlaylist1(@Nonnull String __typename, boolean ok) {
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
      // The string is built once, and later calls return the cached one.
      if ($toString == null) {
        $toString = "RemoveFromPlaylist1{"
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
      if (o instanceof RemoveFromPlaylist1) {
        RemoveFromPlaylist1 that = (RemoveFromPlaylist1) o;
        // equals uses the same two fields as hashCode, so objects that are equal always hash
        // alike.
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
        // Example: with __typename "A" (hashCode 65), h before this line is (1000003 ^ 65) *
        // 1000003 = 999938 * 1000003, which overflows int and wraps around as Java defines; true
        // then XORs in 1231 and false XORs in 1237.
        h ^= Boolean.valueOf(ok).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<RemoveFromPlaylist1> {
      @Override
      public RemoveFromPlaylist1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final boolean ok = reader.readBoolean($responseFields[1]);
        // Both values come from the reader in index order, and the constructor rejects a null
        // __typename.
        return new RemoveFromPlaylist1(__typename, ok);
      }
    }
  }
}
