// Stand-in for the UI library's colour space; linear sRGB is the hub.
package androidx.compose.ui.graphics.colorspace;

public abstract class ColorSpace {

    public final int id;

    ColorSpace(int id) {
        this.id = id;
    }

    public abstract float[] toLinear(float[] v);

    public float[] fromLinear(float[] v) {
        throw new UnsupportedOperationException();
    }
}
