// Stand-in for the UI library's pointer input handler, which waits for a pointer event.
package androidx.compose.ui.input.pointer;

import kotlinx.coroutines.CancellableContinuation;

public class PointerEventHandlerCoroutine {

    public CancellableContinuation pointerAwaiter;
}
