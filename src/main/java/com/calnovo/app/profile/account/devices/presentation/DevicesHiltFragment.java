/*
 * Abstract Fragment base that ties a Hilt fragment component to the fragment and injects a
 * DevicesFragment's members once, when it attaches. Either onAttach overload first builds the
 * wrapped component context and then calls inject. inject lazily creates the
 * FragmentComponentManager under a double-checked lock, casts its component to
 * DevicesFragmentInjector and passes the fragment in. getContext and the layout inflater hand out
 * Hilt-wrapped contexts, and the default view-model factory is routed through Hilt. The
 * constructors are package-private, so subclasses must sit in this package.
 */
package com.calnovo.app.profile.account.devices.presentation;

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
public abstract class DevicesHiltFragment extends Fragment
        implements GeneratedComponentManagerHolder {

    /**
     * Created lazily by componentManager(); volatile so the unlocked null check in the
     * double-checked lock sees a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Hilt wrapper around the host context, built once on the first attach or getContext call and
     * then reused.
     */
    private ContextWrapper componentContext;
    /**
     * Captured together with componentContext; when true, getContext keeps returning the cached
     * wrapper even after the host context is gone.
     */
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    /**
     * Lets inject() run its body at most once, although both onAttach overloads and any repeated
     * attach call it.
     */
    private boolean injected = false;

    DevicesHiltFragment() {}

    DevicesHiltFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Does nothing after the first successful call, so the wrapper keeps wrapping the context seen
     * at that time.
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
        // Blocks reattaching to another activity: once a wrapper exists, the activity it wraps
        // must be the one passed now, otherwise the check fails.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        // The wrapper is set before inject(), so a getContext call made during injection already
        // gets the wrapped context.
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
        // After detach super.getContext() is null; unless the fix is disabled this returns null
        // rather than the stale cached wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        // Also covers calls made before onAttach, where the wrapper is built here on first use.
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt can create this fragment's view models, with the
        // superclass factory passed as the delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Gets the base {@link FragmentComponentManager} for the fragments.
     */
    public final FragmentComponentManager componentManager() {
        // Fast path skips the lock once set; the second check inside the lock stops two threads
        // from creating two managers.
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
        // Override point, reached at most once per instance because componentManager() caches its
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
        // The flag is set before the injection call, so a re-entrant or failing injection is not
        // attempted a second time.
        if (!injected) {
            injected = true;
            ((DevicesFragmentInjector) generatedComponent()).injectDevicesFragment(UnsafeCasts.unsafeCast(this));
        }
    }
}
