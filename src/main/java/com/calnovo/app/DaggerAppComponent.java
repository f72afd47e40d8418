package com.calnovo.app;
import android.content.SharedPreferences;
import android.content.res.Resources;

import analytics.AnalyticsRepository;
import appinfo.AppInformationRepository;
import di.ApplicationModule;
import authnetwork.AuthInterceptors;
import authnetwork.AuthRetrofit;
import app.billing2.BillingService;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.calnovo.app.article.domain.ArticlesSwipeLoadMoreManager;
import com.calnovo.app.article.domain.SavedArticlesInteractor;
import com.calnovo.app.base.domain.analytics.AnalyticsTrackerManager;
import com.calnovo.app.base.presentation.mapper.NewsstandsConverter;
import com.calnovo.app.consent.domain.interactor.ConsentInteractor;
import com.calnovo.app.explore.domain.ExploreInteractor;
import com.calnovo.app.issue.entitlements.mapper.IssueMapperImpl;
import com.calnovo.app.library.data.LibrarySavedArticlesInitializer;
import com.calnovo.app.library.domain.ArchiveInteractor;
import com.calnovo.app.library.domain.LibraryPreferences;
import com.calnovo.app.library.domain.LibrarySavedArticlesInteractor;
import com.calnovo.app.profile.account.devices.data.DeviceLimitRepositoryImpl;
import com.calnovo.app.profile.preferences.privacydata.domain.PrivacyDataInteractor;
import com.calnovo.app.search.main.domain.SearchResultsInteractor;
import com.calnovo.app.splash.domain.TokenVerifier;
import com.calnovo.auth.domain.AuthRepositoryRegistry;
import com.calnovo.data.db.AppDatabase;
import com.calnovo.data.db.legacy.LegacyDatabaseHelper;
import com.calnovo.data.db.legacy.LegacyMigrations;
import com.calnovo.data.repository.CategoryRepositoryImpl;
import com.calnovo.data.repository.LanguageRepositoryImpl;
import com.calnovo.data.repository.LibraryIssueRepositoryImpl;
import com.calnovo.data.repository.NewsstandsRepositoryImpl;
import com.calnovo.data.repository.SavedArticlesRepositoryImpl;
import com.calnovo.data.source.network.zenith.cydenex.ZenithCydenexApi;
import com.calnovo.multicontent.feed.data.source.cache.rss.RssCacheSource;
import com.calnovo.multicontent.feed.data.source.local.room.rss.RssRoomSource;
import com.calnovo.multicontent.feed.data.source.network.rss.RssNetworkSource;
import com.calnovo.multicontent.podcast.data.repository.PodcastRepository;
import com.calnovo.multicontent.podcast.domain.interactor.PodcastInteractor;
import com.calnovo.payments.domain.GiapManager;
import com.calnovo.payments.repository.GiapPaymentsRepository;
import com.calnovo.sdk.CalnovoApiConfiguration;
import com.calnovo.sdk.CalnovoProAuth;
import com.calnovo.sdk.CalnovoProEngine;
import com.calnovo.sdk.CalnovoProPreferences;
import com.calnovo.sdk.CalnovoProReader;
import com.calnovo.sdk.article.domain.ArticleInteractor;
import com.calnovo.sdk.article.domain.ArticleReaderInteractor;
import com.calnovo.sdk.article.domain.ArticleService;
import com.calnovo.sdk.base.data.api.NetworkCache;
import com.calnovo.sdk.base.data.api.RetrofitAdapter;
import com.calnovo.sdk.base.data.db.SdkDatabase;
import com.calnovo.sdk.base.data.db.features.ads.AdRepository;
import com.calnovo.sdk.base.data.db.features.bookmarkpdf.BookmarkPdfRepository;
import com.calnovo.sdk.base.data.db.features.bookmarkstory.BookmarkStoryRepository;
import com.calnovo.sdk.base.data.db.features.download.DownloadMetadataRepository;
import com.calnovo.sdk.base.data.db.features.download.DownloadPriorityRepository;
import com.calnovo.sdk.base.data.db.features.issue.IssueRepository;
import com.calnovo.sdk.base.data.db.features.pdfpage.PdfPageRepository;
import com.calnovo.sdk.base.data.db.features.publication.PublicationRepository;
import com.calnovo.sdk.base.data.db.legacy.LegacyDatabase;
import com.calnovo.sdk.base.di.ReaderModule;
import com.calnovo.sdk.base.domain.connectivity.ConnectivityRepository;
import com.calnovo.sdk.base.presentation.events.EventManager;
import com.calnovo.sdk.base.presentation.utils.LanguageIdentifierManager;
import com.calnovo.sdk.bookmarks.domain.BookmarkService;
import com.calnovo.sdk.configuration.domain.UserRepository;
import com.calnovo.sdk.content.ContentManager;
import com.calnovo.sdk.content.SdkContentProviderImpl;
import com.calnovo.sdk.downloader.DownloadServiceInteractor;
import com.calnovo.sdk.downloader.DownloaderEngine;
import com.calnovo.sdk.downloader.domain.DownloadIssueRequestFactory;
import com.calnovo.sdk.downloader.domain.DownloaderInteractor;
import com.calnovo.sdk.downloader.domain.DownloaderListenerInteractor;
import com.calnovo.sdk.downloader.domain.IssueDownloaderInteractor;
import com.calnovo.sdk.downloader.domain.IssueService;
import com.calnovo.sdk.downloader.presentation.DownloaderLauncher;
import com.calnovo.sdk.filesystem.FileSystemRepository;
import com.calnovo.sdk.notification.NotificationRepository;
import com.calnovo.sdk.pdfpassword.domain.EncryptedPreferences;
import com.calnovo.sdk.pdfpassword.domain.PdfPasswordRepository;
import com.calnovo.sdk.reader.domain.HtmlCleanerInteractor;
import com.calnovo.sdk.reader.domain.HtmlRepository;
import com.calnovo.sdk.reader.domain.ReaderConfigurationRepository;
import com.calnovo.sdk.reader.domain.ReaderSearchRepositoryImpl;
import com.calnovo.sdk.reader.domain.SdkContentProvider;
import com.calnovo.services.devicelimit.service.DeviceLimitService;
import com.calnovo.services.service.AuthenticationServiceImpl;
import com.calnovo.services.service.CommerceServiceImpl;
import com.calnovo.services.service.EntitlementServiceImpl;
import com.calnovo.services.service.FeaturedArticlesServiceImpl;
import com.calnovo.services.service.FulfillmentServiceImpl;
import com.calnovo.services.service.LatestNewsServiceImpl;
import com.calnovo.services.service.NewsstandsServiceImpl;
import com.calnovo.services.version.VersionApi;
import com.calnovo.token.domain.TokenRepository;
import configdata.ConfigurationRepository;
import configdata.CountriesRepository;
import configuration.AndroidResourcesModule;
import configuration.ConfigurationModule;
import connectivity.ConnectivityServiceConnection;
import consent.ConsentRepository;
import consenttracking.ConsentAnalytics;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import device.DeviceRepository;
import dispatchers.CoroutinesDispatchersModule;
import environment.EnvironmentRepository;
import feed.FeedRepository;
import feeddata.MulticontentFeedDataModule;
import feedresources.FeedResourcesSource;
import iap.GoogleIapRepository;
import initialization.Initializer;
import logging.CalnovoLogger;
import multicontent.MultiContentDataModule;
import cydenex.ZenithCydenexModule;
import app.resources3.ResourceAccess;
import podcastanalytics.PodcastAnalytics;
import podcastdata.MulticontentPodcastDataModule;
import podcastresources.PodcastResourcesSource;
import privacy.PrivacyDataSource;
import push.PushNotificationManager;
import reader.ReaderSettingsRepository;
import reader.ZinioReaderInitializationRepository;
import reader.ZinioSdkRepository;
import recentsearch.RecentSearchRepository;
import reflection.ReflectionManager;
import regions.RegionsRepositoryImpl;
import remoteid.Auth0RemoteIdFormatter;
import remoteid.FhRemoteIdFormatter;
import remoteid.GigyaRemoteIdFormatter;
import app.resources2.ResourceProvider;
import scopes.CoroutinesScopesModule;
import services.ArchiveNetworkRepository;
import services.AuthenticationService;
import services.CommerceService;
import services.EntitlementService;
import services.FeaturedArticlesService;
import services.FulfillmentRepository;
import services.LatestNewsRepository;
import services.VersionService;
import services.ZenithNewsstandService;
import app.shortcut.LastReadIssueHandler;
import sync.SyncLibraryServiceRepository;
import user.UserManagerRepository;
import versioning.VersionAPIModule;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Entry point for the application's singleton Dagger graph. It holds no state and only exposes the
 * builder.
 */
