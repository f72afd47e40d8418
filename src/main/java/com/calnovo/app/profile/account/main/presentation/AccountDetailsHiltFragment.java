/*
 * Abstract Fragment base that gives the fragment its own Hilt component and injects an
 * AccountDetailsFragment's members once, during attach. Each onAttach overload builds the wrapped
 * component context and then calls inject. inject lazily creates a FragmentComponentManager under
 * a double-checked lock, casts its component to AccountDetailsFragmentInjector and hands the
 * fragment over. getContext and the layout inflater return Hilt-wrapped contexts, and the default
 * view-model factory goes through Hilt. Package-private constructors keep subclasses inside this
 * package.
 */
package com.calnovo.app.profile.account.main.presentation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A fragment base class to inherit from in order to get a Hilt component tied to the fragment.
 */
public abstract class AccountDetailsHiltFragment extends Fragment
        implements GeneratedComponentManagerHolder {

    /**
     * Set lazily by componentManager(); volatile so the lock-free null check in the double-checked
     * lock sees a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Hilt wrapper around the host context, created once on the first attach or getContext call
     * and reused afterwards.
     */
    private ContextWrapper componentContext;
    /**
     * Captured with componentContext; when true, getContext still returns the cached wrapper after
     * the host context becomes null.
     */
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    /**
     * Makes inject() act at most once, even though both onAttach overloads and any repeated attach
     * call it.
     */
    private boolean injected = false;

    AccountDetailsHiltFragment() {}

    AccountDetailsHiltFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * A no-op once the wrapper exists, so it always wraps the context seen on first use.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Forbids reattaching to a different activity: once a wrapper exists, its activity must
        // match the one passed now, or the check fails.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        // Building the wrapper before inject() means any getContext call during injection already
        // returns the wrapped context.
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater around a Hilt context wrapper so views inflated for this fragment
        // can reach its component.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public Context getContext() {
        // After detach super.getContext() is null; unless the fix is disabled, null is returned
        // instead of the stale cached wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        // Also handles calls before onAttach, where the wrapper is built here on first use.
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt can create this fragment's view models, passing the
        // superclass factory as the delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Gets the base {@link FragmentComponentManager} for the fragments.
     */
    public final FragmentComponentManager componentManager() {
        // The unlocked check skips the lock once set; the check inside the lock prevents two
        // threads from creating two managers.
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
     * Creates the base {@link FragmentComponentManager} for the fragments.
     */
    protected FragmentComponentManager createComponentManager() {
        // Override point, reached at most once per instance since componentManager() caches the
        // result.
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Injects the generated member(s) into this object.
     *
     * <p>This method is invoked automatically in {@link #onAttach(Context)}
     * or {@link #onAttach(Activity)}.
     */
    protected void inject() {
        // The flag is set before injecting, so an injection that re-enters or throws is not
        // retried.
        if (!injected) {
            injected = true;
            ((AccountDetailsFragmentInjector) generatedComponent()).injectAccountDetailsFragment(UnsafeCasts.unsafeCast(this));
        }
    }
}
