/*
 * Holds one Series object from a GraphQL response and converts it both ways. The nested Mapper
 * reads the seven fields in the order of the shared $responseFields table and builds an instance.
 * marshaller() writes the same fields back through a ResponseWriter, using the same table indexes.
 * The constructor rejects a null __typename or title, while subtitle, imageUrl and isSubscribed
 * may be null. All data fields are final, so toString and hashCode compute once and cache their
 * result in volatile fields.
 */
package com.melvatix.app.fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class SeriesDetails implements GraphqlFragment {
  /**
   * Field descriptors shared by Mapper.map and marshal. Both address entries by index, 0 for
   * __typename through 6 for isSubscribed, so reordering or inserting an entry means updating both
   * methods. The last argument marks the field as optional; only subtitle, imageUrl and
   * isSubscribed are optional, matching the constructor's null checks.
   */
  static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false),
      ResponseField.forInt("id", "id", null, false),
      ResponseField.forString("title", "title", null, false),
      ResponseField.forString("subtitle", "subtitle", null, true),
      ResponseField.forString("imageUrl", "imageUrl", null, true),
      ResponseField.forInt("videosCount", "videosCount", null, false),
      ResponseField.forBoolean("isSubscribed", "isSubscribed", null, true)
  };

  /**
   * Query text of the fragment; it asks for the same seven fields, in the same order, as
   * $responseFields.
   */
  public static final String FRAGMENT_DEFINITION = "fragment SeriesDetails on Series {\n"
      + "  __typename\n"
      + "  id\n"
      + "  title\n"
      + "  subtitle\n"
      + "  imageUrl\n"
      + "  videosCount\n"
      + "  isSubscribed\n"
      + "}";

  /**
   * Series is the only type name listed for this fragment.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("Series"));

  final @Nonnull String __typename;

  final int id;

  final @Nonnull String title;

  final @Nullable String subtitle;

  final @Nullable String imageUrl;

  final int videosCount;

  final @Nullable Boolean isSubscribed;

  /**
   * Null until the first toString call. The fields never change, so two threads racing here build
   * equal strings and no lock is needed.
   */
  private volatile String $toString;

  private volatile int $hashCode;

  /**
   * Kept apart from $hashCode because a computed hash of 0 would otherwise look uncomputed. It is
   * written after $hashCode, so a thread that sees true also sees the stored value.
   */
  private volatile boolean $hashCodeMemoized;

  public SeriesDetails(@Nonnull String __typename, int id, @Nonnull String title,
      @Nullable String subtitle, @Nullable String imageUrl, int videosCount,
      @Nullable Boolean isSubscribed) {
    // A null __typename or title throws NullPointerException before anything is stored, so every
    // instance has both; the other values are kept as given.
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
    this.isSubscribed = isSubscribed;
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

  public int videosCount() {
    return this.videosCount;
  }

  public @Nullable Boolean isSubscribed() {
    return this.isSubscribed;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeInt($responseFields[1], id);
        writer.writeString($responseFields[2], title);
        writer.writeString($responseFields[3], subtitle);
        writer.writeString($responseFields[4], imageUrl);
        writer.writeInt($responseFields[5], videosCount);
        writer.writeBoolean($responseFields[6], isSubscribed);
      }
    };
  }

  @Override
  public String toString() {
    // Built once from all seven fields; a null optional field prints as "null", e.g.
    // subtitle=null.
    if ($toString == null) {
      $toString = "SeriesDetails{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "title=" + title + ", "
        + "subtitle=" + subtitle + ", "
        + "imageUrl=" + imageUrl + ", "
        + "videosCount=" + videosCount + ", "
        + "isSubscribed=" + isSubscribed
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SeriesDetails) {
      SeriesDetails that = (SeriesDetails) o;
      // Compares all seven fields. The three nullable ones count as equal when both sides are
      // null, while __typename and title need no null check because the constructor forbids null
      // there.
      return this.__typename.equals(that.__typename)
       && this.id == that.id
       && this.title.equals(that.title)
       && ((this.subtitle == null) ? (that.subtitle == null) : this.subtitle.equals(that.subtitle))
       && ((this.imageUrl == null) ? (that.imageUrl == null) : this.imageUrl.equals(that.imageUrl))
       && this.videosCount == that.videosCount
       && ((this.isSubscribed == null) ? (that.isSubscribed == null) : this.isSubscribed.equals(that.isSubscribed));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starting from h = 1, each field is folded in by multiplying by 1000003 and then XOR-ing the
    // field's hash, with null counted as 0. For example, the first step gives 1000003 XOR
    // __typename.hashCode(). Int overflow wraps, which is harmless for a hash.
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
      h ^= videosCount;
      h *= 1000003;
      h ^= (isSubscribed == null) ? 0 : isSubscribed.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Reads the fields in $responseFields order and passes them straight to the constructor. A null
   * __typename or title from the reader therefore ends in the constructor's NullPointerException.
   */
  public static final class Mapper implements ResponseFieldMapper<SeriesDetails> {
    @Override
    public SeriesDetails map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final int id = reader.readInt($responseFields[1]);
      final String title = reader.readString($responseFields[2]);
      final String subtitle = reader.readString($responseFields[3]);
      final String imageUrl = reader.readString($responseFields[4]);
      final int videosCount = reader.readInt($responseFields[5]);
      final Boolean isSubscribed = reader.readBoolean($responseFields[6]);
      return new SeriesDetails(__typename, id, title, subtitle, imageUrl, videosCount, isSubscribed);
    }
  }
}
