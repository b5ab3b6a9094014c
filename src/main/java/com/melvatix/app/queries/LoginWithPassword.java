/*
 * Defines the password-login GraphQL mutation for the Apollo client: the query text with the
 * ProfileBasicDetails fragment appended, a fixed operation id and name, and one input variable. A
 * caller builds the operation through the constructor or Builder, which wraps the
 * PasswordLoginInput in Variables; the client writes those out through Variables.marshaller
 * alongside the query document or id. For the reply, responseFieldMapper hands out Data.Mapper,
 * which reads the loginWithPassword object through LoginWithPassword1.Mapper, which reads
 * __typename and passes the fragment selection to Fragments.Mapper and then
 * ProfileBasicDetails.Mapper. Each response class can be written back through its marshaller and
 * caches its toString and hashCode.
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
import com.melvatix.app.type.PasswordLoginInput;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nonnull;

public final class LoginWithPassword implements Mutation<LoginWithPassword.Data, LoginWithPassword.Data, LoginWithPassword.Variables> {
  /**
   * Declares $passwordLogin as a non-null PasswordLoginInput and spreads ProfileBasicDetails, so
   * this text alone does not define every fragment it uses; QUERY_DOCUMENT supplies the rest.
   */
  public static final String OPERATION_DEFINITION = "mutation LoginWithPassword($passwordLogin: PasswordLoginInput!) {\n"
      + "  loginWithPassword(input: $passwordLogin) {\n"
      + "    __typename\n"
      + "    ...ProfileBasicDetails\n"
      + "  }\n"
      + "}";

  /**
   * Joined with a newline so the fragment named by the spread is defined in the same document;
   * OPERATION_DEFINITION on its own would leave ...ProfileBasicDetails unresolved.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION + "\n"
      + ProfileBasicDetails.FRAGMENT_DEFINITION;

  /**
   * Returned as is by operationId(), letting the client name this operation by id instead of by
   * its full text.
   */
  public static final String OPERATION_ID = "005d61cc780b7f31b383aacf640ae2bfeef4b476227c0ccf3e40b00505c183e0";

  /**
   * One shared instance for every LoginWithPassword; its string matches the operation name in
   * OPERATION_DEFINITION.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "LoginWithPassword";
    }
  };

  private final LoginWithPassword.Variables variables;

  public LoginWithPassword(@Nonnull PasswordLoginInput passwordLogin) {
    // Null is rejected here, before Variables is built, so variables never wraps a missing input.
    Utils.checkNotNull(passwordLogin, "passwordLogin == null");
    variables = new LoginWithPassword.Variables(passwordLogin);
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
    // A new mapper per call; each mapper makes its own child mappers when constructed.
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
   * Mutable collector for the one input; build() checks it was set and then goes through the
   * public constructor, so the null rule is checked twice.
   */
  public static final class Builder {
    private @Nonnull PasswordLoginInput passwordLogin;

    Builder() {
    }

    public Builder passwordLogin(@Nonnull PasswordLoginInput passwordLogin) {
      this.passwordLogin = passwordLogin;
      return this;
    }

    public LoginWithPassword build() {
      // Raised when passwordLogin(...) was never called or was given null, giving an
      // IllegalStateException rather than the constructor's null check.
      if (passwordLogin == null) throw new IllegalStateException("passwordLogin can't be null");
      return new LoginWithPassword(passwordLogin);
    }
  }

  /**
   * Holds the input in two forms: the field that marshaller() writes into the request, and
   * valueMap keyed by the GraphQL variable name.
   */
  public static final class Variables extends Operation.Variables {
    private final @Nonnull PasswordLoginInput passwordLogin;

    /**
     * Insertion-ordered and keyed by the name used in OPERATION_DEFINITION; transient, so Java
     * serialization leaves it out.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@Nonnull PasswordLoginInput passwordLogin) {
      this.passwordLogin = passwordLogin;
      this.valueMap.put("passwordLogin", passwordLogin);
    }

    public @Nonnull PasswordLoginInput passwordLogin() {
      return passwordLogin;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view: callers can look up variables but not add or remove them.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Written under the same name as $passwordLogin; the input's own fields come from
          // PasswordLoginInput's marshaller.
          writer.writeObject("passwordLogin", passwordLogin.marshaller());
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The single root field: response and field name loginWithPassword, its input argument bound
     * to the passwordLogin variable, and false marking the field as not optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("loginWithPassword", "loginWithPassword", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "passwordLogin")
        .build())
      .build(), false)
    };

    final @Nonnull LoginWithPassword1 loginWithPassword;

    /**
     * Lazily filled caches; volatile so a value one thread stores is seen by others.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * Separate flag so a hash that happens to be 0 is still told apart from one not yet computed.
     */
    private volatile boolean $hashCodeMemoized;

    public Data(@Nonnull LoginWithPassword1 loginWithPassword) {
      this.loginWithPassword = Utils.checkNotNull(loginWithPassword, "loginWithPassword can't be null");
    }

    public @Nonnull LoginWithPassword1 loginWithPassword() {
      return this.loginWithPassword;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes through the same ResponseField the mapper reads with, so marshalled output has
          // the shape Data.Mapper expects.
          writer.writeObject($responseFields[0], loginWithPassword.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "loginWithPassword=" + loginWithPassword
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
        return this.loginWithPassword.equals(that.loginWithPassword);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked example: h starts at 1, becomes 1000003 after the multiply, then is XORed with the
      // child's hash; a child hash of 5 gives 1000003 ^ 5 = 1000006.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= loginWithPassword.hashCode();
        // The value is stored before the flag, so a thread that sees the flag true also sees the
        // stored hash.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Made once per Data.Mapper and reused for every map call on it.
       */
      final LoginWithPassword1.Mapper loginWithPassword1FieldMapper = new LoginWithPassword1.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject steps into the loginWithPassword object and calls the ObjectReader with a
        // reader scoped to it; the result goes to the Data constructor, which rejects null.
        final LoginWithPassword1 loginWithPassword = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<LoginWithPassword1>() {
          @Override
          public LoginWithPassword1 read(ResponseReader reader) {
            return loginWithPassword1FieldMapper.map(reader);
          }
        });
        return new Data(loginWithPassword);
      }
    }
  }

  /**
   * The loginWithPassword result: its __typename plus the ProfileBasicDetails fields, which are
   * held in Fragments.
   */
  public static class LoginWithPassword1 {
    /**
     * Read in this order: the __typename string, which may not be absent, then a fragment
     * condition on __typename that applies to the type "Profile".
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

    public LoginWithPassword1(@Nonnull String __typename, @Nonnull Fragments fragments) {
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
          // The fragment's fields go into the same writer after __typename, giving one flat object
          // as in the response.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "LoginWithPassword1{"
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
      if (o instanceof LoginWithPassword1) {
        LoginWithPassword1 that = (LoginWithPassword1) o;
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
        // With __typename hash a and fragments hash b the result is ((1000003 ^ a) * 1000003) ^ b,
        // with int overflow wrapping silently.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Typed view of the fragment fields of the same response object, not a separate nested object.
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
          // The fragment is read only when the reported type is in
          // ProfileBasicDetails.POSSIBLE_TYPES; otherwise the value stays null, and the Fragments
          // constructor's checkNotNull then throws.
          if (ProfileBasicDetails.POSSIBLE_TYPES.contains(conditionalType)) {
            profileBasicDetails = profileBasicDetailsFieldMapper.map(reader);
          }
          return new Fragments(profileBasicDetails);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<LoginWithPassword1> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public LoginWithPassword1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readConditional takes the value at the __typename key named by $responseFields[1] as
        // conditionalType and passes it, with the same reader, to Fragments.Mapper.
        final Fragments fragments = reader.readConditional((ResponseField.ConditionalTypeField) $responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new LoginWithPassword1(__typename, fragments);
      }
    }
  }
}
