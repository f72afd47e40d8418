package com.calnovo.app.base.presentation.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

public abstract class HiltBaseActivity extends BaseActivity implements nb.b_2 {
    private volatile kb.a_2 componentManager = null;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;
    private kb.g_2 savedStateHandleHolder;

    /**
     * The listener must be registered here, before any context exists, or inject() would never
     * run.
     */
    HiltBaseActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new e.b_2() {
            @Override
            public void onContextAvailable(Context context) {
                HiltBaseActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // The holder is set only when the application implements nb.b_2; otherwise it stays null.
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
     * The injected flag makes repeated context callbacks harmless, so fields are filled only once
     * per instance.
     */
    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((WebViewActivityComponent) generatedComponent()).injectWebViewActivity((WebViewActivity) nb.d_2.a(this));
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initSavedStateHandleHolder();
    }

    @Override
    protected void onDestroy() {
        // Releases the holder only if it was created, which matches the condition in
        // initSavedStateHandleHolder.
        super.onDestroy();
        kb.g_2 savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.a();
        }
    }

    /**
     * Double-checked locking: volatile plus the lock means only one manager is ever created per
     * activity, even across threads.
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
