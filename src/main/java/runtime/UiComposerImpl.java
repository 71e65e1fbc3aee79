/*
 * Drawing position is tracked in two fields: the parent that emitted views go into, and the
 * current group. Starting and ending a restart group move both down into the group's container and
 * back up. read attaches one coroutine per flow to the current group, and a change posts a redraw
 * to the main thread. The redraw clears the group's jobs and inner groups, empties its container
 * and runs the stored update with parent and current as at the first drawing. The redrawing field
 * makes the next startRestartGroup reuse the existing container instead of adding a new one.
 */
package runtime;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.dispatch.Defaults;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

/**
 * UI runtime stand-in (not the real UI framework): draws by emitting Android views into a
 * ViewGroup. A restart group is a container view with the lambda that drew it; when a flow that the
 * group read changes, the lambda runs again on the main thread into the same container.
 */
public final class UiComposerImpl implements UiComposer {

    /**
     * A restart group: its container, the lambda that draws it, the flows it read with the jobs
     * that follow them, and its inner groups.
     */
    private final class Group {
        final LinearLayout container;
        final Group outer;
        final List<Group> inner = new ArrayList<>();
        final Map<StateFlow, Job> reads = new HashMap<>();
        Function2 update;
        boolean disposed;
        boolean pending;

        Group(final LinearLayout container, final Group outer) {
            this.container = container;
            this.outer = outer;
        }

        /**
         * Called by a flow collector with the new value, which is not used: the redraw reads the
         * flows again.
         */
        Object invalidate(final Object value) {
            // Several changes before the next main-thread turn draw the group once.
            if (!pending) {
                pending = true;
                handler.post(() -> redraw(this));
            }
            return Unit.INSTANCE;
        }

        /**
         * Stops listening and drops the inner groups, so that nothing piles up over redraws.
         */
        void clear() {
            for (final Job job : reads.values()) {
                // Cancelling ends the collector coroutines started in read.
                job.cancel(null);
            }
            reads.clear();
            for (final Group group : inner) {
                // Marking inner groups disposed makes a redraw already posted for one of them
                // return without drawing, since their containers go with the outer group's views.
                group.disposed = true;
                group.clear();
            }
            inner.clear();
        }
    }

    /**
     * All redraws run on the main thread through this handler, where views may be changed.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ViewGroup parent;
    private Group current;
    private Group redrawing;

    public UiComposerImpl(final ViewGroup root) {
        this.parent = root;
    }

    /**
     * Shows content as the activity's whole screen.
     */
    public static void setContent(final Activity activity, final Function2 content) {
        final FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        // The content draws into the root, so its outermost group's container becomes the root's
        // child.
        content.invoke(new UiComposerImpl(root), Defaults.NO_FLAGS);
    }

    /**
     * Always false: every group that runs draws its views anew.
     */
    @Override
    public boolean isSkipping() {
        return false;
    }

    /**
     * Nothing to do, as no group is ever skipped.
     */
    @Override
    public void skipToGroupEnd() {
    }

    /**
     * No group provides a value of its own here, so each key gives its default.
     */
    @Override
    public Object consume(final LocalKey key) {
        return key.defaultValue;
    }

    @Override
    public LinearLayout startRestartGroup() {
        // A redraw sets redrawing just before running the update, so the first group opened then
        // reuses that group; clearing it at once makes the inner groups opened after it new ones.
        Group group = redrawing;
        redrawing = null;
        if (group == null) {
            final LinearLayout container = new LinearLayout(parent.getContext());
            container.setOrientation(LinearLayout.VERTICAL);
            parent.addView(container);
            group = new Group(container, current);
            // Only groups with an outer group are linked, so that clearing the outer one disposes
            // them.
            if (current != null) {
                current.inner.add(group);
            }
        }
        current = group;
        // Views emitted until the matching end go into this group's container.
        parent = group.container;
        return group.container;
    }

    @Override
    public void endRestartGroup(final Function2 update) {
        current.update = update;
        // Back to the container's own parent, where the group was opened; this also holds during a
        // redraw.
        parent = (ViewGroup) current.container.getParent();
        current = current.outer;
    }

    @Override
    public void emit(final View view) {
        parent.addView(view);
    }

    @Override
    public ViewGroup setParent(final ViewGroup parent) {
        final ViewGroup previous = this.parent;
        this.parent = parent;
        return previous;
    }

    @Override
    public void read(final StateFlow flow) {
        final Group group = current;
        // A group follows each flow once, so a repeated read in the same drawing adds no second
        // job. A StateFlow gives its current value first on collect, and drop(1) skips it.
        // UNDISPATCHED on the immediate main dispatcher starts collecting before read returns, so
        // only later changes invalidate.
        if (group != null && !group.reads.containsKey(flow)) {
            // Follows the flow from now on; its value now is the one that the group draws.
            group.reads.put(flow, BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain().getImmediate(),
                    CoroutineStart.UNDISPATCHED, (scope, next) -> FlowKt.drop(flow, 1)
                            .collect((value, resume) -> group.invalidate(value), (Continuation) next)));
        }
    }

    @Override
    public Context getContext() {
        return parent.getContext();
    }

    @Override
    public int dp(final float value) {
        // Rounds to whole pixels: at density 2.75, 16 dp gives 44 px.
        return Math.round(value * parent.getResources().getDisplayMetrics().density);
    }

    /**
     * Draws the group again into its own container; a group dropped by an outer redraw is left.
     */
    private void redraw(final Group group) {
        // Cleared first, so a change during this drawing posts another redraw.
        group.pending = false;
        if (group.disposed) {
            return;
        }
        // Drops the old reads and inner groups; the update reads the flows again and builds new
        // ones.
        group.clear();
        group.container.removeAllViews();
        final ViewGroup savedParent = parent;
        final Group savedCurrent = current;
        // Parent and current are set as at the group's first drawing, so endRestartGroup returns
        // them to that position.
        parent = (ViewGroup) group.container.getParent();
        current = group.outer;
        redrawing = group;
        group.update.invoke(this, Defaults.NO_FLAGS);
        // Restoring leaves the composer as it was before the redraw, whatever parent and group
        // were current.
        parent = savedParent;
        current = savedCurrent;
    }
}
