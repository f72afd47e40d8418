/*
 * Non-instantiable holder whose static provide() always returns true.
 */
package com.calnovo.app.profile.preferences.download.presentation;

public final class DownloadPreferencesModule {
  private DownloadPreferencesModule() {}

  public static boolean provide() {
    return true;
  }
}
