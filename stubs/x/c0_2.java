// Stand-in for a value consumer base (obfuscated x.c0_2).
package x;

public class c0_2 {
}
