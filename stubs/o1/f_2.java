// Stand-in for a font resolver, through the given function (obfuscated o1.f_2).
package o1;

import functions.Func1;

public class f_2 {

    private final Func1 resolve;

    public f_2(Func1 resolve) {
        this.resolve = resolve;
    }

    public Object a(t_2 request) {
        return new v_2(resolve.invoke(request));
    }
}
