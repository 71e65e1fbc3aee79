// Stand-in for the UI library's clickable pointer input.
package androidx.compose.foundation;

public class ClickablePointerInputNode extends AbstractClickablePointerInputNode {
}
