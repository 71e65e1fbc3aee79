/*
 * Static drawing functions of the scan screen, plus a string helper. scanScreen opens a restart
 * group and reads the angle, finds and found flag through the composer, so a change redraws it. It
 * then draws the deviation text, a coloured bar, the tare button and the finds list, using
 * tintedBox and itemList. Each function opens and closes its own group and hands endRestartGroup a
 * function that redraws it with the same arguments.
 */
package common;

import android.view.View;
import android.widget.LinearLayout;

import app.dispatch.Defaults;
import app.screens.ButtonComposables;
import app.screens.ControlsContent;
import app.screens.ItemListContent;
import app.screens.ScanViewModel;
import app.screens.TintedBoxContent;

import dispatch.DispatchLambda;

import java.util.List;
import java.util.Locale;

import material.Buttons;
import material.TextComposables;
import material.TypographyLocals;
import material.TypographySet;

import modifier.UiModifier;

import runtime.StateRuntime;
import runtime.UiComposer;

import typography.TextStyleSpec;

/**
 * Shared helpers of the app and its library parts.
 */
public abstract class Common {

    /**
     * Appends last and end to builder and gives its text.
     */
    public static String finishString(final StringBuilder builder, final float last, final char end) {
        // For example finishString(new StringBuilder("(1.0, "), 2.5f, ')') gives "(1.0, 2.5)".
        return builder.append(last).append(end).toString();
    }

    /**
     * The scan screen: the deviation, a box tinted by the find signal, the tare button and the
     * finds; without a magnetometer a message instead.
     */
    public static void scanScreen(final ScanViewModel viewModel, final UiComposer composer, final int changed) {
        final LinearLayout column = composer.startRestartGroup();
        // 16 dp of padding on every side of the screen's column.
        column.setPadding(composer.dp(16f), composer.dp(16f), composer.dp(16f), composer.dp(16f));
        final TextStyleSpec label = ((TypographySet) composer.consume(TypographyLocals.localTypography)).labelStyle;
        // Without a sensor the group closes after one text and reads no flow, so nothing ever
        // redraws it.
        if (!viewModel.hasSensor) {
            TextComposables.text("Kein Magnetometer: dieses Gerät kann kein Magnetfeld messen.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, true, Integer.MAX_VALUE, 1, null, label, composer, Defaults.NO_FLAGS, Defaults.NO_FLAGS, Defaults.NO_FLAGS);
            composer.endRestartGroup(new ControlsContent(viewModel, changed, 1));
            return;
        }
        // Read through the composer, so that the screen is drawn again when one of them changes.
        final float angle = (Float) StateRuntime.collectAsState(viewModel.angleState, composer);
        final List finds = (List) StateRuntime.collectAsState(viewModel.stateHolder, composer);
        final boolean found = (Boolean) StateRuntime.collectAsState(viewModel.flagState, composer);
        // Locale.GERMAN with %.0f rounds to a whole number, so 36.4 gives "Abweichung: 36°"; the
        // bar below takes the angle as its width in dp, so it runs from 0 to 180 dp with the
        // deviation.
        TextComposables.text(String.format(Locale.GERMAN, "Abweichung: %.0f°", angle), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, true, Integer.MAX_VALUE, 1, null, new TextStyleSpec(28f), composer, Defaults.NO_FLAGS, Defaults.NO_FLAGS, Defaults.NO_FLAGS);
        // Red for a find, green otherwise.
        tintedBox(angle, found ? 0xFFD32F2FL : 0xFF388E3CL, null, composer, Defaults.NO_FLAGS, Defaults.NO_FLAGS);
        // Clicking runs DispatchLambda with id 0, which tares the view model.
        Buttons.button(new DispatchLambda(0, viewModel), ButtonComposables.zeroButtonContent, composer);
        itemList(finds, null, composer, Defaults.NO_FLAGS, Defaults.NO_FLAGS);
        // The redraw function gets the view model and flags, so a change in any flow read above
        // draws the whole screen again.
        composer.endRestartGroup(new ControlsContent(viewModel, changed, 0));
    }

    /**
     * Each item as a line of text.
     */
    public static void itemList(final List items, final UiModifier modifier, final UiComposer composer, final int changed, final int mask) {
        composer.startRestartGroup();
        final TextStyleSpec label = ((TypographySet) composer.consume(TypographyLocals.localTypography)).labelStyle;
        // Items appear in list order, so the newest find, put first by SensorJob, is on top; an
        // empty list draws no text.
        for (final Object item : items) {
            TextComposables.text(String.valueOf(item), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, true, Integer.MAX_VALUE, 1, null, label, composer, Defaults.NO_FLAGS, Defaults.NO_FLAGS, Defaults.NO_FLAGS);
        }
        composer.endRestartGroup(new ItemListContent(items, modifier, changed, mask));
    }

    /**
     * A bar width dp wide in color (ARGB in the low 32 bits), with a margin below and above.
     */
    public static void tintedBox(final float width, final long color, final UiModifier shape, final UiComposer composer, final int changed, final int mask) {
        // The group's container gets 12 dp above and below, which is the bar's margin.
        composer.startRestartGroup().setPadding(0, composer.dp(12f), 0, composer.dp(12f));
        final View box = new View(composer.getContext());
        // The cast keeps the low 32 bits, the ARGB value.
        box.setBackgroundColor((int) color);
        // The bar is 24 dp high; composer.dp rounds both lengths to whole pixels.
        box.setLayoutParams(new LinearLayout.LayoutParams(composer.dp(width), composer.dp(24f)));
        composer.emit(box);
        composer.endRestartGroup(new TintedBoxContent(width, color, shape, changed, mask));
    }
}
