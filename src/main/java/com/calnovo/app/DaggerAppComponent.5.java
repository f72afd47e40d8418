package com.calnovo.app;

import android.content.res.Resources;
import com.calnovo.app.article.domain.SavedArticlesInteractor;
import com.calnovo.app.initialization.domain.interactor.CalnovoApplicationInteractor;
import com.calnovo.app.profile.preferences.privacydata.domain.PrivacyDataInteractor;
import com.calnovo.app.reader.domain.interactor.CalnovoSdkInteractor;
import com.calnovo.data.db.AppDatabase;
import com.calnovo.data.source.cache.UserCacheSource;
import com.calnovo.data.source.network.zenith.cydenex.ZenithCydenexApi;
import com.calnovo.multicontent.feed.data.source.local.room.rss.database.RssDatabase;
import com.calnovo.multicontent.feed.data.source.network.rss.api.RssNetworkApi;
import com.calnovo.multicontent.podcast.data.source.auth.spotify.SpotifyClientOAuthHandler;
import com.calnovo.multicontent.podcast.data.source.local.room.spotify.database.SpotifyDatabase;
import com.calnovo.multicontent.podcast.data.source.network.spotify.api.SpotifyApi;
import com.calnovo.multicontent.podcast.data.source.network.spotify.api.SpotifyOAuthApi;
import com.calnovo.sdk.CalnovoApiConfiguration;
import com.calnovo.sdk.CalnovoProAuth;
import com.calnovo.sdk.CalnovoProContent;
import com.calnovo.sdk.CalnovoProEngine;
import com.calnovo.sdk.CalnovoProPreferences;
import com.calnovo.sdk.CalnovoProReader;
import com.calnovo.sdk.article.domain.ArticleInteractor;
import com.calnovo.sdk.base.data.api.NetworkCache;
import com.calnovo.sdk.base.data.db.SdkDatabase;
import com.calnovo.sdk.base.data.db.features.bookmarkpdf.BookmarkPdfRepository;
import com.calnovo.sdk.base.data.db.features.publication.PublicationRepository;
import com.calnovo.sdk.base.data.db.legacy.LegacyDatabaseInitializer;
import com.calnovo.sdk.base.di.ReaderModule;
import com.calnovo.sdk.base.domain.connectivity.ConnectivityRepository;
import com.calnovo.sdk.base.navigator.SdkNavigator;
import com.calnovo.sdk.configuration.domain.UserRepository;
import com.calnovo.sdk.content.ContentManager;
import com.calnovo.sdk.filesystem.FileSystemRepository;
import com.calnovo.sdk.reader.domain.ReaderConfigurationRepository;
import com.calnovo.sdk.reader.domain.ReaderSearchRepositoryImpl;
import com.calnovo.sdk.reader.domain.SdkContentProvider;
import com.calnovo.sdk.reader.domain.analytics.ReaderAnalytics;
import com.calnovo.services.savedarticles.services.SavedArticlesService;
import com.calnovo.token.domain.TokenInteractor;
import java.util.Set;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

// Dependency-injection component; the singleton scope holds the providers of the app-wide bindings.
public final class DaggerAppComponent {
  private static final class SingletonComponentImpl extends SingletonComponentBase {
    private final lb.a_2 applicationContextModule;

    private final ReaderModule readerModule;

    private final feedmodule.MulticontentFeedDataModule multicontentFeedDataModule;

    private final podcastmodule.MulticontentPodcastDataModule multicontentPodcastDataModule;

    private ob.g_2<com.calnovo.services.core.CoreApiProvider> retrofitAdapterProvider;

    private ob.g_2<ZenithCydenexApi> provideCcpaApiProvider;

    private ob.g_2<PrivacyDataInteractor> privacyDataInteractorProvider;

    private ob.g_2<privacysource.PrivacyDataSource> privacyDataSourceProvider;

    private ob.g_2<repository.CommerceService> bindCommerceRepositoryProvider;

    private ob.g_2<logger.CalnovoLogger> provideCalnovoLoggerProvider;

    private ob.g_2<com.calnovo.payments.domain.mapper.PriceMapper> providesPriceMapperProvider;

    private ob.g_2<repository.ArchiveNetworkRepository> provideArchiveNetworkRepository$app_releaseProvider;

    private ob.g_2<repository.FeaturedArticlesRepository> bindFeaturedArticlesRepositoryProvider;

    private ob.g_2<BookmarkPdfRepository> bookmarkPdfRepositoryProvider;

    private ob.g_2<AppDatabase> provideDatabaseProvider;

