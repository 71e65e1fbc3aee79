// Stand-in for a draw scope, of density a (obfuscated m0.c_2).
package m0;

public class c_2 implements v1.b_2 {

    public float a = 1f;

    @Override
    public float K() {
        return a;
    }
}
