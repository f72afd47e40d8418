/*
 * Declares the single method that injects an ExploreViewAllActivity's fields.
 */
package com.calnovo.app.explore.presentation.view;

public interface ExploreViewAllActivityInjector {
  void injectExploreViewAllActivity(ExploreViewAllActivity activity);
}