    private ob.g_2<repository.LatestNewsRepository> bindLatestNewsRepositoryProvider;

    private ob.g_2<PublicationRepository> publicationRepositoryProvider;

    private ob.g_2<zenith.ZenithRepository> zenithRepositoryProvider;

    private ob.g_2<repository.EntitlementService> bindEntitlementRepositoryProvider;

    private ob.g_2<ConnectivityRepository> provideConnectivityRepositoryProvider;

    private ob.g_2<ReaderSearchRepositoryImpl> readerSearchRepositoryImplProvider;

    private ob.g_2<reflection.ReflectionManager> providesReflectionManager$app_releaseProvider;

    private ob.g_2<NetworkCache> networkCacheProvider;

    private ob.g_2<ContentManager> contentManagerProvider;

    private ob.g_2<app.resources2.ResourceProvider> provideResourcesRepository$impl_releaseProvider;

    private ob.g_2<repository.FulfillmentRepository> bindFulfillmentRepositoryProvider;

    private ob.g_2<iap.GoogleIapRepository> bindGoogleIapRepositoryProvider;

    private ob.g_2<usermanager.UserManagerRepository> provideUserManager$impl_releaseProvider;

    private ob.g_2<CoroutineDispatcher> providesDefaultDispatcherProvider;

    private ob.g_2<CoroutineDispatcher> providesIoDispatcherProvider;

    private ob.g_2<CoroutineScope> providesApplicationScopeProvider;

    private ob.g_2<SavedArticlesInteractor> savedArticlesInteractorProvider;

    private ob.g_2<repository.NewsstandsService> bindNewsstandsRepositoryProvider;

    private ob.g_2<sdkrepository.CalnovoReaderInitializationRepository> bindCalnovoReaderInitializationRepositoryProvider;

    private ob.g_2<repository.VersionService> bindVersionServiceProvider;

    private ob.g_2<FileSystemRepository> provideFileSystemRepositoryProvider;

    private ob.g_2<SdkContentProvider> bindSdkContentProvider;

    private ob.g_2<sdkrepository.CalnovoSdkRepository> provideCalnovoSdkRepository$app_releaseProvider;

    private ob.g_2<ArticleInteractor> provideArticleInteractorProvider;

    private ob.g_2<CalnovoApplicationInteractor> calnovoApplicationInteractorProvider;

    private ob.g_2<initializer.Initializer> provideInitializerProvider;

    private ob.g_2<com.calnovo.token.domain.TokenRepository> bindTokenRepository$token_releaseProvider;

    private ob.g_2<Integer> provideProjectId$app_releaseProvider;

    private ob.g_2<Resources> provideResourcesProvider;

    private ob.g_2<feedsource.FeedResourcesSource> feedResourcesSourceProvider;

    private ob.g_2<podcastsource.PodcastResourcesSource> podcastResourcesSourceProvider;

    private ob.g_2<CalnovoApiConfiguration> provideApiConfigurationProvider;

    private ob.g_2<ReaderConfigurationRepository> providerConfigurationRepositoryProvider;

    private ob.g_2<SdkDatabase> provideDatabaseProvider2;

    private ob.g_2<recentsearch.RecentSearchRepository> recentSearchRepositoryProvider;

    private ob.g_2<appinfo.AppInformationRepository> provideAppInformationRepositoryProvider;

    private ob.g_2<configrepository.ConfigurationRepository> provideConfigurationRepository$impl_releaseProvider;

    private ob.g_2<Integer> provideApplicationId$app_releaseProvider;

    private ob.g_2<CalnovoProPreferences> provideCalnovoPreferencesProvider;

    private ob.g_2<CalnovoProAuth> provideCalnovoAuthProvider;

    private ob.g_2<CalnovoProEngine> provideCalnovoEngineProvider;

    private ob.g_2<com.calnovo.core.presentation.coroutine.CoroutineDispatchers> provideCoroutineDispatchersProvider;

    private ob.g_2<configrepository.CountriesRepository> bindCountriesRepositoryProvider;

    private ob.g_2<SpotifyClientOAuthHandler> spotifyClientOAuthHandlerProvider;

    private ob.g_2<analytics.CalnovoAnalyticsRepository> bindCalnovoAnalyticsRepositoryProvider;

