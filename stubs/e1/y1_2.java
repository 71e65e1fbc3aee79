// Stand-in for a once-flag holder (obfuscated e1.y1_2).
package e1;

import java.util.concurrent.atomic.AtomicBoolean;

public final class y1_2 {

    public static final AtomicBoolean b = new AtomicBoolean();
}
