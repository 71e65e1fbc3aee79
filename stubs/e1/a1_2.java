// Stand-in for the UI locals: a, the configuration (obfuscated e1.a1_2).
package e1;

import runtime.LocalKey;

public final class a1_2 {

    public static final LocalKey a = new LocalKey(null);
}
