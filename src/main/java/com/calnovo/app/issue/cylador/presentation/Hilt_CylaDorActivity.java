package com.calnovo.app.issue.cylador.presentation;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.calnovo.app.base.presentation.activity.PresenterActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.UnsafeCasts;



public abstract class Hilt_CylaDorActivity extends PresenterActivity implements GeneratedComponentManagerHolder {
  private final Object componentManagerLock = new Object();

  /** Lazily generate the holder as a thread-safe singleton. */
  private volatile ActivityComponentManager componentManager;

  private boolean injected = false;

  private SavedStateHandleHolder savedStateHandleHolder;

  /** Runs injection once a context becomes available to this activity. */
  private void _initHiltInternal() {
    // Registered in the constructor, so injection runs when the context becomes available. That is
    // before code that follows super.onCreate() in subclasses.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  Hilt_CylaDorActivity() {
    super();

    _initHiltInternal();
  }

  /** Sets up the saved-state handle holder when the application hosts a Hilt component. */
  private void initSavedStateHandleHolder() {
    // When the application is not a GeneratedComponentManager, this is skipped and the holder stays null. onDestroy
    // checks for that.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder =
          componentManagerInternal().getSavedStateHandleHolder();
      if (!savedStateHandleHolder.isInvalid()) {
        return;
      }
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  /**
   * Returns the component manager used to reach the generated component that supports Hilt.
   */
  public GeneratedComponentManager<?> componentManager() {
    return componentManagerInternal();
  }

  public final ActivityComponentManager componentManagerInternal() {
    // Double-checked locking: the volatile read avoids the lock after the first call, and the
    // inner check stops a second manager from being created.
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

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate(). The holder it may set is released in onDestroy().
    initSavedStateHandleHolder();
  }

  protected void inject() {
    // The flag makes repeated context callbacks inject only once.
    if (!injected) {
      injected = true;
      ((CylaDorActivityInjector) generatedComponent()).injectCylaDorActivity((CylaDorActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    // Null if the application check failed or onCreate never reached this setup.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
