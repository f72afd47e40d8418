package com.calnovo.app;

import android.app.Service;
import android.content.SharedPreferences;
import android.content.res.Resources;
import account.AccountRepository;
import analytics.EventTracker;
import apiclient.ApiClientFactory;
import billing.GiapManagerFactory;
import billing.PurchaseStoreFactory;
import catalog.CatalogService;
import com.calnovo.app.article.domain.SavedArticlesInteractor;
import com.calnovo.app.base.domain.analytics.AnalyticsTrackerManager;
import com.calnovo.app.base.presentation.mapper.NewsstandsConverter;
import com.calnovo.app.base.presentation.tutorial.TutorialPreferences;
import com.calnovo.app.home.service.HomeRefreshService;
import com.calnovo.app.home.service.HomeRefreshService_MembersInjector;
import com.calnovo.app.issue.entitlements.mapper.IssueMapperImpl;
import com.calnovo.app.issue.main.di.ProvideSubscriptionMapperFactory;
import com.calnovo.app.issue.main.di.ProvidesPriceMapperFactory;
import com.calnovo.app.library.domain.ArchiveInteractor;
import com.calnovo.app.library.domain.LibraryIssuesLoaderInteractor;
import com.calnovo.app.library.domain.LibraryIssuesSyncInteractor;
import com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation.service.LibrarySyncPresenterContract;
import com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation.service.LibrarySyncService;
import com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation.service.LibrarySyncServicePresenter;
import com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation.service.LibrarySyncService_MembersInjector;
import com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation.service.LibrarySyncView;
import com.calnovo.app.profile.preferences.privacydata.domain.PrivacyDataInteractor;
import com.calnovo.app.splash.di.ProvideRemoteIdInteractorFactory;
import com.calnovo.auth.zenith.data.api.ZenithAuthService;
import com.calnovo.core.presentation.coroutine.AppCoroutineScope;
import com.calnovo.data.db.AppDatabase;
import com.calnovo.data.repository.CategoryRepositoryImpl;
import com.calnovo.data.repository.LanguageRepositoryImpl;
import com.calnovo.data.repository2.ZenithCydenexRepository;
import com.calnovo.data.source.network.zenith.core.ZenithApiClient;
import com.calnovo.data.source.network.zenith.cydenex.ZenithCydenexApi;
import com.calnovo.data.source.network.zenith.cydenex.ZenithCydenexNetworkSource;
import com.calnovo.multicontent.feed.data.source.cache.rss.RssCacheSource;
import com.calnovo.multicontent.feed.data.source.local.room.rss.RssRoomSource;
import com.calnovo.multicontent.feed.data.source.network.rss.RssNetworkSource;
import com.calnovo.multicontent.podcast.data.repository.PodcastRepository;
import com.calnovo.multicontent.podcast.data.source.auth.spotify.SpotifyClientOAuthHandler;
import com.calnovo.multicontent.podcast.data.source.cache.spotify.SpotifyPodcastCacheSource;
import com.calnovo.multicontent.podcast.data.source.local.room.spotify.SpotifyRoomSource;
import com.calnovo.multicontent.podcast.data.source.network.spotify.SpotifyNetworkSource;
import com.calnovo.multicontent.podcast.domain.interactor.PodcastInteractor;
import com.calnovo.payments.domain.GiapManager;
import com.calnovo.payments.domain.mapper.PriceMapper;
import com.calnovo.payments.domain.mapper.SubscriptionMapper;
import com.calnovo.payments.repository.GiapPaymentsRepository;
import com.calnovo.sdk.article.domain.ArticleService;
import com.calnovo.sdk.base.data.api.RetrofitAdapter;
import com.calnovo.sdk.base.data.db.SdkDatabase;
import com.calnovo.sdk.base.data.db.features.ads.AdRepository;
import com.calnovo.sdk.base.data.db.features.download.DownloadMetadataRepository;
import com.calnovo.sdk.base.data.db.features.download.DownloadPriorityRepository;
import com.calnovo.sdk.base.data.db.features.issue.IssueRepository;
import com.calnovo.sdk.base.data.db.features.pdfpage.PdfPageRepository;
import com.calnovo.sdk.base.data.db.features.publication.PublicationRepository;
import com.calnovo.sdk.base.data.db.features.story.StoryRepository;
import com.calnovo.sdk.base.data.db.features.storyimage.StoryImageRepository;
import com.calnovo.sdk.base.data.db.features.storypdf.StoryPdfRepository;
import com.calnovo.sdk.base.di.ReaderModule_ArticleRepositoryFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvideArticleInteractorFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvideDownloaderInteractorFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvideDownloaderListenerInteractorFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvideFeaturedArticleInteractorFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvideLanguageIdentifierManagerFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvideNotificationRepositoryFactory;
import com.calnovo.sdk.base.domain.connectivity.ConnectivityRepository;
import com.calnovo.sdk.base.domain.connectivity.NetworkChangeReceiver;
import com.calnovo.sdk.base.presentation.events.EventManager;
import com.calnovo.sdk.configuration.domain.UserRepository;
import com.calnovo.sdk.downloader.DownloadServiceInteractor;
import com.calnovo.sdk.downloader.DownloaderEngine;
import com.calnovo.sdk.downloader.domain.DownloadEventsInteractor;
import com.calnovo.sdk.downloader.domain.IssueService;
import com.calnovo.sdk.downloader.presentation.DownloaderService;
import com.calnovo.sdk.downloader.presentation.DownloaderServiceContract;
import com.calnovo.sdk.downloader.presentation.DownloaderServicePresenter;
import com.calnovo.sdk.downloader.presentation.DownloaderService_MembersInjector;
import com.calnovo.sdk.filesystem.FileSystemRepository;
import com.calnovo.sdk.reader.domain.ReaderSearchRepository;
import com.calnovo.services.core.ServiceConfiguration;
import com.calnovo.services.service.AuthenticationServiceImpl;
import com.calnovo.services.version.VersionApi;
import com.calnovo.services.version.VersionServiceImpl;
import connectivity.NetworkStateReceiver;
import di.AppInformationRepositoryFactory;
import di.EnvironmentRepositoryFactory;
import di.NotificationManagerCompatFactory;
import di.PushNotificationManagerFactory;
import downloads.DownloadsManager;
import feed.FeedInteractor;
import feedstore.FeedSettingsStore;
import librarydata.LibraryRepository;
import libraryissues.IssueStateRepository;
import libraryissues.LibraryIssueRepository;
import librarysync.LibrarySyncAnalytics;
import newsstandmapper.ZenithCydenexMapper;
import podcastanalytics.PodcastAnalytics;
import podcasts.PodcastPreferences;
import purchases.PurchaseStore;
import remoteid.AdvertisingIdSource;
import remoteid.AnalyticsIdSource;
import remoteid.InstallationIdSource;
import remoteid.PushTokenSource;
import spotifyauth.SpotifyTokenStore;
import storage.DataStoreFactory;
import text.TextResources;
import tracking.ScreenTracker;
import versioning.VersionApiFactory;
import zenithapi.ZenithCydenexApiFactory;

