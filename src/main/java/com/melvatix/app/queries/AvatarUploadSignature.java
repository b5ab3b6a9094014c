/*
 * Describes a GraphQL mutation with no variables that asks the server for the values a client
 * needs to upload an avatar, and maps the reply into Java objects. The operation passes the client
 * its query text, id and the shared empty variables. When the reply comes back, Data.Mapper reads
 * the required top-level object and gives it to AvatarUploadSignature1.Mapper, which reads seven
 * required strings. The marshallers write the same fields back in the same order. Every field is
 * non-null, and each constructor throws if any is missing. Both value classes are immutable and
 * cache their string and hash forms.
 */
package com.melvatix.app.queries;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;

import javax.annotation.Nonnull;

public final class AvatarUploadSignature implements Mutation<AvatarUploadSignature.Data, AvatarUploadSignature.Data, Operation.Variables> {
  /**
   * Each name in this selection matches one entry in AvatarUploadSignature1.$responseFields.
   * Adding a field to the query also requires a new entry, constructor parameter and accessor
   * there.
   */
  public static final String OPERATION_DEFINITION = "mutation AvatarUploadSignature {\n"
      + "  avatarUploadSignature {\n"
      + "    __typename\n"
      + "    policy\n"
      + "    signature\n"
      + "    photoUrl\n"
      + "    filepickerKey\n"
      + "    path\n"
      + "    container\n"
      + "  }\n"
      + "}";

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  public static final String OPERATION_ID = "ea357e73d9f3b7dcba443f4d81fbe8ca560d9960a01273212a88365e131fc717";

  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "AvatarUploadSignature";
    }
  };

  /**
   * The mutation takes no arguments, so every instance shares the library's empty variables
   * object.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Operation.Variables variables() {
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
   * Builder holds no state, and build() is the same as calling the no-argument constructor.
   */
  public static final class Builder {
    Builder() {
    }

    public AvatarUploadSignature build() {
      return new AvatarUploadSignature();
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The false flag marks this field as required, which matches the null check in the Data
     * constructor.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("avatarUploadSignature", "avatarUploadSignature", null, false)
    };

    final @Nonnull AvatarUploadSignature1 avatarUploadSignature;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * A reply whose avatarUploadSignature is null fails here, so no Data object ever holds a null
     * result.
     */
    public Data(@Nonnull AvatarUploadSignature1 avatarUploadSignature) {
      if (avatarUploadSignature == null) {
        throw new NullPointerException("avatarUploadSignature can't be null");
      }
      this.avatarUploadSignature = avatarUploadSignature;
    }

    public @Nonnull AvatarUploadSignature1 avatarUploadSignature() {
      return this.avatarUploadSignature;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The constructor forbids null, so the nested marshaller is called directly with no null
          // branch.
          writer.writeObject($responseFields[0], avatarUploadSignature.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "avatarUploadSignature=" + avatarUploadSignature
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
        // This can dereference without a null check because the constructor guarantees the field
        // is non-null.
        return this.avatarUploadSignature.equals(that.avatarUploadSignature);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash is written before the flag, and both are volatile, so a thread that sees the flag
      // as true reads the finished hash. Two threads racing here compute the same value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= avatarUploadSignature.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One nested mapper is created per Data.Mapper and reused for each reply it maps.
       */
      final AvatarUploadSignature1.Mapper avatarUploadSignature1FieldMapper = new AvatarUploadSignature1.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Any null the reader returns for this object reaches the Data constructor, which throws
        // NullPointerException.
        final AvatarUploadSignature1 avatarUploadSignature = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<AvatarUploadSignature1>() {
          @Override
          public AvatarUploadSignature1 read(ResponseReader reader) {
            return avatarUploadSignature1FieldMapper.map(reader);
          }
        });
        return new Data(avatarUploadSignature);
      }
    }
  }

  public static class AvatarUploadSignature1 {
    /**
     * The array index of each entry is the position used by Mapper and marshaller(). Reordering
     * entries without updating both would swap values between fields.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false),
      ResponseField.forString("policy", "policy", null, false),
      ResponseField.forString("signature", "signature", null, false),
      ResponseField.forString("photoUrl", "photoUrl", null, false),
      ResponseField.forString("filepickerKey", "filepickerKey", null, false),
      ResponseField.forString("path", "path", null, false),
      ResponseField.forString("container", "container", null, false)
    };

    final @Nonnull String __typename;

    final @Nonnull String policy;

    final @Nonnull String signature;

    final @Nonnull String photoUrl;

    final @Nonnull String filepickerKey;

    final @Nonnull String path;

    final @Nonnull String container;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Checks run in parameter order, so when several values are null, the exception names the
     * first one: for example, if both policy and path are null, the message mentions policy.
     */
    public AvatarUploadSignature1(@Nonnull String __typename, @Nonnull String policy,
        @Nonnull String signature, @Nonnull String photoUrl, @Nonnull String filepickerKey,
        @Nonnull String path, @Nonnull String container) {
      if (__typename == null) {
        throw new NullPointerException("__typename can't be null");
      }
      this.__typename = __typename;
      if (policy == null) {
        throw new NullPointerException("policy can't be null");
      }
      this.policy = policy;
      if (signature == null) {
        throw new NullPointerException("signature can't be null");
      }
      this.signature = signature;
      if (photoUrl == null) {
        throw new NullPointerException("photoUrl can't be null");
      }
      this.photoUrl = photoUrl;
      if (filepickerKey == null) {
        throw new NullPointerException("filepickerKey can't be null");
      }
      this.filepickerKey = filepickerKey;
      if (path == null) {
        throw new NullPointerException("path can't be null");
      }
      this.path = path;
      if (container == null) {
        throw new NullPointerException("container can't be null");
      }
      this.container = container;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nonnull String policy() {
      return this.policy;
    }

    public @Nonnull String signature() {
      return this.signature;
    }

    public @Nonnull String photoUrl() {
      return this.photoUrl;
    }

    public @Nonnull String filepickerKey() {
      return this.filepickerKey;
    }

    public @Nonnull String path() {
      return this.path;
    }

    public @Nonnull String container() {
      return this.container;
    }

    /**
     * Strings are written in the same index order they are read in Mapper, so a marshalled object
     * maps back to an equal one.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], policy);
          writer.writeString($responseFields[2], signature);
          writer.writeString($responseFields[3], photoUrl);
          writer.writeString($responseFields[4], filepickerKey);
          writer.writeString($responseFields[5], path);
          writer.writeString($responseFields[6], container);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // The text includes every field value as is, including policy and signature.
        $toString = "AvatarUploadSignature1{"
          + "__typename=" + __typename + ", "
          + "policy=" + policy + ", "
          + "signature=" + signature + ", "
          + "photoUrl=" + photoUrl + ", "
          + "filepickerKey=" + filepickerKey + ", "
          + "path=" + path + ", "
          + "container=" + container
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AvatarUploadSignature1) {
        AvatarUploadSignature1 that = (AvatarUploadSignature1) o;
        // The && chain stops at the first field that differs. All seven fields take part, so the
        // objects are equal only when every string matches.
        return (this.__typename.equals(that.__typename))
         && (this.policy.equals(that.policy))
         && (this.signature.equals(that.signature))
         && (this.photoUrl.equals(that.photoUrl))
         && (this.filepickerKey.equals(that.filepickerKey))
         && (this.path.equals(that.path))
         && (this.container.equals(that.container));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each step multiplies by 1000003 and then XORs in the next field's hash, so swapping two
      // field values usually changes the result. The int product wraps on overflow.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= policy.hashCode();
        h *= 1000003;
        h ^= signature.hashCode();
        h *= 1000003;
        h ^= photoUrl.hashCode();
        h *= 1000003;
        h ^= filepickerKey.hashCode();
        h *= 1000003;
        h ^= path.hashCode();
        h *= 1000003;
        h ^= container.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AvatarUploadSignature1> {
      @Override
      public AvatarUploadSignature1 map(ResponseReader reader) {
        // Each readString call returns null when the reply lacks that field. No check happens
        // here; the constructor rejects the first missing value.
        final String __typename = reader.readString($responseFields[0]);
        final String policy = reader.readString($responseFields[1]);
        final String signature = reader.readString($responseFields[2]);
        final String photoUrl = reader.readString($responseFields[3]);
        final String filepickerKey = reader.readString($responseFields[4]);
        final String path = reader.readString($responseFields[5]);
        final String container = reader.readString($responseFields[6]);
        return new AvatarUploadSignature1(__typename, policy, signature, photoUrl, filepickerKey, path, container);
      }
    }
  }
}
