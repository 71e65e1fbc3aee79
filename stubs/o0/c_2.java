// Stand-in for a packed offset (obfuscated o0.c_2).
package o0;

public final class c_2 {

    public static int e;
    public final long a;

    public c_2(long a) {
        this.a = a;
    }

    public static boolean e(long a, long b) {
        return a == b;
    }
}
