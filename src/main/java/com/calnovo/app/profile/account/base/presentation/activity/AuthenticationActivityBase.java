package com.calnovo.app.profile.account.base.presentation.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.calnovo.app.base.presentation.activity.BaseActivity;

import kb.g_2;

public abstract class AuthenticationActivityBase extends BaseActivity implements nb.b_2 {

    /**
     * Volatile so the unlocked first read in componentManagerInternal sees a completely
     * constructed manager.
     */
    private volatile kb.a_2 componentManager;
    private final Object componentManagerLock = new Object();

    private g_2 savedStateHandleHolder;

    private boolean injected = false;

    AuthenticationActivityBase() {
        _initHiltInternal();
    }

    /**
     * inject is tied to context availability, so it runs once a context exists.
     */
    private void _initHiltInternal() {
        addOnContextAvailableListener(new e.b_2() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    // Lazily creates the component manager using double-checked locking.
    public final kb.a_2 componentManagerInternal() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected kb.a_2 createComponentManager() {
        return new kb.a_2(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManagerInternal().generatedComponent();
    }

    private void initSavedStateHandleHolder() {
        // The holder exists only when the application implements nb.b_2. Otherwise onDestroy finds
        // null and skips release.
        if (getApplication() instanceof nb.b_2) {
            savedStateHandleHolder = componentManagerInternal().b();
            if (savedStateHandleHolder.b()) {
                savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
            }
        }
    }

    public nb.b_2 componentManager() {
        return componentManagerInternal();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.a();
        }
    }

    protected void inject() {
        // This guard keeps injection to one run even if the context callback fires again.
        if (!injected) {
            // The flag is set first, so an injection that throws is not repeated.
            injected = true;
            ((AuthenticationActivityInjector) generatedComponent()).injectAuthenticationActivity(
                    (AuthenticationActivity) nb.d_2.a(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return jb.a_2.a(
                this, super.getDefaultViewModelProviderFactory());
    }
}
