package com.calnovo.app.home.presentation.view.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.calnovo.app.base.presentation.activity.PresenterActivity;

/**
 * Base for HomeActivity. It builds its component manager lazily, injects once, and owns the
 * saved-state holder until onDestroy.
 */
public abstract class HomeActivityBase extends PresenterActivity implements nb.b_2 {
    private volatile kb.a_2 componentManager;
    private kb.g_2 savedStateHandleHolder;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    HomeActivityBase() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new e.b_2() {
            @Override
            public void onContextAvailable(Context context) {
                HomeActivityBase.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // Skipped unless the application implements nb.b_2, so savedStateHandleHolder may stay
        // null.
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
        // The flag keeps the component from injecting this activity more than once.
        if (!this.injected) {
            this.injected = true;
            ((HomeActivityInjector) generatedComponent()).injectHomeActivity((HomeActivity) nb.d_2.a(this));
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initSavedStateHandleHolder();
    }

    /**
     * Public here, unlike the other bases, and it still releases the holder only after
     * super.onDestroy.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        kb.g_2 savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.a();
        }
    }

    public final kb.a_2 resolveComponentManager() {
        // Double-checked locking. The volatile field plus the lock make createComponentManager run
        // only once.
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
