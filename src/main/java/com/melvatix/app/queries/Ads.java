/*
 * Describes one GraphQL read request for ads and the typed tree its JSON answer is turned into. A
 * caller builds an Ads with optional AdsListFilters, either directly or through Builder. The
 * client then takes the query text, operation id and name from it and writes the Variables through
 * their marshaller. When the answer arrives, Data.Mapper reads the root field and passes each
 * nested object down through the Mapper of Ads1, Item, Post, Series, Category, Video and Editor in
 * turn. Each of those classes keeps a static $responseFields array, and its constructor, Mapper,
 * marshaller, equals, hashCode and toString all walk the same fields by the same indices, caching
 * string and hash on first use.
 */
package com.melvatix.app.queries;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.melvatix.app.type.AdsListFilters;
import com.melvatix.app.type.CustomType;
import com.melvatix.app.type.VideoSource;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * A query whose data type and wrapped result type are both Ads.Data, so wrapData has nothing to
 * convert. The only per-instance state is the Variables object made in the constructor.
 */
public final class Ads implements Query<Ads.Data, Ads.Data, Ads.Variables> {
  /**
   * The exact text of the request sent to the server. Every object level asks for __typename. Each
   * selection here has a matching entry in the $responseFields array of the class that models that
   * level. Adding or removing a field therefore means editing this string together with that
   * class's array, constructor, Mapper and marshaller.
   */
  public static final String OPERATION_DEFINITION = "query Ads($filters: AdsListFilters) {\n"
      + "  ads(filters: $filters) {\n"
      + "    __typename\n"
      + "    items {\n"
      + "      __typename\n"
      + "      id\n"
      + "      startDate\n"
      + "      endDate\n"
      + "      trackingUrl\n"
      + "      type\n"
      + "      isMood\n"
      + "      index\n"
      + "      ContentId\n"
      + "      imageUrl\n"
      + "      filepickerImageUrl\n"
      + "      redirectUrl\n"
      + "      AdvertisingSpaceId\n"
      + "      description\n"
      + "      extra\n"
      + "      order\n"
      + "      title\n"
      + "      category\n"
      + "      style\n"
      + "      status\n"
      + "      post {\n"
      + "        __typename\n"
      + "        id\n"
      + "        url\n"
      + "        title\n"
      + "        subtitle\n"
      + "        content\n"
      + "        credits\n"
      + "        imageUrl\n"
      + "        contentDurationMs\n"
      + "        publishDate\n"
      + "        isDailyContent\n"
      + "        series {\n"
      + "          __typename\n"
      + "          id\n"
      + "          title\n"
      + "          subtitle\n"
      + "          imageUrl\n"
      + "          isSubscribed\n"
      + "          videosCount\n"
      + "          url\n"
      + "        }\n"
      + "        category {\n"
      + "          __typename\n"
      + "          id\n"
      + "          name\n"
      + "        }\n"
      + "        isSubscribed\n"
      + "        isBookmarked\n"
      + "        userRating\n"
      + "        globalRating\n"
      + "        ratedByRating\n"
      + "        video {\n"
      + "          __typename\n"
      + "          videoId\n"
      + "          source\n"
      + "        }\n"
      + "        editors {\n"
      + "          __typename\n"
      + "          id\n"
      + "          displayName\n"
      + "          photoUrl\n"
      + "          followersCount\n"
      + "        }\n"
      + "        mobilePhoto1\n"
      + "        mobilePhoto2\n"
      + "        mobilePhoto3\n"
      + "        isWatched\n"
      + "        isHot\n"
      + "        adTargetUrl\n"
      + "        trackingPixel\n"
      + "      }\n"
      + "    }\n"
      + "    count\n"
      + "  }\n"
      + "}";

  /**
   * Returned by queryDocument(). It is the very same String object as OPERATION_DEFINITION, so the
   * two can never differ.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * A fixed identifier handed out by operationId(). It is a literal and is not derived from the
   * query text at run time, so an edit to OPERATION_DEFINITION leaves this value unchanged.
   */
  public static final String OPERATION_ID = "adc2fac6c8ecea41a9a78cd8e2d27e377cd0d9690493a46c5755b16ebefd7b2c";

  /**
   * A single shared OperationName whose name() is always "Ads", the same name the query text
   * declares. name() on every Ads instance returns this one object.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "Ads";
    }
  };

  /**
   * Set once in the constructor and never replaced, so a given Ads instance always sends the same
   * filters. To query with other filters, build a new Ads.
   */
  private final Ads.Variables variables;

