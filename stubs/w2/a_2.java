// Stand-in for the standard library's abstract collection (obfuscated w2.a_2).
package w2;

import app.dispatch.MultiplexLambda;

import java.util.StringJoiner;

public class a_2 extends java.util.ArrayList<Object> {

    @Override
    public String toString() {
        return join(this, new MultiplexLambda(23, this), "[", "]");
    }

    public static String join(Iterable<?> items, MultiplexLambda format, String open, String close) {
        final StringJoiner joiner = new StringJoiner(", ", open, close);
        items.forEach(e -> joiner.add((String) format.invoke(e)));
        return joiner.toString();
    }
}
