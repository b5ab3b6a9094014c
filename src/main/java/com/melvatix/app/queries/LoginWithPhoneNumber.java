/*
 * Defines the phone-number login GraphQL mutation for the Apollo client, taking two string
 * variables, number and code, and returning a profile object read through the ProfileBasicDetails
 * fragment. A caller builds it through the constructor or Builder, both of which demand both
 * strings; Variables keeps them as fields for marshaller() and in an ordered map for valueMap().
 * The query document, fixed id and shared name identify the request, and responseFieldMapper hands
 * out Data.Mapper, which reads loginWithPhoneNumber through LoginWithPhoneNumber1.Mapper, which in
 * turn reads __typename and fills Fragments through ProfileBasicDetails.Mapper. Every response
 * class can be written back with its marshaller and caches toString and hashCode.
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
import com.melvatix.app.fragment.ProfileBasicDetails;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nonnull;

public final class LoginWithPhoneNumber implements Mutation<LoginWithPhoneNumber.Data, LoginWithPhoneNumber.Data, LoginWithPhoneNumber.Variables> {
  /**
   * Declares $number and $code as non-null Strings and passes them as the number and code
   * arguments; the spread needs the fragment definition that QUERY_DOCUMENT adds.
   */
  public static final String OPERATION_DEFINITION = "mutation LoginWithPhoneNumber($number: String!, $code: String!) {\n"
      + "  loginWithPhoneNumber(number: $number, code: $code) {\n"
      + "    __typename\n"
      + "    ...ProfileBasicDetails\n"
      + "  }\n"
      + "}";

  /**
   * The fragment definition follows a newline so the spread resolves within one document.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION + "\n"
      + ProfileBasicDetails.FRAGMENT_DEFINITION;

  /**
   * Returned as is by operationId(), so the client can refer to this operation by id rather than
   * by its text.
   */
  public static final String OPERATION_ID = "3f25d14cf54a04f066e651beef13063b0d85e57cd715f46f174b7162cb7a0203";

  /**
   * Shared by every LoginWithPhoneNumber; the string matches the operation name in
   * OPERATION_DEFINITION.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "LoginWithPhoneNumber";
    }
  };

  private final LoginWithPhoneNumber.Variables variables;

  public LoginWithPhoneNumber(@Nonnull String number, @Nonnull String code) {
    // Both strings are checked before Variables is built, number first, so a call with both null
    // reports "number == null".
    Utils.checkNotNull(number, "number == null");
    Utils.checkNotNull(code, "code == null");
    variables = new LoginWithPhoneNumber.Variables(number, code);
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
    // A fresh mapper per call, each with its own child mappers.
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
   * Collects number and code in any order; neither is checked until build().
   */
  public static final class Builder {
    private @Nonnull String number;

    private @Nonnull String code;

    Builder() {
    }

    public Builder number(@Nonnull String number) {
      this.number = number;
      return this;
    }

    public Builder code(@Nonnull String code) {
      this.code = code;
      return this;
    }

    public LoginWithPhoneNumber build() {
      // number is checked before code, so when neither was set the message names number; a
      // non-null but empty string passes.
      if (number == null) throw new IllegalStateException("number can't be null");
      if (code == null) throw new IllegalStateException("code can't be null");
      return new LoginWithPhoneNumber(number, code);
    }
  }

  /**
   * Keeps number and code as fields for marshaller() and in valueMap under their GraphQL variable
   * names.
   */
  public static final class Variables extends Operation.Variables {
    private final @Nonnull String number;

    private final @Nonnull String code;

    /**
     * Insertion order puts number before code, matching the order they are declared in
     * OPERATION_DEFINITION; transient, so Java serialization leaves it out.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@Nonnull String number, @Nonnull String code) {
      this.number = number;
      this.code = code;
      this.valueMap.put("number", number);
      this.valueMap.put("code", code);
    }

    public @Nonnull String number() {
      return number;
    }

    public @Nonnull String code() {
      return code;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view, so the two entries cannot be changed through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Written as plain strings in the same order as valueMap; the names must match $number
          // and $code in the operation text.
          writer.writeString("number", number);
          writer.writeString("code", code);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One root field with two arguments, number and code, each bound to the variable of the same
     * name; false marks the field as not optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("loginWithPhoneNumber", "loginWithPhoneNumber", new UnmodifiableMapBuilder<String, Object>(2)
        .put("number", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "number")
        .build())
        .put("code", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "code")
        .build())
      .build(), false)
    };

    final @Nonnull LoginWithPhoneNumber1 loginWithPhoneNumber;

    /**
     * Lazily filled caches; volatile so values stored by one thread are seen by others.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * Lets a computed hash of 0 be told apart from one not yet computed.
     */
    private volatile boolean $hashCodeMemoized;

    public Data(@Nonnull LoginWithPhoneNumber1 loginWithPhoneNumber) {
      this.loginWithPhoneNumber = Utils.checkNotNull(loginWithPhoneNumber, "loginWithPhoneNumber can't be null");
    }

    public @Nonnull LoginWithPhoneNumber1 loginWithPhoneNumber() {
      return this.loginWithPhoneNumber;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Uses the same ResponseField as the mapper, so output written here reads back through
          // Data.Mapper.
          writer.writeObject($responseFields[0], loginWithPhoneNumber.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "loginWithPhoneNumber=" + loginWithPhoneNumber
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
        return this.loginWithPhoneNumber.equals(that.loginWithPhoneNumber);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked example: 1 * 1000003 = 1000003, then XOR with the child's hash; a child hash of 5
      // gives 1000006.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= loginWithPhoneNumber.hashCode();
        // Stored before the flag is raised, so a reader that sees the flag true also sees the
        // hash.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Built once per Data.Mapper and reused on every map call.
       */
      final LoginWithPhoneNumber1.Mapper loginWithPhoneNumber1FieldMapper = new LoginWithPhoneNumber1.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject enters the loginWithPhoneNumber object and calls the ObjectReader with a
        // reader scoped to it; a null result is rejected by the Data constructor.
        final LoginWithPhoneNumber1 loginWithPhoneNumber = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<LoginWithPhoneNumber1>() {
          @Override
          public LoginWithPhoneNumber1 read(ResponseReader reader) {
            return loginWithPhoneNumber1FieldMapper.map(reader);
          }
        });
        return new Data(loginWithPhoneNumber);
      }
    }
  }

  /**
   * The loginWithPhoneNumber result: __typename plus the ProfileBasicDetails fields held in
   * Fragments.
   */
  public static class LoginWithPhoneNumber1 {
    /**
     * Read in order: the __typename string, which may not be absent, then a fragment condition on
     * __typename that applies to "Profile".
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Profile"))
    };

    final @Nonnull String __typename;

    private final @Nonnull Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public LoginWithPhoneNumber1(@Nonnull String __typename, @Nonnull Fragments fragments) {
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
          // Fragment fields follow __typename in the same writer, keeping the object flat as in
          // the response.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "LoginWithPhoneNumber1{"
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
      if (o instanceof LoginWithPhoneNumber1) {
        LoginWithPhoneNumber1 that = (LoginWithPhoneNumber1) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // With __typename hash a and fragments hash b the result is ((1000003 ^ a) * 1000003) ^ b;
        // int overflow wraps without error.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Typed view of the fragment fields of the same response object, not a nested object.
     */
    public static class Fragments {
      final @Nonnull ProfileBasicDetails profileBasicDetails;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public Fragments(@Nonnull ProfileBasicDetails profileBasicDetails) {
        this.profileBasicDetails = Utils.checkNotNull(profileBasicDetails, "profileBasicDetails can't be null");
      }

      public @Nonnull ProfileBasicDetails profileBasicDetails() {
        return this.profileBasicDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final ProfileBasicDetails $profileBasicDetails = profileBasicDetails;
            if ($profileBasicDetails != null) {
              $profileBasicDetails.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "profileBasicDetails=" + profileBasicDetails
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
          return this.profileBasicDetails.equals(that.profileBasicDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= profileBasicDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        final ProfileBasicDetails.Mapper profileBasicDetailsFieldMapper = new ProfileBasicDetails.Mapper();

        @Override
        public @Nonnull Fragments map(ResponseReader reader, @Nonnull String conditionalType) {
          ProfileBasicDetails profileBasicDetails = null;
          // Only types listed in ProfileBasicDetails.POSSIBLE_TYPES are read; for any other type
          // the value stays null and the Fragments constructor's checkNotNull throws.
          if (ProfileBasicDetails.POSSIBLE_TYPES.contains(conditionalType)) {
            profileBasicDetails = profileBasicDetailsFieldMapper.map(reader);
          }
          return new Fragments(profileBasicDetails);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<LoginWithPhoneNumber1> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public LoginWithPhoneNumber1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readConditional takes the __typename value named by $responseFields[1] as
        // conditionalType and passes it, with the same reader, to Fragments.Mapper.
        final Fragments fragments = reader.readConditional((ResponseField.ConditionalTypeField) $responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        // Both parts come from the same reader position, so __typename and the fragment fields
        // describe one object.
        return new LoginWithPhoneNumber1(__typename, fragments);
      }
    }
  }
}
