/*
 * Hooks a BaseActivityOld subclass into Hilt so that FollowedItemsListActivity gets its fields
 * injected. The constructor registers a context-available listener that calls inject, which runs
 * once and reaches the component through an ActivityComponentManager created on first use under a
 * lock. The same manager supplies a SavedStateHandleHolder, which onCreate prepares and onDestroy
 * clears when the application is a GeneratedComponentManager. View models are made by Hilt's
 * factory wrapping the default one.
 */
package com.calnovo.app.profile.followeditem.presentation;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.calnovo.app.base.presentation.activity.BaseActivityOld;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.UnsafeCasts;


/**
 * Base class that injects {@link FollowedItemsListActivity}.
 */
public abstract class FollowedItemsListActivityBase extends BaseActivityOld implements GeneratedComponentManagerHolder {
    /**
     * The component manager.
     */
    private volatile ActivityComponentManager componentManager;

    /**
     * The component manager lock.
     */
    private final Object componentManagerLock = new Object();

    /**
     * Whether this activity has been injected.
     */
    private boolean injected = false;

    /**
     * Default constructor with no arguments.
     */
    FollowedItemsListActivityBase() {
        super();
        // The listener is registered in the constructor but injection waits until it fires,
        // because the activity has no context or application during construction.
        _initHiltInternal();
    }

    /**
     * Injects as soon as a context is available.
     */
    private void _initHiltInternal() {
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(final Context context) {
                        // Calls inject, whose flag makes every later callback a no-op.
                        inject();
                    }
                });
    }

    @Override
    public final Object generatedComponent() {
        // The first call here creates the manager if neither inject nor onCreate has done so.
        return provideComponentManager().generatedComponent();
    }

    public GeneratedComponentManager<?> componentManager() {
        return provideComponentManager();
    }

    public final ActivityComponentManager provideComponentManager() {
        // The volatile read skips the lock once the manager exists; the second check inside the
        // lock keeps creation to one instance.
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
        // Protected, so a subclass may supply a different manager; it is called at most once,
        // inside the lock.
        return new ActivityComponentManager(this);
    }

    /**
     * The saved state handle holder.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate; the holder comes from the same manager that inject uses.
        initSavedStateHandleHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The holder is null when the application is not a GeneratedComponentManager, so clear is
        // skipped.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    /**
     * Inits the saved state handle holder.
     */
    private void initSavedStateHandleHolder() {
        // For any other application type the holder stays null.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = provideComponentManager().getSavedStateHandleHolder();
            // Extras are set only when isInvalid reports true; otherwise the holder is left as the
            // manager returned it.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory gets the default factory to fall back on.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Injects this activity once.
     */
    protected void inject() {
        // The flag is set before the call, so a re-entrant call skips injection; the casts throw
        // ClassCastException unless this is a FollowedItemsListActivity and the component
        // implements FollowedItemsListActivityInjector.
        if (!injected) {
            injected = true;
            ((FollowedItemsListActivityInjector) generatedComponent()).injectFollowedItemsListActivity((FollowedItemsListActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