public final class DaggerAppComponent {
  private DaggerAppComponent() {
  }

  /**
   * This is the only way to obtain a component, since the outer class cannot be instantiated.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the modules for the singleton graph. Each setter is optional except
   * applicationContextModule, and each one returns this so calls can be chained.
   */
  public static final class Builder {
    private AndroidResourcesModule androidResourcesModule;

    private ApplicationContextModule applicationContextModule;

    private ApplicationModule applicationModule;

    private ConfigurationModule configurationModule;

    private CoroutinesDispatchersModule coroutinesDispatchersModule;

    private CoroutinesScopesModule coroutinesScopesModule;

    private MultiContentDataModule multiContentDataModule;

    private MulticontentFeedDataModule multicontentFeedDataModule;

    private MulticontentPodcastDataModule multicontentPodcastDataModule;

    private ReaderModule readerModule;

    private VersionAPIModule versionAPIModule;

    private ZenithCydenexModule zenithCydenexModule;

    private Builder() {
    }

    public Builder androidResourcesModule(AndroidResourcesModule androidResourcesModule) {
      // Preconditions.checkNotNull throws a NullPointerException here rather than at build(), so
      // null cannot be passed to get the default back. Calling a setter a second time replaces the
      // earlier module.
      this.androidResourcesModule = Preconditions.checkNotNull(androidResourcesModule);
      return this;
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder configurationModule(ConfigurationModule configurationModule) {
      this.configurationModule = Preconditions.checkNotNull(configurationModule);
      return this;
    }

    public Builder coroutinesDispatchersModule(CoroutinesDispatchersModule coroutinesDispatchersModule) {
      this.coroutinesDispatchersModule = Preconditions.checkNotNull(coroutinesDispatchersModule);
      return this;
    }

    public Builder coroutinesScopesModule(CoroutinesScopesModule coroutinesScopesModule) {
      this.coroutinesScopesModule = Preconditions.checkNotNull(coroutinesScopesModule);
      return this;
    }

    public Builder multiContentDataModule(MultiContentDataModule multiContentDataModule) {
      this.multiContentDataModule = Preconditions.checkNotNull(multiContentDataModule);
      return this;
    }

    public Builder multicontentFeedDataModule(MulticontentFeedDataModule multicontentFeedDataModule) {
      this.multicontentFeedDataModule = Preconditions.checkNotNull(multicontentFeedDataModule);
      return this;
    }

    public Builder multicontentPodcastDataModule(MulticontentPodcastDataModule multicontentPodcastDataModule) {
      this.multicontentPodcastDataModule = Preconditions.checkNotNull(multicontentPodcastDataModule);
      return this;
    }

    public Builder readerModule(ReaderModule readerModule) {
      this.readerModule = Preconditions.checkNotNull(readerModule);
      return this;
    }

    public Builder versionAPIModule(VersionAPIModule versionAPIModule) {
      this.versionAPIModule = Preconditions.checkNotNull(versionAPIModule);
      return this;
    }

    public Builder zenithCydenexModule(ZenithCydenexModule zenithCydenexModule) {
      this.zenithCydenexModule = Preconditions.checkNotNull(zenithCydenexModule);
      return this;
    }

    // Only the application context module must be supplied; every other module falls back to a default instance.
    public SingletonComponentBase build() {
      // Defaults are written back into the builder's own fields, so building twice from one
      // builder passes the very same module instances to both components.
      if (androidResourcesModule == null) {
        this.androidResourcesModule = new AndroidResourcesModule();
      }
      // Unlike the other modules, a missing application context module is never defaulted. The
      // check throws an IllegalStateException naming ApplicationContextModule, and does so after
      // the android resources default has already been written into this builder. The check sits
      // in the same alphabetical sequence as the defaults, so moving it changes only which
      // defaults exist at the moment it fails.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (applicationModule == null) {
        this.applicationModule = new ApplicationModule();
      }
      if (configurationModule == null) {
        this.configurationModule = new ConfigurationModule();
      }
      if (coroutinesDispatchersModule == null) {
        this.coroutinesDispatchersModule = new CoroutinesDispatchersModule();
      }
      if (coroutinesScopesModule == null) {
        this.coroutinesScopesModule = new CoroutinesScopesModule();
      }
      if (multiContentDataModule == null) {
        this.multiContentDataModule = new MultiContentDataModule();
      }
      if (multicontentFeedDataModule == null) {
        this.multicontentFeedDataModule = new MulticontentFeedDataModule();
      }
      if (multicontentPodcastDataModule == null) {
        this.multicontentPodcastDataModule = new MulticontentPodcastDataModule();
      }
      if (readerModule == null) {
        this.readerModule = new ReaderModule();
      }
      if (versionAPIModule == null) {
        this.versionAPIModule = new VersionAPIModule();
      }
      if (zenithCydenexModule == null) {
        this.zenithCydenexModule = new ZenithCydenexModule();
      }
      // The arguments follow the constructor's parameter order, which is the alphabetical order of
      // the module types. Adding or removing a module means updating the builder fields, the
      // defaults above, and this call together.
      return new SingletonComponentImpl(androidResourcesModule, applicationContextModule, applicationModule, configurationModule, coroutinesDispatchersModule, coroutinesScopesModule, multiContentDataModule, multicontentFeedDataModule, multicontentPodcastDataModule, readerModule, versionAPIModule, zenithCydenexModule);
    }
  }

