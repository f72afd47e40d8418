package com.calnovo.app.home.service;

import android.app.Service;

import kb.h_2;

import nb.b_2;

import nb.d_2;

/**
 * Base class for HomeRefreshService that builds its component manager on first use and injects the
 * service's fields once.
 */
public abstract class Hilt_HomeRefreshService extends Service implements b_2 {
  private final Object componentManagerLock = new Object();

  /** Lazily generate the holder as a thread-safe singleton. */
  private volatile h_2 componentManager;

  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  public b_2 componentManager() {
    return componentManagerInternal();
  }

  public final h_2 componentManagerInternal() {
    // Double-checked locking: the volatile read skips the lock once set, and the second check
    // stops two threads from both creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected h_2 createComponentManager() {
    return new h_2(this);
  }

  @Override
  public void onCreate() {
    // Injection runs before super.onCreate(), so the fields are already set when any onCreate
    // logic runs.
    inject();
    super.onCreate();
  }

  protected void inject() {
    // The flag makes later calls do nothing, so the fields are injected at most once per instance.
    if (!injected) {
      injected = true;
      ((HomeRefreshServiceInjector) generatedComponent()).injectHomeRefreshService((HomeRefreshService) d_2.a(this));
    }
  }
}
