/*
 * Pairs a Video with an integer sort key in public, mutable fields.
 */
package com.melvatix.app.data.model;

public class SortVideo {
    public Video video;
    public int sort;
}
