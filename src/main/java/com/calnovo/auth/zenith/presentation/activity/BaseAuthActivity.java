/*
 * Hilt wiring for the Zenith auth screen. Construction registers a context-available listener
 * whose inject() call gets the component from the lazily built ActivityComponentManager and fills
 * ZenithAuthActivity once. After super.onCreate, onCreate attaches the SavedStateHandleHolder when
 * the application is a Hilt holder, and onDestroy clears it. View models are created through
 * Hilt's activity factory.
 */
package com.calnovo.auth.zenith.presentation.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.calnovo.app.ActivityComponentBase;
import com.calnovo.app.base.presentation.activity.BaseActivity;

/**
 * The Hilt base of ZenithAuthActivity, written as Hilt generates it: the activity component is
 * created on first use and injects the activity's fields once a context is available.
 */
public abstract class BaseAuthActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Volatile, so a manager published under the lock is seen by threads that skip the lock.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager = null;
    private final Object componentManagerLock = new Object();
    /**
     * Set before the injector call, so any later inject() does nothing.
     */
    private boolean injected = false;
    private dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder;

    protected BaseAuthActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // Fires while ComponentActivity.onCreate runs, before the super.onCreate call
                // below returns, so fields are filled before initSavedStateHandleHolder runs.
                BaseAuthActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // Without a Hilt application there is no holder: the field stays null and onDestroy skips
        // the clear.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            dagger.hilt.android.internal.managers.SavedStateHandleHolder manager = activityComponentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = manager;
            // An invalid holder gets the default creation extras, from which saved-state handles
            // for view models are built.
            if (manager.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    /**
     * Returns the same manager as activityComponentManager, typed as the generic holder interface.
     */
    public dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
        return activityComponentManager();
    }

    protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return activityComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((ActivityComponentBase) generatedComponent()).injectZenithAuthActivity((ZenithAuthActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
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
        // Read into a local once, then cleared only if onCreate set it.
        dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager activityComponentManager() {
        // Double-checked locking, so createComponentManager runs once even when first calls are
        // concurrent.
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
