/*
 * Models one GraphQL mutation that logs out the current profile and takes no variables. The outer
 * class supplies the query text, name, id and the shared empty variables, and Data.Mapper reads
 * the logoutProfile object through LogoutProfile1.Mapper. Unlike most required fields,
 * logoutProfile is optional, so Data allows it to be null and its marshaller, equals and hashCode
 * each handle that case.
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
import javax.annotation.Nullable;

public final class LogoutProfile implements Mutation<LogoutProfile.Data, LogoutProfile.Data, Operation.Variables> {
    public static final String OPERATION_DEFINITION = "mutation LogoutProfile {\n  logoutProfile {\n    __typename\n    ok\n  }\n}";
    public static final String QUERY_DOCUMENT = "mutation LogoutProfile {\n  logoutProfile {\n    __typename\n    ok\n  }\n}";
    public static final String OPERATION_ID = "7d5e324b5f832b1bc1e36a4b639dbb4220869939d41d0c8e96eadbb3068ef302";
    private static final OperationName OPERATION_NAME = new OperationName() {
        public String name() {
            return "LogoutProfile";
        }
    };
    /**
     * No variables: the shared empty instance is returned, and nothing is written for variables.
     */
    private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

    public LogoutProfile() {
    }

    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public String operationId() {
        return OPERATION_ID;
    }

    public String queryDocument() {
        // Returns a literal with the same text as QUERY_DOCUMENT rather than the constant, so
        // editing one means editing the other.
        return "mutation LogoutProfile {\n  logoutProfile {\n    __typename\n    ok\n  }\n}";
    }

    public Data wrapData(Data data) {
        return data;
    }

    public Operation.Variables variables() {
        return this.variables;
    }

    public ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Has no settings; build() is the same as calling the public constructor.
     */
    public static final class Builder {
        Builder() {
        }

        public LogoutProfile build() {
            return new LogoutProfile();
        }
    }

    public static class Data implements Operation.Data {
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forObject("logoutProfile", "logoutProfile", null, true)};
        @Nullable
        final LogoutProfile1 logoutProfile;
        private volatile String $toString;
        private volatile int $hashCode;
        private volatile boolean $hashCodeMemoized;

        /**
         * Accepts null with no check, unlike the other data types, because the field is optional.
         */
        public Data(@Nullable LogoutProfile1 logoutProfile) {
            this.logoutProfile = logoutProfile;
        }

        @Nullable
        public LogoutProfile1 logoutProfile() {
            return this.logoutProfile;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    // When logoutProfile is null, a null marshaller is passed so the writer
                    // records the field as null.
                    writer.writeObject($responseFields[0], Data.this.logoutProfile != null ? Data.this.logoutProfile.marshaller() : null);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Data{" + "logoutProfile=" + this.logoutProfile + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof Data) {
                Data that = (Data) o;
                // Two Data objects with null logoutProfile are equal; null and non-null are never
                // equal.
                return this.logoutProfile == null ? that.logoutProfile == null : this.logoutProfile.equals(that.logoutProfile);
            } else {
                return false;
            }
        }

        /**
         * A null field contributes 0, so Data with no logoutProfile always hashes to 1 times
         * 1000003 XOR 0, which is 1000003.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.logoutProfile == null ? 0 : this.logoutProfile.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Data> {
            final LogoutProfile1.Mapper logoutProfile1FieldMapper = new LogoutProfile1.Mapper();

            public Mapper() {
            }

            public Data map(ResponseReader reader) {
                LogoutProfile1 logoutProfile = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<LogoutProfile1>() {
                    public LogoutProfile1 read(ResponseReader reader) {
                        return Mapper.this.logoutProfile1FieldMapper.map(reader);
                    }
                });
                return new Data(logoutProfile);
            }
        }
    }

    public static class LogoutProfile1 {
        /**
         * Positions are shared by the mapper and marshaller: 0 is __typename and 1 is ok.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false), ResponseField.forBoolean("ok", "ok", null, false)};
        @Nonnull
        final String __typename;
        final boolean ok;
        private volatile String $toString;
        private volatile int $hashCode;
        private volatile boolean $hashCodeMemoized;

        public LogoutProfile1(@Nonnull String __typename, boolean ok) {
            if (__typename == null) {
                throw new NullPointerException("__typename can't be null");
            } else {
                this.__typename = __typename;
                this.ok = ok;
            }
        }

        @Nonnull
        public String __typename() {
            return this.__typename;
        }

        public boolean ok() {
            return this.ok;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], LogoutProfile1.this.__typename);
                    writer.writeBoolean($responseFields[1], LogoutProfile1.this.ok);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "LogoutProfile1{" + "__typename=" + this.__typename + ", " + "ok=" + this.ok + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof LogoutProfile1) {
                LogoutProfile1 that = (LogoutProfile1) o;
                return this.__typename.equals(that.__typename) && this.ok == that.ok;
            } else {
                return false;
            }
        }

        /**
         * Example for ok true: h becomes 1000003, XOR the type name hash, times 1000003, then XOR
         * 1231, Boolean's hash for true (1237 for false).
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= Boolean.valueOf(this.ok).hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<LogoutProfile1> {
            public Mapper() {
            }

            public LogoutProfile1 map(ResponseReader reader) {
                // Reads by array position in the same order the marshaller writes, so both must
                // change together.
                String __typename = reader.readString($responseFields[0]);
                boolean ok = reader.readBoolean($responseFields[1]);
                return new LogoutProfile1(__typename, ok);
            }
        }
    }
}
