package app.dispatch;

import android.content.res.Configuration;
import android.view.Choreographer;

import androidx.collection.MutableObjectIntMap;
import androidx.collection.MutableScatterSet;
import androidx.compose.runtime.CompositionImpl;
import androidx.compose.runtime.DefaultChoreographerFrameClock;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.RunnerJobCompletion;

import common.Common;

import d1.u1_2;

import e1.t1_2;
import e1.w0_2;
import e1.y1_2;

import androidx.compose.runtime.snapshots.ObservedScopeMap;
import androidx.compose.runtime.snapshots.SnapshotStateObserver;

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

import p0.d0_2;
import p0.h0_2;
import p0.i0_2;

import runtime.MutableValue;

import y0.y_2;

/** Single-argument function whose behaviour is selected by {@link #switchId}. */
public final class MultiplexLambda extends Lambda implements Function1 {
    /**
     * Picks the branch in each method; the receiver's type must match the casts in the branch that
     * id selects.
     */
    public final int switchId;
    public final Object receiver;

    /**
     * Handles ids 9, 10 and 19 from invoke. The default flag is a static field, so it is shared by
     * every instance that reaches that branch.
     */
    public final void accept(Object value) {
        switch (switchId) {
            case 9:
                ((CompositionImpl) receiver).recordReadOf(value);
                return;
            case 10: {
                final SnapshotStateObserver owner = (SnapshotStateObserver) receiver;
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

    public final void onCompletion(Throwable cause) {
        switch (switchId) {
            case 7:
                // Stops the frame callback from firing after the job completes.
                DefaultChoreographerFrameClock.choreographer.removeFrameCallback((Choreographer.FrameCallback) receiver);
                return;
            case 8: {
                // The original cause is kept as the cause of the shutdown exception.
                final CancellationException ex = new CancellationException("Recomposer effect job completed");
                ex.initCause(cause);
                final Recomposer recomposer = (Recomposer) receiver;
                synchronized (recomposer.stateLock) {
                    final Job job = recomposer.runnerJob;
                    // With a live job the state moves to ShuttingDown before the job is cancelled.
                    // Without one the exception is stored as the close cause and the state goes
                    // straight to ShutDown.
                    if (job != null) {
                        recomposer._state.setValue(Recomposer.State.ShuttingDown);
                        job.cancel(ex);
                        recomposer.workContinuation = null;
                        job.invokeOnCompletion(false, true, new RunnerJobCompletion(recomposer, 6, cause));
                    } else {
                        recomposer.closeCause = ex;
                        recomposer._state.setValue(Recomposer.State.ShutDown);
                    }
                }
                return;
            }
            case 16: {
                final y_2 holder = (y_2) receiver;
                final CancellableContinuation pending = holder.i;
                if (pending != null) {
                    pending.cancel(cause);
                }
                // Cleared even when already null, so a second completion passes the cause to
                // nothing.
                holder.i = null;
                return;
            }
            default:
                ((DisposableHandle) receiver).dispose();
                return;
        }
    }

    public final void processChange(y0.o_2 change) {
        final Common owner = (Common) receiver;
        final long previous = change.g;
        o0.c_2.e(change.c, previous);
        change.a();
        owner.getClass();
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
                // An identity check, so an element that is the receiver itself prints "(this)"
                // instead of recursing.
                if (arg != (MutableScatterSet) receiver) {
                    text = String.valueOf(arg);
                } else {
                    text = "(this)";
                }
                return text;
            }
            case 1: {
                final k.s_2 vector = (k.s_2) arg;
                // Components go in the order b, c, d, a, each with its own bounds: [0, 1] for b
                // and a, [-0.5, 0.5] for c and d.
                final long packed = p0.q_2.a(androidx.compose.ui.graphics.a_2.a(RangesKt.coerceIn(vector.b, 0.0f, 1.0f), RangesKt.coerceIn(vector.c, -0.5f, 0.5f), RangesKt.coerceIn(vector.d, -0.5f, 0.5f), RangesKt.coerceIn(vector.a, 0.0f, 1.0f), q0.e_2.t), (q0.d_2) receiver);
                return new p0.q_2(packed);
            }
            case 2: {
                final v1.b_2 scope = (m0.c_2) arg;
                if (scope.K() * 0.0f >= 0.0f) {
                    throw new NullPointerException();
                }
                return new l1.a_2(0);
            }
            case 3: {
                final l.f_2 state = (l.t_2) receiver;
                if (state.v) {
                    state.x.d();
                }
                break;
            }
            case 4:
                androidx.lifecycle.y_2.k(arg);
                throw new NullPointerException();
            case 6:
                processChange((y0.o_2) arg);
                throw new NullPointerException();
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
                return true;
            case 12: {
                // Copies each property that differs and marks it in the target's change flags.
                final p0.f0_2 target = (p0.f0_2) arg;
                // Each bit belongs to exactly one target field, so the order of the checks does
                // not change g. Floats compare with !=. A NaN source therefore sets its bit on
                // every call, and 0.0f against -0.0f sets none.
                i0_2 source = (i0_2) receiver;
                float valueBit0 = source.t;
                if (target.h != valueBit0) {
                    target.g |= 1;
                    target.h = valueBit0;
                }
                float valueBit1 = source.u;
                if (target.i != valueBit1) {
                    target.g |= 2;
                    target.i = valueBit1;
                }
                float valueBit2 = source.v;
                if (target.j != valueBit2) {
                    target.g |= 4;
                    target.j = valueBit2;
                }
                float valueBit3 = source.w;
                if (target.k != valueBit3) {
                    target.g |= 8;
                    target.k = valueBit3;
                }
                float valueBit4 = source.x;
                if (target.l != valueBit4) {
                    target.g |= 16;
                    target.l = valueBit4;
                }
                float valueBit5 = source.y;
                if (target.m != valueBit5) {
                    target.g |= 32;
                    target.m = valueBit5;
                }
                float valueBit8 = source.z;
                if (target.p != valueBit8) {
                    target.g |= 256;
                    target.p = valueBit8;
                }
                float valueBit9 = source.A;
                if (target.q != valueBit9) {
                    target.g |= 512;
                    target.q = valueBit9;
                }
                float valueBit10 = source.B;
                if (target.r != valueBit10) {
                    target.g |= 1024;
                    target.r = valueBit10;
                }
                float valueBit11 = source.C;
                if (target.s != valueBit11) {
                    target.g |= 2048;
                    target.s = valueBit11;
                }
                final long valueBit12 = source.D;
                if (target.t != valueBit12) {
                    target.g |= 4096;
                    target.t = valueBit12;
                }
                final h0_2 valueBit13 = source.E;
                // E is compared through Intrinsics.areEqual, not by reference.
                if (!Intrinsics.areEqual(target.u, valueBit13)) {
                    target.g |= 8192;
                    target.u = valueBit13;
                }
                boolean valueBit14 = source.F;
                if (target.v != valueBit14) {
                    target.g |= 16384;
                    target.v = valueBit14;
                }
                if (!Intrinsics.areEqual((Object) null, null)) {
                    target.g |= 131072;
                }
                final long valueBit6 = source.G;
                // Colour-like longs G and H are compared through p0.q_2.c and map to bits 64 and
                // 128, although they are checked last.
                if (!p0.q_2.c(target.n, valueBit6)) {
                    target.g |= 64;
                    target.n = valueBit6;
                }
                final long valueBit7 = source.H;
                if (!p0.q_2.c(target.o, valueBit7)) {
                    target.g |= 128;
                    target.o = valueBit7;
                }
                final int valueBit15 = source.I;
                if (!d0_2.d(target.w, valueBit15)) {
                    target.g |= 32768;
                    target.w = valueBit15;
                }
                break;
            }
            case 14: {
                final t0.c0_2 event = (t0.c0_2) arg;
                final t0.c_2 handler = (t0.c_2) receiver;
                // g always runs. The optional callback handler.i sees the same event afterwards.
                handler.g(event);
                final Function1 callback = handler.i;
                if (callback != null) {
                    callback.invoke(event);
                }
                break;
            }
            case 15: {
                // Every node continues the traversal, whatever it holds.
                return u1_2.ContinueTraversal;
            }
            case 16:
                onCompletion((Throwable) arg);
                break;
            case 17: {
                final Configuration configuration = (Configuration) arg;
                final MutableValue holder = (MutableValue) receiver;
                // The stored value is a copy, so later changes to the passed Configuration do not
                // reach holder.
                final Configuration copy = new Configuration(configuration);
                holder.setValue(copy);
                break;
            }
            case 18: {
                return new w0_2((t1_2) receiver);
            }
            case 19:
                accept(arg);
                break;
            case 20:
                h1.q_2.c((h1.s_2) arg, ((h1.e_2) receiver).a);
                break;
            case 21: {
                final o1.t_2 request = (o1.t_2) arg;
                final Object extra = request.e;
                // Rebuilds the request with a null first field and the other fields unchanged,
                // then returns g of the result.
                return ((o1.v_2) ((o1.f_2) receiver).a(new o1.t_2(null, request.b, request.c, request.d, extra))).g;
            }
            case 23: {
                String text;
                if (arg != (AbstractCollection) receiver) {
                    text = String.valueOf(arg);
                } else {
                    text = "(this Collection)";
                }
                return text;
            }
            case 24: {
                final Map.Entry entry = (Map.Entry) arg;
                Intrinsics.checkNotNullParameter(entry, "it");
                final AbstractMap map = (AbstractMap) receiver;
                final StringBuilder stringBuilder = new StringBuilder();
                final Object key = entry.getKey();
                // Key and value are compared to the map by identity, so a self-containing map
                // prints "(this Map)".
                final StringBuilder append = stringBuilder.append(key == map ? "(this Map)" : String.valueOf(key)).append('=');
                final Object value = entry.getValue();
                return append.append(value != map ? String.valueOf(value) : "(this Map)").toString();
            }
            case 25: {
                final IntRange range = (IntRange) arg;
                final CharSequence charSequence = (CharSequence) receiver;
                Intrinsics.checkNotNullParameter(charSequence, "<this>");
                // The last index is inclusive, so the end passed to subSequence is last + 1. For
                // example, 2..4 gives subSequence(2, 5).
                return charSequence.subSequence(range.getFirst(), range.getLast() + 1).toString();
            }
            default:
                onCompletion((Throwable) arg);
        }
        return Unit.INSTANCE;
    }

    /**
     * switchId and receiver are fixed for the instance's lifetime.
     */
    public MultiplexLambda(final int switchId, final Object receiver) {
        super(1);
        this.switchId = switchId;
        this.receiver = receiver;
    }
}
