// Stand-in for the coroutine job; cancelling completes it at once (obfuscated o3.b1_2).
package o3;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function1;

public class b1_2 implements s0_2 {

    private final List<Function1> handlers = new ArrayList<>();
    public boolean done;
    public Throwable cause;

    @Override
    public void a(CancellationException cause) {
        if (!done) {
            done = true;
            this.cause = cause;
            handlers.forEach(h -> h.invoke(cause));
            handlers.clear();
        }
    }

    public void P(boolean onCancelling, boolean invokeImmediately, Function1 handler) {
        if (!done) {
            handlers.add(handler);
        } else if (invokeImmediately) {
            handler.invoke(cause);
        }
    }
}
