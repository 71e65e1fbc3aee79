/*
 * Runs as a coroutine body that collects the needle angle and gives a vibration and a beep for
 * finds. While the found flag is false, each angle resets the view model's active and lastAngle.
 * During a find, a signal fires whenever the angle has moved at least threshold times 180 degrees
 * since the last signal. All of this state lives on the shared view model, and SensorJob sets the
 * flag just before each angle, so the flag read here belongs to the same reading.
 */
package app.screens;

import android.media.ToneGenerator;
import android.os.Vibrator;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Signals a find by a short vibration and a beep, again each time the needle moves far enough.
 */
public final class FeedbackJob extends Lambda implements Function2 {

    public final ScanViewModel viewModel;
    public final Object continuation;

    public FeedbackJob(final ScanViewModel viewModel, final Object continuation) {
        super(2);
        this.viewModel = viewModel;
        this.continuation = continuation;
    }

    @Override
    public Object invoke(final Object scope, final Object continuation) {
        return viewModel.angleFlow.collect((angle, next) -> onAngle(angle), (Continuation) continuation);
    }

    private Object onAngle(final Object angleValue) {
        final ScanViewModel viewModel = this.viewModel;
        final float angle = (Float) angleValue;
        if (!(Boolean) viewModel.flagFlow.getValue()) {
            // Resetting lastAngle to -1 makes the first angle of the next find signal at once.
            viewModel.active = false;
            viewModel.lastAngle = -1f;
        } else if (Math.abs(angle - viewModel.lastAngle) >= viewModel.threshold * 180f) {
            // lastAngle -1 (no signal yet) is always this far from the angle of a find.
            viewModel.active = true;
            // Remembering this angle makes the next signal wait for another move of the same size;
            // with a threshold of 0.1 that is 18 degrees.
            viewModel.lastAngle = angle;
            final Vibrator vibrator = viewModel.vibrator;
            if (vibrator != null) {
                // Vibrates for 40 milliseconds; either device is skipped when the view model holds
                // null for it.
                vibrator.vibrate(40L);
            }
            final ToneGenerator toneGenerator = viewModel.toneGenerator;
            if (toneGenerator != null) {
                toneGenerator.startTone(ToneGenerator.TONE_PROP_BEEP, 80);
            }
        }
        return Unit.INSTANCE;
    }
}
