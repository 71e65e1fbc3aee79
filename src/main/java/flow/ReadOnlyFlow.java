package flow;

import functions.Func1;

import java.util.List;

/**
 * The value and listeners of a MutableFlow, without the means to set it.
 */
public final class ReadOnlyFlow {

    public final List<Func1> listeners;
    private final MutableFlow flow;

    public ReadOnlyFlow(final MutableFlow flow) {
        this.flow = flow;
        this.listeners = flow.listeners;
    }

    public Object getValue() {
        return flow.getValue();
    }
}
