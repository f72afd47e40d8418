package com.calnovo.app.profile.multicontent;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.calnovo.app.base.presentation.activity.BaseActivity;

import kb.g_2;

/**
 * Injection targets MulticontentProfileActivity, so concrete subclasses are expected to be that
 * class.
 */
public abstract class MulticontentProfileBaseActivity extends BaseActivity implements nb.b_2 {

  /**
   * Volatile so a manager published by one thread is seen fully built by others that skip the
   * lock.
   */
  private volatile kb.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  protected void inject() {
    // The flag keeps injection to one run even if the context listener fires again.
    if (!injected) {
      injected = true;
      ((MulticontentProfileInjector) generatedComponent())
          .injectMulticontentProfileActivity((MulticontentProfileActivity) nb.d_2.a(this));
    }
  }

  private boolean injected = false;

  private g_2 savedStateHandleHolder;

  MulticontentProfileBaseActivity() {
    // Registered in the constructor so injection happens as soon as a context becomes available.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(
        new e.b_2() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        }
    );
  }

  private void initSavedStateHandleHolder() {
    // The holder is set only when the application implements nb.b_2; otherwise it stays null.
    if (getApplication() instanceof nb.b_2) {
      savedStateHandleHolder =
          componentManagerInternal().b();
      if (savedStateHandleHolder.b()) {
        savedStateHandleHolder.c(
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

    // Null when the application does not implement nb.b_2.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  protected kb.a_2 createComponentManager() {
    return new kb.a_2(this);
  }

  // Lazily creates the component manager once, guarded by componentManagerLock.
  public final kb.a_2 componentManagerInternal() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public nb.b_2 componentManager() {
    return componentManagerInternal();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return jb.a_2.a(this,
        super.getDefaultViewModelProviderFactory());
  }
}
