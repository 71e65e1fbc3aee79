/*
 * Checks, case by case, what MultiplexLambda does for each id given a receiver and one argument,
 * running under Robolectric so Android classes such as Choreographer and Configuration work. Every
 * call builds a fresh instance through run, so nothing carries between calls except state held by
 * the receivers and the arrays the tests inspect. Results are gathered into lists with l so that
 * several outcomes compare in one assertion, and continuation records resumptions so that
 * coroutine cases can be checked without a dispatcher.
 */
package app.dispatch;

import static androidx.compose.ui.graphics.ColorKt.component;
import static org.junit.Assert.*;

import android.content.res.Configuration;
import android.view.Choreographer.FrameCallback;

import androidx.collection.MutableScatterSet;
import androidx.compose.animation.core.AnimationVector4D;
import androidx.compose.foundation.ClickablePointerInputNode;
import androidx.compose.runtime.DefaultChoreographerFrameClock;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.Recomposer.State;
import androidx.compose.runtime.snapshots.ObservedScopeMap;
import androidx.compose.runtime.snapshots.SnapshotStateObserver;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ReusableGraphicsLayerScope;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.SimpleGraphicsLayerModifier;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.input.pointer.PointerEventHandlerCoroutine;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.node.TraverseDescendantsAction;
import androidx.compose.ui.text.font.FontFamilyResolverImpl;
import androidx.compose.ui.text.font.TypefaceRequest;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.AbstractCollection;
import kotlin.collections.AbstractMap;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.ranges.IntRange;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import runtime.MutableValue;

@RunWith(RobolectricTestRunner.class)
public class MultiplexLambdaTest {

    /**
     * The id selects the behaviour and the receiver is what it acts on; arg is the single value
     * passed to invoke.
     */
    private static Object run(int id, Object receiver, Object arg) {
        return new MultiplexLambda(id, receiver).invoke(arg);
    }

    /**
     * Arrays.asList keeps nulls and order, so a row of expected values compares element by
     * element, nulls included.
     */
    private static List<Object> l(Object... items) {
        return Arrays.asList(items);
    }

    // A continuation that keeps what it is resumed with in results[i].
    private static Continuation<Object> continuation(Object[] results, int i) {
        return new Continuation<Object>() {
            // An empty context is enough, because the tests only look at what the continuation
            // receives.
            public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
            // From Java, result is the unboxed Kotlin Result: the plain value on success and a
            // failure wrapper otherwise, which is why slots compare directly against Unit.INSTANCE
            // or null.
            public void resumeWith(Object result) { results[i] = result; }
        };
    }

    @Test
    public void strings() {
        MutableScatterSet set = new MutableScatterSet(2);
        // A null iterator would fail any traversal, so these cases must format the single argument
        // without walking the receiver.
        AbstractCollection<Object> list = new AbstractCollection<Object>() {
            public int getSize() { return 0; }
            public Iterator<Object> iterator() { return null; }
        };
        AbstractMap<Object, Object> map = new AbstractMap<Object, Object>() {
            public Set<Map.Entry<Object, Object>> getEntries() { return null; }
        };
        // Each case turns one item into text, showing the receiver itself as a self-reference
        // marker instead of recursing: id 0 for the scatter set, 23 for a collection, and 24 for a
        // map entry with the map on either side of the equals sign.
        assertEquals(l("a", "(this)", "1", "(this Collection)", "(this Map)=1", "k=(this Map)"), l(run(0, set, "a"),
                run(0, set, set), run(23, list, 1), run(23, list, list), run(24, map, Map.entry(map, 1)), run(24, map, Map.entry("k", map))));
        // IntRange(2, 4) is inclusive, so indices 2, 3 and 4 of "abcdef" give "cde".
        assertEquals("cde", run(25, "abcdef", new IntRange(2, 4)));
    }

