/*
 * Defines a GraphQL mutation that creates a playlist from a required PlaylistInput and maps the
 * returned playlist into immutable objects. The constructor checks the input for null and stores
 * it in Variables. Variables exposes the input as a map and also marshals it as the "input" object
 * of the request. On a response, Data.Mapper reads the createPlaylist object and passes it to
 * CreatePlaylist1.Mapper, which reads seven scalar fields in descriptor order. Marshallers write
 * the same fields back through the shared descriptors; subtitle and imageUrl are the only result
 * fields allowed to be null.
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
import javax.annotation.Nullable;

public final class CreatePlaylist implements Mutation<CreatePlaylist.Data, CreatePlaylist.Data, CreatePlaylist.Variables> {
  /**
   * The "!" on $input makes the variable required, which is why both the constructor and the
   * builder reject null.
   */
  public static final String OPERATION_DEFINITION = "mutation CreatePlaylist($input: PlaylistInput!) {\n"
      + "  createPlaylist(input: $input) {\n"
      + "    __typename\n"
      + "    id\n"
      + "    title\n"
      + "    subtitle\n"
      + "    imageUrl\n"
      + "    isPrivate\n"
      + "    videosCount\n"
      + "  }\n"
      + "}";

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  public static final String OPERATION_ID = "57289ae083412b970c2bbf3943f6a83ecfd35d86caf92e7b977e4e48fd212659";

  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CreatePlaylist";
    }
  };

  private final CreatePlaylist.Variables variables;

  /**
   * The check runs before Variables is built, so no mutation object is created with a null input.
   */
  public CreatePlaylist(@Nonnull PlaylistInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new CreatePlaylist.Variables(input);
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

  /**
   * input starts as null despite the annotation; build() checks it, so a missing call to
   * input(...) fails at build time.
   */
  public static final class Builder {
    private @Nonnull PlaylistInput input;

    Builder() {
    }

    public Builder input(@Nonnull PlaylistInput input) {
      this.input = input;
      return this;
    }

    public CreatePlaylist build() {
      // Throws IllegalStateException for a builder used without input(...), before the
      // constructor's own null check is reached.
      if (input == null) throw new IllegalStateException("input can't be null");
      return new CreatePlaylist(input);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final @Nonnull PlaylistInput input;

    /**
     * Ordered map from variable name to value, here holding the single "input" entry; transient
     * keeps it out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@Nonnull PlaylistInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    public @Nonnull PlaylistInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot change the variables the request is built
      // from.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // No null branch is needed here, because the constructor guarantees that input is
          // present.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Index 0 describes the createPlaylist field, whose "input" argument is taken from the
     * variable named "input", that is $input.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("createPlaylist", "createPlaylist", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), false)
    };

    final @Nonnull CreatePlaylist1 createPlaylist;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nonnull CreatePlaylist1 createPlaylist) {
      this.createPlaylist = Utils.checkNotNull(createPlaylist, "createPlaylist can't be null");
    }

    public @Nonnull CreatePlaylist1 createPlaylist() {
      return this.createPlaylist;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], createPlaylist.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "createPlaylist=" + createPlaylist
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
        return this.createPlaylist.equals(that.createPlaylist);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= createPlaylist.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One CreatePlaylist1.Mapper is kept and reused for every map() call on this instance.
       */
      final CreatePlaylist1.Mapper createPlaylist1FieldMapper = new CreatePlaylist1.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject positions a nested reader on the createPlaylist object, and the callback
        // delegates to createPlaylist1FieldMapper.
        final CreatePlaylist1 createPlaylist = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CreatePlaylist1>() {
          @Override
          public CreatePlaylist1 read(ResponseReader reader) {
            return createPlaylist1FieldMapper.map(reader);
          }
        });
        return new Data(createPlaylist);
      }
    }
  }

  public static class CreatePlaylist1 {
    /**
     * The order fixes the indexes used by both the marshaller and the mapper. The last argument
     * marks subtitle and imageUrl as optional (true) and every other field as required.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false),
      ResponseField.forInt("id", "id", null, false),
      ResponseField.forString("title", "title", null, false),
      ResponseField.forString("subtitle", "subtitle", null, true),
      ResponseField.forString("imageUrl", "imageUrl", null, true),
      ResponseField.forBoolean("isPrivate", "isPrivate", null, false),
      ResponseField.forInt("videosCount", "videosCount", null, false)
    };

    final @Nonnull String __typename;

    final int id;

    final @Nonnull String title;

    /**
     * May be null because its descriptor is optional; equals, hashCode and toString each handle
     * null explicitly.
     */
    final @Nullable String subtitle;

    final @Nullable String imageUrl;

    final boolean isPrivate;

    final int videosCount;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public CreatePlaylist1(@Nonnull String __typename, int id, @Nonnull String title,
        @Nullable String subtitle, @Nullable String imageUrl, boolean isPrivate, int videosCount) {
      this.__typename = Utils.checkNotNull(__typename, "__typename can't be null");
      this.id = id;
      this.title = Utils.checkNotNull(title, "title can't be null");
      this.subtitle = subtitle;
      this.imageUrl = imageUrl;
      this.isPrivate = isPrivate;
      this.videosCount = videosCount;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public int id() {
      return this.id;
    }

    public @Nonnull String title() {
      return this.title;
    }

    public @Nullable String subtitle() {
      return this.subtitle;
    }

    public @Nullable String imageUrl() {
      return this.imageUrl;
    }

    public boolean isPrivate() {
      return this.isPrivate;
    }

    public int videosCount() {
      return this.videosCount;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], title);
          // A null subtitle or imageUrl is passed on to the writer as it is.
          writer.writeString($responseFields[3], subtitle);
          writer.writeString($responseFields[4], imageUrl);
          writer.writeBoolean($responseFields[5], isPrivate);
          writer.writeInt($responseFields[6], videosCount);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Built once and cached; the fields are final, so later calls return the same text.
        $toString = "CreatePlaylist1{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "title=" + title + ", "
          + "subtitle=" + subtitle + ", "
          + "imageUrl=" + imageUrl + ", "
          + "isPrivate=" + isPrivate + ", "
          + "videosCount=" + videosCount
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CreatePlaylist1) {
        CreatePlaylist1 that = (CreatePlaylist1) o;
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && this.title.equals(that.title)
         && ((this.subtitle == null) ? (that.subtitle == null) : this.subtitle.equals(that.subtitle))
         && ((this.imageUrl == null) ? (that.imageUrl == null) : this.imageUrl.equals(that.imageUrl))
         && this.isPrivate == that.isPrivate
         && this.videosCount == that.videosCount;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Example start: h = 1 * 1000003 = 1000003, then XOR __typename's hash. Each later step
        // multiplies by 1000003, with silent int overflow, before XORing in the next field, so the
        // field order is part of the value.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id;
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        // A null value adds 0 to the XOR, which keeps this step defined when the value is missing.
        h ^= (subtitle == null) ? 0 : subtitle.hashCode();
        h *= 1000003;
        h ^= (imageUrl == null) ? 0 : imageUrl.hashCode();
        h *= 1000003;
        // Boolean's hashCode gives 1231 for true and 1237 for false, so isPrivate changes h even
        // though it is not an int.
        h ^= Boolean.valueOf(isPrivate).hashCode();
        h *= 1000003;
        h ^= videosCount;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CreatePlaylist1> {
      @Override
      public CreatePlaylist1 map(ResponseReader reader) {
        // Reads the fields in descriptor order; subtitle and imageUrl go to the constructor
        // exactly as read, whether or not they are null.
        final String __typename = reader.readString($responseFields[0]);
        final int id = reader.readInt($responseFields[1]);
        final String title = reader.readString($responseFields[2]);
        final String subtitle = reader.readString($responseFields[3]);
        final String imageUrl = reader.readString($responseFields[4]);
        final boolean isPrivate = reader.readBoolean($responseFields[5]);
        final int videosCount = reader.readInt($responseFields[6]);
        return new CreatePlaylist1(__typename, id, title, subtitle, imageUrl, isPrivate, videosCount);
      }
    }
  }
}
