/*
 * Defines one GraphQL query that fetches a list of notifications under an optional filter, and the
 * immutable value types its response is mapped into. A Notifications object carries its Variables,
 * the query text, a fixed operation id and a name, and it hands out a Data.Mapper. That mapper
 * reads the response top-down: Data holds Notifications1, Notifications1 holds a list of Item, and
 * each Item may hold a Playlist, a Post and a Notifier. Each value class reads and writes its
 * fields through its own $responseFields array by index, so the array order, the mapper and the
 * marshaller must stay in step. Each class also caches its toString and hashCode results in
 * volatile fields.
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
import com.melvatix.app.type.NotificationFilters;
import com.melvatix.app.type.NotificationType;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public final class Notifications implements Query<Notifications.Data, Notifications.Data, Notifications.Variables> {
  /**
   * The GraphQL text of the query, with the filter bound through $filter. Every selection set asks
   * for __typename, because each value class below declares it as a required field. The selected
   * fields must match the $responseFields arrays, since the mappers read exactly those
   * descriptors.
   */
  public static final String OPERATION_DEFINITION = "query Notifications($filter: NotificationFilters) {\n"
      + "  notifications(filters: $filter) {\n"
      + "    __typename\n"
      + "    items {\n"
      + "      __typename\n"
      + "      id\n"
      + "      isNew\n"
      + "      message\n"
      + "      type\n"
      + "      playlist {\n"
      + "        __typename\n"
      + "        id\n"
      + "        title\n"
      + "        thumbnailUrl\n"
      + "      }\n"
      + "      post {\n"
      + "        __typename\n"
      + "        id\n"
      + "        title\n"
      + "        thumbnailUrl\n"
      + "      }\n"
      + "      notifier {\n"
      + "        __typename\n"
      + "        id\n"
      + "        displayName\n"
      + "        photoUrl\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}";

  /**
   * Identical to the definition because the query uses no fragment spreads, so there is no
   * fragment text to append, unlike Posts.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * A fixed identifier that operationId() returns unchanged. It does not depend on the filter
   * value.
   */
  public static final String OPERATION_ID = "76f561551ada252fbf8b82414f21280fca3aa977c525d438e0cfe222b8ab0544";

  /**
   * One shared instance for every Notifications object; its name matches the operation name
   * written in OPERATION_DEFINITION.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "Notifications";
    }
  };

  /**
   * Built once in the constructor; variables() returns this same object on every call.
   */
  private final Notifications.Variables variables;

  /**
   * A null filter is accepted and is kept as an explicit null entry in the variables.
   */
  public Notifications(@Nullable NotificationFilters filter) {
    variables = new Notifications.Variables(filter);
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
  public Notifications.Data wrapData(Notifications.Data data) {
    return data;
  }

  @Override
  public Notifications.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Notifications.Data> responseFieldMapper() {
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
   * The filter starts as null. build() can be called more than once, and each call creates a
   * separate Notifications with whatever filter is set at that moment.
   */
  public static final class Builder {
    private @Nullable NotificationFilters filter;

    Builder() {
    }

    public Builder filter(@Nullable NotificationFilters filter) {
      this.filter = filter;
      return this;
    }

    public Notifications build() {
      return new Notifications(filter);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final @Nullable NotificationFilters filter;

    /**
     * A LinkedHashMap keeps keys in insertion order; transient keeps it out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@Nullable NotificationFilters filter) {
      this.filter = filter;
      // The key is added even when filter is null, so valueMap() always holds the "filter" key,
      // and its value may be null.
      this.valueMap.put("filter", filter);
    }

    public @Nullable NotificationFilters filter() {
      return filter;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view: writes through it throw UnsupportedOperationException, but
      // it still reflects the backing map.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // A present filter writes itself through its own marshaller; otherwise the "filter"
          // input is written as an explicit null rather than left out.
          writer.writeObject("filter", filter != null ? filter.marshaller() : null);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The argument map binds the field argument "filters" to the operation variable "filter"
     * ("kind" Variable), not to a literal. The final false marks the field as required.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("notifications", "notifications", new UnmodifiableMapBuilder<String, Object>(1)
        .put("filters", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "filter")
        .build())
      .build(), false)
    };

    final @Nonnull Notifications1 notifications;

    /**
     * Cached result of toString(); null until the first call.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * Set only after $hashCode is written. Because both are volatile, a thread that sees true also
     * sees the stored hash; racing threads at worst compute the same value twice.
     */
    private volatile boolean $hashCodeMemoized;

    public Data(@Nonnull Notifications1 notifications) {
      // Rejects a null root object with the message "notifications can't be null".
      this.notifications = Utils.checkNotNull(notifications, "notifications can't be null");
    }

    public @Nonnull Notifications1 notifications() {
      return this.notifications;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the nested object under descriptor index 0 and delegates its body to
          // Notifications1's marshaller.
          writer.writeObject($responseFields[0], notifications.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // The fields are final references, so the string is built once and reused. A racing first
      // call may build it twice with the same result.
      if ($toString == null) {
        $toString = "Data{"
          + "notifications=" + notifications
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
        // Equality rests only on the nested notifications object, which compares its typename and
        // items.
        return this.notifications.equals(that.notifications);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: h starts at 1, becomes 1 * 1000003 = 1000003, then is XORed with
      // notifications.hashCode(), so the result is 1000003 ^ notifications.hashCode().
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= notifications.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every read.
       */
      final Notifications1.Mapper notifications1FieldMapper = new Notifications1.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The reader invokes the callback with a reader scoped to the nested object, which is then
        // mapped by the shared sub-mapper.
        final Notifications1 notifications = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Notifications1>() {
          @Override
          public Notifications1 read(ResponseReader reader) {
            return notifications1FieldMapper.map(reader);
          }
        });
        // A null notifications result makes the Data constructor throw.
        return new Data(notifications);
      }
    }
  }

  public static class Notifications1 {
    /**
     * Index 0 is __typename and index 1 is the required items list. The marshaller and the mapper
     * both use these indices.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false),
      ResponseField.forObjectList("items", "items", null, false)
    };

    final @Nonnull String __typename;

    final @Nonnull List<Item> items;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Notifications1(@Nonnull String __typename, @Nonnull List<Item> items) {
      this.__typename = Utils.checkNotNull(__typename, "__typename can't be null");
      // The list is stored as passed in, and the getter returns that same list.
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
          // Items are written in list order, each through its own marshaller into its own list
          // slot.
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
        $toString = "Notifications1{"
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
      if (o instanceof Notifications1) {
        Notifications1 that = (Notifications1) o;
        // List.equals compares element by element in order, so the same items in a different order
        // are not equal.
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
        // After the __typename step, h is multiplied again before items.hashCode() is XORed in.
        // Each field therefore lands at a different multiplier position, and int overflow simply
        // wraps.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= items.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Notifications1> {
      /**
       * One item mapper shared by every element of the list.
       */
      final Item.Mapper itemFieldMapper = new Item.Mapper();

      @Override
      public Notifications1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readList calls read once per list element. Each element is read as an object and handed
        // to the shared item mapper.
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
        return new Notifications1(__typename, items);
      }
    }
  }

  public static class Item {
    /**
     * The first five descriptors are required (false) and the last three objects are optional
     * (true). The index order here fixes the order used by the marshaller and the mapper.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false),
      ResponseField.forInt("id", "id", null, false),
      ResponseField.forBoolean("isNew", "isNew", null, false),
      ResponseField.forString("message", "message", null, false),
      ResponseField.forString("type", "type", null, false),
      ResponseField.forObject("playlist", "playlist", null, true),
      ResponseField.forObject("post", "post", null, true),
      ResponseField.forObject("notifier", "notifier", null, true)
    };

    final @Nonnull String __typename;

    /**
     * A primitive int read with readInt, so it can never be null.
     */
    final int id;

    final boolean isNew;

    final @Nonnull String message;

    /**
     * Stored as an enum. It is written back out by constant name and read in again with valueOf.
     */
    final @Nonnull NotificationType type;

    final @Nullable Playlist playlist;

    final @Nullable Post post;

    final @Nullable Notifier notifier;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Item(@Nonnull String __typename, int id, boolean isNew, @Nonnull String message,
        @Nonnull NotificationType type, @Nullable Playlist playlist, @Nullable Post post,
        @Nullable Notifier notifier) {
      this.__typename = Utils.checkNotNull(__typename, "__typename can't be null");
      this.id = id;
      this.isNew = isNew;
      this.message = Utils.checkNotNull(message, "message can't be null");
      // A null type is rejected here, even though the mapper can pass null when the string was
      // missing.
      this.type = Utils.checkNotNull(type, "type can't be null");
      this.playlist = playlist;
      this.post = post;
      this.notifier = notifier;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public int id() {
      return this.id;
    }

    public boolean isNew() {
      return this.isNew;
    }

    public @Nonnull String message() {
      return this.message;
    }

    public @Nonnull NotificationType type() {
      return this.type;
    }

    public @Nullable Playlist playlist() {
      return this.playlist;
    }

    public @Nullable Post post() {
      return this.post;
    }

    public @Nullable Notifier notifier() {
      return this.notifier;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeBoolean($responseFields[2], isNew);
          writer.writeString($responseFields[3], message);
          // Writes the enum constant's name, which is the exact string NotificationType.valueOf
          // expects when the mapper reads it back.
          writer.writeString($responseFields[4], type.name());
          // Optional objects are written as explicit nulls when they are absent.
          writer.writeObject($responseFields[5], playlist != null ? playlist.marshaller() : null);
          writer.writeObject($responseFields[6], post != null ? post.marshaller() : null);
          writer.writeObject($responseFields[7], notifier != null ? notifier.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Item{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "isNew=" + isNew + ", "
          + "message=" + message + ", "
          + "type=" + type + ", "
          + "playlist=" + playlist + ", "
          + "post=" + post + ", "
          + "notifier=" + notifier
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
        // Primitives are compared with ==. The three optional objects use a null-safe check: two
        // nulls are equal, and a null never equals a non-null.
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && this.isNew == that.isNew
         && this.message.equals(that.message)
         && this.type.equals(that.type)
         && ((this.playlist == null) ? (that.playlist == null) : this.playlist.equals(that.playlist))
         && ((this.post == null) ? (that.post == null) : this.post.equals(that.post))
         && ((this.notifier == null) ? (that.notifier == null) : this.notifier.equals(that.notifier));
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
        // The id is XORed in directly as its int value, with no hashing step.
        h ^= id;
        h *= 1000003;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so isNew changes the hash at
        // this position.
        h ^= Boolean.valueOf(isNew).hashCode();
        h *= 1000003;
        h ^= message.hashCode();
        h *= 1000003;
        h ^= type.hashCode();
        h *= 1000003;
        // An absent object adds 0 here. It can therefore share a hash with an object whose hash is
        // 0, and equals() still tells them apart.
        h ^= (playlist == null) ? 0 : playlist.hashCode();
        h *= 1000003;
        h ^= (post == null) ? 0 : post.hashCode();
        h *= 1000003;
        h ^= (notifier == null) ? 0 : notifier.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Item> {
      /**
       * Three sub-mappers, one for each optional nested object, built once per Item.Mapper.
       */
      final Playlist.Mapper playlistFieldMapper = new Playlist.Mapper();
      final Post.Mapper postFieldMapper = new Post.Mapper();
      final Notifier.Mapper notifierFieldMapper = new Notifier.Mapper();

      @Override
      public Item map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int id = reader.readInt($responseFields[1]);
        final boolean isNew = reader.readBoolean($responseFields[2]);
        final String message = reader.readString($responseFields[3]);
        // Read as a raw string first; it is turned into the enum only when the Item is built.
        final String type = reader.readString($responseFields[4]);
        // Each nested object is read through its own callback. A null result stays null and is
        // stored as-is, because these fields are optional.
        final Playlist playlist = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<Playlist>() {
          @Override
          public Playlist read(ResponseReader reader) {
            return playlistFieldMapper.map(reader);
          }
        });
        final Post post = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<Post>() {
          @Override
          public Post read(ResponseReader reader) {
            return postFieldMapper.map(reader);
          }
        });
        final Notifier notifier = reader.readObject($responseFields[7], new ResponseReader.ObjectReader<Notifier>() {
          @Override
          public Notifier read(ResponseReader reader) {
            return notifierFieldMapper.map(reader);
          }
        });
        // valueOf needs an exact constant name and throws IllegalArgumentException for any other
        // string.
        return new Item(__typename, id, isNew, message, type != null ? NotificationType.valueOf(type) : null, playlist, post, notifier);
      }
    }
  }

  /**
   * A playlist summary inside a notification. The thumbnail URL is the only optional field.
   */
  public static class Playlist {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false),
      ResponseField.forInt("id", "id", null, false),
      ResponseField.forString("title", "title", null, false),
      ResponseField.forString("thumbnailUrl", "thumbnailUrl", null, true)
    };

    final @Nonnull String __typename;

    final int id;

    final @Nonnull String title;

    final @Nullable String thumbnailUrl;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Playlist(@Nonnull String __typename, int id, @Nonnull String title,
        @Nullable String thumbnailUrl) {
      this.__typename = Utils.checkNotNull(__typename, "__typename can't be null");
      this.id = id;
      this.title = Utils.checkNotNull(title, "title can't be null");
      // The thumbnail URL is the only field not null-checked, matching its optional descriptor.
      this.thumbnailUrl = thumbnailUrl;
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

    public @Nullable String thumbnailUrl() {
      return this.thumbnailUrl;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], title);
          // Writes null when there is no thumbnail, since the descriptor marks the field as
          // optional.
          writer.writeString($responseFields[3], thumbnailUrl);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Playlist{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "title=" + title + ", "
          + "thumbnailUrl=" + thumbnailUrl
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Playlist) {
        Playlist that = (Playlist) o;
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && this.title.equals(that.title)
         && ((this.thumbnailUrl == null) ? (that.thumbnailUrl == null) : this.thumbnailUrl.equals(that.thumbnailUrl));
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
        // Example: if __typename hashed to 0, h would be 1000003 before this line; with id 5,
        // 1000003 ^ 5 gives 1000006.
        h ^= id;
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        // A missing thumbnail adds 0 at this position.
        h ^= (thumbnailUrl == null) ? 0 : thumbnailUrl.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Playlist> {
      @Override
      public Playlist map(ResponseReader reader) {
        // Fields are read in descriptor order 0 to 3 and passed straight into the constructor,
        // which rejects a null typename or title.
        final String __typename = reader.readString($responseFields[0]);
        final int id = reader.readInt($responseFields[1]);
        final String title = reader.readString($responseFields[2]);
        final String thumbnailUrl = reader.readString($responseFields[3]);
        return new Playlist(__typename, id, title, thumbnailUrl);
      }
    }
  }

  /**
   * Has the same field layout as Playlist but is a separate type. Because of the instanceof
   * checks, a Post and a Playlist with identical values are never equal.
   */
  public static class Post {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false),
      ResponseField.forInt("id", "id", null, false),
      ResponseField.forString("title", "title", null, false),
      ResponseField.forString("thumbnailUrl", "thumbnailUrl", null, true)
    };

    final @Nonnull String __typename;

    final int id;

    final @Nonnull String title;

    final @Nullable String thumbnailUrl;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Post(@Nonnull String __typename, int id, @Nonnull String title,
        @Nullable String thumbnailUrl) {
      this.__typename = Utils.checkNotNull(__typename, "__typename can't be null");
      this.id = id;
      // The title is required and is rejected when null; the thumbnail below is not checked.
      this.title = Utils.checkNotNull(title, "title can't be null");
      this.thumbnailUrl = thumbnailUrl;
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

    public @Nullable String thumbnailUrl() {
      return this.thumbnailUrl;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], title);
          // The thumbnail is written as null when absent.
          writer.writeString($responseFields[3], thumbnailUrl);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Post{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "title=" + title + ", "
          + "thumbnailUrl=" + thumbnailUrl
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
        // instanceof Post also accepts subclasses; the fields below decide equality.
        Post that = (Post) o;
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && this.title.equals(that.title)
         && ((this.thumbnailUrl == null) ? (that.thumbnailUrl == null) : this.thumbnailUrl.equals(that.thumbnailUrl));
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
        h ^= title.hashCode();
        h *= 1000003;
        // A missing thumbnail adds 0 at this position.
        h ^= (thumbnailUrl == null) ? 0 : thumbnailUrl.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Post> {
      @Override
      public Post map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int id = reader.readInt($responseFields[1]);
        final String title = reader.readString($responseFields[2]);
        // The optional thumbnail may come back null, and it is stored as it is.
        final String thumbnailUrl = reader.readString($responseFields[3]);
        return new Post(__typename, id, title, thumbnailUrl);
      }
    }
  }

  /**
   * The user shown as the source of a notification. The photo URL is optional and the other three
   * fields are required.
   */
  public static class Notifier {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false),
      ResponseField.forInt("id", "id", null, false),
      ResponseField.forString("displayName", "displayName", null, false),
      ResponseField.forString("photoUrl", "photoUrl", null, true)
    };

    final @Nonnull String __typename;

    final int id;

    final @Nonnull String displayName;

    final @Nullable String photoUrl;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Notifier(@Nonnull String __typename, int id, @Nonnull String displayName,
        @Nullable String photoUrl) {
      this.__typename = Utils.checkNotNull(__typename, "__typename can't be null");
      this.id = id;
      // The display name must be present; the photo URL below may be null.
      this.displayName = Utils.checkNotNull(displayName, "displayName can't be null");
      this.photoUrl = photoUrl;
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

    public @Nullable String photoUrl() {
      return this.photoUrl;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], displayName);
          // The photo URL is written as null when absent.
          writer.writeString($responseFields[3], photoUrl);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Notifier{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "displayName=" + displayName + ", "
          + "photoUrl=" + photoUrl
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Notifier) {
        Notifier that = (Notifier) o;
        // The photo URL is compared null-safely; the other fields must match exactly.
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && this.displayName.equals(that.displayName)
         && ((this.photoUrl == null) ? (that.photoUrl == null) : this.photoUrl.equals(that.photoUrl));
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
        h ^= displayName.hashCode();
        h *= 1000003;
        // A missing photo adds 0 at this position.
        h ^= (photoUrl == null) ? 0 : photoUrl.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Notifier> {
      @Override
      public Notifier map(ResponseReader reader) {
        // Fields are read in descriptor order and given to the constructor, which enforces the
        // non-null rules.
        final String __typename = reader.readString($responseFields[0]);
        final int id = reader.readInt($responseFields[1]);
        final String displayName = reader.readString($responseFields[2]);
        final String photoUrl = reader.readString($responseFields[3]);
        return new Notifier(__typename, id, displayName, photoUrl);
      }
    }
  }
}
