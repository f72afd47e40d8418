/*
 * Adds Dagger Hilt injection to an abstract BaseActivity subclass meant for ConsentActivity. A
 * context-available listener registered in the constructor calls inject(), which casts the lazily
 * created component to ConsentActivityComponent and injects this activity. onCreate links the
 * manager's SavedStateHandleHolder, and onDestroy clears it. ViewModels come from Hilt's activity
 * factory, with the inherited factory as a fallback.
 */
package com.calnovo.app.consent.presentation.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.calnovo.app.base.presentation.activity.BaseActivity;

public abstract class HiltConsentActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Created on first use by activityComponentManager(); volatile so that double-checked locking
     * publishes the finished manager safely across threads.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager = null;
    private final Object componentManagerLock = new Object();
    /**
     * Set on the first inject() call so later callbacks skip injection.
     */
    private boolean injected = false;
    private dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder;

    HiltConsentActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Registered during construction so the listener exists before the framework reports the
        // context during creation.
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                HiltConsentActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // The holder is created only when the application implements GeneratedComponentManager; otherwise onDestroy
        // sees null and skips cleanup.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            dagger.hilt.android.internal.managers.SavedStateHandleHolder manager = activityComponentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = manager;
            // An invalid holder is given the default ViewModel creation extras so that it can
            // create SavedStateHandles afterwards.
            if (manager.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
        return activityComponentManager();
    }

    /**
     * Hook for supplying the manager; activityComponentManager() invokes it at most once for each
     * activity.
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
        // Wraps the inherited factory so Hilt resolves injectable ViewModels and delegates every
        // other request to the superclass factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        // The flag flips before the component call, so a nested call during injection returns
        // without injecting again.
        if (!this.injected) {
            this.injected = true;
            ((ConsentActivityComponent) generatedComponent()).injectConsentActivity((ConsentActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs after super.onCreate, by which point the context-available callback has already
        // triggered inject().
        initSavedStateHandleHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Read into a local; it is null whenever the application check in
        // initSavedStateHandleHolder failed, and then nothing is cleared.
        dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager activityComponentManager() {
        // The outer check avoids locking once the manager exists. The inner check under the lock
        // ensures that two racing threads create only one manager.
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
