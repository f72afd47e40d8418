/*
 * Supplies an ArchiveNetworkRepository by pulling a NewsstandsService from its provider and
 * passing it to the module's provideArchiveNetworkRepository$app_release. The static create method
 * builds the factory, while the static provide method lets a caller skip the provider and pass a
 * service directly.
 */
package di;

import javax.inject.Provider;

import api.zenith.ArchiveNetworkRepository;
import api.zenith.NewsstandsService;

public final class ArchiveNetworkRepositoryFactory implements dagger.internal.Factory<ArchiveNetworkRepository> {
    private final ApplicationModule module;

    private final Provider<NewsstandsService> newsstandsServiceProvider;

    public ArchiveNetworkRepositoryFactory(ApplicationModule module,
                                           Provider<NewsstandsService> newsstandsServiceProvider) {
        this.module = module;
        this.newsstandsServiceProvider = newsstandsServiceProvider;
    }

    @Override
    public ArchiveNetworkRepository get() {
        // The service provider is queried on every call and no repository is kept between calls.
        return provideArchiveNetworkRepository$app_release(module, newsstandsServiceProvider.get());
    }

    public static ArchiveNetworkRepositoryFactory create(ApplicationModule module,
            Provider<NewsstandsService> newsstandsServiceProvider) {
        return new ArchiveNetworkRepositoryFactory(module, newsstandsServiceProvider);
    }

    public static ArchiveNetworkRepository provideArchiveNetworkRepository$app_release(
            ApplicationModule instance, NewsstandsService newsstandsService) {
        // A null from the module raises NullPointerException here instead of being returned.
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideArchiveNetworkRepository$app_release(newsstandsService));
    }
}
