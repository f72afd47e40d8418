package com.calnovo.app.profile.about.main.presentation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kb.f_2;

import nb.b_2;

public abstract class AboutFragmentHiltBase extends Fragment implements b_2 {

    private volatile f_2 componentManager;
    private final Object componentManagerLock = new Object();

    private ContextWrapper componentContext;

    private boolean disableGetContextFix;

    private boolean injected = false;

    AboutFragmentHiltBase() {
        super();
    }

    AboutFragmentHiltBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    private void initializeComponentContext() {
        // The wrapper is built only once. Later attaches reuse it, which is why onAttach(Activity)
        // checks that the activity has not changed.
        if (componentContext == null) {
            componentContext = f_2.b(super.getContext(), this);
            // The flag is read from the base context that exists at the first initialization.
            disableGetContextFix = gb.a_2.a(super.getContext());
        }
    }

    // Lazily creates the component manager using double-checked locking.
    public final f_2 componentManagerInternal() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected f_2 createComponentManager() {
        return new f_2(this);
    }

    public b_2 componentManager() {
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
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // The check passes only when no wrapper exists yet, or when f_2.d of the stored wrapper is
        // this same activity.
        nb.c_2.c(contextWrapper == null || f_2.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater makes views inflated by this fragment receive the context from
        // f_2.c.
        return inflater.cloneInContext(f_2.c(inflater, this));
    }

    @Override
    public Context getContext() {
        // While detached this returns null like the base method, unless disableGetContextFix is
        // set. In that case the stored wrapper is still returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    protected void inject() {
        // Both onAttach overloads call this, and the flag keeps injection to a single run.
        if (!injected) {
            injected = true;
            ((AboutFragmentInjector) generatedComponent()).injectAboutFragment((AboutFragment) nb.d_2.a(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return jb.a_2.b(
                this, super.getDefaultViewModelProviderFactory());
    }
}
