package com.calnovo.app.explore.presentation.view;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base for ExploreViewAllActivity. It builds its component manager lazily, injects once, and
 * releases the saved-state holder in onDestroy.
 */
public abstract class ExploreViewAllActivityBase extends AppCompatActivity implements nb.b_2 {
    private volatile kb.a_2 componentManager;
    private kb.g_2 savedStateHandleHolder;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    ExploreViewAllActivityBase() {
        _initHiltInternal();
    }

    /**
     * Passes the layout id to AppCompatActivity and still registers the injection callback, like
     * the no-arg constructor.
     */
    ExploreViewAllActivityBase(int i) {
        super(i);
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new e.b_2() {
            @Override
            public void onContextAvailable(Context context) {
                ExploreViewAllActivityBase.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // Skipped unless the application implements nb.b_2, which leaves the holder null for
        // onDestroy.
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
        // The flag keeps injection to a single run per activity.
        if (!this.injected) {
            this.injected = true;
            ((ExploreViewAllActivityInjector) generatedComponent()).injectExploreViewAllActivity((ExploreViewAllActivity) nb.d_2.a(this));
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
        kb.g_2 savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.a();
        }
    }

    public final kb.a_2 resolveComponentManager() {
        // Double-checked locking on a volatile field. createComponentManager runs at most once.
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
