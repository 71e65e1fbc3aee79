/*
 * Runs Common.scanScreen with the captured view model inside a two-argument function that returns
 * Unit. The low bit of the stored changed mask is set before the mask goes through
 * StateRuntime.updateChangedFlags. Every kind value takes the same path, and the second argument
 * is ignored.
 */
package app.screens;

import common.Common;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import runtime.StateRuntime;
import runtime.UiComposer;

public final class ControlsContent extends Lambda implements Function2 {

    public final int kind;
    public final ScanViewModel viewModel;
    public final int changed;
    public ControlsContent(ScanViewModel scanViewModel, int changed, int kind) {
        super(2);
        this.kind = kind;
        this.viewModel = scanViewModel;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                UiComposer composer = (UiComposer) composerArg;
                // For example, a stored changed of 6 becomes 7 before it goes to
                // updateChangedFlags.
                Common.scanScreen(viewModel, composer, StateRuntime.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            default: {
                UiComposer composer = (UiComposer) composerArg;
                Common.scanScreen(viewModel, composer, StateRuntime.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
