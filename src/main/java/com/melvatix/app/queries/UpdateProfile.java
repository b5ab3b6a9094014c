/*
 * Sends the GraphQL mutation updateProfile with one ProfileUpdateInput variable and reads back the
 * profile's __typename plus every field of the ProfileFullDetails fragment. Because the selection
 * uses a fragment spread, QUERY_DOCUMENT appends that fragment's definition to the operation text.
 * Parsing runs Data.Mapper, then UpdateProfile1.Mapper, which reads __typename and hands the same
 * object to Fragments.Mapper so ProfileFullDetails.Mapper can fill the fragment when the type
 * matches. Writing back goes the other way: each level's marshaller writes its own fields and
 * delegates, so the fragment's fields land in the same object as __typename.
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
import com.melvatix.app.fragment.ProfileFullDetails;
import com.melvatix.app.type.ProfileUpdateInput;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nonnull;

public final class UpdateProfile implements Mutation<UpdateProfile.Data, UpdateProfile.Data, UpdateProfile.Variables> {
  /**
   * The variable is named $profile but is passed to the field's argument called input; the
   * argument map in Data.$responseFields records the same binding.
   */
  public static final String OPERATION_DEFINITION = "mutation UpdateProfile($profile: ProfileUpdateInput!) {\n"
      + "  updateProfile(input: $profile) {\n"
      + "    __typename\n"
      + "    ...ProfileFullDetails\n"
      + "  }\n"
      + "}";

  /**
   * GraphQL requires every spread fragment to be defined in the same document, so the
   * ProfileFullDetails definition is appended after a newline.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION + "\n"
      + ProfileFullDetails.FRAGMENT_DEFINITION;

  public static final String OPERATION_ID = "3a52c15f81e84f74cb7fd91de8fd3e5153e7485a67d39e41dc9b96a0e1e3f3ea";

  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UpdateProfile";
    }
  };

  private final UpdateProfile.Variables variables;

  /**
   * The null check runs before Variables exists, so Variables.marshaller() can call
   * profile.marshaller() unguarded.
   */
  public UpdateProfile(@Nonnull ProfileUpdateInput profile) {
    Utils.checkNotNull(profile, "profile == null");
    variables = new UpdateProfile.Variables(profile);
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
  public UpdateProfile.Data wrapData(UpdateProfile.Data data) {
    return data;
  }

  @Override
  public UpdateProfile.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<UpdateProfile.Data> responseFieldMapper() {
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
   * Holds the single argument until build(), which throws IllegalStateException if profile() was
   * never called or got null, and otherwise creates a fresh UpdateProfile on each call.
   */
  public static final class Builder {
    private @Nonnull ProfileUpdateInput profile;

    Builder() {
    }

    public Builder profile(@Nonnull ProfileUpdateInput profile) {
      this.profile = profile;
      return this;
    }

    public UpdateProfile build() {
      if (profile == null) throw new IllegalStateException("profile can't be null");
      return new UpdateProfile(profile);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final @Nonnull ProfileUpdateInput profile;

    /**
     * Keyed by the variable name profile, not by the field argument name input; transient keeps it
     * out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@Nonnull ProfileUpdateInput profile) {
      this.profile = profile;
      this.valueMap.put("profile", profile);
    }

    public @Nonnull ProfileUpdateInput profile() {
      return profile;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes the variable under the name declared in the query, as a nested object produced by
     * ProfileUpdateInput's own marshaller.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeObject("profile", profile.marshaller());
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The argument map has one entry, binding the field argument input to the variable profile;
     * false marks updateProfile as not optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("updateProfile", "updateProfile", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "profile")
        .build())
      .build(), false)
    };

    final @Nonnull UpdateProfile1 updateProfile;

    /**
     * Lazy caches for toString and hashCode; volatile makes a cached value visible across threads,
     * and since the state is final a race only recomputes the same value.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nonnull UpdateProfile1 updateProfile) {
      this.updateProfile = Utils.checkNotNull(updateProfile, "updateProfile can't be null");
    }

    public @Nonnull UpdateProfile1 updateProfile() {
      return this.updateProfile;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], updateProfile.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "updateProfile=" + updateProfile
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
        return this.updateProfile.equals(that.updateProfile);
      }
      return false;
    }

    /**
     * The hash is stored before the volatile flag is set, so any thread that reads the flag as
     * true also reads the hash; the value is (1 * 1000003) ^ updateProfile.hashCode().
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= updateProfile.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final UpdateProfile1.Mapper updateProfile1FieldMapper = new UpdateProfile1.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject hands a reader scoped to the updateProfile object to the callback, which
        // delegates to the mapper this Mapper created once.
        final UpdateProfile1 updateProfile = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<UpdateProfile1>() {
          @Override
          public UpdateProfile1 read(ResponseReader reader) {
            return updateProfile1FieldMapper.map(reader);
          }
        });
        return new Data(updateProfile);
      }
    }
  }

  public static class UpdateProfile1 {
    /**
     * Both entries use the response key __typename: [0] reads it as a plain string, [1] as a
     * fragment condition for type Profile. Mapper casts [1] to ConditionalTypeField, so this order
     * must be kept.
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

    public UpdateProfile1(@Nonnull String __typename, @Nonnull Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename can't be null");
      this.fragments = Utils.checkNotNull(fragments, "fragments can't be null");
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nonnull Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes __typename, then lets Fragments write the fragment's fields into the same writer, so
     * they sit beside __typename rather than in a nested object.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UpdateProfile1{"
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
      if (o instanceof UpdateProfile1) {
        UpdateProfile1 that = (UpdateProfile1) o;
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
     * Wraps the fragments spread into the updateProfile selection, which here is only
     * ProfileFullDetails.
     */
    public static class Fragments {
      final @Nonnull ProfileFullDetails profileFullDetails;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      /**
       * A null fragment is refused here, so every Fragments that is built holds a
       * ProfileFullDetails.
       */
      public Fragments(@Nonnull ProfileFullDetails profileFullDetails) {
        this.profileFullDetails = Utils.checkNotNull(profileFullDetails, "profileFullDetails can't be null");
      }

      public @Nonnull ProfileFullDetails profileFullDetails() {
        return this.profileFullDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final ProfileFullDetails $profileFullDetails = profileFullDetails;
            if ($profileFullDetails != null) {
              $profileFullDetails.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "profileFullDetails=" + profileFullDetails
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
          return this.profileFullDetails.equals(that.profileFullDetails);
        }
        return false;
      }

      /**
       * Same memoized scheme as Data over the one fragment: (1 * 1000003) ^
       * profileFullDetails.hashCode().
       */
      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= profileFullDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Maps the fragment part of the response for a given type name; the ProfileFullDetails
       * mapper is created once and reused.
       */
      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        final ProfileFullDetails.Mapper profileFullDetailsFieldMapper = new ProfileFullDetails.Mapper();

        @Override
        public @Nonnull Fragments map(ResponseReader reader, @Nonnull String conditionalType) {
          ProfileFullDetails profileFullDetails = null;
          // The fragment is read from the same reader as the enclosing object only when
          // conditionalType is listed in ProfileFullDetails.POSSIBLE_TYPES; otherwise the value
          // stays null, which the Fragments constructor does not accept.
          if (ProfileFullDetails.POSSIBLE_TYPES.contains(conditionalType)) {
            profileFullDetails = profileFullDetailsFieldMapper.map(reader);
          }
          return new Fragments(profileFullDetails);
        }
      }
    }

    /**
     * Builds UpdateProfile1 by reading __typename first and then the conditional fragment part of
     * the same object.
     */
    public static final class Mapper implements ResponseFieldMapper<UpdateProfile1> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public UpdateProfile1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readConditional calls the callback with a type name and a reader over the same object;
        // Fragments.Mapper uses that name to decide which fragments apply.
        final Fragments fragments = reader.readConditional((ResponseField.ConditionalTypeField) $responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new UpdateProfile1(__typename, fragments);
      }
    }
  }
}
