/*
 * Defines the Apollo client query that runs a search and maps its response into typed objects. A
 * Search instance pairs the query text and operation id with a Variables object holding one
 * required SearchFilters and three optional filter inputs. The Apollo runtime writes those values
 * out through Variables.marshaller(). Responses come back through responseFieldMapper(), whose
 * Data.Mapper walks down through Search1 into the videos, series, playlists and suggestions
 * branches; each nested Mapper reads fields by the entries of its $responseFields array and builds
 * a value object with final fields. Every value class can write itself back out through
 * marshaller(), and caches its toString and hashCode after the first call.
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
import com.melvatix.app.type.CustomType;
import com.melvatix.app.type.PlaylistSearchFilters;
import com.melvatix.app.type.SearchFilters;
import com.melvatix.app.type.SeriesSearchFilters;
import com.melvatix.app.type.VideoFilters;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Implements Apollo's Query with Data as both the parsed and the wrapped result type, so wrapData
 * has nothing to convert. An instance carries only its Variables; the query text, operation id and
 * name are static, and response mappers are created per call, so two Search objects differ only in
 * their filters.
 */
public final class Search implements Query<Search.Data, Search.Data, Search.Variables> {
  /**
   * Holds the same query text as QUERY_DOCUMENT. The top-level search field takes the required
   * $filters, while videos, series and playlists each take their own optional filter variable;
   * __typename is selected at every level because each nested class reads it first and rejects a
   * null value.
   */
  public static final String OPERATION_DEFINITION = "query Search($filters: SearchFilters!, $videoFilters: VideoFilters, $playlistFilters: PlaylistSearchFilters, $seriesFilters: SeriesSearchFilters) {\n" +
      "  search(filters: $filters) {\n" +
      "    __typename\n" +
      "    videos(filters: $videoFilters) {\n" +
      "      __typename\n" +
      "      items {\n" +
      "        __typename\n" +
      "        id\n" +
      "        title\n" +
      "        subtitle\n" +
      "        contentDurationMs\n" +
      "        publishDate\n" +
      "        series {\n" +
      "          __typename\n" +
      "          id\n" +
      "          title\n" +
      "          subtitle\n" +
      "        }\n" +
      "        imageUrl\n" +
      "        video {\n" +
      "          __typename\n" +
      "          videoId\n" +
      "        }\n" +
      "      }\n" +
      "      count\n" +
      "      aggs {\n" +
      "        __typename\n" +
      "        years {\n" +
      "          __typename\n" +
      "          year\n" +
      "          count\n" +
      "        }\n" +
      "        categories {\n" +
      "          __typename\n" +
      "          categoryId\n" +
      "          categoryName\n" +
      "          count\n" +
      "        }\n" +
      "        languages {\n" +
      "          __typename\n" +
      "          languageId\n" +
      "          languageName\n" +
      "          count\n" +
      "        }\n" +
      "        length {\n" +
      "          __typename\n" +
      "          fromMs\n" +
      "          toMs\n" +
      "          count\n" +
      "        }\n" +
      "      }\n" +
      "    }\n" +
      "    series(filters: $seriesFilters) {\n" +
      "      __typename\n" +
      "      items {\n" +
      "        __typename\n" +
      "        id\n" +
      "        title\n" +
      "        subtitle\n" +
      "        imageUrl\n" +
      "        videosCount\n" +
      "      }\n" +
      "      count\n" +
      "    }\n" +
      "    playlists(filters: $playlistFilters) {\n" +
      "      __typename\n" +
      "      items {\n" +
      "        __typename\n" +
      "        id\n" +
      "        title\n" +
      "        subtitle\n" +
      "        contentDurationMs\n" +
      "        imageUrl\n" +
      "        videosCount\n" +
      "        globalRating\n" +
      "      }\n" +
      "      count\n" +
      "      aggs {\n" +
      "        __typename\n" +
      "        length {\n" +
      "          __typename\n" +
      "          fromMs\n" +
      "          toMs\n" +
      "          count\n" +
      "        }\n" +
      "      }\n" +
      "    }\n" +
      "    suggestions {\n" +
      "      __typename\n" +
      "      text\n" +
      "      phrase\n" +
      "    }\n" +
      "  }\n" +
      "}";

  /**
   * Returned by queryDocument() and sent as the query text. Each selected field has a matching
   * ResponseField entry in the nested class for that level, and the Mappers read only those
   * entries, so a field added here without a matching entry is never copied into the result
   * objects.
   */
  public static final String QUERY_DOCUMENT = "query Search($filters: SearchFilters!, $videoFilters: VideoFilters, $playlistFilters: PlaylistSearchFilters, $seriesFilters: SeriesSearchFilters) {\n" +
      "  search(filters: $filters) {\n" +
      "    __typename\n" +
      "    videos(filters: $videoFilters) {\n" +
      "      __typename\n" +
      "      items {\n" +
      "        __typename\n" +
      "        id\n" +
      "        title\n" +
      "        subtitle\n" +
      "        contentDurationMs\n" +
      "        publishDate\n" +
      "        series {\n" +
      "          __typename\n" +
      "          id\n" +
      "          title\n" +
      "          subtitle\n" +
      "        }\n" +
      "        imageUrl\n" +
      "        video {\n" +
      "          __typename\n" +
      "          videoId\n" +
      "        }\n" +
      "      }\n" +
      "      count\n" +
      "      aggs {\n" +
      "        __typename\n" +
      "        years {\n" +
      "          __typename\n" +
      "          year\n" +
      "          count\n" +
      "        }\n" +
      "        categories {\n" +
      "          __typename\n" +
      "          categoryId\n" +
      "          categoryName\n" +
      "          count\n" +
      "        }\n" +
      "        languages {\n" +
      "          __typename\n" +
      "          languageId\n" +
      "          languageName\n" +
      "          count\n" +
      "        }\n" +
      "        length {\n" +
      "          __typename\n" +
      "          fromMs\n" +
      "          toMs\n" +
      "          count\n" +
      "        }\n" +
      "      }\n" +
      "    }\n" +
      "    series(filters: $seriesFilters) {\n" +
      "      __typename\n" +
      "      items {\n" +
      "        __typename\n" +
      "        id\n" +
      "        title\n" +
      "        subtitle\n" +
      "        imageUrl\n" +
      "        videosCount\n" +
      "      }\n" +
      "      count\n" +
      "    }\n" +
      "    playlists(filters: $playlistFilters) {\n" +
      "      __typename\n" +
      "      items {\n" +
      "        __typename\n" +
      "        id\n" +
      "        title\n" +
      "        subtitle\n" +
      "        contentDurationMs\n" +
      "        imageUrl\n" +
      "        videosCount\n" +
      "        globalRating\n" +
      "      }\n" +
      "      count\n" +
      "      aggs {\n" +
      "        __typename\n" +
      "        length {\n" +
      "          __typename\n" +
      "          fromMs\n" +
      "          toMs\n" +
      "          count\n" +
      "        }\n" +
      "      }\n" +
      "    }\n" +
      "    suggestions {\n" +
      "      __typename\n" +
      "      text\n" +
      "      phrase\n" +
      "    }\n" +
      "  }\n" +
      "}";

  /**
   * Returned unchanged by operationId(). It is a fixed constant, not derived from QUERY_DOCUMENT
   * at run time, so editing the query text does not change it.
   */
  public static final String OPERATION_ID = "b5aba60ed34563838a713c935c8a0bfe346a65cdc6d79580c78355dd6c156ac4";

  /**
   * Shared by every Search instance and returned by name(); the string it reports matches the
   * operation name declared at the start of the query text.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "Search";
    }
  };

  /**
   * The only per-instance state, assigned once in the constructor and handed out as is by
   * variables().
   */
  private final Search.Variables variables;

