/*
 * Builds a SubscriptionMapper from three inputs through IssueMapperModule's
 * provideSubscriptionMapper. When get() runs, the PriceMapper and ResourceProvider are resolved
 * from their providers. The GoogleIapRepository is passed on as its Provider, so building the
 * mapper does not by itself obtain a repository. The static method takes the same mix of instances
 * and a provider, for callers wiring it by hand.
 */
package com.calnovo.app.issue.main.di;

import com.calnovo.payments.domain.repositories.GoogleIapRepository;

import app.resources2.ResourceProvider;

import com.calnovo.payments.domain.mapper.PriceMapper;
import com.calnovo.payments.domain.mapper.SubscriptionMapper;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;


public final class MainModule_ProvideSubscriptionMapperFactory implements Factory<SubscriptionMapper> {
    private final Provider<PriceMapper> priceMapperProvider;
    private final Provider<GoogleIapRepository> googleIapRepositoryProvider;
    private final Provider<ResourceProvider> resourcesRepositoryProvider;

    public MainModule_ProvideSubscriptionMapperFactory(Provider<PriceMapper> priceMapperProvider, Provider<GoogleIapRepository> googleIapRepositoryProvider, Provider<ResourceProvider> resourcesRepositoryProvider) {
        this.priceMapperProvider = priceMapperProvider;
        this.googleIapRepositoryProvider = googleIapRepositoryProvider;
        this.resourcesRepositoryProvider = resourcesRepositoryProvider;
    }

    @Override
    public SubscriptionMapper get() {
        // Arguments are evaluated left to right: the price mapper first, then the resource
        // provider. If either get() throws, the module is never called.
        return provideSubscriptionMapper(priceMapperProvider.get(), googleIapRepositoryProvider,
                resourcesRepositoryProvider.get());
    }

    public static MainModule_ProvideSubscriptionMapperFactory create(Provider<PriceMapper> priceMapperProvider, Provider<GoogleIapRepository> googleIapRepositoryProvider, Provider<ResourceProvider> resourcesRepositoryProvider) {
        return new MainModule_ProvideSubscriptionMapperFactory(priceMapperProvider, googleIapRepositoryProvider, resourcesRepositoryProvider);
    }

    public static SubscriptionMapper provideSubscriptionMapper(PriceMapper priceMapper, Provider<GoogleIapRepository> googleIapRepositoryProvider, ResourceProvider resourcesRepository) {
        // Throws a NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(IssueMapperModule.Companion.provideSubscriptionMapper(priceMapper, googleIapRepositoryProvider, resourcesRepository));
    }
}
