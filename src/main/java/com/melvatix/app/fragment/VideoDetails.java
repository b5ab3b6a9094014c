/*
 * Holds one Post as selected by a GraphQL fragment and converts it to and from Apollo's
 * ResponseReader and ResponseWriter form. Mapper reads each field by its index in $responseFields
 * and hands the nested objects to the Category, Video, Series and Editor mappers. It then passes
 * every value to the constructor, which rejects nulls in the required reference fields.
 * marshaller() walks the same indexes in the same order to write the object back, and nested
 * objects write themselves through their own marshallers. Each class pairs its field array with a
 * null-checking constructor, accessors, equals, and cached toString and hashCode, all built over
 * its final fields.
 */
package com.melvatix.app.fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.melvatix.app.type.CustomType;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Field order is shared by three places: $responseFields, Mapper.map and marshal. Inserting or
 * reordering an entry in one of them without the others shifts every later index, and each read or
 * write then hits the wrong descriptor.
 */
public class VideoDetails implements GraphqlFragment {
  /**
   * GraphQL text of the fragment. Each top-level selection lines up with one entry of
   * $responseFields, 23 in all, counting __typename and the four object fields. Each nested block
   * lines up with the array of the matching nested class.
   */
  public static final String FRAGMENT_DEFINITION = "fragment VideoDetails on Post {\n"
      + "  __typename\n"
      + "  id\n"
      + "  url\n"
      + "  title\n"
      + "  subtitle\n"
      + "  content\n"
      + "  contentDurationMs\n"
      + "  imageUrl\n"
      + "  globalRating\n"
      + "  isBookmarked\n"
      + "  userRating\n"
      + "  publishDate\n"
      + "  mobilePhoto1\n"
      + "  mobilePhoto2\n"
      + "  mobilePhoto3\n"
      + "  ratedByRating\n"
      + "  isHot\n"
      + "  adTargetUrl\n"
      + "  trackingPixel\n"
      + "  category {\n"
      + "    __typename\n"
      + "    name\n"
      + "  }\n"
      + "  video {\n"
      + "    __typename\n"
      + "    videoId\n"
      + "  }\n"
      + "  series {\n"
      + "    __typename\n"
      + "    id\n"
      + "  }\n"
      + "  editors {\n"
      + "    __typename\n"
      + "    id\n"
      + "    displayName\n"
      + "    photoUrl\n"
      + "    followersCount\n"
      + "  }\n"
      + "}";

  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false),
    ResponseField.forInt("id", "id", null, false),
    ResponseField.forString("url", "url", null, false),
    ResponseField.forString("title", "title", null, false),
    ResponseField.forString("subtitle", "subtitle", null, true),
    ResponseField.forString("content", "content", null, true),
    ResponseField.forInt("contentDurationMs", "contentDurationMs", null, true),
    ResponseField.forString("imageUrl", "imageUrl", null, true),
    ResponseField.forDouble("globalRating", "globalRating", null, true),
    ResponseField.forBoolean("isBookmarked", "isBookmarked", null, true),
    ResponseField.forInt("userRating", "userRating", null, true),
    ResponseField.forCustomType("publishDate", "publishDate", null, false, CustomType.DATETIME),
    ResponseField.forString("mobilePhoto1", "mobilePhoto1", null, true),
    ResponseField.forString("mobilePhoto2", "mobilePhoto2", null, true),
    ResponseField.forString("mobilePhoto3", "mobilePhoto3", null, true),
    ResponseField.forInt("ratedByRating", "ratedByRating", null, true),
    ResponseField.forBoolean("isHot", "isHot", null, false),
    ResponseField.forString("adTargetUrl", "adTargetUrl", null, true),
    ResponseField.forString("trackingPixel", "trackingPixel", null, true),
    ResponseField.forObject("category", "category", null, false),
    ResponseField.forObject("video", "video", null, true),
    ResponseField.forObject("series", "series", null, true),
    ResponseField.forObjectList("editors", "editors", null, true)
  };

  /**
   * Type names this fragment applies to. The single entry, "Post", matches the fragment's type
   * condition.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(
      "Post"
  ));

  @Nonnull
  final String __typename;

  /**
   * A primitive, because the descriptor at index 1 is not optional, so the field has no null state
   * to carry.
   */
  final int id;

  @Nonnull
  final String url;

  @Nonnull
  final String title;

  @Nullable
  final String subtitle;

  @Nullable
  final String content;

  /**
   * Optional numbers use boxed types so that a value missing from the response can stay null
   * instead of turning into 0.
   */
  @Nullable
  final Integer contentDurationMs;

  @Nullable
  final String imageUrl;

  @Nullable
  final Double globalRating;

  @Nullable
  final Boolean isBookmarked;

  @Nullable
  final Integer userRating;

  /**
   * Value of the DATETIME custom type, typed as Object here. Its equality and hashing therefore
   * depend on the runtime class the reader produced for it.
   */
  @Nonnull
  final Object publishDate;

  @Nullable
  final String mobilePhoto1;

  @Nullable
  final String mobilePhoto2;

  @Nullable
  final String mobilePhoto3;

  @Nullable
  final Integer ratedByRating;

  /**
   * Primitive, unlike isBookmarked, because index 16 is not optional. No null state exists for
   * this flag.
   */
  final boolean isHot;

  @Nullable
  final String adTargetUrl;

  @Nullable
  final String trackingPixel;

  /**
   * The only required nested object. A Post without a category cannot be built.
   */
  @Nonnull
  final Category category;

  @Nullable
  final Video video;

  @Nullable
  final Series series;

  /**
   * Stored as the exact reference passed to the constructor. Null means no editors value came in,
   * and marshal writes that back as a null list, not an empty one.
   */
  @Nullable
  final List<Editor> editors;

  /**
   * Text built on the first call to toString and reused after that. Two threads racing may each
   * build it, but both produce the same string because the fields are final.
   */
  private volatile String $toString;

  /**
   * Read only after $hashCodeMemoized is seen as true. It is written before that flag, and both
   * are volatile, so a reader that sees the flag also sees this value.
   */
  private volatile int $hashCode;

  private volatile boolean $hashCodeMemoized;

  public VideoDetails(@Nonnull String __typename, int id, @Nonnull String url,
      @Nonnull String title, @Nullable String subtitle, @Nullable String content,
      @Nullable Integer contentDurationMs, @Nullable String imageUrl, @Nullable Double globalRating,
      @Nullable Boolean isBookmarked, @Nullable Integer userRating, @Nonnull Object publishDate,
      @Nullable String mobilePhoto1, @Nullable String mobilePhoto2, @Nullable String mobilePhoto3,
      @Nullable Integer ratedByRating, boolean isHot, @Nullable String adTargetUrl,
      @Nullable String trackingPixel, @Nonnull Category category, @Nullable Video video,
      @Nullable Series series, @Nullable List<Editor> editors) {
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
    this.contentDurationMs = contentDurationMs;
    this.imageUrl = imageUrl;
    this.globalRating = globalRating;
    this.isBookmarked = isBookmarked;
    this.userRating = userRating;
    // publishDate is checked even though it is typed Object, because the descriptor at index 11 is
    // not optional.
    if (publishDate == null) {
      throw new NullPointerException("publishDate can't be null");
    }
    this.publishDate = publishDate;
    this.mobilePhoto1 = mobilePhoto1;
    this.mobilePhoto2 = mobilePhoto2;
    this.mobilePhoto3 = mobilePhoto3;
    this.ratedByRating = ratedByRating;
    this.isHot = isHot;
    this.adTargetUrl = adTargetUrl;
    this.trackingPixel = trackingPixel;
    if (category == null) {
      throw new NullPointerException("category can't be null");
    }
    this.category = category;
    this.video = video;
    this.series = series;
    this.editors = editors;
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
  public Integer contentDurationMs() {
    return this.contentDurationMs;
  }

  @Nullable
  public String imageUrl() {
    return this.imageUrl;
  }

  @Nullable
  public Double globalRating() {
    return this.globalRating;
  }

  @Nullable
  public Boolean isBookmarked() {
    return this.isBookmarked;
  }

  @Nullable
  public Integer userRating() {
    return this.userRating;
  }

  @Nonnull
  public Object publishDate() {
    return this.publishDate;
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

  @Nullable
  public Integer ratedByRating() {
    return this.ratedByRating;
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

  @Nonnull
  public Category category() {
    return this.category;
  }

  @Nullable
  public Video video() {
    return this.video;
  }

  @Nullable
  public Series series() {
    return this.series;
  }

  /**
   * Returns the stored list itself, so a caller sees the same list object that was given to the
   * constructor.
   */
  @Nullable
  public List<Editor> editors() {
    return this.editors;
  }

  /**
   * Returns a new marshaller on each call. It captures this instance and writes nothing until
   * marshal is called with a ResponseWriter.
   */
  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        // Writes by index in $responseFields order, with each write method matching its
        // descriptor's type. For example, index 6 is an int descriptor, so contentDurationMs goes
        // through writeInt, and null is passed through when it is absent.
        writer.writeString($responseFields[0], __typename);
        writer.writeInt($responseFields[1], id);
        writer.writeString($responseFields[2], url);
        writer.writeString($responseFields[3], title);
        writer.writeString($responseFields[4], subtitle);
        writer.writeString($responseFields[5], content);
        writer.writeInt($responseFields[6], contentDurationMs);
        writer.writeString($responseFields[7], imageUrl);
        writer.writeDouble($responseFields[8], globalRating);
        writer.writeBoolean($responseFields[9], isBookmarked);
        writer.writeInt($responseFields[10], userRating);
        // The cast is needed because writeCustom takes the CustomTypeField that forCustomType
        // built at index 11.
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[11], publishDate);
        writer.writeString($responseFields[12], mobilePhoto1);
        writer.writeString($responseFields[13], mobilePhoto2);
        writer.writeString($responseFields[14], mobilePhoto3);
        writer.writeInt($responseFields[15], ratedByRating);
        writer.writeBoolean($responseFields[16], isHot);
        writer.writeString($responseFields[17], adTargetUrl);
        writer.writeString($responseFields[18], trackingPixel);
        // category is required, so its marshaller is called without a null check. The three
        // optional object fields below pass null to the writer instead.
        writer.writeObject($responseFields[19], category.marshaller());
        writer.writeObject($responseFields[20], video != null ? video.marshaller() : null);
        writer.writeObject($responseFields[21], series != null ? series.marshaller() : null);
        // A non-null editors becomes a ListWriter that writes each Editor in list order through
        // that Editor's own marshaller. A null list is handed to writeList as null.
        writer.writeList($responseFields[22], editors != null ? new ResponseWriter.ListWriter() {
          @Override
          public void write(ResponseWriter.ListItemWriter listItemWriter) {
            for (Editor $item : editors) {
              listItemWriter.writeObject($item.marshaller());
            }
          }
        } : null);
      }
    };
  }

  /**
   * Built once, and includes the toString of category, video, series and each editor. Null fields
   * print as "null".
   */
  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "VideoDetails{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "url=" + url + ", "
        + "title=" + title + ", "
        + "subtitle=" + subtitle + ", "
        + "content=" + content + ", "
        + "contentDurationMs=" + contentDurationMs + ", "
        + "imageUrl=" + imageUrl + ", "
        + "globalRating=" + globalRating + ", "
        + "isBookmarked=" + isBookmarked + ", "
        + "userRating=" + userRating + ", "
        + "publishDate=" + publishDate + ", "
        + "mobilePhoto1=" + mobilePhoto1 + ", "
        + "mobilePhoto2=" + mobilePhoto2 + ", "
        + "mobilePhoto3=" + mobilePhoto3 + ", "
        + "ratedByRating=" + ratedByRating + ", "
        + "isHot=" + isHot + ", "
        + "adTargetUrl=" + adTargetUrl + ", "
        + "trackingPixel=" + trackingPixel + ", "
        + "category=" + category + ", "
        + "video=" + video + ", "
        + "series=" + series + ", "
        + "editors=" + editors
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Required fields are compared directly. Each nullable field counts as equal when both sides
    // are null or when equals holds. The cache fields take no part, so a cached and an uncached
    // instance still compare equal.
    if (o instanceof VideoDetails) {
      VideoDetails that = (VideoDetails) o;
      return this.__typename.equals(that.__typename)
       && this.id == that.id
       && this.url.equals(that.url)
       && this.title.equals(that.title)
       && ((this.subtitle == null) ? (that.subtitle == null) : this.subtitle.equals(that.subtitle))
       && ((this.content == null) ? (that.content == null) : this.content.equals(that.content))
       && ((this.contentDurationMs == null) ? (that.contentDurationMs == null) : this.contentDurationMs.equals(that.contentDurationMs))
       && ((this.imageUrl == null) ? (that.imageUrl == null) : this.imageUrl.equals(that.imageUrl))
       && ((this.globalRating == null) ? (that.globalRating == null) : this.globalRating.equals(that.globalRating))
       && ((this.isBookmarked == null) ? (that.isBookmarked == null) : this.isBookmarked.equals(that.isBookmarked))
       && ((this.userRating == null) ? (that.userRating == null) : this.userRating.equals(that.userRating))
       && this.publishDate.equals(that.publishDate)
       && ((this.mobilePhoto1 == null) ? (that.mobilePhoto1 == null) : this.mobilePhoto1.equals(that.mobilePhoto1))
       && ((this.mobilePhoto2 == null) ? (that.mobilePhoto2 == null) : this.mobilePhoto2.equals(that.mobilePhoto2))
       && ((this.mobilePhoto3 == null) ? (that.mobilePhoto3 == null) : this.mobilePhoto3.equals(that.mobilePhoto3))
       && ((this.ratedByRating == null) ? (that.ratedByRating == null) : this.ratedByRating.equals(that.ratedByRating))
       && this.isHot == that.isHot
       && ((this.adTargetUrl == null) ? (that.adTargetUrl == null) : this.adTargetUrl.equals(that.adTargetUrl))
       && ((this.trackingPixel == null) ? (that.trackingPixel == null) : this.trackingPixel.equals(that.trackingPixel))
       && this.category.equals(that.category)
       && ((this.video == null) ? (that.video == null) : this.video.equals(that.video))
       && ((this.series == null) ? (that.series == null) : this.series.equals(that.series))
       && ((this.editors == null) ? (that.editors == null) : this.editors.equals(that.editors));
    }
    return false;
  }

  /**
   * Starts at 1; for each field in equals order it multiplies by 1000003 and then XORs in the
   * field's hash, using 0 for null. Int overflow simply wraps. Because the same fields feed both
   * methods, equal objects always hash alike.
   */
  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      // id is an int, so it is XORed in as it is, without a hashCode call.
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
      h ^= (contentDurationMs == null) ? 0 : contentDurationMs.hashCode();
      h *= 1000003;
      h ^= (imageUrl == null) ? 0 : imageUrl.hashCode();
      h *= 1000003;
      h ^= (globalRating == null) ? 0 : globalRating.hashCode();
      h *= 1000003;
      h ^= (isBookmarked == null) ? 0 : isBookmarked.hashCode();
      h *= 1000003;
      h ^= (userRating == null) ? 0 : userRating.hashCode();
      h *= 1000003;
      h ^= publishDate.hashCode();
      h *= 1000003;
      h ^= (mobilePhoto1 == null) ? 0 : mobilePhoto1.hashCode();
      h *= 1000003;
      h ^= (mobilePhoto2 == null) ? 0 : mobilePhoto2.hashCode();
      h *= 1000003;
      h ^= (mobilePhoto3 == null) ? 0 : mobilePhoto3.hashCode();
      h *= 1000003;
      h ^= (ratedByRating == null) ? 0 : ratedByRating.hashCode();
      h *= 1000003;
      // Boxing the primitive gives the standard Boolean hash: 1231 for true and 1237 for false.
      h ^= Boolean.valueOf(isHot).hashCode();
      h *= 1000003;
      h ^= (adTargetUrl == null) ? 0 : adTargetUrl.hashCode();
      h *= 1000003;
      h ^= (trackingPixel == null) ? 0 : trackingPixel.hashCode();
      h *= 1000003;
      h ^= category.hashCode();
      h *= 1000003;
      h ^= (video == null) ? 0 : video.hashCode();
      h *= 1000003;
      h ^= (series == null) ? 0 : series.hashCode();
      h *= 1000003;
      h ^= (editors == null) ? 0 : editors.hashCode();
      // The value is stored before the flag is set, so a thread seeing the flag true never reads
      // an unset hash.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * One entry of the editors list, with five fields, of which only photoUrl is optional. It
   * follows the same read, write, compare and hash pattern as the outer class.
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
     * Rejects a null __typename or displayName. photoUrl may be null, and id and followersCount
     * are primitives.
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

    /**
     * Writes the five fields at indexes 0 to 4 of Editor's own array. The outer marshal calls this
     * once per list item.
     */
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
        // photoUrl is the only field compared null-safely, since it is the only reference that may
        // be null.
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
      // For hashes t and d of __typename and displayName, the value is (((((1000003 ^ t) * 1000003
      // ^ id) * 1000003 ^ d) * 1000003 ^ p) * 1000003) ^ followersCount. Here p is photoUrl's
      // hash, or 0 when photoUrl is null, and the arithmetic is int.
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
     * Reads the five fields in index order and builds the Editor. id and followersCount land in
     * int locals, so both must be present in each list item. A null __typename or displayName
     * makes the constructor throw.
     */
    public static final class Mapper implements ResponseFieldMapper<Editor> {
      @Override
      public Editor map(ResponseReader reader) {
        String __typename = reader.readString($responseFields[0]);
        int id = reader.readInt($responseFields[1]);
        String displayName = reader.readString($responseFields[2]);
        String photoUrl = reader.readString($responseFields[3]);
        int followersCount = reader.readInt($responseFields[4]);
        return new Editor(__typename, id, displayName, photoUrl, followersCount);
      }
    }
  }

  /**
   * The series a Post belongs to, reduced to __typename and an int id. Both are required, and both
   * decide equality.
   */
  public static class Series {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false),
      ResponseField.forInt("id", "id", null, false)
    };

    @Nonnull
    final String __typename;

    final int id;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Only __typename needs a null check, because id is a primitive.
     */
    public Series(@Nonnull String __typename, int id) {
      if (__typename == null) {
        throw new NullPointerException("__typename can't be null");
      }
      this.__typename = __typename;
      this.id = id;
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    public int id() {
      return this.id;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Series{"
          + "__typename=" + __typename + ", "
          + "id=" + id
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
         && this.id == that.id;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // For __typename hash t and id 7, h is ((1000003 ^ t) * 1000003) ^ 7, computed in wrapping
      // int arithmetic.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads index 0 and then index 1 of Series' own array. The outer Mapper calls it only through
     * readObject for index 21.
     */
    public static final class Mapper implements ResponseFieldMapper<Series> {
      @Override
      public Series map(ResponseReader reader) {
        String __typename = reader.readString($responseFields[0]);
        int id = reader.readInt($responseFields[1]);
        return new Series(__typename, id);
      }
    }
  }

  /**
   * The Post's video, carrying only a videoId string. Both fields are required, so a null videoId
   * coming from the reader makes the constructor throw.
   */
  public static class Video {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false),
      ResponseField.forString("videoId", "videoId", null, false)
    };

    @Nonnull
    final String __typename;

    @Nonnull
    final String videoId;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Null checks run in declaration order, so a Video missing both values reports __typename
     * first.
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

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nonnull
    public String videoId() {
      return this.videoId;
    }

    /**
     * Writes __typename and then videoId, in the same order Video.Mapper reads them.
     */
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
      // Same scheme as Series, but the second step XORs videoId.hashCode() instead of an int.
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

    /**
     * Builds a Video from indexes 0 and 1 of Video's own array.
     */
    public static final class Mapper implements ResponseFieldMapper<Video> {
      @Override
      public Video map(ResponseReader reader) {
        String __typename = reader.readString($responseFields[0]);
        String videoId = reader.readString($responseFields[1]);
        return new Video(__typename, videoId);
      }
    }
  }

  /**
   * The Post's category, carrying only its name. Unlike Video and Series, the outer class requires
   * it, so it is never null on a VideoDetails.
   */
  public static class Category {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false),
      ResponseField.forString("name", "name", null, false)
    };

    @Nonnull
    final String __typename;

    @Nonnull
    final String name;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Both name and __typename must be non-null, matching the false optional flags in the array
     * above.
     */
    public Category(@Nonnull String __typename, @Nonnull String name) {
      if (__typename == null) {
        throw new NullPointerException("__typename can't be null");
      }
      this.__typename = __typename;
      if (name == null) {
        throw new NullPointerException("name can't be null");
      }
      this.name = name;
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nonnull
    public String name() {
      return this.name;
    }

    /**
     * Called by the outer marshal without a null check, because the outer constructor never stores
     * a null category.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], name);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Category{"
          + "__typename=" + __typename + ", "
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
         && this.name.equals(that.name);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // For hashes t and n of __typename and name, the value is ((1000003 ^ t) * 1000003) ^ n.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Builds a Category from indexes 0 and 1 of Category's own array. The outer Mapper uses one
     * shared instance of it.
     */
    public static final class Mapper implements ResponseFieldMapper<Category> {
      @Override
      public Category map(ResponseReader reader) {
        String __typename = reader.readString($responseFields[0]);
        String name = reader.readString($responseFields[1]);
        return new Category(__typename, name);
      }
    }
  }

  /**
   * Holds no state apart from the four nested mappers. Each is created once per Mapper and reused
   * for every nested object and every list item it reads.
   */
  public static final class Mapper implements ResponseFieldMapper<VideoDetails> {
    final Category.Mapper categoryFieldMapper = new Category.Mapper();

    final Video.Mapper videoFieldMapper = new Video.Mapper();

    final Series.Mapper seriesFieldMapper = new Series.Mapper();

    final Editor.Mapper editorFieldMapper = new Editor.Mapper();

    @Override
    public VideoDetails map(ResponseReader reader) {
      // Reads indexes 0 to 22 in order, pairing each read method with its descriptor type. The
      // boxed locals keep a missing optional number or flag as null.
      final String __typename = reader.readString($responseFields[0]);
      // id and isHot are read into primitive locals, so those fields must be present; the
      // constructor's null checks never see them.
      final int id = reader.readInt($responseFields[1]);
      final String url = reader.readString($responseFields[2]);
      final String title = reader.readString($responseFields[3]);
      final String subtitle = reader.readString($responseFields[4]);
      final String content = reader.readString($responseFields[5]);
      final Integer contentDurationMs = reader.readInt($responseFields[6]);
      final String imageUrl = reader.readString($responseFields[7]);
      final Double globalRating = reader.readDouble($responseFields[8]);
      final Boolean isBookmarked = reader.readBoolean($responseFields[9]);
      final Integer userRating = reader.readInt($responseFields[10]);
      // The custom-type read hands back an Object for index 11. A null result there is rejected by
      // the constructor's publishDate check.
      final Object publishDate = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[11]);
      final String mobilePhoto1 = reader.readString($responseFields[12]);
      final String mobilePhoto2 = reader.readString($responseFields[13]);
      final String mobilePhoto3 = reader.readString($responseFields[14]);
      final Integer ratedByRating = reader.readInt($responseFields[15]);
      final boolean isHot = reader.readBoolean($responseFields[16]);
      final String adTargetUrl = reader.readString($responseFields[17]);
      final String trackingPixel = reader.readString($responseFields[18]);
      // category is decoded through categoryFieldMapper. If the reader returns null here, the
      // constructor throws "category can't be null".
      final Category category = reader.readObject($responseFields[19], new ResponseReader.ObjectReader<Category>() {
        @Override
        public Category read(ResponseReader reader) {
          return categoryFieldMapper.map(reader);
        }
      });
      // video and series are optional, so whatever the reader returns for indexes 20 and 21, null
      // included, goes straight to the constructor.
      final Video video = reader.readObject($responseFields[20], new ResponseReader.ObjectReader<Video>() {
        @Override
        public Video read(ResponseReader reader) {
          return videoFieldMapper.map(reader);
        }
      });
      final Series series = reader.readObject($responseFields[21], new ResponseReader.ObjectReader<Series>() {
        @Override
        public Series read(ResponseReader reader) {
          return seriesFieldMapper.map(reader);
        }
      });
      // Each list item is read as an object through editorFieldMapper, so the list holds Editor
      // instances in the order the reader yields them.
      final List<Editor> editors = reader.readList($responseFields[22], new ResponseReader.ListReader<Editor>() {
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
      // The argument order must match the constructor's parameter list, which follows the index
      // order above. Swapping two parameters of the same type, such as two Strings, would compile
      // but store the values in the wrong fields.
      return new VideoDetails(__typename, id, url, title, subtitle, content, contentDurationMs, imageUrl, globalRating, isBookmarked, userRating, publishDate, mobilePhoto1, mobilePhoto2, mobilePhoto3, ratedByRating, isHot, adTargetUrl, trackingPixel, category, video, series, editors);
    }
  }
}
