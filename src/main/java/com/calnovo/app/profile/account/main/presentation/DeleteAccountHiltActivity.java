/*
 * Abstract AppCompatActivity base that injects a DeleteAccountWebView's members through the
 * activity's Hilt component and manages that component's SavedStateHandleHolder. Each constructor
 * registers a context-available listener, so inject() runs when the activity gets its context.
 * onCreate then fetches the holder from the lazily created ActivityComponentManager, but only when
 * the Application is itself a component holder, and onDestroy clears it. The manager is built once
 * under a double-checked lock and also backs generatedComponent().
 */
package com.calnovo.app.profile.account.main.presentation;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A base class for activities that use Hilt dependency injection.
 */
public abstract class DeleteAccountHiltActivity extends AppCompatActivity
        implements GeneratedComponentManagerHolder {

    /**
     * Set lazily by componentManager(); volatile so the unlocked null check sees a fully built
     * manager.
     */
    private volatile ActivityComponentManager componentManager;
    /**
     * Stays null when the Application is not a component holder, which is why onDestroy checks it
     * for null.
     */
    private SavedStateHandleHolder savedStateHandleHolder;
    private final Object componentManagerLock = new Object();
    /**
     * Set on the first inject() call so later calls do nothing.
     */
    private boolean injected = false;

    DeleteAccountHiltActivity() {
        // Registered in the constructor so the listener is in place before the activity's context
        // is made available.
        _initHiltInternal();
    }

    DeleteAccountHiltActivity(int contentLayoutId) {
        super(contentLayoutId);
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

    /**
     * Skips all setup when the Application holds no component, leaving savedStateHandleHolder
     * null.
     */
    private void initSavedStateHandleHolder() {
        if (getApplication() instanceof GeneratedComponentManagerHolder) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // Extras are supplied only while the holder reports itself invalid, so a holder that
            // is already populated is left unchanged.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the holder is only set up once the base activity has been
        // created.
        initSavedStateHandleHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers both the case where setup was skipped and the case where onCreate
        // never assigned the holder.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt can create this activity's view models, with the
        // superclass factory as the delegate.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Gets the base {@link ActivityComponentManager} for this activity.
     */
    public final ActivityComponentManager componentManager() {
        // Skips the lock once the manager is set; the second check inside the lock prevents a
        // second manager from being created.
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
     * Creates the base {@link ActivityComponentManager} for this activity.
     */
    protected ActivityComponentManager createComponentManager() {
        // Override point, reached at most once per instance since componentManager() caches its
        // result.
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Injects the generated member(s) into this object.
     *
     * <p>This method is invoked automatically when the context becomes available.
     */
    protected void inject() {
        // The flag is set before casting the component to DeleteAccountWebViewInjector, so a
        // failing or re-entrant injection is not retried.
        if (!injected) {
            injected = true;
            ((DeleteAccountWebViewInjector) generatedComponent()).injectDeleteAccountWebView(UnsafeCasts.unsafeCast(this));
        }
    }
}