  /**
   * Both direct construction and Builder.build() lead here, so the filters check below covers each
   * path. The three optional filter arguments may be null, and a null one is kept as a null entry
   * in Variables rather than dropped.
   */
  public Search(@Nonnull SearchFilters filters, @Nullable VideoFilters videoFilters, @Nullable PlaylistSearchFilters playlistFilters, @Nullable SeriesSearchFilters seriesFilters) {
    // Runs before Variables is created, so a Search made here never holds a Variables whose
    // filters is null; Variables.marshaller() depends on that when it calls filters.marshaller()
    // without a check.
    Utils.checkNotNull(filters, "filters == null");
    variables = new Search.Variables(filters, videoFilters, playlistFilters, seriesFilters);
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
   * Returns the same Variables object on each call, not a new one.
   */
  @Override
  public Search.Variables variables() {
    return variables;
  }

  /**
   * Returns a fresh Data.Mapper on each call. That mapper creates its child mappers in field
   * initializers, so one call builds a tree of 18 Mapper objects, one per response class; none of
   * them keeps state between map calls.
   */
  @Override
  public ResponseFieldMapper<Search.Data> responseFieldMapper() {
    return new Search.Data.Mapper();
  }

  /**
   * Identity: Data is both the parsed and the wrapped type in this Query's type parameters, so the
   * parsed object is returned as is.
   */
  @Override
  public Search.Data wrapData(Search.Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Starts an empty Builder; filters must be set on it before build(), or build() throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable collector for the four constructor arguments. Each setter overwrites its field and
   * returns the same Builder, so calls chain and the last value set wins; for example
   * filters(a).filters(b).build() uses b.
   */
  public static final class Builder {
    /**
     * Starts as null despite the annotation and stays null until filters(...) is called, which
     * build() checks.
     */
    private @Nonnull SearchFilters filters;
    private @Nullable VideoFilters videoFilters;
    private @Nullable PlaylistSearchFilters playlistFilters;
    private @Nullable SeriesSearchFilters seriesFilters;

    /**
     * Package-private, so code outside this package obtains a Builder through Search.builder().
     */
    Builder() {
    }

    /**
     * Accepts null without complaint; a null set here is only reported when build() runs.
     */
    public Builder filters(@Nonnull SearchFilters filters) {
      this.filters = filters;
      return this;
    }

    /**
     * Passing null, or never calling this, leaves the video filter unset; Variables then holds a
     * null videoFilters entry and its marshaller writes null for it.
     */
    public Builder videoFilters(@Nullable VideoFilters videoFilters) {
      this.videoFilters = videoFilters;
      return this;
    }

    /**
     * Same null rule as videoFilters: a null here is stored and later written as a null
     * playlistFilters value.
     */
    public Builder playlistFilters(@Nullable PlaylistSearchFilters playlistFilters) {
      this.playlistFilters = playlistFilters;
      return this;
    }

    /**
     * Same rule for seriesFilters, which the series field of the query refers to through its
     * argument map in Search1.
     */
    public Builder seriesFilters(@Nullable SeriesSearchFilters seriesFilters) {
      this.seriesFilters = seriesFilters;
      return this;
    }

    /**
     * Checks the one required argument before building. Example:
     * Search.builder().videoFilters(v).build() throws IllegalStateException because filters was
     * never set, while Search.builder().filters(f).build() succeeds with the three optional
     * filters null.
     */
    public Search build() {
      if (filters == null) {
        throw new IllegalStateException("filters can't be null");
      }
      // The constructor repeats the null check on filters, so a Search built here passes the same
      // guard as one created directly.
      return new Search(filters, videoFilters, playlistFilters, seriesFilters);
    }
  }

  /**
   * Holds the four variable values in two forms: typed fields for the accessors and the
   * marshaller, and a name-keyed map for valueMap(). Both are filled once in the constructor and
   * nothing here changes them afterward, so the two forms stay consistent.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Non-null when created through Search, whose constructor checks it before creating this
     * object.
     */
    private final @Nonnull SearchFilters filters;

    /**
     * May be null, meaning no value for the video filter variable; the marshaller tests for that
     * before asking for its marshaller.
     */
    private final @Nullable VideoFilters videoFilters;

    private final @Nullable PlaylistSearchFilters playlistFilters;

    private final @Nullable SeriesSearchFilters seriesFilters;

    /**
     * LinkedHashMap keeps insertion order, so valueMap() lists filters, videoFilters,
     * playlistFilters, seriesFilters in that order. Marked transient, so Java serialization skips
     * it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Performs no null checks itself; it relies on the caller, as Search's constructor does,
     * having checked filters.
     */
    Variables(@Nonnull SearchFilters filters, @Nullable VideoFilters videoFilters, @Nullable PlaylistSearchFilters playlistFilters, @Nullable SeriesSearchFilters seriesFilters) {
      this.filters = filters;
      this.videoFilters = videoFilters;
      this.playlistFilters = playlistFilters;
      this.seriesFilters = seriesFilters;
      // The map keys are the variable names used in the query text and in the variableName entries
      // of the argument maps in Search1 and Data; renaming one without the others breaks the link
      // between a field argument and its value.
      this.valueMap.put("filters", filters);
      // Null values are stored too, so the map holds exactly four entries even when every optional
      // filter is absent.
      this.valueMap.put("videoFilters", videoFilters);
      this.valueMap.put("playlistFilters", playlistFilters);
      this.valueMap.put("seriesFilters", seriesFilters);
    }

    public
    @Nonnull
    SearchFilters filters() {
      return filters;
    }

    public
    @Nullable
    VideoFilters videoFilters() {
      return videoFilters;
    }

    public
    @Nullable
    PlaylistSearchFilters playlistFilters() {
      return playlistFilters;
    }

    public
    @Nullable
    SeriesSearchFilters seriesFilters() {
      return seriesFilters;
    }

    /**
     * Wraps the internal map in a read-only view instead of copying it; callers can read the four
     * entries, but a put or remove on the result throws UnsupportedOperationException.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Each call returns a new anonymous marshaller that reads this object's final fields when
     * marshal runs, writing the four variables in the same order as the map.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Called without a null check because the Search constructor guarantees filters is
          // present; a Variables holding a null filters would throw NullPointerException here.
          writer.writeObject("filters", filters.marshaller());
          // An absent optional filter is still written, as a null marshaller under its name,
          // rather than left out of the output.
          writer.writeObject("videoFilters", videoFilters != null ? videoFilters.marshaller() : null);
          writer.writeObject("playlistFilters", playlistFilters != null ? playlistFilters.marshaller() : null);
          writer.writeObject("seriesFilters", seriesFilters != null ? seriesFilters.marshaller() : null);
        }
      };
    }
  }

  /**
   * One entry of Search1.suggestions, holding three required strings read from the response.
   */
  public static class Suggestion {
    /**
     * Describes the three response fields in the order the marshaller writes and the Mapper reads
     * them, each marked not optional by the final false. Both refer to entries by index, so
     * inserting or reordering an entry shifts every later index and has to be matched in both
     * places.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false),
      ResponseField.forString("text", "text", null, false),
      ResponseField.forString("phrase", "phrase", null, false)
    };

    /**
     * Holds the server's type name; every class here reads it first and rejects a null value for
     * it.
     */
    final @Nonnull String __typename;

    final @Nonnull String text;

    final @Nonnull String phrase;

    /**
     * Cache for toString(); null until the first call builds the string. Because the fields it
     * reads are final, the cached text stays in step with them.
     */
    private volatile String $toString;

    /**
     * Cached hash, meaningful only once $hashCodeMemoized is true; a separate flag is needed
     * because 0 is a valid hash and can't mark "not yet computed".
     */
    private volatile int $hashCode;

    /**
     * Set after $hashCode is written; since both are volatile, a thread that sees true also sees
     * the stored hash.
     */
    private volatile boolean $hashCodeMemoized;

    /**
     * Checks each argument in declaration order and stores it before checking the next; the first
     * null found throws NullPointerException naming that field, so a call with text and phrase
     * both null reports text.
     */
    public Suggestion(@Nonnull String __typename, @Nonnull String text, @Nonnull String phrase) {
      if (__typename == null) {
        throw new NullPointerException("__typename can't be null");
      }
      this.__typename = __typename;
      if (text == null) {
        throw new NullPointerException("text can't be null");
      }
      this.text = text;
      if (phrase == null) {
        throw new NullPointerException("phrase can't be null");
      }
      this.phrase = phrase;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nonnull String text() {
      return this.text;
    }

    public @Nonnull String phrase() {
      return this.phrase;
    }

    /**
     * Writes the three strings back in $responseFields order; each call returns a new marshaller
     * bound to this object.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], text);
          writer.writeString($responseFields[2], phrase);
        }
      };
    }

    @Override
    public String toString() {
      // Built lazily on the first call. Two threads calling at once may each build the string, but
      // both build equal text from the same final fields, so whichever write lands last leaves the
      // same result.
      if ($toString == null) {
        $toString = "Suggestion{"
          + "__typename=" + __typename + ", "
          + "text=" + text + ", "
          + "phrase=" + phrase
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      // Identity shortcut before any field comparison.
      if (o == this) {
        return true;
      }
      // instanceof rejects null and unrelated types; since the class is not final, it also accepts
      // a subclass instance.
      if (o instanceof Suggestion) {
        Suggestion that = (Suggestion) o;
        // All three strings are non-null by construction, so equals is called on them without null
        // checks.
        return this.__typename.equals(that.__typename)
         && this.text.equals(that.text)
         && this.phrase.equals(that.phrase);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computes once and caches. Starting from 1, each field step multiplies by 1000003 and XORs
      // in the field's hash, with int overflow wrapping. For instance, if __typename's hash were
      // 0, the value after the second multiply would be 1000003 * 1000003 = 1000006000009, which
      // wraps to -721379959 as an int, before text's hash is XORed in.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= text.hashCode();
        h *= 1000003;
        h ^= phrase.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Builds a Suggestion from the current object in the response. Each readString result goes
     * straight to the constructor, which throws NullPointerException naming the field if a
     * required string is null.
     */
    public static final class Mapper implements ResponseFieldMapper<Suggestion> {
      @Override
      public Suggestion map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String text = reader.readString($responseFields[1]);
        final String phrase = reader.readString($responseFields[2]);
        return new Suggestion(__typename, text, phrase);
      }
    }
  }

  /**
   * One bucket of the playlists length aggregation, used only by Aggs1. It has the same fields and
   * logic as Length, which serves the videos aggregation, but the two are separate types and never
   * compare equal.
   */
  public static class Length1 {
    /**
     * fromMs and toMs are flagged optional (true) and may be null, while __typename and count are
     * required.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false),
      ResponseField.forInt("fromMs", "fromMs", null, true),
      ResponseField.forInt("toMs", "toMs", null, true),
      ResponseField.forInt("count", "count", null, false)
    };

    final @Nonnull String __typename;

    /**
     * Nullable bound; either bound may be missing independently of the other.
     */
    final @Nullable Integer fromMs;

    final @Nullable Integer toMs;

    /**
     * Primitive int, so it can't hold null; the Mapper unboxes the reader's Integer into it.
     */
    final int count;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; fromMs and toMs are stored even when null, and count is stored
     * without any range check, so zero or negative values pass.
     */
    public Length1(@Nonnull String __typename, @Nullable Integer fromMs, @Nullable Integer toMs, int count) {
      if (__typename == null) {
        throw new NullPointerException("__typename can't be null");
      }
      this.__typename = __typename;
      this.fromMs = fromMs;
      this.toMs = toMs;
      this.count = count;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable Integer fromMs() {
      return this.fromMs;
    }

    public @Nullable Integer toMs() {
      return this.toMs;
    }

    public int count() {
      return this.count;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // writeInt takes an Integer, so a null bound is handed to the writer as null, not
          // converted to 0.
          writer.writeInt($responseFields[1], fromMs);
          writer.writeInt($responseFields[2], toMs);
          writer.writeInt($responseFields[3], count);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Length1{"
          + "__typename=" + __typename + ", "
          + "fromMs=" + fromMs + ", "
          + "toMs=" + toMs + ", "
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
      if (o instanceof Length1) {
        Length1 that = (Length1) o;
        // Nullable bounds compare null-safely: two buckets with fromMs both null match on that
        // field, while null against 0 does not.
        return this.__typename.equals(that.__typename)
         && (this.fromMs == null ? that.fromMs == null : this.fromMs.equals(that.fromMs))
         && (this.toMs == null ? that.toMs == null : this.toMs.equals(that.toMs))
         && this.count == that.count;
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
        // A null bound contributes 0, the same as Integer 0 would, so fromMs null and fromMs 0
        // hash alike even though equals tells them apart; that stays consistent because equal
        // objects still get equal hashes.
        h ^= (fromMs == null) ? 0 : fromMs.hashCode();
        h *= 1000003;
        h ^= (toMs == null) ? 0 : toMs.hashCode();
        h *= 1000003;
        h ^= count;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Length1> {
      @Override
      public Length1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer fromMs = reader.readInt($responseFields[1]);
        final Integer toMs = reader.readInt($responseFields[2]);
        // readInt returns an Integer; assigning it to int unboxes it, so a null count from the
        // reader throws NullPointerException here, before the constructor runs.
        final int count = reader.readInt($responseFields[3]);
        return new Length1(__typename, fromMs, toMs, count);
      }
    }
  }

  /**
   * Aggregation block of the playlists result; unlike Aggs for videos, it carries only the length
   * buckets.
   */
  public static class Aggs1 {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false),
      ResponseField.forObjectList("length", "length", null, false)
    };

    final @Nonnull String __typename;

    /**
     * Stored as the reference passed in; hashCode caches a value derived from the list's contents
     * at the time of its first call.
     */
    final @Nonnull List<Length1> length;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Null checks on both fields; an empty list is accepted and simply means no buckets.
     */
    public Aggs1(@Nonnull String __typename, @Nonnull List<Length1> length) {
      if (__typename == null) {
        throw new NullPointerException("__typename can't be null");
      }
      this.__typename = __typename;
      if (length == null) {
        throw new NullPointerException("length can't be null");
      }
      this.length = length;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nonnull List<Length1> length() {
      return this.length;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // writeList calls back into this ListWriter, which writes each bucket as a nested object
          // through that bucket's own marshaller, in list order.
          writer.writeList($responseFields[1], new ResponseWriter.ListWriter() {
            @Override
            public void write(ResponseWriter.ListItemWriter listItemWriter) {
              for (Length1 $item : length) {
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
        $toString = "Aggs1{"
          + "__typename=" + __typename + ", "
          + "length=" + length
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Aggs1) {
        Aggs1 that = (Aggs1) o;
        return this.__typename.equals(that.__typename)
         && this.length.equals(that.length);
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
        // List.hashCode combines element hashes by position, so the same buckets in a different
        // order give a different Aggs1 hash, matching List.equals, which is order-sensitive too.
        h ^= length.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Aggs1> {
      /**
       * Created once per Aggs1.Mapper and reused for every bucket in the list.
       */
      final Length1.Mapper length1FieldMapper = new Length1.Mapper();

      @Override
      public Aggs1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readList hands each element to the ListReader, which asks for the element as an object
        // and maps it with length1FieldMapper, yielding one Length1 per element.
        final List<Length1> length = reader.readList($responseFields[1], new ResponseReader.ListReader<Length1>() {
          @Override
          public Length1 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Length1>() {
              @Override
              public Length1 read(ResponseReader reader) {
                return length1FieldMapper.map(reader);
              }
            });
          }
        });
        return new Aggs1(__typename, length);
      }
    }
  }

  /**
   * One playlist in the playlists result. id, title and videosCount are required; subtitle,
   * contentDurationMs, imageUrl and globalRating may be null.
   */
  public static class Item2 {
    /**
     * Eight entries, indexed 0 to 7 by the marshaller and the Mapper; globalRating at index 7 is
     * the one decimal field, written with writeDouble and read with readDouble.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false),
      ResponseField.forInt("id", "id", null, false),
      ResponseField.forString("title", "title", null, false),
      ResponseField.forString("subtitle", "subtitle", null, true),
      ResponseField.forInt("contentDurationMs", "contentDurationMs", null, true),
      ResponseField.forString("imageUrl", "imageUrl", null, true),
      ResponseField.forInt("videosCount", "videosCount", null, false),
      ResponseField.forDouble("globalRating", "globalRating", null, true)
    };

    final @Nonnull String __typename;

    final int id;

    final @Nonnull String title;

    final @Nullable String subtitle;

    final @Nullable Integer contentDurationMs;

    final @Nullable String imageUrl;

    /**
     * Primitive here, so a playlist entry carries a count in every case; Item1 for series holds
     * the same name as a nullable Integer.
     */
    final int videosCount;

    /**
     * Boxed Double so a missing rating stays null instead of becoming 0.0.
     */
    final @Nullable Double globalRating;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Checks __typename and title only; the nullable fields and the two ints are stored without
     * checks.
     */
    public Item2(@Nonnull String __typename, int id, @Nonnull String title, @Nullable String subtitle, @Nullable Integer contentDurationMs, @Nullable String imageUrl, int videosCount, @Nullable Double globalRating) {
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
      this.contentDurationMs = contentDurationMs;
      this.imageUrl = imageUrl;
      this.videosCount = videosCount;
      this.globalRating = globalRating;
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

    public @Nullable Integer contentDurationMs() {
      return this.contentDurationMs;
    }

    public @Nullable String imageUrl() {
      return this.imageUrl;
    }

    public int videosCount() {
      return this.videosCount;
    }

    public @Nullable Double globalRating() {
      return this.globalRating;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], title);
          writer.writeString($responseFields[3], subtitle);
          writer.writeInt($responseFields[4], contentDurationMs);
          writer.writeString($responseFields[5], imageUrl);
          writer.writeInt($responseFields[6], videosCount);
          // Passes a null rating through to the writer rather than substituting a number.
          writer.writeDouble($responseFields[7], globalRating);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Item2{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "title=" + title + ", "
          + "subtitle=" + subtitle + ", "
          + "contentDurationMs=" + contentDurationMs + ", "
          + "imageUrl=" + imageUrl + ", "
          + "videosCount=" + videosCount + ", "
          + "globalRating=" + globalRating
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Item2) {
        Item2 that = (Item2) o;
        // globalRating compares with Double.equals, under which NaN equals NaN and 0.0 differs
        // from -0.0, unlike the == used for the int fields.
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && this.title.equals(that.title)
         && (this.subtitle == null ? that.subtitle == null : this.subtitle.equals(that.subtitle))
         && (this.contentDurationMs == null ? that.contentDurationMs == null : this.contentDurationMs.equals(that.contentDurationMs))
         && (this.imageUrl == null ? that.imageUrl == null : this.imageUrl.equals(that.imageUrl))
         && this.videosCount == that.videosCount
         && (this.globalRating == null ? that.globalRating == null : this.globalRating.equals(that.globalRating));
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
        // Int fields XOR in their value directly, so id 7 contributes 7 at this step.
        h ^= id;
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= (subtitle == null) ? 0 : subtitle.hashCode();
        h *= 1000003;
        h ^= (contentDurationMs == null) ? 0 : contentDurationMs.hashCode();
        h *= 1000003;
        h ^= (imageUrl == null) ? 0 : imageUrl.hashCode();
        h *= 1000003;
        h ^= videosCount;
        h *= 1000003;
        // Double.hashCode is derived from the bit pattern of the value, consistent with the
        // Double.equals used in equals.
        h ^= (globalRating == null) ? 0 : globalRating.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Item2> {
      @Override
      public Item2 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int id = reader.readInt($responseFields[1]);
        final String title = reader.readString($responseFields[2]);
        final String subtitle = reader.readString($responseFields[3]);
        final Integer contentDurationMs = reader.readInt($responseFields[4]);
        final String imageUrl = reader.readString($responseFields[5]);
        final int videosCount = reader.readInt($responseFields[6]);
        // readDouble returns a Double that may be null for this optional field; it is passed on
        // unchanged.
        final Double globalRating = reader.readDouble($responseFields[7]);
        return new Item2(__typename, id, title, subtitle, contentDurationMs, imageUrl, videosCount, globalRating);
      }
    }
  }

  /**
   * Playlists section of Search1: the page of Item2 results, the server's total count, and an
   * Aggs1 block.
   */
  public static class Playlists {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false),
      ResponseField.forObjectList("items", "items", null, false),
      ResponseField.forInt("count", "count", null, false),
      ResponseField.forObject("aggs", "aggs", null, false)
    };

    final @Nonnull String __typename;

    final @Nonnull List<Item2> items;

    /**
     * Server-supplied total, separate from items.size(); nothing here compares the two, so items
     * may hold fewer entries than count reports.
     */
    final int count;

    final @Nonnull Aggs1 aggs;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Null checks run in field order, so a null items is reported before a null aggs.
     */
    public Playlists(@Nonnull String __typename, @Nonnull List<Item2> items, int count, @Nonnull Aggs1 aggs) {
      if (__typename == null) {
        throw new NullPointerException("__typename can't be null");
      }
      this.__typename = __typename;
      if (items == null) {
        throw new NullPointerException("items can't be null");
      }
      this.items = items;
      this.count = count;
      if (aggs == null) {
        throw new NullPointerException("aggs can't be null");
      }
      this.aggs = aggs;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nonnull List<Item2> items() {
      return this.items;
    }

    public int count() {
      return this.count;
    }

    public @Nonnull Aggs1 aggs() {
      return this.aggs;
    }

    /**
     * Writes fields in $responseFields order: the items list element by element, then count, then
     * the aggs object through its own marshaller.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeList($responseFields[1], new ResponseWriter.ListWriter() {
            @Override
            public void write(ResponseWriter.ListItemWriter listItemWriter) {
              for (Item2 $item : items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeInt($responseFields[2], count);
          writer.writeObject($responseFields[3], aggs.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Playlists{"
          + "__typename=" + __typename + ", "
          + "items=" + items + ", "
          + "count=" + count + ", "
          + "aggs=" + aggs
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Playlists) {
        Playlists that = (Playlists) o;
        return this.__typename.equals(that.__typename)
         && this.items.equals(that.items)
         && this.count == that.count
         && this.aggs.equals(that.aggs);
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
        h ^= items.hashCode();
        h *= 1000003;
        h ^= count;
        h *= 1000003;
        h ^= aggs.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Playlists> {
      /**
       * Child mappers are created once per Playlists.Mapper and shared by every element read
       * through it; they hold no per-read state.
       */
      final Item2.Mapper item2FieldMapper = new Item2.Mapper();

      final Aggs1.Mapper aggs1FieldMapper = new Aggs1.Mapper();

      @Override
      public Playlists map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Reads the items list the same way Aggs1 reads its buckets, mapping each element with
        // item2FieldMapper.
        final List<Item2> items = reader.readList($responseFields[1], new ResponseReader.ListReader<Item2>() {
          @Override
          public Item2 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Item2>() {
              @Override
              public Item2 read(ResponseReader reader) {
                return item2FieldMapper.map(reader);
              }
            });
          }
        });
        // Unboxed into int, so a null count from the reader throws NullPointerException here.
        final int count = reader.readInt($responseFields[2]);
        // readObject passes a reader for the aggs object to this ObjectReader, which delegates to
        // aggs1FieldMapper; the constructor then rejects a null result.
        final Aggs1 aggs = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<Aggs1>() {
          @Override
          public Aggs1 read(ResponseReader reader) {
            return aggs1FieldMapper.map(reader);
          }
        });
        return new Playlists(__typename, items, count, aggs);
      }
    }
  }

