/*
 * Maps values linearly from one float range onto another, with optional clamping to the target
 * range. The builder sets both ranges and a fallback value. The constructor and every setter call
 * recalculate, which derives the scale factor, a flag for a zero-width source range, and the
 * mapped ends of the source range. map applies the formula, and mapRestricted clamps the result
 * whether the target range ascends or descends.
 */
package com.melvatix.app.utils;

public class ValueInterpolator {

    public enum Edge {
        MIN, MAX
    }

    private float rangeMapFromMin, rangeMapFromMax;
    private float rangeMapToMin, rangeMapToMax;
    /**
     * Any builder value is overwritten by recalculate, which derives the factor from the two
     * ranges.
     */
    private float scaleFactor;
    private float defaultValue;
    /**
     * True when the source range has zero width; map then returns defaultValue, so the infinite or
     * NaN scale factor is never used.
     */
    private boolean returnDefault;

    private float minMapped;
    private float maxMapped;

    public static Builder with() {
        return new Builder();
    }

    private ValueInterpolator(Builder builder) {
        this.rangeMapFromMin = builder.fromMin;
        this.rangeMapFromMax = builder.fromMax;
        this.rangeMapToMin = builder.toMin;
        this.rangeMapToMax = builder.toMax;
        this.scaleFactor = builder.scaleFactor;
        this.defaultValue = builder.defaultValue;
        recalculate();
    }

    public void setRangeMapFromMin(float rangeMapFromMin) {
        this.rangeMapFromMin = rangeMapFromMin;
        recalculate();
    }

    public void setRangeMapFromMax(float rangeMapFromMax) {
        this.rangeMapFromMax = rangeMapFromMax;
        recalculate();
    }

    public void setRangeMapToMin(float rangeMapToMin) {
        this.rangeMapToMin = rangeMapToMin;
        recalculate();
    }

    public void setRangeMapToMax(float rangeMapToMax) {
        this.rangeMapToMax = rangeMapToMax;
        recalculate();
    }

    public void setDefaultValue(float defaultValue) {
        this.defaultValue = defaultValue;
        recalculate();
    }

    private synchronized void recalculate() {
        float rangeMapFromDistance = rangeMapFromMax - rangeMapFromMin;
        float rangeMapToDistance = rangeMapToMax - rangeMapToMin;

        // Builder fields start at 0, so an interpolator built without fromMin and fromMax always
        // returns defaultValue.
        this.returnDefault = 0.0f == rangeMapFromDistance;
        this.scaleFactor = rangeMapToDistance / rangeMapFromDistance;
        // The mapped ends are cached here for map(Edge), so returnDefault and scaleFactor must be
        // set first; with returnDefault set, both ends are defaultValue.
        this.minMapped = map(rangeMapFromMin);
        this.maxMapped = map(rangeMapFromMax);
    }

    public float getRangeMapToMax() {
        return rangeMapToMax;
    }

    public float getRangeMapToMin() {
        return rangeMapToMin;
    }

    public synchronized float map(Edge edge) {
        switch (edge) {
            case MIN:
                return minMapped;
            case MAX:
                return maxMapped;
            default:
                throw new IllegalArgumentException();
        }
    }

    public synchronized float map(float value) {
        float mapped;
        if (returnDefault) {
            mapped = defaultValue;
        } else {
            // E.g. mapping 0..100 onto 10..20 gives scaleFactor 0.1, so map(50) = 50 * 0.1 + 10 =
            // 15. Values outside the source range extrapolate, so map(150) = 25.
            mapped = (value - rangeMapFromMin) * scaleFactor + rangeMapToMin;
        }
        return mapped;
    }

    public synchronized float mapRestricted(float value) {
        float mapped = map(value);
        // A target range given high to low, e.g. toMin 1 and toMax 0, is clamped with the bounds
        // swapped, so results stay between 0 and 1.
        if (rangeMapToMax < rangeMapToMin) {
            if (mapped > rangeMapToMin) {
                mapped = rangeMapToMin;
            } else if (mapped < rangeMapToMax) {
                mapped = rangeMapToMax;
            }
        } else {
            if (mapped < rangeMapToMin) {
                mapped = rangeMapToMin;
            } else if (mapped > rangeMapToMax) {
                mapped = rangeMapToMax;
            }
        }
        return mapped;
    }

    public static final class Builder {
        private float fromMin;
        private float fromMax;
        private float toMin;
        private float toMax;
        private float scaleFactor;
        private float defaultValue;

        private Builder() {
        }

        public Builder fromMin(float val) {
            fromMin = val;
            return this;
        }

        public Builder fromMax(float val) {
            fromMax = val;
            return this;
        }

        public Builder toMin(float val) {
            toMin = val;
            return this;
        }

        public Builder toMax(float val) {
            toMax = val;
            return this;
        }

        public Builder scaleFactor(float val) {
            scaleFactor = val;
            return this;
        }

        public Builder defaultValue(float val) {
            defaultValue = val;
            return this;
        }

        public ValueInterpolator build() {
            return new ValueInterpolator(this);
        }
    }
}
