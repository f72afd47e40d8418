/*
 * Connects ThankYouActivity to a Hilt activity component. A listener registered in the constructor
 * injects the activity once, when a context first becomes available. A lazily built component
 * manager backs injection, generatedComponent and the saved-state holder. After onCreate, that
 * holder receives the default ViewModel creation extras, and onDestroy clears it. The default
 * ViewModel factory is wrapped so Hilt ViewModels can be created for this activity.
 */
package com.calnovo.app.purchases.thankyou.presentation;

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

public abstract class ThankYouBaseActivity extends BaseActivityOld implements GeneratedComponentManagerHolder {
  /**
   * volatile so the double-checked lock in getComponentManager publishes a fully built manager to
   * other threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the component call, so a second context-available callback or an explicit inject()
   * does nothing.
   */
  private boolean injected = false;

  ThankYouBaseActivity() {
    _initHiltInternal();
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  private void _initHiltInternal() {
    // Injection waits for this callback because inside the constructor the activity has no base
    // context attached yet.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // Check to register ViewModel with CreationExtras.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
      // Only a holder that reports itself invalid receives the current extras; a valid holder is
      // left as it is.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public GeneratedComponentManager<?> componentManager() {
    return getComponentManager();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * The cast to ThankYouActivity matches the only type the component method accepts, so this class
   * must be extended only by ThankYouActivity, or injection throws ClassCastException.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ThankYouActivityComponent) generatedComponent()).injectThankYouActivity((ThankYouActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, once the activity is created and its default creation extras can
    // be read.
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The holder is only assigned when the application implements GeneratedComponentManager, so it can still be null
    // here.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  /**
   * The first, unsynchronized check keeps the common path lock-free once the manager exists; the
   * second check, under componentManagerLock, stops two concurrent first calls from each creating
   * a manager.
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
}
