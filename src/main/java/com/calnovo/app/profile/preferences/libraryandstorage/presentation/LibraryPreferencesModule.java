/*
 * Non-instantiable holder whose static provide() always returns true.
 */
package com.calnovo.app.profile.preferences.libraryandstorage.presentation;

public final class LibraryPreferencesModule {
  private LibraryPreferencesModule() {}

  public static boolean provide() {
    return true;
  }
}
