/*
 * Base activity that HowToNavigateActivity extends so Hilt can fill its fields, while still
 * inheriting everything from BaseActivity. The constructor registers a context listener that calls
 * inject, and inject hands the activity to HowToNavigateActivity_GeneratedInjector through the
 * component from the lazily built ActivityComponentManager. onCreate links a
 * SavedStateHandleHolder to that component once the activity exists, and onDestroy clears it. View
 * models are created through Hilt's activity factory. Fields must be injected before subclass code
 * reads them, so injection is tied to the first context callback.
 */
package com.calnovo.sdk.howtonavigate.presentation;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.calnovo.sdk.base.presentation.view.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class for HowToNavigateActivity: runs member injection as soon as the activity has a
 * context.
 */
public abstract class Hilt_HowToNavigateActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Flipped before the injector runs, so a re-entrant or repeated call returns at once.
   */
  private boolean injected = false;

  private volatile ActivityComponentManager componentManager;

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Used only to guard the double-checked creation of the component manager.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Package-private: only subclasses in this package can be built on it.
   */
  Hilt_HowToNavigateActivity() {
    super();
    _initHiltInternal();
  }

  /**
   * Registered from the constructor so injection runs as soon as a context exists, before subclass
   * onCreate code reads injected fields.
   */
  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Double-checked locking on a volatile field ensures only one component manager is created, even
   * when called from several threads.
   */
  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * Runs only when the application holds a component. Otherwise savedStateHandleHolder stays null
   * and onDestroy skips the clear.
   */
  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof GeneratedComponentManagerHolder) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Only an invalid holder receives the activity's default creation extras; a valid one keeps
      // the extras it already holds.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The factory from super is handed over as the fallback for view models Hilt does not supply.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * The flag makes injection run once, so a repeated context callback cannot overwrite already
   * injected fields.
   */
  protected void inject() {
    if (injected) {
      return;
    }
    injected = true;
    ((HowToNavigateActivity_GeneratedInjector) generatedComponent()).injectHowToNavigateActivity(UnsafeCasts.<HowToNavigateActivity>unsafeCast(this));
  }
}
