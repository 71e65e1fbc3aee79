/*
 * Coroutine body that attaches a reading handler to the sensor listener and turns each field
 * strength into the view model's state. Each reading becomes a relative deviation from the zero
 * point. That deviation sets currentValue, the found flag and the needle angle. On the step into a
 * find it also puts a new entry at the head of the finds list.
 */
package app.screens;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Turns the sensor's readings into the view model's deviation, needle angle, found flag and finds.
 */
public final class SensorJob extends Lambda implements Function2 {

    public final ScanViewModel viewModel;
    public final Object continuation;

    public SensorJob(final ScanViewModel viewModel, final Object continuation) {
        super(2);
        this.viewModel = viewModel;
        this.continuation = continuation;
    }

    @Override
    public Object invoke(final Object scope, final Object continuation) {
        // Only registers the handler and returns at once; readings then arrive through the
        // listener, not through this coroutine.
        viewModel.sensorListener.listeners.add(this::onReading);
        return Unit.INSTANCE;
    }

    private Object onReading(final Object reading) {
        final ScanViewModel viewModel = this.viewModel;
        final float field = (Float) reading;
        // The first reading, and the first after each tare, is the zero point.
        if (Float.isNaN(viewModel.zeroPoint)) {
            viewModel.zeroPoint = field;
        }
        // Relative change from the zero point: with a zero point of 50 µT and a reading of 60 µT
        // the value is 10 / 50 = 0.2, a 20 % deviation.
        final float value = Math.abs(field - viewModel.zeroPoint) / viewModel.zeroPoint;
        viewModel.currentValue = value;
        final boolean found = value >= viewModel.threshold;
        // A find is recorded only while the flag is still false, so a run of readings above the
        // threshold adds one entry, not one per reading.
        if (found && !(Boolean) viewModel.flagFlow.getValue()) {
            // The list is copied and set anew, so the state gets a new value rather than a list
            // changed in place.
            final List finds = new ArrayList((List) viewModel.stateFlow.getValue());
            finds.add(0, String.format(Locale.GERMAN, "Fund: %.1f %% Abweichung", value * 100f));
            viewModel.stateFlow.setValue(finds);
        }
        // The flag goes first: FeedbackJob follows the angle and reads the flag of the same reading.
        viewModel.flagFlow.setValue(found);
        // Deviations of 100 % and more pin the needle at 180 degrees; 0.2 gives 36.
        viewModel.angleFlow.setValue(Math.min(value, 1f) * 180f);
        return Unit.INSTANCE;
    }
}
