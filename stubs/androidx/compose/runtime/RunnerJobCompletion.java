// Stand-in for a lambda class; id 6 only: the end of the recomposer's runner job.
package androidx.compose.runtime;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RunnerJobCompletion implements Function1 {

    private final Recomposer recomposer;
    private final Throwable cause;

    /**
     * The id argument is dropped.
     */
    public RunnerJobCompletion(Recomposer recomposer, int id, Throwable cause) {
        this.recomposer = recomposer;
        this.cause = cause;
    }

    // The recomposer keeps its own cause, not the job's.
    @Override
    public Object invoke(Object jobCause) {
        synchronized (recomposer.stateLock) {
            recomposer.closeCause = cause;
            recomposer.state.setValue(Recomposer.State.ShutDown);
        }
        return Unit.INSTANCE;
    }
}
