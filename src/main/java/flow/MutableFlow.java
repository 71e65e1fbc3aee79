package flow;

import app.dispatch.SharedLocks;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * A value that tells its listeners each time it changes.
 */
public final class MutableFlow {

    /**
     * Called with each new value. A listener may add or remove listeners while it is called.
     */
    public final List<Function1> listeners = new CopyOnWriteArrayList<>();
    private Object value;

    public MutableFlow(final Object value) {
        this.value = value;
    }

    public Object getValue() {
        synchronized (SharedLocks.LOCK) {
            return value;
        }
    }

    public void setValue(final Object value) {
        synchronized (SharedLocks.LOCK) {
            // An equal value is no change and wakes nobody.
            if (Intrinsics.areEqual(this.value, value)) {
                return;
            }
            this.value = value;
        }
        for (final Function1 listener : listeners) {
            listener.invoke(value);
        }
    }
}
