/*
 * Hooks a fragment into Hilt so that its subclass UserIdFragment gets its dependencies on attach.
 * On attach the host context is wrapped once and the fragment is injected once through the
 * component of a FragmentComponentManager that is built on first use under a lock. The wrapper is
 * what getContext returns, and it becomes the context of the inflater used for views. View models
 * are made by Hilt's factory, which falls back to the default one.
 */
package com.calnovo.app.profile.account.userId;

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


/**
 * Base class that injects {@link UserIdFragment}.
 */
public abstract class BaseFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * The component context.
     */
    private ContextWrapper componentContext;

    /**
     * The component manager.
     */
    private volatile FragmentComponentManager componentManager;

    /**
     * The component manager lock.
     */
    private final Object componentManagerLock = new Object();

    /**
     * Whether the getContext fix is disabled.
     */
    private boolean disableGetContextFix;

    /**
     * Whether this fragment has been injected.
     */
    private boolean injected = false;

    /**
     * Default constructor with empty body.
     */
    BaseFragment() {

    }

    /**
     * Constructor taking a layout.
     *
     * @param layoutId The layout id or resource identifier.
     */
    BaseFragment(final int layoutId) {
        // Fragment inflates this layout resource as the view in onCreateView; injection works the
        // same with either constructor.
        super(layoutId);
    }

    /**
     * Initialize the fragment's component context.
     */
    private void initializeComponentContext() {
        // The wrapper is built only on the first call, so later attaches keep it; the flag is read
        // at the same moment from the unwrapped host context.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The component comes from the shared manager, which is created here if nothing has asked
        // for it yet.
        return provideComponentManager().generatedComponent();
    }

    public GeneratedComponentManager<?> componentManager() {
        return provideComponentManager();
    }

    public final FragmentComponentManager provideComponentManager() {
        // The volatile read skips the lock once the manager exists, and the second check inside
        // the lock stops two threads from each creating one.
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

    @Override
    public void onAttach(final Activity fragment) {
        super.onAttach(fragment);
        // A second attach must be to the same activity.
        final ContextWrapper wrappedContext = componentContext;
        dagger.hilt.internal.Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == fragment,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        // Both attach overloads can run for one attach; the null check and the injected flag make
        // the second pass do nothing.
        inject();
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
        final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the returned inflater get the fragment's wrapper as their
        // context, not the plain host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public Context getContext() {
        // Example: before any attach, super.getContext() is null and the flag is still false, so
        // null is returned; after a detach with the fix disabled, the wrapper from the earlier
        // attach is returned instead.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory gets the default factory to fall back on for view models it does
        // not provide.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Injects this fragment once.
     */
    protected void inject() {
        // The flag is set before the call, so a re-entrant call skips injection; the cast throws
        // ClassCastException if this object is not a UserIdFragment or the component does not
        // implement UserIdFragmentInjector.
        if (!injected) {
            injected = true;
            ((UserIdFragmentInjector) generatedComponent()).injectUserIdFragment((UserIdFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
