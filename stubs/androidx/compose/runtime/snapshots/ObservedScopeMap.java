// Stand-in for the snapshot state observer's record of which scope read which value.
package androidx.compose.runtime.snapshots;

import androidx.collection.MutableObjectIntMap;
import androidx.collection.MutableScatterMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ObservedScopeMap {

    public Object currentScope;
    public int currentToken;
    public MutableObjectIntMap currentScopeReads;
    public final MutableScatterMap scopeToValues = new MutableScatterMap();
    // Value -> the scopes that read it.
    public final HashMap<Object, List<Object>> valueToScopes = new HashMap<>();

    // A value already read under these reads is not recorded again.
    public void recordRead(Object value, int token, Object scope, MutableObjectIntMap reads) {
        // Derived states get no dependency tracking here, unlike the runtime's map.
        if (reads.put(value, token, -1) == -1) {
            valueToScopes.computeIfAbsent(value, v -> new ArrayList<>()).add(scope);
        }
    }
}
