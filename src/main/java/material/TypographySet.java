/*
 * Groups the theme's text styles; only the label style exists, which scanScreen and itemList use
 * for their texts.
 */
package material;

import typography.TextStyleSpec;

/**
 * UI runtime stand-in (not the real UI framework): the text styles of a theme.
 */
public final class TypographySet {

    public final TextStyleSpec labelStyle;

    public TypographySet(final TextStyleSpec labelStyle) {
        this.labelStyle = labelStyle;
    }
}
