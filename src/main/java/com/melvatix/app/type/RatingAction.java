package com.melvatix.app.type;

/**
 * Rating possible actions.
 */
public enum RatingAction {
  /**
   * Chooses whether RatingInput applies a rating or removes one.
   */
  RATE, 
  UNRATE
}
