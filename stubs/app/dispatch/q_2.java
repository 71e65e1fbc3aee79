// Stand-in for the collection library's mutable set (obfuscated app.dispatch.q_2).
package app.dispatch;

public final class q_2 extends java.util.LinkedHashSet<Object> {

    public q_2(int capacity) {
        super(capacity);
    }

    @Override
    public String toString() {
        return w2.a_2.join(this, new MultiplexLambda(0, this), "[", "]");
    }
}
