/*
 * Supplies AycrStartReadingActivity's dependency injection. The constructor registers a
 * context-available listener, and when it fires, inject casts the activity component to
 * AycrStartReadingActivityInjector and injects this instance once. onCreate then takes the
 * SavedStateHandleHolder from the lazily created component manager, and onDestroy clears it.
 * ViewModels use Hilt's activity factory wrapped around the default one.
 */
package com.calnovo.app.aycr.subscriptionpage.presentation;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.calnovo.app.base.presentation.activity.BaseActivityOld;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class AycrStartReadingActivityBase extends BaseActivityOld implements GeneratedComponentManagerHolder 
{

    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;
    private SavedStateHandleHolder savedStateHandleHolder;

    AycrStartReadingActivityBase() 
    {
        super();
        // Registering in the constructor means fields are injected when androidx dispatches
        // context availability during ComponentActivity's onCreate, before code that follows a
        // super.onCreate call.
        registerContextListener();
    }

    
    private void registerContextListener() 
    {
        addOnContextAvailableListener
        (
            new OnContextAvailableListener() 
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
        // Skipped when the Application is not a GeneratedComponentManager, which leaves the holder
        // null; onDestroy's null check covers that case.
        if (getApplication() instanceof GeneratedComponentManager) 
        {
            savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
            // An invalid holder receives the activity's default ViewModel creation extras.
            if (savedStateHandleHolder.isInvalid()) 
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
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
        if (savedStateHandleHolder != null) 
            savedStateHandleHolder.clear();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() 
    {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() 
    {
        return getComponentManager().generatedComponent();
    }

    protected ActivityComponentManager createComponentManager() 
    {
        return new ActivityComponentManager(this);
    }

    public GeneratedComponentManager<?> componentManager() 
    {
        return getComponentManager();
    }

    protected void inject() 
    {
        if (!injected) 
        {
            // Set before injecting, so a repeated context-available callback does not inject
            // again.
            injected = true;
            ((AycrStartReadingActivityInjector) generatedComponent())
                    .injectAycrStartReadingActivity((AycrStartReadingActivity) UnsafeCasts.unsafeCast(this));
        }
    }


    public final ActivityComponentManager getComponentManager() 
    {
        // Same double-checked locking as in the fragment base: a volatile read first, then
        // creation under componentManagerLock only if the field is still null.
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
