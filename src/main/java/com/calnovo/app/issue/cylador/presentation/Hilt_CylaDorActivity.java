package com.calnovo.app.issue.cylador.presentation;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.calnovo.app.base.presentation.activity.PresenterActivity;

import kb.a_2;
import kb.g_2;

import nb.b_2;
import nb.d_2;

public abstract class Hilt_CylaDorActivity extends PresenterActivity implements b_2 {
  private final Object componentManagerLock = new Object();

  /** Lazily generate the holder as a thread-safe singleton. */
  private volatile a_2 componentManager;

  private boolean injected = false;

  private g_2 savedStateHandleHolder;

  /** Runs injection once a context becomes available to this activity. */
  private void _initHiltInternal() {
    // Registered in the constructor, so injection runs when the context becomes available. That is
    // before code that follows super.onCreate() in subclasses.
    addOnContextAvailableListener(new e.b_2() {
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
    // When the application is not a b_2, this is skipped and the holder stays null. onDestroy
    // checks for that.
    if (getApplication() instanceof b_2) {
      savedStateHandleHolder =
          componentManagerInternal().b();
      if (!savedStateHandleHolder.b()) {
        return;
      }
      savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  /**
   * Returns the component manager used to reach the generated component that supports Hilt.
   */
  public b_2 componentManager() {
    return componentManagerInternal();
  }

  public final a_2 componentManagerInternal() {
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

  protected a_2 createComponentManager() {
    return new a_2(this);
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
      ((CylaDorActivityInjector) generatedComponent()).injectCylaDorActivity((CylaDorActivity) d_2.a(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return jb.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    // Null if the application check failed or onCreate never reached this setup.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }
}
