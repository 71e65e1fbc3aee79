// Stand-in for the UI library's packed offset.
package androidx.compose.ui.geometry;

public final class Offset {

    public static boolean equalsImpl(long a, long b) {
        return a == b;
    }
}
