/*
 * Subscribe or unsubscribe choice that SubscriptionInput writes by constant name.
 */
package com.melvatix.app.type;

public enum SubscriptionAction {
  SUBSCRIBE,

  UNSUBSCRIBE,
}
