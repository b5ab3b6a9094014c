/*
 * Stores a width and a height and implements the AspectRatio accessors, the string form, equality
 * and hashing over those two ints.
 */
package com.melvatix.app.utils;

/**
 * Immutable width and height pair, compared field by field in equals and hashCode.
 */
final class AutoValue_AspectRatio extends AspectRatio {

    private final int width;
    private final int height;

    AutoValue_AspectRatio(
            int width,
            int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public int width() {
        return width;
    }

    @Override
    public int height() {
        return height;
    }

    @Override
    public String toString() {
        return "AspectRatio{"
                + "width=" + width + ", "
                + "height=" + height
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any AspectRatio qualifies, not only this class, and it is compared through its
        // accessors.
        if (o instanceof AspectRatio) {
            AspectRatio that = (AspectRatio) o;
            return (this.width == that.width())
                    && (this.height == that.height());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // For width 16: 1*1000003 = 1000003, and XOR 16 gives 1000019 because that bit was clear.
        // The next multiply overflows int and wraps before height is XORed in.
        int h = 1;
        h *= 1000003;
        h ^= width;
        h *= 1000003;
        h ^= height;
        return h;
    }

}
