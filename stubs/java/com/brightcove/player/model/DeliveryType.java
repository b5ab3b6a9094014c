/*
 * Stand-in for DeliveryType of the Brightcove Player SDK for Android (com.brightcove.player), which
 * is not served: how a video source is delivered, as the stand-in Catalog and Video.createVideo
 * tell it from a source's container, type or file name.
 */
package com.brightcove.player.model;

public enum DeliveryType {
    MP4,
    HLS,
    DASH,
    UNKNOWN
}
