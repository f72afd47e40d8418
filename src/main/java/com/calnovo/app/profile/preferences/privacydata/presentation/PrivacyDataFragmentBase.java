/*
 * Gives a fragment a Hilt-wrapped context, layout inflater and view-model factory, and performs
 * one-time member injection. Either onAttach overload builds the wrapped context from the host, if
 * it is not built yet, and then injects. getContext and onGetLayoutInflater both hand out that
 * wrapping afterwards. The component manager is created on first use and shared by inject and
 * generatedComponent. The runtime object must be a PrivacyDataFragment, because inject casts this
 * to that type.
 */
package com.calnovo.app.profile.preferences.privacydata.presentation;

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
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

// Hilt base class that injects the privacy data fragment once it is attached.
public abstract class PrivacyDataFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Built on the first attach and kept after that; getContext returns this wrapper rather than
     * the plain host context.
     */
    private ContextWrapper componentContext;
    private final Object componentManagerLock = new Object();
    /**
     * Volatile so that a manager published under the lock is seen fully built by the unlocked
     * read.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Stays false until the first attach reads the flag from the host context, so getContext
     * returns null before any host exists.
     */
    private boolean disableGetContextFix;
    /**
     * Because both onAttach overloads call inject, this flag turns every call after the first into
     * a no-op.
     */
    private boolean injected = false;

    PrivacyDataFragmentBase() {
    }

    PrivacyDataFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public GeneratedComponentManager<Object> componentManager() {
        return componentManagerInternal();
    }

    /**
     * Repeats the null check inside the lock so that two threads racing on first use cannot each
     * create a manager.
     */
    public final FragmentComponentManager componentManagerInternal() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManagerInternal().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Without a host context this returns null, unless the fix is disabled; then a wrapper
        // built earlier keeps being returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Each inflater is cloned with a component-aware context, so views inflated through it see
        // this fragment's wrapper.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    protected void inject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((PrivacyDataFragmentComponent) generatedComponent()).injectPrivacyDataFragment((PrivacyDataFragment) UnsafeCasts.unsafeCast(this));
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Throws IllegalStateException if a wrapper already exists for a different activity; on
        // the first attach the wrapper is null, so the check passes.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
