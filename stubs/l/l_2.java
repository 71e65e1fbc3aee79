// Stand-in for a lambda class; id 6 only: the recomposer's job end (obfuscated l.l_2).
package l;

import kotlin.jvm.functions.Function1;

import x.e2_2;

public final class l_2 implements Function1 {

    private final e2_2 recomposer;
    private final Throwable cause;

    public l_2(e2_2 recomposer, int id, Throwable cause) {
        this.recomposer = recomposer;
        this.cause = cause;
    }

    // The recomposer keeps its own cause, not the job's.
    @Override
    public Object invoke(Object jobCause) {
        synchronized (recomposer.b) {
            recomposer.d = cause;
            recomposer.r.j(x.y1_2.ShutDown);
        }
        return kotlin.Unit.INSTANCE;
    }
}
