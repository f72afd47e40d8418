package com.calnovo.app.profile.account.welcome.presentation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import contextfix.ContextFixCheck;
import viewmodelfactory.FragmentContextWrapperFactory;
import componentmanager.FragmentComponentHolder;
import componentsupport.ArgumentChecks;
import componentsupport.GeneratedComponentHolder;
import componentsupport.UncheckedCaster;

/**
 * Base for WelcomeAccountFragment: gives it a component-backed context and injects it once.
 */
public abstract class AccountWelcomeBaseFragment extends Fragment implements GeneratedComponentHolder {
    private ContextWrapper componentContext;

    private volatile FragmentComponentHolder componentManager;

    private final Object componentManagerLock = new Object();

    private boolean disableGetContextFix;

    private boolean injected = false;

    AccountWelcomeBaseFragment() {

    }

    AccountWelcomeBaseFragment(final int layoutId) {
        super(layoutId);
    }

    private void initializeComponentContext() {
        // Only the first call builds the wrapper and reads the fix flag; both then stay fixed for
        // this instance.
        if (componentContext == null) {
            componentContext = FragmentComponentHolder.of(super.getContext(), this);
            disableGetContextFix = ContextFixCheck.shouldDisableGetContextFix(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return provideComponentManager().generatedComponent();
    }

    public GeneratedComponentHolder componentManager() {
        return provideComponentManager();
    }

    public final FragmentComponentHolder provideComponentManager() {
        // volatile plus the second null check under the lock ensure createComponentManager runs
        // once, even with concurrent callers.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected FragmentComponentHolder createComponentManager() {
        return new FragmentComponentHolder(this);
    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ContextWrapper wrappedContext = componentContext;
        // Re-attaching is allowed only when the cached wrapper unwraps to this same activity;
        // otherwise the argument check fails.
        ArgumentChecks.checkArgument(
                wrappedContext == null || FragmentComponentHolder.unwrapActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // Injection here is a no-op if the Activity overload already injected during this attach.
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
        final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views see the context from createLayoutInflater.
        return inflater.cloneInContext(FragmentComponentHolder.createLayoutInflater(inflater, this));
    }

    @Override
    public Context getContext() {
        // Returns null while detached unless the fix was disabled, in which case the wrapper from
        // the first attach stays in use.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return FragmentContextWrapperFactory.wrapForFragment(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!injected) {
            // Flag set first, so a second call, even during injection, does nothing.
            injected = true;
            ((WelcomeAccountFragmentInjector) generatedComponent()).injectWelcomeAccountFragment((WelcomeAccountFragment) UncheckedCaster.cast(this));
        }
    }
}
