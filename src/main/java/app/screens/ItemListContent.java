/*
 * Runs Common.itemList with the captured list, modifier and masks inside a two-argument function
 * that returns Unit. The second argument is ignored, and the stored changed mask gets its low bit
 * set before StateRuntime.updateChangedFlags.
 */
package app.screens;

import common.Common;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import modifier.UiModifier;

import runtime.StateRuntime;
import runtime.UiComposer;

public final class ItemListContent extends Lambda implements Function2 {

    public final List items;
    public final UiModifier modifier;
    public final int changed;
    public final int mask;

    public ItemListContent(List list, UiModifier modifier, int changed, int mask) {
        super(2);
        this.items = list;
        this.modifier = modifier;
        this.changed = changed;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        // The mask goes through unchanged; only changed is adjusted, for example 4 becomes 5.
        Common.itemList(items, modifier, composer, StateRuntime.updateChangedFlags(changed | 1), mask);
        return Unit.INSTANCE;
    }
}
