// Stand-in for a pointer change: position c, previous g (obfuscated y0.o_2).
package y0;

public class o_2 {

    public long c;
    public long g;
    public boolean consumed;

    public boolean a() {
        return consumed;
    }
}
