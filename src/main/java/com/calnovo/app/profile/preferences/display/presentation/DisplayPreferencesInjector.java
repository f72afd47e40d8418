/*
 * Callback through which the component injects members into DisplayFragment.
 */
package com.calnovo.app.profile.preferences.display.presentation;

public interface DisplayPreferencesInjector {
  void injectDisplayPreferencesFragment(DisplayFragment DisplayPreferencesFragment);
}
