package flow;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The value and listeners of a MutableFlow, without the means to set it.
 */
public final class ReadOnlyFlow {

    public final List<Function1> listeners;
    private final MutableFlow flow;

    public ReadOnlyFlow(final MutableFlow flow) {
        this.flow = flow;
        this.listeners = flow.listeners;
    }

    public Object getValue() {
        return flow.getValue();
    }
}
