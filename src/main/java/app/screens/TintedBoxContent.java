/*
 * Runs Common.tintedBox with the captured width, color, shape modifier and masks inside a
 * two-argument function that returns Unit. The second argument is ignored. The stored changed mask
 * gets its low bit set and goes through StateRuntime.updateChangedFlags; the other mask is passed
 * unchanged.
 */
package app.screens;

import common.Common;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import modifier.UiModifier;

import runtime.StateRuntime;
import runtime.UiComposer;

public final class TintedBoxContent extends Lambda implements Function2 {

    public final float width;
    public final long color;
    public final UiModifier shape;
    public final int changed;
    public final int mask;
    public TintedBoxContent(final float width, long color, final UiModifier shape, final int changed, final int mask) {
        super(2);
        this.width = width;
        this.color = color;
        this.shape = shape;
        this.changed = changed;
        this.mask = mask;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        Common.tintedBox(width, color, shape, composer, StateRuntime.updateChangedFlags(changed | 1), mask);
        return Unit.INSTANCE;
    }
}
