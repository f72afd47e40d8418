package com.calnovo.app.profile.about.thirdpartylicense.presentation;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.calnovo.sdk.base.presentation.view.BaseActivity;

import kb.g_2;

public abstract class ThirdPartyLibrariesActivityBase extends BaseActivity implements nb.b_2 {

    /**
     * Volatile so the unlocked first read in componentManagerInternal never sees a partly built
     * manager.
     */
    private volatile kb.a_2 componentManager;
    private final Object componentManagerLock = new Object();

    private g_2 savedStateHandleHolder;

    private boolean injected = false;

    ThirdPartyLibrariesActivityBase() {
        _initHiltInternal();
    }

    /**
     * The listener is registered in the constructor so inject runs once a context is available.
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
        // The holder is set only when the application implements nb.b_2. Otherwise it stays null.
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
        // The null check covers an application that is not an nb.b_2, and an onCreate that never
        // reached initSavedStateHandleHolder.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.a();
        }
    }

    protected void inject() {
        if (!injected) {
            // The flag is set before the call, so a throwing injection is not attempted again.
            injected = true;
            ((ThirdPartyLibrariesActivityInjector) generatedComponent()).injectThirdPartyLibrariesActivity(
                    (ThirdPartyLibrariesActivity) nb.d_2.a(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return jb.a_2.a(
                this, super.getDefaultViewModelProviderFactory());
    }
}
