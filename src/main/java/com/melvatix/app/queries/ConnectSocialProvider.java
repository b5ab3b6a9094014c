/*
 * Describes the connectSocialProvider GraphQL mutation, which sends one SocialLoginInput and maps
 * the reply into immutable value objects. A caller supplies the input directly or through Builder.
 * The input is kept in Variables, which exposes it both as a map and as a marshaller that writes
 * it under the name socialLogin. When the reply arrives, Data.Mapper reads the
 * connectSocialProvider object and hands it to ConnectSocialProvider1.Mapper. That mapper reads
 * __typename first and then, through a conditional field, the ConnectionDetails fragment. Each
 * marshaller() writes the same tree back out, in the same field order the mappers read it.
 */
package com.melvatix.app.queries;

import com.apollographql.apollo.api.FragmentResponseFieldMapper;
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
import com.melvatix.app.fragment.ConnectionDetails;
import com.melvatix.app.type.SocialLoginInput;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nonnull;

public final class ConnectSocialProvider implements Mutation<ConnectSocialProvider.Data, ConnectSocialProvider.Data, ConnectSocialProvider.Variables> {
  /**
   * The selection asks for __typename beside the fragment spread because
   * ConnectSocialProvider1.Mapper uses that value as the condition for reading the
   * ConnectionDetails fields.
   */
  public static final String OPERATION_DEFINITION = "mutation ConnectSocialProvider($socialLogin: SocialLoginInput!) {\n"
      + "  connectSocialProvider(input: $socialLogin) {\n"
      + "    __typename\n"
      + "    ...ConnectionDetails\n"
      + "  }\n"
      + "}";

  /**
   * The fragment definition is appended so the sent document declares ConnectionDetails.
   * OPERATION_DEFINITION alone only refers to it through ...ConnectionDetails.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION + "\n"
      + ConnectionDetails.FRAGMENT_DEFINITION;

  /**
   * operationId() returns this fixed text as-is; nothing computes it from QUERY_DOCUMENT at run
   * time.
   */
  public static final String OPERATION_ID = "34ffdef5391ff0d09396dc843ba1149007dab4f31084dee28ab5fe6a136cdc7e";

  /**
   * One shared anonymous instance, so every ConnectSocialProvider reports the same name without a
   * new allocation.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ConnectSocialProvider";
    }
  };

  private final ConnectSocialProvider.Variables variables;

  /**
   * A null input is rejected here, so Variables always holds a non-null socialLogin and its
   * marshaller can call socialLogin.marshaller() with no check.
   */
  public ConnectSocialProvider(@Nonnull SocialLoginInput socialLogin) {
    Utils.checkNotNull(socialLogin, "socialLogin == null");
    variables = new ConnectSocialProvider.Variables(socialLogin);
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
  public ConnectSocialProvider.Data wrapData(ConnectSocialProvider.Data data) {
    return data;
  }

  @Override
  public ConnectSocialProvider.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<ConnectSocialProvider.Data> responseFieldMapper() {
    // Each call builds a new mapper, and that mapper creates its own nested mappers.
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
   * socialLogin starts as null. build() must follow a socialLogin(...) call, or it throws
   * IllegalStateException before the constructor's own null check is reached.
   */
  public static final class Builder {
    private @Nonnull SocialLoginInput socialLogin;

    Builder() {
    }

    public Builder socialLogin(@Nonnull SocialLoginInput socialLogin) {
      this.socialLogin = socialLogin;
      return this;
    }

    public ConnectSocialProvider build() {
      if (socialLogin == null) throw new IllegalStateException("socialLogin can't be null");
      return new ConnectSocialProvider(socialLogin);
    }
  }

  /**
   * Holds the single input twice: as a typed field, and as an insertion-ordered map keyed by the
   * GraphQL variable name. The map is transient, so Java serialization of this object leaves it
   * out.
   */
  public static final class Variables extends Operation.Variables {
    private final @Nonnull SocialLoginInput socialLogin;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@Nonnull SocialLoginInput socialLogin) {
      this.socialLogin = socialLogin;
      this.valueMap.put("socialLogin", socialLogin);
    }

    public @Nonnull SocialLoginInput socialLogin() {
      return socialLogin;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view; the backing map stays owned by this instance.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The key socialLogin must match $socialLogin in OPERATION_DEFINITION and the
          // variableName in Data.$responseFields, or the input would not bind to the query
          // variable.
          writer.writeObject("socialLogin", socialLogin.marshaller());
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("connectSocialProvider", "connectSocialProvider", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "socialLogin")
        .build())
      .build(), false)
    };

    final @Nonnull ConnectSocialProvider1 connectSocialProvider;

