/*
 * Declares the single method that injects an ExploreFragment's fields.
 */
package com.calnovo.app.explore.presentation.view;

public interface ExploreFragmentInjector {
  void injectExploreFragment(ExploreFragment exploreFragment);
}
