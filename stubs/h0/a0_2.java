// Stand-in for the snapshot observer's read record (obfuscated h0.a0_2).
package h0;

import androidx.collection.MutableObjectIntMap;
import androidx.collection.MutableScatterMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class a0_2 {

    public Object b;
    public int d;
    public MutableObjectIntMap c;
    public final MutableScatterMap f = new MutableScatterMap();
    // Value -> the scope keys that read it.
    public final HashMap<Object, List<Object>> e = new HashMap<>();

    // A value already read under this counts is not recorded again.
    public void d(Object value, int version, Object key, MutableObjectIntMap counts) {
        if (counts.put(value, version, -1) == -1) {
            e.computeIfAbsent(value, v -> new ArrayList<>()).add(key);
        }
    }
}
