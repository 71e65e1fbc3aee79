// Stand-in for the UI library's change of a pointer.
package androidx.compose.ui.input.pointer;

/**
 * Consumed state is a plain field that is set directly; the library's change has a consume() call
 * and reports it through isConsumed.
 */
public class PointerInputChange {

    public long position;
    public long previousPosition;
    public boolean consumed;

    public boolean isConsumed() {
        return consumed;
    }
}
