/*
 * Watches the accelerometer and calls the listener whenever a reading exceeds a fixed threshold
 * above gravity. startSensor registers this object with the SensorManager at UI rate, and
 * stopSensor unregisters it. The two calls must be paired to release the sensor.
 */
package com.melvatix.app.utils;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class ShakeHelper implements SensorEventListener {

    /**
     * Compared with the result of SensorUtils.getAcceleration, in m/s² beyond gravity: a total
     * magnitude of 25 gives about 15.19 and fires.
     */
    private static final float SHAKE_THRESHOLD = 15.0F;

    private Context context;
    private ShakeListener shakeListener;
    private SensorManager sensorManager;

    public ShakeHelper(Context context, ShakeListener shakeListener) {
        this.context = context;
        this.shakeListener = shakeListener;
    }

    public void startSensor() {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null) {
            Sensor sensor = sensorManager.getDefaultSensor
                    (Sensor.TYPE_ACCELEROMETER);
            if (sensor != null) {
                sensorManager.registerListener(
                        this,
                        sensor,
                        SensorManager.SENSOR_DELAY_UI);
            } else {
                // Clearing the manager when no accelerometer exists makes stopSensor a no-op.
                sensorManager = null;
            }
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event == null || event.sensor.getType() != Sensor.TYPE_ACCELEROMETER) return;
        float acceleration = SensorUtils.getAcceleration(event.values);
        // Fires on every qualifying event, so one shake can trigger the listener several times.
        if (acceleration > SHAKE_THRESHOLD) {
            shakeListener.onShakeDetected();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    public void stopSensor() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
            sensorManager = null;
        }
    }

    public interface ShakeListener {
        void onShakeDetected();
    }
}
