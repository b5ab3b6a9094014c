/*
 * Turns a three-axis accelerometer reading into its magnitude minus standard gravity, so a device
 * at rest reads about 0; arrays that are null or not of length three are rejected.
 */
package com.melvatix.app.utils;

import android.hardware.SensorManager;

public class SensorUtils {

    public static float getAcceleration(float[] values) {
        if (values == null || values.length != 3) throw new
                IllegalArgumentException("Incorrect sensor data.");
        float gX = values[0];
        float gY = values[1];
        float gZ = values[2];

        return (float) Math.sqrt(gX * gX + gY * gY + gZ * gZ) - SensorManager
                .GRAVITY_EARTH;
    }

}
