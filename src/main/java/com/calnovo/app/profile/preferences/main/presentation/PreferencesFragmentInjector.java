package com.calnovo.app.profile.preferences.main.presentation;

/**
 * Injector definition for {@link PreferencesFragment}.
 */
public interface PreferencesFragmentInjector {
  /**
   * Implemented by the fragment component and called once, from inject(), during attach.
   */
  void injectPreferencesFragment(PreferencesFragment preferencesFragment);
}
