// Stand-in for the int range g..h, both inclusive (obfuscated k3.d_2).
package k3;

public final class d_2 {

    public final int g;
    public final int h;

    public d_2(int g, int h) {
        this.g = g;
        this.h = h;
    }
}
