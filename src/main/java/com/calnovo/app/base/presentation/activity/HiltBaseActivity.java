/*
 * Wires Dagger Hilt injection into an abstract BaseActivity subclass. The constructor registers a
 * context-available listener that calls inject(). inject() asks the generated component of a
 * lazily built ActivityComponentManager to inject this activity as a WebViewActivity. onCreate
 * then takes the SavedStateHandleHolder from that same manager, and onDestroy clears it. The
 * default ViewModel factory is wrapped so Hilt can supply ViewModels.
 */
package com.calnovo.app.base.presentation.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

public abstract class HiltBaseActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Built lazily by activityComponentManager(). It is volatile so the double-checked locking
     * there hands other threads a fully constructed manager.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager = null;
    private final Object componentManagerLock = new Object();
    /**
     * Guards inject() so that repeated context-available callbacks inject the members only once.
     */
    private boolean injected = false;
    private dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder;

    HiltBaseActivity() {
        _initHiltInternal();
    }

    /**
     * Registered in the constructor so the listener is in place before the framework dispatches
     * context availability during creation.
     */
    private void _initHiltInternal() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                HiltBaseActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // The holder is set only when the application implements GeneratedComponentManager; otherwise it stays null.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            dagger.hilt.android.internal.managers.SavedStateHandleHolder manager = activityComponentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = manager;
            // A holder that is not yet valid receives the activity's default ViewModel creation
            // extras, which it needs before SavedStateHandles can be built from it.
            if (manager.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
        return activityComponentManager();
    }

    /**
     * Overridable factory for the manager; activityComponentManager() calls it at most once for
     * each activity instance.
     */
    protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return activityComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory handles injectable ViewModels, and the superclass factory is
        // passed in as the fallback for all others.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        // The flag is set before the component call, so a re-entrant call made during injection
        // does not inject twice.
        if (!this.injected) {
            this.injected = true;
            ((WebViewActivityComponent) generatedComponent()).injectWebViewActivity((WebViewActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs after super.onCreate; by then the context-available callback has already run
        // inject().
        initSavedStateHandleHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Copied to a local; the holder is cleared only if initSavedStateHandleHolder assigned it.
        dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    /**
     * The first null check skips the lock once the manager exists. The second check, inside the
     * lock, stops two threads that both saw null from each creating a manager.
     */
    public final dagger.hilt.android.internal.managers.ActivityComponentManager activityComponentManager() {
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
