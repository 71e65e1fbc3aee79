/*
 * Wraps drawn content in a white FrameLayout: the surface is emitted, made the composer's parent
 * while the content lambda runs with the same composer and flags, then the previous parent is
 * restored so later siblings land outside it.
 */
package theme;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import kotlin.jvm.functions.Function2;

import runtime.UiComposer;

/**
 * UI runtime stand-in (not the real UI framework): the app's theme around what it draws.
 */
public abstract class AppTheme {

    /**
     * Draws content on the theme's white surface; texts take the theme's typography through
     * TypographyLocals.
     */
    public static void wrap(final Object content, final UiComposer composer, final int changed) {
        final FrameLayout surface = new FrameLayout(composer.getContext());
        surface.setBackgroundColor(0xFFFFFFFF);
        composer.emit(surface);
        final ViewGroup outer = composer.setParent(surface);
        ((Function2) content).invoke(composer, changed);
        composer.setParent(outer);
    }
}
