// Stand-in for a pointer-event handler: g keeps the event, then callback i hears of it (obfuscated t0.c_2).
package t0;

public class c_2 {

    public c0_2 last;
    public kotlin.jvm.functions.Function1 i;

    public void g(c0_2 event) {
        last = event;
    }
}
