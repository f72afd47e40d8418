/*
 * Callbacks through which a library sync reports success or failure.
 */
package com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation.service;

public interface LibrarySyncListener {
  void onLibrarySynced();

  void onLibrarySyncError();
}
