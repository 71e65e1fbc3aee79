// Stand-in for the collection library's mutable set (obfuscated app.dispatch.q_2).
package app.dispatch;

import kotlin.collections.CollectionsKt;

public final class q_2 extends java.util.LinkedHashSet<Object> {

    public q_2(int capacity) {
        super(capacity);
    }

    @Override
    public String toString() {
        return CollectionsKt.joinToString(this, ", ", "[", "]", -1, "...", new MultiplexLambda(0, this));
    }
}