    private SingletonComponentImpl(configmodule.AndroidResourcesModule androidResourcesModuleParam,
        lb.a_2 applicationContextModuleParam,
        di.ApplicationModule applicationModuleParam, configmodule.ConfigurationModule configurationModuleParam,
        dispatchermodule.CoroutinesDispatchersModule coroutinesDispatchersModuleParam,
        scopemodule.CoroutinesScopesModule coroutinesScopesModuleParam,
        multicontentmodule.MultiContentDataModule multiContentDataModuleParam,
        feedmodule.MulticontentFeedDataModule multicontentFeedDataModuleParam,
        podcastmodule.MulticontentPodcastDataModule multicontentPodcastDataModuleParam,
        ReaderModule readerModuleParam, versionmodule.VersionApiModule versionApiModuleParam,
        newsstandmodule.ZenithCydenexModule zenithCydenexModuleParam) {
      // Every module is stored in a field before any initialize step runs, because private factory
      // methods such as rssDatabase() and spotifyApi() read these fields rather than the
      // constructor parameters.
      this.configurationModule = configurationModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      this.applicationModule = applicationModuleParam;
      this.androidResourcesModule = androidResourcesModuleParam;
      this.readerModule = readerModuleParam;
      this.coroutinesScopesModule = coroutinesScopesModuleParam;
      this.coroutinesDispatchersModule = coroutinesDispatchersModuleParam;
      this.versionAPIModule = versionApiModuleParam;
      this.multicontentFeedDataModule = multicontentFeedDataModuleParam;
      this.multicontentPodcastDataModule = multicontentPodcastDataModuleParam;
      this.zenithCydenexModule = zenithCydenexModuleParam;
      this.multiContentDataModule = multiContentDataModuleParam;
      // The provider fields are assigned across initialize through initialize8, in the order
      // called here. A provider field read before the step that assigns it is still null, so a
      // binding must only be wired in a step at or after the one that creates the providers it
      // depends on.
      initialize(androidResourcesModuleParam, applicationContextModuleParam, applicationModuleParam, configurationModuleParam, coroutinesDispatchersModuleParam, coroutinesScopesModuleParam, multiContentDataModuleParam, multicontentFeedDataModuleParam, multicontentPodcastDataModuleParam, readerModuleParam, versionApiModuleParam, zenithCydenexModuleParam);
      initialize2(androidResourcesModuleParam, applicationContextModuleParam, applicationModuleParam, configurationModuleParam, coroutinesDispatchersModuleParam, coroutinesScopesModuleParam, multiContentDataModuleParam, multicontentFeedDataModuleParam, multicontentPodcastDataModuleParam, readerModuleParam, versionApiModuleParam, zenithCydenexModuleParam);
      initialize3(androidResourcesModuleParam, applicationContextModuleParam, applicationModuleParam, configurationModuleParam, coroutinesDispatchersModuleParam, coroutinesScopesModuleParam, multiContentDataModuleParam, multicontentFeedDataModuleParam, multicontentPodcastDataModuleParam, readerModuleParam, versionApiModuleParam, zenithCydenexModuleParam);
      initialize4(androidResourcesModuleParam, applicationContextModuleParam, applicationModuleParam, configurationModuleParam, coroutinesDispatchersModuleParam, coroutinesScopesModuleParam, multiContentDataModuleParam, multicontentFeedDataModuleParam, multicontentPodcastDataModuleParam, readerModuleParam, versionApiModuleParam, zenithCydenexModuleParam);
      initialize5(androidResourcesModuleParam, applicationContextModuleParam, applicationModuleParam, configurationModuleParam, coroutinesDispatchersModuleParam, coroutinesScopesModuleParam, multiContentDataModuleParam, multicontentFeedDataModuleParam, multicontentPodcastDataModuleParam, readerModuleParam, versionApiModuleParam, zenithCydenexModuleParam);
      initialize6(androidResourcesModuleParam, applicationContextModuleParam, applicationModuleParam, configurationModuleParam, coroutinesDispatchersModuleParam, coroutinesScopesModuleParam, multiContentDataModuleParam, multicontentFeedDataModuleParam, multicontentPodcastDataModuleParam, readerModuleParam, versionApiModuleParam, zenithCydenexModuleParam);
      initialize7(androidResourcesModuleParam, applicationContextModuleParam, applicationModuleParam, configurationModuleParam, coroutinesDispatchersModuleParam, coroutinesScopesModuleParam, multiContentDataModuleParam, multicontentFeedDataModuleParam, multicontentPodcastDataModuleParam, readerModuleParam, versionApiModuleParam, zenithCydenexModuleParam);
      initialize8(androidResourcesModuleParam, applicationContextModuleParam, applicationModuleParam, configurationModuleParam, coroutinesDispatchersModuleParam, coroutinesScopesModuleParam, multiContentDataModuleParam, multicontentFeedDataModuleParam, multicontentPodcastDataModuleParam, readerModuleParam, versionApiModuleParam, zenithCydenexModuleParam);
    }