  /**
   * Filters may be null. Variables then still carries a "filters" entry with a null value, and its
   * marshaller writes null for it.
   */
  public Ads(@Nullable AdsListFilters filters) {
    variables = new Ads.Variables(filters);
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
  public Ads.Data wrapData(Ads.Data data) {
    return data;
  }

  @Override
  public Ads.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Ads.Data> responseFieldMapper() {
    return new Ads.Data.Mapper();
  }

  /**
   * The entry point for the builder style. It gives the same result as calling the constructor
   * with whatever filters were set, or with null if filters was never called.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * A mutable holder for the single optional argument. build() can be called more than once, and
   * each call creates a new Ads with the filters set at that moment. Later changes to the builder
   * do not affect Ads instances already built.
   */
  public static final class Builder {
    @Nullable
    private AdsListFilters filters;

    /**
     * Package-private, so code outside this package can obtain a Builder only through
     * Ads.builder().
     */
    Builder() {
    }

    public Builder filters(@Nullable AdsListFilters filters) {
      this.filters = filters;
      return this;
    }

    public Ads build() {
      return new Ads(filters);
    }
  }

  /**
   * Carries the query's single variable in two forms: valueMap() for callers that want the values
   * by name, and marshaller() for writing them into the request. Both come from the same filters
   * value given to the constructor, so they cannot disagree.
   */
  public static final class Variables extends Operation.Variables {
    @Nullable
    private final AdsListFilters filters;

    /**
     * Holds exactly one entry, keyed "filters". The constructor puts it there even when the value
     * is null, and nothing else writes to this map afterwards.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@Nullable AdsListFilters filters) {
      this.filters = filters;
      // The key is added even for null, so valueMap() reports the variable as present with a null
      // value rather than absent.
      this.valueMap.put("filters", filters);
    }

    @Nullable
    public AdsListFilters filters() {
      return filters;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Hands out a read-only view, so a caller's put or remove throws
      // UnsupportedOperationException. The backing map is never changed after construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the argument under the name "filters". When filters is null, writeObject receives a
      // null marshaller, so the variable goes out as null. Otherwise AdsListFilters supplies its
      // own marshaller for the nested input fields.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeObject("filters", filters != null ? filters.marshaller() : null);
        }
      };
    }
  }

  /**
   * The root of the parsed answer. It holds the non-null object that the query's top-level ads
   * field returns.
   */
  public static class Data implements Operation.Data {
    /**
     * One entry, for the top-level ads field. Its argument map binds the field's filters argument
     * to the query variable named filters (kind Variable) rather than to a literal value. The
     * final false marks the field as required, which matches the non-null ads held below.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("ads", "ads", new UnmodifiableMapBuilder<String, Object>(1)
      .put("filters", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "filters")
      .build())
      .build(), false)
    };

    @Nonnull
    final Ads1 ads;

    /**
     * Cache for toString(), null until the first call. Volatile lets a value computed on one
     * thread be seen by others. Two threads may both compute it, but all data fields are final, so
     * they produce the same text.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * Set only after $hashCode has been written. Both are volatile, so a thread that reads true
     * here also sees the finished hash, never the initial zero.
     */
    private volatile boolean $hashCodeMemoized;

    /**
     * Rejects a null ads with NullPointerException. This is why equals, hashCode and the
     * marshaller below use ads without null checks.
     */
    public Data(@Nonnull Ads1 ads) {
      if (ads == null) {
        throw new NullPointerException("ads can't be null");
      }
      this.ads = ads;
    }

    @Nonnull
    public Ads1 ads() {
      return this.ads;
    }

    /**
     * Serializes back to response form. The single ads field is written through the nested Ads1
     * marshaller, so the output mirrors the shape that Mapper reads.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], ads.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Computed once and then reused. The cached text embeds ads's own toString from that moment,
      // which stays accurate because the nested classes keep only final fields.
      if ($toString == null) {
        $toString = "Data{"
          + "ads=" + ads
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
        return this.ads.equals(that.ads);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Starts from 1, multiplies by 1000003 and XORs in each field's hash, the scheme every class
      // in this file uses. With one field the result is 1000003 ^ ads.hashCode(). For example, a
      // hash of 7 gives 0xF4243 ^ 0x7 = 0xF4244, which is 1000004. The value is stored and the
      // flag set, so later calls skip the work.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= ads.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Turns the top-level response into Data: reads field 0 as an object and hands its contents to
     * the Ads1 mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every map call, since it holds no per-response
       * state.
       */
      final Ads1.Mapper ads1FieldMapper = new Ads1.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject passes the nested ads object to this ObjectReader, which defers to the Ads1
        // mapper. Whatever comes back goes to the Data constructor, which throws if it is null.
        final Ads1 ads = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Ads1>() {
          @Override
          public Ads1 read(ResponseReader reader) {
            return ads1FieldMapper.map(reader);
          }
        });
        return new Data(ads);
      }
    }
  }

  /**
   * The ads payload: a list of Item entries plus a count that the server reports alongside them.
   */
  public static class Ads1 {
    /**
     * The mapper and marshaller rely on this index order: 0 is __typename, 1 is items, 2 is count.
     * All three are marked required, which is why the matching fields are non-null references and
     * count is a primitive int.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false),
      ResponseField.forObjectList("items", "items", null, false),
      ResponseField.forInt("count", "count", null, false)
    };

    @Nonnull
    final String __typename;

    @Nonnull
    final List<Item> items;

    /**
     * Read straight from the response and kept as reported. Nothing in this class compares it with
     * items.size(), so it can differ from the number of items held.
     */
    final int count;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * A null __typename or items throws NullPointerException. The items reference is stored as
     * given, so the caller must not change that list later. Otherwise the cached toString and
     * hash, and equality with other instances, would no longer match its contents.
     */
    public Ads1(@Nonnull String __typename, @Nonnull List<Item> items, int count) {
      if (__typename == null) {
        throw new NullPointerException("__typename can't be null");
      }
      this.__typename = __typename;
      if (items == null) {
        throw new NullPointerException("items can't be null");
      }
      this.items = items;
      this.count = count;
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nonnull
    public List<Item> items() {
      return this.items;
    }

    public int count() {
      return this.count;
    }

    /**
     * Writes the fields in the same order as $responseFields: typename, then the list, then count.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeList($responseFields[1], new ResponseWriter.ListWriter() {
            @Override
            public void write(ResponseWriter.ListItemWriter listItemWriter) {
              // Each Item writes itself through its own marshaller, in list order. An empty items
              // list makes this loop write no elements.
              for (Item $item : items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeInt($responseFields[2], count);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Ads1{"
          + "__typename=" + __typename + ", "
          + "items=" + items + ", "
          + "count=" + count
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Ads1) {
        Ads1 that = (Ads1) o;
        // List equality compares element by element in order, so the same items in a different
        // order make two Ads1 unequal.
        return this.__typename.equals(that.__typename)
         && this.items.equals(that.items)
         && this.count == that.count;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The same multiply-and-XOR scheme as Data, over __typename, items and count. count is XORed
      // in directly as an int.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= items.hashCode();
        h *= 1000003;
        h ^= count;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Maps the ads object: the typename, then each element of items through one shared Item
     * mapper, then count.
     */
    public static final class Mapper implements ResponseFieldMapper<Ads1> {
      final Item.Mapper itemFieldMapper = new Item.Mapper();

      @Override
      public Ads1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readList calls this ListReader once per element. Each element is read as a nested object
        // and built by itemFieldMapper.
        final List<Item> items = reader.readList($responseFields[1], new ResponseReader.ListReader<Item>() {
          @Override
          public Item read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Item>() {
              @Override
              public Item read(ResponseReader reader) {
                return itemFieldMapper.map(reader);
              }
            });
          }
        });
        // readInt returns an Integer, and assigning it to int unboxes it. A null count therefore
        // ends here in a NullPointerException before the constructor runs.
        final int count = reader.readInt($responseFields[2]);
        return new Ads1(__typename, items, count);
      }
    }
  }

  /**
   * One ad entry. Five of its values are required (__typename, id, startDate, endDate,
   * AdvertisingSpaceId); everything else, including the linked post, may be null.
   */
  public static class Item {
    /**
     * Twenty-one entries, indices 0 to 20, in the order of the query text. The mapper, the
     * marshaller and the constructor arguments all follow these indices, so inserting a field here
     * shifts every later index used below. The last argument of each entry is the optional flag:
     * true means the value may be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false),
      ResponseField.forInt("id", "id", null, false),
      ResponseField.forCustomType("startDate", "startDate", null, false, CustomType.DATETIME),
      ResponseField.forCustomType("endDate", "endDate", null, false, CustomType.DATETIME),
      ResponseField.forString("trackingUrl", "trackingUrl", null, true),
      ResponseField.forString("type", "type", null, true),
      ResponseField.forBoolean("isMood", "isMood", null, true),
      ResponseField.forInt("index", "index", null, true),
      ResponseField.forInt("ContentId", "ContentId", null, true),
      ResponseField.forString("imageUrl", "imageUrl", null, true),
      ResponseField.forString("filepickerImageUrl", "filepickerImageUrl", null, true),
      ResponseField.forString("redirectUrl", "redirectUrl", null, true),
      ResponseField.forInt("AdvertisingSpaceId", "AdvertisingSpaceId", null, false),
      ResponseField.forString("description", "description", null, true),
      ResponseField.forString("extra", "extra", null, true),
      ResponseField.forInt("order", "order", null, true),
      ResponseField.forString("title", "title", null, true),
      ResponseField.forString("category", "category", null, true),
      ResponseField.forString("style", "style", null, true),
      ResponseField.forBoolean("status", "status", null, true),
      ResponseField.forObject("post", "post", null, true)
    };

    @Nonnull
    final String __typename;

    final int id;

    /**
     * Declared as Object because DATETIME is a custom scalar. The value's Java type depends on how
     * the client maps CustomType.DATETIME, and equals and hashCode use that type's own
     * implementations.
     */
    @Nonnull
    final Object startDate;

    @Nonnull
    final Object endDate;

    @Nullable
    final String trackingUrl;

    @Nullable
    final String type;

    @Nullable
    final Boolean isMood;

    @Nullable
    final Integer index;

    @Nullable
    final Integer ContentId;

    @Nullable
    final String imageUrl;

    @Nullable
    final String filepickerImageUrl;

    @Nullable
    final String redirectUrl;

    /**
     * A primitive int because the response field is required, so there is no null state to
     * represent.
     */
    final int AdvertisingSpaceId;

    @Nullable
    final String description;

    @Nullable
    final String extra;

    @Nullable
    final Integer order;

    @Nullable
    final String title;

    @Nullable
    final String category;

    @Nullable
    final String style;

    @Nullable
    final Boolean status;

    /**
     * Null when the ad has no post. The marshaller, equals and hashCode each check for this before
     * touching it.
     */
    @Nullable
    final Post post;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Only __typename, startDate and endDate are checked for null. The two int parameters cannot
     * be null, and every other reference may be null and is stored as given.
     */
    public Item(@Nonnull String __typename, int id, @Nonnull Object startDate,
        @Nonnull Object endDate, @Nullable String trackingUrl, @Nullable String type,
        @Nullable Boolean isMood, @Nullable Integer index, @Nullable Integer ContentId,
        @Nullable String imageUrl, @Nullable String filepickerImageUrl,
        @Nullable String redirectUrl, int AdvertisingSpaceId, @Nullable String description,
        @Nullable String extra, @Nullable Integer order, @Nullable String title,
        @Nullable String category, @Nullable String style, @Nullable Boolean status,
        @Nullable Post post) {
      if (__typename == null) {
        throw new NullPointerException("__typename can't be null");
      }
      this.__typename = __typename;
      this.id = id;
      if (startDate == null) {
        throw new NullPointerException("startDate can't be null");
      }
      this.startDate = startDate;
      if (endDate == null) {
        throw new NullPointerException("endDate can't be null");
      }
      this.endDate = endDate;
      this.trackingUrl = trackingUrl;
      this.type = type;
      this.isMood = isMood;
      this.index = index;
      this.ContentId = ContentId;
      this.imageUrl = imageUrl;
      this.filepickerImageUrl = filepickerImageUrl;
      this.redirectUrl = redirectUrl;
      this.AdvertisingSpaceId = AdvertisingSpaceId;
      this.description = description;
      this.extra = extra;
      this.order = order;
      this.title = title;
      this.category = category;
      this.style = style;
      this.status = status;
      this.post = post;
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    public int id() {
      return this.id;
    }

    @Nonnull
    public Object startDate() {
      return this.startDate;
    }

    @Nonnull
    public Object endDate() {
      return this.endDate;
    }

    @Nullable
    public String trackingUrl() {
      return this.trackingUrl;
    }

    @Nullable
    public String type() {
      return this.type;
    }

    @Nullable
    public Boolean isMood() {
      return this.isMood;
    }

    @Nullable
    public Integer index() {
      return this.index;
    }

    @Nullable
    public Integer ContentId() {
      return this.ContentId;
    }

    @Nullable
    public String imageUrl() {
      return this.imageUrl;
    }

    @Nullable
    public String filepickerImageUrl() {
      return this.filepickerImageUrl;
    }

    @Nullable
    public String redirectUrl() {
      return this.redirectUrl;
    }

    public int AdvertisingSpaceId() {
      return this.AdvertisingSpaceId;
    }

    @Nullable
    public String description() {
      return this.description;
    }

    @Nullable
    public String extra() {
      return this.extra;
    }

    @Nullable
    public Integer order() {
      return this.order;
    }

    @Nullable
    public String title() {
      return this.title;
    }

    @Nullable
    public String category() {
      return this.category;
    }

    @Nullable
    public String style() {
      return this.style;
    }

    @Nullable
    public Boolean status() {
      return this.status;
    }

    @Nullable
    public Post post() {
      return this.post;
    }

    /**
     * Writes all twenty-one fields back in index order, using the typed writer call that matches
     * the reader call the mapper used for each one.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          // The cast holds because entries 2 and 3 were made with forCustomType. writeCustom needs
          // the CustomTypeField to know which custom scalar mapping applies.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], startDate);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], endDate);
          writer.writeString($responseFields[4], trackingUrl);
          writer.writeString($responseFields[5], type);
          writer.writeBoolean($responseFields[6], isMood);
          // index, ContentId and order are nullable Integers passed through unchanged, so their
          // null state reaches the writer rather than becoming 0.
          writer.writeInt($responseFields[7], index);
          writer.writeInt($responseFields[8], ContentId);
          writer.writeString($responseFields[9], imageUrl);
          writer.writeString($responseFields[10], filepickerImageUrl);
          writer.writeString($responseFields[11], redirectUrl);
          writer.writeInt($responseFields[12], AdvertisingSpaceId);
          writer.writeString($responseFields[13], description);
          writer.writeString($responseFields[14], extra);
          writer.writeInt($responseFields[15], order);
          writer.writeString($responseFields[16], title);
          writer.writeString($responseFields[17], category);
          writer.writeString($responseFields[18], style);
          writer.writeBoolean($responseFields[19], status);
          // A null post is passed as a null marshaller. Otherwise the nested Post writes its own
          // fields.
          writer.writeObject($responseFields[20], post != null ? post.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Built on the first call and cached. Nullable fields print as null, and post expands into
        // its own cached Post text.
        $toString = "Item{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "startDate=" + startDate + ", "
          + "endDate=" + endDate + ", "
          + "trackingUrl=" + trackingUrl + ", "
          + "type=" + type + ", "
          + "isMood=" + isMood + ", "
          + "index=" + index + ", "
          + "ContentId=" + ContentId + ", "
          + "imageUrl=" + imageUrl + ", "
          + "filepickerImageUrl=" + filepickerImageUrl + ", "
          + "redirectUrl=" + redirectUrl + ", "
          + "AdvertisingSpaceId=" + AdvertisingSpaceId + ", "
          + "description=" + description + ", "
          + "extra=" + extra + ", "
          + "order=" + order + ", "
          + "title=" + title + ", "
          + "category=" + category + ", "
          + "style=" + style + ", "
          + "status=" + status + ", "
          + "post=" + post
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Item) {
        Item that = (Item) o;
        // Required fields are compared directly. Each nullable field counts as equal when both
        // sides are null or when equals holds, so a null on one side and a value on the other is a
        // mismatch.
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && this.startDate.equals(that.startDate)
         && this.endDate.equals(that.endDate)
         && ((this.trackingUrl == null) ? (that.trackingUrl == null) : this.trackingUrl.equals(that.trackingUrl))
         && ((this.type == null) ? (that.type == null) : this.type.equals(that.type))
         && ((this.isMood == null) ? (that.isMood == null) : this.isMood.equals(that.isMood))
         && ((this.index == null) ? (that.index == null) : this.index.equals(that.index))
         && ((this.ContentId == null) ? (that.ContentId == null) : this.ContentId.equals(that.ContentId))
         && ((this.imageUrl == null) ? (that.imageUrl == null) : this.imageUrl.equals(that.imageUrl))
         && ((this.filepickerImageUrl == null) ? (that.filepickerImageUrl == null) : this.filepickerImageUrl.equals(that.filepickerImageUrl))
         && ((this.redirectUrl == null) ? (that.redirectUrl == null) : this.redirectUrl.equals(that.redirectUrl))
         && this.AdvertisingSpaceId == that.AdvertisingSpaceId
         && ((this.description == null) ? (that.description == null) : this.description.equals(that.description))
         && ((this.extra == null) ? (that.extra == null) : this.extra.equals(that.extra))
         && ((this.order == null) ? (that.order == null) : this.order.equals(that.order))
         && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
         && ((this.category == null) ? (that.category == null) : this.category.equals(that.category))
         && ((this.style == null) ? (that.style == null) : this.style.equals(that.style))
         && ((this.status == null) ? (that.status == null) : this.status.equals(that.status))
         && ((this.post == null) ? (that.post == null) : this.post.equals(that.post));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each nullable field contributes 0 when it is null, so that step is still a multiply by
      // 1000003 followed by an XOR with 0. Int overflow during the multiplications simply wraps
      // around.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id;
        h *= 1000003;
        h ^= startDate.hashCode();
        h *= 1000003;
        h ^= endDate.hashCode();
        h *= 1000003;
        h ^= (trackingUrl == null) ? 0 : trackingUrl.hashCode();
        h *= 1000003;
        h ^= (type == null) ? 0 : type.hashCode();
        h *= 1000003;
        h ^= (isMood == null) ? 0 : isMood.hashCode();
        h *= 1000003;
        h ^= (index == null) ? 0 : index.hashCode();
        h *= 1000003;
        h ^= (ContentId == null) ? 0 : ContentId.hashCode();
        h *= 1000003;
        h ^= (imageUrl == null) ? 0 : imageUrl.hashCode();
        h *= 1000003;
        h ^= (filepickerImageUrl == null) ? 0 : filepickerImageUrl.hashCode();
        h *= 1000003;
        h ^= (redirectUrl == null) ? 0 : redirectUrl.hashCode();
        h *= 1000003;
        h ^= AdvertisingSpaceId;
        h *= 1000003;
        h ^= (description == null) ? 0 : description.hashCode();
        h *= 1000003;
        h ^= (extra == null) ? 0 : extra.hashCode();
        h *= 1000003;
        h ^= (order == null) ? 0 : order.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        h ^= (category == null) ? 0 : category.hashCode();
        h *= 1000003;
        h ^= (style == null) ? 0 : style.hashCode();
        h *= 1000003;
        h ^= (status == null) ? 0 : status.hashCode();
        h *= 1000003;
        h ^= (post == null) ? 0 : post.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads one ad: plain scalars first, then the nested post. The Post mapper is created once
     * with this Mapper and reused for every item in the list.
     */
    public static final class Mapper implements ResponseFieldMapper<Item> {
      final Post.Mapper postFieldMapper = new Post.Mapper();

      @Override
      public Item map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int id = reader.readInt($responseFields[1]);
        // Custom scalars are read through readCustomType, which needs the CustomTypeField cast for
        // the same reason the marshaller does.
        final Object startDate = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final Object endDate = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        final String trackingUrl = reader.readString($responseFields[4]);
        final String type = reader.readString($responseFields[5]);
        // Kept as a Boolean so that a null isMood stays null instead of becoming false.
        final Boolean isMood = reader.readBoolean($responseFields[6]);
        final Integer index = reader.readInt($responseFields[7]);
        final Integer ContentId = reader.readInt($responseFields[8]);
        final String imageUrl = reader.readString($responseFields[9]);
        final String filepickerImageUrl = reader.readString($responseFields[10]);
        final String redirectUrl = reader.readString($responseFields[11]);
        // Unboxed into int, like id above, so a null here throws NullPointerException at this
        // line.
        final int AdvertisingSpaceId = reader.readInt($responseFields[12]);
        final String description = reader.readString($responseFields[13]);
        final String extra = reader.readString($responseFields[14]);
        final Integer order = reader.readInt($responseFields[15]);
        final String title = reader.readString($responseFields[16]);
        final String category = reader.readString($responseFields[17]);
        final String style = reader.readString($responseFields[18]);
        final Boolean status = reader.readBoolean($responseFields[19]);
        // post may come back null, which the constructor accepts because post is optional. A
        // present post is built by the shared postFieldMapper.
        final Post post = reader.readObject($responseFields[20], new ResponseReader.ObjectReader<Post>() {
          @Override
          public Post read(ResponseReader reader) {
            return postFieldMapper.map(reader);
          }
        });
        // The argument order must match the constructor's parameter order exactly. Several
        // neighbours share a type, such as the run of Strings from imageUrl to redirectUrl, so a
        // swap would compile without error.
        return new Item(__typename, id, startDate, endDate, trackingUrl, type, isMood, index, ContentId, imageUrl, filepickerImageUrl, redirectUrl, AdvertisingSpaceId, description, extra, order, title, category, style, status, post);
      }
    }
  }

  /**
   * A content post linked from an ad. Its series, video and editors are optional; its category is
   * required.
   */
  public static class Post {
    /**
     * Twenty-seven entries, indices 0 to 26. The required ones are __typename, id, url, title,
     * publishDate, isDailyContent, category, isWatched and isHot. Of these, id and the three
     * booleans are held as primitives below, and the rest as non-null references.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false),
      ResponseField.forInt("id", "id", null, false),
      ResponseField.forString("url", "url", null, false),
      ResponseField.forString("title", "title", null, false),
      ResponseField.forString("subtitle", "subtitle", null, true),
      ResponseField.forString("content", "content", null, true),
      ResponseField.forString("credits", "credits", null, true),
      ResponseField.forString("imageUrl", "imageUrl", null, true),
      ResponseField.forInt("contentDurationMs", "contentDurationMs", null, true),
      ResponseField.forCustomType("publishDate", "publishDate", null, false, CustomType.DATETIME),
      ResponseField.forBoolean("isDailyContent", "isDailyContent", null, false),
      ResponseField.forObject("series", "series", null, true),
      ResponseField.forObject("category", "category", null, false),
      ResponseField.forBoolean("isSubscribed", "isSubscribed", null, true),
      ResponseField.forBoolean("isBookmarked", "isBookmarked", null, true),
      ResponseField.forInt("userRating", "userRating", null, true),
      ResponseField.forDouble("globalRating", "globalRating", null, true),
      ResponseField.forInt("ratedByRating", "ratedByRating", null, true),
      ResponseField.forObject("video", "video", null, true),
      ResponseField.forObjectList("editors", "editors", null, true),
      ResponseField.forString("mobilePhoto1", "mobilePhoto1", null, true),
      ResponseField.forString("mobilePhoto2", "mobilePhoto2", null, true),
      ResponseField.forString("mobilePhoto3", "mobilePhoto3", null, true),
      ResponseField.forBoolean("isWatched", "isWatched", null, false),
      ResponseField.forBoolean("isHot", "isHot", null, false),
      ResponseField.forString("adTargetUrl", "adTargetUrl", null, true),
      ResponseField.forString("trackingPixel", "trackingPixel", null, true)
    };

    @Nonnull
    final String __typename;

    final int id;

    @Nonnull
    final String url;

    @Nonnull
    final String title;

    @Nullable
    final String subtitle;

    @Nullable
    final String content;

    @Nullable
    final String credits;

    @Nullable
    final String imageUrl;

    /**
     * A nullable Integer, so a missing duration stays null and is kept distinct from 0.
     */
    @Nullable
    final Integer contentDurationMs;

    @Nonnull
    final Object publishDate;

    /**
     * Primitive because the field is required. Unlike isSubscribed and isBookmarked, it cannot be
     * null.
     */
    final boolean isDailyContent;

    @Nullable
    final Series series;

    @Nonnull
    final Category category;

    @Nullable
    final Boolean isSubscribed;

    @Nullable
    final Boolean isBookmarked;

    @Nullable
    final Integer userRating;

    /**
     * The only floating-point value in the response. It is read with readDouble and compared with
     * Double.equals, under which NaN equals NaN and 0.0 differs from -0.0.
     */
    @Nullable
    final Double globalRating;

    @Nullable
    final Integer ratedByRating;

    @Nullable
    final Video video;

    /**
     * The whole list may be null. The marshaller then writes a null list instead of iterating.
     */
    @Nullable
    final List<Editor> editors;

    @Nullable
    final String mobilePhoto1;

    @Nullable
    final String mobilePhoto2;

    @Nullable
    final String mobilePhoto3;

    final boolean isWatched;

    final boolean isHot;

    @Nullable
    final String adTargetUrl;

    @Nullable
    final String trackingPixel;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Checks the five required references in parameter order and throws NullPointerException
     * naming the first one that is null. The four primitive parameters need no check.
     */
    public Post(@Nonnull String __typename, int id, @Nonnull String url, @Nonnull String title,
        @Nullable String subtitle, @Nullable String content, @Nullable String credits,
        @Nullable String imageUrl, @Nullable Integer contentDurationMs,
        @Nonnull Object publishDate, boolean isDailyContent, @Nullable Series series,
        @Nonnull Category category, @Nullable Boolean isSubscribed,
        @Nullable Boolean isBookmarked, @Nullable Integer userRating,
        @Nullable Double globalRating, @Nullable Integer ratedByRating, @Nullable Video video,
        @Nullable List<Editor> editors, @Nullable String mobilePhoto1,
        @Nullable String mobilePhoto2, @Nullable String mobilePhoto3, boolean isWatched,
        boolean isHot, @Nullable String adTargetUrl, @Nullable String trackingPixel) {
      if (__typename == null) {
        throw new NullPointerException("__typename can't be null");
      }
      this.__typename = __typename;
      this.id = id;
      if (url == null) {
        throw new NullPointerException("url can't be null");
      }
      this.url = url;
      if (title == null) {
        throw new NullPointerException("title can't be null");
      }
      this.title = title;
      this.subtitle = subtitle;
      this.content = content;
      this.credits = credits;
      this.imageUrl = imageUrl;
      this.contentDurationMs = contentDurationMs;
      if (publishDate == null) {
        throw new NullPointerException("publishDate can't be null");
      }
      this.publishDate = publishDate;
      this.isDailyContent = isDailyContent;
      this.series = series;
      if (category == null) {
        throw new NullPointerException("category can't be null");
      }
      this.category = category;
      this.isSubscribed = isSubscribed;
      this.isBookmarked = isBookmarked;
      this.userRating = userRating;
      this.globalRating = globalRating;
      this.ratedByRating = ratedByRating;
      this.video = video;
      this.editors = editors;
      this.mobilePhoto1 = mobilePhoto1;
      this.mobilePhoto2 = mobilePhoto2;
      this.mobilePhoto3 = mobilePhoto3;
      this.isWatched = isWatched;
      this.isHot = isHot;
      this.adTargetUrl = adTargetUrl;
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
    public String url() {
      return this.url;
    }

    @Nonnull
    public String title() {
      return this.title;
    }

    @Nullable
    public String subtitle() {
      return this.subtitle;
    }

    @Nullable
    public String content() {
      return this.content;
    }

    @Nullable
    public String credits() {
      return this.credits;
    }

    @Nullable
    public String imageUrl() {
      return this.imageUrl;
    }

    @Nullable
    public Integer contentDurationMs() {
      return this.contentDurationMs;
    }

    @Nonnull
    public Object publishDate() {
      return this.publishDate;
    }

    public boolean isDailyContent() {
      return this.isDailyContent;
    }

    @Nullable
    public Series series() {
      return this.series;
    }

    @Nonnull
    public Category category() {
      return this.category;
    }

    @Nullable
    public Boolean isSubscribed() {
      return this.isSubscribed;
    }

    @Nullable
    public Boolean isBookmarked() {
      return this.isBookmarked;
    }

    @Nullable
    public Integer userRating() {
      return this.userRating;
    }

    @Nullable
    public Double globalRating() {
      return this.globalRating;
    }

    @Nullable
    public Integer ratedByRating() {
      return this.ratedByRating;
    }

    @Nullable
    public Video video() {
      return this.video;
    }

    @Nullable
    public List<Editor> editors() {
      return this.editors;
    }

    @Nullable
    public String mobilePhoto1() {
      return this.mobilePhoto1;
    }

    @Nullable
    public String mobilePhoto2() {
      return this.mobilePhoto2;
    }

    @Nullable
    public String mobilePhoto3() {
      return this.mobilePhoto3;
    }

    public boolean isWatched() {
      return this.isWatched;
    }

    public boolean isHot() {
      return this.isHot;
    }

    @Nullable
    public String adTargetUrl() {
      return this.adTargetUrl;
    }

    @Nullable
    public String trackingPixel() {
      return this.trackingPixel;
    }

    /**
     * Writes the twenty-seven fields back in index order. Nested objects hand off to their own
     * marshallers.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], url);
          writer.writeString($responseFields[3], title);
          writer.writeString($responseFields[4], subtitle);
          writer.writeString($responseFields[5], content);
          writer.writeString($responseFields[6], credits);
          writer.writeString($responseFields[7], imageUrl);
          writer.writeInt($responseFields[8], contentDurationMs);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[9], publishDate);
          writer.writeBoolean($responseFields[10], isDailyContent);
          writer.writeObject($responseFields[11], series != null ? series.marshaller() : null);
          // No null guard here, unlike series and video, because the constructor already refused a
          // null category.
          writer.writeObject($responseFields[12], category.marshaller());
          writer.writeBoolean($responseFields[13], isSubscribed);
          writer.writeBoolean($responseFields[14], isBookmarked);
          writer.writeInt($responseFields[15], userRating);
          writer.writeDouble($responseFields[16], globalRating);
          writer.writeInt($responseFields[17], ratedByRating);
          writer.writeObject($responseFields[18], video != null ? video.marshaller() : null);
          // When editors is null, the ListWriter itself is null. Otherwise each Editor is written
          // through its own marshaller in list order.
          writer.writeList($responseFields[19], editors != null ? new ResponseWriter.ListWriter() {
            @Override
            public void write(ResponseWriter.ListItemWriter listItemWriter) {
              for (Editor $item : editors) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          } : null);
          writer.writeString($responseFields[20], mobilePhoto1);
          writer.writeString($responseFields[21], mobilePhoto2);
          writer.writeString($responseFields[22], mobilePhoto3);
          writer.writeBoolean($responseFields[23], isWatched);
          writer.writeBoolean($responseFields[24], isHot);
          writer.writeString($responseFields[25], adTargetUrl);
          writer.writeString($responseFields[26], trackingPixel);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Post{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "url=" + url + ", "
          + "title=" + title + ", "
          + "subtitle=" + subtitle + ", "
          + "content=" + content + ", "
          + "credits=" + credits + ", "
          + "imageUrl=" + imageUrl + ", "
          + "contentDurationMs=" + contentDurationMs + ", "
          + "publishDate=" + publishDate + ", "
          + "isDailyContent=" + isDailyContent + ", "
          + "series=" + series + ", "
          + "category=" + category + ", "
          + "isSubscribed=" + isSubscribed + ", "
          + "isBookmarked=" + isBookmarked + ", "
          + "userRating=" + userRating + ", "
          + "globalRating=" + globalRating + ", "
          + "ratedByRating=" + ratedByRating + ", "
          + "video=" + video + ", "
          + "editors=" + editors + ", "
          + "mobilePhoto1=" + mobilePhoto1 + ", "
          + "mobilePhoto2=" + mobilePhoto2 + ", "
          + "mobilePhoto3=" + mobilePhoto3 + ", "
          + "isWatched=" + isWatched + ", "
          + "isHot=" + isHot + ", "
          + "adTargetUrl=" + adTargetUrl + ", "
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
      if (o instanceof Post) {
        Post that = (Post) o;
        // Compares field by field in declaration order. Primitives use ==, required references
        // call equals directly, and nullable ones go through the null-aware check.
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && this.url.equals(that.url)
         && this.title.equals(that.title)
         && ((this.subtitle == null) ? (that.subtitle == null) : this.subtitle.equals(that.subtitle))
         && ((this.content == null) ? (that.content == null) : this.content.equals(that.content))
         && ((this.credits == null) ? (that.credits == null) : this.credits.equals(that.credits))
         && ((this.imageUrl == null) ? (that.imageUrl == null) : this.imageUrl.equals(that.imageUrl))
         && ((this.contentDurationMs == null) ? (that.contentDurationMs == null) : this.contentDurationMs.equals(that.contentDurationMs))
         && this.publishDate.equals(that.publishDate)
         && this.isDailyContent == that.isDailyContent
         && ((this.series == null) ? (that.series == null) : this.series.equals(that.series))
         && this.category.equals(that.category)
         && ((this.isSubscribed == null) ? (that.isSubscribed == null) : this.isSubscribed.equals(that.isSubscribed))
         && ((this.isBookmarked == null) ? (that.isBookmarked == null) : this.isBookmarked.equals(that.isBookmarked))
         && ((this.userRating == null) ? (that.userRating == null) : this.userRating.equals(that.userRating))
         && ((this.globalRating == null) ? (that.globalRating == null) : this.globalRating.equals(that.globalRating))
         && ((this.ratedByRating == null) ? (that.ratedByRating == null) : this.ratedByRating.equals(that.ratedByRating))
         && ((this.video == null) ? (that.video == null) : this.video.equals(that.video))
         && ((this.editors == null) ? (that.editors == null) : this.editors.equals(that.editors))
         && ((this.mobilePhoto1 == null) ? (that.mobilePhoto1 == null) : this.mobilePhoto1.equals(that.mobilePhoto1))
         && ((this.mobilePhoto2 == null) ? (that.mobilePhoto2 == null) : this.mobilePhoto2.equals(that.mobilePhoto2))
         && ((this.mobilePhoto3 == null) ? (that.mobilePhoto3 == null) : this.mobilePhoto3.equals(that.mobilePhoto3))
         && this.isWatched == that.isWatched
         && this.isHot == that.isHot
         && ((this.adTargetUrl == null) ? (that.adTargetUrl == null) : this.adTargetUrl.equals(that.adTargetUrl))
         && ((this.trackingPixel == null) ? (that.trackingPixel == null) : this.trackingPixel.equals(that.trackingPixel));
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
        h ^= id;
        h *= 1000003;
        h ^= url.hashCode();
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= (subtitle == null) ? 0 : subtitle.hashCode();
        h *= 1000003;
        h ^= (content == null) ? 0 : content.hashCode();
        h *= 1000003;
        h ^= (credits == null) ? 0 : credits.hashCode();
        h *= 1000003;
        h ^= (imageUrl == null) ? 0 : imageUrl.hashCode();
        h *= 1000003;
        h ^= (contentDurationMs == null) ? 0 : contentDurationMs.hashCode();
        h *= 1000003;
        h ^= publishDate.hashCode();
        h *= 1000003;
        // Boolean.hashCode gives 1231 for true and 1237 for false. Each primitive boolean
        // therefore always contributes one of those two numbers, never the 0 that a null reference
        // field contributes.
        h ^= Boolean.valueOf(isDailyContent).hashCode();
        h *= 1000003;
        h ^= (series == null) ? 0 : series.hashCode();
        h *= 1000003;
        h ^= category.hashCode();
        h *= 1000003;
        h ^= (isSubscribed == null) ? 0 : isSubscribed.hashCode();
        h *= 1000003;
        h ^= (isBookmarked == null) ? 0 : isBookmarked.hashCode();
        h *= 1000003;
        h ^= (userRating == null) ? 0 : userRating.hashCode();
        h *= 1000003;
        h ^= (globalRating == null) ? 0 : globalRating.hashCode();
        h *= 1000003;
        h ^= (ratedByRating == null) ? 0 : ratedByRating.hashCode();
        h *= 1000003;
        h ^= (video == null) ? 0 : video.hashCode();
        h *= 1000003;
        h ^= (editors == null) ? 0 : editors.hashCode();
        h *= 1000003;
        h ^= (mobilePhoto1 == null) ? 0 : mobilePhoto1.hashCode();
        h *= 1000003;
        h ^= (mobilePhoto2 == null) ? 0 : mobilePhoto2.hashCode();
        h *= 1000003;
        h ^= (mobilePhoto3 == null) ? 0 : mobilePhoto3.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(isWatched).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(isHot).hashCode();
        h *= 1000003;
        h ^= (adTargetUrl == null) ? 0 : adTargetUrl.hashCode();
        h *= 1000003;
        h ^= (trackingPixel == null) ? 0 : trackingPixel.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one mapper for each nested object type that Post contains. All four are created with
     * this Mapper and reused across calls.
     */
    public static final class Mapper implements ResponseFieldMapper<Post> {
      final Series.Mapper seriesFieldMapper = new Series.Mapper();

      final Category.Mapper categoryFieldMapper = new Category.Mapper();

      final Video.Mapper videoFieldMapper = new Video.Mapper();

      final Editor.Mapper editorFieldMapper = new Editor.Mapper();

      @Override
      public Post map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int id = reader.readInt($responseFields[1]);
        final String url = reader.readString($responseFields[2]);
        final String title = reader.readString($responseFields[3]);
        final String subtitle = reader.readString($responseFields[4]);
        final String content = reader.readString($responseFields[5]);
        final String credits = reader.readString($responseFields[6]);
        final String imageUrl = reader.readString($responseFields[7]);
        final Integer contentDurationMs = reader.readInt($responseFields[8]);
        final Object publishDate = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[9]);
        // readBoolean yields a Boolean that is unboxed here. For this field and the other required
        // booleans below, a null value throws NullPointerException at the assignment.
        final boolean isDailyContent = reader.readBoolean($responseFields[10]);
        final Series series = reader.readObject($responseFields[11], new ResponseReader.ObjectReader<Series>() {
          @Override
          public Series read(ResponseReader reader) {
            return seriesFieldMapper.map(reader);
          }
        });
        // category is required, so a null result reaches the Post constructor and is rejected
        // there.
        final Category category = reader.readObject($responseFields[12], new ResponseReader.ObjectReader<Category>() {
          @Override
          public Category read(ResponseReader reader) {
            return categoryFieldMapper.map(reader);
          }
        });
        final Boolean isSubscribed = reader.readBoolean($responseFields[13]);
        final Boolean isBookmarked = reader.readBoolean($responseFields[14]);
        final Integer userRating = reader.readInt($responseFields[15]);
        final Double globalRating = reader.readDouble($responseFields[16]);
        final Integer ratedByRating = reader.readInt($responseFields[17]);
        final Video video = reader.readObject($responseFields[18], new ResponseReader.ObjectReader<Video>() {
          @Override
          public Video read(ResponseReader reader) {
            return videoFieldMapper.map(reader);
          }
        });
        // Each editor is read as a nested object and built by editorFieldMapper. If readList
        // returns null for the field, editors stays null and is stored that way.
        final List<Editor> editors = reader.readList($responseFields[19], new ResponseReader.ListReader<Editor>() {
          @Override
          public Editor read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Editor>() {
              @Override
              public Editor read(ResponseReader reader) {
                return editorFieldMapper.map(reader);
              }
            });
          }
        });
        final String mobilePhoto1 = reader.readString($responseFields[20]);
        final String mobilePhoto2 = reader.readString($responseFields[21]);
        final String mobilePhoto3 = reader.readString($responseFields[22]);
        final boolean isWatched = reader.readBoolean($responseFields[23]);
        final boolean isHot = reader.readBoolean($responseFields[24]);
        final String adTargetUrl = reader.readString($responseFields[25]);
        final String trackingPixel = reader.readString($responseFields[26]);
        // Twenty-seven arguments in constructor order. Many adjacent ones share a type, such as
        // the three mobilePhoto strings, so reordering them would compile but swap values.
        return new Post(__typename, id, url, title, subtitle, content, credits, imageUrl, contentDurationMs, publishDate, isDailyContent, series, category, isSubscribed, isBookmarked, userRating, globalRating, ratedByRating, video, editors, mobilePhoto1, mobilePhoto2, mobilePhoto3, isWatched, isHot, adTargetUrl, trackingPixel);
      }
    }
  }

  /**
   * The series a post belongs to. Required fields are __typename, id, title, videosCount and url;
   * subtitle, imageUrl and isSubscribed may be null.
   */
  public static class Series {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false),
      ResponseField.forInt("id", "id", null, false),
      ResponseField.forString("title", "title", null, false),
      ResponseField.forString("subtitle", "subtitle", null, true),
      ResponseField.forString("imageUrl", "imageUrl", null, true),
      ResponseField.forBoolean("isSubscribed", "isSubscribed", null, true),
      ResponseField.forInt("videosCount", "videosCount", null, false),
      ResponseField.forString("url", "url", null, false)
    };

    @Nonnull
    final String __typename;

    final int id;

    @Nonnull
    final String title;

    @Nullable
    final String subtitle;

    @Nullable
    final String imageUrl;

    @Nullable
    final Boolean isSubscribed;

    final int videosCount;

    @Nonnull
    final String url;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Null checks run for __typename, title and url in that order, interleaved with the
     * assignments. A throw at any of them still leaves no object for the caller.
     */
    public Series(@Nonnull String __typename, int id, @Nonnull String title,
        @Nullable String subtitle, @Nullable String imageUrl, @Nullable Boolean isSubscribed,
        int videosCount, @Nonnull String url) {
      if (__typename == null) {
        throw new NullPointerException("__typename can't be null");
      }
      this.__typename = __typename;
      this.id = id;
      if (title == null) {
        throw new NullPointerException("title can't be null");
      }
      this.title = title;
      this.subtitle = subtitle;
      this.imageUrl = imageUrl;
      this.isSubscribed = isSubscribed;
      this.videosCount = videosCount;
      if (url == null) {
        throw new NullPointerException("url can't be null");
      }
      this.url = url;
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    public int id() {
      return this.id;
    }

    @Nonnull
    public String title() {
      return this.title;
    }

    @Nullable
    public String subtitle() {
      return this.subtitle;
    }

    @Nullable
    public String imageUrl() {
      return this.imageUrl;
    }

    @Nullable
    public Boolean isSubscribed() {
      return this.isSubscribed;
    }

    public int videosCount() {
      return this.videosCount;
    }

    @Nonnull
    public String url() {
      return this.url;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], title);
          writer.writeString($responseFields[3], subtitle);
          writer.writeString($responseFields[4], imageUrl);
          writer.writeBoolean($responseFields[5], isSubscribed);
          writer.writeInt($responseFields[6], videosCount);
          writer.writeString($responseFields[7], url);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Series{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "title=" + title + ", "
          + "subtitle=" + subtitle + ", "
          + "imageUrl=" + imageUrl + ", "
          + "isSubscribed=" + isSubscribed + ", "
          + "videosCount=" + videosCount + ", "
          + "url=" + url
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Series) {
        Series that = (Series) o;
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && this.title.equals(that.title)
         && ((this.subtitle == null) ? (that.subtitle == null) : this.subtitle.equals(that.subtitle))
         && ((this.imageUrl == null) ? (that.imageUrl == null) : this.imageUrl.equals(that.imageUrl))
         && ((this.isSubscribed == null) ? (that.isSubscribed == null) : this.isSubscribed.equals(that.isSubscribed))
         && this.videosCount == that.videosCount
         && this.url.equals(that.url);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // videosCount, like id, is XORed in as a raw int rather than through Integer.hashCode. For
      // an int the two give the same value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id;
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= (subtitle == null) ? 0 : subtitle.hashCode();
        h *= 1000003;
        h ^= (imageUrl == null) ? 0 : imageUrl.hashCode();
        h *= 1000003;
        h ^= (isSubscribed == null) ? 0 : isSubscribed.hashCode();
        h *= 1000003;
        h ^= videosCount;
        h *= 1000003;
        h ^= url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * No child mappers are needed, since every Series field is a scalar read in index order.
     */
    public static final class Mapper implements ResponseFieldMapper<Series> {
      @Override
      public Series map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int id = reader.readInt($responseFields[1]);
        final String title = reader.readString($responseFields[2]);
        final String subtitle = reader.readString($responseFields[3]);
        final String imageUrl = reader.readString($responseFields[4]);
        final Boolean isSubscribed = reader.readBoolean($responseFields[5]);
        // Unboxed into int, so a null videosCount throws NullPointerException here rather than in
        // the constructor.
        final int videosCount = reader.readInt($responseFields[6]);
        final String url = reader.readString($responseFields[7]);
        return new Series(__typename, id, title, subtitle, imageUrl, isSubscribed, videosCount, url);
      }
    }
  }

  /**
   * A post's category. All three fields are required, so none of them is ever null in a built
   * instance.
   */
  public static class Category {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false),
      ResponseField.forInt("id", "id", null, false),
      ResponseField.forString("name", "name", null, false)
    };

    @Nonnull
    final String __typename;

    final int id;

    @Nonnull
    final String name;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Category(@Nonnull String __typename, int id, @Nonnull String name) {
      if (__typename == null) {
        throw new NullPointerException("__typename can't be null");
      }
      this.__typename = __typename;
      this.id = id;
      if (name == null) {
        throw new NullPointerException("name can't be null");
      }
      this.name = name;
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    public int id() {
      return this.id;
    }

    @Nonnull
    public String name() {
      return this.name;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], name);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Category{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Category) {
        Category that = (Category) o;
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && this.name.equals(that.name);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // For a Category this works out to ((((1000003 ^ T) * 1000003) ^ id) * 1000003) ^ N, where T
      // and N are the hashes of __typename and name. The multiplications wrap on int overflow.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id;
        h *= 1000003;
        h ^= name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Category> {
      @Override
      public Category map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Unboxed into int, so a null id throws NullPointerException before the constructor is
        // reached.
        final int id = reader.readInt($responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        return new Category(__typename, id, name);
      }
    }
  }

  /**
   * The video reference attached to a post. All three values are required, and source is held as a
   * VideoSource constant.
   */
  public static class Video {
    /**
     * source is read and written as a plain string in the response. The Mapper and marshaller
     * convert between that string and VideoSource by constant name.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false),
      ResponseField.forString("videoId", "videoId", null, false),
      ResponseField.forString("source", "source", null, false)
    };

    @Nonnull
    final String __typename;

    @Nonnull
    final String videoId;

    @Nonnull
    final VideoSource source;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Video(@Nonnull String __typename, @Nonnull String videoId, @Nonnull VideoSource source) {
      if (__typename == null) {
        throw new NullPointerException("__typename can't be null");
      }
      this.__typename = __typename;
      if (videoId == null) {
        throw new NullPointerException("videoId can't be null");
      }
      this.videoId = videoId;
      if (source == null) {
        throw new NullPointerException("source can't be null");
      }
      this.source = source;
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nonnull
    public String videoId() {
      return this.videoId;
    }

    @Nonnull
    public VideoSource source() {
      return this.source;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], videoId);
          // Writes the constant's name(), the same text that VideoSource.valueOf accepts in the
          // Mapper, so writing and then reading gives back the same constant.
          writer.writeString($responseFields[2], source.name());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Video{"
          + "__typename=" + __typename + ", "
          + "videoId=" + videoId + ", "
          + "source=" + source
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Video) {
        Video that = (Video) o;
        // source compares enum constants, and for those equals is identity.
        return this.__typename.equals(that.__typename)
         && this.videoId.equals(that.videoId)
         && this.source.equals(that.source);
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
        h ^= videoId.hashCode();
        h *= 1000003;
        h ^= source.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Video> {
      @Override
      public Video map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String videoId = reader.readString($responseFields[1]);
        final String source = reader.readString($responseFields[2]);
        // A non-null string is looked up with VideoSource.valueOf, which throws
        // IllegalArgumentException when no constant has exactly that name. A null string becomes a
        // null source, which the constructor then rejects with NullPointerException.
        return new Video(__typename, videoId, source != null ? VideoSource.valueOf(source) : null);
      }
    }
  }

  /**
   * An editor credited on a post. Only photoUrl may be null; id and followersCount are primitives.
   */
  public static class Editor {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false),
      ResponseField.forInt("id", "id", null, false),
      ResponseField.forString("displayName", "displayName", null, false),
      ResponseField.forString("photoUrl", "photoUrl", null, true),
      ResponseField.forInt("followersCount", "followersCount", null, false)
    };

    @Nonnull
    final String __typename;

    final int id;

    @Nonnull
    final String displayName;

    @Nullable
    final String photoUrl;

    final int followersCount;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Checks __typename and displayName for null. photoUrl is stored as given.
     */
    public Editor(@Nonnull String __typename, int id, @Nonnull String displayName,
        @Nullable String photoUrl, int followersCount) {
      if (__typename == null) {
        throw new NullPointerException("__typename can't be null");
      }
      this.__typename = __typename;
      this.id = id;
      if (displayName == null) {
        throw new NullPointerException("displayName can't be null");
      }
      this.displayName = displayName;
      this.photoUrl = photoUrl;
      this.followersCount = followersCount;
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    public int id() {
      return this.id;
    }

    @Nonnull
    public String displayName() {
      return this.displayName;
    }

    @Nullable
    public String photoUrl() {
      return this.photoUrl;
    }

    public int followersCount() {
      return this.followersCount;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], displayName);
          writer.writeString($responseFields[3], photoUrl);
          writer.writeInt($responseFields[4], followersCount);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Editor{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "displayName=" + displayName + ", "
          + "photoUrl=" + photoUrl + ", "
          + "followersCount=" + followersCount
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Editor) {
        Editor that = (Editor) o;
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && this.displayName.equals(that.displayName)
         && ((this.photoUrl == null) ? (that.photoUrl == null) : this.photoUrl.equals(that.photoUrl))
         && this.followersCount == that.followersCount;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Hashes the five fields with the multiply-by-1000003-then-XOR scheme. A null photoUrl
      // contributes 0, and id and followersCount are XORed in as raw ints.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id;
        h *= 1000003;
        h ^= displayName.hashCode();
        h *= 1000003;
        h ^= (photoUrl == null) ? 0 : photoUrl.hashCode();
        h *= 1000003;
        h ^= followersCount;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the five Editor fields in index order. id and followersCount are unboxed, so a null
     * for either throws NullPointerException before the constructor is reached.
     */
    public static final class Mapper implements ResponseFieldMapper<Editor> {
      @Override
      public Editor map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int id = reader.readInt($responseFields[1]);
        final String displayName = reader.readString($responseFields[2]);
        final String photoUrl = reader.readString($responseFields[3]);
        final int followersCount = reader.readInt($responseFields[4]);
        return new Editor(__typename, id, displayName, photoUrl, followersCount);
      }
    }
  }
}