    @Test
    public void graphics() {
        // sRGB red in Oklab: L in v2, a in v3, b in v4; alpha in v1.
        AnimationVector4D v = new AnimationVector4D();
        v.v2 = .62796f; v.v3 = .22486f; v.v4 = .12585f; v.v1 = .5f;
        // id 1 builds a colour in the receiver's space from the vector; the low 6 bits of the
        // packed value hold that space's id.
        long c = ((Color) run(1, ColorSpaces.Srgb, v)).value;
        assertSame(ColorSpaces.Srgb, ColorSpaces.of((int) (c & 63)));
        // The 2e-3 tolerance covers the rounded Oklab inputs and the 16-bit fixed-point packing;
        // alpha 0.5 packs as round(0.5 × 1023) = 512, which reads back as 0.5005.
        assertArrayEquals(new float[] {1, 0, 0, .5f}, new float[] {component(c, 0), component(c, 1), component(c, 2),
                component(c, 3)}, 2e-3f);
        // Every property gets a distinct value, so a field copied into the wrong slot shows up in
        // the list comparison below.
        SimpleGraphicsLayerModifier s = new SimpleGraphicsLayerModifier();
        s.scaleX = 1; s.scaleY = 2; s.alpha = 3; s.translationX = 4; s.translationY = 5; s.shadowElevation = 6;
        s.rotationX = 7; s.rotationY = 8; s.rotationZ = 9; s.cameraDistance = 10; s.transformOrigin = 11;
        s.ambientShadowColor = 12; s.spotShadowColor = 13; s.compositingStrategy = 14; s.shape = new Shape();
        ReusableGraphicsLayerScope t = new ReusableGraphicsLayerScope();
        t.mutatedFields = 1 << 20;
        // id 12 copies the modifier's layer properties into the scope; 0xbfff sets bits 0 to 13
        // and 15, which is fifteen bits for the fifteen copied values checked next.
        run(12, s, t);
        // All bits but the clip's (equal) and 131072; old bits stay.
        assertEquals(1 << 20 | 0xbfff, t.mutatedFields);
        // 11L, 12L and 13L are boxed as Long and 14 as Integer to match the field types; an
        // Integer compared with a Long is never equal.
        assertEquals(l(1f, 2f, 3f, 4f, 5f, 6f, 7f, 8f, 9f, 10f, 11L, 12L, 13L, 14, s.shape),
                l(t.scaleX, t.scaleY, t.alpha, t.translationX, t.translationY, t.shadowElevation, t.rotationX,
                        t.rotationY, t.rotationZ, t.cameraDistance, t.transformOrigin, t.ambientShadowColor,
                        t.spotShadowColor, t.compositingStrategy, t.shape));
    }

    @Test
    public void jobsReadsAndResumes() {
        boolean[] fired = new boolean[2];
        FrameCallback removed = n -> fired[0] = true;
        DefaultChoreographerFrameClock.choreographer.postFrameCallback(removed);
        DefaultChoreographerFrameClock.choreographer.postFrameCallback(n -> fired[1] = true);
        // id 7 takes this callback off the shared choreographer before any frame runs, so only the
        // second callback fires.
        run(7, removed, null);
        // Runs the main looper's queued work, delayed frames included, so the posted callbacks get
        // their chance to run.
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
        assertEquals(l(false, true), l(fired[0], fired[1]));
        Throwable cause = new IllegalStateException();
        Recomposer r = new Recomposer();
        // Job(null) has no parent; the field and the local hold the same job.
        Job job = r.runnerJob = JobKt.Job(null);
        Object[] cancelling = new Object[1];
        // With onCancelling true, the handler runs as cancellation starts, so it captures the
        // state that id 8 set before cancelling the job.
        job.invokeOnCompletion(true, false, e -> {
            cancelling[0] = r.state.getValue();
            return Unit.INSTANCE;
        });
        run(8, r, cause);
        // Expected sequence: ShuttingDown while the job cancels, then ShutDown once it has ended,
        // with the given cause reaching both the recomposer and the job's cancellation exception.
        assertEquals(l(State.ShuttingDown, State.ShutDown, cause, cause),
                l(cancelling[0], r.state.getValue(), r.closeCause, job.getCancellationException().getCause()));
        // With no runner job, the state must go straight to ShutDown, and the stored close cause
        // is a new throwable that wraps the given one instead of being the given one.
        Recomposer jobless = new Recomposer();
        run(8, jobless, cause);
        assertEquals(l(State.ShutDown, cause), l(jobless.state.getValue(), jobless.closeCause.getCause()));
        PointerEventHandlerCoroutine holder = new PointerEventHandlerCoroutine();
        Object[] resumed = new Object[2];
        // Resume mode 1 is the cancellable mode; the delegate would record a resumption in
        // resumed[0].
        CancellableContinuationImpl pending = new CancellableContinuationImpl(continuation(resumed, 0), 1);
        holder.pointerAwaiter = pending;
        // id 16 cancels whatever waits for the next pointer event and empties the slot, so a later
        // event finds nothing to resume.
        run(16, holder, cause);
        assertEquals(l(true, null), l(pending.isCancelled(), holder.pointerAwaiter));
        int[] disposed = {0};
        // id 5 must dispose the handle exactly once.
        run(5, (DisposableHandle) () -> disposed[0]++, cause);
        assertEquals(1, disposed[0]);
        SnapshotStateObserver owner = new SnapshotStateObserver();
        ObservedScopeMap state = owner.currentMap = new ObservedScopeMap();
        state.currentScope = "scope";
        state.currentToken = 3;
        // id 10 records a read of the value under the observer's current scope and token;
        // currentScopeReads starts null, so the first call has to create it and file it under the
        // scope.
        run(10, owner, "value");
        // Reading the same value again finds token 3 already stored, so valueToScopes keeps a
        // single "scope" entry and not two.
        run(10, owner, "value");
        assertEquals(l(state.currentScopeReads, 3, l("scope")), l(state.scopeToValues.get("scope"),
                state.currentScopeReads.get("value"), state.valueToScopes.get("value")));
        e1.y1_2.b.set(false);
        // Two calls in a row: the expected results have only the first continuation resumed, with
        // Unit, while the second slot stays null.
        run(19, continuation(resumed, 0), null);
        run(19, continuation(resumed, 1), null);
        assertEquals(l(Unit.INSTANCE, null), l(resumed));
    }

