/*
 * A fixed set of three video source constants.
 */
package com.melvatix.app.type;

public enum VideoSource {
  BRIGHTCOVE,

  YOUTUBE,

  VIMEO,
}
