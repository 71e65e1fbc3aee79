// Stand-in for the UI runtime's composition: keeps the last value read.
package androidx.compose.runtime;

public class CompositionImpl {

    public Object lastRead;

    /**
     * Only stores the value; the runtime's composition records the read against the current scope.
     */
    public void recordReadOf(Object value) {
        lastRead = value;
    }
}
