/*
 * Provides a SharingRepository by resolving a SharingRepositoryInteractor and passing it to
 * CylaDorModule's provideSharingRepository. The instance factory and the static method share one
 * path. get() fetches the interactor and delegates to the static method, which null-checks the
 * module's result.
 */
package com.calnovo.app.issue.main.di;

import sharing.SharingRepositoryInteractor;

import sharing.SharingRepository;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;


public final class MainModule_ProvideSharingRepositoryFactory implements Factory<SharingRepository> {
    private final Provider<SharingRepositoryInteractor> sharingRepositoryInteractorProvider;

    public MainModule_ProvideSharingRepositoryFactory(Provider<SharingRepositoryInteractor> sharingRepositoryInteractorProvider) {
        this.sharingRepositoryInteractorProvider = sharingRepositoryInteractorProvider;
    }

    @Override
    public SharingRepository get() {
        // The interactor is fetched from its provider on every get(); whether it is shared depends
        // on that provider's binding.
        return provideSharingRepository(sharingRepositoryInteractorProvider.get());
    }

    public static MainModule_ProvideSharingRepositoryFactory create(Provider<SharingRepositoryInteractor> sharingRepositoryInteractorProvider) {
        return new MainModule_ProvideSharingRepositoryFactory(sharingRepositoryInteractorProvider);
    }

    /**
     * Static, so a caller that already holds an interactor can build the repository through
     * CylaDorModule without a Provider.
     */
    public static SharingRepository provideSharingRepository(SharingRepositoryInteractor sharingRepositoryInteractor) {
        // A null repository from the module throws a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(CylaDorModule.Companion.provideSharingRepository(sharingRepositoryInteractor));
    }
}
