// Stand-in for a layout node (obfuscated l0.e_2).
package l0;

public class e_2 {

    public a_2 a;

    public void q0(a_2 part) {
        a = part;
    }
}
