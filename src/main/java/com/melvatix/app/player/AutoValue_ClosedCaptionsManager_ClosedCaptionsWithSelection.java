/*
 * Immutable result holding the caption track list, whether captioning is on, and the index of the
 * selected track. The two factories in ClosedCaptionsManager pass -1 for the index when nothing is
 * selected. Only the list is null-checked; the boolean and the int need no check.
 */
package com.melvatix.app.player;

import java.util.List;

final class AutoValue_ClosedCaptionsManager_ClosedCaptionsWithSelection extends ClosedCaptionsManager.ClosedCaptionsWithSelection {

  private final List<ClosedCaptionsManager.ClosedCaptions> closedCaptions;
  private final boolean captioningEnabled;
  private final int currentlyEnabled;

  AutoValue_ClosedCaptionsManager_ClosedCaptionsWithSelection(
      List<ClosedCaptionsManager.ClosedCaptions> closedCaptions,
      boolean captioningEnabled,
      int currentlyEnabled) {
    if (closedCaptions == null) {
      throw new NullPointerException("Null closedCaptions");
    }
    // The caller's list reference is stored as given, so later changes to that list show through
    // closedCaptions(), equals and hashCode.
    this.closedCaptions = closedCaptions;
    this.captioningEnabled = captioningEnabled;
    this.currentlyEnabled = currentlyEnabled;
  }

  @Override
  public List<ClosedCaptionsManager.ClosedCaptions> closedCaptions() {
    return closedCaptions;
  }

  @Override
  public boolean captioningEnabled() {
    return captioningEnabled;
  }

  @Override
  public int currentlyEnabled() {
    return currentlyEnabled;
  }

  @Override
  public String toString() {
    return "ClosedCaptionsWithSelection{"
        + "closedCaptions=" + closedCaptions
        + ", captioningEnabled=" + captioningEnabled
        + ", currentlyEnabled=" + currentlyEnabled
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ClosedCaptionsManager.ClosedCaptionsWithSelection) {
      ClosedCaptionsManager.ClosedCaptionsWithSelection that = (ClosedCaptionsManager.ClosedCaptionsWithSelection) o;
      // List equality is element by element in order, so the same tracks in a different order are
      // not equal.
      return (this.closedCaptions.equals(that.closedCaptions()))
          && (this.captioningEnabled == that.captioningEnabled())
          && (this.currentlyEnabled == that.currentlyEnabled());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.closedCaptions.hashCode();
    h *= 1000003;
    // The 1231/1237 pair matches Boolean.hashCode, and the index below is XOR-ed in as is, so -1
    // sets every bit.
    h ^= captioningEnabled ? 1231 : 1237;
    h *= 1000003;
    h ^= this.currentlyEnabled;
    return h;
  }

}
