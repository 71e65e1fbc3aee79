// Stand-in for the object-to-int map (obfuscated app.dispatch.o_2).
package app.dispatch;

public final class o_2 extends java.util.HashMap<Object, Integer> {

    // Puts value under key; returns the previous value, -1 when there was none.
    public int b(Object key, int value) {
        final Integer previous = put(key, value);
        return previous == null ? -1 : previous;
    }
}