  /**
   * Private implementation handed out through its SingletonComponentBase supertype, so callers
   * depend only on the base type. Every Provider field below holds one binding of the graph.
   */
  private static final class SingletonComponentImpl extends SingletonComponentBase {
    /**
     * Two Provider<Integer> fields sit next to each other here, and another one, the directory id,
     * appears further down. Nothing in the type separates them, so each one must be wired to its
     * own binding by field name. Swapping two of them would still compile.
     */
    private Provider<Integer> provideApplicationId$app_releaseProvider;

    private Provider<Integer> provideProjectId$app_releaseProvider;

    private Provider<UserManagerRepository> provideUserManager$impl_releaseProvider;

    /**
     * The default and IO dispatchers share the type CoroutineDispatcher, so, as with the integer
     * ids, only the field decides which dispatcher a consumer receives.
     */
    private Provider<CoroutineDispatcher> providesDefaultDispatcherProvider;

    private Provider<CoroutineScope> providesApplicationScopeProvider;

    private Provider<FirebaseRemoteConfig> provideFirebaseRemoteConfig$app_releaseProvider;

    private Provider<CoroutineDispatcher> providesIoDispatcherProvider;

    private Provider<ConsentAnalytics> consentAnalyticsProvider;

    /**
     * The type is fully qualified so it cannot be confused with the imported kotlinx
     * CoroutineDispatcher, which has a similar name.
     */
    private Provider<com.calnovo.core.presentation.coroutine.CoroutineDispatchers> provideCoroutineDispatchersProvider;

