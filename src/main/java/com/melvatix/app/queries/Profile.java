/*
 * Defines a GraphQL query with no variables that asks for the profile object and expands it
 * through the ProfileFullDetails fragment, together with the typed classes that read the response
 * and write it back. A caller gets an instance from builder() and sends queryDocument() or
 * operationId(). responseFieldMapper() returns a Data.Mapper, which reads profile with
 * Profile1.Mapper; that reads __typename and hands the fragment part to Fragments.Mapper.
 * Marshalling runs through the same nesting in reverse: Data writes profile, Profile1 writes
 * __typename, and Fragments delegates to ProfileFullDetails. Each value class is immutable and
 * caches its toString and hashCode lazily.
 */
package com.melvatix.app.queries;

import com.apollographql.apollo.api.FragmentResponseFieldMapper;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import com.melvatix.app.fragment.ProfileFullDetails;

import java.util.Arrays;

import javax.annotation.Nonnull;

public final class Profile implements Query<Profile.Data, Profile.Data, Operation.Variables> {
  public static final String OPERATION_DEFINITION = "query Profile {\n"
      + "  profile {\n"
      + "    __typename\n"
      + "    ...ProfileFullDetails\n"
      + "  }\n"
      + "}";

  /**
   * The operation text refers to ...ProfileFullDetails, so the fragment definition is appended to
   * make one complete document that defines every name it uses.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION + "\n"
      + ProfileFullDetails.FRAGMENT_DEFINITION;

  /**
   * Opaque identifier returned by operationId(). It is used here only as a fixed constant.
   */
  public static final String OPERATION_ID = "e14366968e8951a896c9d4401cf1337ada5ad0af68ca7760f35be37668e2d7e6";

  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "Profile";
    }
  };

  /**
   * The query declares no variables, so every instance returns Apollo's shared empty variables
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
  public Profile.Data wrapData(Profile.Data data) {
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Profile.Data> responseFieldMapper() {
    // A new mapper is created on each call, and its nested Profile1 and Fragments mappers are
    // created along with it.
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
   * There are no variables to set, so build() only creates a new query. The package-private
   * constructor means code outside the package has to go through builder().
   */
  public static final class Builder {
    Builder() {
    }

    public Profile build() {
      return new Profile();
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Describes the single non-null profile object field. Both the mapper and the marshaller
     * address it as index 0, so the order here must stay in step with them.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("profile", "profile", null, false)
    };

    final @Nonnull Profile1 profile;

    /**
     * These three fields cache derived values, and volatile makes the writes visible to other
     * threads. Because profile is final, a race between threads can at most compute the same value
     * twice.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nonnull Profile1 profile) {
      this.profile = Utils.checkNotNull(profile, "profile can't be null");
    }

    public @Nonnull Profile1 profile() {
      return this.profile;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], profile.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "profile=" + profile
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
        return this.profile.equals(that.profile);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Starts from 1 × 1000003 and XORs in the field's hash; for example, a profile hash of 0
        // gives 1000003. $hashCode is written before the flag is set, so a thread that sees the
        // flag as true reads the finished value.
        int h = 1;
        h *= 1000003;
        h ^= profile.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Profile1.Mapper profile1FieldMapper = new Profile1.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject locates the profile object in the response and runs the nested reader on it.
        // The result goes straight into Data, whose constructor refuses null.
        final Profile1 profile = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Profile1>() {
          @Override
          public Profile1 read(ResponseReader reader) {
            return profile1FieldMapper.map(reader);
          }
        });
        return new Data(profile);
      }
    }
  }

  public static class Profile1 {
    /**
     * Entry 0 reads the __typename string. Entry 1 is a fragment condition keyed on the same
     * __typename and limited to the Profile type; through it the reader passes the concrete type
     * name to Fragments.Mapper.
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

    public Profile1(@Nonnull String __typename, @Nonnull Fragments fragments) {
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
          // The fragment's fields are written into the same writer, not under a nested key,
          // because fragment fields sit beside __typename in one response object.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Profile1{"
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
      if (o instanceof Profile1) {
        Profile1 that = (Profile1) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Two fields fold as ((1000003 ^ hash(__typename)) * 1000003) ^ hash(fragments). Int
        // overflow in the multiply wraps, so the result stays deterministic.
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static class Fragments {
      final @Nonnull ProfileFullDetails profileFullDetails;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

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

      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        final ProfileFullDetails.Mapper profileFullDetailsFieldMapper = new ProfileFullDetails.Mapper();

        @Override
        public @Nonnull Fragments map(ResponseReader reader, @Nonnull String conditionalType) {
          ProfileFullDetails profileFullDetails = null;
          // ProfileFullDetails is read only when the concrete type from the response is among the
          // types that fragment applies to. Otherwise the argument stays null.
          if (ProfileFullDetails.POSSIBLE_TYPES.contains(conditionalType)) {
            profileFullDetails = profileFullDetailsFieldMapper.map(reader);
          }
          return new Fragments(profileFullDetails);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Profile1> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Profile1 map(ResponseReader reader) {
        // __typename must be read first. readConditional then calls back with that type name so
        // Fragments.Mapper can decide whether the fragment applies. The cast matches how entry 1
        // was built with forFragment.
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = reader.readConditional((ResponseField.ConditionalTypeField) $responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new Profile1(__typename, fragments);
      }
    }
  }
}
