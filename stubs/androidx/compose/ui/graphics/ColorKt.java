// Stand-in for the UI library's colour packing.
package androidx.compose.ui.graphics;

import androidx.compose.ui.graphics.colorspace.ColorSpace;

import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

// x, y, z: signed 16-bit fixed point (1 = 32767) in bits 63..16; alpha: 10 bits; space id: low 6.
public final class ColorKt {

    /**
     * The library packs half floats, or 8-bit channels for sRGB, instead of clamped 16-bit fixed
     * point.
     */
    public static long Color(float x, float y, float z, float alpha, ColorSpace space) {
        return fixed(x) << 48 | fixed(y) << 32 | fixed(z) << 16
                | (long) MathKt.roundToInt(RangesKt.coerceIn(alpha, 0f, 1f) * 1023) << 6 | space.id;
    }

    // Channel i of a packed colour: 0..2 the components, 3 alpha.
    public static float component(long colour, int i) {
        return i == 3 ? (colour >>> 6 & 1023) / 1023f : (short) (colour >>> 48 - 16 * i) / 32767f;
    }

    private static long fixed(float v) {
        return MathKt.roundToInt(RangesKt.coerceIn(v, -1f, 1f) * 32767) & 0xffffL;
    }
}
