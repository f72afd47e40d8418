/*
 * Contract the service component implements so LibrarySyncServiceBase can pass it the service for
 * field injection.
 */
package com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation.service;

/**
 * Injector definition for {@link LibrarySyncService}.
 */
public interface LibrarySyncServiceInjector {
  void injectLibrarySyncService(LibrarySyncService librarySyncService);
}
