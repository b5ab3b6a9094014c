/*
 * Sort keys for user queries, written by constant name in UserFilters.
 */
package com.melvatix.app.type;

public enum UserOrder {
  DISPLAY_NAME,

  PEOPLE_DEFAULT,
}