    private Provider<CategoryRepositoryImpl> categoryRepositoryImplProvider;

    private Provider<EventManager> eventManagerProvider;

    private Provider<AppDatabase> provideDatabaseProvider;

    private Provider<NetworkCache> networkCacheProvider;

    /**
     * The $readersdk_release, $app_release, $impl_release and similar suffixes come from Kotlin's
     * name mangling of internal members, which appends the declaring module's name. Renaming a
     * Gradle module or making such a member public changes these field names.
     */
    private Provider<OkHttpClient> provideDefaultHttpClient$readersdk_releaseProvider;

    private Provider<AuthInterceptors> authInterceptorsProvider;

    private Provider<AuthRetrofit> authRetrofitProvider;

    /**
     * Built on the auth Retrofit and interceptor providers declared just above. Those must exist
     * before any provider that takes an authenticated adapter.
     */
    private Provider<RetrofitAdapter> provideRetrofitAdapterProvider;

    private Provider<AuthenticationService> bindAuthenticationRepositoryProvider;

    /**
     * This field and provideUserPreferencesProvider both supply SharedPreferences. Consumers must
     * be wired to the intended one by field, because the type is identical.
     */
    private Provider<SharedPreferences> providePreferencesProvider;

    private Provider<TokenRepository> bindTokenRepository$token_releaseProvider;

