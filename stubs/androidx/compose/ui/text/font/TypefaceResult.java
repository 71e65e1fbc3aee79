// Stand-in for the UI library's resolved typeface.
package androidx.compose.ui.text.font;

/**
 * Holds any value directly, where the library's result is a sealed type with Immutable and Async
 * cases.
 */
public final class TypefaceResult {

    public final Object value;

    public TypefaceResult(Object value) {
        this.value = value;
    }
}
