/*
 * Starts MainActivity through Robolectric, with or without a shadow magnetometer, feeds
 * field-strength readings to the registered listeners and checks what ScanViewModel and the drawn
 * screen make of them. After every reading the main looper is idled, so flows, feedback and the UI
 * have caught up before any assertion. Helpers walk the decor view tree in pre-order to collect
 * texts, count views and measure depth, and render the tree to a PNG. Together the cases cover the
 * zero point, the angle scale, finds, beeps and vibration, tare, keeping the tree stable over many
 * updates, and teardown.
 */
package com.kopitiful.wallscanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.ToneGenerator;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.screens.ScanViewModel;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.SensorBuilder;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowToneGenerator;

/**
 * The app started as its users start it, driven by magnetometer readings. The README's start
 * command runs the start* tests, which print the screen's texts and write it to target/*.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

    /**
     * This is Robolectric's shadowed SensorManager: sensors added to it and events sent through it
     * reach the app's listener.
     */
    private final SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
    /**
     * The sensor is visible to the app only once start(true) adds it, before the activity is
     * built.
     */
    private final Sensor magnetometer = SensorBuilder.newBuilder().setType(Sensor.TYPE_MAGNETIC_FIELD).build();
    private ActivityController<MainActivity> controller;
    private ScanViewModel viewModel;
    private View screen;

    private void start(final boolean withMagnetometer) {
        if (withMagnetometer) {
            // The sensor is added before the activity exists, so it is already there when the app
            // first looks for a magnetometer.
            shadowOf(sensors).addSensor(magnetometer);
        }
        // setup() drives create, start, postCreate, resume and visible, so the window is laid out
        // and can be drawn.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // getValue() on the activity's Lazy returns the instance it holds and creates it on first
        // use.
        viewModel = (ScanViewModel) controller.get().viewModelLazy.getValue();
        screen = controller.get().getWindow().getDecorView();
        // Runs pending main-thread work so the first screen is in place before a test reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** One reading of that field strength in microtesla, then the main thread's pending work. */
    private void read(final float microtesla) {
        // Only x carries the strength and y and z are 0, so the magnitude equals the given value
        // whether the app reads x alone or the vector length.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(magnetometer, new float[] {microtesla, 0f, 0f}).setTimestamp(1L).build());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startShowsTheScanScreenWithAFind() throws Exception {
        start(true);
        // The first reading becomes the zero point: with 50 µT, 60 is 20% above, which shows as
        // 0.2 × 180 = 36° and is listed as a find.
        read(50f);
        read(60f);
        final List<String> texts = show("scan-screen");
        assertEquals(Arrays.asList("Abweichung: 36°", "Tara / Nullpunkt setzen", "Fund: 20,0 % Abweichung"), texts);
    }

    @Test
    public void startWithoutMagnetometerSaysSo() throws Exception {
        start(false);
        // With no sensor registered, the screen shows only the notice, with no angle, button or
        // finds.
        final List<String> texts = show("scan-screen-no-magnetometer");
        assertEquals(Arrays.asList("Kein Magnetometer: dieses Gerät kann kein Magnetfeld messen."), texts);
    }

    @Test
    public void readingsGiveAngleFlagAndFinds() {
        start(true);
        read(50f);
        // 57 is 14% above 50, which gives 0.14 × 180 = 25.2°, still below the 0.15 flag threshold.
        read(57f);
        assertEquals(25.2f, (Float) viewModel.angleState.getValue(), 0.01f);
        assertFalse((Boolean) viewModel.flagState.getValue());
        // 57.5 is exactly 15% above 50, which raises the flag; this reading is recorded as the
        // find, at 15%, and not the later peak.
        read(57.5f);
        assertTrue("0.15 is the threshold itself", (Boolean) viewModel.flagState.getValue());
        // 60 keeps the flag raised and belongs to the same find, so no second entry is added.
        read(60f);
        // Back at the zero point the flag drops, which ends the find.
        read(50f);
        assertFalse((Boolean) viewModel.flagState.getValue());
        // 150 is 200% above 50; 360° is capped at 180°, and the new 200% find is listed first.
        read(150f);
        assertEquals(180f, (Float) viewModel.angleState.getValue(), 0f);
        assertEquals("one find a rise, newest first", Arrays.asList("Fund: 200,0 % Abweichung", "Fund: 15,0 % Abweichung"), viewModel.stateHolder.getValue());
    }

    @Test
    public void feedbackSignalsEachNeedleMoveOfAFind() {
        start(true);
        read(50f);
        // The 20% rise raises the flag, so the phone vibrates and beeps once.
        read(60f);
        assertTrue(shadowOf(viewModel.vibrator).isVibrating());
        assertEquals(ToneGenerator.TONE_PROP_BEEP, ShadowToneGenerator.getPlayedTones().get(0).type());
        // 64 µT gives 28% and 50.4°, only 14.4° past the 36° already signalled, so there is no
        // beep.
        read(64f);
        assertEquals("moved 14.4 degrees: too little", 1, ShadowToneGenerator.getPlayedTones().size());
        // 68 µT gives 64.8°, 28.8° past the last signalled 36° although only 14.4° past 50.4°, so
        // it beeps: the comparison is against the last signalled angle.
        read(68f);
        assertEquals(2, ShadowToneGenerator.getPlayedTones().size());
        // Dropping below the threshold ends the session and resets lastAngle to -1.
        read(50f);
        assertFalse(viewModel.active);
        assertEquals(-1f, viewModel.lastAngle, 0f);
        // With the generator gone, the next find still activates; only the beep is skipped, with
        // no exception.
        viewModel.toneGenerator = null;
        read(60f);
        assertEquals("without a tone generator only the beep is left out", 2, ShadowToneGenerator.getPlayedTones().size());
        assertTrue(viewModel.active);
    }

    @Test
    public void tareButtonMakesTheNextReadingTheZeroPoint() {
        start(true);
        read(50f);
        read(60f);
        // Every view with a click listener is clicked; on this screen that reaches the tare
        // button.
        for (final View view : views(screen, new ArrayList<>())) {
            if (view.hasOnClickListeners()) {
                view.performClick();
            }
        }
        // After tare, this reading of 60 is the new zero point and gives 0°; 69 is 9/60 = 15%
        // above it, exactly at the threshold, so the flag rises.
        read(60f);
        assertEquals(0f, (Float) viewModel.angleState.getValue(), 0f);
        read(69f);
        assertTrue((Boolean) viewModel.flagState.getValue());
    }

    @Test
    public void screenFollowsTheFlowsWithoutGrowing() {
        start(true);
        read(50f);
        read(51f);
        final int depth = depth(screen);
        final int views = views(screen, new ArrayList<>()).size();
        final Object angleListeners = viewModel.angleFlow.getSubscriptionCount().getValue();
        // A hundred readings alternating between 52 and 51 µT each change the angle, so the screen
        // updates every time.
        for (int i = 0; i < 100; i++) {
            read(i % 2 == 0 ? 52f : 51f);
        }
        // 53 is 6% above 50, which gives 0.06 × 180 = 10.8°, shown rounded as 11°.
        read(53f);
        assertEquals("Abweichung: 11°", texts().get(0));
        // The depth, the view count and the subscriber counts must match those taken before the
        // loop, so updates replace content instead of nesting or adding views or collectors.
        assertEquals(depth, depth(screen));
        assertEquals(views, views(screen, new ArrayList<>()).size());
        assertEquals(angleListeners, viewModel.angleFlow.getSubscriptionCount().getValue());
        assertEquals(angleListeners, (Integer) viewModel.stateFlow.getSubscriptionCount().getValue() + 1);
    }

    @Test
    public void closingStopsReadingsAndSignals() {
        start(true);
        // Pause, stop and destroy, in Android's order; afterwards the listener must be gone from
        // the sensor manager.
        controller.pause().stop().destroy();
        assertFalse(shadowOf(sensors).hasListener(viewModel.sensorListener, magnetometer));
        // These readings would make a find and a beep if anything still listened, so an empty tone
        // list shows that nothing does.
        read(50f);
        read(80f);
        assertTrue(ShadowToneGenerator.getPlayedTones().isEmpty());
    }

    /**
     * Draws the decor view into an ARGB bitmap of its laid-out size and writes a PNG under
     * target/, which must already exist or FileOutputStream throws; the quality of 100 is ignored
     * for lossless PNG.
     */
    private List<String> show(final String name) throws Exception {
        final Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen texts: " + texts() + "; picture: target/" + name + ".png");
        return texts();
    }

    /**
     * Collects the TextViews' texts in pre-order, the order the assertions list them in.
     */
    private List<String> texts() {
        final List<String> texts = new ArrayList<>();
        for (final View view : views(screen, new ArrayList<>())) {
            if (view instanceof TextView) {
                texts.add(((TextView) view).getText().toString());
            }
        }
        return texts;
    }

    /**
     * Pre-order walk: the view itself first, then each child's subtree in child order, all added
     * to the given list, which is also returned.
     */
    private static List<View> views(final View view, final List<View> into) {
        into.add(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            views(((ViewGroup) view).getChildAt(i), into);
        }
        return into;
    }

    /**
     * Counts the levels on the longest path down from this view; a view with no children counts as
     * 1.
     */
    private static int depth(final View view) {
        int depth = 0;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            depth = Math.max(depth, depth(((ViewGroup) view).getChildAt(i)));
        }
        return depth + 1;
    }
}
