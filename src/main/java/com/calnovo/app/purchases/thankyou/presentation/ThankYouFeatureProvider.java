/*
 * Exposes a static check that always returns true; no instances can be created.
 */
package com.calnovo.app.purchases.thankyou.presentation;

public final class ThankYouFeatureProvider {
  private ThankYouFeatureProvider() {
    // Internal constructor.
  }

  public static boolean provide() {
    return true;
  }
}
