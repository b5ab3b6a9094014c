/*
 * Describes a width-to-height ratio whose values come from a subclass; of builds one from a
 * two-element size array and ratioInfo formats it for display.
 */
package com.melvatix.app.utils;

/**
 * 功能描述：比例
 */
public abstract class AspectRatio {
    public abstract int width();

    public abstract int height();

    /**
     * Reads size[0] as the width and size[1] as the height; an array shorter than two throws
     * ArrayIndexOutOfBoundsException.
     */
    public static AspectRatio of(int[] size) {
        return new AutoValue_AspectRatio(size[0], size[1]);
    }

    public String ratioInfo() {
        // For width 16 and height 9 this gives "16 : 9".
        return String.format("%d : %d", width(), height());
    }
}
