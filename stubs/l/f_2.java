// Stand-in for a gesture state: while v is set, x hears of presses (obfuscated l.f_2).
package l;

public class f_2 {

    public boolean v;
    public Listener x;

    public interface Listener {

        void d();
    }
}