    private Provider<BillingService> providePaymentsManagerProvider;

    private Provider<ConfigurationRepository> provideConfigurationRepository$impl_releaseProvider;

    private Provider<AuthRepositoryRegistry> authManagerProvider;

    private Provider<AuthenticationServiceImpl> authenticationServiceImplProvider;

    private Provider<LastReadIssueHandler> provideLauncherShortcutsRepositoryProvider;

    private Provider<SavedArticlesRepositoryImpl> savedArticlesRepositoryImplProvider;

    private Provider<ConsentRepository> consentRepositoryProvider;

    private Provider<ConsentInteractor> consentInteractorProvider;

    private Provider<CalnovoProPreferences> provideCalnovoPreferencesProvider;

    private Provider<CalnovoProAuth> provideCalnovoAuthProvider;

    private Provider<CalnovoApiConfiguration> provideApiConfigurationProvider;

    private Provider<CalnovoLogger> provideCalnovoLoggerProvider;

    private Provider<CalnovoProEngine> provideCalnovoEngineProvider;

    private Provider<CalnovoProReader> provideCalnovoReader$readersdk_releaseProvider;

    /**
     * The suffix 2 is needed because provideDatabaseProvider is already taken by the AppDatabase
     * binding. This field supplies an SdkDatabase, a different type.
     */
    private Provider<SdkDatabase> provideDatabaseProvider2;

    private Provider<ZinioReaderInitializationRepository> bindCalnovoReaderInitializationRepositoryProvider;

    private Provider<UserRepository> provideUserRepositoryProvider;

    private Provider<ConnectivityRepository> provideConnectivityRepositoryProvider;

    private Provider<ConnectivityServiceConnection> connectivityServiceConnectionProvider;

    private Provider<FeedRepository> feedRepositoryProvider;

    private Provider<LegacyDatabaseHelper> legacyDatabaseHelperProvider;

    private Provider<LegacyMigrations> legacyMigrationsProvider;

    /**
     * The type is written with its full package because com.calnovo.data.db.legacy.LegacyMigrations
     * is already imported under the simple name. The two are distinct types despite sharing that
     * name.
     */
    private Provider<com.calnovo.sdk.base.data.db.legacy.LegacyMigrations> legacyMigrationsProvider2;

    private Provider<LegacyDatabase> legacyDatabaseProvider;

    /**
     * The field name reads issueRepository, but the held type is IssueService. The IssueRepository
     * binding is the separate field issueRepositoryProvider2 that follows.
     */
    private Provider<IssueService> issueRepositoryProvider;

    private Provider<IssueRepository> issueRepositoryProvider2;

    private Provider<androidx.core.app.NotificationManagerCompat> provideNotificationManagerCompat$app_releaseProvider;

    private Provider<DownloadMetadataRepository> downloadMetadataRepositoryProvider;

    private Provider<DownloadPriorityRepository> downloadPriorityRepositoryProvider;

    private Provider<ReflectionManager> providesReflectionManager$app_releaseProvider;

    private Provider<FileSystemRepository> provideFileSystemRepositoryProvider;

    /**
     * The interface binding and the implementation binding for the SDK content provider are held
     * as separate fields. Code asking for SdkContentProvider and code asking for
     * SdkContentProviderImpl go through different providers.
     */
    private Provider<SdkContentProvider> bindSdkContentProvider;

    private Provider<SdkContentProviderImpl> sdkContentProviderImplProvider;

    private Provider<ContentManager> contentManagerProvider;

    private Provider<com.calnovo.payments.domain.mapper.SubscriptionMapper> provideSubscriptionMapperProvider;

    private Provider<ReaderConfigurationRepository> providerConfigurationRepositoryProvider;

    private Provider<com.calnovo.payments.domain.mapper.PriceMapper> providesPriceMapperProvider;

    private Provider<SyncLibraryServiceRepository> provideSyncLibraryServiceRepository$app_releaseProvider;

    private Provider<LibraryPreferences> provideLibraryConfigurationRepository$app_releaseProvider;

    private Provider<EncryptedPreferences> provideEncryptedPreferences$readersdk_releaseProvider;

