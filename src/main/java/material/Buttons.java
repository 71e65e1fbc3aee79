/*
 * Builds a button as a LinearLayout row with a pressed-state background and a click listener. It
 * emits the row into the current parent, then draws the content into the row by swapping the
 * composer's parent.
 */
package material;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import layout.RowContentScope;

import runtime.UiComposer;

/**
 * UI runtime stand-in (not the real UI framework): a button drawn as a clickable row.
 */
public abstract class Buttons {

    /**
     * The row runs onClick when clicked and draws content inside itself; it is light blue, darker
     * while pressed, so dark text stays readable in both states.
     */
    public static void button(final Function0 onClick, final Function3 content, final UiComposer composer) {
        final LinearLayout row = new LinearLayout(composer.getContext());
        row.setGravity(Gravity.CENTER);
        row.setPadding(composer.dp(16f), composer.dp(12f), composer.dp(16f), composer.dp(12f));
        final StateListDrawable background = new StateListDrawable();
        // The pressed state is added first because a StateListDrawable uses the first matching
        // entry, and the empty state set always matches.
        background.addState(new int[] {android.R.attr.state_pressed}, new ColorDrawable(0xFF64B5F6));
        background.addState(new int[0], new ColorDrawable(0xFFBBDEFB));
        row.setBackground(background);
        row.setOnClickListener(view -> onClick.invoke());
        composer.emit(row);
        // Swapping the parent sends the content's views into the row; setting the old parent back
        // afterwards sends the views that follow to the outer container.
        final ViewGroup outer = composer.setParent(row);
        content.invoke(RowContentScope.INSTANCE, composer, 0);
        composer.setParent(outer);
    }
}
