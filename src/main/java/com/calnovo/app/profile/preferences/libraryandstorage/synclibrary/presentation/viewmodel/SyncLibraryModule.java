/*
 * Holds a single static provide method that returns true; the private constructor blocks
 * instances.
 */
package com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation.viewmodel;

public final class SyncLibraryModule {

  private SyncLibraryModule() {
  }

  static public boolean provide(){

    return true;
  }
}
