// Stand-in for the UI library's compositing strategy.
package androidx.compose.ui.graphics;

public final class CompositingStrategy {

    public static boolean equalsImpl(int a, int b) {
        return a == b;
    }
}
