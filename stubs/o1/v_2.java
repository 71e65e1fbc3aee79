// Stand-in for a font result (obfuscated o1.v_2).
package o1;

public final class v_2 {

    public final Object g;

    public v_2(Object g) {
        this.g = g;
    }
}
