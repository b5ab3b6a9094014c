/*
 * Declares two constants, BEFORE and AFTER, whose name() strings match their spelling.
 */
package com.melvatix.app.type;

public enum PositionMode {
  BEFORE,

  AFTER
}