    private Provider<PdfPasswordRepository> providePdfPasswordRepositoryProvider;

    /**
     * This field has the same type as provideRetrofitAdapterProvider, written out with its full
     * package. The two are kept apart only by their field names.
     */
    private Provider<com.calnovo.sdk.base.data.api.RetrofitAdapter> retrofitAdapterProvider;

    private Provider<FeaturedArticlesService> bindFeaturedArticlesRepositoryProvider;

    private Provider<ArticleService> articleRepositoryProvider;

    private Provider<ArticleInteractor> provideArticleInteractorProvider;

    private Provider<ArticleReaderInteractor> provideFeaturedArticleInteractorProvider;

    private Provider<BookmarkService> bookmarkRepositoryProvider;

    private Provider<BookmarkStoryRepository> bookmarkStoryRepositoryProvider;

    private Provider<CountriesRepository> bindCountriesRepositoryProvider;

    private Provider<RegionsRepositoryImpl> regionsRepositoryImplProvider;

    private Provider<EnvironmentRepository> provideEnvironmentRepository$app_releaseProvider;

    private Provider<FeaturedArticlesServiceImpl> featuredArticlesServiceImplProvider;

    private Provider<ArticlesSwipeLoadMoreManager> articlesSwipeLoadMoreManagerProvider;

    private Provider<SavedArticlesInteractor> savedArticlesInteractorProvider;

    private Provider<PrivacyDataSource> privacyDataSourceProvider;

    private Provider<PrivacyDataInteractor> privacyDataInteractorProvider;

    /**
     * The field name does not describe the held type. Consumers are matched by the type
     * ResourceAccess, not by this name.
     */
    private Provider<ResourceAccess> parentalGateRepositoryProvider;

    private Provider<ResourceProvider> provideResourcesRepository$impl_releaseProvider;

    private Provider<Resources> provideResourcesProvider;

    private Provider<SharedPreferences> provideUserPreferencesProvider;

    /**
     * The field is typed ZenithCydenexApi, and that type is what determines where it is
     * injected.
     */
    private Provider<ZenithCydenexApi> provideCcpaApiProvider;

    private Provider<ZinioSdkRepository> provideCalnovoSdkRepository$app_releaseProvider;

    private Provider<ExploreInteractor> exploreInteractorProvider;

    private Provider<LibraryIssueRepositoryImpl> libraryIssueRepositoryImplProvider;

    private Provider<ArchiveNetworkRepository> provideArchiveNetworkRepository$app_releaseProvider;

    private Provider<ArchiveInteractor> archiveInteractorProvider;

    private Provider<DownloadIssueRequestFactory> provideDownloadIssueRequestFactoryProvider;

    private Provider<DownloadServiceInteractor> provideDownloadServiceInteractorProvider;

    private Provider<IssueDownloaderInteractor> provideIssueReaderInteractorProvider;

    private Provider<AnalyticsTrackerManager> analyticsTrackerManagerProvider;

    private Provider<DownloaderInteractor> provideDownloaderInteractorProvider;

    private Provider<DownloaderListenerInteractor> provideDownloaderListenerInteractorProvider;

    private Provider<DownloaderLauncher> provideDownloaderLauncherProvider;

    private Provider<IssueMapperImpl> issueMapperImplProvider;

    private Provider<DownloaderEngine> downloaderEngineProvider;

    private Provider<CommerceService> bindCommerceRepositoryProvider;

    private Provider<BookmarkPdfRepository> bookmarkPdfRepositoryProvider;

    private Provider<GiapManager> provideGiapManagerProvider;

    private Provider<GiapPaymentsRepository> giapPaymentsRepositoryProvider;

    private Provider<PdfPageRepository> pdfPageRepositoryProvider;

    private Provider<CommerceServiceImpl> commerceServiceImplProvider;

    private Provider<TokenVerifier> provideRemoteIdInteractorProvider;

    private Provider<AdRepository> adRepositoryProvider;

    private Provider<LibrarySavedArticlesInteractor> librarySavedArticlesInteractorProvider;

    private Provider<NotificationRepository> provideNotificationRepositoryProvider;

    private Provider<PushNotificationManager> providePushNotificationManager$app_releaseProvider;

