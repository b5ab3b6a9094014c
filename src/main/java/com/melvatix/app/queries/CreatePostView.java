/*
 * Describes one GraphQL mutation that sends a single integer id and expects back an object holding
 * a type name and a boolean ok flag. A caller creates the operation directly or through Builder.
 * Variables keeps the id both as a field and in an ordered name-to-value map, and its marshaller
 * writes it as the integer input "id". On a reply, Data.Mapper reads the top-level createPostView
 * object through CreatePostView1.Mapper, which reads __typename and then ok in the order of its
 * $responseFields array. Data and CreatePostView1 do not change after construction and cache their
 * toString and hashCode results on first use.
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

public final class CreatePostView implements Mutation<CreatePostView.Data, CreatePostView.Data, CreatePostView.Variables> {
  /**
   * The request text sent for this operation. The variable declared here as $id must match the key
   * "id" that Variables puts in its map and writes in its marshaller.
   */
  public static final String OPERATION_DEFINITION = "mutation CreatePostView($id: Int!) {\n"
      + "  createPostView(postId: $id) {\n"
      + "    __typename\n"
      + "    ok\n"
      + "  }\n"
      + "}";

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * Returned unchanged by operationId(). Nothing in this class derives it from the query text or
   * from the variables.
   */
  public static final String OPERATION_ID = "0b40dcdd3922ffca175bb595ba1e42ce022edeebe805d130e8a4d1a56aa4ac8c";

  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CreatePostView";
    }
  };

  private final CreatePostView.Variables variables;

  public CreatePostView(int id) {
    variables = new CreatePostView.Variables(id);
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
   * Data is already the result type, so wrapping returns the same instance.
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
   * Each call builds a fresh mapper, and that mapper holds its own CreatePostView1.Mapper.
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

  public static final class Builder {
    /**
     * Stays 0 when id(int) is never called, so build() then creates an operation for id 0 instead
     * of failing.
     */
    private int id;

    Builder() {
    }

    public Builder id(int id) {
      this.id = id;
      return this;
    }

    public CreatePostView build() {
      return new CreatePostView(id);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final int id;

    /**
     * Transient, so Java serialization skips the map. It is filled once in the constructor and
     * only handed out through a read-only view.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(int id) {
      this.id = id;
      this.valueMap.put("id", id);
    }

    public int id() {
      return id;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Wraps the live map read-only, so callers can read the variables but cannot add, replace or
      // remove them.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the int under "id", the name the operation text declares as $id.
          writer.writeInt("id", id);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One required object field. Its argument map binds postId to variable id, which mirrors
     * createPostView(postId: $id) in the request text.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("createPostView", "createPostView", new UnmodifiableMapBuilder<String, Object>(1)
        .put("postId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "id")
        .build())
      .build(), false)
    };

    final @Nonnull CreatePostView1 createPostView;

    /**
     * Lazy caches. Because they are volatile, a value set by one thread is seen by others. Two
     * threads racing here only recompute the same value from final fields.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nonnull CreatePostView1 createPostView) {
      // Rejects null, so createPostView() always returns an object.
      this.createPostView = Utils.checkNotNull(createPostView, "createPostView can't be null");
    }

    public @Nonnull CreatePostView1 createPostView() {
      return this.createPostView;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], createPostView.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "createPostView=" + createPostView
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
        return this.createPostView.equals(that.createPostView);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Worked value: h becomes 1 * 1000003 = 1000003, and is then XORed with
        // createPostView.hashCode().
        int h = 1;
        h *= 1000003;
        h ^= createPostView.hashCode();
        // The hash is stored before the flag is set. With both fields volatile, any thread that
        // sees the flag as true also sees the stored hash.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final CreatePostView1.Mapper createPostView1FieldMapper = new CreatePostView1.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The nested object is handed to the shared CreatePostView1.Mapper through an ObjectReader
        // callback.
        final CreatePostView1 createPostView = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CreatePostView1>() {
          @Override
          public CreatePostView1 read(ResponseReader reader) {
            return createPostView1FieldMapper.map(reader);
          }
        });
        return new Data(createPostView);
      }
    }
  }

  public static class CreatePostView1 {
    /**
     * Order matters. The marshaller and the mapper both refer to fields by index: 0 is __typename
     * and 1 is ok.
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

    public CreatePostView1(@Nonnull String __typename, boolean ok) {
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
        $toString = "CreatePostView1{"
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
      if (o instanceof CreatePostView1) {
        CreatePostView1 that = (CreatePostView1) o;
        // Equal only when both the type name and the ok flag match. Any other class, and null,
        // compare unequal.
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
        // Boolean.valueOf(true).hashCode() is 1231 and false gives 1237. With ok true the result
        // is ((1000003 ^ __typename.hashCode()) * 1000003) ^ 1231, and int overflow wraps.
        h ^= Boolean.valueOf(ok).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CreatePostView1> {
      @Override
      public CreatePostView1 map(ResponseReader reader) {
        // Reads in $responseFields order and passes both values to the constructor, which rejects
        // a null type name.
        final String __typename = reader.readString($responseFields[0]);
        final boolean ok = reader.readBoolean($responseFields[1]);
        return new CreatePostView1(__typename, ok);
      }
    }
  }
}
