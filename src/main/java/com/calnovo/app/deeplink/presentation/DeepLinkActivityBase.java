package com.calnovo.app.deeplink.presentation;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.calnovo.app.base.presentation.activity.BaseActivity;

/**
 * Base for DeepLinkActivity. It builds its component manager lazily, injects the activity at most
 * once, and owns the saved-state holder until onDestroy.
 */
public abstract class DeepLinkActivityBase extends BaseActivity implements nb.b_2 {
    private volatile kb.a_2 componentManager;
    private kb.g_2 savedStateHandleHolder;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    DeepLinkActivityBase() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Registered in the constructor so injection is driven by the context-available callback,
        // not by subclass code.
        addOnContextAvailableListener(new e.b_2() {
            @Override
            public void onContextAvailable(Context context) {
                DeepLinkActivityBase.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // The holder is set up only when the application implements nb.b_2. Otherwise
        // savedStateHandleHolder stays null and onDestroy skips it.
        if (getApplication() instanceof nb.b_2) {
            kb.g_2 savedStateHandleHolder = resolveComponentManager().b();
            this.savedStateHandleHolder = savedStateHandleHolder;
            if (savedStateHandleHolder.b()) {
                this.savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
            }
        }
    }

    public nb.b_2 componentManager() {
        return resolveComponentManager();
    }

    protected kb.a_2 createComponentManager() {
        return new kb.a_2(this);
    }

    @Override
    public final Object generatedComponent() {
        return resolveComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return jb.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        // The flag turns repeat calls into no-ops, so the component injects this activity only
        // once.
        if (!this.injected) {
            this.injected = true;
            ((DeepLinkActivityInjector) generatedComponent()).injectDeepLinkActivity((DeepLinkActivity) nb.d_2.a(this));
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initSavedStateHandleHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when initSavedStateHandleHolder skipped setup.
        kb.g_2 savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.a();
        }
    }

    public final kb.a_2 resolveComponentManager() {
        // Double-checked locking. The volatile field lets the unlocked read see a fully built
        // manager, and the lock makes createComponentManager run once.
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
