/*
 * Static holder whose only method, provide, returns true; the private constructor blocks
 * instances.
 */
package com.calnovo.app.profile.preferences.main.presentation;

public final class PreferencesModule {
  private PreferencesModule() {
  }

  static public boolean provide(){

    return true;
  }

}
