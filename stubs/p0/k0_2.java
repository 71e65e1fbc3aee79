// Stand-in for the transform origin companion (obfuscated p0.k0_2).
package p0;

public final class k0_2 {

    public static int b;
}
