/*
 * Describes a GraphQL mutation that sends a ProfileInput and receives the registered object's
 * __typename plus the fields selected by the ProfileBasicDetails fragment. The input travels as
 * the variable $profile but is bound to the server field's argument named input. On the way back,
 * Data.Mapper reads the registerProfile object with RegisterProfile1.Mapper, which reads
 * __typename and then has the library choose the fragment branch by that type name and pass it to
 * Fragments.Mapper. Marshalling runs the other way: it writes __typename and then the fragment's
 * own fields into the same object.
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
import com.melvatix.app.type.ProfileInput;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nonnull;

public final class RegisterProfile implements Mutation<RegisterProfile.Data, RegisterProfile.Data, RegisterProfile.Variables> {
  public static final String OPERATION_DEFINITION = "mutation RegisterProfile($profile: ProfileInput!) {\n"
      + "  registerProfile(input: $profile) {\n"
      + "    __typename\n"
      + "    ...ProfileBasicDetails\n"
      + "  }\n"
      + "}";

  /**
   * GraphQL requires every fragment spread in an operation to be defined in the same document, so
   * the ProfileBasicDetails definition is appended after a newline; without it the
   * ...ProfileBasicDetails spread would refer to nothing.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION + "\n"
      + ProfileBasicDetails.FRAGMENT_DEFINITION;

  public static final String OPERATION_ID = "ec8487c49c859b3794af319c6136ca97089cc071e9a57cbcf4f5e0c55578788a";

  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "RegisterProfile";
    }
  };

  private final RegisterProfile.Variables variables;

  public RegisterProfile(@Nonnull ProfileInput profile) {
    // Null is rejected here, so variables() always holds a non-null ProfileInput.
    Utils.checkNotNull(profile, "profile == null");
    variables = new RegisterProfile.Variables(profile);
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
     * Null until profile(...) is called; build() turns that case into an IllegalStateException.
     */
    private @Nonnull ProfileInput profile;

    Builder() {
    }

    public Builder profile(@Nonnull ProfileInput profile) {
      this.profile = profile;
      return this;
    }

    public RegisterProfile build() {
      if (profile == null) throw new IllegalStateException("profile can't be null");
      return new RegisterProfile(profile);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final @Nonnull ProfileInput profile;

    /**
     * Keyed by the variable name "profile", not by the server argument name "input"; the argument
     * map in Data.$responseFields links the two names.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@Nonnull ProfileInput profile) {
      this.profile = profile;
      this.valueMap.put("profile", profile);
    }

    public @Nonnull ProfileInput profile() {
      return profile;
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
          // Writes the profile object under the variable name and delegates its nested fields to
          // ProfileInput's own marshaller.
          writer.writeObject("profile", profile.marshaller());
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The server field's argument is named input, and its value refers to the variable profile,
     * matching registerProfile(input: $profile) in the document.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("registerProfile", "registerProfile", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "profile")
        .build())
      .build(), false)
    };

    final @Nonnull RegisterProfile1 registerProfile;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nonnull RegisterProfile1 registerProfile) {
      this.registerProfile = Utils.checkNotNull(registerProfile, "registerProfile can't be null");
    }

    public @Nonnull RegisterProfile1 registerProfile() {
      return this.registerProfile;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // RegisterProfile1's marshaller writes the nested object and, in turn, writes the
          // fragment's fields inline in it.
          writer.writeObject($responseFields[0], registerProfile.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "registerProfile=" + registerProfile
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
        return this.registerProfile.equals(that.registerProfile);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= registerProfile.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final RegisterProfile1.Mapper registerProfile1FieldMapper = new RegisterProfile1.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Reads the registerProfile object through a nested reader and the shared
        // RegisterProfile1.Mapper; Data's constructor then rejects a null result.
        final RegisterProfile1 registerProfile = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<RegisterProfile1>() {
          @Override
          public RegisterProfile1 read(ResponseReader reader) {
            return registerProfile1FieldMapper.map(reader);
          }
        });
        return new Data(registerProfile);
      }
    }
  }

  public static class RegisterProfile1 {
    /**
     * Index 1 is not a separate response key: forFragment creates a conditional field keyed on
     * __typename that applies to the type Profile, and the mapper casts it to
     * ResponseField.ConditionalTypeField.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Profile"))
    };

    final @Nonnull String __typename;

    /**
     * Holds the parsed fragment data for this object, and fragments() is the only way to reach it.
     */
    private final @Nonnull Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public RegisterProfile1(@Nonnull String __typename, @Nonnull Fragments fragments) {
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
          // The fragment writes into the same writer rather than under a nested key, so its fields
          // sit beside __typename in one object.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "RegisterProfile1{"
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
      if (o instanceof RegisterProfile1) {
        RegisterProfile1 that = (RegisterProfile1) o;
        // equals and hashCode use the same two fields, __typename and fragments, so equal objects
        // always get equal hashes.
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
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Groups the fragment data spread into the registerProfile selection; there is one member
     * because the operation spreads a single fragment.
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
        /**
         * Created once for each Fragments.Mapper and reused on every map call.
         */
        final ProfileBasicDetails.Mapper profileBasicDetailsFieldMapper = new ProfileBasicDetails.Mapper();

        @Override
        public @Nonnull Fragments map(ResponseReader reader, @Nonnull String conditionalType) {
          ProfileBasicDetails profileBasicDetails = null;
          // conditionalType is the __typename of the current object. Only a type listed in
          // ProfileBasicDetails.POSSIBLE_TYPES is parsed into the fragment; for any other type
          // profileBasicDetails stays null, and the Fragments constructor's null check rejects it.
          if (ProfileBasicDetails.POSSIBLE_TYPES.contains(conditionalType)) {
            profileBasicDetails = profileBasicDetailsFieldMapper.map(reader);
          }
          return new Fragments(profileBasicDetails);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<RegisterProfile1> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public RegisterProfile1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readConditional passes the object's type name to the reader below as conditionalType,
        // and Fragments.Mapper uses that name to decide which fragment to parse.
        final Fragments fragments = reader.readConditional((ResponseField.ConditionalTypeField) $responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        // The constructor rejects a null __typename or a null fragments value.
        return new RegisterProfile1(__typename, fragments);
      }
    }
  }
}
