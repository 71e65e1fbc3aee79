/*
 * Wraps a calculation that runs on every getValue with no caching, so each read costs a full call.
 */
package runtime;

import kotlin.jvm.functions.Function0;

/**
 * UI runtime stand-in (not the real UI framework): a state computed from the states it reads.
 */
public final class DerivedValue {

    public final Function0 calculation;

    public DerivedValue(final Function0 calculation) {
        this.calculation = calculation;
    }

    public Object getValue() {
        // Computed on each read, so it always follows what the calculation reads.
        return calculation.invoke();
    }
}
