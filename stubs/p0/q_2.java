// Stand-in for the colour (obfuscated p0.q_2).
package p0;

import androidx.compose.ui.graphics.a_2;

import q0.d_2;
import q0.e_2;

public final class q_2 {

    public final long a;

    public q_2(long a) {
        this.a = a;
    }

    public static long a(long colour, d_2 space) {
        final d_2 from = e_2.of((int) (colour & 63));
        if (from == space) {
            return colour;
        }
        final float[] v = space.fromLinear(from.toLinear(new float[] {a_2.f(colour, 0), a_2.f(colour, 1), a_2.f(colour, 2)}));
        return a_2.a(v[0], v[1], v[2], a_2.f(colour, 3), space);
    }

    public static boolean c(long a, long b) {
        return a == b;
    }
}
