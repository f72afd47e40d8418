/*
 * Groups the two Hilt modules that register HowToNavigateViewModel: BindsModule exposes it as a
 * ViewModel and KeyModule supplies its key marker.
 */
package com.calnovo.sdk.howtonavigate.presentation;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the view model binding and key modules; it cannot be instantiated.
 */
public final class HowToNavigateViewModel_HiltModules {
  private HowToNavigateViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes HowToNavigateViewModel as a ViewModel for multibinding.
     */
    public abstract ViewModel binds(HowToNavigateViewModel vm);
  }

  /**
   * Final with a private constructor, so provide is reached only as a static call.
   */
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Constant marker value used to register the view model key.
     */
    public static boolean provide() {
      return true;
    }
  }
}
