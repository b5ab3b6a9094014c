/*
 * Lists ten notification kinds in lower camel case, so name() returns each one exactly as it is
 * spelled here.
 */
package com.melvatix.app.type;

public enum NotificationType {
  follow,

  unfollow,

  playlistLove,

  playlistUnlove,

  commentCreate,

  playlistCreate,

  playlistPostCreate,

  postCreate,

  postLove,

  custom
}
