/*
 * Defines the GraphQL mutation that sends a required PasswordUpdateInput for the Apollo client and
 * reads back an object with __typename and an ok flag. The input is null-checked on construction,
 * kept in Variables, and marshalled under the name "passwordInput", which the operation text binds
 * as $passwordInput. responseFieldMapper() parses the reply into a Data wrapping one
 * UpdatePassword1. Both response types are immutable, write themselves back through marshaller()
 * in $responseFields order, and compute toString and hashCode only once.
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
import com.melvatix.app.type.PasswordUpdateInput;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nonnull;

public final class UpdatePassword implements Mutation<UpdatePassword.Data, UpdatePassword.Data, UpdatePassword.Variables> {
  /**
   * The name passwordInput appears here, as the valueMap key, in the marshaller's field name and
   * in Data's argument map; all four must stay equal.
   */
  public static final String OPERATION_DEFINITION = "mutation UpdatePassword($passwordInput: PasswordUpdateInput!) {\n"
      + "  updatePassword(input: $passwordInput) {\n"
      + "    __typename\n"
      + "    ok\n"
      + "  }\n"
      + "}";

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * operationId() returns this fixed literal; editing the text above does not change it.
   */
  public static final String OPERATION_ID = "0749ac3c923aa124b16123315b76baab0587c9831f484952bef02a3fa3ca4db1";

  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UpdatePassword";
    }
  };

  private final UpdatePassword.Variables variables;

  public UpdatePassword(@Nonnull PasswordUpdateInput passwordInput) {
    // Rejects a null input before Variables is built, so variables() never holds a missing
    // required value.
    Utils.checkNotNull(passwordInput, "passwordInput == null");
    variables = new UpdatePassword.Variables(passwordInput);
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
  public UpdatePassword.Data wrapData(UpdatePassword.Data data) {
    return data;
  }

  @Override
  public UpdatePassword.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<UpdatePassword.Data> responseFieldMapper() {
    // A new mapper per call, each with its own UpdatePassword1.Mapper.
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
    private @Nonnull PasswordUpdateInput passwordInput;

    Builder() {
    }

    public Builder passwordInput(@Nonnull PasswordUpdateInput passwordInput) {
      this.passwordInput = passwordInput;
      return this;
    }

    public UpdatePassword build() {
      // Catches build() without a prior passwordInput(...) call, or after passwordInput(null), and
      // throws IllegalStateException before the constructor runs.
      if (passwordInput == null) throw new IllegalStateException("passwordInput can't be null");
      return new UpdatePassword(passwordInput);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final @Nonnull PasswordUpdateInput passwordInput;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@Nonnull PasswordUpdateInput passwordInput) {
      this.passwordInput = passwordInput;
      // valueMap holds one entry, with key "passwordInput" pointing at the same input object the
      // field holds.
      this.valueMap.put("passwordInput", passwordInput);
    }

    public @Nonnull PasswordUpdateInput passwordInput() {
      return passwordInput;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view of the single-entry map.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The input's own marshaller writes its nested fields under "passwordInput".
          writer.writeObject("passwordInput", passwordInput.marshaller());
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Describes the field "updatePassword". Its input argument is bound to the variable
     * passwordInput, and false marks the field as not optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("updatePassword", "updatePassword", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "passwordInput")
        .build())
      .build(), false)
    };

    final @Nonnull UpdatePassword1 updatePassword;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nonnull UpdatePassword1 updatePassword) {
      // A null result is rejected here, so updatePassword() never returns null.
      this.updatePassword = Utils.checkNotNull(updatePassword, "updatePassword can't be null");
    }

    public @Nonnull UpdatePassword1 updatePassword() {
      return this.updatePassword;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], updatePassword.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "updatePassword=" + updatePassword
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
        return this.updatePassword.equals(that.updatePassword);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // h = 1 * 1000003, then XORed with the nested object's hash; the flag is set only after
      // $hashCode is stored.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= updatePassword.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final UpdatePassword1.Mapper updatePassword1FieldMapper = new UpdatePassword1.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Reads the "updatePassword" object through the shared UpdatePassword1.Mapper and wraps
        // the result in Data.
        final UpdatePassword1 updatePassword = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<UpdatePassword1>() {
          @Override
          public UpdatePassword1 read(ResponseReader reader) {
            return updatePassword1FieldMapper.map(reader);
          }
        });
        return new Data(updatePassword);
      }
    }
  }

  public static class UpdatePassword1 {
    /**
     * __typename comes first and ok second, both required; Mapper.map and marshaller() follow this
     * order.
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

    public UpdatePassword1(@Nonnull String __typename, boolean ok) {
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
      // Built once, so for __typename "T" and ok true every call returns
      // "UpdatePassword1{__typename=T, ok=true}".
      if ($toString == null) {
        $toString = "UpdatePassword1{"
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
      if (o instanceof UpdatePassword1) {
        UpdatePassword1 that = (UpdatePassword1) o;
        // Equal only when both __typename text and the ok flag match.
        return this.__typename.equals(that.__typename)
         && this.ok == that.ok;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked example with __typename "T" (hash 84) and ok false: 1000003 ^ 84 = 999959. This is
      // multiplied by 1000003 with int wrap-around and then XORed with 1237, the hash of
      // Boolean.FALSE.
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

    public static final class Mapper implements ResponseFieldMapper<UpdatePassword1> {
      @Override
      public UpdatePassword1 map(ResponseReader reader) {
        // Reads in descriptor order; the constructor rejects a null __typename.
        final String __typename = reader.readString($responseFields[0]);
        final boolean ok = reader.readBoolean($responseFields[1]);
        return new UpdatePassword1(__typename, ok);
      }
    }
  }
}
