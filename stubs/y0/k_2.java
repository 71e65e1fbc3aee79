// Stand-in for a UI tree node (obfuscated y0.k_2).
package y0;

public class k_2 {
}
