/*
 * Gives MulticontentProfileActivity Hilt member injection and a saved-state holder for each
 * activity. The constructor registers a context-available listener that calls inject(). inject()
 * reaches the injector through the lazily built ActivityComponentManager, the same one that
 * generatedComponent() and componentManager() expose. onCreate pulls the SavedStateHandleHolder
 * from that manager and onDestroy clears it, and the default ViewModel factory is routed through
 * Hilt.
 */
package com.calnovo.app.profile.multicontent;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.calnovo.app.base.presentation.activity.BaseActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.UnsafeCasts;


public abstract class MulticontentProfileBaseActivity extends BaseActivity implements GeneratedComponentManagerHolder {

  /**
   * Volatile so that a thread which sees a non-null value in the unlocked check of
   * componentManagerInternal also sees the fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Runs at most once per instance. The explicit cast throws ClassCastException if the concrete
   * subclass is not a MulticontentProfileActivity.
   */
  protected void inject() {
    if (!injected) {
      // Set before the injector is called, so a nested inject() during injection returns without
      // injecting again.
      injected = true;
      ((MulticontentProfileInjector) generatedComponent())
          .injectMulticontentProfileActivity((MulticontentProfileActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  private boolean injected = false;

  /**
   * Stays null until onCreate runs, which is why onDestroy checks it before clearing.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Package-private, so only classes in this package can subclass it. Injection is tied to the
   * first context the activity gets rather than to a later lifecycle call.
   */
  MulticontentProfileBaseActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        }
    );
  }

  private void initSavedStateHandleHolder() {
    // The holder is set only when the application implements GeneratedComponentManager; otherwise it stays null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder =
          componentManagerInternal().getSavedStateHandleHolder();
      // Extras are supplied only when the holder reports itself invalid, so a holder that is
      // already valid keeps the extras it has.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(
            getDefaultViewModelCreationExtras());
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

    // Null when the application does not implement GeneratedComponentManager.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  /**
   * Protected so a subclass can supply another manager; componentManagerInternal calls it at most
   * once per instance.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  // Lazily creates the component manager once, guarded by componentManagerLock.
  public final ActivityComponentManager componentManagerInternal() {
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
   * Returns the same instance as componentManagerInternal, typed for the
   * GeneratedComponentManagerHolder interface.
   */
  public GeneratedComponentManager<?> componentManager() {
    return componentManagerInternal();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's activity factory receives the superclass factory as its delegate, so view models can
    // be built from this activity's component.
    return DefaultViewModelFactories.getActivityFactory(this,
        super.getDefaultViewModelProviderFactory());
  }
}
