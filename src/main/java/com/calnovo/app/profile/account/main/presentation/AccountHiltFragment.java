/*
 * Abstract Fragment base that attaches a Hilt fragment component to the fragment and injects an
 * AccountFragment's members once, on attach. Both onAttach overloads first build the wrapped
 * component context, then call inject. inject lazily creates the FragmentComponentManager under a
 * double-checked lock, casts its component to AccountFragmentInjector and passes the fragment in.
 * getContext and the layout inflater supply Hilt-wrapped contexts, and the default view-model
 * factory is routed through Hilt. The constructors are package-private, so subclasses must live in
 * this package.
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
public abstract class AccountHiltFragment extends Fragment
        implements GeneratedComponentManagerHolder {

    /**
     * Created lazily in componentManager(); volatile so the unsynchronized null check sees a fully
     * constructed manager.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Hilt wrapper of the host context, made once on the first attach or getContext call and then
     * reused.
     */
    private ContextWrapper componentContext;
    /**
     * Captured alongside componentContext; when true, getContext keeps returning the cached
     * wrapper after the host context goes null.
     */
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    /**
     * Ensures inject() does its work at most once, though both onAttach overloads and any repeated
     * attach invoke it.
     */
    private boolean injected = false;

    AccountHiltFragment() {}

    AccountHiltFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Only the first call builds anything, so the wrapper always wraps the context seen on first
     * use.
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
        // Disallows reattaching to another activity: once a wrapper exists, the activity it wraps
        // must be the one passed now, or the check fails.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        // The wrapper exists before inject(), so getContext calls made during injection already
        // return it.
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
        // After detach super.getContext() is null; unless the fix is disabled, this returns null
        // rather than the stale cached wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        // Also serves calls made before onAttach, building the wrapper here on first use.
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt can create this fragment's view models, with the
        // superclass factory as the delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Gets the base {@link FragmentComponentManager} for the fragments.
     */
    public final FragmentComponentManager componentManager() {
        // Skips the lock once the manager is set; rechecking inside the lock stops two threads
        // from each creating one.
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
        // Override point, called at most once per instance because componentManager() caches its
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
        // Setting the flag before the injection call means a re-entrant or throwing injection is
        // never repeated.
        if (!injected) {
            injected = true;
            ((AccountFragmentInjector) generatedComponent()).injectAccountFragment(UnsafeCasts.unsafeCast(this));
        }
    }
}
