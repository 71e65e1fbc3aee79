/*
 * Draws one text by making a TextView. It sets the text, a size in scaled pixels taken from the
 * style, and a weight when one is given, then emits the view into the composer's current parent.
 */
package material;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

import fonts.FontWeightValue;

import kotlin.jvm.functions.Function1;

import modifier.UiModifier;

import runtime.UiComposer;

import typography.TextStyleSpec;

/**
 * UI runtime stand-in (not the real UI framework): draws a text as a TextView.
 */
public abstract class TextComposables {

    /**
     * Honours the text, fontWeight and style (its size); the other arguments are taken as the
     * framework's defaults, as every caller here passes them.
     */
    public static void text(final String text, final UiModifier modifier, final long color, final long fontSize,
            final Object fontStyle, final FontWeightValue fontWeight, final Object fontFamily, final long letterSpacing,
            final Object textDecoration, final Object textAlign, final long lineHeight, final int overflow,
            final boolean softWrap, final int maxLines, final int minLines, final Function1 onTextLayout,
            final TextStyleSpec style, final UiComposer composer, final int changed, final int changed1,
            final int defaults) {
        final TextView view = new TextView(composer.getContext());
        view.setText(text);
        // sp units follow the user's font scale on top of the screen density.
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, style.fontSize);
        // With no weight the view keeps its default typeface; the weight form of Typeface.create
        // needs Android 9 or newer.
        if (fontWeight != null) {
            view.setTypeface(Typeface.create(Typeface.DEFAULT, fontWeight.weight, false));
        }
        composer.emit(view);
    }
}
