/*
 * Non-instantiable holder whose static provide() always returns true.
 */
package com.calnovo.app.profile.preferences.display.presentation;

public final class DisplayPreferencesModule {
  private DisplayPreferencesModule() {}

  public static boolean provide() {
    return true;
  }
}
