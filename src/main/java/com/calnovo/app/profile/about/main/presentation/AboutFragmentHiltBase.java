/*
 * Hilt base for AboutFragment: it lazily builds a FragmentComponentManager, injects the fragment
 * at most once when it attaches, and swaps the fragment's context and layout inflater for wrappers
 * made by FragmentComponentManager. Both onAttach overloads build the context wrapper before
 * injecting, so the wrapper exists whenever inject runs. getContext hands out that wrapper instead
 * of the host context, and onGetLayoutInflater clones the inflater onto a fresh wrapper. The
 * Activity overload also rejects a second attach from a different activity.
 */
package com.calnovo.app.profile.about.main.presentation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;



public abstract class AboutFragmentHiltBase extends Fragment implements GeneratedComponentManagerHolder {

    /**
     * volatile keeps the double-checked locking in componentManagerInternal from publishing a
     * partly built manager to another thread.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();

    /**
     * Built once from super.getContext on first attach and kept; getContext returns it.
     */
    private ContextWrapper componentContext;

    /**
     * When true, getContext keeps returning the stored wrapper even after super.getContext has
     * become null.
     */
    private boolean disableGetContextFix;

    private boolean injected = false;

    AboutFragmentHiltBase() {
        super();
    }

    /**
     * Passes the layout id through to Fragment, which inflates it as the fragment's view.
     */
    AboutFragmentHiltBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    private void initializeComponentContext() {
        // Only the first call builds the wrapper and reads the flag; later attaches reuse both,
        // which is why the Activity overload checks the stored wrapper's activity.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Lazily creates the component manager using double-checked locking.
    public final FragmentComponentManager componentManagerInternal() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public GeneratedComponentManager<?> componentManager() {
        return componentManagerInternal();
    }

    @Override
    public final Object generatedComponent() {
        return componentManagerInternal().generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // If both onAttach overloads run, the injected flag makes the second inject a no-op.
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // The check passes only when no wrapper exists yet, or when FragmentComponentManager.findActivity of the stored wrapper is
        // this same activity.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater makes views inflated by this fragment receive the context from
        // FragmentComponentManager.createContextWrapper.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public Context getContext() {
        // Example: after detach super.getContext is null; with disableGetContextFix false this
        // returns null, with it true it returns the kept wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    protected void inject() {
        if (!injected) {
            // Setting the flag first means re-entrant or repeated calls, such as from both
            // onAttach overloads, inject only once.
            injected = true;
            ((AboutFragmentInjector) generatedComponent()).injectAboutFragment((AboutFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The inherited factory is passed in as the second argument, so Hilt's fragment factory
        // has it to fall back on.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
