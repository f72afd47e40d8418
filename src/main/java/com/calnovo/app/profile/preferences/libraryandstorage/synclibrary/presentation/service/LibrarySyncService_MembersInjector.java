/*
 * Fills LibrarySyncService's injected presenter field. injectMembers takes one presenter from the
 * provider on each call and assigns it through injectPresenter, which can also be called directly
 * with a presenter that is already built.
 */
package com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation.service;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class LibrarySyncService_MembersInjector implements MembersInjector<LibrarySyncService> {
  private final Provider<LibrarySyncPresenter> presenterProvider;

  public LibrarySyncService_MembersInjector(Provider<LibrarySyncPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LibrarySyncService> create(
      Provider<LibrarySyncPresenter> presenterProvider) {
    return new LibrarySyncService_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LibrarySyncService instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(LibrarySyncService instance, LibrarySyncPresenter presenter) {
    // A direct field write, which works because presenter is package-private and this class is in
    // the service's package.
    instance.presenter = presenter;
  }
}
