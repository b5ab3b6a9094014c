/*
 * Models one GraphQL mutation that signs in through a social provider and turns the server's JSON
 * reply into immutable Java objects. The outer class holds the query text, the operation name and
 * id, and a Variables object carrying the single required SocialLoginInput. The response is parsed
 * top-down: Data.Mapper reads the loginWithSocialProvider object, whose mapper reads the profile,
 * whose mapper hands the ProfileBasicDetails fragment to Fragments.Mapper. Each nested type pairs
 * a static $responseFields array with a Mapper that reads it and a marshaller that writes it back
 * in the same index order.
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
import com.melvatix.app.type.SocialLoginInput;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nonnull;

/**
 * Response data and wrapped data are the same Data type, which is why wrapData can return its
 * argument unchanged.
 */
public final class LoginWithSocialProvider implements Mutation<LoginWithSocialProvider.Data, LoginWithSocialProvider.Data, LoginWithSocialProvider.Variables> {
    public static final String OPERATION_DEFINITION = "mutation LoginWithSocialProvider($socialLogin: SocialLoginInput!) {\n" +
            "  loginWithSocialProvider(input: $socialLogin) {\n" +
            "    __typename\n" +
            "    profile {\n" +
            "      __typename\n" +
            "      ...ProfileBasicDetails\n" +
            "    }\n" +
            "    userExisted\n" +
            "  }\n" +
            "}";
    /**
     * Unlike OPERATION_DEFINITION, this text appends the ProfileBasicDetails fragment body,
     * because the operation spreads ...ProfileBasicDetails and the fragment must be defined in the
     * same document that is sent.
     */
    public static final String QUERY_DOCUMENT = "mutation LoginWithSocialProvider($socialLogin: SocialLoginInput!) {\n" +
            "  loginWithSocialProvider(input: $socialLogin) {\n" +
            "    __typename\n" +
            "    profile {\n" +
            "      __typename\n" +
            "      ...ProfileBasicDetails\n" +
            "    }\n" +
            "    userExisted\n" +
            "  }\n" +
            "}\n" + "fragment ProfileBasicDetails on Profile {\n" +
            "  __typename\n" +
            "  id\n" +
            "  firstName\n" +
            "  lastName\n" +
            "  accessToken\n" +
            "}";
    /**
     * Returned as is by operationId(); it is not computed from the document text at runtime.
     */
    public static final String OPERATION_ID = "eb02d23744b1032aa5941feb3a0f07af90847a9803d0d7e5d74a77935e7f2c46";
    private static final OperationName OPERATION_NAME = new OperationName() {
        public String name() {
            return "LoginWithSocialProvider";
        }
    };
    private final Variables variables;

    /**
     * Rejects null at once, so a Variables instance never holds a null input; the Builder checks
     * again and throws IllegalStateException instead.
     */
    public LoginWithSocialProvider(@Nonnull SocialLoginInput socialLogin) {
        Utils.checkNotNull(socialLogin, "socialLogin == null");
        this.variables = new Variables(socialLogin);
    }

    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public String operationId() {
        return OPERATION_ID;
    }

    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    public Data wrapData(Data data) {
        return data;
    }

    public Variables variables() {
        return this.variables;
    }

    /**
     * A new Data.Mapper is built on every call, and each one builds its own chain of nested
     * mappers.
     */
    public ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Holds the one operation variable twice, as a typed field for socialLogin() and as an entry
     * in valueMap for generic access by name.
     */
    public static final class Variables extends Operation.Variables {
        @Nonnull
        private final SocialLoginInput socialLogin;
        /**
         * Transient, so it is skipped by Java serialization; LinkedHashMap keeps keys in the order
         * they were put.
         */
        private final transient Map<String, Object> valueMap;

        Variables(@Nonnull SocialLoginInput socialLogin) {
            this.valueMap = new LinkedHashMap();
            this.socialLogin = socialLogin;
            // The key must match $socialLogin in the query text and the "variableName" argument in
            // Data.$responseFields, or the variable is not bound to the input.
            this.valueMap.put("socialLogin", socialLogin);
        }

