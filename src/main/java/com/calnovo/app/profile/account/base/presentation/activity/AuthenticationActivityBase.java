/*
 * Hilt base for AuthenticationActivity on the app's BaseActivity. Construction registers a
 * listener that calls inject once the context becomes available; inject casts the component from
 * the lazily built ActivityComponentManager to AuthenticationActivityInjector and injects this
 * activity once. onCreate obtains the SavedStateHandleHolder from that manager, filling in default
 * creation extras if it is invalid, and onDestroy clears it. Hilt's activity factory wraps the
 * inherited ViewModel factory.
 */
package com.calnovo.app.profile.account.base.presentation.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.calnovo.app.base.presentation.activity.BaseActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.UnsafeCasts;


public abstract class AuthenticationActivityBase extends BaseActivity implements GeneratedComponentManagerHolder {

    /**
     * volatile lets componentManagerInternal read the field outside the lock without seeing a
     * partly constructed manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();

    private SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Guards inject; once true it stays true, so the component injects this instance only once.
     */
    private boolean injected = false;

    AuthenticationActivityBase() {
        // Added in the constructor so the listener is registered before any context becomes
        // available.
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
        // Reached through componentManagerInternal at most once per instance, under the lock;
        // subclasses can override it.
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManagerInternal().generatedComponent();
    }

    private void initSavedStateHandleHolder() {
        // The holder exists only when the application implements GeneratedComponentManager. Otherwise onDestroy finds
        // null and skips release.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManagerInternal().getSavedStateHandleHolder();
            if (savedStateHandleHolder.isInvalid()) {
                // An invalid holder receives this activity's default ViewModel creation extras; a
                // valid holder is reused unchanged.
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
        // Runs after super.onCreate, once the activity has been created, so the application and
        // component manager are ready to be queried.
        initSavedStateHandleHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when the application is not a GeneratedComponentManager or onCreate never reached
        // the holder setup; clearing is skipped then.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    protected void inject() {
        if (!injected) {
            // Set before the component call, so a nested or repeated inject returns without
            // injecting again.
            injected = true;
            ((AuthenticationActivityInjector) generatedComponent()).injectAuthenticationActivity(
                    (AuthenticationActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The inherited factory becomes the fallback of Hilt's activity factory.
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
