/*
 * Describes a GraphQL query with no variables that fetches one cnShakeBackground object holding
 * low, medium and high resolution image URL strings, and turns the response into immutable value
 * objects. The client reads queryDocument(), operationId() and variables() to send the request. It
 * then calls responseFieldMapper() to get a Data.Mapper, which reads the top-level object through
 * CnShakeBackground.Mapper and builds Data. Each value class keeps a static $responseFields table
 * whose indexes are shared by its Mapper and its marshaller, so reading and writing use the same
 * field order. Every field here is required, so a null anywhere in the parsed response makes a
 * constructor throw NullPointerException.
 */
package com.melvatix.app.queries;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;

import javax.annotation.Nonnull;

public final class GetShakeImageUrl implements Query<GetShakeImageUrl.Data, GetShakeImageUrl.Data, Operation.Variables> {
  /**
   * Query text sent to the server; each field named here has an entry with the same name in a
   * $responseFields table below, and those entries are what the readers look up.
   */
  public static final String OPERATION_DEFINITION = "query GetShakeImageUrl {\n"
      + "  cnShakeBackground {\n"
      + "    __typename\n"
      + "    lowResImageUrl\n"
      + "    medResImageUrl\n"
      + "    highResImageUrl\n"
      + "  }\n"
      + "}";

  /**
   * Nothing is appended to the definition, so the document sent is exactly OPERATION_DEFINITION.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * Constant identifier returned by operationId(); nothing in this class derives it from
   * OPERATION_DEFINITION.
   */
  public static final String OPERATION_ID = "8c6f2a535bd29476de8fe402522256b851305f367aef59cbc361839d53860c8f";

  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetShakeImageUrl";
    }
  };

  /**
   * The query declares no variables, so every instance holds the shared empty variables object.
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

  /**
   * Data is already the type callers receive, so the parsed result is passed through unchanged.
   */
  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  /**
   * Returns a fresh Mapper on each call, and each Mapper holds its own CnShakeBackground.Mapper
   * for the nested object.
   */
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
   * The constructor is package-private, so code outside this package gets instances through
   * builder(); build() takes no settings because the query has no variables.
   */
  public static final class Builder {
    Builder() {
    }

    public GetShakeImageUrl build() {
      return new GetShakeImageUrl();
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Single entry for the top-level object, flagged non-optional by the last argument false,
     * which matches the null check in the constructor.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("cnShakeBackground", "cnShakeBackground", null, false)
    };

    @Nonnull final CnShakeBackground cnShakeBackground;

    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * Set only after $hashCode has been written; because both fields are volatile, a thread that
     * sees true also sees the stored hash. Two threads may compute the hash at once, but they get
     * the same value because the field is final.
     */
    private volatile boolean $hashCodeMemoized;

    public Data(@Nonnull CnShakeBackground cnShakeBackground) {
      if (cnShakeBackground == null) {
        throw new NullPointerException("cnShakeBackground can't be null");
      }
      this.cnShakeBackground = cnShakeBackground;
    }

    @Nonnull
    public CnShakeBackground cnShakeBackground() {
      return this.cnShakeBackground;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], cnShakeBackground.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "cnShakeBackground=" + cnShakeBackground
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
        // cnShakeBackground can never be null after construction, so equals calls it directly with
        // no null guard.
        return this.cnShakeBackground.equals(that.cnShakeBackground);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Starts h at 1 and multiplies by 1000003 before xoring in the field hash; for example, a
      // field hash of 5 gives (1*1000003)^5 = 1000006.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= cnShakeBackground.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final CnShakeBackground.Mapper cnShakeBackgroundFieldMapper = new CnShakeBackground.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject hands a nested reader to the inner mapper; if it yields null, the Data
        // constructor throws NullPointerException.
        final CnShakeBackground cnShakeBackground = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CnShakeBackground>() {
          @Override
          public CnShakeBackground read(ResponseReader reader) {
            return cnShakeBackgroundFieldMapper.map(reader);
          }
        });
        return new Data(cnShakeBackground);
      }
    }
  }

  public static class CnShakeBackground {
    /**
     * The order fixes the indexes used by marshaller() and Mapper: 0 __typename, 1 low, 2 medium,
     * 3 high. All four entries are non-optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false),
      ResponseField.forString("lowResImageUrl", "lowResImageUrl", null, false),
      ResponseField.forString("medResImageUrl", "medResImageUrl", null, false),
      ResponseField.forString("highResImageUrl", "highResImageUrl", null, false)
    };

    @Nonnull final String __typename;

    @Nonnull final String lowResImageUrl;

    @Nonnull final String medResImageUrl;

    @Nonnull final String highResImageUrl;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Checks each argument for null in parameter order before storing it, so the exception names
     * the first null argument in that order.
     */
    public CnShakeBackground(@Nonnull String __typename, @Nonnull String lowResImageUrl,
        @Nonnull String medResImageUrl, @Nonnull String highResImageUrl) {
      if (__typename == null) {
        throw new NullPointerException("__typename can't be null");
      }
      this.__typename = __typename;
      if (lowResImageUrl == null) {
        throw new NullPointerException("lowResImageUrl can't be null");
      }
      this.lowResImageUrl = lowResImageUrl;
      if (medResImageUrl == null) {
        throw new NullPointerException("medResImageUrl can't be null");
      }
      this.medResImageUrl = medResImageUrl;
      if (highResImageUrl == null) {
        throw new NullPointerException("highResImageUrl can't be null");
      }
      this.highResImageUrl = highResImageUrl;
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nonnull
    public String lowResImageUrl() {
      return this.lowResImageUrl;
    }

    @Nonnull
    public String medResImageUrl() {
      return this.medResImageUrl;
    }

    @Nonnull
    public String highResImageUrl() {
      return this.highResImageUrl;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes with the same indexes the Mapper reads, so a marshalled object maps back to an
          // equal one.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], lowResImageUrl);
          writer.writeString($responseFields[2], medResImageUrl);
          writer.writeString($responseFields[3], highResImageUrl);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CnShakeBackground{"
          + "__typename=" + __typename + ", "
          + "lowResImageUrl=" + lowResImageUrl + ", "
          + "medResImageUrl=" + medResImageUrl + ", "
          + "highResImageUrl=" + highResImageUrl
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CnShakeBackground) {
        CnShakeBackground that = (CnShakeBackground) o;
        return this.__typename.equals(that.__typename)
         && this.lowResImageUrl.equals(that.lowResImageUrl)
         && this.medResImageUrl.equals(that.medResImageUrl)
         && this.highResImageUrl.equals(that.highResImageUrl);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same multiply-then-xor step as Data.hashCode, applied once per field in declaration order;
      // reordering the steps changes the hash but not equality.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= lowResImageUrl.hashCode();
        h *= 1000003;
        h ^= medResImageUrl.hashCode();
        h *= 1000003;
        h ^= highResImageUrl.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CnShakeBackground> {
      @Override
      public CnShakeBackground map(ResponseReader reader) {
        // Reads by index in table order; a null string from the reader reaches the constructor,
        // which throws NullPointerException.
        final String __typename = reader.readString($responseFields[0]);
        final String lowResImageUrl = reader.readString($responseFields[1]);
        final String medResImageUrl = reader.readString($responseFields[2]);
        final String highResImageUrl = reader.readString($responseFields[3]);
        return new CnShakeBackground(__typename, lowResImageUrl, medResImageUrl, highResImageUrl);
      }
    }
  }
}
