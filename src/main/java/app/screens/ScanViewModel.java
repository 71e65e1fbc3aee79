/*
 * Holds the scan screen's sensor and feedback state for the life of the view model. The
 * constructor creates the sensor listener and three state flows, each exposed read-only. It also
 * picks up a vibrator and a tone generator, then launches two coroutines in the view model scope.
 * tare clears the zero point, and onCleared unregisters the listener and releases the audio and
 * vibration handles.
 */
package app.screens;

import android.app.Application;
import android.content.Context;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Build;
import android.os.Vibrator;
import android.os.VibratorManager;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * ViewModel for managing sensor data and state.
 */
public final class ScanViewModel extends AndroidViewModel {

    public final SensorListener sensorListener;
    public final boolean hasSensor;
    public float currentValue;
    public boolean active;
    public final float threshold;
    public float lastAngle;
    public final MutableStateFlow angleFlow;
    public final StateFlow angleState;
    public final MutableStateFlow stateFlow;
    public final StateFlow stateHolder;
    public final MutableStateFlow flagFlow;
    public final StateFlow flagState;
    public final Vibrator vibrator;
    public ToneGenerator toneGenerator;
    /**
     * The field strength that counts as no deviation; NaN until the next reading sets it.
     */
    public float zeroPoint = Float.NaN;

    public ScanViewModel(final Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        this.sensorListener = new SensorListener(application);
        // hasSensor is false when the listener found no sensor; it is fixed at construction.
        this.hasSensor = sensorListener.sensor != null;
        this.threshold = 0.15f;
        this.lastAngle = -1.0f;
        // Each MutableStateFlow is paired with an asStateFlow view, so outside code can read but
        // not set the values.
        this.angleFlow = StateFlowKt.MutableStateFlow(0.0f);
        this.angleState = FlowKt.asStateFlow(angleFlow);
        this.stateFlow = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
        this.stateHolder = FlowKt.asStateFlow(stateFlow);
        this.flagFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.flagState = FlowKt.asStateFlow(flagFlow);
        // On API level S (31) and later, the vibrator comes from VibratorManager's default; on
        // older levels it comes from the plain vibrator service. In both cases, a service of an
        // unexpected type leaves vibrator null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            final Object system =
                    application.getSystemService(Context.VIBRATOR_MANAGER_SERVICE);
            final VibratorManager manager = (system instanceof VibratorManager) ? (VibratorManager) system : null;
            vibrator = manager != null ? manager.getDefaultVibrator() : null;
        } else {
            final Object system =
                    application.getSystemService(Context.VIBRATOR_SERVICE);
            vibrator = (system instanceof Vibrator) ? (Vibrator) system : null;
        }
        this.toneGenerator = null;
        try {
            // Volume 80 of 100. If construction throws, toneGenerator stays null, so users must
            // check for null.
            this.toneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC, 80);
        } catch (Exception ignored) {
        }

        // Both jobs get this view model and are launched last, after every field is assigned. They
        // run in the view model scope, which is cancelled when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SensorJob(this, null));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FeedbackJob(this, null));
    }

    /**
     * Sets the zero point (tare): the next reading becomes it.
     */
    public final void tare() {
        // NaN marks "not yet set", so any later check must use Float.isNaN rather than ==.
        zeroPoint = Float.NaN;
    }

    @Override
    public final void onCleared() {
        // Unregistering first stops further sensor callbacks into a view model that is being torn
        // down.
        sensorListener.sensorManager.unregisterListener(sensorListener);
        if (toneGenerator != null) {
            toneGenerator.release();
        }
        // Nulling the field after release means any later null check skips the released generator.
        this.toneGenerator = null;
        if (vibrator != null) {
            vibrator.cancel();
        }
        this.active = false;
    }
}
