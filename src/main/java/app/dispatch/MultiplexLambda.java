/*
 * Routes one Function1 entry point to many unrelated behaviours. invoke switches on the switchId
 * fixed at construction and casts the stored receiver and the argument to the types that id
 * expects. Some ids are handled inline. Others are forwarded to accept (9, 10, 19), onCompletion
 * (7, 8, 16 and invoke's default) or processChange (6), and each of these switches on the same id
 * again. A receiver or argument of the wrong type for the id fails with ClassCastException at its
 * cast, before any side effect of that branch.
 */
package app.dispatch;

import android.content.res.Configuration;
import android.view.Choreographer;

import androidx.collection.MutableObjectIntMap;
import androidx.collection.MutableScatterSet;
import androidx.compose.animation.core.AnimationVector4D;
import androidx.compose.foundation.AbstractClickablePointerInputNode;
import androidx.compose.foundation.ClickablePointerInputNode;
import androidx.compose.runtime.CompositionImpl;
import androidx.compose.runtime.DefaultChoreographerFrameClock;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.RunnerJobCompletion;
import androidx.compose.runtime.snapshots.ObservedScopeMap;
import androidx.compose.runtime.snapshots.SnapshotStateObserver;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.CompositingStrategy;
import androidx.compose.ui.graphics.ReusableGraphicsLayerScope;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.SimpleGraphicsLayerModifier;
import androidx.compose.ui.graphics.colorspace.ColorSpace;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.input.pointer.PointerEventHandlerCoroutine;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.node.TraverseDescendantsAction;
import androidx.compose.ui.text.font.FontFamilyResolverImpl;
import androidx.compose.ui.text.font.TypefaceRequest;
import androidx.compose.ui.text.font.TypefaceResult;

import e1.t1_2;
import e1.w0_2;
import e1.y1_2;

import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.collections.AbstractCollection;
import kotlin.collections.AbstractMap;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

import runtime.MutableValue;


/** Single-argument function whose behaviour is selected by {@link #switchId}. */
public final class MultiplexLambda extends Lambda implements Function1 {
    /**
     * Picks the branch in invoke and in each helper method; being final, it gives an instance one
     * behaviour for its whole life.
     */
    public final int switchId;
    /**
     * Captured object that each branch casts to its own type, such as a Recomposer for id 8 or a
     * ColorSpace for id 1; some ids, such as 15, never read it.
     */
    public final Object receiver;

    /**
     * Handles ids 9, 10 and 19 from invoke. The default flag is a static field, so it is shared by
     * every instance that reaches that branch.
     */
    public final void accept(Object value) {
        // Reached from invoke with ids 9, 10 and 19, so from there the default case here is only
        // taken by id 19.
        switch (switchId) {
            case 9:
                ((CompositionImpl) receiver).recordReadOf(value);
                return;
            case 10: {
                final SnapshotStateObserver owner = (SnapshotStateObserver) receiver;
                // While the observer is paused the read is dropped entirely and no lock is taken.
                if (!owner.isPaused) {
                    // The version, key and counts are read and the counts created under the lock,
                    // so concurrent calls agree on one counts instance.
                    synchronized (owner.lock) {
                        final ObservedScopeMap state = owner.currentMap;
                        final Object key = state.currentScope;
                        final int version = state.currentToken;
                        MutableObjectIntMap counts = state.currentScopeReads;
                        // Counts are created on the first value and registered in
                        // state.scopeToValues under the key, so later calls reuse them.
                        if (counts == null) {
                            counts = new MutableObjectIntMap();
                            state.currentScopeReads = counts;
                            state.scopeToValues.set(key, counts);
                        }
                        // The counts passed here are the ones now stored under key in
                        // scopeToValues, so this read lands in the same map that later calls for
                        // that scope will find.
                        state.recordRead(value, version, key, counts);
                    }
                }
                return;
            }
            default:
                // Only the first call resumes the waiting receiver.
                if (y1_2.b.compareAndSet(false, true)) {
                    ((Continuation) receiver).resumeWith(Unit.INSTANCE);
                }
                return;
        }
    }

