/*
 * Listens to the accelerometer while the screen is in the foreground. On the first reading whose
 * magnitude exceeds twice Earth's gravity, it finishes with RESULT_OK and one random content entry
 * in the result extra. The listener is added in onResume and removed in onPause, so readings
 * arrive only while the screen is visible.
 */
package com.zx.lunchuanzhaopinpingtai2016051100001.library.more;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;

import com.zx.lunchuanzhaopinpingtai2016051100001.R;
import com.zx.lunchuanzhaopinpingtai2016051100001.library.home.modules.HomeModuleFragment;

import java.util.List;
import java.util.Random;

/**
 * Waits for a shake, then returns a random entry of the app's content in the "result" extra.
 */
public class MoreShakeActivity extends Activity implements SensorEventListener {
    /**
     * Set in onCreate; onResume and onPause depend on it already being assigned.
     */
    private SensorManager sensorManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.more_shake);
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    protected void onPause() {
        sensorManager.unregisterListener(this);
        super.onPause();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // The values are the acceleration along x, y and z in m/s². The threshold is about 19.6:
        // (0.5, 0.5, 9.8) gives a magnitude of about 9.83 and is ignored, while (18, 6, 9.8) gives
        // about 21.4 and ends the screen.
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        // At rest the phone feels gravity alone; a shake takes it well above that
        if (Math.sqrt(x * x + y * y + z * z) > 2 * SensorManager.GRAVITY_EARTH) {
            List<String> content = HomeModuleFragment.contentEntries(getResources());
            Intent data = new Intent();
            // nextInt(size) returns an index from 0 to size − 1, so each entry is equally likely
            // to come back.
            data.putExtra("result", content.get(new Random().nextInt(content.size())));
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
