/*
 * Declares one method that takes a ReaderPreferencesFragment, for an injector to implement and
 * fill it.
 */
package com.calnovo.app.profile.preferences.reader.presentation;

/**
 * Injector definition for {@link ReaderPreferencesFragment}.
 */
public interface ReaderPreferencesFragmentInjector {
  void injectReaderPreferencesFragment(ReaderPreferencesFragment readerPreferencesFragment);
}
