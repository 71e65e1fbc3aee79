// Stand-in for the semantics properties: c sets the value (obfuscated h1.q_2).
package h1;

public final class q_2 {

    public static void c(s_2 target, Object value) {
        target.a = value;
    }
}
