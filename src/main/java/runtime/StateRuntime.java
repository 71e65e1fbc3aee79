/*
 * Helpers called by drawing code. Flags pass through unchanged. composableLambda wraps a lambda in
 * a tracked ComposableBlock without using the composer. mutableValueOf makes a state that ignores
 * equal writes. collectAsState registers the flow with the current group and then reads its value.
 */
package runtime;

import composables.ComposableBlock;

import kotlinx.coroutines.flow.StateFlow;

/**
 * UI runtime stand-in (not the real UI framework): state and lambda helpers that the drawn code
 * calls.
 */
public abstract class StateRuntime {

    /**
     * This runtime draws every group it runs and never skips one, so the flags pass unchanged.
     */
    public static int updateChangedFlags(final int flags) {
        return flags;
    }

    public static ComposableBlock composableLambda(final UiComposer composer, final int key, final Object lambda) {
        return new ComposableBlock(key, lambda, true);
    }

    public static MutableValue mutableValueOf(final Object value) {
        return new MutableValue(value, MutationPolicies.defaultPolicy);
    }

    /**
     * The flow's value; the group being drawn is drawn again when the flow changes.
     */
    public static Object collectAsState(final StateFlow flow, final UiComposer composer) {
        // Registering before reading means any change after this read reaches the group; read
        // ignores a flow the group already follows.
        composer.read(flow);
        return flow.getValue();
    }
}
