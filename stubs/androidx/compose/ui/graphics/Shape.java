// Stand-in for the UI library's shape of a layer.
package androidx.compose.ui.graphics;

public class Shape {
}