  /**
   * One series entry in the series result (Series1.items). It differs from Item2 in having no
   * duration or rating and in holding videosCount as a nullable Integer.
   */
  public static class Item1 {
    /**
     * videosCount is marked optional here (true), while the playlist entry in Item2 marks it
     * required.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false),
      ResponseField.forInt("id", "id", null, false),
      ResponseField.forString("title", "title", null, false),
      ResponseField.forString("subtitle", "subtitle", null, true),
      ResponseField.forString("imageUrl", "imageUrl", null, true),
      ResponseField.forInt("videosCount", "videosCount", null, true)
    };

    final @Nonnull String __typename;

    final int id;

    final @Nonnull String title;

    final @Nullable String subtitle;

    final @Nullable String imageUrl;

    final @Nullable Integer videosCount;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Only __typename and title are checked; id is a primitive and the remaining fields may be
     * null.
     */
    public Item1(@Nonnull String __typename, int id, @Nonnull String title, @Nullable String subtitle, @Nullable String imageUrl, @Nullable Integer videosCount) {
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
      this.videosCount = videosCount;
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

    public @Nullable Integer videosCount() {
      return this.videosCount;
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
          // writeInt accepts the nullable Integer as is, so a missing count is written as null.
          writer.writeInt($responseFields[5], videosCount);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Item1{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "title=" + title + ", "
          + "subtitle=" + subtitle + ", "
          + "imageUrl=" + imageUrl + ", "
          + "videosCount=" + videosCount
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Item1) {
        Item1 that = (Item1) o;
        // Nullable fields, including videosCount, use the null-safe pattern; id is compared with
        // ==.
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && this.title.equals(that.title)
         && (this.subtitle == null ? that.subtitle == null : this.subtitle.equals(that.subtitle))
         && (this.imageUrl == null ? that.imageUrl == null : this.imageUrl.equals(that.imageUrl))
         && (this.videosCount == null ? that.videosCount == null : this.videosCount.equals(that.videosCount));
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
        h ^= (subtitle == null) ? 0 : subtitle.hashCode();
        h *= 1000003;
        h ^= (imageUrl == null) ? 0 : imageUrl.hashCode();
        h *= 1000003;
        // A null videosCount contributes 0, the same as a count of 0 would.
        h ^= (videosCount == null) ? 0 : videosCount.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Item1> {
      @Override
      public Item1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int id = reader.readInt($responseFields[1]);
        final String title = reader.readString($responseFields[2]);
        final String subtitle = reader.readString($responseFields[3]);
        final String imageUrl = reader.readString($responseFields[4]);
        // Kept as Integer, so a null from the reader stays null instead of failing as the unboxed
        // id read above would.
        final Integer videosCount = reader.readInt($responseFields[5]);
        return new Item1(__typename, id, title, subtitle, imageUrl, videosCount);
      }
    }
  }

  /**
   * Series section of Search1: the page of Item1 entries and a total count, with no aggregation
   * block, unlike Videos and Playlists.
   */
  public static class Series1 {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false),
      ResponseField.forObjectList("items", "items", null, false),
      ResponseField.forInt("count", "count", null, false)
    };

