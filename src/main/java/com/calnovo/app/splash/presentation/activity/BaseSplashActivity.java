/*
 * Connects SplashActivity to its Hilt activity component. The constructor registers a
 * context-available listener that injects the activity once. The lazily built component manager
 * backs injection, generatedComponent and the saved-state holder. That holder's ViewModel creation
 * extras are set after onCreate and cleared in onDestroy. The default ViewModel factory is wrapped
 * so Hilt ViewModels resolve against this component.
 */
package com.calnovo.app.splash.presentation.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.calnovo.app.base.presentation.activity.PresenterActivity;

public abstract class BaseSplashActivity extends PresenterActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * volatile so the double-checked lock in getComponentManager hands other threads a fully
   * constructed manager.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Starts false for each new activity instance; once true, inject does nothing.
   */
  private boolean injected = false;

  BaseSplashActivity() {
    _initHiltInternal();
  }

  private dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder;

  private void _initHiltInternal() {
    // The constructor cannot inject directly because the activity has no base context yet; the
    // listener defers the call until one is attached.
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // Check to register ViewModel with CreationExtras.
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
      // The holder comes from the component manager, so this call may be what first creates the
      // manager.
      savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
      // Only an invalid holder receives the current extras; a valid one is left untouched.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
    return getComponentManager();
  }

  protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // The flag is set first, so repeated calls are no-ops. The cast to SplashActivity matches the
    // component method's parameter, so only SplashActivity may extend this class.
    if (!injected) {
      injected = true;
      ((SplashActivityComponent) generatedComponent()).injectSplashActivity((SplashActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Called after super.onCreate, so the extras are read from an activity whose creation has run.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The holder is only assigned when the application implements GeneratedComponentManager, so it can still be null
    // here.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
    // The first check avoids locking once the manager exists; the second, under
    // componentManagerLock, keeps concurrent first calls from building two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
