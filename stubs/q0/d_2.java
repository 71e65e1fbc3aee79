// Stand-in for the colour space; linear sRGB is the hub (obfuscated q0.d_2).
package q0;

public abstract class d_2 {

    public final int id;

    d_2(int id) {
        this.id = id;
    }

    public abstract float[] toLinear(float[] v);

    public float[] fromLinear(float[] v) {
        throw new UnsupportedOperationException();
    }
}