    final @Nonnull String __typename;

    final @Nonnull List<Item1> items;

    final int count;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Requires __typename and items; an empty items list is accepted.
     */
    public Series1(@Nonnull String __typename, @Nonnull List<Item1> items, int count) {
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

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nonnull List<Item1> items() {
      return this.items;
    }

    public int count() {
      return this.count;
    }

    /**
     * Writes __typename, the items list and count, matching indices 0 to 2 of $responseFields.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeList($responseFields[1], new ResponseWriter.ListWriter() {
            @Override
            public void write(ResponseWriter.ListItemWriter listItemWriter) {
              for (Item1 $item : items) {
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
        $toString = "Series1{"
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
      if (o instanceof Series1) {
        Series1 that = (Series1) o;
        return this.__typename.equals(that.__typename)
         && this.items.equals(that.items)
         && this.count == that.count;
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
        h ^= items.hashCode();
        h *= 1000003;
        h ^= count;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Series1> {
      /**
       * One Item1 mapper shared by every element of the items list.
       */
      final Item1.Mapper item1FieldMapper = new Item1.Mapper();

      @Override
      public Series1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each list element is read as an object and mapped by item1FieldMapper into an Item1.
        final List<Item1> items = reader.readList($responseFields[1], new ResponseReader.ListReader<Item1>() {
          @Override
          public Item1 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Item1>() {
              @Override
              public Item1 read(ResponseReader reader) {
                return item1FieldMapper.map(reader);
              }
            });
          }
        });
        final int count = reader.readInt($responseFields[2]);
        return new Series1(__typename, items, count);
      }
    }
  }

  /**
   * One bucket of the videos length aggregation in Aggs. Identical in shape to Length1 but a
   * distinct type, so a Length never equals a Length1.
   */
  public static class Length {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false),
      ResponseField.forInt("fromMs", "fromMs", null, true),
      ResponseField.forInt("toMs", "toMs", null, true),
      ResponseField.forInt("count", "count", null, false)
    };

    final @Nonnull String __typename;

    /**
     * Nullable, as is toMs; a bucket may have either bound, both or neither.
     */
    final @Nullable Integer fromMs;

    final @Nullable Integer toMs;

    final int count;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; count is not validated and may be zero.
     */
    public Length(@Nonnull String __typename, @Nullable Integer fromMs, @Nullable Integer toMs, int count) {
      if (__typename == null) {
        throw new NullPointerException("__typename can't be null");
      }
      this.__typename = __typename;
      this.fromMs = fromMs;
      this.toMs = toMs;
      this.count = count;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable Integer fromMs() {
      return this.fromMs;
    }

    public @Nullable Integer toMs() {
      return this.toMs;
    }

    public int count() {
      return this.count;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], fromMs);
          writer.writeInt($responseFields[2], toMs);
          writer.writeInt($responseFields[3], count);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Length{"
          + "__typename=" + __typename + ", "
          + "fromMs=" + fromMs + ", "
          + "toMs=" + toMs + ", "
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
      if (o instanceof Length) {
        Length that = (Length) o;
        // Bounds use the null-safe comparison; for example a bucket with fromMs null and toMs
        // 60000 equals another only if that one also has fromMs null and toMs 60000, with the same
        // type name and count.
        return this.__typename.equals(that.__typename)
         && (this.fromMs == null ? that.fromMs == null : this.fromMs.equals(that.fromMs))
         && (this.toMs == null ? that.toMs == null : this.toMs.equals(that.toMs))
         && this.count == that.count;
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
        // A missing bound contributes 0 to the hash; Integer.hashCode returns the value itself, so
        // fromMs 5000 contributes 5000.
        h ^= (fromMs == null) ? 0 : fromMs.hashCode();
        h *= 1000003;
        h ^= (toMs == null) ? 0 : toMs.hashCode();
        h *= 1000003;
        h ^= count;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Length> {
      @Override
      public Length map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer fromMs = reader.readInt($responseFields[1]);
        final Integer toMs = reader.readInt($responseFields[2]);
        // count is unboxed from the reader's Integer, while the two bounds stay boxed so they can
        // be null.
        final int count = reader.readInt($responseFields[3]);
        return new Length(__typename, fromMs, toMs, count);
      }
    }
  }

  /**
   * One language bucket of the videos aggregation: a numeric id, a required name and a count, none
   * of them nullable.
   */
  public static class Language {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false),
      ResponseField.forInt("languageId", "languageId", null, false),
      ResponseField.forString("languageName", "languageName", null, false),
      ResponseField.forInt("count", "count", null, false)
    };

    final @Nonnull String __typename;

    final int languageId;

    final @Nonnull String languageName;

    final int count;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Checks the two string fields; languageId and count are primitives and need no check.
     */
    public Language(@Nonnull String __typename, int languageId, @Nonnull String languageName, int count) {
      if (__typename == null) {
        throw new NullPointerException("__typename can't be null");
      }
      this.__typename = __typename;
      this.languageId = languageId;
      if (languageName == null) {
        throw new NullPointerException("languageName can't be null");
      }
      this.languageName = languageName;
      this.count = count;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public int languageId() {
      return this.languageId;
    }

    public @Nonnull String languageName() {
      return this.languageName;
    }

    public int count() {
      return this.count;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], languageId);
          writer.writeString($responseFields[2], languageName);
          writer.writeInt($responseFields[3], count);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Language{"
          + "__typename=" + __typename + ", "
          + "languageId=" + languageId + ", "
          + "languageName=" + languageName + ", "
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
      if (o instanceof Language) {
        Language that = (Language) o;
        // All four fields take part; two buckets with the same id but different names or counts
        // are unequal.
        return this.__typename.equals(that.__typename)
         && this.languageId == that.languageId
         && this.languageName.equals(that.languageName)
         && this.count == that.count;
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
        h ^= languageId;
        h *= 1000003;
        h ^= languageName.hashCode();
        h *= 1000003;
        h ^= count;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Language> {
      @Override
      public Language map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Both ints are unboxed from the reader's Integer results, so a null for either throws
        // NullPointerException here.
        final int languageId = reader.readInt($responseFields[1]);
        final String languageName = reader.readString($responseFields[2]);
        final int count = reader.readInt($responseFields[3]);
        return new Language(__typename, languageId, languageName, count);
      }
    }
  }

  /**
   * One category bucket of the videos aggregation, shaped like Language: an id, a required name
   * and a count.
   */
  public static class Category {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false),
      ResponseField.forInt("categoryId", "categoryId", null, false),
      ResponseField.forString("categoryName", "categoryName", null, false),
      ResponseField.forInt("count", "count", null, false)
    };

    final @Nonnull String __typename;

    final int categoryId;

    final @Nonnull String categoryName;

    final int count;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Checks __typename and categoryName; categoryId and count are stored unchecked.
     */
    public Category(@Nonnull String __typename, int categoryId, @Nonnull String categoryName, int count) {
      if (__typename == null) {
        throw new NullPointerException("__typename can't be null");
      }
      this.__typename = __typename;
      this.categoryId = categoryId;
      if (categoryName == null) {
        throw new NullPointerException("categoryName can't be null");
      }
      this.categoryName = categoryName;
      this.count = count;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public int categoryId() {
      return this.categoryId;
    }

    public @Nonnull String categoryName() {
      return this.categoryName;
    }

    public int count() {
      return this.count;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], categoryId);
          writer.writeString($responseFields[2], categoryName);
          writer.writeInt($responseFields[3], count);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Category{"
          + "__typename=" + __typename + ", "
          + "categoryId=" + categoryId + ", "
          + "categoryName=" + categoryName + ", "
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
      if (o instanceof Category) {
        Category that = (Category) o;
        return this.__typename.equals(that.__typename)
         && this.categoryId == that.categoryId
         && this.categoryName.equals(that.categoryName)
         && this.count == that.count;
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
        // Example of an int step: categoryId 3 is XORed into h as 3, then h is multiplied by
        // 1000003 before categoryName's hash is mixed in.
        h ^= categoryId;
        h *= 1000003;
        h ^= categoryName.hashCode();
        h *= 1000003;
        h ^= count;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Category> {
      @Override
      public Category map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int categoryId = reader.readInt($responseFields[1]);
        final String categoryName = reader.readString($responseFields[2]);
        final int count = reader.readInt($responseFields[3]);
        return new Category(__typename, categoryId, categoryName, count);
      }
    }
  }

  /**
   * One year bucket of the videos aggregation: a year number and a count, both required ints.
   */
  public static class Year {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false),
      ResponseField.forInt("year", "year", null, false),
      ResponseField.forInt("count", "count", null, false)
    };

    final @Nonnull String __typename;

    final int year;

    final int count;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Only the type name needs a null check; year and count accept any int value.
     */
    public Year(@Nonnull String __typename, int year, int count) {
      if (__typename == null) {
        throw new NullPointerException("__typename can't be null");
      }
      this.__typename = __typename;
      this.year = year;
      this.count = count;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public int year() {
      return this.year;
    }

    public int count() {
      return this.count;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], year);
          writer.writeInt($responseFields[2], count);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Year{"
          + "__typename=" + __typename + ", "
          + "year=" + year + ", "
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
      if (o instanceof Year) {
        Year that = (Year) o;
        return this.__typename.equals(that.__typename)
         && this.year == that.year
         && this.count == that.count;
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
        // year and count both enter the hash as plain ints at different multiply steps, so
        // swapping them, year 5 count 2020 against year 2020 count 5, generally gives a different
        // hash.
        h ^= year;
        h *= 1000003;
        h ^= count;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Year> {
      @Override
      public Year map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int year = reader.readInt($responseFields[1]);
        final int count = reader.readInt($responseFields[2]);
        return new Year(__typename, year, count);
      }
    }
  }

  /**
   * Aggregation block of the videos result, holding four bucket lists: years, categories,
   * languages and length.
   */
  public static class Aggs {
    /**
     * All four lists are required (false) and are read and written at indices 1 to 4 in this
     * order.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false),
      ResponseField.forObjectList("years", "years", null, false),
      ResponseField.forObjectList("categories", "categories", null, false),
      ResponseField.forObjectList("languages", "languages", null, false),
      ResponseField.forObjectList("length", "length", null, false)
    };

    final @Nonnull String __typename;

    final @Nonnull List<Year> years;

    final @Nonnull List<Category> categories;

    final @Nonnull List<Language> languages;

    final @Nonnull List<Length> length;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Checks each argument in order; a null list throws NullPointerException naming it, while an
     * empty list is accepted.
     */
    public Aggs(@Nonnull String __typename, @Nonnull List<Year> years, @Nonnull List<Category> categories, @Nonnull List<Language> languages, @Nonnull List<Length> length) {
      if (__typename == null) {
        throw new NullPointerException("__typename can't be null");
      }
      this.__typename = __typename;
      if (years == null) {
        throw new NullPointerException("years can't be null");
      }
      this.years = years;
      if (categories == null) {
        throw new NullPointerException("categories can't be null");
      }
      this.categories = categories;
      if (languages == null) {
        throw new NullPointerException("languages can't be null");
      }
      this.languages = languages;
      if (length == null) {
        throw new NullPointerException("length can't be null");
      }
      this.length = length;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nonnull List<Year> years() {
      return this.years;
    }

    public @Nonnull List<Category> categories() {
      return this.categories;
    }

    public @Nonnull List<Language> languages() {
      return this.languages;
    }

    public @Nonnull List<Length> length() {
      return this.length;
    }

    /**
     * Writes the four lists one after another, each through its own ListWriter that writes every
     * bucket via that bucket's marshaller.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeList($responseFields[1], new ResponseWriter.ListWriter() {
            @Override
            public void write(ResponseWriter.ListItemWriter listItemWriter) {
              for (Year $item : years) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeList($responseFields[2], new ResponseWriter.ListWriter() {
            @Override
            public void write(ResponseWriter.ListItemWriter listItemWriter) {
              for (Category $item : categories) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeList($responseFields[3], new ResponseWriter.ListWriter() {
            @Override
            public void write(ResponseWriter.ListItemWriter listItemWriter) {
              for (Language $item : languages) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeList($responseFields[4], new ResponseWriter.ListWriter() {
            @Override
            public void write(ResponseWriter.ListItemWriter listItemWriter) {
              for (Length $item : length) {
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
        $toString = "Aggs{"
          + "__typename=" + __typename + ", "
          + "years=" + years + ", "
          + "categories=" + categories + ", "
          + "languages=" + languages + ", "
          + "length=" + length
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Aggs) {
        Aggs that = (Aggs) o;
        // Each list is compared with List.equals, so the same buckets in a different order make
        // two Aggs unequal.
        return this.__typename.equals(that.__typename)
         && this.years.equals(that.years)
         && this.categories.equals(that.categories)
         && this.languages.equals(that.languages)
         && this.length.equals(that.length);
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
        h ^= years.hashCode();
        h *= 1000003;
        h ^= categories.hashCode();
        h *= 1000003;
        h ^= languages.hashCode();
        h *= 1000003;
        h ^= length.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Four child mappers, one per bucket type, created with this mapper and shared by every
     * element of the matching list.
     */
    public static final class Mapper implements ResponseFieldMapper<Aggs> {
      final Year.Mapper yearFieldMapper = new Year.Mapper();

      final Category.Mapper categoryFieldMapper = new Category.Mapper();

      final Language.Mapper languageFieldMapper = new Language.Mapper();

      final Length.Mapper lengthFieldMapper = new Length.Mapper();

      @Override
      public Aggs map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The four readList calls follow the order of $responseFields, and each maps its elements
        // with the matching child mapper.
        final List<Year> years = reader.readList($responseFields[1], new ResponseReader.ListReader<Year>() {
          @Override
          public Year read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Year>() {
              @Override
              public Year read(ResponseReader reader) {
                return yearFieldMapper.map(reader);
              }
            });
          }
        });
        final List<Category> categories = reader.readList($responseFields[2], new ResponseReader.ListReader<Category>() {
          @Override
          public Category read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Category>() {
              @Override
              public Category read(ResponseReader reader) {
                return categoryFieldMapper.map(reader);
              }
            });
          }
        });
        final List<Language> languages = reader.readList($responseFields[3], new ResponseReader.ListReader<Language>() {
          @Override
          public Language read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Language>() {
              @Override
              public Language read(ResponseReader reader) {
                return languageFieldMapper.map(reader);
              }
            });
          }
        });
        final List<Length> length = reader.readList($responseFields[4], new ResponseReader.ListReader<Length>() {
          @Override
          public Length read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Length>() {
              @Override
              public Length read(ResponseReader reader) {
                return lengthFieldMapper.map(reader);
              }
            });
          }
        });
        return new Aggs(__typename, years, categories, languages, length);
      }
    }
  }

  /**
   * Nested object inside a video result (Item.video), carrying a single required videoId string.
   */
  public static class Video {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false),
      ResponseField.forString("videoId", "videoId", null, false)
    };

    final @Nonnull String __typename;

    final @Nonnull String videoId;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Both strings are required and checked in order, __typename first.
     */
    public Video(@Nonnull String __typename, @Nonnull String videoId) {
      if (__typename == null) {
        throw new NullPointerException("__typename can't be null");
      }
      this.__typename = __typename;
      if (videoId == null) {
        throw new NullPointerException("videoId can't be null");
      }
      this.videoId = videoId;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nonnull String videoId() {
      return this.videoId;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], videoId);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Video{"
          + "__typename=" + __typename + ", "
          + "videoId=" + videoId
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
        return this.__typename.equals(that.__typename)
         && this.videoId.equals(that.videoId);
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
        return new Video(__typename, videoId);
      }
    }
  }

  /**
   * Series summary nested inside a video result (Item.series): id, required title and optional
   * subtitle. It is a different type from Series1, the series section of the search.
   */
  public static class Series {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false),
      ResponseField.forInt("id", "id", null, false),
      ResponseField.forString("title", "title", null, false),
      ResponseField.forString("subtitle", "subtitle", null, true)
    };

    final @Nonnull String __typename;

    final int id;

    final @Nonnull String title;

    final @Nullable String subtitle;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Checks __typename and title; subtitle may be null.
     */
    public Series(@Nonnull String __typename, int id, @Nonnull String title, @Nullable String subtitle) {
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], title);
          writer.writeString($responseFields[3], subtitle);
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
          + "subtitle=" + subtitle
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
        // subtitle uses the null-safe comparison; the other fields are non-null or primitive.
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && this.title.equals(that.title)
         && (this.subtitle == null ? that.subtitle == null : this.subtitle.equals(that.subtitle));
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
        h ^= (subtitle == null) ? 0 : subtitle.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Series> {
      @Override
      public Series map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int id = reader.readInt($responseFields[1]);
        final String title = reader.readString($responseFields[2]);
        final String subtitle = reader.readString($responseFields[3]);
        return new Series(__typename, id, title, subtitle);
      }
    }
  }

  /**
   * One video in the videos result. Besides scalar fields it nests an optional Series summary and
   * an optional Video, and holds publishDate as a custom scalar.
   */
  public static class Item {
    /**
     * publishDate at index 5 is built with forCustomType and CustomType.DATETIME; the marshaller
     * and Mapper cast this entry to ResponseField.CustomTypeField, so moving it to another index,
     * or building it with another factory, would make that cast throw ClassCastException. series
     * and video are optional object fields.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false),
      ResponseField.forInt("id", "id", null, false),
      ResponseField.forString("title", "title", null, false),
      ResponseField.forString("subtitle", "subtitle", null, true),
      ResponseField.forInt("contentDurationMs", "contentDurationMs", null, true),
      ResponseField.forCustomType("publishDate", "publishDate", null, false, CustomType.DATETIME),
      ResponseField.forObject("series", "series", null, true),
      ResponseField.forString("imageUrl", "imageUrl", null, true),
      ResponseField.forObject("video", "video", null, true)
    };

    final @Nonnull String __typename;

    final int id;

    final @Nonnull String title;

    final @Nullable String subtitle;

    final @Nullable Integer contentDurationMs;

    /**
     * Typed as Object because it holds whatever readCustomType returns for CustomType.DATETIME;
     * equals and hashCode below defer to that object's own methods.
     */
    final @Nonnull Object publishDate;

    /**
     * Optional nested series summary; null when the response has none for this video.
     */
    final @Nullable Series series;

    final @Nullable String imageUrl;

    /**
     * Optional nested Video object; null when absent.
     */
    final @Nullable Video video;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Requires __typename, title and publishDate, checked in that order; the other object fields
     * may be null.
     */
    public Item(@Nonnull String __typename, int id, @Nonnull String title, @Nullable String subtitle, @Nullable Integer contentDurationMs, @Nonnull Object publishDate, @Nullable Series series, @Nullable String imageUrl, @Nullable Video video) {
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
      this.contentDurationMs = contentDurationMs;
      if (publishDate == null) {
        throw new NullPointerException("publishDate can't be null");
      }
      this.publishDate = publishDate;
      this.series = series;
      this.imageUrl = imageUrl;
      this.video = video;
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

    public @Nullable Integer contentDurationMs() {
      return this.contentDurationMs;
    }

    public @Nonnull Object publishDate() {
      return this.publishDate;
    }

    public @Nullable Series series() {
      return this.series;
    }

    public @Nullable String imageUrl() {
      return this.imageUrl;
    }

    public @Nullable Video video() {
      return this.video;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], title);
          writer.writeString($responseFields[3], subtitle);
          writer.writeInt($responseFields[4], contentDurationMs);
          // The cast relies on index 5 having been created with forCustomType; writeCustom
          // receives the publishDate object exactly as it was read.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[5], publishDate);
          // Nested optional objects are written with a null marshaller when absent, instead of
          // calling marshaller() on null.
          writer.writeObject($responseFields[6], series != null ? series.marshaller() : null);
          writer.writeString($responseFields[7], imageUrl);
          writer.writeObject($responseFields[8], video != null ? video.marshaller() : null);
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
          + "contentDurationMs=" + contentDurationMs + ", "
          + "publishDate=" + publishDate + ", "
          + "series=" + series + ", "
          + "imageUrl=" + imageUrl + ", "
          + "video=" + video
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
        // publishDate is compared with its own equals and needs no null check because the
        // constructor rejects null; series and video compare recursively through their own equals.
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && this.title.equals(that.title)
         && (this.subtitle == null ? that.subtitle == null : this.subtitle.equals(that.subtitle))
         && (this.contentDurationMs == null ? that.contentDurationMs == null : this.contentDurationMs.equals(that.contentDurationMs))
         && this.publishDate.equals(that.publishDate)
         && (this.series == null ? that.series == null : this.series.equals(that.series))
         && (this.imageUrl == null ? that.imageUrl == null : this.imageUrl.equals(that.imageUrl))
         && (this.video == null ? that.video == null : this.video.equals(that.video));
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
        h ^= (subtitle == null) ? 0 : subtitle.hashCode();
        h *= 1000003;
        h ^= (contentDurationMs == null) ? 0 : contentDurationMs.hashCode();
        h *= 1000003;
        // Nested objects contribute their own memoized hashes, so the first hashCode call here
        // also computes and caches the hashes of series and video.
        h ^= publishDate.hashCode();
        h *= 1000003;
        h ^= (series == null) ? 0 : series.hashCode();
        h *= 1000003;
        h ^= (imageUrl == null) ? 0 : imageUrl.hashCode();
        h *= 1000003;
        h ^= (video == null) ? 0 : video.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Item> {
      /**
       * Child mappers for the two nested objects, shared across all items read through this
       * mapper.
       */
      final Series.Mapper seriesFieldMapper = new Series.Mapper();

      final Video.Mapper videoFieldMapper = new Video.Mapper();

      @Override
      public Item map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int id = reader.readInt($responseFields[1]);
        final String title = reader.readString($responseFields[2]);
        final String subtitle = reader.readString($responseFields[3]);
        final Integer contentDurationMs = reader.readInt($responseFields[4]);
        // Reads the custom scalar through the same cast as the marshaller; the result goes to the
        // constructor, which throws if it is null.
        final Object publishDate = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[5]);
        // The ObjectReader delegates to seriesFieldMapper; the field is optional, so series may be
        // null here and is stored as such.
        final Series series = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<Series>() {
          @Override
          public Series read(ResponseReader reader) {
            return seriesFieldMapper.map(reader);
          }
        });
        final String imageUrl = reader.readString($responseFields[7]);
        final Video video = reader.readObject($responseFields[8], new ResponseReader.ObjectReader<Video>() {
          @Override
          public Video read(ResponseReader reader) {
            return videoFieldMapper.map(reader);
          }
        });
        return new Item(__typename, id, title, subtitle, contentDurationMs, publishDate, series, imageUrl, video);
      }
    }
  }

  /**
   * Videos section of Search1: the page of Item results, the server's total count and the Aggs
   * block with four bucket lists.
   */
  public static class Videos {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false),
      ResponseField.forObjectList("items", "items", null, false),
      ResponseField.forInt("count", "count", null, false),
      ResponseField.forObject("aggs", "aggs", null, false)
    };

    final @Nonnull String __typename;

    final @Nonnull List<Item> items;

    /**
     * Total reported by the server, independent of items.size().
     */
    final int count;

    final @Nonnull Aggs aggs;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Checks __typename, items and aggs in that order; count is not validated.
     */
    public Videos(@Nonnull String __typename, @Nonnull List<Item> items, int count, @Nonnull Aggs aggs) {
      if (__typename == null) {
        throw new NullPointerException("__typename can't be null");
      }
      this.__typename = __typename;
      if (items == null) {
        throw new NullPointerException("items can't be null");
      }
      this.items = items;
      this.count = count;
      if (aggs == null) {
        throw new NullPointerException("aggs can't be null");
      }
      this.aggs = aggs;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nonnull List<Item> items() {
      return this.items;
    }

    public int count() {
      return this.count;
    }

    public @Nonnull Aggs aggs() {
      return this.aggs;
    }

    /**
     * Writes __typename, the items list, then count, then the aggs object, matching indices 0 to
     * 3.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeList($responseFields[1], new ResponseWriter.ListWriter() {
            @Override
            public void write(ResponseWriter.ListItemWriter listItemWriter) {
              for (Item $item : items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeInt($responseFields[2], count);
          writer.writeObject($responseFields[3], aggs.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Videos{"
          + "__typename=" + __typename + ", "
          + "items=" + items + ", "
          + "count=" + count + ", "
          + "aggs=" + aggs
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Videos) {
        Videos that = (Videos) o;
        return this.__typename.equals(that.__typename)
         && this.items.equals(that.items)
         && this.count == that.count
         && this.aggs.equals(that.aggs);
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
        // items.hashCode() calls each Item's hashCode, which in turn pulls in nested series and
        // video hashes, so the first call here walks the whole videos subtree once; later calls
        // return the cached value.
        h ^= items.hashCode();
        h *= 1000003;
        h ^= count;
        h *= 1000003;
        h ^= aggs.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Videos> {
      /**
       * One Item.Mapper and one Aggs.Mapper serve every read made through this mapper.
       */
      final Item.Mapper itemFieldMapper = new Item.Mapper();

      final Aggs.Mapper aggsFieldMapper = new Aggs.Mapper();

      @Override
      public Videos map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Maps each element of items with itemFieldMapper into an Item.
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
        final int count = reader.readInt($responseFields[2]);
        final Aggs aggs = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<Aggs>() {
          @Override
          public Aggs read(ResponseReader reader) {
            return aggsFieldMapper.map(reader);
          }
        });
        return new Videos(__typename, items, count, aggs);
      }
    }
  }

  /**
   * The search object under Data: the videos, series and playlists sections plus the suggestions
   * list, all required. The first three fields carry arguments that point at the optional filter
   * variables.
   */
  public static class Search1 {
    /**
     * Each of videos, series and playlists has a one-entry argument map: key filters maps to a
     * two-entry map with kind Variable and the variable name, so its filter value is taken from
     * the Variables entry of that name. The builder sizes 1 and 2 equal the entry counts. The
     * order here is videos, series, playlists, while the variables are declared as videoFilters,
     * playlistFilters, seriesFilters; matching is by name, not by position.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false),
      ResponseField.forObject("videos", "videos", new UnmodifiableMapBuilder<String, Object>(1)
        .put("filters", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "videoFilters")
        .build())
      .build(), false),
      ResponseField.forObject("series", "series", new UnmodifiableMapBuilder<String, Object>(1)
        .put("filters", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "seriesFilters")
        .build())
      .build(), false),
      ResponseField.forObject("playlists", "playlists", new UnmodifiableMapBuilder<String, Object>(1)
        .put("filters", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "playlistFilters")
        .build())
      .build(), false),
      ResponseField.forObjectList("suggestions", "suggestions", null, false)
    };

    final @Nonnull String __typename;

    /**
     * Required; a null videos makes the constructor throw.
     */
    final @Nonnull Videos videos;

    final @Nonnull Series1 series;

    final @Nonnull Playlists playlists;

    final @Nonnull List<Suggestion> suggestions;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Checks all five arguments in order; the first null one is named in the NullPointerException.
     */
    public Search1(@Nonnull String __typename, @Nonnull Videos videos, @Nonnull Series1 series, @Nonnull Playlists playlists, @Nonnull List<Suggestion> suggestions) {
      if (__typename == null) {
        throw new NullPointerException("__typename can't be null");
      }
      this.__typename = __typename;
      if (videos == null) {
        throw new NullPointerException("videos can't be null");
      }
      this.videos = videos;
      if (series == null) {
        throw new NullPointerException("series can't be null");
      }
      this.series = series;
      if (playlists == null) {
        throw new NullPointerException("playlists can't be null");
      }
      this.playlists = playlists;
      if (suggestions == null) {
        throw new NullPointerException("suggestions can't be null");
      }
      this.suggestions = suggestions;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nonnull Videos videos() {
      return this.videos;
    }

    public @Nonnull Series1 series() {
      return this.series;
    }

    public @Nonnull Playlists playlists() {
      return this.playlists;
    }

    public @Nonnull List<Suggestion> suggestions() {
      return this.suggestions;
    }

    /**
     * Writes the three sections as nested objects through their own marshallers, then the
     * suggestions list, in $responseFields order.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], videos.marshaller());
          writer.writeObject($responseFields[2], series.marshaller());
          writer.writeObject($responseFields[3], playlists.marshaller());
          writer.writeList($responseFields[4], new ResponseWriter.ListWriter() {
            @Override
            public void write(ResponseWriter.ListItemWriter listItemWriter) {
              for (Suggestion $item : suggestions) {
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
        $toString = "Search1{"
          + "__typename=" + __typename + ", "
          + "videos=" + videos + ", "
          + "series=" + series + ", "
          + "playlists=" + playlists + ", "
          + "suggestions=" + suggestions
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Search1) {
        Search1 that = (Search1) o;
        // Deep comparison: each section's equals compares its own fields and lists in turn.
        return this.__typename.equals(that.__typename)
         && this.videos.equals(that.videos)
         && this.series.equals(that.series)
         && this.playlists.equals(that.playlists)
         && this.suggestions.equals(that.suggestions);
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
        h ^= videos.hashCode();
        h *= 1000003;
        h ^= series.hashCode();
        h *= 1000003;
        h ^= playlists.hashCode();
        h *= 1000003;
        h ^= suggestions.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Search1> {
      /**
       * One child mapper per section plus one for suggestions, all created with this mapper.
       */
      final Videos.Mapper videosFieldMapper = new Videos.Mapper();

      final Series1.Mapper series1FieldMapper = new Series1.Mapper();

      final Playlists.Mapper playlistsFieldMapper = new Playlists.Mapper();

      final Suggestion.Mapper suggestionFieldMapper = new Suggestion.Mapper();

      @Override
      public Search1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Sections are read in the order of $responseFields: videos, series, playlists, then
        // suggestions.
        final Videos videos = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Videos>() {
          @Override
          public Videos read(ResponseReader reader) {
            return videosFieldMapper.map(reader);
          }
        });
        final Series1 series = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Series1>() {
          @Override
          public Series1 read(ResponseReader reader) {
            return series1FieldMapper.map(reader);
          }
        });
        final Playlists playlists = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<Playlists>() {
          @Override
          public Playlists read(ResponseReader reader) {
            return playlistsFieldMapper.map(reader);
          }
        });
        // Each suggestion element is read as an object and mapped by suggestionFieldMapper.
        final List<Suggestion> suggestions = reader.readList($responseFields[4], new ResponseReader.ListReader<Suggestion>() {
          @Override
          public Suggestion read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Suggestion>() {
              @Override
              public Suggestion read(ResponseReader reader) {
                return suggestionFieldMapper.map(reader);
              }
            });
          }
        });
        return new Search1(__typename, videos, series, playlists, suggestions);
      }
    }
  }

  /**
   * Root of a parsed response, holding the single search object; responseFieldMapper() supplies
   * the Mapper that builds it.
   */
  public static class Data implements Operation.Data {
    /**
     * The one root field, search, whose filters argument points at the required filters variable
     * in the same way the nested fields of Search1 point at the optional ones.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("search", "search", new UnmodifiableMapBuilder<String, Object>(1)
        .put("filters", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "filters")
        .build())
      .build(), false)
    };

    final @Nonnull Search1 search;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Rejects a null search, so search() on a constructed Data never returns null.
     */
    public Data(@Nonnull Search1 search) {
      if (search == null) {
        throw new NullPointerException("search can't be null");
      }
      this.search = search;
    }

    public @Nonnull Search1 search() {
      return this.search;
    }

    /**
     * Writes the whole tree back out: the search object's marshaller in turn calls each nested
     * marshaller.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], search.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Renders the full tree, since each nested toString is included; the first call builds and
        // caches every nested string along the way.
        $toString = "Data{"
          + "search=" + search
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
        // Equality is decided entirely by the search subtree.
        return this.search.equals(that.search);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= search.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Entry point for parsing; each instance owns a Search1.Mapper, which owns the rest of the
     * mapper tree.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Search1.Mapper search1FieldMapper = new Search1.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Reads the root search object and hands it to search1FieldMapper; the constructor below
        // throws if the result is null.
        final Search1 search = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Search1>() {
          @Override
          public Search1 read(ResponseReader reader) {
            return search1FieldMapper.map(reader);
          }
        });
        return new Data(search);
      }
    }
  }
}
