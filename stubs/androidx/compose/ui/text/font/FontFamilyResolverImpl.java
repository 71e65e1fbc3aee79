// Stand-in for the UI library's font resolver, through the given function.
package androidx.compose.ui.text.font;

import kotlin.jvm.functions.Function1;

public class FontFamilyResolverImpl {

    private final Function1 resolve;

    public FontFamilyResolverImpl(Function1 resolve) {
        this.resolve = resolve;
    }

    /**
     * Calls the function anew for every request, with none of the cache that the library's
     * resolver keeps.
     */
    public Object resolve(TypefaceRequest request) {
        return new TypefaceResult(resolve.invoke(request));
    }
}
