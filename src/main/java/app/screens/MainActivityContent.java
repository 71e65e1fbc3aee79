/*
 * Builds the activity's screen content in two layers chosen by kind. Any kind other than 0 wraps a
 * kind-0 instance in StateRuntime.composableLambda and hands it to AppTheme.wrap. Kind 0 then
 * draws the scan screen, using the view model from the activity's lazy holder. Both layers can
 * skip their work when the composer allows it.
 */
package app.screens;

import com.kopitiful.wallscanner.MainActivity;

import common.Common;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import runtime.StateRuntime;
import runtime.UiComposer;

import theme.AppTheme;

public final class MainActivityContent extends Lambda implements Function2 {

    public final int kind;
    public final MainActivity activity;

    public MainActivityContent(MainActivity activity, int kind) {
        super(2);
        this.kind = kind;
        this.activity = activity;
    }

    public void drawContent(UiComposer composer, int i) {
        switch (kind) {
            case 0: {
                // The skip test holds when bits 0, 1 and 3 of the flags read exactly 2. For
                // example, i = 2 gives 2 & 11 = 2, so the group is skipped if the composer is
                // skipping; i = 3 gives 3, so the content is drawn.
                if ((i & 11) == 2) {
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                Common.scanScreen((ScanViewModel) activity.viewModelLazy.getValue(), composer, 8);
                break;
            }
            default: {
                if ((i & 11) == 2) {
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                // The inner content is a new kind-0 instance tied to the same activity, so the
                // default branch only wraps and kind 0 does the drawing.
                AppTheme.wrap(StateRuntime.composableLambda(composer, 1982715506, new MainActivityContent(activity, 0)), composer, 6);
                break;
            }
        }
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                // The second argument must be a Number, or the cast throws.
                drawContent((UiComposer) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            }
            default: {
                drawContent((UiComposer) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            }
        }
    }
}
