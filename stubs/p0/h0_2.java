// Stand-in for a layer's shape (obfuscated p0.h0_2).
package p0;

public class h0_2 {
}
