// Stand-in for the UI runtime's snapshot state observer.
package androidx.compose.runtime.snapshots;

public class SnapshotStateObserver {

    public final Object lock = new Object();
    public boolean isPaused;
    public ObservedScopeMap currentMap;
}
