/*
 * Gives LibrarySyncService its injected members. onCreate calls inject before the platform's
 * onCreate runs, and inject asks the service component to fill the fields once. The component
 * manager is created under a lock on first use.
 */
package com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation.service;

import android.app.Service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated wrapper for allowing injection on {@link LibrarySyncService}.
 */
abstract class LibrarySyncServiceBase extends Service implements GeneratedComponentManager {
  /**
   * Volatile for the double-checked creation in lazyComponentManager.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  public GeneratedComponentManager componentManager() {
    return lazyComponentManager();
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  private boolean injected = false;

  protected void inject() {
    if (!injected) {
      // The flag is set before injecting so that a repeat call, including one from a subclass,
      // does nothing.
      injected = true;
      ((LibrarySyncServiceInjector) generatedComponent()).injectLibrarySyncService(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onCreate() {
    // Injection comes before super.onCreate so the fields are set before subclass code that
    // follows its own super.onCreate call uses them.
    inject();
    super.onCreate();
  }

  public final ServiceComponentManager lazyComponentManager() {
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
