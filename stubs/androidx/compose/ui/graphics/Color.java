// Stand-in for the UI library's colour.
package androidx.compose.ui.graphics;

import androidx.compose.ui.graphics.colorspace.ColorSpace;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;

/**
 * Keeps a colour as a packed long whose low six bits pick its space; convert goes through linear
 * values.
 */
public final class Color {

    public final long value;

    public Color(long value) {
        this.value = value;
    }

    public static long convert(long colour, ColorSpace space) {
        final ColorSpace from = ColorSpaces.of((int) (colour & 63));
        if (from == space) {
            return colour;
        }
        final float[] v = space.fromLinear(from.toLinear(new float[] {ColorKt.component(colour, 0), ColorKt.component(colour, 1), ColorKt.component(colour, 2)}));
        return ColorKt.Color(v[0], v[1], v[2], ColorKt.component(colour, 3), space);
    }

    public static boolean equalsImpl(long a, long b) {
        return a == b;
    }
}
