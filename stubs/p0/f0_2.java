// Stand-in for a layer's properties; g: a bit per change (obfuscated p0.f0_2).
package p0;

public class f0_2 {

    public int g;
    public float h, i, j, k, l, m, p, q, r, s;
    public long t, n, o;
    public h0_2 u;
    public boolean v;
    public int w;
}
