/*
 * Wraps the device's magnetometer. The constructor registers for its readings at the UI rate. Each
 * reading's three axis values are reduced to one field strength, which is handed to every
 * registered function in list order. When the device has no magnetometer nothing is registered and
 * no reading ever arrives.
 */
package app.screens;

import android.app.Application;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function1;

/**
 * Reads the device's magnetometer and hands each reading's field strength on.
 */
public final class SensorListener implements SensorEventListener {

    public final SensorManager sensorManager;
    /**
     * The default magnetic field sensor, null when the device has none.
     */
    public final Sensor sensor;
    /**
     * Called with the field strength in microtesla (a Float) of every reading, equal ones too.
     */
    public final List<Function1> listeners = new CopyOnWriteArrayList<>();

    public SensorListener(final Application application) {
        this.sensorManager = (SensorManager) application.getSystemService(Context.SENSOR_SERVICE);
        this.sensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        if (sensor != null) {
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);
        }
    }

    @Override
    public void onSensorChanged(final SensorEvent event) {
        final float x = event.values[0];
        final float y = event.values[1];
        final float z = event.values[2];
        // Length of the field vector: axis values 30, 40 and 0 give 50.
        final Float strength = (float) Math.sqrt(x * x + y * y + z * z);
        // The copy-on-write list iterates over a snapshot, so a function added during delivery
        // does not disturb the loop.
        for (final Function1 listener : listeners) {
            listener.invoke(strength);
        }
    }

    @Override
    public void onAccuracyChanged(final Sensor sensor, final int accuracy) {
    }
}
