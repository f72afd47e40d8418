/*
 * Hilt base for ThirdPartyLibrariesActivity, built on the SDK's BaseActivity. A context-available
 * listener registered in the constructor calls inject, which asks the lazily created
 * ActivityComponentManager's component to inject the activity once. onCreate fetches a
 * SavedStateHandleHolder from that same manager and gives it default ViewModel creation extras
 * when invalid; onDestroy clears it. The ViewModel factory is Hilt's activity factory wrapped
 * around the inherited one.
 */
package com.calnovo.app.profile.about.thirdpartylicense.presentation;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.calnovo.sdk.base.presentation.view.BaseActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.UnsafeCasts;


public abstract class ThirdPartyLibrariesActivityBase extends BaseActivity implements GeneratedComponentManagerHolder {

    /**
     * Must stay volatile: the unsynchronized first null check in componentManagerInternal relies
     * on it to see a fully built manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();

    private SavedStateHandleHolder savedStateHandleHolder;

    /**
     * One-shot guard for inject; it is never reset, so a recreated injection needs a new activity
     * instance.
     */
    private boolean injected = false;

    ThirdPartyLibrariesActivityBase() {
        // The listener must exist before the context is available, so it is added during
        // construction.
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    // Lazily creates the component manager using double-checked locking.
    public final ActivityComponentManager componentManagerInternal() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        // Called at most once per instance when reached through componentManagerInternal, under
        // the lock; an override can return a different manager.
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        // Goes through componentManagerInternal, so the first call also creates the manager.
        return componentManagerInternal().generatedComponent();
    }

    private void initSavedStateHandleHolder() {
        // The holder is set only when the application implements GeneratedComponentManager. Otherwise it stays null.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManagerInternal().getSavedStateHandleHolder();
            // Only an invalid holder receives the activity's default creation extras; a valid one
            // is left as it is.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public GeneratedComponentManager<?> componentManager() {
        return componentManagerInternal();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Placed after super.onCreate so the activity is created before the component manager and
        // application are consulted.
        initSavedStateHandleHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers an application that is not a GeneratedComponentManager, and an onCreate that never
        // reached initSavedStateHandleHolder.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    protected void inject() {
        if (!injected) {
            // Flipped before the component call, so any nested call to inject returns without
            // injecting again.
            injected = true;
            ((ThirdPartyLibrariesActivityInjector) generatedComponent()).injectThirdPartyLibrariesActivity(
                    (ThirdPartyLibrariesActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The inherited factory is handed to Hilt's activity factory as its fallback.
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
