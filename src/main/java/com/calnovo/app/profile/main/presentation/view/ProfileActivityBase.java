/*
 * Connects ProfileActivity, a BaseActivityOld subclass, to Hilt so its fields are injected.
 * Injection is started by a context-available listener registered in the constructor, and it
 * happens at most once through the component of an ActivityComponentManager created lazily under a
 * lock. That manager also hands out the SavedStateHandleHolder, which is set up after onCreate and
 * cleared in onDestroy, but only when the application is a GeneratedComponentManager. View models
 * come from Hilt's factory placed in front of the default one.
 */
package com.calnovo.app.profile.main.presentation.view;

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
 * Base class that injects {@link ProfileActivity}.
 */
public abstract class ProfileActivityBase extends BaseActivityOld implements GeneratedComponentManagerHolder {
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
    ProfileActivityBase() {
        super();
        // Only registers the listener; nothing is injected during construction, when the activity
        // has no context yet.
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
                        // Each later callback finds the injected flag set and does nothing.
                        inject();
                    }
                });
    }

    @Override
    public final Object generatedComponent() {
        // Creates the manager on first use, whichever of inject or onCreate gets here first.
        return provideComponentManager().generatedComponent();
    }

    public GeneratedComponentManager<?> componentManager() {
        return provideComponentManager();
    }

    public final ActivityComponentManager provideComponentManager() {
        // Checked once without the lock for speed and again inside it, so two threads cannot
        // create two managers.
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
        // Called at most once, inside the lock; subclasses may override it to supply another
        // manager.
        return new ActivityComponentManager(this);
    }

    /**
     * The saved state handle holder.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder set-up follows super.onCreate and uses the same manager as inject.
        initSavedStateHandleHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when the application is not a GeneratedComponentManager, because the holder was
        // never fetched.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    /**
     * Inits the saved state handle holder.
     */
    private void initSavedStateHandleHolder() {
        // Other application types leave the holder null.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = provideComponentManager().getSavedStateHandleHolder();
            // Extras are set only when isInvalid returns true; a holder that reports false is kept
            // unchanged.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is handed to Hilt as its fallback.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Injects this activity once.
     */
    protected void inject() {
        // The casts throw ClassCastException unless this is a ProfileActivity and the component
        // implements ProfileActivityInjector; the flag is set first so a re-entrant call does
        // nothing.
        if (!injected) {
            injected = true;
            ((ProfileActivityInjector) generatedComponent()).injectProfileActivity((ProfileActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
