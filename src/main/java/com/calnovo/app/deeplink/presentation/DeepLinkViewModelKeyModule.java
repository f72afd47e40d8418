/*
 * A static holder whose only method returns true; the private constructor prevents instances.
 */
package com.calnovo.app.deeplink.presentation;

/**
 * Cannot be instantiated; provide always returns true.
 */
public final class DeepLinkViewModelKeyModule {
  private DeepLinkViewModelKeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
