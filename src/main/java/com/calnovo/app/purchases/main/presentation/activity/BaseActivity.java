/*
 * Gives GiapMigrationInfoActivity Hilt injection. The constructor registers a context-available
 * listener that injects the activity once. The ActivityComponentManager behind it is created
 * lazily under a lock. onCreate takes the manager's SavedStateHandleHolder when the application
 * has a component, and onDestroy clears it. View models use a Hilt factory wrapped around the
 * default one.
 */
package com.calnovo.app.purchases.main.presentation.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.calnovo.app.ActivityComponentBase;
import com.calnovo.app.base.presentation.activity.PresenterActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The Hilt base of GiapMigrationInfoActivity, written as Hilt generates it: the activity component is
 * created on first use and injects the activity's navigation dispatcher once a context
 * is available.
 */
public abstract class BaseActivity extends PresenterActivity
    implements GeneratedComponentManagerHolder {

  /**
   * Stays null when the application is not a GeneratedComponentManager, which is why onDestroy
   * checks it.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set once, before the injector runs; any later context-available callback skips injection.
   */
  private boolean injected = false;

  /**
   * The listener is registered here so it is in place before onCreate makes the context available.
   */
  BaseActivity() {
    _initHiltInternal();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * Double-checked locking on the volatile field, so only one manager is ever created.
   */
  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * The cast fixes the injected type, so only a GiapMigrationInfoActivity may extend this class;
   * another subclass fails with a ClassCastException here.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ActivityComponentBase) generatedComponent()).injectGiapMigrationInfoActivity(((GiapMigrationInfoActivity) UnsafeCasts.unsafeCast(this)));
    }
  }

  private void initSavedStateHandleHolder() {
    // Without an application component, no holder is fetched and the field stays null.
    if (this.getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
      // An invalid holder is given this activity's default creation extras so it can build
      // SavedStateHandles for view models.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
      }
    }
  }

  public GeneratedComponentManager<?> componentManager() {
    return getComponentManager();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null-checked because the holder is set only when the application has a component.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // View models requested from this activity go through the Hilt factory, with the default
    // factory kept as its fallback.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            // Runs each time a context becomes available; the injected flag turns every call after
            // the first into a no-op.
            inject();
          }
        });
  }
}
