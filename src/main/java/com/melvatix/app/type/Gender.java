/*
 * Three gender values in lower case, so name() returns "male", "female" or "none".
 */
package com.melvatix.app.type;

public enum Gender {
  male,

  female,

  none
}
