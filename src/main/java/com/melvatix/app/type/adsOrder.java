/*
 * Single-constant enum, so values() returns exactly one element, INDEX.
 */
package com.melvatix.app.type;

public enum adsOrder {
  INDEX,
}
