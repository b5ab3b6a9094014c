/*
 * Immutable ScreenConstants implementation holding four layout measurements fixed at construction;
 * ScreenConstants.create builds it from resources. equals, hashCode and toString all cover the
 * same four fields in the same order.
 */
package com.melvatix.app.fragment.intro;

final class AutoValue_BaseLoginRegisterFragment_ScreenConstants extends BaseLoginRegisterFragment.ScreenConstants {

  private final int spacingAboveLogo;

  private final int spacingBelowLogo;

  private final int spacingBelowText;

  private final int headerHeight;

  /**
   * Argument order must match the positional calls in ScreenConstants.create: spacing above the
   * logo, spacing below the logo, spacing below the text, then header height.
   */
  AutoValue_BaseLoginRegisterFragment_ScreenConstants(
      int spacingAboveLogo,
      int spacingBelowLogo,
      int spacingBelowText,
      int headerHeight) {
    this.spacingAboveLogo = spacingAboveLogo;
    this.spacingBelowLogo = spacingBelowLogo;
    this.spacingBelowText = spacingBelowText;
    this.headerHeight = headerHeight;
  }

  @Override
  public int spacingAboveLogo() {
    return spacingAboveLogo;
  }

  @Override
  public int spacingBelowLogo() {
    return spacingBelowLogo;
  }

  @Override
  public int spacingBelowText() {
    return spacingBelowText;
  }

  @Override
  public int headerHeight() {
    return headerHeight;
  }

  @Override
  public String toString() {
    return "ScreenConstants{"
        + "spacingAboveLogo=" + spacingAboveLogo + ", "
        + "spacingBelowLogo=" + spacingBelowLogo + ", "
        + "spacingBelowText=" + spacingBelowText + ", "
        + "headerHeight=" + headerHeight
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Comparison goes through the abstract accessors, so any ScreenConstants with the same four
    // values is equal to this one.
    if (o instanceof BaseLoginRegisterFragment.ScreenConstants) {
      BaseLoginRegisterFragment.ScreenConstants that = (BaseLoginRegisterFragment.ScreenConstants) o;
      return ((this.spacingAboveLogo == that.spacingAboveLogo()))
           && ((this.spacingBelowLogo == that.spacingBelowLogo()))
           && ((this.spacingBelowText == that.spacingBelowText()))
           && ((this.headerHeight == that.headerHeight()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starting from 1, each field is folded in by multiplying by 1000003 and then XORing, with
    // overflow wrapping. Swapping two field values usually changes the hash, because each field is
    // multiplied a different number of times.
    int h = 1;
    h *= 1000003;
    h ^= this.spacingAboveLogo;
    h *= 1000003;
    h ^= this.spacingBelowLogo;
    h *= 1000003;
    h ^= this.spacingBelowText;
    h *= 1000003;
    h ^= this.headerHeight;
    return h;
  }

}
