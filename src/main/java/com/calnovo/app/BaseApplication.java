/*
 * Creates the app-wide component lazily and injects the application's own fields once, before
 * Application.onCreate runs.
 */
package com.calnovo.app;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of {@link CalnovoApplication}, in the shape of Hilt's generated Hilt_ application
 * class. The singleton component is built once, on first use, from {@link DaggerAppComponent} with
 * this application as the {@link ApplicationContextModule}; the component manager hands it out to
 * the activities, fragments, services and entry points that ask the application for it. The
 * application itself is injected in {@link #onCreate()}, before the subclass goes on.
 */
public abstract class BaseApplication extends Application implements GeneratedComponentManagerHolder {
  /**
   * This flag keeps injection from running twice if hiltInternalInject is called again, for
   * example by an override.
   */
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      // BaseApplication.this is needed because a plain this inside the anonymous supplier would
      // refer to the supplier.
      return DaggerAppComponent.builder()
          .applicationContextModule(new ApplicationContextModule(BaseApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection runs before super.onCreate(), so the injected fields are already set when
    // Application's own onCreate runs.
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    // The flag is set before injecting, so even if injection throws, no second attempt is made.
    if (!injected) {
      injected = true;
      // This is a known unsafe cast, but is safe in the only correct use case:
      // CalnovoApplication extends BaseApplication.
      ((ComponentBase) generatedComponent()).injectCalnovoApplication(UnsafeCasts.<CalnovoApplication>unsafeCast(this));
    }
  }
}
