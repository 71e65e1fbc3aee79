// Stand-in for the compositing strategy (obfuscated p0.d0_2).
package p0;

public final class d0_2 {

    public static boolean d(int a, int b) {
        return a == b;
    }
}
