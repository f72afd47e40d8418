/*
 * Lets Hilt inject WelcomeAccountFragment, its subclass, when it attaches. Each attach wraps the
 * host context (only the first time) and calls inject, which runs once through the component of a
 * lazily built FragmentComponentManager. The wrapper serves as the fragment's context and as the
 * context of the layout inflater. View models come from Hilt's factory in front of the default
 * one.
 */
package com.calnovo.app.profile.account.welcome.presentation;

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


public abstract class AccountWelcomeBaseFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Set on the first attach, or on the first getContext call with a host, and never cleared
     * afterwards.
     */
    private ContextWrapper componentContext;

    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Stays false until the wrapper is made; while false, getContext returns null whenever the
     * fragment has no host context.
     */
    private boolean disableGetContextFix;

    /**
     * Never reset, so a later re-attach does not inject the fields again.
     */
    private boolean injected = false;

    AccountWelcomeBaseFragment() {

    }

    AccountWelcomeBaseFragment(final int layoutId) {
        super(layoutId);
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            // Both values are taken from super.getContext(), the unwrapped host, at the same
            // moment.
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
                    // Built inside the lock so two threads cannot each create one; the volatile
                    // write lets the outer check see it.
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
        // On a re-attach the kept wrapper still belongs to the first activity, so a different
        // activity fails checkState with IllegalStateException.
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
        // Runs for every attach; both helpers return early after their first run.
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
        final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get the wrapper, not the plain host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public Context getContext() {
        // With no host and the flag false, null is returned before the wrapper is created;
        // otherwise the existing or new wrapper is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is passed in as the fallback for view models Hilt does not provide.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        // The cast throws ClassCastException unless this is a WelcomeAccountFragment and the
        // component implements WelcomeAccountFragmentInjector.
        if (!injected) {
            injected = true;
            ((WelcomeAccountFragmentInjector) generatedComponent()).injectWelcomeAccountFragment((WelcomeAccountFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
