/*
 * Activity base that implements androidx's owner interfaces by hand. A LifecycleRegistry is fed
 * from the activity callbacks. A SavedStateRegistryController is restored in onCreate and saved in
 * onSaveInstanceState. A ViewModelStore is made lazily and handed to the next instance over a
 * configuration change; it is cleared only when the activity is destroyed for good.
 */
package host;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryController;
import androidx.savedstate.SavedStateRegistryOwner;

/**
 * A framework activity that owns a lifecycle, a view model store and a saved state registry, as
 * androidx's view model factories need.
 */
public class HostActivity extends Activity implements LifecycleOwner, ViewModelStoreOwner, SavedStateRegistryOwner {

    /**
     * Made on first use by ViewModelProviderLambda and reused after that.
     */
    public ViewModelProvider.Factory defaultFactory;
    /**
     * Events are sent after super on the way up (create, start, resume) and before super on the
     * way down (pause, stop, destroy), so observers see an up state only once the activity has
     * reached it.
     */
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private final SavedStateRegistryController savedState = SavedStateRegistryController.create(this);
    private ViewModelStore store;

    public ViewModelStore viewModelStore() {
        if (store == null) {
            // A store kept over a configuration change keeps its view models.
            final Object kept = getLastNonConfigurationInstance();
            // The first call in a new instance picks up a retained store or makes a new one; later
            // calls return that same store.
            store = kept instanceof ViewModelStore ? (ViewModelStore) kept : new ViewModelStore();
        }
        return store;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        return viewModelStore();
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Override
    public SavedStateRegistry getSavedStateRegistry() {
        return savedState.getSavedStateRegistry();
    }

    @Override
    public Object onRetainNonConfigurationInstance() {
        // Returns null when no view model was ever asked for; the next instance then starts with a
        // fresh store.
        return store;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // The registry is restored before anything, view models included, can read it.
        savedState.performAttach();
        savedState.performRestore(savedInstanceState);
        super.onCreate(savedInstanceState);
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved after the framework's own state, into the same bundle that onCreate later
        // receives.
        savedState.performSave(outState);
    }

    @Override
    protected void onDestroy() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        // Over a configuration change the store goes to the next instance instead.
        if (store != null && !isChangingConfigurations()) {
            store.clear();
        }
        super.onDestroy();
    }
}
