/*
 * Stand-in for BrightcoveCaptionFormat of the Brightcove Player SDK for Android
 * (com.brightcove.player), which is not served: the MIME type and language of one caption track.
 * Two formats with the same type and language are equal.
 */
package com.brightcove.player.captioning;

public class BrightcoveCaptionFormat {

    private final String type;
    private final String language;

    public BrightcoveCaptionFormat(String type, String language) {
        this.type = type;
        this.language = language;
    }

    /** The MIME type of the track, e.g. "text/vtt". */
    public String type() {
        return type;
    }

    /** The language code of the track, e.g. "en". */
    public String language() {
        return language;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof BrightcoveCaptionFormat)) {
            return false;
        }
        BrightcoveCaptionFormat that = (BrightcoveCaptionFormat) o;
        return type.equals(that.type) && language.equals(that.language);
    }

    @Override
    public int hashCode() {
        return type.hashCode() * 31 + language.hashCode();
    }

    @Override
    public String toString() {
        return "BrightcoveCaptionFormat{type=" + type + ", language=" + language + "}";
    }
}
