package com.calnovo.app.purchases.thankyou.presentation;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.calnovo.app.base.presentation.activity.BaseActivityOld;

/**
 * Base for ThankYouActivity. Fields are injected from the context-available callback, so they are
 * set before ThankYouActivity's own onCreate code runs after super.onCreate.
 */
public abstract class ThankYouBaseActivity extends BaseActivityOld implements nb.b_2 {
  /**
   * Volatile, so the double-checked lock in getComponentManager never hands out a partly built
   * instance.
   */
  private volatile kb.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  ThankYouBaseActivity() {
    _initHiltInternal();
  }

  private kb.g_2 savedStateHandleHolder;

  private void _initHiltInternal() {
    addOnContextAvailableListener(new e.b_2() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // Check to register ViewModel with CreationExtras.
    if (getApplication() instanceof nb.b_2) {
      savedStateHandleHolder = getComponentManager().b();
      if (savedStateHandleHolder.b()) {
        savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
      }
    }
  }

  public nb.b_2 componentManager() {
    return getComponentManager();
  }

  protected kb.a_2 createComponentManager() {
    return new kb.a_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return jb.a_2.a(
        this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // The flag is set before injecting, so repeat calls do nothing and a failed injection is not
    // retried.
    if (!injected) {
      injected = true;
      ((ThankYouActivityComponent) generatedComponent()).injectThankYouActivity((ThankYouActivity) nb.d_2.a(this));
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
    // The holder is only assigned when the application implements nb.b_2, so it can still be null
    // here.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }

  public final kb.a_2 getComponentManager() {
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
