/*
 * Defines a GraphQL query that fetches a filtered page of playlists and turns the JSON response
 * into immutable Java objects. A caller builds a Playlist from a PlaylistFilters value, either
 * directly or through Builder. The Apollo runtime then asks the Playlist for its query text,
 * operation id, variables and a response mapper. Data.Mapper reads the top-level playlists object
 * and hands it to Playlists.Mapper, which reads each list element through Item.Mapper, which in
 * turn reads the nested user through User.Mapper. Each model class keeps a static $responseFields
 * array whose index order is shared by its marshaller and its mapper, and each caches its toString
 * and hashCode after first use.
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
import com.apollographql.apollo.api.internal.Utils;
import com.melvatix.app.type.PlaylistFilters;
import com.melvatix.app.type.PostOrder;
import com.melvatix.app.type.SortOrder;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Data is both the raw and the wrapped result type, so the runtime's wrapping step is a
 * pass-through.
 */
public final class Playlist implements Query<Playlist.Data, Playlist.Data, Playlist.Variables> {
  /**
   * The selection set here must match the field names in the $responseFields arrays below, since
   * the mappers read exactly those names; subtitle, imageUrl, globalRating, contentDurationMs,
   * defaultPostsOrder, defaultPostsSort and nextCursor are the fields the mappers treat as
   * optional.
   */
  public static final String OPERATION_DEFINITION = "query Playlist($playlistFilters: PlaylistFilters!) {\n"
      + "  playlists(filters: $playlistFilters) {\n"
      + "    __typename\n"
      + "    items {\n"
      + "      __typename\n"
      + "      id\n"
      + "      title\n"
      + "      subtitle\n"
      + "      imageUrl\n"
      + "      isPrivate\n"
      + "      videosCount\n"
      + "      globalRating\n"
      + "      contentDurationMs\n"
      + "      url\n"
      + "      defaultPostsOrder\n"
      + "      defaultPostsSort\n"
      + "      user {\n"
      + "        __typename\n"
      + "        id\n"
      + "        displayName\n"
      + "      }\n"
      + "    }\n"
      + "    nextCursor\n"
      + "  }\n"
      + "}";

  /**
   * The query uses no fragments, so the full document is the operation definition alone.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  public static final String OPERATION_ID = "37dbe1bac8525aa20e01bfd81e76a1b982fa8a2be70cd5841b79157aca6d5cc5";

  /**
   * One shared instance, returned by name() for every Playlist.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "Playlist";
    }
  };

  /**
   * Built once in the constructor and never replaced, so variables() returns the same object on
   * every call.
   */
  private final Playlist.Variables variables;

