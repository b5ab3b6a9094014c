/*
 * Lists the two actions a follow request can carry; FollowingInput writes the chosen one by name.
 */
package com.melvatix.app.type;

public enum FollowAction {
  FOLLOW,

  UNFOLLOW
}
