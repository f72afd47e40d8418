package com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation;

/**
 * Injector definition for {@link SyncLibraryActivity}.
 */
public interface SyncLibraryActivityInjector {
  /**
   * Implemented by the activity component and called once, from inject(), with this activity.
   */
  void injectSyncLibraryActivity(SyncLibraryActivity syncLibraryActivity);
}