    /**
     * These volatile fields lazily cache toString and hashCode. They are built only from final
     * fields, so once set they do not go stale.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nonnull ConnectSocialProvider1 connectSocialProvider) {
      this.connectSocialProvider = Utils.checkNotNull(connectSocialProvider, "connectSocialProvider can't be null");
    }

    public @Nonnull ConnectSocialProvider1 connectSocialProvider() {
      return this.connectSocialProvider;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], connectSocialProvider.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "connectSocialProvider=" + connectSocialProvider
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
        return this.connectSocialProvider.equals(that.connectSocialProvider);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // $hashCode is stored before $hashCodeMemoized is set, and both are volatile, so a thread
      // that sees the flag as true also sees the stored hash. Two threads may both compute it, but
      // they store the same value.
      if (!$hashCodeMemoized) {
        // Worked example: 1 times 1000003 is 1000003, which is then XORed with the field hash. A
        // field hash of 0 gives 1000003; a field hash of 1 gives 1000002.
        int h = 1;
        h *= 1000003;
        h ^= connectSocialProvider.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final ConnectSocialProvider1.Mapper connectSocialProvider1FieldMapper = new ConnectSocialProvider1.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject hands the callback a reader positioned on the connectSocialProvider object.
        // The callback reuses the single ConnectSocialProvider1.Mapper held in the field instead
        // of creating one per read.
        final ConnectSocialProvider1 connectSocialProvider = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<ConnectSocialProvider1>() {
          @Override
          public ConnectSocialProvider1 read(ResponseReader reader) {
            return connectSocialProvider1FieldMapper.map(reader);
          }
        });
        return new Data(connectSocialProvider);
      }
    }
  }

  public static class ConnectSocialProvider1 {
    /**
     * Both entries use the response key __typename. The first reads it as a plain string; the
     * second is a conditional field whose type list, Connection, is tied to the fragment read.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Connection"))
    };

    final @Nonnull String __typename;

    /**
     * Holds fragment data read from the same JSON object as __typename, not from a nested object.
     */
    private final @Nonnull Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public ConnectSocialProvider1(@Nonnull String __typename, @Nonnull Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename can't be null");
      this.fragments = Utils.checkNotNull(fragments, "fragments can't be null");
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nonnull Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The fragment marshaller writes into the same writer, so its fields land beside
          // __typename in one object rather than under a key of their own.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ConnectSocialProvider1{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ConnectSocialProvider1) {
        ConnectSocialProvider1 that = (ConnectSocialProvider1) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // With __typename hash a and fragments hash b, the result is ((1000003 ^ a) * 1000003) ^
        // b, with int overflow wrapping silently. Swapping the two fields gives a different value.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Groups the fragment views decoded from one ConnectSocialProvider1 object; ConnectionDetails
     * is the only one.
     */
    public static class Fragments {
      final @Nonnull ConnectionDetails connectionDetails;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public Fragments(@Nonnull ConnectionDetails connectionDetails) {
        this.connectionDetails = Utils.checkNotNull(connectionDetails, "connectionDetails can't be null");
      }

      public @Nonnull ConnectionDetails connectionDetails() {
        return this.connectionDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final ConnectionDetails $connectionDetails = connectionDetails;
            if ($connectionDetails != null) {
              $connectionDetails.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "connectionDetails=" + connectionDetails
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.connectionDetails.equals(that.connectionDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= connectionDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        final ConnectionDetails.Mapper connectionDetailsFieldMapper = new ConnectionDetails.Mapper();

        @Override
        public @Nonnull Fragments map(ResponseReader reader, @Nonnull String conditionalType) {
          // connectionDetails stays null unless conditionalType is listed in
          // ConnectionDetails.POSSIBLE_TYPES. Only in that case is the fragment mapper run on the
          // same reader.
          ConnectionDetails connectionDetails = null;
          if (ConnectionDetails.POSSIBLE_TYPES.contains(conditionalType)) {
            connectionDetails = connectionDetailsFieldMapper.map(reader);
          }
          return new Fragments(connectionDetails);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<ConnectSocialProvider1> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public ConnectSocialProvider1 map(ResponseReader reader) {
        // __typename is read before readConditional, following the order of $responseFields.
        final String __typename = reader.readString($responseFields[0]);
        // Entry 1 was built by forFragment. It is cast back to ResponseField.ConditionalTypeField
        // because the array's static type is ResponseField[], and readConditional takes the
        // conditional type. The callback receives the conditional type string together with a
        // reader on the same object.
        final Fragments fragments = reader.readConditional((ResponseField.ConditionalTypeField) $responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new ConnectSocialProvider1(__typename, fragments);
      }
    }
  }
}
