// Stand-in for a font resolver, through the given function (obfuscated o1.f_2).
package o1;

import kotlin.jvm.functions.Function1;

public class f_2 {

    private final Function1 resolve;

    public f_2(Function1 resolve) {
        this.resolve = resolve;
    }

    public Object a(t_2 request) {
        return new v_2(resolve.invoke(request));
    }
}
