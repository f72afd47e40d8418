/*
 * Wires ExploreViewAllActivity into Hilt: a lazily built ActivityComponentManager supplies the
 * generated component, and inject() casts that component to ExploreViewAllActivityInjector to fill
 * the activity's fields. Both constructors register a context-available listener that injects
 * during super.onCreate, and a flag keeps injection to one run. After super.onCreate, the
 * SavedStateHandleHolder is taken from the same manager, and onDestroy clears it once the
 * superclass has finished.
 */
package com.calnovo.app.explore.presentation.view;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

public abstract class ExploreViewAllActivityBase extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    private dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    ExploreViewAllActivityBase() {
        _initHiltInternal();
    }

    /**
     * Passes the content layout resource id to AppCompatActivity; like the no-argument
     * constructor, it then registers the injection listener.
     */
    ExploreViewAllActivityBase(int i) {
        super(i);
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                ExploreViewAllActivityBase.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // Skipped unless the application implements GeneratedComponentManager, which leaves the holder null for
        // onDestroy.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder = resolveComponentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = savedStateHandleHolder;
            // An invalid holder receives the default ViewModel creation extras; a valid one is not
            // touched.
            if (savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
        return resolveComponentManager();
    }

    /**
     * Overridable hook that resolveComponentManager calls at most once per instance.
     */
    protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return resolveComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory wraps the superclass's default factory, which acts as its
        // delegate.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        // Setting the flag before the component call makes repeat calls no-ops and prevents
        // retries after a failure; the cast throws ClassCastException if the component lacks
        // ExploreViewAllActivityInjector.
        if (!this.injected) {
            this.injected = true;
            ((ExploreViewAllActivityInjector) generatedComponent()).injectExploreViewAllActivity((ExploreViewAllActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initSavedStateHandleHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager resolveComponentManager() {
        // Double-checked locking: the volatile field lets calls after the first skip the lock, and
        // the inner check stops concurrent first calls from creating two managers.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }
}
