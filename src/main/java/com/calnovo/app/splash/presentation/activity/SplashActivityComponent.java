/*
 * Declares the single injection call that BaseSplashActivity.inject makes on the activity's
 * component.
 */
package com.calnovo.app.splash.presentation.activity;

public interface SplashActivityComponent {
  void injectSplashActivity(SplashActivity activity);
}
