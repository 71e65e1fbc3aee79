/*
 * Wraps a drawing function together with a key and a tracked flag, and forwards each call to it.
 * The two-argument call needs a Function2 and the three-argument call a Function3; a call with the
 * other argument count fails at the cast. Neither key nor tracked is used by the calls here.
 */
package composables;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * UI runtime stand-in (not the real UI framework): a drawing lambda under its key, called with two
 * or three arguments as the lambda takes them.
 */
public final class ComposableBlock implements Function2, Function3 {

    public final int key;
    public final Object lambda;
    public final boolean tracked;

    public ComposableBlock(final int key, final Object lambda, final boolean tracked) {
        this.key = key;
        this.lambda = lambda;
        this.tracked = tracked;
    }

    @Override
    public Object invoke(final Object a, final Object b) {
        return ((Function2) lambda).invoke(a, b);
    }

    @Override
    public Object invoke(final Object a, final Object b, final Object c) {
        return ((Function3) lambda).invoke(a, b, c);
    }
}
