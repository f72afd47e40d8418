/*
 * Supplies a PriceMapper built by IssueMapperModule. It passes the module the GoogleIapRepository
 * provider rather than a repository instance.
 */
package com.calnovo.app.issue.main.di;

import com.calnovo.payments.domain.repositories.GoogleIapRepository;

import com.calnovo.payments.domain.mapper.PriceMapper;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;


public final class MainModule_ProvidePriceMapperFactory implements Factory<PriceMapper> {
    private final Provider<GoogleIapRepository> googleIapRepositoryProvider;

    public MainModule_ProvidePriceMapperFactory(Provider<GoogleIapRepository> googleIapRepositoryProvider) {
        this.googleIapRepositoryProvider = googleIapRepositoryProvider;
    }

    @Override
    public PriceMapper get() {
        // The Provider itself is passed, not its get() result, so building the mapper does not by
        // itself resolve a repository.
        return providesPriceMapper(googleIapRepositoryProvider);
    }

    public static MainModule_ProvidePriceMapperFactory create(Provider<GoogleIapRepository> googleIapRepositoryProvider) {
        return new MainModule_ProvidePriceMapperFactory(googleIapRepositoryProvider);
    }

    public static PriceMapper providesPriceMapper(Provider<GoogleIapRepository> googleIapRepositoryProvider) {
        // Throws a NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(IssueMapperModule.Companion.providesPriceMapper(googleIapRepositoryProvider));
    }
}
