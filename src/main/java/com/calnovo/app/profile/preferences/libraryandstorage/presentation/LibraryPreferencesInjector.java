/*
 * Callback through which the component injects members into LibraryPreferencesFragment.
 */
package com.calnovo.app.profile.preferences.libraryandstorage.presentation;

public interface LibraryPreferencesInjector {
  void injectLibraryPreferencesFragment(LibraryPreferencesFragment LibraryPreferencesFragment);
}
