/*
 * Supplies view model machinery for a HostActivity as a no-argument function. Kind 0 returns the
 * activity's default factory, which it creates on first use and caches on the activity. Any other
 * kind returns the activity's view model store.
 */
package app.screens;

import androidx.lifecycle.SavedStateViewModelFactory;

import host.HostActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelProviderLambda extends Lambda implements Function0 {

    public final int kind;
    public final HostActivity activity;

    public ViewModelProviderLambda(HostActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                if (activity.defaultFactory == null) {
                    // The factory is built once and stored in activity.defaultFactory, so later
                    // calls reuse it. It gets the intent's extras, or null when there is no
                    // intent.
                    activity.defaultFactory =
                            new SavedStateViewModelFactory(activity.getApplication(), activity, activity.getIntent() != null ? activity.getIntent().getExtras() : null);
                }
                return activity.defaultFactory;
            }
            default: {
                return activity.viewModelStore();
            }
        }
    }
}
