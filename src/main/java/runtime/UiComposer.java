/*
 * Interface of the drawing calls. Every startRestartGroup must be matched by endRestartGroup, and
 * the parent returned by setParent must be set back; otherwise later views go into the wrong
 * container.
 */
package runtime;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.StateFlow;

/**
 * UI runtime stand-in (not the real UI framework): what drawn code calls to put views on screen.
 */
public interface UiComposer {

    /**
     * Opens a restart group and returns its container: a new one, or the one being drawn again.
     */
    LinearLayout startRestartGroup();

    /**
     * Closes the group; update draws it again when a state that it read changes.
     */
    void endRestartGroup(Function2 update);

    void emit(View view);

    /**
     * Makes the views that follow go into parent; returns the parent that was current.
     */
    ViewGroup setParent(ViewGroup parent);

    /**
     * Makes the current group follow flow, so the group is redrawn when the flow's value changes.
     */
    void read(StateFlow flow);

    boolean isSkipping();

    void skipToGroupEnd();

    /**
     * The value of key where the drawing is.
     */
    Object consume(LocalKey key);

    Context getContext();

    /**
     * Pixels for a length in density-independent pixels.
     */
    int dp(float value);
}
