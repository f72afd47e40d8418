package com.calnovo.app.issue.main.presentation.view;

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


/**
 * Base for IssueCoverActivity. inject() casts to that class and to IssueCoverActivityInjector, so
 * only it should extend this.
 */
public abstract class IssueCoverBaseActivity extends BaseActivityOld
    implements GeneratedComponentManagerHolder {

  private SavedStateHandleHolder savedStateHandleHolder;

  // Do not refer to componentManager directly. Use {@link #getComponentManager()} instead.
  private volatile ActivityComponentManager componentManager;

  // Used to guard componentManager's lazy creation without synchronizing all state.
  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  IssueCoverBaseActivity() {
    // Registered in the constructor, so the listener is in place before the context first becomes
    // available.
    _initHiltInternal();
  }

  /** Creates the component manager for this activity; subclasses may override it. */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /** Get the component manager which manages the creation of the Hilt component. */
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


  protected void inject() {
    // The flag makes a repeated context callback a no-op.
    if (!injected) {
      injected = true;
      ((IssueCoverActivityInjector) generatedComponent()).injectIssueCoverActivity(((IssueCoverActivity) UnsafeCasts.unsafeCast(this)));
    }
  }

  /**
   * Sets up the saved state handle holder when the application provides a generated component,
   * passing it the creation extras if it is not yet valid.
   */
  private void initSavedStateHandleHolder() {
    // When the application has no generated component, no holder is made, and onDestroy then skips
    // clearing it.
    if (this.getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
      }
    }
  }

  /** Returns the component manager for this activity. */
  public GeneratedComponentManager<?> componentManager() {
    return getComponentManager();
  }

  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, once the activity's creation extras can be read.
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Null when initSavedStateHandleHolder skipped setup.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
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
            inject();
          }
        });
  }
}
