package com.calnovo.app.archive.presentation.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public abstract class ArchiveFragmentBase extends Fragment implements nb.b_2 {

    private ContextWrapper componentContext;
    private volatile kb.f_2 componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;
    private boolean disableGetContextFix;

    ArchiveFragmentBase() {
        super();
    }

    ArchiveFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        // Rejects attaching to a different activity once componentContext is set, because a
        // retained fragment would keep a component built for the old activity. On the first attach
        // componentContext is still null, so the check passes.
        nb.c_2.c(componentContext == null || kb.f_2.d(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater gets a context built from this fragment. Views inflated here are
        // therefore created with that context instead of the activity's plain one.
        return inflater.cloneInContext(kb.f_2.c(inflater, this));
    }

    private void initializeComponentContext() {
        // Set only once. Later attaches keep the first wrapped context, which is why
        // onAttach(Activity) insists on the same activity.
        if (componentContext == null) {
            componentContext = kb.f_2.b(super.getContext(), this);
            disableGetContextFix = gb.a_2.a(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // While detached, super returns null, and so does this method unless the fix is disabled.
        // In that case the wrapped context from the earlier attach is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }


    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return jb.a_2.b(this, super.getDefaultViewModelProviderFactory());

    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    protected kb.f_2 createComponentManager() {
        return new kb.f_2(this);
    }

    public nb.b_2 componentManager() {
        return getComponentManager();
    }

    protected void inject() {
        // Both onAttach overloads call inject(); this flag makes injection happen only once.
        if (!injected) {
            injected = true;
            ((ArchiveFragmentInjector) generatedComponent())
                    .injectArchiveFragment((ArchiveFragment) nb.d_2.a(this));
        }
    }

    public final kb.f_2 getComponentManager() {
        // Double-checked locking. The volatile field makes a manager built under the lock visible
        // to other threads.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
}
