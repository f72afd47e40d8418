/*
 * Wires DeepLinkActivity into Hilt: a lazily built ActivityComponentManager supplies the generated
 * component, and inject() casts that component to DeepLinkActivityInjector to fill the activity's
 * fields. Injection is triggered by the context-available listener registered in the constructor,
 * so it fires during super.onCreate, ahead of initSavedStateHandleHolder. A flag limits injection
 * to one run per instance. After super.onCreate, the SavedStateHandleHolder is taken from the same
 * manager, and onDestroy clears it once the superclass has finished.
 */
package com.calnovo.app.deeplink.presentation;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.calnovo.app.base.presentation.activity.BaseActivity;

public abstract class DeepLinkActivityBase extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    private dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Guards only the first creation of componentManager; once the field is set, reads skip this
     * lock.
     */
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    /**
     * Registers the listener at construction, so it is already in place before the activity
     * receives a context.
     */
    DeepLinkActivityBase() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                DeepLinkActivityBase.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // The holder is set up only when the application implements GeneratedComponentManager. Otherwise
        // savedStateHandleHolder stays null and onDestroy skips it.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder = resolveComponentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = savedStateHandleHolder;
            // Only an invalid holder is given the activity's default ViewModel creation extras; a
            // valid holder is left as it is.
            if (savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
        return resolveComponentManager();
    }

    /**
     * Overridable hook; resolveComponentManager calls it at most once per instance.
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
        // Wraps the superclass's default factory with Hilt's activity factory, passing the
        // superclass factory as the delegate.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        // The flag is set before the component call, so later calls are no-ops and a failing cast
        // or injection is not retried; the component must implement DeepLinkActivityInjector or
        // the cast throws ClassCastException.
        if (!this.injected) {
            this.injected = true;
            ((DeepLinkActivityInjector) generatedComponent()).injectDeepLinkActivity((DeepLinkActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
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
        // Double-checked locking: the volatile read lets calls after the first skip the lock, and
        // the second check inside the lock means concurrent first calls create only one manager.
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
