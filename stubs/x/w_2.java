// Stand-in for a value consumer: keeps the last value (obfuscated x.w_2).
package x;

public class w_2 {

    public Object a;

    public void e(Object value) {
        a = value;
    }
}
