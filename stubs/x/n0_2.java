// Stand-in for an effect scope (obfuscated x.n0_2).
package x;

public final class n0_2 {
}