    /**
     * For ids 5, 13, 22 and 26 and above, invoke's default lands in this method's default, which
     * disposes the receiver and ignores the cause.
     */
    public final void onCompletion(Throwable cause) {
        switch (switchId) {
            case 7:
                // Unregisters the receiver as a frame callback on the shared choreographer so it
                // does not run on a later frame; the cause is not used.
                DefaultChoreographerFrameClock.choreographer.removeFrameCallback((Choreographer.FrameCallback) receiver);
                return;
            case 8: {
                // The cause is attached with initCause, so whatever ended the effect job stays
                // reachable from the exception, whether it cancels the runner job or is kept as
                // closeCause.
                final CancellationException ex = new CancellationException("Recomposer effect job completed");
                ex.initCause(cause);
                final Recomposer recomposer = (Recomposer) receiver;
                // The state change and the job handling happen inside stateLock, so other code
                // synchronizing on it sees either the old state or the whole transition.
                synchronized (recomposer.stateLock) {
                    final Job job = recomposer.runnerJob;
                    // With a live job the state moves to ShuttingDown before the job is cancelled.
                    // Without one the exception is stored as the close cause and the state goes
                    // straight to ShutDown.
                    if (job != null) {
                        recomposer.state.setValue(Recomposer.State.ShuttingDown);
                        job.cancel(ex);
                        // The stored continuation is cleared under the same lock as the state
                        // change.
                        recomposer.workContinuation = null;
                        // The rest of the shutdown is left to a RunnerJobCompletion built with id
                        // 6 and the original cause; with invokeImmediately set to true it runs at
                        // once if the job has already finished.
                        job.invokeOnCompletion(false, true, new RunnerJobCompletion(recomposer, 6, cause));
                    } else {
                        recomposer.closeCause = ex;
                        recomposer.state.setValue(Recomposer.State.ShutDown);
                    }
                }
                return;
            }
            case 16: {
                final PointerEventHandlerCoroutine holder = (PointerEventHandlerCoroutine) receiver;
                // A waiting pointer continuation is cancelled with the same cause, and the field
                // is cleared either way, so a second completion finds null and cancels nothing.
                final CancellableContinuation pending = holder.pointerAwaiter;
                if (pending != null) {
                    pending.cancel(cause);
                }
                holder.pointerAwaiter = null;
                return;
            }
            // For every other id the receiver must be a DisposableHandle, which is disposed
            // without reading the cause.
            default:
                ((DisposableHandle) receiver).dispose();
                return;
        }
    }

    public final void processChange(PointerInputChange change) {
        final long previous = change.previousPosition;
        Offset.equalsImpl(change.position, previous);
        change.isConsumed();
        // getClass on the receiver throws NullPointerException when the receiver is null.
        receiver.getClass();
        throw new NullPointerException();
    }