    private Provider<PodcastRepository> podcastRepositoryProvider;

    private Provider<Initializer> provideInitializerProvider;

    private Provider<LibrarySavedArticlesInitializer> librarySavedArticlesInitializerProvider;

    private Provider<LanguageIdentifierManager> provideLanguageIdentifierManagerProvider;

    private Provider<AppInformationRepository> provideAppInformationRepositoryProvider;

    private Provider<LanguageRepositoryImpl> languageRepositoryImplProvider;

    private Provider<DeviceLimitRepositoryImpl> deviceLimitRepositoryImplProvider;

    private Provider<DeviceLimitService> deviceLimitServiceProvider;

    /**
     * Three remote id formatters are provided side by side as concrete types, one field each, so
     * adding a provider means adding another field of this kind.
     */
    private Provider<GigyaRemoteIdFormatter> gigyaRemoteIdFormatterProvider;

    private Provider<FhRemoteIdFormatter> fhRemoteIdFormatterProvider;

    private Provider<Auth0RemoteIdFormatter> auth0RemoteIdFormatterProvider;

    private Provider<PublicationRepository> publicationRepositoryProvider;

    private Provider<RssCacheSource> rssCacheSourceProvider;

    private Provider<RssRoomSource> rssRoomSourceProvider;

    private Provider<RssNetworkSource> rssNetworkSourceProvider;

    private Provider<FeedResourcesSource> feedResourcesSourceProvider;

    private Provider<DeviceRepository> deviceRepositoryProvider;

    private Provider<NewsstandsRepositoryImpl> newsstandsRepositoryImplProvider;

    /**
     * Interface bindings such as ZenithNewsstandService are paired with implementation fields like
     * newsstandsRepositoryImplProvider. Both must be kept when either type is still requested
     * anywhere.
     */
    private Provider<ZenithNewsstandService> bindNewsstandsRepositoryProvider;

    private Provider<NewsstandsConverter> newsstandsConverterProvider;

    private Provider<NewsstandsServiceImpl> newsstandsServiceImplProvider;

    private Provider<LatestNewsRepository> bindLatestNewsRepositoryProvider;

    private Provider<LatestNewsServiceImpl> latestNewsServiceImplProvider;

    private Provider<com.calnovo.app.issue.entitlements.mapper.IssueMapper> provideIssueMapperProvider;

    private Provider<EntitlementService> bindEntitlementRepositoryProvider;

    private Provider<EntitlementServiceImpl> entitlementServiceImplProvider;

    private Provider<HtmlRepository> provideHtmlRepositoryProvider;

    private Provider<HtmlCleanerInteractor> provideHtmlCleanerInteractorProvider;

    /**
     * A separate Retrofit instance held as a plain Retrofit. Any second unqualified Retrofit
     * binding would be indistinguishable from it by type.
     */
    private Provider<Retrofit> provideYoutubeRetrofitInstance$mediacontent_releaseProvider;

    private Provider<PodcastAnalytics> podcastAnalyticsProvider;

    private Provider<PodcastResourcesSource> podcastResourcesSourceProvider;

    private Provider<PodcastInteractor> podcastInteractorProvider;

    private Provider<FulfillmentServiceImpl> fulfillmentServiceImplProvider;

    private Provider<FulfillmentRepository> bindFulfillmentRepositoryProvider;

    private Provider<GoogleIapRepository> bindGoogleIapRepositoryProvider;

    private Provider<AnalyticsRepository> bindCalnovoAnalyticsRepositoryProvider;

    /**
     * The base URL is supplied as a bare String, so it is identified solely by this provider field
     * and not by its type.
     */
    private Provider<String> provideZenithBaseUrl$app_releaseProvider;

    private Provider<Integer> provideDirectoryId$app_releaseProvider;

    private Provider<VersionService> bindVersionServiceProvider;

    private Provider<VersionApi> provideVersionAPIProvider;

    private Provider<ReaderSettingsRepository> provideReaderConfigurationRepository$app_releaseProvider;

    private Provider<ReaderSearchRepositoryImpl> readerSearchRepositoryImplProvider;

    private Provider<SearchResultsInteractor> searchResultsInteractorProvider;

    private Provider<RecentSearchRepository> recentSearchRepositoryProvider;

  }
}
