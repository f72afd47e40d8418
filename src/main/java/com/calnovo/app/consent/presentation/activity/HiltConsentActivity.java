package com.calnovo.app.consent.presentation.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.calnovo.app.base.presentation.activity.BaseActivity;

public abstract class HiltConsentActivity extends BaseActivity implements nb.b_2 {
    private volatile kb.a_2 componentManager = null;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;
    private kb.g_2 savedStateHandleHolder;

    /**
     * Registering the listener in the constructor ensures inject() runs when the context first
     * becomes available, before onCreate.
     */
    HiltConsentActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new e.b_2() {
            @Override
            public void onContextAvailable(Context context) {
                HiltConsentActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // The holder is created only when the application implements nb.b_2; otherwise onDestroy
        // sees null and skips cleanup.
        if (getApplication() instanceof nb.b_2) {
            kb.g_2 manager = activityComponentManager().b();
            this.savedStateHandleHolder = manager;
            if (manager.b()) {
                this.savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
            }
        }
    }

    public nb.b_2 componentManager() {
        return activityComponentManager();
    }

    protected kb.a_2 createComponentManager() {
        return new kb.a_2(this);
    }

    @Override
    public final Object generatedComponent() {
        return activityComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return jb.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Guarded by the injected flag, so fields are filled at most once even if the context callback
     * fires again.
     */
    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((ConsentActivityComponent) generatedComponent()).injectConsentActivity((ConsentActivity) nb.d_2.a(this));
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initSavedStateHandleHolder();
    }

    @Override
    protected void onDestroy() {
        // Releases the holder only if initSavedStateHandleHolder actually created it.
        super.onDestroy();
        kb.g_2 savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.a();
        }
    }

    /**
     * Double-checked locking: the volatile field and the lock ensure createComponentManager runs
     * at most once per activity.
     */
    public final kb.a_2 activityComponentManager() {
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
