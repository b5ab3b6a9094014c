/*
 * Defines a GraphQL query with no variables that requests posts filtered with sort RANDOM and
 * limit 1, takes the __typename of the result and of each item, and expands every item through the
 * VideoDetails fragment. responseFieldMapper() returns Data.Mapper, which reads posts with
 * Posts.Mapper. That mapper reads __typename and then the items list, mapping each element with
 * Item.Mapper. Item.Mapper splits each element into its __typename and a Fragments holder filled
 * by Fragments.Mapper. Marshallers walk the same tree back out, and each value class is immutable,
 * with lazily cached toString and hashCode.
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
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.melvatix.app.fragment.VideoDetails;

import java.util.Arrays;
import java.util.List;

import javax.annotation.Nonnull;

public final class RandomVideo implements Query<RandomVideo.Data, RandomVideo.Data, Operation.Variables> {
  /**
   * The filter arguments are fixed in the text, so every execution asks for one post sorted
   * randomly. The same values are repeated in Data.$responseFields, so the field description
   * carries the same arguments as the query text.
   */
  public static final String OPERATION_DEFINITION = "query RandomVideo {\n"
      + "  posts(filters: {sort: RANDOM, limit: 1}) {\n"
      + "    __typename\n"
      + "    items {\n"
      + "      __typename\n"
      + "      ...VideoDetails\n"
      + "    }\n"
      + "  }\n"
      + "}";

  /**
   * The operation text uses ...VideoDetails, so the fragment definition is appended to form one
   * complete document.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION + "\n"
      + VideoDetails.FRAGMENT_DEFINITION;

  /**
   * Opaque identifier returned by operationId(). It is used here only as a fixed constant.
   */
  public static final String OPERATION_ID = "5ae8b2e7546d827b9dfdfe39472fbd52449903e095b575b362ad8fc1b6887396";

  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "RandomVideo";
    }
  };

  /**
   * No variables are declared, so every instance returns Apollo's shared empty variables object.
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
  public RandomVideo.Data wrapData(RandomVideo.Data data) {
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<RandomVideo.Data> responseFieldMapper() {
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
   * With nothing to configure, build() only creates a new query. The package-private constructor
   * leaves builder() as the entry point from outside the package.
   */
  public static final class Builder {
    Builder() {
    }

    public RandomVideo build() {
      return new RandomVideo();
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The nested map mirrors the query's argument object: filters holds sort RANDOM and limit 1.
     * The builder capacities of 1 and 2 match the number of entries put into each map.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("posts", "posts", new UnmodifiableMapBuilder<String, Object>(1)
        .put("filters", new UnmodifiableMapBuilder<String, Object>(2)
          .put("sort", "RANDOM")
          .put("limit", 1)
        .build())
      .build(), false)
    };

    final @Nonnull Posts posts;

    /**
     * Caches for toString and hashCode. volatile makes writes visible across threads, and because
     * posts is final, a race can at most compute the same value twice.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nonnull Posts posts) {
      this.posts = Utils.checkNotNull(posts, "posts can't be null");
    }

    public @Nonnull Posts posts() {
      return this.posts;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], posts.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "posts=" + posts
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
        return this.posts.equals(that.posts);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // 1 × 1000003 XOR the posts hash; for example, a posts hash of 5 gives 1000006. The flag
        // is set after $hashCode is stored, so a reader that sees it true also sees the value.
        h *= 1000003;
        h ^= posts.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Posts.Mapper postsFieldMapper = new Posts.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject finds the posts object and runs postsFieldMapper on it. The result goes
        // straight into Data, whose constructor refuses null.
        final Posts posts = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Posts>() {
          @Override
          public Posts read(ResponseReader reader) {
            return postsFieldMapper.map(reader);
          }
        });
        return new Data(posts);
      }
    }
  }

  public static class Posts {
    /**
     * Entry 0 is the __typename string and entry 1 the non-null items list. The mapper and the
     * marshaller both rely on these indexes.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false),
      ResponseField.forObjectList("items", "items", null, false)
    };

    final @Nonnull String __typename;

    /**
     * Holds the list the reader built. Nothing in this class checks its length, so an empty list
     * is accepted as well as a longer one.
     */
    final @Nonnull List<Item> items;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Posts(@Nonnull String __typename, @Nonnull List<Item> items) {
      this.__typename = Utils.checkNotNull(__typename, "__typename can't be null");
      this.items = Utils.checkNotNull(items, "items can't be null");
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nonnull List<Item> items() {
      return this.items;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Each item is written as its own object through its marshaller, in the list's order, so
          // a write followed by a read keeps the sequence.
          writer.writeList($responseFields[1], new ResponseWriter.ListWriter() {
            @Override
            public void write(ResponseWriter.ListItemWriter listItemWriter) {
              for (Item $item : items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Posts{"
          + "__typename=" + __typename + ", "
          + "items=" + items
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Posts) {
        Posts that = (Posts) o;
        // List equality compares the items element by element and in order, using Item.equals, so
        // the same items in a different order are not equal.
        return this.__typename.equals(that.__typename)
         && this.items.equals(that.items);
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
        // items.hashCode() follows the List contract, so it depends on each element's hash and on
        // their order. For example, field hashes 2 and 3 give ((1000003 ^ 2) * 1000003) ^ 3, which
        // is (1000001 × 1000003) ^ 3 with the product wrapped to int.
        h ^= items.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Posts> {
      final Item.Mapper itemFieldMapper = new Item.Mapper();

      @Override
      public Posts map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readList calls this reader once per element. Each element is read as an object and
        // passed to the single shared itemFieldMapper, which keeps no state between elements.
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
        return new Posts(__typename, items);
      }
    }
  }

  public static class Item {
    /**
     * Entry 0 reads the element's __typename. Entry 1 is a fragment condition on that same key,
     * limited to the Post type, and it supplies the concrete type name to Fragments.Mapper.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Post"))
    };

    final @Nonnull String __typename;

    private final @Nonnull Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Item(@Nonnull String __typename, @Nonnull Fragments fragments) {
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
          // VideoDetails fields are written into the item's own writer, beside __typename, because
          // fragment fields are not nested under a separate key.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Item{"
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
      if (o instanceof Item) {
        Item that = (Item) o;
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
        // Same fold as Posts: (1000003 ^ hash(__typename)) is multiplied by 1000003 and then XORed
        // with the fragments hash.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static class Fragments {
      final @Nonnull VideoDetails videoDetails;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public Fragments(@Nonnull VideoDetails videoDetails) {
        this.videoDetails = Utils.checkNotNull(videoDetails, "videoDetails can't be null");
      }

      public @Nonnull VideoDetails videoDetails() {
        return this.videoDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final VideoDetails $videoDetails = videoDetails;
            if ($videoDetails != null) {
              $videoDetails.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "videoDetails=" + videoDetails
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
          // Equality rests entirely on VideoDetails.equals, so two holders match whenever their
          // fragment data does.
          return this.videoDetails.equals(that.videoDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= videoDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        final VideoDetails.Mapper videoDetailsFieldMapper = new VideoDetails.Mapper();

        @Override
        public @Nonnull Fragments map(ResponseReader reader, @Nonnull String conditionalType) {
          VideoDetails videoDetails = null;
          // VideoDetails is read only when the element's concrete type is one that VideoDetails
          // applies to. Otherwise null is passed to the Fragments constructor.
          if (VideoDetails.POSSIBLE_TYPES.contains(conditionalType)) {
            videoDetails = videoDetailsFieldMapper.map(reader);
          }
          return new Fragments(videoDetails);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Item> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Item map(ResponseReader reader) {
        // __typename is read before readConditional, which calls back with the type name so
        // Fragments.Mapper can choose whether to read VideoDetails. The cast matches entry 1,
        // which was built with forFragment.
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = reader.readConditional((ResponseField.ConditionalTypeField) $responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new Item(__typename, fragments);
      }
    }
  }
}
