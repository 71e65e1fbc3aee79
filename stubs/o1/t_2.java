// Stand-in for a font request (obfuscated o1.t_2).
package o1;

public final class t_2 {

    public final Object a, b, c, d, e;

    public t_2(Object a, Object b, Object c, Object d, Object e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
