// Stand-in for a packed offset (obfuscated o0.c_2).
package o0;

public final class c_2 {

    public static boolean e(long a, long b) {
        return a == b;
    }
}
