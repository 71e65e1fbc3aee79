// Stand-in for a pointer event (obfuscated t0.c0_2).
package t0;

public class c0_2 {
}
