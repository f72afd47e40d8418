/*
 * Hilt base for OnboardingActivity: it owns a lazily built ActivityComponentManager, injects the
 * activity at most once, and ties a SavedStateHandleHolder to the activity's lifecycle. The
 * constructor registers a context-available listener, so injection is triggered by the framework
 * rather than by subclass code. onCreate then fetches the holder from the same component manager,
 * and onDestroy clears it. getDefaultViewModelProviderFactory wraps the inherited factory with
 * Hilt's activity factory, so ViewModels are built through the component.
 */
package com.calnovo.app.onboarding.presentation.view.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.calnovo.app.base.presentation.activity.BaseActivity;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class OnboardingHiltActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    /**
     * volatile is what makes the double-checked locking below valid: without it another thread
     * could see a reference to a partly built manager.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();

    private SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Set before the component call in inject, so the activity is injected at most once even if
     * inject is reached again.
     */
    private boolean injected = false;

    OnboardingHiltActivity() {
        // Registering in the constructor ensures the listener is in place before the framework
        // makes the context available.
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    // Lazily creates the component manager using double-checked locking.
    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManagerInternal() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Reached through componentManagerInternal only while holding the lock and with no manager
     * yet, so it runs once per instance there; subclasses may override it to supply a different
     * manager.
     */
    protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        // Forces creation of the manager on first use, so callers never see a null component
        // source.
        return componentManagerInternal().generatedComponent();
    }

    private void initSavedStateHandleHolder() {
        // The holder is set only when the application implements GeneratedComponentManager. Otherwise it stays null,
        // and onDestroy skips it.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            savedStateHandleHolder = componentManagerInternal().getSavedStateHandleHolder();
            // When the holder reports itself invalid, it receives this activity's default
            // ViewModel creation extras before anything reads it.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
        return componentManagerInternal();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so getApplication and the component manager are only touched
        // once the activity is being created.
        initSavedStateHandleHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The holder can be null when the application is not a GeneratedComponentManager, or when onCreate never
        // finished.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    protected void inject() {
        if (!injected) {
            // The flag flips before the component call, so a nested inject during injection
            // returns at once instead of injecting twice.
            injected = true;
            ((OnboardingActivityInjector) generatedComponent()).injectOnboardingActivity(
                    (OnboardingActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The inherited factory is passed in as the second argument, so Hilt's factory has it to
        // fall back on.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
