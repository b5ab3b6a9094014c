/*
 * Maps a value linearly from one range onto another, computing the slope once so that each map
 * call is one multiply and one add.
 */
package com.mivirex.toolkit.utils;

/**
 * <p>Interpolation utility class used to calculate value on new range.</p>
 */
public class ValueInterpolator {

  private float rangeMapFromMin;
  private float rangeMapToMin;
  private float scaleFactor;

  public ValueInterpolator( float[] rangeFromSpecification, float[] rangeToSpecification ) {

    this( rangeFromSpecification[0], rangeFromSpecification[1], rangeToSpecification[0], rangeToSpecification[1] );
  }

  public ValueInterpolator( float rangeMapFromMin, float rangeMapFromMax, float rangeMapToMin,
      float rangeMapToMax ) {

    this.rangeMapFromMin = rangeMapFromMin; // Xmin
    this.rangeMapToMin = rangeMapToMin; // Ymin
    // For example, mapping [0,10] to [100,200] gives scale 10, so map(5) returns 150 and map(12)
    // returns 220, because results are not clamped.
    scaleFactor = (rangeMapToMax - rangeMapToMin) / (rangeMapFromMax - rangeMapFromMin); // (Ymax - Ymin) / (Xmax - Xmin)
  }

  public float map( float sourceValue ) {

    return rangeMapToMin + ((sourceValue - rangeMapFromMin) * scaleFactor);
  }
}
