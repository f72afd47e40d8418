/*
 * Declares the single method that injects a DeepLinkActivity's fields.
 */
package com.calnovo.app.deeplink.presentation;

public interface DeepLinkActivityInjector {
  void injectDeepLinkActivity(DeepLinkActivity activity);
}
