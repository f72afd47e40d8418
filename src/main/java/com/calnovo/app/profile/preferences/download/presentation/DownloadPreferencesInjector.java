/*
 * Callback through which the component injects members into DownloadPreferencesFragment.
 */
package com.calnovo.app.profile.preferences.download.presentation;

public interface DownloadPreferencesInjector {
  void injectDownloadPreferencesFragment(DownloadPreferencesFragment DownloadPreferencesFragment);
}
