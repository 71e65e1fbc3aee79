/*
 * One function class serves several no-argument callbacks: the id chosen at construction picks the
 * branch in invoke, and the receiver gives that branch its data. Id 18 builds a shader for a
 * BrushSpan; every other id tares a ScanViewModel, so any id but 18 needs a view model as
 * receiver.
 */
package dispatch;

import app.screens.ScanViewModel;

import geometry.PackedSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import text.style.BrushSpan;

/** No-argument function whose behaviour is selected by {@link #id}. */
public final class DispatchLambda extends Lambda implements Function0 {

    /**
     * Picks the branch in invoke; the receiver's type must match the cast in the branch that id
     * selects.
     */
    public final int id;
    public final Object receiver;

    public DispatchLambda(final int id, final Object receiver) {
        super(0);
        this.id = id;
        this.receiver = receiver;
    }

    @Override
    public Object invoke() {
        switch (id) {
            case 18: {
                // BrushSpan's shader: none until the span has been given a size.
                final BrushSpan span = (BrushSpan) receiver;
                final long size = ((PackedSize) span.sizeState.getValue()).packed;
                // UNSPECIFIED means no size yet, so null is returned instead of calling
                // createShader, which must never see that value.
                return size == PackedSize.UNSPECIFIED ? null : span.brush.createShader(size);
            }
            default:
                // The tare button's click (id 0).
                ((ScanViewModel) receiver).tare();
                return Unit.INSTANCE;
        }
    }
}
