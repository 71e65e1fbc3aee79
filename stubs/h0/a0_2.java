// Stand-in for the snapshot observer's read record (obfuscated h0.a0_2).
package h0;

import app.dispatch.o_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class a0_2 {

    public Object b;
    public int d;
    public o_2 c;
    public final Scopes f = new Scopes();
    // Value -> the scope keys that read it.
    public final HashMap<Object, List<Object>> e = new HashMap<>();

    // A value already read under this counts is not recorded again.
    public void d(Object value, int version, Object key, o_2 counts) {
        if (counts.b(value, version) == -1) {
            e.computeIfAbsent(value, v -> new ArrayList<>()).add(key);
        }
    }

    public static final class Scopes extends HashMap<Object, o_2> {

        public void l(Object key, o_2 counts) {
            put(key, counts);
        }
    }
}
