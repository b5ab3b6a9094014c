/*
 * Wraps the GraphQL mutation resetPassword, which takes a required string email and returns an
 * optional object carrying __typename and a boolean ok, for use with the Apollo client. The
 * constructor or Builder puts the email into Variables, which the client serializes through
 * valueMap or marshaller next to QUERY_DOCUMENT. Parsing starts at responseFieldMapper:
 * Data.Mapper reads the result through ResetPassword1.Mapper, and the marshallers write it back
 * through the same ResponseField arrays. The result field may be null, so the descriptor marks it
 * optional, and Data, its marshaller, equals and hashCode all accept null.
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
import javax.annotation.Nullable;

public final class ResetPassword implements Mutation<ResetPassword.Data, ResetPassword.Data, ResetPassword.Variables> {
  /**
   * $email is declared String!, and the constructor and Builder enforce the same rule before the
   * request is built.
   */
  public static final String OPERATION_DEFINITION = "mutation ResetPassword($email: String!) {\n"
      + "  resetPassword(email: $email) {\n"
      + "    __typename\n"
      + "    ok\n"
      + "  }\n"
      + "}";

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * Opaque constant returned by operationId(); nothing here derives it from the definition, so
   * editing the text leaves it unchanged.
   */
  public static final String OPERATION_ID = "0d182e33b39f9c411f15d6d11a6543a7a764673c3f4b30d303007eeb9b9a7609";

  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ResetPassword";
    }
  };

  private final ResetPassword.Variables variables;

  /**
   * Rejects a null email before Variables is built, so variables() never holds a null email.
   */
  public ResetPassword(@Nonnull String email) {
    Utils.checkNotNull(email, "email == null");
    variables = new ResetPassword.Variables(email);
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
   * Identity: Data is both the raw and the wrapped type.
   */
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
   * Mutable and unsynchronized. email starts null despite its annotation, and build() throws
   * IllegalStateException if email(...) was never given a value.
   */
  public static final class Builder {
    private @Nonnull String email;

    Builder() {
    }

    public Builder email(@Nonnull String email) {
      this.email = email;
      return this;
    }

    public ResetPassword build() {
      if (email == null) throw new IllegalStateException("email can't be null");
      return new ResetPassword(email);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final @Nonnull String email;

    /**
     * Holds a single entry keyed "email", added once in the constructor; transient, so Java
     * serialization skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@Nonnull String email) {
      this.email = email;
      this.valueMap.put("email", email);
    }

    public @Nonnull String email() {
      return email;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view, so callers cannot alter the variables after construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The key has to match the $email name declared in OPERATION_DEFINITION.
          writer.writeString("email", email);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The trailing flag true marks resetPassword optional, so a null value in the response is
     * accepted. The email argument is bound to the $email variable.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("resetPassword", "resetPassword", new UnmodifiableMapBuilder<String, Object>(1)
        .put("email", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "email")
        .build())
      .build(), true)
    };

    /**
     * Null when the response carries null for resetPassword; check it before calling ok() or
     * __typename().
     */
    final @Nullable ResetPassword1 resetPassword;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * No null check, unlike the result holders with required fields, because the field is
     * optional.
     */
    public Data(@Nullable ResetPassword1 resetPassword) {
      this.resetPassword = resetPassword;
    }

    public @Nullable ResetPassword1 resetPassword() {
      return this.resetPassword;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null result goes to the writer as null instead of calling a marshaller on it.
          writer.writeObject($responseFields[0], resetPassword != null ? resetPassword.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "resetPassword=" + resetPassword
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
        // Null-aware comparison: two Data objects whose results are both null are equal.
        return (this.resetPassword == null) ? (that.resetPassword == null) : this.resetPassword.equals(that.resetPassword);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // A null result contributes 0, so h stays 1000003 ^ 0 = 1000003; equal Data objects
        // therefore get equal hashes, as equals requires.
        h ^= (resetPassword == null) ? 0 : resetPassword.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final ResetPassword1.Mapper resetPassword1FieldMapper = new ResetPassword1.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Whatever readObject returns, null included, goes straight into Data, whose constructor
        // does not reject null.
        final ResetPassword1 resetPassword = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<ResetPassword1>() {
          @Override
          public ResetPassword1 read(ResponseReader reader) {
            return resetPassword1FieldMapper.map(reader);
          }
        });
        return new Data(resetPassword);
      }
    }
  }

  public static class ResetPassword1 {
    /**
     * Read and write order is __typename, then ok. Both are required inside the optional parent
     * object.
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

    public ResetPassword1(@Nonnull String __typename, boolean ok) {
      // Only __typename is checked; ok is a primitive.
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
        $toString = "ResetPassword1{"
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
      if (o instanceof ResetPassword1) {
        ResetPassword1 that = (ResetPassword1) o;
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
        // Boolean.hashCode gives 1231 for true and 1237 for false, XORed in after the __typename
        // step has been multiplied by 1000003.
        h ^= Boolean.valueOf(ok).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ResetPassword1> {
      @Override
      public ResetPassword1 map(ResponseReader reader) {
        // Reads in array order; the constructor then rejects a null __typename.
        final String __typename = reader.readString($responseFields[0]);
        final boolean ok = reader.readBoolean($responseFields[1]);
        return new ResetPassword1(__typename, ok);
      }
    }
  }
}
