/*
 * Immutable value for one caption track: its language code, language name, URI and Brightcove
 * caption format. The constructor rejects a null for any of the four with a NullPointerException
 * naming that field, so equals, hashCode and toString read the fields without null checks.
 * Equality and hashing cover all four fields.
 */
package com.melvatix.app.player;

import android.net.Uri;

import com.brightcove.player.captioning.BrightcoveCaptionFormat;

final class AutoValue_ClosedCaptionsManager_ClosedCaptions extends ClosedCaptionsManager.ClosedCaptions {

  private final String languageCode;
  private final String languageName;
  private final Uri uri;
  private final BrightcoveCaptionFormat format;

  AutoValue_ClosedCaptionsManager_ClosedCaptions(
      String languageCode,
      String languageName,
      Uri uri,
      BrightcoveCaptionFormat format) {
    if (languageCode == null) {
      throw new NullPointerException("Null languageCode");
    }
    this.languageCode = languageCode;
    if (languageName == null) {
      throw new NullPointerException("Null languageName");
    }
    this.languageName = languageName;
    if (uri == null) {
      throw new NullPointerException("Null uri");
    }
    this.uri = uri;
    if (format == null) {
      throw new NullPointerException("Null format");
    }
    this.format = format;
  }

  @Override
  public String languageCode() {
    return languageCode;
  }

  @Override
  public String languageName() {
    return languageName;
  }

  @Override
  public Uri uri() {
    return uri;
  }

  @Override
  public BrightcoveCaptionFormat format() {
    return format;
  }

  @Override
  public String toString() {
    return "ClosedCaptions{"
        + "languageCode=" + languageCode
        + ", languageName=" + languageName
        + ", uri=" + uri
        + ", format=" + format
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matching on the abstract ClosedCaptions type, not this class, lets any implementation
    // compare equal; the other side is read through its accessors.
    if (o instanceof ClosedCaptionsManager.ClosedCaptions) {
      ClosedCaptionsManager.ClosedCaptions that = (ClosedCaptionsManager.ClosedCaptions) o;
      return (this.languageCode.equals(that.languageCode()))
          && (this.languageName.equals(that.languageName()))
          && (this.uri.equals(that.uri()))
          && (this.format.equals(that.format()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field's hash is folded in a fixed order by multiplying by 1000003 and then XOR-ing,
    // with int overflow wrapping silently. After the first field, h is 1000003 ^
    // languageCode.hashCode(). Because of the ordering, swapping the code and name values gives a
    // different hash.
    int h = 1;
    h *= 1000003;
    h ^= this.languageCode.hashCode();
    h *= 1000003;
    h ^= this.languageName.hashCode();
    h *= 1000003;
    h ^= this.uri.hashCode();
    h *= 1000003;
    h ^= this.format.hashCode();
    return h;
  }

}
