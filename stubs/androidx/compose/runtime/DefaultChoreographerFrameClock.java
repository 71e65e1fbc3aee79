// Stand-in for the UI runtime's frame clock.
package androidx.compose.runtime;

import android.view.Choreographer;

public final class DefaultChoreographerFrameClock {

    public static final Choreographer choreographer = Choreographer.getInstance();
}