    @Override
    public LegacyDatabaseInitializer legacyDatabaseInitializer() {
      // A new LegacyDatabaseInitializer is built on every call. Only the preferences are resolved
      // now; legacyDatabaseProvider is handed over as a provider, so the database is not obtained
      // here.
      return new LegacyDatabaseInitializer(this.legacyDatabaseProvider, providePreferencesProvider.get());
    }

    @Override
    public CalnovoProPreferences preferencesManager() {
      return provideCalnovoPreferencesProvider.get();
    }

    @Override
    public CalnovoProAuth authManager() {
      return provideCalnovoAuthProvider.get();
    }

    @Override
    public CalnovoProContent contentManager() {
      return contentManagerProvider.get();
    }

    @Override
    public CalnovoProEngine engineManager() {
      return provideCalnovoEngineProvider.get();
    }

    @Override
    public com.calnovo.core.presentation.coroutine.CoroutineDispatchers coroutineDispatchers() {
      return provideCoroutineDispatchersProvider.get();
    }

    @Override
    public CalnovoProReader calnovoProReader() {
      return provideCalnovoReader$readersdk_releaseProvider.get();
    }

    @Override
    public UserRepository userRepository() {
      return provideUserRepositoryProvider.get();
    }

    @Override
    public FileSystemRepository fileSystemRepository() {
      return provideFileSystemRepositoryProvider.get();
    }

    @Override
    public void injectCalnovoApplication(CalnovoApplication calnovoApplication) {
      // All member injection of the application goes through injectCalnovoApplication2.
      injectCalnovoApplication2(calnovoApplication);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return I5.x_2.E();
    }

    @Override
    public ib.b_2 retainedComponentBuilder() {
      // Each call returns a fresh builder, and every builder shares this singleton component.
      return new ActivityRetainedBuilderImpl(singletonCImpl);
    }

    @Override
    public ib.d_2 serviceComponentBuilder() {
      // Each call returns a fresh builder, and every builder shares this singleton component.
      return new ServiceComponentBuilder(singletonCImpl);
    }

    /**
     * Built anew on each call. Only the Resources come from a provider.
     */
    private parentalgate.ParentalGateResourcesSource parentalGateResourcesSource() {
      return new parentalgate.ParentalGateResourcesSource(provideResourcesProvider.get());
    }

    private com.calnovo.app.article.domain.SavedArticlesInteractorListener savedArticlesManager() {
      // The interactor provider is wrapped and passed without calling get(), so building the
      // listener does not create the SavedArticlesInteractor.
      return new com.calnovo.app.article.domain.SavedArticlesInteractorListener(ob.b_2.b(savedArticlesInteractorProvider));
    }

    private UserCacheSource userCacheSource() {
      // Built anew on each call. The database, application scope and IO dispatcher are resolved at
      // that moment.
      return new UserCacheSource(provideDatabaseProvider.get(), providesApplicationScopeProvider.get(), providesIoDispatcherProvider.get());
    }

    private RssDatabase rssDatabase() {
      // Calls the module's factory every time, so whether the same RssDatabase comes back is
      // decided by the module method, not by this component.
      return feedmodule.MulticontentFeedDataModule_ProvideRssDatabaseFactory.provideRssDatabase(multicontentFeedDataModule, lb.c_2.a(applicationContextModule));
    }

    private feedapi.FeedApiConfig.Rss rss() {
      // Builds a new Rss config each time from the feed resources source.
      return feedmodule.MulticontentFeedDataModule_ProvideRssFactory.provideRss(multicontentFeedDataModule, feedResourcesSourceProvider.get());
    }

    private RssNetworkApi rssNetworkApi() {
      // Builds a new config through rss() on each call before creating the API.
      return feedmodule.MulticontentFeedDataModule_ProvideRssNetworkApiFactory.provideRssNetworkApi(multicontentFeedDataModule, rss());
    }

    private podcastapi.PodcastApiConfig.Spotify spotify() {
      return podcastmodule.MulticontentPodcastDataModule_ProvideSpotifyFactory.provideSpotify(multicontentPodcastDataModule, podcastResourcesSourceProvider.get());
    }

    private SpotifyDatabase spotifyDatabase() {
      // Calls the module's factory every time, so whether the same SpotifyDatabase comes back is
      // decided by the module method, not by this component.
      return podcastmodule.MulticontentPodcastDataModule_ProvideSpotifyDatabaseFactory.provideSpotifyDatabase(multicontentPodcastDataModule, lb.c_2.a(applicationContextModule));
    }

