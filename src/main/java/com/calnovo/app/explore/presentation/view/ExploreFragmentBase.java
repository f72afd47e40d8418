package com.calnovo.app.explore.presentation.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * Fragment base that wraps its context for the component and injects once, on the first attach.
 */
public abstract class ExploreFragmentBase extends Fragment implements nb.b_2 {
    private ContextWrapper componentContext;
    private volatile kb.f_2 componentManager;
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    ExploreFragmentBase() {
    }

    ExploreFragmentBase(int i) {
        super(i);
    }

    private void initializeComponentContext() {
        // Built once; later calls keep the first wrapper and the first disableGetContextFix value.
        if (this.componentContext == null) {
            this.componentContext = kb.f_2.b(super.getContext(), this);
            this.disableGetContextFix = gb.a_2.a(super.getContext());
        }
    }

    public nb.b_2 componentManager() {
        return resolveComponentManager();
    }

    protected kb.f_2 createComponentManager() {
        return new kb.f_2(this);
    }

    @Override
    public final Object generatedComponent() {
        return resolveComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before the first attach, or once super's context is gone, this returns null. Only when
        // disableGetContextFix was set does it keep returning the earlier wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return jb.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((ExploreFragmentInjector) generatedComponent()).injectExploreFragment((ExploreFragment) nb.d_2.a(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // The first attach passes because no wrapper exists yet. A later attach to a different
        // activity fails the check.
        nb.c_2.c(contextWrapper == null || kb.f_2.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both onAttach overloads set up the context before injecting. inject() ignores repeat
        // calls.
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(kb.f_2.c(onGetLayoutInflater, this));
    }

    public final kb.f_2 resolveComponentManager() {
        // Double-checked locking. The volatile read avoids the lock once set, and the lock makes
        // createComponentManager run only once.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }
}
