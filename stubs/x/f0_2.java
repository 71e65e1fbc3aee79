// Stand-in for the frame clock holder (obfuscated x.f0_2).
package x;

import android.view.Choreographer;

public final class f0_2 {

    public static final Choreographer g = Choreographer.getInstance();
}
