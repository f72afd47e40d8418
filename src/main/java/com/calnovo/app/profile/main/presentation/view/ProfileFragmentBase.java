/*
 * Gives ProfileFragment, its subclass, Hilt injection at attach time. The host context is wrapped
 * the first time a host is seen, and inject runs once through the component of a
 * FragmentComponentManager that is created lazily under a lock. getContext returns the wrapper,
 * and the layout inflater is cloned onto a wrapper as well. View models are made by Hilt's factory
 * with the default one as fallback.
 */
package com.calnovo.app.profile.main.presentation.view;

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


public abstract class ProfileFragmentBase extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Created on the first attach, or on the first getContext call with a host, and kept for the
     * life of the fragment.
     */
    private ContextWrapper componentContext;

    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * False until the wrapper exists; while false, getContext returns null when there is no host
     * context.
     */
    private boolean disableGetContextFix;

    /**
     * Once true it stays true, so re-attaching never injects again.
     */
    private boolean injected = false;

    ProfileFragmentBase() {

    }

    ProfileFragmentBase(final int layoutId) {
        super(layoutId);
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            // Both the wrapper and the flag come from the unwrapped host context returned by
            // super.getContext().
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return provideComponentManager().generatedComponent();
    }

    public GeneratedComponentManager<?> componentManager() {
        return provideComponentManager();
    }

    public final FragmentComponentManager provideComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    // Creation happens inside the lock; the volatile field makes the new manager
                    // visible to the unlocked check.
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ContextWrapper wrappedContext = componentContext;
        // A re-attach to a different activity than the kept wrapper's throws IllegalStateException
        // from checkState.
        dagger.hilt.internal.Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // The guards in both helpers make a second run during the same attach harmless.
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
        final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated with this inflater see the wrapper as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public Context getContext() {
        // Example: before the first attach there is no host and the flag is false, so null is
        // returned; once the fix is disabled, a detached fragment still returns its old wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory receives the default factory for view models it does not create.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        // The casts throw ClassCastException unless this is a ProfileFragment and the component
        // implements ProfileFragmentInjector.
        if (!injected) {
            injected = true;
            ((ProfileFragmentInjector) generatedComponent()).injectProfileFragment((ProfileFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
