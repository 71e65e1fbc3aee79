/*
 * The constructor is private, so instance is the only fill style and an identity check tells fill
 * from stroke.
 */
package drawing;

/**
 * Paints the inside; one shared instance, which callers compare against.
 */
public final class FillStyle extends PaintStyle {

    public static final FillStyle instance = new FillStyle();

    private FillStyle() {
    }
}
