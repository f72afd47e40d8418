/*
 * Interface Hilt_HowToNavigateActivity casts its component to, so it can inject
 * HowToNavigateActivity's fields.
 */
package com.calnovo.sdk.howtonavigate.presentation;

/**
 * Injection entry point for HowToNavigateActivity.
 */
public interface HowToNavigateActivity_GeneratedInjector {
  void injectHowToNavigateActivity(HowToNavigateActivity howToNavigateActivity);
}
