/*
 * Robolectric tests of the two More-page features that return a value: scan and shake. Each test
 * starts the screen for a result from MainActivity and drives that screen until it finishes.
 * answer then feeds the screen's result back to MainActivity and returns the text of the message
 * screen that follows. The shake test installs an accelerometer in the shadow sensor manager
 * before the shake screen registers for it.
 */
package com.zx.lunchuanzhaopinpingtai2016051100001;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.zxing.CaptureActivity;
import com.zx.lunchuanzhaopinpingtai2016051100001.library.home.modules.HomeModuleFragment;
import com.zx.lunchuanzhaopinpingtai2016051100001.library.more.MoreMessageShowActivity;
import com.zx.lunchuanzhaopinpingtai2016051100001.library.more.MoreShakeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import static com.zx.lunchuanzhaopinpingtai2016051100001.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Scan and shake from the More page, each ending on the message screen. */
@RunWith(RobolectricTestRunner.class)
public class ScanShakeTest {

    /** Hands the result of the screen that the More page started back to it, and opens the message screen. */
    private static String answer(MainActivity more, ShadowActivity.IntentForResult request, Activity screen) {
        // Clears the original request first, so next returns the message screen's intent and not
        // the request.
        shadowOf(more).clearNextStartedActivities();
        // The finished screen's result code and intent are taken from its shadow and delivered to
        // the More page by hand, matched to the original request.
        shadowOf(more).receiveResult(request.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        MoreMessageShowActivity message = open(MoreMessageShowActivity.class, next(more));
        return ((TextView) message.findViewById(R.id.message_text)).getText().toString();
    }

    @Test
    public void scannedTextShowsOnTheMessageScreen() {
        MainActivity more = launch();
        more.findViewById(R.id.more_scan_relativelayout).performClick();
        ShadowActivity.IntentForResult request = shadowOf(more).getNextStartedActivityForResult();

        CaptureActivity scanner = open(CaptureActivity.class, request.intent);
        // The scanner's content view holds a form whose first child is a text field and whose
        // second is a button; the test depends on that order.
        ViewGroup form = (ViewGroup) ((ViewGroup) scanner.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) form.getChildAt(0)).setText("http://example.com/job/42");
        // Tapping the button finishes the scanner with the typed text as its result.
        form.getChildAt(1).performClick();

        assertEquals("http://example.com/job/42", answer(more, request, scanner));
    }

    @Test
    public void shakeReturnsAContentEntryAndAWeakMovementNothing() {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        ShadowSensorManager shadowSensors = shadowOf(sensors);
        // The sensor must exist before launch, because MoreShakeActivity registers for the default
        // accelerometer in onResume, which setup runs.
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowSensors.addSensor(accelerometer);
        MainActivity more = launch();
        more.findViewById(R.id.more_shake_relativelayout).performClick();
        ShadowActivity.IntentForResult request = shadowOf(more).getNextStartedActivityForResult();
        MoreShakeActivity shake = open(MoreShakeActivity.class, request.intent);

        // Magnitude is about 9.83, under the 2g threshold of about 19.6, so the screen stays open.
        shadowSensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{0.5f, 0.5f, 9.8f}).build());
        assertFalse(shake.isFinishing());

        // Magnitude is about 21.4, above the threshold, so the screen finishes with a result.
        shadowSensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{18f, 6f, 9.8f}).build());
        assertTrue(shake.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(shake).getResultCode());
        String shown = answer(more, request, shake);
        // The pick is random, so the test only checks that it is one of the content entries.
        assertTrue(HomeModuleFragment.contentEntries(shake.getResources()).contains(shown));
    }
}
