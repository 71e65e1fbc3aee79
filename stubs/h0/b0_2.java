// Stand-in for the snapshot observer: lock f, disposed h, record i (obfuscated h0.b0_2).
package h0;

public class b0_2 {

    public final Object f = new Object();
    public boolean h;
    public a0_2 i;
}