        @Nonnull
        public SocialLoginInput socialLogin() {
            return this.socialLogin;
        }

        /**
         * Callers get a read-only view, so they cannot add or remove variables through it.
         */
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(this.valueMap);
        }

        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                public void marshal(InputFieldWriter writer) throws IOException {
                    // The input is written as a nested object under the same variable name, using
                    // the input type's own marshaller.
                    writer.writeObject("socialLogin", Variables.this.socialLogin.marshaller());
                }
            };
        }
    }

    /**
     * Mutable and not thread-safe; build() may be called repeatedly and each call makes a new
     * operation from the current value.
     */
    public static final class Builder {
        @Nonnull
        private SocialLoginInput socialLogin;

        Builder() {
        }

        public Builder socialLogin(@Nonnull SocialLoginInput socialLogin) {
            this.socialLogin = socialLogin;
            return this;
        }

        public LoginWithSocialProvider build() {
            // An unset or null input fails here with IllegalStateException rather than later in
            // the constructor.
            if (this.socialLogin == null) {
                throw new IllegalStateException("socialLogin can't be null");
            } else {
                return new LoginWithSocialProvider(this.socialLogin);
            }
        }
    }

    public static class Data implements Operation.Data {
        /**
         * One required object field whose "input" argument is described as a reference to the
         * variable socialLogin, not a literal value; the final false marks the field as not
         * optional.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forObject("loginWithSocialProvider", "loginWithSocialProvider", (new UnmodifiableMapBuilder(1)).
                put("input", (new UnmodifiableMapBuilder(2)).
                        put("kind", "Variable").
                        put("variableName", "socialLogin").
                        build()).
                build(), false)};
        @Nonnull
        final LoginWithSocialProvider1 loginWithSocialProvider;
        /**
         * Caches for toString and hashCode; they are filled lazily and are consistent only because
         * the field they derive from is final.
         */
        private volatile String $toString;
        private volatile int $hashCode;
        private volatile boolean $hashCodeMemoized;

        public Data(@Nonnull LoginWithSocialProvider1 loginWithSocialProvider) {
            if (loginWithSocialProvider == null) {
                throw new NullPointerException("loginWithSocialProvider can't be null");
            } else {
                this.loginWithSocialProvider = loginWithSocialProvider;
            }
        }

        @Nonnull
        public LoginWithSocialProvider1 loginWithSocialProvider() {
            return this.loginWithSocialProvider;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeObject(Data.$responseFields[0], Data.this.loginWithSocialProvider.marshaller());
                }
            };
        }

        public String toString() {
            // Builds the string once; a race between threads only computes the same text twice.
            if (this.$toString == null) {
                this.$toString = "Data{" + "loginWithSocialProvider=" + this.loginWithSocialProvider + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof Data) {
                Data that = (Data) o;
                // The constructor rules out a null field, so no null check is needed before
                // calling equals.
                return this.loginWithSocialProvider.equals(that.loginWithSocialProvider);
            } else {
                return false;
            }
        }

        /**
         * With one field the result is 1000003 XOR the field's hash: starting from 1, the multiply
         * gives 1000003, then the field hash is mixed in.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.loginWithSocialProvider.hashCode();
                this.$hashCode = h;
                // Set after $hashCode is stored, so a thread that sees the flag as true also sees
                // the stored value, as both are volatile.
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Data> {
            /**
             * Created once per mapper and reused for every nested object this mapper reads.
             */
            final LoginWithSocialProvider1.Mapper loginWithSocialProvider1FieldMapper = new LoginWithSocialProvider1.Mapper();

            public Mapper() {
            }

            public Data map(ResponseReader reader) {
                // The nested reader is called with a reader positioned inside the
                // loginWithSocialProvider object, so the nested mapper sees only that object's
                // fields.
                LoginWithSocialProvider1 loginWithSocialProvider = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<LoginWithSocialProvider1>() {
                    public LoginWithSocialProvider1 read(ResponseReader reader) {
                        return Mapper.this.loginWithSocialProvider1FieldMapper.map(reader);
                    }
                });
                return new Data(loginWithSocialProvider);
            }
        }
    }

    public static class LoginWithSocialProvider1 {
        /**
         * Index order matters: the mapper, marshaller and constructor all refer to these entries
         * by position, 0 for __typename, 1 for profile, 2 for userExisted.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false), ResponseField.forObject("profile", "profile", null, false), ResponseField.forBoolean("userExisted", "userExisted", null, false)};
        @Nonnull
        final String __typename;
        @Nonnull
        final Profile profile;
        final boolean userExisted;
        private volatile String $toString;
        private volatile int $hashCode;
        private volatile boolean $hashCodeMemoized;

        /**
         * Checks run in field order, so a call with both values null reports __typename first.
         */
        public LoginWithSocialProvider1(@Nonnull String __typename, @Nonnull Profile profile, boolean userExisted) {
            if (__typename == null) {
                throw new NullPointerException("__typename can't be null");
            } else {
                this.__typename = __typename;
                if (profile == null) {
                    throw new NullPointerException("profile can't be null");
                } else {
                    this.profile = profile;
                    this.userExisted = userExisted;
                }
            }
        }

        @Nonnull
        public String __typename() {
            return this.__typename;
        }

        @Nonnull
        public Profile profile() {
            return this.profile;
        }

        public boolean userExisted() {
            return this.userExisted;
        }

        /**
         * Writes fields in the same order the mapper reads them, so a written result can be read
         * back into an equal object.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], LoginWithSocialProvider1.this.__typename);
                    writer.writeObject($responseFields[1], LoginWithSocialProvider1.this.profile.marshaller());
                    writer.writeBoolean($responseFields[2], LoginWithSocialProvider1.this.userExisted);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "LoginWithSocialProvider1{" + "__typename=" + this.__typename + ", " + "profile=" + this.profile + ", " + "userExisted=" + this.userExisted + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof LoginWithSocialProvider1) {
                LoginWithSocialProvider1 that = (LoginWithSocialProvider1) o;
                return this.__typename.equals(that.__typename) && this.profile.equals(that.profile) && this.userExisted == that.userExisted;
            } else {
                return false;
            }
        }

        /**
         * Each field is folded in by multiplying by 1000003 and then XOR-ing its hash; userExisted
         * adds Boolean's hash, 1231 for true or 1237 for false.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.profile.hashCode();
                h *= 1000003;
                h ^= Boolean.valueOf(this.userExisted).hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<LoginWithSocialProvider1> {
            final Profile.Mapper profileFieldMapper = new Profile.Mapper();

            public Mapper() {
            }

            public LoginWithSocialProvider1 map(ResponseReader reader) {
                // Each read uses the matching $responseFields entry, so the array positions and
                // these reads must change together.
                String __typename = reader.readString($responseFields[0]);
                Profile profile = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Profile>() {
                    public Profile read(ResponseReader reader) {
                        return Mapper.this.profileFieldMapper.map(reader);
                    }
                });
                boolean userExisted = reader.readBoolean($responseFields[2]);
                return new LoginWithSocialProvider1(__typename, profile, userExisted);
            }
        }
    }

    public static class Profile {
        /**
         * Both entries use the response name __typename: the first reads the type name as a
         * string, the second is a conditional fragment field that applies only when the type is
         * listed, here "Profile".
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false), ResponseField.forFragment("__typename", "__typename", Arrays.asList("Profile"))};
        @Nonnull
        final String __typename;
        @Nonnull
        private final Fragments fragments;
        private volatile String $toString;
        private volatile int $hashCode;
        private volatile boolean $hashCodeMemoized;

        public Profile(@Nonnull String __typename, @Nonnull Fragments fragments) {
            if (__typename == null) {
                throw new NullPointerException("__typename can't be null");
            } else {
                this.__typename = __typename;
                if (fragments == null) {
                    throw new NullPointerException("fragments can't be null");
                } else {
                    this.fragments = fragments;
                }
            }
        }

        @Nonnull
        public String __typename() {
            return this.__typename;
        }

        @Nonnull
        public Fragments fragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], Profile.this.__typename);
                    // Fragment fields are written into this same writer, not nested under a
                    // separate key, because a fragment spread adds its fields to the enclosing
                    // object.
                    Profile.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Profile{" + "__typename=" + this.__typename + ", " + "fragments=" + this.fragments + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Profile) {
                Profile that = (Profile) o;
                // Compares the type name and the fragment holder; two profiles are equal only when
                // both match.
                return this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments);
            }
            return false;
        }

        /**
         * Same scheme as the other types: 1000003 times 1, XOR the type name hash, times 1000003
         * again, XOR the fragments hash.
         */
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

        public static final class Mapper implements ResponseFieldMapper<Profile> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            public Mapper() {
            }

            public Profile map(ResponseReader reader) {
                String __typename = reader.readString($responseFields[0]);
                // readConditional passes the object's type name in as conditionalType, so the
                // fragment mapper can decide which fragments apply.
                Fragments fragments = reader.readConditional((ResponseField.ConditionalTypeField) $responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
                    @Override
                    public Fragments read(String conditionalType, ResponseReader reader) {
                        return Mapper.this.fragmentsFieldMapper.map(reader, conditionalType);
                    }
                });
                return new Profile(__typename, fragments);
            }
        }

        /**
         * Groups the fragments spread into a Profile; with a single spread it wraps one
         * ProfileBasicDetails.
         */
        public static class Fragments {
            @Nonnull
            final ProfileBasicDetails profileBasicDetails;
            private volatile String $toString;
            private volatile int $hashCode;
            private volatile boolean $hashCodeMemoized;

            public Fragments(@Nonnull ProfileBasicDetails profileBasicDetails) {
                if (profileBasicDetails == null) {
                    throw new NullPointerException("profileBasicDetails can't be null");
                } else {
                    this.profileBasicDetails = profileBasicDetails;
                }
            }

            @Nonnull
            public ProfileBasicDetails profileBasicDetails() {
                return this.profileBasicDetails;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    public void marshal(ResponseWriter writer) {
                        ProfileBasicDetails $profileBasicDetails = Fragments.this.profileBasicDetails;
                        // Writes nothing for this fragment when the reference is null.
                        if ($profileBasicDetails != null) {
                            $profileBasicDetails.marshaller().marshal(writer);
                        }

                    }
                };
            }

            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{" + "profileBasicDetails=" + this.profileBasicDetails + "}";
                }

                return this.$toString;
            }

            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                } else if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    return this.profileBasicDetails.equals(that.profileBasicDetails);
                } else {
                    return false;
                }
            }

            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.profileBasicDetails.hashCode();
                    this.$hashCode = h;
                    this.$hashCodeMemoized = true;
                }

                return this.$hashCode;
            }

            public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
                final ProfileBasicDetails.Mapper profileBasicDetailsFieldMapper = new ProfileBasicDetails.Mapper();

                public Mapper() {
                }

                /**
                 * Reads ProfileBasicDetails only when conditionalType is one of that fragment's
                 * POSSIBLE_TYPES; otherwise the local variable stays null when it reaches the
                 * constructor.
                 */
                public Fragments map(ResponseReader reader, @Nonnull String conditionalType) {
                    ProfileBasicDetails profileBasicDetails = null;
                    if (ProfileBasicDetails.POSSIBLE_TYPES.contains(conditionalType)) {
                        profileBasicDetails = this.profileBasicDetailsFieldMapper.map(reader);
                    }

                    return new Fragments(profileBasicDetails);
                }
            }
        }
    }
}
