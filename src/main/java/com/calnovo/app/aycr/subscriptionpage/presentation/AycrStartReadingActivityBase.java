package com.calnovo.app.aycr.subscriptionpage.presentation;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.calnovo.app.base.presentation.activity.BaseActivityOld;

public abstract class AycrStartReadingActivityBase extends BaseActivityOld implements nb.b_2 
{

    private volatile kb.a_2 componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;
    private kb.g_2 savedStateHandleHolder;

    AycrStartReadingActivityBase() 
    {
        super();
        // Registered from the constructor so the listener exists before any context becomes
        // available. Because inject() is guarded, a repeated callback does nothing.
        registerContextListener();
    }

    
    private void registerContextListener() 
    {
        addOnContextAvailableListener
        (
            new e.b_2() 
            {
                @Override
                public void onContextAvailable(Context context) 
                {
                    inject();
                }
            }
        );
    }


    private void initSavedStateHandleHolder() 
    {
        // Runs only when the application itself supplies a component. Otherwise
        // savedStateHandleHolder stays null and onDestroy skips it.
        if (getApplication() instanceof nb.b_2) 
        {
            savedStateHandleHolder = getComponentManager().b();
            // c() is given the default creation extras only when b() returns true.
            if (savedStateHandleHolder.b()) 
                savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    @Override
    protected void onDestroy() 
    {
        super.onDestroy();
        // This is null when the application check in initSavedStateHandleHolder failed.
        if (savedStateHandleHolder != null) 
            savedStateHandleHolder.a();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() 
    {
        return jb.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() 
    {
        return getComponentManager().generatedComponent();
    }

    protected kb.a_2 createComponentManager() 
    {
        return new kb.a_2(this);
    }

    public nb.b_2 componentManager() 
    {
        return getComponentManager();
    }

    protected void inject() 
    {
        if (!injected) 
        {
            injected = true;
            ((AycrStartReadingActivityInjector) generatedComponent())
                    .injectAycrStartReadingActivity((AycrStartReadingActivity) nb.d_2.a(this));
        }
    }


    public final kb.a_2 getComponentManager() 
    {
        // Double-checked locking. The volatile field makes a manager built under the lock visible
        // to other threads.
        if (componentManager == null) 
        {
            synchronized (componentManagerLock) {
                if (componentManager == null) 
                    componentManager = createComponentManager();
            }
        }
        return componentManager;
    }
}
