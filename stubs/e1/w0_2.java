// Stand-in for an effect result bound to its owner (obfuscated e1.w0_2).
package e1;

public final class w0_2 {

    public final t1_2 a;

    public w0_2(t1_2 a) {
        this.a = a;
    }
}
