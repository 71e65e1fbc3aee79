// Stand-in for a layer's property scope, source of a copy (obfuscated p0.i0_2).
package p0;

public class i0_2 {

    public float t, u, v, w, x, y, z, A, B, C;
    public long D, G, H;
    public h0_2 E;
    public boolean F;
    public int I;
}