import j$.util.Optional;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DaggerAppComponent {

    private static final class SingletonComponentImpl extends SingletonComponentBase {
        private final SingletonComponentImpl singletonCImpl = this;

        private static final class SwitchingProvider<T> implements ob.g_2<T> {
            private final SingletonComponentImpl singletonCImpl;
            private final int id;

            /**
             * Lookup for ids 100 through 158. A provider built with an id outside that range
             * reaches the default branch and fails only when get is first called, not when the
             * provider is created.
             */
            private T get1() {
                switch (this.id) {
                    // Each branch casts to T without a check. The type asked for where the
                    // provider is declared must match what its id's branch returns. A mismatch
                    // shows up as a ClassCastException at the caller, not here.
                    case 100:
                    // The primitive id from the app module is boxed. Cases 107 and 154 read it
                    // back through a provider as Integer.
                    return (T) Integer.valueOf(SingletonComponentImpl.appModule(this.singletonCImpl).provideApplicationId$app_release(lb.b_2.a(SingletonComponentImpl.applicationContextModule(this.singletonCImpl))));

                    case 101:
                    return (T) new GiapPaymentsRepository((PurchaseStore) SingletonComponentImpl.purchaseStoreProvider(this.singletonCImpl).get(), (GiapManager) SingletonComponentImpl.giapManagerProvider(this.singletonCImpl).get(), (AccountRepository) SingletonComponentImpl.accountRepositoryProvider(this.singletonCImpl).get());

                    case 102:
                    return (T) PurchaseStoreFactory.create(SingletonComponentImpl.paymentsModule(this.singletonCImpl));

                    // The locale provider is wrapped by ob.b_2.b, not fetched with get, unlike
                    // case 105, which passes localeProvider directly.
                    case 103:
                    return (T) GiapManagerFactory.create(lb.b_2.a(SingletonComponentImpl.applicationContextModule(this.singletonCImpl)), ob.b_2.b(SingletonComponentImpl.localeProvider(this.singletonCImpl)), SingletonComponentImpl.giapConfiguration(this.singletonCImpl));

                    case 104:
                    return (T) new IssueMapperImpl((PriceMapper) SingletonComponentImpl.priceMapperProvider(this.singletonCImpl).get(), (AccountRepository) SingletonComponentImpl.accountRepositoryProvider(this.singletonCImpl).get(), (SubscriptionMapper) SingletonComponentImpl.subscriptionMapperProvider(this.singletonCImpl).get(), (LibraryIssueRepository) SingletonComponentImpl.libraryIssueRepositoryProvider(this.singletonCImpl).get(), SingletonComponentImpl.coverImageMapper(this.singletonCImpl));

                    case 105:
                    return (T) ProvidesPriceMapperFactory.providesPriceMapper(SingletonComponentImpl.localeProvider(this.singletonCImpl));

                    case 106:
                    return (T) ProvideSubscriptionMapperFactory.provideSubscriptionMapper((PriceMapper) SingletonComponentImpl.priceMapperProvider(this.singletonCImpl).get(), SingletonComponentImpl.localeProvider(this.singletonCImpl), (PurchaseStore) SingletonComponentImpl.purchaseStoreProvider(this.singletonCImpl).get());

                    case 107:
                    return (T) new AuthenticationServiceImpl((ServiceConfiguration) SingletonComponentImpl.serviceConfigurationProvider(this.singletonCImpl).get(), (Integer) SingletonComponentImpl.applicationIdProvider(this.singletonCImpl).get(), (Integer) SingletonComponentImpl.directoryIdProvider(this.singletonCImpl).get());

                    // Boxed the same way as case 100. Both AuthenticationServiceImpl and
                    // ZenithAuthService take the directory id from this provider.
                    case 108:
                    return (T) Integer.valueOf(SingletonComponentImpl.appModule(this.singletonCImpl).provideDirectoryId$app_release(lb.b_2.a(SingletonComponentImpl.applicationContextModule(this.singletonCImpl))));

                    case 109:
                    return (T) new VersionServiceImpl((VersionApi) SingletonComponentImpl.versionApiProvider(this.singletonCImpl).get());

                    case 110:
                    return (T) VersionApiFactory.create(SingletonComponentImpl.versionModule(this.singletonCImpl));

                    // The account repository and the four id sources are each resolved through
                    // their own provider before the interactor is built, so building this resolves
                    // all five.
                    case 111:
                    return (T) ProvideRemoteIdInteractorFactory.provideRemoteIdInteractor((AccountRepository) SingletonComponentImpl.accountRepositoryProvider(this.singletonCImpl).get(), (InstallationIdSource) SingletonComponentImpl.installationIdSourceProvider(this.singletonCImpl).get(), (AdvertisingIdSource) SingletonComponentImpl.advertisingIdSourceProvider(this.singletonCImpl).get(), (AnalyticsIdSource) SingletonComponentImpl.analyticsIdSourceProvider(this.singletonCImpl).get(), (PushTokenSource) SingletonComponentImpl.pushTokenSourceProvider(this.singletonCImpl).get());

                    // The four id sources take no dependencies, and each run of their branch makes
                    // a new object. They are shared only as far as their providers cache them.
                    case 112:
                    return (T) new InstallationIdSource();

                    case 113:
                    return (T) new AdvertisingIdSource();

                    case 114:
                    return (T) new AnalyticsIdSource();

                    case 115:
                    return (T) new PushTokenSource();

                    case 116:
                    return (T) AppInformationRepositoryFactory.provideAppInformationRepository(SingletonComponentImpl.appModule(this.singletonCImpl), lb.b_2.a(SingletonComponentImpl.applicationContextModule(this.singletonCImpl)));

                    case 117:
                    return (T) EnvironmentRepositoryFactory.provideEnvironmentRepository$app_release(SingletonComponentImpl.appModule(this.singletonCImpl), lb.b_2.a(SingletonComponentImpl.applicationContextModule(this.singletonCImpl)));

                    case 118:
                    return (T) new ScreenTracker((EventTracker) SingletonComponentImpl.eventTrackerProvider(this.singletonCImpl).get());

                    case 119:
                    return (T) ReaderModule_ProvideFeaturedArticleInteractorFactory.provideFeaturedArticleInteractor(SingletonComponentImpl.readerModule(this.singletonCImpl), (UserRepository) SingletonComponentImpl.userRepositoryProvider(this.singletonCImpl).get(), (FileSystemRepository) SingletonComponentImpl.fileSystemRepositoryProvider(this.singletonCImpl).get());

                    case 120:
                    return (T) ReaderModule_ProvideArticleInteractorFactory.provideArticleInteractor(SingletonComponentImpl.readerModule(this.singletonCImpl), (UserRepository) SingletonComponentImpl.userRepositoryProvider(this.singletonCImpl).get(), (IssueService) SingletonComponentImpl.issueServiceProvider(this.singletonCImpl).get(), (ArticleService) SingletonComponentImpl.articleServiceProvider(this.singletonCImpl).get(), (FileSystemRepository) SingletonComponentImpl.fileSystemRepositoryProvider(this.singletonCImpl).get());

                    case 121:
                    return (T) ReaderModule_ArticleRepositoryFactory.articleRepository(SingletonComponentImpl.readerModule(this.singletonCImpl), (RetrofitAdapter) SingletonComponentImpl.retrofitAdapterProvider(this.singletonCImpl).get());

                    case 122:
                    return (T) new StoryPdfRepository((SdkDatabase) SingletonComponentImpl.sdkDatabaseProvider(this.singletonCImpl).get());

                    case 123:
                    // The language identifier is taken straight from the reader module on each run
                    // of this branch, not through a provider.
                    return (T) ReaderModule_ProvideLanguageIdentifierManagerFactory.provideLanguageIdentifierManager(SingletonComponentImpl.readerModule(this.singletonCImpl), lb.b_2.a(SingletonComponentImpl.applicationContextModule(this.singletonCImpl)), SingletonComponentImpl.readerModule(this.singletonCImpl).provideLanguageIdentifier());

                    case 124:
                    return (T) new StoryImageRepository((SdkDatabase) SingletonComponentImpl.sdkDatabaseProvider(this.singletonCImpl).get());

                    case 125:
                    return (T) new AdRepository((SdkDatabase) SingletonComponentImpl.sdkDatabaseProvider(this.singletonCImpl).get());

                    case 126:
                    return (T) new NewsstandsConverter((SavedArticlesInteractor) SingletonComponentImpl.savedArticlesInteractorProvider(this.singletonCImpl).get());

                    case 127:
                    return (T) new FeedInteractor((FeedSettingsStore) SingletonComponentImpl.feedSettingsStoreProvider(this.singletonCImpl).get(), SingletonComponentImpl.feedRepository(this.singletonCImpl));

                    case 128:
                    return (T) new FeedSettingsStore(lb.c_2.a(SingletonComponentImpl.applicationContextModule(this.singletonCImpl)));

                    case 129:
                    return (T) new RssCacheSource((RssNetworkSource) SingletonComponentImpl.rssNetworkSourceProvider(this.singletonCImpl).get(), (RssRoomSource) SingletonComponentImpl.rssRoomSourceProvider(this.singletonCImpl).get());

                    case 130:
                    return (T) new RssNetworkSource((CoroutineDispatcher) SingletonComponentImpl.ioDispatcherProvider(this.singletonCImpl).get(), SingletonComponentImpl.rssApi(this.singletonCImpl));

                    case 131:
                    return (T) new RssRoomSource((CoroutineDispatcher) SingletonComponentImpl.ioDispatcherProvider(this.singletonCImpl).get(), SingletonComponentImpl.rssDao(this.singletonCImpl));

                    case 132:
                    return (T) new LanguageRepositoryImpl((AppDatabase) SingletonComponentImpl.appDatabaseProvider(this.singletonCImpl).get(), (CatalogService) SingletonComponentImpl.catalogServiceProvider(this.singletonCImpl).get());

                    case 133:
                    return (T) new CategoryRepositoryImpl((AppDatabase) SingletonComponentImpl.appDatabaseProvider(this.singletonCImpl).get(), (CatalogService) SingletonComponentImpl.catalogServiceProvider(this.singletonCImpl).get());

                    case 134:
                    return (T) PushNotificationManagerFactory.providePushNotificationManager$app_release(SingletonComponentImpl.appModule(this.singletonCImpl), lb.b_2.a(SingletonComponentImpl.applicationContextModule(this.singletonCImpl)), (Resources) SingletonComponentImpl.resourcesProvider(this.singletonCImpl).get(), (androidx.core.app.r_2) SingletonComponentImpl.notificationManagerCompatProvider(this.singletonCImpl).get());

                    case 135:
                    return (T) NotificationManagerCompatFactory.provideNotificationManagerCompat$app_release(SingletonComponentImpl.appModule(this.singletonCImpl), lb.b_2.a(SingletonComponentImpl.applicationContextModule(this.singletonCImpl)));

                    case 136:
                    return (T) new TutorialPreferences((SharedPreferences) SingletonComponentImpl.sharedPreferencesProvider(this.singletonCImpl).get());

                    case 137:
                    return (T) new PodcastInteractor((CoroutineDispatcher) SingletonComponentImpl.defaultDispatcherProvider(this.singletonCImpl).get(), (PodcastRepository) SingletonComponentImpl.podcastRepositoryProvider(this.singletonCImpl).get());

                    // The Spotify network source is handed over as a provider, not as an instance.
                    // PodcastRepository therefore decides when, and how often, get is called on
                    // it.
                    case 138:
                    return (T) new PodcastRepository(SingletonComponentImpl.podcastPreferencesSource(this.singletonCImpl), SingletonComponentImpl.spotifyPodcastSource(this.singletonCImpl), SingletonComponentImpl.spotifyNetworkSourceProvider(this.singletonCImpl));

                    case 139:
                    return (T) new PodcastPreferences(lb.c_2.a(SingletonComponentImpl.applicationContextModule(this.singletonCImpl)));

                    // The same spotifyNetworkSourceProvider instance is obtained here with get,
                    // while case 138 receives the provider itself.
                    case 140:
                    return (T) new SpotifyPodcastCacheSource(SingletonComponentImpl.spotifyConfiguration(this.singletonCImpl), (SpotifyNetworkSource) SingletonComponentImpl.spotifyNetworkSourceProvider(this.singletonCImpl).get(), (SpotifyRoomSource) SingletonComponentImpl.spotifyRoomSourceProvider(this.singletonCImpl).get());

                    case 141:
                    return (T) new SpotifyNetworkSource((CoroutineDispatcher) SingletonComponentImpl.ioDispatcherProvider(this.singletonCImpl).get(), SingletonComponentImpl.spotifyApi(this.singletonCImpl));

                    case 142:
                    return (T) new SpotifyClientOAuthHandler(SingletonComponentImpl.spotifyConfiguration(this.singletonCImpl), SingletonComponentImpl.spotifyAuthApi(this.singletonCImpl), (SpotifyTokenStore) SingletonComponentImpl.spotifyTokenStoreProvider(this.singletonCImpl).get());

                    // DataStoreFactory.create runs every time this branch runs. Whether one store
                    // is shared depends on how spotifyTokenStoreProvider wraps this switching
                    // provider.
                    case 143:
                    return (T) new SpotifyTokenStore((CoroutineDispatcher) SingletonComponentImpl.ioDispatcherProvider(this.singletonCImpl).get(), lb.c_2.a(SingletonComponentImpl.applicationContextModule(this.singletonCImpl)), DataStoreFactory.create(SingletonComponentImpl.storageModule(this.singletonCImpl)));

                    case 144:
                    return (T) new SpotifyRoomSource((CoroutineDispatcher) SingletonComponentImpl.ioDispatcherProvider(this.singletonCImpl).get(), SingletonComponentImpl.spotifyDao(this.singletonCImpl));

                    case 145:
                    return (T) new PodcastAnalytics((EventTracker) SingletonComponentImpl.eventTrackerProvider(this.singletonCImpl).get());

                    case 146:
                    return (T) new ZenithCydenexRepository((ZenithCydenexMapper) SingletonComponentImpl.zenithCydenexMapperProvider(this.singletonCImpl).get(), (ZenithCydenexNetworkSource) SingletonComponentImpl.zenithCydenexNetworkSourceProvider(this.singletonCImpl).get());

                    case 147:
                    return (T) new ZenithCydenexMapper((Resources) SingletonComponentImpl.resourcesProvider(this.singletonCImpl).get());

                    case 148:
                    return (T) new ZenithCydenexNetworkSource((CoroutineDispatcher) SingletonComponentImpl.ioDispatcherProvider(this.singletonCImpl).get(), (ZenithCydenexApi) SingletonComponentImpl.zenithCydenexApiProvider(this.singletonCImpl).get());

                    case 149:
                    return (T) ZenithCydenexApiFactory.create(SingletonComponentImpl.zenithModule(this.singletonCImpl), (ZenithApiClient) SingletonComponentImpl.zenithApiClientProvider(this.singletonCImpl).get());

                    // The base URL comes in as a String from its own provider. The same service
                    // configuration is passed to the auth services in cases 107 and 154.
                    case 150:
                    return (T) new ZenithApiClient((String) SingletonComponentImpl.zenithBaseUrlProvider(this.singletonCImpl).get(), (ServiceConfiguration) SingletonComponentImpl.serviceConfigurationProvider(this.singletonCImpl).get());

                    // The third argument is always Optional.empty() in this component, so
                    // PrivacyDataInteractor must handle that value being absent.
                    case 151:
                    return (T) new PrivacyDataInteractor(SingletonComponentImpl.privacyDataRepository(this.singletonCImpl), (AnalyticsTrackerManager) SingletonComponentImpl.analyticsTrackerManagerProvider(this.singletonCImpl).get(), Optional.empty(), (CoroutineDispatcher) SingletonComponentImpl.defaultDispatcherProvider(this.singletonCImpl).get());

                    case 152:
                    return (T) new TextResources((Resources) SingletonComponentImpl.resourcesProvider(this.singletonCImpl).get());

                    case 153:
                    return (T) ApiClientFactory.create(SingletonComponentImpl.apiClientModule(this.singletonCImpl));

                    case 154:
                    return (T) new ZenithAuthService((ServiceConfiguration) SingletonComponentImpl.serviceConfigurationProvider(this.singletonCImpl).get(), (Integer) SingletonComponentImpl.applicationIdProvider(this.singletonCImpl).get(), (Integer) SingletonComponentImpl.projectIdProvider(this.singletonCImpl).get(), (Integer) SingletonComponentImpl.directoryIdProvider(this.singletonCImpl).get());

                    // The engine comes from downloaderEngineProvider, which leads to case 156, so
                    // the first download interactor also triggers the engine's full dependency
                    // list.
                    case 155:
                    return (T) ReaderModule_ProvideDownloaderInteractorFactory.provideDownloaderInteractor(SingletonComponentImpl.readerModule(this.singletonCImpl), (DownloaderEngine) SingletonComponentImpl.downloaderEngineProvider(this.singletonCImpl).get(), (DownloadPriorityRepository) SingletonComponentImpl.downloadPriorityRepositoryProvider(this.singletonCImpl).get(), (IssueRepository) SingletonComponentImpl.issueRepositoryProvider(this.singletonCImpl).get());

                    // Thirteen SDK repositories and services are resolved in argument order.
                    // Providers that build on the shared SdkDatabase, such as cases 122, 124 and
                    // 125, resolve it through sdkDatabaseProvider.
                    case 156:
                    return (T) new DownloaderEngine((SdkDatabase) SingletonComponentImpl.sdkDatabaseProvider(this.singletonCImpl).get(),
                            (ConnectivityRepository) SingletonComponentImpl.connectivityRepositoryProvider(this.singletonCImpl).get(),
                            (FileSystemRepository) SingletonComponentImpl.fileSystemRepositoryProvider(this.singletonCImpl).get(),
                            (ReaderSearchRepository) SingletonComponentImpl.readerSearchRepositoryProvider(this.singletonCImpl).get(),
                            (PublicationRepository) SingletonComponentImpl.publicationRepositoryProvider(this.singletonCImpl).get(),
                            (IssueRepository) SingletonComponentImpl.issueRepositoryProvider(this.singletonCImpl).get(),
                            (StoryRepository) SingletonComponentImpl.storyRepositoryProvider(this.singletonCImpl).get(),
                            (AdRepository) SingletonComponentImpl.adRepositoryProvider(this.singletonCImpl).get(),
                            (StoryImageRepository) SingletonComponentImpl.storyImageRepositoryProvider(this.singletonCImpl).get(),
                            (StoryPdfRepository) SingletonComponentImpl.storyPdfRepositoryProvider(this.singletonCImpl).get(),
                            (PdfPageRepository) SingletonComponentImpl.pdfPageRepositoryProvider(this.singletonCImpl).get(),
                            (DownloadMetadataRepository) SingletonComponentImpl.downloadMetadataRepositoryProvider(this.singletonCImpl).get(),
                            (DownloadPriorityRepository) SingletonComponentImpl.downloadPriorityRepositoryProvider(this.singletonCImpl).get());

                    case 157:
                    return (T) ReaderModule_ProvideDownloaderListenerInteractorFactory.provideDownloaderListenerInteractor(SingletonComponentImpl.readerModule(this.singletonCImpl));

                    case 158:
                    return (T) ReaderModule_ProvideNotificationRepositoryFactory.provideNotificationRepository(SingletonComponentImpl.readerModule(this.singletonCImpl), lb.b_2.a(SingletonComponentImpl.applicationContextModule(this.singletonCImpl)));

                    // Reaching here means a provider was created with an id that has no case in
                    // this group. The id is passed to the error so the missing case can be found.
                    default:
                    throw new AssertionError(this.id);
                }
            }

            /**
             * Ids are split by hundreds, so the quotient picks the lookup method: id 156 gives 1
             * and goes to get1, id 42 gives 0 and goes to get0. Any id of 200 or more has no group
             * here and throws AssertionError on its first get, so a new group needs both a new
             * method and a new case.
             */
            @Override
            public T get() {
                // Ids are grouped by hundreds, one lookup method per group.
                int i = (this.id / 100);
                switch (i) {
                    case 0:
                    return get0();

                    case 1:
                    return get1();

                    default:
                    throw new AssertionError(this.id);
                }
            }
        }
    }

    /**
     * Holds the bindings that are bound to one Service instance. Singleton-scoped objects are
     * always fetched through singletonCImpl.
     */
    private static final class ServiceComponentImpl extends ServiceComponentBase {
        private ob.g_2<DownloaderServiceContract.UserActionsListener> bindPresenterProvider;

        private ob.g_2<DownloaderServicePresenter> downloaderServicePresenterProvider;

        private ob.g_2<LibrarySyncServicePresenter> librarySyncServicePresenterProvider;

        private ob.g_2<DownloaderServiceContract.ServiceActions> provideActionsProvider;

        private ob.g_2<LibrarySyncPresenterContract> providePresenterProvider;

        private ob.g_2<NetworkStateReceiver> provideReceiverProvider;

        private ob.g_2<LibrarySyncView> provideViewProvider;

        private final Service service;

        private final SingletonComponentImpl singletonCImpl;

        private final ServiceComponentImpl serviceCImpl = this;

        /**
         * Package-level static accessors let the nested switching provider read this component's
         * private fields and factory methods.
         */
        static ob.g_2 provideActionsProviderOf(ServiceComponentImpl serviceComponent) {
            return serviceComponent.provideActionsProvider;
        }

        static ob.g_2 provideViewProviderOf(ServiceComponentImpl serviceComponent) {
            return serviceComponent.provideViewProvider;
        }

        static Service serviceOf(ServiceComponentImpl serviceComponent) {
            return serviceComponent.service;
        }

        static DownloadEventsInteractor downloadEventsInteractorOf(ServiceComponentImpl serviceComponent) {
            return serviceComponent.downloadEventsInteractor();
        }

        /**
         * A new DownloadEventsInteractor is built on every call, around the EventManager obtained
         * from the singleton provider.
         */
        private DownloadEventsInteractor downloadEventsInteractor() {
            return new DownloadEventsInteractor((EventManager) SingletonComponentImpl.eventManagerProvider(singletonCImpl).get());
        }

        static LibraryIssuesLoaderInteractor libraryIssuesLoaderInteractorOf(ServiceComponentImpl serviceComponent) {
            return serviceComponent.libraryIssuesLoaderInteractor();
        }

        static LibrarySyncAnalytics librarySyncAnalyticsOf(ServiceComponentImpl serviceComponent) {
            return serviceComponent.librarySyncAnalytics();
        }

        /**
         * Each provider is created with a fixed id, 0 to 4, and wrapped with ob.b_2.d. The ids do
         * not follow the order of the fields, so they have to stay in step with the cases of this
         * component's switching provider.
         */
        private void initialize(Service service) {
            provideReceiverProvider = ob.b_2.d(new ServiceComponentImpl.SwitchingProvider<>(singletonCImpl, serviceCImpl, 0));
            provideViewProvider = ob.b_2.d(new ServiceComponentImpl.SwitchingProvider<>(singletonCImpl, serviceCImpl, 2));
            // The unwrapped provider with id 1 is kept in librarySyncServicePresenterProvider, and
            // its wrapped copy in providePresenterProvider. Injection reads only the wrapped copy.
            providePresenterProvider = ob.b_2.d(librarySyncServicePresenterProvider = new ServiceComponentImpl.SwitchingProvider<>(singletonCImpl,
                    serviceCImpl, 1));
            provideActionsProvider = ob.b_2.d(new ServiceComponentImpl.SwitchingProvider<>(singletonCImpl, serviceCImpl, 4));
            // Same pattern as above for id 3: downloaderServicePresenterProvider holds the
            // unwrapped provider, and bindPresenterProvider holds the one used for injection.
            bindPresenterProvider = ob.b_2.d(downloaderServicePresenterProvider = new ServiceComponentImpl.SwitchingProvider<>(singletonCImpl,
                    serviceCImpl, 3));
        }

        /**
         * The presenter comes from the wrapped provider. A new NetworkChangeReceiver is built for
         * each injection, while the EventManager comes from the singleton provider.
         */
        private DownloaderService injectDownloaderService2(DownloaderService service) {
            DownloaderService_MembersInjector.injectPresenter(service, bindPresenterProvider.get());
            DownloaderService_MembersInjector.injectNetworkChangeReceiver(service, networkChangeReceiver());
            DownloaderService_MembersInjector.injectEventManager(service, (EventManager) SingletonComponentImpl.eventManagerProvider(singletonCImpl).get());
            return service;
        }

        /**
         * Unlike DownloaderService, this service gets its receiver from provideReceiverProvider
         * (id 0), and its type is NetworkStateReceiver, not NetworkChangeReceiver.
         */
        private HomeRefreshService injectHomeRefreshService2(HomeRefreshService service) {
            HomeRefreshService_MembersInjector.injectNetworkChangeReceiver(service, provideReceiverProvider.get());
            return service;
        }

        private LibrarySyncService injectLibrarySyncService2(LibrarySyncService service) {
            LibrarySyncService_MembersInjector.injectPresenter(service, providePresenterProvider.get());
            return service;
        }

        /**
         * Every call builds a new loader together with a new LibraryIssuesSyncInteractor. The
         * issue-state, library and downloads objects come from singleton providers, so both
         * interactors get them through the same providers.
         */
        private LibraryIssuesLoaderInteractor libraryIssuesLoaderInteractor() {
            return new LibraryIssuesLoaderInteractor(libraryIssuesSyncInteractor(),
                    (ArchiveInteractor) SingletonComponentImpl.archiveInteractorProvider(singletonCImpl).get(),
                    (LibraryIssueRepository) SingletonComponentImpl.libraryIssueRepositoryProvider(singletonCImpl).get(),
                    (IssueStateRepository) SingletonComponentImpl.issueStateRepositoryProvider(singletonCImpl).get(),
                    (LibraryRepository) SingletonComponentImpl.libraryRepositoryProvider(singletonCImpl).get(),
                    (DownloadsManager) SingletonComponentImpl.downloadsManagerProvider(singletonCImpl).get());
        }

        /**
         * Created only through libraryIssuesLoaderInteractor here. The four collaborators come
         * from singleton providers.
         */
        private LibraryIssuesSyncInteractor libraryIssuesSyncInteractor() {
            return new LibraryIssuesSyncInteractor((CatalogService) SingletonComponentImpl.catalogServiceProvider(singletonCImpl).get(),
                    (IssueStateRepository) SingletonComponentImpl.issueStateRepositoryProvider(singletonCImpl).get(),
                    (LibraryRepository) SingletonComponentImpl.libraryRepositoryProvider(singletonCImpl).get(),
                    (DownloadsManager) SingletonComponentImpl.downloadsManagerProvider(singletonCImpl).get());
        }

        /**
         * A new analytics wrapper on each call, around the EventTracker from the singleton
         * provider.
         */
        private LibrarySyncAnalytics librarySyncAnalytics() {
            return new LibrarySyncAnalytics((EventTracker) SingletonComponentImpl.eventTrackerProvider(singletonCImpl).get());
        }

        /**
         * Builds a new receiver on each call. The connectivity checker is made by a factory
         * method, not taken from a provider.
         */
        private NetworkChangeReceiver networkChangeReceiver() {
            return new NetworkChangeReceiver((DownloadServiceInteractor) SingletonComponentImpl.downloadServiceInteractorProvider(singletonCImpl).get(),
                    SingletonComponentImpl.connectivityChecker(singletonCImpl),
                    (AppCoroutineScope) SingletonComponentImpl.appCoroutineScopeProvider(singletonCImpl).get());
        }
    }
}