    private SpotifyOAuthApi spotifyOAuthApi() {
      // The network client factory is invoked here and again in spotifyApi(). Each call runs the
      // module method on its own, so the two APIs share a client only if that method returns the
      // same one.
      return podcastmodule.MulticontentPodcastDataModule_ProvideSpotifyOAuthApiFactory.provideSpotifyOAuthApi(multicontentPodcastDataModule, podcastmodule.MulticontentPodcastDataModule_ProvideNetworkClientFactory.provideNetworkClient(multicontentPodcastDataModule));
    }

    private SpotifyApi spotifyApi() {
      // The OAuth handler comes from a provider, while the network client comes from a separate
      // factory call.
      return podcastmodule.MulticontentPodcastDataModule_ProvideSpotifyApiFactory.provideSpotifyApi(multicontentPodcastDataModule, spotifyClientOAuthHandlerProvider.get(), podcastmodule.MulticontentPodcastDataModule_ProvideNetworkClientFactory.provideNetworkClient(multicontentPodcastDataModule));
    }

    private sharing.SharingRepositoryInteractor sharingRepositoryInteractor() {
      // Sharing analytics are built fresh for each interactor, and the application context is
      // taken from the context module.
      return new sharing.SharingRepositoryInteractor(providesReflectionManager$app_releaseProvider.get(), provideConfigurationRepository$impl_releaseProvider.get(), sharingAnalytics(), lb.b_2.a(applicationContextModule));
    }

    private privacyrepository.PrivacyDataRepository privacyDataRepository() {
      return new privacyrepository.PrivacyDataRepository(privacyDataSourceProvider.get());
    }

    private SdkNavigator sdkNavigator() {
      return new SdkNavigator(lb.b_2.a(applicationContextModule));
    }

    private Set<initializer.Initializer> setOfAppInitializer() {
      // The set holds the legacy database initializer and the provided initializer. Set semantics
      // drop an element that equals the other.
      return I5.x_2.G(legacyDatabaseInitializer2(), provideInitializerProvider.get());
    }

    private Set<com.calnovo.auth.domain.AuthRepository> setOfAuthRepository() {
      // The only AuthRepository in this set is the Zenith repository.
      return I5.x_2.F(zenithRepositoryProvider.get());
    }

    private SavedArticlesService savedArticlesService() {
      // The project id is unboxed with intValue(), so a null Integer from the provider throws a
      // NullPointerException here.
      return new SavedArticlesService(retrofitAdapterProvider.get(), provideProjectId$app_releaseProvider.get().intValue());
    }

    private sharinganalytics.SharingAnalytics sharingAnalytics() {
      return new sharinganalytics.SharingAnalytics(bindCalnovoAnalyticsRepositoryProvider.get());
    }

    private paymentanalytics.PaymentAnalytics paymentAnalytics() {
      return new paymentanalytics.PaymentAnalytics(bindCalnovoAnalyticsRepositoryProvider.get());
    }

    private TokenInteractor tokenInteractor() {
      return new TokenInteractor(bindTokenRepository$token_releaseProvider.get());
    }

    private appinitialization.AppInitializer calnovoApplicationInitializer() {
      // A new AppInitializer is built per call, and its initializer set is rebuilt on each call
      // too.
      return new appinitialization.AppInitializer(setOfAppInitializer(), calnovoApplicationInteractorProvider.get(), networkCacheProvider.get());
    }

    private CalnovoSdkInteractor calnovoSdkInteractor(
        ) {
      // The launcher shortcuts interactor is built on this call, while the other six arguments
      // come from provider fields.
      return new CalnovoSdkInteractor(provideCalnovoSdkRepository$app_releaseProvider.get(), bindEntitlementRepositoryProvider.get(), provideUserManager$impl_releaseProvider.get(), provideConnectivityRepositoryProvider.get(), launcherShortcutsInteractor(), provideConfigurationRepository$impl_releaseProvider.get(), provideResourcesRepository$impl_releaseProvider.get());
    }

    private ReaderAnalytics readerAnalytics() {
      return new ReaderAnalytics(bindCalnovoAnalyticsRepositoryProvider.get());
    }

    // Provider that resolves a binding of the singleton component by its id.
    private static final class SwitchingProvider<T> implements ob.g_2<T> {
      private final SingletonComponentImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonComponentImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }
    }
  }
}
