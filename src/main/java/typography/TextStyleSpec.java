/*
 * Holds one font size in sp, set once by the constructor and read straight from the public final
 * field.
 */
package typography;

/**
 * UI runtime stand-in (not the real UI framework): the style of a text, its size in sp.
 */
public final class TextStyleSpec {

    public final float fontSize;

    public TextStyleSpec(final float fontSize) {
        this.fontSize = fontSize;
    }
}
