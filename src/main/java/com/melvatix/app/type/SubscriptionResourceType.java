/*
 * Kinds of resource a SubscriptionInput targets, written by constant name.
 */
package com.melvatix.app.type;

public enum SubscriptionResourceType {
  CATEGORY,

  TAG,

  POST,
}
