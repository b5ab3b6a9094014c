/*
 * Describes a GraphQL query with no variables that fetches an optional splashscreenAd object and
 * maps it into immutable value classes. The client sends queryDocument() with empty variables.
 * Data.Mapper then reads the top-level field and passes the nested reader to
 * SplashscreenAd.Mapper, which reads nine fields by index from the shared $responseFields table.
 * Only __typename, id, targetUrl and endDate are required. The image URLs, videoUrl and
 * trackingPixel may be null, and the constructor, equals, hashCode and the marshaller all accept
 * those nulls. endDate is read as the CustomType.DATETIME custom type, so its Java class is
 * whatever the reader produces for that type.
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
import com.melvatix.app.type.CustomType;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public final class GetSplashScreenAd implements Query<GetSplashScreenAd.Data, GetSplashScreenAd.Data, Operation.Variables> {
  /**
   * Lists nine fields inside splashscreenAd in the same order as SplashscreenAd.$responseFields,
   * whose entries carry the names the readers look up.
   */
  public static final String OPERATION_DEFINITION = "query GetSplashScreenAd {\n"
      + "  splashscreenAd {\n"
      + "    __typename\n"
      + "    id\n"
      + "    targetUrl\n"
      + "    lowResImageUrl\n"
      + "    medResImageUrl\n"
      + "    highResImageUrl\n"
      + "    videoUrl\n"
      + "    endDate\n"
      + "    trackingPixel\n"
      + "  }\n"
      + "}";

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * Constant identifier returned by operationId(); nothing in this class derives it from
   * OPERATION_DEFINITION.
   */
  public static final String OPERATION_ID = "514e0ebb8bb9334abd20c348309858d5305c774195d66a1f179f9e241bf1b81b";

  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetSplashScreenAd";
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

    public GetSplashScreenAd build() {
      return new GetSplashScreenAd();
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Flagged optional by the last argument true, so a missing ad is held as null rather than
     * rejected.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("splashscreenAd", "splashscreenAd", null, true)
    };

    @Nullable final SplashscreenAd splashscreenAd;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * No null check here, so a response without an ad still yields a Data whose splashscreenAd()
     * returns null.
     */
    public Data(@Nullable SplashscreenAd splashscreenAd) {
      this.splashscreenAd = splashscreenAd;
    }

    @Nullable
    public SplashscreenAd splashscreenAd() {
      return this.splashscreenAd;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Guards the null case instead of calling marshaller() on a missing ad.
          writer.writeObject($responseFields[0], splashscreenAd != null ? splashscreenAd.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "splashscreenAd=" + splashscreenAd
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
        // Two Data objects without an ad are equal; one with an ad and one without are not.
        return ((this.splashscreenAd == null) ? (that.splashscreenAd == null) : this.splashscreenAd.equals(that.splashscreenAd));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // A null ad contributes 0, so a Data without an ad hashes to (1*1000003)^0 = 1000003.
        h ^= (splashscreenAd == null) ? 0 : splashscreenAd.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final SplashscreenAd.Mapper splashscreenAdFieldMapper = new SplashscreenAd.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Data accepts null, so when readObject yields no ad the result simply carries null.
        final SplashscreenAd splashscreenAd = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<SplashscreenAd>() {
          @Override
          public SplashscreenAd read(ResponseReader reader) {
            return splashscreenAdFieldMapper.map(reader);
          }
        });
        return new Data(splashscreenAd);
      }
    }
  }

  public static class SplashscreenAd {
    /**
     * The index order is shared by marshaller() and Mapper, and the boolean marks which fields are
     * optional. Index 7 is built with forCustomType, which is what lets it be cast to
     * CustomTypeField where it is read and written.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false),
      ResponseField.forInt("id", "id", null, false),
      ResponseField.forString("targetUrl", "targetUrl", null, false),
      ResponseField.forString("lowResImageUrl", "lowResImageUrl", null, true),
      ResponseField.forString("medResImageUrl", "medResImageUrl", null, true),
      ResponseField.forString("highResImageUrl", "highResImageUrl", null, true),
      ResponseField.forString("videoUrl", "videoUrl", null, true),
      ResponseField.forCustomType("endDate", "endDate", null, false, CustomType.DATETIME),
      ResponseField.forString("trackingPixel", "trackingPixel", null, true)
    };

    @Nonnull final String __typename;

    /**
     * Primitive int, so an ad always carries an id, compared with == in equals and xored into the
     * hash as is.
     */
    final int id;

    @Nonnull final String targetUrl;

    @Nullable final String lowResImageUrl;

    @Nullable final String medResImageUrl;

    @Nullable final String highResImageUrl;

    @Nullable final String videoUrl;

    /**
     * Declared as Object because its runtime class comes from the DATETIME custom type handling;
     * equals, hashCode and toString defer to that class.
     */
    @Nonnull final Object endDate;

    @Nullable final String trackingPixel;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Only __typename, targetUrl and endDate are null-checked; the other strings are stored as
     * given, including null.
     */
    public SplashscreenAd(@Nonnull String __typename, int id, @Nonnull String targetUrl,
        @Nullable String lowResImageUrl, @Nullable String medResImageUrl,
        @Nullable String highResImageUrl, @Nullable String videoUrl, @Nonnull Object endDate,
        @Nullable String trackingPixel) {
      if (__typename == null) {
        throw new NullPointerException("__typename can't be null");
      }
      this.__typename = __typename;
      this.id = id;
      if (targetUrl == null) {
        throw new NullPointerException("targetUrl can't be null");
      }
      this.targetUrl = targetUrl;
      this.lowResImageUrl = lowResImageUrl;
      this.medResImageUrl = medResImageUrl;
      this.highResImageUrl = highResImageUrl;
      this.videoUrl = videoUrl;
      if (endDate == null) {
        throw new NullPointerException("endDate can't be null");
      }
      this.endDate = endDate;
      this.trackingPixel = trackingPixel;
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    public int id() {
      return this.id;
    }

    @Nonnull
    public String targetUrl() {
      return this.targetUrl;
    }

    @Nullable
    public String lowResImageUrl() {
      return this.lowResImageUrl;
    }

    @Nullable
    public String medResImageUrl() {
      return this.medResImageUrl;
    }

    @Nullable
    public String highResImageUrl() {
      return this.highResImageUrl;
    }

    @Nullable
    public String videoUrl() {
      return this.videoUrl;
    }

    @Nonnull
    public Object endDate() {
      return this.endDate;
    }

    @Nullable
    public String trackingPixel() {
      return this.trackingPixel;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], targetUrl);
          writer.writeString($responseFields[3], lowResImageUrl);
          writer.writeString($responseFields[4], medResImageUrl);
          writer.writeString($responseFields[5], highResImageUrl);
          writer.writeString($responseFields[6], videoUrl);
          // The cast is needed because writeCustom takes a CustomTypeField, and it holds because
          // entry 7 was created with forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[7], endDate);
          writer.writeString($responseFields[8], trackingPixel);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SplashscreenAd{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "targetUrl=" + targetUrl + ", "
          + "lowResImageUrl=" + lowResImageUrl + ", "
          + "medResImageUrl=" + medResImageUrl + ", "
          + "highResImageUrl=" + highResImageUrl + ", "
          + "videoUrl=" + videoUrl + ", "
          + "endDate=" + endDate + ", "
          + "trackingPixel=" + trackingPixel
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SplashscreenAd) {
        SplashscreenAd that = (SplashscreenAd) o;
        // Optional fields compare equal when both are null. Required ones are compared directly,
        // since the constructor rejected nulls for them.
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && this.targetUrl.equals(that.targetUrl)
         && ((this.lowResImageUrl == null) ? (that.lowResImageUrl == null) : this.lowResImageUrl.equals(that.lowResImageUrl))
         && ((this.medResImageUrl == null) ? (that.medResImageUrl == null) : this.medResImageUrl.equals(that.medResImageUrl))
         && ((this.highResImageUrl == null) ? (that.highResImageUrl == null) : this.highResImageUrl.equals(that.highResImageUrl))
         && ((this.videoUrl == null) ? (that.videoUrl == null) : this.videoUrl.equals(that.videoUrl))
         && this.endDate.equals(that.endDate)
         && ((this.trackingPixel == null) ? (that.trackingPixel == null) : this.trackingPixel.equals(that.trackingPixel));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Applies the same multiply-by-1000003-then-xor step once per field in declaration order,
      // and each null optional field contributes 0 at its step. For example, after the first field
      // h is 1000003 ^ __typename.hashCode().
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id;
        h *= 1000003;
        h ^= targetUrl.hashCode();
        h *= 1000003;
        h ^= (lowResImageUrl == null) ? 0 : lowResImageUrl.hashCode();
        h *= 1000003;
        h ^= (medResImageUrl == null) ? 0 : medResImageUrl.hashCode();
        h *= 1000003;
        h ^= (highResImageUrl == null) ? 0 : highResImageUrl.hashCode();
        h *= 1000003;
        h ^= (videoUrl == null) ? 0 : videoUrl.hashCode();
        h *= 1000003;
        h ^= endDate.hashCode();
        h *= 1000003;
        h ^= (trackingPixel == null) ? 0 : trackingPixel.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SplashscreenAd> {
      @Override
      public SplashscreenAd map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int id = reader.readInt($responseFields[1]);
        final String targetUrl = reader.readString($responseFields[2]);
        final String lowResImageUrl = reader.readString($responseFields[3]);
        final String medResImageUrl = reader.readString($responseFields[4]);
        final String highResImageUrl = reader.readString($responseFields[5]);
        final String videoUrl = reader.readString($responseFields[6]);
        // The cast matches the forCustomType entry at index 7, and the value comes back as Object
        // for the constructor's endDate parameter.
        final Object endDate = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[7]);
        final String trackingPixel = reader.readString($responseFields[8]);
        return new SplashscreenAd(__typename, id, targetUrl, lowResImageUrl, medResImageUrl, highResImageUrl, videoUrl, endDate, trackingPixel);
      }
    }
  }
}
