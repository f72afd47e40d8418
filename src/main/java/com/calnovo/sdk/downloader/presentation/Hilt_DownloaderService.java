/*
 * Base Service that creates its Hilt component on first use and injects DownloaderService's fields
 * from it during onCreate. The component manager is built lazily under a lock, and the injected
 * flag keeps inject from running twice.
 */
package com.calnovo.sdk.downloader.presentation;

import android.app.Service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DownloaderService extends Service implements GeneratedComponentManager {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Returns the generated component.
   */
  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  public final ServiceComponentManager componentManagerInternal() {
    // Double-checked locking: the volatile field lets the unlocked read see a fully built manager,
    // and the second check inside the lock stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public GeneratedComponentManager componentManager() {
    return componentManagerInternal();
  }

  @Override
  public void onCreate() {
    // Injection runs before super.onCreate, so the fields are already set when a subclass's
    // onCreate continues past its own super call.
    inject();
    super.onCreate();
  }

  /**
   * Injects the service if it isn't already injected.
   */
  protected void inject() {
    // The flag is set before injecting, so any later call does nothing.
    if (!injected) {
      injected = true;
      ((DownloaderService_GeneratedInjector) generatedComponent()).injectDownloaderService((DownloaderService) UnsafeCasts.unsafeCast(this));
    }
  }
}
