/*
 * Draws the tare button's label as one Function3 that reads the label style from the current
 * typography. One shared instance is created, and ButtonComposables refers to it.
 */
package app.screens;

import fonts.FontWeightValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import layout.RowContentScope;

import material.TextComposables;
import material.TypographyLocals;
import material.TypographySet;

import runtime.UiComposer;

import typography.TextStyleSpec;

/**
 * Content of the button that sets the zero point (tare).
 */
public final class ZeroButtonLambda extends Lambda implements Function3 {

    /**
     * The arity of 3 matches the scope, composer and changed arguments of invoke.
     */
    public static final ZeroButtonLambda instance = new ZeroButtonLambda(3);
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        RowContentScope scope = (RowContentScope) scopeArg;
        UiComposer composer = (UiComposer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The scope must not be null; the check throws otherwise.
        Intrinsics.checkNotNullParameter(scope, "$this$Button");
        // The label is skipped only when bits 0, 4 and 6 of changed read exactly 16 and the
        // composer is skipping. For example, changed = 16 can skip; changed = 17 always draws.
        if ((changed & 81) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The style is looked up on every draw that is not skipped, so a change of typography
            // reaches the label.
            TextStyleSpec textStyle = ((TypographySet) composer.consume(TypographyLocals.localTypography)).labelStyle;
            TextComposables.text("Tara / Nullpunkt setzen", null, 0L, 0L, null, FontWeightValue.labelWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 196614, 0, 65502);
        }
        return Unit.INSTANCE;
    }

    public ZeroButtonLambda(final int arity) {
        super(arity);
    }
}
