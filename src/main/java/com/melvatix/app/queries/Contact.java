/*
 * Describes the Contact GraphQL query, which takes no variables and reads one cnContact object
 * with four string fields. The runtime takes the text from queryDocument() and sends it with the
 * library's shared empty variables. It turns the reply into Data through Data.Mapper, which passes
 * the nested object to CnContact.Mapper. CnContact.Mapper reads the four strings in the same order
 * that CnContact's marshaller writes them back. Every value class holds only final fields and
 * caches its toString and hashCode on first use.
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
import com.apollographql.apollo.api.internal.Utils;

import javax.annotation.Nonnull;

public final class Contact implements Query<Contact.Data, Contact.Data, Operation.Variables> {
  public static final String OPERATION_DEFINITION = "query Contact {\n"
      + "  cnContact {\n"
      + "    __typename\n"
      + "    uploadVideoToUs\n"
      + "    techSupport\n"
      + "    marketContact\n"
      + "  }\n"
      + "}";

  /**
   * The query spreads no fragment, so the sent document is just the operation text.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  public static final String OPERATION_ID = "7beacc4a19f664b80b282f15dd82ea91c8c2327f5c7d42db87ce7b5283cb691c";

  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "Contact";
    }
  };

  /**
   * The query declares no variables, so every Contact uses the library's shared empty instance.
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
  public Contact.Data wrapData(Contact.Data data) {
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Contact.Data> responseFieldMapper() {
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
   * There are no inputs to collect, so build() just creates a new Contact and cannot fail.
   */
  public static final class Builder {
    Builder() {
    }

    public Contact build() {
      return new Contact();
    }
  }

  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("cnContact", "cnContact", null, false)
    };

    final @Nonnull CnContact cnContact;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nonnull CnContact cnContact) {
      this.cnContact = Utils.checkNotNull(cnContact, "cnContact can't be null");
    }

    public @Nonnull CnContact cnContact() {
      return this.cnContact;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], cnContact.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "cnContact=" + cnContact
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
        return this.cnContact.equals(that.cnContact);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The flag is set only after $hashCode is stored, so a thread that reads true also sees the
      // value. A cnContact hash of 0, for example, gives 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= cnContact.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final CnContact.Mapper cnContactFieldMapper = new CnContact.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final CnContact cnContact = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CnContact>() {
          @Override
          public CnContact read(ResponseReader reader) {
            return cnContactFieldMapper.map(reader);
          }
        });
        return new Data(cnContact);
      }
    }
  }

  public static class CnContact {
    /**
     * All four fields are non-optional strings. The mapper and the marshaller both index this
     * array from 0 to 3, so reordering entries would pair values with the wrong keys.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false),
      ResponseField.forString("uploadVideoToUs", "uploadVideoToUs", null, false),
      ResponseField.forString("techSupport", "techSupport", null, false),
      ResponseField.forString("marketContact", "marketContact", null, false)
    };

    final @Nonnull String __typename;

    final @Nonnull String uploadVideoToUs;

    final @Nonnull String techSupport;

    final @Nonnull String marketContact;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Each argument passes through Utils.checkNotNull with a message naming its field, which keeps
     * none of the four getters from returning null.
     */
    public CnContact(@Nonnull String __typename, @Nonnull String uploadVideoToUs,
        @Nonnull String techSupport, @Nonnull String marketContact) {
      this.__typename = Utils.checkNotNull(__typename, "__typename can't be null");
      this.uploadVideoToUs = Utils.checkNotNull(uploadVideoToUs, "uploadVideoToUs can't be null");
      this.techSupport = Utils.checkNotNull(techSupport, "techSupport can't be null");
      this.marketContact = Utils.checkNotNull(marketContact, "marketContact can't be null");
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nonnull String uploadVideoToUs() {
      return this.uploadVideoToUs;
    }

    public @Nonnull String techSupport() {
      return this.techSupport;
    }

    public @Nonnull String marketContact() {
      return this.marketContact;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the fields in $responseFields order, the same order CnContact.Mapper reads
          // them.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], uploadVideoToUs);
          writer.writeString($responseFields[2], techSupport);
          writer.writeString($responseFields[3], marketContact);
        }
      };
    }

    @Override
    public String toString() {
      // Cached on the first call. All four fields are final strings, so the text never goes stale.
      if ($toString == null) {
        $toString = "CnContact{"
          + "__typename=" + __typename + ", "
          + "uploadVideoToUs=" + uploadVideoToUs + ", "
          + "techSupport=" + techSupport + ", "
          + "marketContact=" + marketContact
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CnContact) {
        CnContact that = (CnContact) o;
        return this.__typename.equals(that.__typename)
         && this.uploadVideoToUs.equals(that.uploadVideoToUs)
         && this.techSupport.equals(that.techSupport)
         && this.marketContact.equals(that.marketContact);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Starts at 1000003. For each field in declaration order, h is XORed with that field's
        // hash and, before the next field, multiplied by 1000003, with int overflow wrapping
        // silently. All four hashes equal to 0 would leave 1000003 raised to the fourth power,
        // wrapped to int.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= uploadVideoToUs.hashCode();
        h *= 1000003;
        h ^= techSupport.hashCode();
        h *= 1000003;
        h ^= marketContact.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CnContact> {
      @Override
      public CnContact map(ResponseReader reader) {
        // Reads in array order and passes each string on unchanged, with no trimming or defaults.
        final String __typename = reader.readString($responseFields[0]);
        final String uploadVideoToUs = reader.readString($responseFields[1]);
        final String techSupport = reader.readString($responseFields[2]);
        final String marketContact = reader.readString($responseFields[3]);
        return new CnContact(__typename, uploadVideoToUs, techSupport, marketContact);
      }
    }
  }
}