    /**
     * Branches that break return Unit.INSTANCE. Ids without a case (5, 13, 22, 26 and above)
     * fall to default and need a Throwable arg.
     */
    @Override
    public final Object invoke(Object arg) {
        switch (switchId) {
            case 0: {
                String text;
                // This is an identity check, not equals. Only the receiver set itself prints as
                // (this), which keeps a set that contains itself from recursing while being
                // printed.
                if (arg != (MutableScatterSet) receiver) {
                    text = String.valueOf(arg);
                } else {
                    text = "(this)";
                }
                return text;
            }
            case 1: {
                // Each component is clamped before the Oklab colour is built and converted to the
                // receiver's colour space. For example, v2 = 1.3 becomes 1.0 and v3 = -0.7 becomes
                // -0.5.
                final AnimationVector4D vector = (AnimationVector4D) arg;
                // Components go in the order v2, v3, v4, v1, each with its own bounds: [0, 1] for
                // v2 and v1, [-0.5, 0.5] for v3 and v4.
                final long packed = Color.convert(ColorKt.Color(RangesKt.coerceIn(vector.v2, 0.0f, 1.0f), RangesKt.coerceIn(vector.v3, -0.5f, 0.5f), RangesKt.coerceIn(vector.v4, -0.5f, 0.5f), RangesKt.coerceIn(vector.v1, 0.0f, 1.0f), ColorSpaces.Oklab), (ColorSpace) receiver);
                // The packed long is boxed as a Color because invoke must return an Object.
                return new Color(packed);
            }
            case 2: {
                final v1.b_2 scope = (m0.c_2) arg;
                if (scope.K() * 0.0f >= 0.0f) {
                    throw new NullPointerException();
                }
                return new l1.a_2(0);
            }
            case 3: {
                final AbstractClickablePointerInputNode state = (ClickablePointerInputNode) receiver;
                // onClick runs only while the node is enabled; a disabled node still returns Unit.
                if (state.enabled) {
                    state.onClick.invoke();
                }
                break;
            }
            case 4:
                Intrinsics.checkNotNull(arg);
                throw new NullPointerException();
            case 6:
                processChange((PointerInputChange) arg);
                throw new NullPointerException();
            // Ids 7, 8 and 16 forward to onCompletion, and 9, 10 and 19 forward to accept, where
            // the same switchId picks the matching case. The argument is cast first, so a wrong
            // type fails here before the helper runs.
            case 7:
                onCompletion((Throwable) arg);
                break;
            case 8:
                onCompletion((Throwable) arg);
                break;
            case 9:
                accept(arg);
                break;
            case 10:
                accept(arg);
                break;
            case 11:
                ((l0.e_2) arg).q0((l0.a_2) receiver);
                // This id returns a boxed true instead of Unit.
                return true;
            case 12: {
                // Copies each property that differs and marks it in the target's change flags.
                final ReusableGraphicsLayerScope target = (ReusableGraphicsLayerScope) arg;
                // Each bit belongs to exactly one target field, so the order of the checks does
                // not change mutatedFields. Floats compare with !=. A NaN source therefore sets its
                // bit on every call, and 0.0f against -0.0f sets none.
                SimpleGraphicsLayerModifier source = (SimpleGraphicsLayerModifier) receiver;
                // For example, target.scaleX 1.0 and source.scaleX 2.0 set bit 1 and copy 2.0; a
                // second call with the same source finds them equal and adds nothing for this
                // field.
                float scaleX = source.scaleX;
                if (target.scaleX != scaleX) {
                    // Bits are only ORed in here, never cleared, so mutatedFields keeps
                    // accumulating across calls until other code resets it.
                    target.mutatedFields |= 1;
                    target.scaleX = scaleX;
                }
                float scaleY = source.scaleY;
                if (target.scaleY != scaleY) {
                    target.mutatedFields |= 2;
                    target.scaleY = scaleY;
                }
                float alpha = source.alpha;
                if (target.alpha != alpha) {
                    target.mutatedFields |= 4;
                    target.alpha = alpha;
                }
                float translationX = source.translationX;
                if (target.translationX != translationX) {
                    target.mutatedFields |= 8;
                    target.translationX = translationX;
                }
                float translationY = source.translationY;
                if (target.translationY != translationY) {
                    target.mutatedFields |= 16;
                    target.translationY = translationY;
                }
                float shadowElevation = source.shadowElevation;
                if (target.shadowElevation != shadowElevation) {
                    target.mutatedFields |= 32;
                    target.shadowElevation = shadowElevation;
                }
                float rotationX = source.rotationX;
                if (target.rotationX != rotationX) {
                    target.mutatedFields |= 256;
                    target.rotationX = rotationX;
                }
                float rotationY = source.rotationY;
                if (target.rotationY != rotationY) {
                    target.mutatedFields |= 512;
                    target.rotationY = rotationY;
                }
                float rotationZ = source.rotationZ;
                if (target.rotationZ != rotationZ) {
                    target.mutatedFields |= 1024;
                    target.rotationZ = rotationZ;
                }
                float cameraDistance = source.cameraDistance;
                if (target.cameraDistance != cameraDistance) {
                    target.mutatedFields |= 2048;
                    target.cameraDistance = cameraDistance;
                }
                final long transformOrigin = source.transformOrigin;
                // transformOrigin is a packed long, compared by value.
                if (target.transformOrigin != transformOrigin) {
                    target.mutatedFields |= 4096;
                    target.transformOrigin = transformOrigin;
                }
                final Shape shape = source.shape;
                // The shape is compared through Intrinsics.areEqual, not by reference.
                if (!Intrinsics.areEqual(target.shape, shape)) {
                    target.mutatedFields |= 8192;
                    target.shape = shape;
                }
                boolean clip = source.clip;
                if (target.clip != clip) {
                    target.mutatedFields |= 16384;
                    target.clip = clip;
                }
                if (!Intrinsics.areEqual((Object) null, null)) {
                    target.mutatedFields |= 131072;
                }
                final long ambientShadowColor = source.ambientShadowColor;
                // The shadow colours are compared through Color.equalsImpl and map to bits 64 and
                // 128, although they are checked last.
                if (!Color.equalsImpl(target.ambientShadowColor, ambientShadowColor)) {
                    target.mutatedFields |= 64;
                    target.ambientShadowColor = ambientShadowColor;
                }
                final long spotShadowColor = source.spotShadowColor;
                if (!Color.equalsImpl(target.spotShadowColor, spotShadowColor)) {
                    target.mutatedFields |= 128;
                    target.spotShadowColor = spotShadowColor;
                }
                final int compositingStrategy = source.compositingStrategy;
                if (!CompositingStrategy.equalsImpl(target.compositingStrategy, compositingStrategy)) {
                    target.mutatedFields |= 32768;
                    target.compositingStrategy = compositingStrategy;
                }
                // Every change is made on the target in place; this branch returns Unit.
                break;
            }
            case 14: {
                final t0.c0_2 event = (t0.c0_2) arg;
                final t0.c_2 handler = (t0.c_2) receiver;
                // The handler's g runs first; the callback in i, when set, then receives the same
                // event, and a null callback is skipped.
                handler.g(event);
                final Function1 callback = handler.i;
                if (callback != null) {
                    callback.invoke(event);
                }
                break;
            }
            case 15: {
                // Returns ContinueTraversal for every argument and never reads the receiver.
                return TraverseDescendantsAction.ContinueTraversal;
            }
            case 16:
                onCompletion((Throwable) arg);
                break;
            case 17: {
                final Configuration configuration = (Configuration) arg;
                final MutableValue holder = (MutableValue) receiver;
                // The configuration is copied before it is stored, so later changes to the passed
                // object do not reach the held value.
                final Configuration copy = new Configuration(configuration);
                holder.setValue(copy);
                break;
            }
            case 18: {
                // Each call returns a new w0_2 wrapping the same receiver.
                return new w0_2((t1_2) receiver);
            }
            case 19:
                accept(arg);
                break;
            case 20:
                h1.q_2.c((h1.s_2) arg, ((h1.e_2) receiver).a);
                break;
            case 21: {
                final TypefaceRequest request = (TypefaceRequest) arg;
                final Object extra = request.resourceLoaderCacheKey;
                // Rebuilds the request with a null font family and the other fields unchanged,
                // then returns the value of the result.
                return ((TypefaceResult) ((FontFamilyResolverImpl) receiver).resolve(new TypefaceRequest(null, request.fontWeight, request.fontStyle, request.fontSynthesis, extra))).value;
            }
            case 23: {
                String text;
                // Same identity check as id 0, for a collection that contains itself.
                if (arg != (AbstractCollection) receiver) {
                    text = String.valueOf(arg);
                } else {
                    text = "(this Collection)";
                }
                return text;
            }
            case 24: {
                final Map.Entry entry = (Map.Entry) arg;
                // A null entry fails here with an exception naming the parameter it.
                Intrinsics.checkNotNullParameter(entry, "it");
                final AbstractMap map = (AbstractMap) receiver;
                final StringBuilder stringBuilder = new StringBuilder();
                final Object key = entry.getKey();
                // Key and value are each compared by identity with the map, so an entry that
                // refers to the map prints (this Map) instead of recursing. For example, key a and
                // value 1 give a=1.
                final StringBuilder append = stringBuilder.append(key == map ? "(this Map)" : String.valueOf(key)).append('=');
                final Object value = entry.getValue();
                return append.append(value != map ? String.valueOf(value) : "(this Map)").toString();
            }
            case 25: {
                final IntRange range = (IntRange) arg;
                final CharSequence charSequence = (CharSequence) receiver;
                // A null receiver is rejected here. An empty range such as 3..2 gives
                // subSequence(3, 3) and an empty string.
                Intrinsics.checkNotNullParameter(charSequence, "<this>");
                // The last index is inclusive, so the end passed to subSequence is last + 1. For
                // example, 2..4 gives subSequence(2, 5).
                return charSequence.subSequence(range.getFirst(), range.getLast() + 1).toString();
            }
            default:
                // A null arg passes the cast and reaches onCompletion's default, which disposes
                // the receiver without reading the cause.
                onCompletion((Throwable) arg);
        }
        return Unit.INSTANCE;
    }

    public MultiplexLambda(final int switchId, final Object receiver) {
        // super(1) gives the Kotlin Lambda base an arity of one, matching Function1.
        super(1);
        this.switchId = switchId;
        this.receiver = receiver;
    }
}
