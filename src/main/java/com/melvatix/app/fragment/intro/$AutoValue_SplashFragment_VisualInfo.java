/*
 * Immutable value holding two integer heights of the splash visuals, with value-based equality,
 * hashing and a readable string; the parcelable subclass supplies the constructor call and the
 * parceling.
 */
package com.melvatix.app.fragment.intro;

abstract class $AutoValue_SplashFragment_VisualInfo extends SplashFragment.VisualInfo {

  private final int heightOfLogo;

  private final int heightOfText;

  $AutoValue_SplashFragment_VisualInfo(
      int heightOfLogo,
      int heightOfText) {
    this.heightOfLogo = heightOfLogo;
    this.heightOfText = heightOfText;
  }

  @Override
  public int heightOfLogo() {
    return heightOfLogo;
  }

  @Override
  public int heightOfText() {
    return heightOfText;
  }

  @Override
  public String toString() {
    return "VisualInfo{"
        + "heightOfLogo=" + heightOfLogo + ", "
        + "heightOfText=" + heightOfText
        + "}";
  }

  /**
   * Compares through the other object's accessors, so any VisualInfo implementation with the same
   * two heights is equal to this one, whatever its concrete class.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SplashFragment.VisualInfo) {
      SplashFragment.VisualInfo that = (SplashFragment.VisualInfo) o;
      return ((this.heightOfLogo == that.heightOfLogo()))
           && ((this.heightOfText == that.heightOfText()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiply-then-XOR per field, with int overflow wrapping silently; for example, heights 0 and
    // 0 give 1000003 * 1000003 truncated to an int.
    int h = 1;
    h *= 1000003;
    h ^= this.heightOfLogo;
    h *= 1000003;
    h ^= this.heightOfText;
    return h;
  }

}