    @Test
    public void others() {
        t0.c_2 handler = new t0.c_2();
        Object[] heard = new Object[1];
        // The callback copies last at the moment it runs, so the assertion checks that id 14 puts
        // the event in place before invoking it.
        handler.i = e -> heard[0] = handler.last;
        t0.c0_2 event = new t0.c0_2();
        run(14, handler, event);
        assertSame(event, heard[0]);
        // Both receiver and argument are null and the call still returns ContinueTraversal, so id
        // 15 reads neither.
        assertSame(TraverseDescendantsAction.ContinueTraversal, run(15, null, null));
        MutableValue holder = new MutableValue(null, runtime.MutationPolicies.defaultPolicy);
        Configuration config = new Configuration();
        run(17, holder, config);
        // The held value equals config but is not the same object, so id 17 stores a copy of the
        // configuration.
        assertEquals(l(config, false), l(holder.getValue(), config == holder.getValue()));
        e1.t1_2 ui = new e1.t1_2();
        assertSame(ui, ((e1.w0_2) run(18, ui, null)).a);
        h1.e_2 element = new h1.e_2();
        element.a = "label";
        h1.s_2 target = new h1.s_2();
        run(20, element, target);
        assertEquals("label", target.a);
        // The resolver's function returns its input unchanged, so any difference comes from id 21
        // itself: it drops the font family and keeps weight 1, style 2, synthesis 3 and cache key
        // 4.
        TypefaceRequest q = (TypefaceRequest) run(21, new FontFamilyResolverImpl(p -> p),
                new TypefaceRequest("family", 1, 2, 3, 4));
        assertEquals(l(null, 1, 2, 3, 4), l(q.fontFamily, q.fontWeight, q.fontStyle, q.fontSynthesis,
                q.resourceLoaderCacheKey));
        l0.a_2 part = new l0.a_2();
        l0.e_2 node = new l0.e_2();
        assertEquals(l(true, part), l(run(11, part, node), node.a));
        ClickablePointerInputNode gesture = new ClickablePointerInputNode();
        int[] presses = {0};
        gesture.onClick = () -> presses[0]++;
        gesture.enabled = true;
        // Because the node is enabled, id 3 calls onClick; exactly one press is counted.
        run(3, gesture, null);
        assertEquals(1, presses[0]);
        for (Object[] c : new Object[][] {{2, new m0.c_2()}, {4, "x"}, {6, new PointerInputChange()}}) {
            // ids 2, 4 and 6 all need their receiver; a null receiver ends in NullPointerException
            // instead of being skipped.
            assertThrows(NullPointerException.class, () -> run((int) c[0], null, c[1]));
        }
    }
}
