package com.melvatix.app.type;

/**
 * Rating possible resources.
 */
public enum RatingResourceType {
  /**
   * Selects which kind of resource RatingInput.resourceId refers to.
   */
  POST, 
  PLAYLIST
}
