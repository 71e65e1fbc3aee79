// Stand-in for a UI owner (obfuscated e1.t1_2).
package e1;

public class t1_2 {
}
