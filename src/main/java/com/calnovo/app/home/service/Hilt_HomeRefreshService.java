/*
 * Builds the Hilt service component for HomeRefreshService on first use and injects the service's
 * fields once, before the framework's onCreate runs. componentManagerInternal creates the
 * ServiceComponentManager lazily. inject() casts the generated component to
 * HomeRefreshServiceInjector to do the injection.
 */
package com.calnovo.app.home.service;

import android.app.Service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_HomeRefreshService extends Service implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  private final Object componentManagerLock = new Object();

  /** Lazily generate the holder as a thread-safe singleton. */
  private volatile ServiceComponentManager componentManager;

  /**
   * Set before the injector runs, so repeated inject() calls do nothing.
   */
  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  public GeneratedComponentManager<?> componentManager() {
    return componentManagerInternal();
  }

  public final ServiceComponentManager componentManagerInternal() {
    // Double-checked locking: the volatile read skips the lock once the manager is set, and the
    // second check stops two threads that both saw null from creating two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((HomeRefreshServiceInjector) generatedComponent()).injectHomeRefreshService((HomeRefreshService) UnsafeCasts.unsafeCast(this));
    }
  }
}
