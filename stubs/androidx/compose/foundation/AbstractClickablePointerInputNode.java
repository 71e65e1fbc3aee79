// Stand-in for the UI library's clickable pointer input: while enabled, onClick hears of taps.
package androidx.compose.foundation;

import kotlin.jvm.functions.Function0;

public class AbstractClickablePointerInputNode {

    public boolean enabled;
    public Function0 onClick;
}
