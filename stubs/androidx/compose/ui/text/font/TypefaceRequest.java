// Stand-in for the UI library's request of a typeface.
package androidx.compose.ui.text.font;

/**
 * There are no equals or hashCode here, unlike the library's data class, so two requests with
 * equal fields are not equal.
 */
public final class TypefaceRequest {

    public final Object fontFamily, fontWeight, fontStyle, fontSynthesis, resourceLoaderCacheKey;

    public TypefaceRequest(Object fontFamily, Object fontWeight, Object fontStyle, Object fontSynthesis,
            Object resourceLoaderCacheKey) {
        this.fontFamily = fontFamily;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.resourceLoaderCacheKey = resourceLoaderCacheKey;
    }
}
