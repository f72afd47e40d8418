/*
 * Declares the single method that injects a HomeActivity's fields.
 */
package com.calnovo.app.home.presentation.view.activity;

public interface HomeActivityInjector {
  void injectHomeActivity(HomeActivity activity);
}
