/*
 * Holds a font weight; TextComposables passes it to Typeface.create, and labelWeight's 700 is
 * bold.
 */
package fonts;

/**
 * UI runtime stand-in (not the real UI framework): a font weight from 1 to 1000.
 */
public final class FontWeightValue {

    /**
     * The weight of labels, such as a button's text.
     */
    public static final FontWeightValue labelWeight = new FontWeightValue(700);

    public final int weight;

    public FontWeightValue(final int weight) {
        this.weight = weight;
    }
}
