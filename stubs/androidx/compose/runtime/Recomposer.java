// Stand-in for the UI runtime's recomposer: only the members MultiplexLambda uses.
package androidx.compose.runtime;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class Recomposer {

    public final Object stateLock = new Object();
    public Job runnerJob;
    /**
     * Starts null here; the runtime's recomposer starts Inactive.
     */
    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(null);
    public Object workContinuation;
    public Throwable closeCause;

    public enum State {
        ShutDown,
        ShuttingDown
    }
}
