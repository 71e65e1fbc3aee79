// Stand-in for the UI library's colour spaces: Oklab, and Srgb as a target.
package androidx.compose.ui.graphics.colorspace;

public final class ColorSpaces {

    public static final ColorSpace Srgb = new ColorSpace(0) {
        @Override
        public float[] toLinear(float[] v) {
            return transfer(v, false);
        }

        @Override
        public float[] fromLinear(float[] v) {
            return transfer(v, true);
        }
    };

    // Only conversions out of Oklab are needed.
    public static final ColorSpace Oklab = new ColorSpace(1) {
        @Override
        public float[] toLinear(float[] v) {
            // The library's Oklab converts to XYZ, not straight to linear sRGB.
            final float[] lms = mul(new float[] {1, .39633778f, .21580376f, 1, -.10556135f, -.06385417f,
                    1, -.08948418f, -1.2914855f}, v);
            for (int i = 0; i < 3; i++) {
                lms[i] *= lms[i] * lms[i];
            }
            return mul(new float[] {4.0767417f, -3.3077116f, .23096993f, -1.268438f, 2.6097574f, -.3413194f,
                    -.00419609f, -.70341861f, 1.7076147f}, lms);
        }
    };

    public static ColorSpace of(int id) {
        // Every id but 1 gives Srgb here; the library looks each id up and has more spaces.
        return id == Oklab.id ? Oklab : Srgb;
    }

    static float[] mul(float[] m, float[] v) {
        final float[] r = new float[3];
        for (int i = 0; i < 3; i++) {
            r[i] = m[3 * i] * v[0] + m[3 * i + 1] * v[1] + m[3 * i + 2] * v[2];
        }
        return r;
    }

    // The sRGB transfer function, encoding or decoding.
    static float[] transfer(float[] v, boolean encode) {
        final float[] r = new float[3];
        for (int i = 0; i < 3; i++) {
            final double c = v[i];
            r[i] = (float) (encode ? (c <= .0031308 ? 12.92 * c : 1.055 * Math.pow(c, 1 / 2.4) - .055)
                    : (c <= .04045 ? c / 12.92 : Math.pow((c + .055) / 1.055, 2.4)));
        }
        return r;
    }
}