  /**
   * The filter is checked with Utils.checkNotNull before it is wrapped, so a null filter is
   * rejected here rather than later during marshalling.
   */
  public Playlist(@Nonnull PlaylistFilters playlistFilters) {
    Utils.checkNotNull(playlistFilters, "playlistFilters == null");
    variables = new Playlist.Variables(playlistFilters);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Returns its argument unchanged because the raw and wrapped types are the same.
   */
  @Override
  public Playlist.Data wrapData(Playlist.Data data) {
    return data;
  }

  @Override
  public Playlist.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Playlist.Data> responseFieldMapper() {
    // A fresh mapper per call; its nested mapper fields are created along with it.
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Builder-style entry point; build() ends up calling the same constructor once playlistFilters
   * has been set.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The field stays null until playlistFilters(...) is called, which is why build() checks it
   * before constructing.
   */
  public static final class Builder {
    private @Nonnull PlaylistFilters playlistFilters;

    /**
     * Package-private, so code outside this package obtains a Builder only through
     * Playlist.builder().
     */
    Builder() {
    }

    public Builder playlistFilters(@Nonnull PlaylistFilters playlistFilters) {
      // Returns this so calls can be chained; a later call overwrites an earlier value, and a null
      // passed here is only caught in build().
      this.playlistFilters = playlistFilters;
      return this;
    }

    public Playlist build() {
      // Reports a missing filter as IllegalStateException, a builder usage error, before the
      // constructor's own null check is reached.
      if (playlistFilters == null) throw new IllegalStateException("playlistFilters can't be null");
      return new Playlist(playlistFilters);
    }
  }

  /**
   * Holds the single query variable in two forms: a typed field for callers and a name-keyed map
   * for the runtime.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Transient, so Java serialization skips it; LinkedHashMap keeps insertion order, which here
     * covers just one key.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final @Nonnull PlaylistFilters playlistFilters;

    Variables(@Nonnull PlaylistFilters playlistFilters) {
      this.playlistFilters = playlistFilters;
      // This key must match $playlistFilters in OPERATION_DEFINITION and the variableName bound in
      // Data.$responseFields, or the server would not receive the filter.
      this.valueMap.put("playlistFilters", playlistFilters);
    }

    public @Nonnull PlaylistFilters playlistFilters() {
      return playlistFilters;
    }

    @Override public Map<String, Object> valueMap() {
      // Collections.unmodifiableMap returns a read-only view, so callers cannot add or remove
      // variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the filter as a nested input object under the same name as the valueMap key,
          // letting PlaylistFilters' own marshaller write its inner fields.
          writer.writeObject("playlistFilters", playlistFilters.marshaller());
        }
      };
    }
  }

  /**
   * Root of the parsed response; it holds only the playlists object.
   */
  public static class Data implements Operation.Data {
    /**
     * One non-optional object field whose filters argument has kind "Variable". That binds the
     * argument to the playlistFilters query variable rather than to a literal value.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("playlists", "playlists", new UnmodifiableMapBuilder<String, Object>(1)
        .put("filters", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "playlistFilters")
        .build())
      .build(), false)
    };

    final @Nonnull Playlist.Playlists playlists;

    /**
     * Lazily built toString cache; volatile makes a value written by one thread visible to others.
     * Two threads may both compute it, but because the fields are final they produce equal
     * strings.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * The flag, not a sentinel value, marks the hash as computed, so a real hash of 0 is still
     * cached instead of being recomputed on each call.
     */
    private volatile boolean $hashCodeMemoized;

    public Data(@Nonnull Playlist.Playlists playlists) {
      // Also rejects a null playlists object passed in by Data.Mapper.
      this.playlists = Utils.checkNotNull(playlists, "playlists can't be null");
    }

    public @Nonnull Playlist.Playlists playlists() {
      return this.playlists;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Index 0 is the playlists field; its nested object is written by the Playlists
          // marshaller.
          writer.writeObject($responseFields[0], playlists.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Built only on the first call and reused afterwards; that is valid because every field it
        // reads is final.
        $toString = "Data{"
          + "playlists=" + playlists
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Uses instanceof rather than a class check, and Data is not final, so an instance of a
      // subclass with the same playlists compares equal.
      if (o instanceof Playlist.Data) {
        Playlist.Data that = (Playlist.Data) o;
        return this.playlists.equals(that.playlists);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash. With
      // one field, h = 1000003 ^ playlists.hashCode(); if that hash were 5, then 1000003 ^ 5 =
      // 1000006.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= playlists.hashCode();
        // The hash is stored before the flag is set, so under volatile ordering a thread that sees
        // the flag as true also sees the stored hash.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Playlist.Data> {
      /**
       * Created once per Data.Mapper and reused on every map call.
       */
      final Playlist.Playlists.Mapper playlistsFieldMapper = new Playlist.Playlists.Mapper();

      @Override
      public Playlist.Data map(ResponseReader reader) {
        // readObject hands the callback a reader positioned on the playlists object, and
        // Playlists.Mapper builds the nested value from it.
        final Playlist.Playlists playlists = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Playlist.Playlists>() {
          @Override
          public Playlist.Playlists read(ResponseReader reader) {
            return playlistsFieldMapper.map(reader);
          }
        });
        return new Playlist.Data(playlists);
      }
    }
  }

  /**
   * One page of results: the playlist items plus a cursor value.
   */
  public static class Playlists {
    /**
     * The array order fixes the indices used by both the marshaller and the mapper: 0 is
     * __typename, 1 is items and 2 is nextCursor. Only nextCursor is optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false),
      ResponseField.forObjectList("items", "items", null, false),
      ResponseField.forString("nextCursor", "nextCursor", null, true)
    };

    final @Nonnull String __typename;

    final @Nonnull List<Item> items;

    /**
     * Null when the response carries no nextCursor value.
     */
    final @Nullable String nextCursor;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Playlists(@Nonnull String __typename, @Nonnull List<Item> items,
        @Nullable String nextCursor) {
      this.__typename = Utils.checkNotNull(__typename, "__typename can't be null");
      // The list is stored as given, not copied, and items() returns this same list.
      this.items = Utils.checkNotNull(items, "items can't be null");
      this.nextCursor = nextCursor;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nonnull List<Item> items() {
      return this.items;
    }

    public @Nullable String nextCursor() {
      return this.nextCursor;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The list is written through a ListWriter callback, and each element's own marshaller
          // writes its fields, so list order is kept.
          writer.writeList($responseFields[1], new ResponseWriter.ListWriter() {
            @Override
            public void write(ResponseWriter.ListItemWriter listItemWriter) {
              for (Item $item : items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          // Written even when null, since the field is declared optional.
          writer.writeString($responseFields[2], nextCursor);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Playlists{"
          + "__typename=" + __typename + ", "
          + "items=" + items + ", "
          + "nextCursor=" + nextCursor
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Playlist.Playlists) {
        Playlist.Playlists that = (Playlist.Playlists) o;
        return this.__typename.equals(that.__typename)
         && this.items.equals(that.items)
         && ((this.nextCursor == null) ? (that.nextCursor == null) : this.nextCursor.equals(that.nextCursor));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same scheme as Data.hashCode over three fields in declaration order; a null cursor
      // contributes 0 to the final XOR step.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= items.hashCode();
        h *= 1000003;
        h ^= (nextCursor == null) ? 0 : nextCursor.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Playlist.Playlists> {
      /**
       * A single Item mapper, reused for every element of every list this mapper reads.
       */
      final Playlist.Item.Mapper itemFieldMapper = new Playlist.Item.Mapper();

      @Override
      public Playlist.Playlists map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readList calls this ListReader once per element; each element is read as an object and
        // passed to Item.Mapper, so result order follows response order.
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
        // Read after items, which follows the index order in $responseFields.
        final String nextCursor = reader.readString($responseFields[2]);
        return new Playlist.Playlists(__typename, items, nextCursor);
      }
    }
  }

  /**
   * One playlist with its owner; the 13 fields mirror the items selection in the query.
   */
  public static class Item {
    /**
     * Indices 0 to 12 are shared by the marshaller and the mapper. defaultPostsOrder and
     * defaultPostsSort are declared here as strings and converted to enums only in the mapper.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false),
      ResponseField.forInt("id", "id", null, false),
      ResponseField.forString("title", "title", null, false),
      ResponseField.forString("subtitle", "subtitle", null, true),
      ResponseField.forString("imageUrl", "imageUrl", null, true),
      ResponseField.forBoolean("isPrivate", "isPrivate", null, false),
      ResponseField.forInt("videosCount", "videosCount", null, false),
      ResponseField.forDouble("globalRating", "globalRating", null, true),
      ResponseField.forInt("contentDurationMs", "contentDurationMs", null, true),
      ResponseField.forString("url", "url", null, false),
      ResponseField.forString("defaultPostsOrder", "defaultPostsOrder", null, true),
      ResponseField.forString("defaultPostsSort", "defaultPostsSort", null, true),
      ResponseField.forObject("user", "user", null, false)
    };

    final @Nonnull String __typename;

    /**
     * A primitive because the field is declared non-optional at index 1.
     */
    final int id;

    final @Nonnull String title;

    final @Nullable String subtitle;

    final @Nullable String imageUrl;

    final boolean isPrivate;

    final int videosCount;

    /**
     * Boxed types let absent optional values be held as null.
     */
    final @Nullable Double globalRating;

    final @Nullable Integer contentDurationMs;

    final @Nonnull String url;

    /**
     * Held as an enum; on the wire it is carried as the constant's name string.
     */
    final @Nullable SortOrder defaultPostsOrder;

    final @Nullable PostOrder defaultPostsSort;

    final @Nonnull User user;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Item(@Nonnull String __typename, int id, @Nonnull String title,
        @Nullable String subtitle, @Nullable String imageUrl, boolean isPrivate, int videosCount,
        @Nullable Double globalRating, @Nullable Integer contentDurationMs, @Nonnull String url,
        @Nullable SortOrder defaultPostsOrder, @Nullable PostOrder defaultPostsSort,
        @Nonnull User user) {
      // Only the non-null reference fields are checked: __typename, title, url and user. The
      // nullable fields are stored as given.
      this.__typename = Utils.checkNotNull(__typename, "__typename can't be null");
      this.id = id;
      this.title = Utils.checkNotNull(title, "title can't be null");
      this.subtitle = subtitle;
      this.imageUrl = imageUrl;
      this.isPrivate = isPrivate;
      this.videosCount = videosCount;
      this.globalRating = globalRating;
      this.contentDurationMs = contentDurationMs;
      this.url = Utils.checkNotNull(url, "url can't be null");
      this.defaultPostsOrder = defaultPostsOrder;
      this.defaultPostsSort = defaultPostsSort;
      this.user = Utils.checkNotNull(user, "user can't be null");
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public int id() {
      return this.id;
    }

    public @Nonnull String title() {
      return this.title;
    }

    public @Nullable String subtitle() {
      return this.subtitle;
    }

    public @Nullable String imageUrl() {
      return this.imageUrl;
    }

    public boolean isPrivate() {
      return this.isPrivate;
    }

    public int videosCount() {
      return this.videosCount;
    }

    public @Nullable Double globalRating() {
      return this.globalRating;
    }

    public @Nullable Integer contentDurationMs() {
      return this.contentDurationMs;
    }

    public @Nonnull String url() {
      return this.url;
    }

    public @Nullable SortOrder defaultPostsOrder() {
      return this.defaultPostsOrder;
    }

    public @Nullable PostOrder defaultPostsSort() {
      return this.defaultPostsSort;
    }

    public @Nonnull User user() {
      return this.user;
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
          writer.writeBoolean($responseFields[5], isPrivate);
          writer.writeInt($responseFields[6], videosCount);
          // The boxed values are passed as they are, so null is written for an absent globalRating
          // or contentDurationMs.
          writer.writeDouble($responseFields[7], globalRating);
          writer.writeInt($responseFields[8], contentDurationMs);
          writer.writeString($responseFields[9], url);
          // Enums are written with name(), the inverse of valueOf in Mapper, so a marshal-then-map
          // round trip yields the same constant.
          writer.writeString($responseFields[10], defaultPostsOrder != null ? defaultPostsOrder.name() : null);
          writer.writeString($responseFields[11], defaultPostsSort != null ? defaultPostsSort.name() : null);
          writer.writeObject($responseFields[12], user.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Item{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "title=" + title + ", "
          + "subtitle=" + subtitle + ", "
          + "imageUrl=" + imageUrl + ", "
          + "isPrivate=" + isPrivate + ", "
          + "videosCount=" + videosCount + ", "
          + "globalRating=" + globalRating + ", "
          + "contentDurationMs=" + contentDurationMs + ", "
          + "url=" + url + ", "
          + "defaultPostsOrder=" + defaultPostsOrder + ", "
          + "defaultPostsSort=" + defaultPostsSort + ", "
          + "user=" + user
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Playlist.Item) {
        Playlist.Item that = (Playlist.Item) o;
        // Primitives are compared with ==, nullable fields with a null-safe check, and enums and
        // strings with equals.
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && this.title.equals(that.title)
         && ((this.subtitle == null) ? (that.subtitle == null) : this.subtitle.equals(that.subtitle))
         && ((this.imageUrl == null) ? (that.imageUrl == null) : this.imageUrl.equals(that.imageUrl))
         && this.isPrivate == that.isPrivate
         && this.videosCount == that.videosCount
         && ((this.globalRating == null) ? (that.globalRating == null) : this.globalRating.equals(that.globalRating))
         && ((this.contentDurationMs == null) ? (that.contentDurationMs == null) : this.contentDurationMs.equals(that.contentDurationMs))
         && this.url.equals(that.url)
         && ((this.defaultPostsOrder == null) ? (that.defaultPostsOrder == null) : this.defaultPostsOrder.equals(that.defaultPostsOrder))
         && ((this.defaultPostsSort == null) ? (that.defaultPostsSort == null) : this.defaultPostsSort.equals(that.defaultPostsSort))
         && this.user.equals(that.user);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The same multiply-and-XOR scheme runs over all 13 fields in declaration order. int fields
      // are XORed in directly, and the boolean uses Boolean.hashCode, which is 1231 for true and
      // 1237 for false.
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
        h ^= Boolean.valueOf(isPrivate).hashCode();
        h *= 1000003;
        h ^= videosCount;
        h *= 1000003;
        h ^= (globalRating == null) ? 0 : globalRating.hashCode();
        h *= 1000003;
        h ^= (contentDurationMs == null) ? 0 : contentDurationMs.hashCode();
        h *= 1000003;
        h ^= url.hashCode();
        h *= 1000003;
        h ^= (defaultPostsOrder == null) ? 0 : defaultPostsOrder.hashCode();
        h *= 1000003;
        h ^= (defaultPostsSort == null) ? 0 : defaultPostsSort.hashCode();
        h *= 1000003;
        h ^= user.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Playlist.Item> {
      /**
       * Created once per Item.Mapper and reused for every item's user.
       */
      final Playlist.User.Mapper userFieldMapper = new Playlist.User.Mapper();

      @Override
      public Playlist.Item map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int id = reader.readInt($responseFields[1]);
        final String title = reader.readString($responseFields[2]);
        final String subtitle = reader.readString($responseFields[3]);
        final String imageUrl = reader.readString($responseFields[4]);
        final boolean isPrivate = reader.readBoolean($responseFields[5]);
        final int videosCount = reader.readInt($responseFields[6]);
        // Kept boxed so that a missing rating stays null instead of becoming 0.0.
        final Double globalRating = reader.readDouble($responseFields[7]);
        final Integer contentDurationMs = reader.readInt($responseFields[8]);
        final String url = reader.readString($responseFields[9]);
        final String defaultPostsOrder = reader.readString($responseFields[10]);
        // Converted only when present. valueOf throws IllegalArgumentException if the string names
        // no SortOrder constant, and that exception ends the mapping of the whole response.
        final SortOrder defaultPostsOrder1 = defaultPostsOrder != null ? SortOrder.valueOf(defaultPostsOrder) : null;
        final String defaultPostsSort = reader.readString($responseFields[11]);
        // Same conversion for PostOrder, with the same exception when the string names no
        // constant.
        final PostOrder defaultPostsSort1 = defaultPostsSort != null ? PostOrder.valueOf(defaultPostsSort) : null;
        final User user = reader.readObject($responseFields[12], new ResponseReader.ObjectReader<User>() {
          @Override
          public User read(ResponseReader reader) {
            return userFieldMapper.map(reader);
          }
        });
        // Passes the enum-converted locals ending in 1, not the raw strings read above.
        return new Playlist.Item(__typename, id, title, subtitle, imageUrl, isPrivate, videosCount, globalRating, contentDurationMs, url, defaultPostsOrder1, defaultPostsSort1, user);
      }
    }
  }

  /**
   * The playlist owner; it is read only as the nested user object of an Item.
   */
  public static class User {
    /**
     * The indices used by the marshaller and mapper are 0 for __typename, 1 for id and 2 for
     * displayName, and all three are non-optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false),
      ResponseField.forInt("id", "id", null, false),
      ResponseField.forString("displayName", "displayName", null, false)
    };

    final @Nonnull String __typename;

    final int id;

    final @Nonnull String displayName;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Both reference fields are checked; id is a primitive and cannot be null.
     */
    public User(@Nonnull String __typename, int id, @Nonnull String displayName) {
      this.__typename = Utils.checkNotNull(__typename, "__typename can't be null");
      this.id = id;
      this.displayName = Utils.checkNotNull(displayName, "displayName can't be null");
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public int id() {
      return this.id;
    }

    public @Nonnull String displayName() {
      return this.displayName;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], displayName);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "User{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "displayName=" + displayName
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Playlist.User) {
        Playlist.User that = (Playlist.User) o;
        // All three fields take part; no field is nullable, so no null-safe checks are needed.
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && this.displayName.equals(that.displayName);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same scheme over three fields: for example, after the first step h is 1000003 XOR the
      // __typename hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id;
        h *= 1000003;
        h ^= displayName.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds no nested mapper because User has only scalar fields.
     */
    public static final class Mapper implements ResponseFieldMapper<Playlist.User> {
      @Override
      public Playlist.User map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int id = reader.readInt($responseFields[1]);
        final String displayName = reader.readString($responseFields[2]);
        return new Playlist.User(__typename, id, displayName);
      }
    }
  }
}
