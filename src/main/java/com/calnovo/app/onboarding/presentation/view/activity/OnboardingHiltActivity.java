package com.calnovo.app.onboarding.presentation.view.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.calnovo.app.base.presentation.activity.BaseActivity;

import kb.g_2;

public abstract class OnboardingHiltActivity extends BaseActivity implements nb.b_2 {

    /**
     * Volatile so the unlocked first read in componentManagerInternal sees a fully built manager.
     */
    private volatile kb.a_2 componentManager;
    private final Object componentManagerLock = new Object();

    private g_2 savedStateHandleHolder;

    private boolean injected = false;

    /**
     * The listener is registered here so inject runs as soon as a context becomes available.
     */
    OnboardingHiltActivity() {
        _initHiltInternal();
    }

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
        // The holder is set only when the application implements nb.b_2. Otherwise it stays null,
        // and onDestroy skips it.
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
        // The holder can be null when the application is not an nb.b_2, or when onCreate never
        // finished.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.a();
        }
    }

    protected void inject() {
        // This guard makes repeated context callbacks inject at most once.
        if (!injected) {
            // The flag is set before the call, so an injection that throws is not retried.
            injected = true;
            ((OnboardingActivityInjector) generatedComponent()).injectOnboardingActivity(
                    (OnboardingActivity) nb.d_2.a(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return jb.a_2.a(
                this, super.getDefaultViewModelProviderFactory());
    }
}
