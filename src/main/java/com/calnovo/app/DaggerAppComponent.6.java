package com.calnovo.app;

import android.content.SharedPreferences;
import android.content.res.Resources;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.calnovo.app.article.domain.ArticlesSwipeLoadMoreManager;
import com.calnovo.app.article.domain.SavedArticlesInteractor;
import com.calnovo.app.base.domain.analytics.AnalyticsTrackerManager;
import com.calnovo.app.consent.domain.interactor.ConsentInteractor;
import com.calnovo.app.explore.domain.ExploreInteractor;
import com.calnovo.app.initialization.domain.interactor.CalnovoApplicationInteractor;
import com.calnovo.app.library.data.LibrarySavedArticlesInitializer;
import com.calnovo.app.library.domain.ArchiveInteractor;
import com.calnovo.app.library.domain.LibrarySavedArticlesInteractor;
import com.calnovo.app.profile.account.base.data.TokenCallbackImpl;
import com.calnovo.app.profile.account.devices.data.DeviceLimitRepositoryImpl;
import com.calnovo.app.reader.data.CalnovoReaderInitializationRepositoryImpl;
import com.calnovo.app.search.main.domain.SearchResultsInteractor;
import com.calnovo.auth.domain.AuthRepositoryRegistry;
import com.calnovo.core.presentation.coroutine.CoroutineDispatchers;
import com.calnovo.data.db.AppDatabase;
import com.calnovo.data.db.legacy.AppDatabase_LegacyDatabaseHelper;
import com.calnovo.data.db.legacy.LegacyMigrations;
import com.calnovo.data.repository.LibraryIssueRepositoryImpl;
import com.calnovo.data.repository.NewsstandsRepositoryImpl;
import com.calnovo.data.repository.SavedArticlesRepositoryImpl;
import com.calnovo.data.repository.UserRepositoryImpl;
import com.calnovo.sdk.CalnovoApiConfiguration;
import com.calnovo.sdk.CalnovoProContent;
import com.calnovo.sdk.CalnovoProEngine;
import com.calnovo.sdk.CalnovoProPreferences;
import com.calnovo.sdk.base.data.api.NetworkCache;
import com.calnovo.sdk.base.data.api.RetrofitAdapter;
import com.calnovo.sdk.base.data.db.SdkDatabase;
import com.calnovo.sdk.base.data.db.features.bookmarkpdf.BookmarkPdfRepository;
import com.calnovo.sdk.base.data.db.features.bookmarkstory.BookmarkStoryRepository;
import com.calnovo.sdk.base.data.db.features.download.DownloadMetadataRepository;
import com.calnovo.sdk.base.data.db.features.download.DownloadPriorityRepository;
import com.calnovo.sdk.base.data.db.features.issue.IssueRepository;
import com.calnovo.sdk.base.data.db.features.pdfpage.PdfPageRepository;
import com.calnovo.sdk.base.data.db.features.publication.PublicationRepository;
import com.calnovo.sdk.base.data.db.features.story.StoryRepository;
import com.calnovo.sdk.base.data.db.features.storysearchcontent.StorySearchContentRepository;
import com.calnovo.sdk.base.data.db.legacy.LegacyDatabase;
import com.calnovo.sdk.base.di.DatabaseModule_Companion_ProvideDatabaseFactory;
import com.calnovo.sdk.base.di.ReaderModule_BookmarkRepositoryFactory;
import com.calnovo.sdk.base.di.ReaderModule_IssueRepositoryFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvideApiConfigurationFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvideConfigurationFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvideConnectivityRepositoryFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvideCoroutineDispatchersFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvideDefaultHttpClient$readersdk_releaseFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvideDownloadIssueRequestFactoryFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvideDownloadServiceInteractorFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvideDownloaderLauncherFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvideEncryptedPreferences$readersdk_releaseFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvideFileSystemRepositoryFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvideHtmlCleanerInteractorFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvideHtmlRepositoryFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvideIssueReaderInteractorFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvidePdfPasswordRepositoryFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvidePreferencesFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvideRetrofitAdapterFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvideUserRepositoryFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvideCalnovoAuthFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvideCalnovoEngineFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvideCalnovoLoggerFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvideCalnovoPreferencesFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvideCalnovoReader$readersdk_releaseFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProviderConfigurationRepositoryFactory;
import com.calnovo.sdk.base.domain.connectivity.ConnectivityRepository;
import com.calnovo.sdk.base.presentation.events.EventManager;
import com.calnovo.sdk.configuration.domain.UserRepository;
import com.calnovo.sdk.content.ContentManager;
import com.calnovo.sdk.content.SdkContentProviderImpl;
import com.calnovo.sdk.downloader.DownloadServiceInteractor;
import com.calnovo.sdk.downloader.domain.DownloadIssueRequestFactory;
import com.calnovo.sdk.downloader.domain.IssueDownloaderInteractor;
import com.calnovo.sdk.downloader.domain.IssueService;
import com.calnovo.sdk.downloader.presentation.DownloaderLauncher;
import com.calnovo.sdk.filesystem.FileSystemRepository;
import com.calnovo.sdk.pdfpassword.domain.EncryptedPreferences;
import com.calnovo.sdk.pdfpassword.domain.PdfPasswordRepository;
import com.calnovo.sdk.reader.domain.HtmlCleanerInteractor;
import com.calnovo.sdk.reader.domain.HtmlRepository;
import com.calnovo.sdk.reader.domain.ReaderConfigurationRepository;
import com.calnovo.sdk.reader.domain.ReaderSearchRepository;
import com.calnovo.sdk.reader.domain.ReaderSearchRepositoryImpl;
import com.calnovo.sdk.reader.domain.SdkContentProvider;
import com.calnovo.services.core.CoreApiProvider;
import com.calnovo.services.devicelimit.service.DeviceLimitService;
import com.calnovo.services.service.CommerceServiceImpl;
import com.calnovo.services.service.EntitlementServiceImpl;
import com.calnovo.services.service.FeaturedArticlesServiceImpl;
import com.calnovo.services.service.FulfillmentServiceImpl;
import com.calnovo.services.service.LatestNewsServiceImpl;
import com.calnovo.services.service.NewsstandsServiceImpl;
import com.calnovo.token.data.TokenRepositoryImpl;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import di.ArchiveNetworkRepositoryFactory;
import di.LauncherShortcutsRepositoryFactory;
import di.LibraryConfigurationRepositoryFactory;
import di.ReaderConfigurationRepositoryFactory;
import di.ReflectionManagerFactory;
import di.RemoteConfigFactory;
import di.SyncLibraryServiceRepositoryFactory;
import di.ZenithBaseUrlFactory;
import di.CalnovoSdkRepositoryFactory;

import analytics.CalnovoAnalyticsRepositoryImpl;

import analyticsdomain.CalnovoAnalyticsRepository;

import auth.AuthInterceptors;
import auth.AuthRetrofit;

import configuration.ConfigurationRepository;

import connectivity.ConnectivityServiceConnection;

import consent.ConsentRepository;

import coroutines.CoroutineScopeFactory;

import database.ContextDatabaseFactory;

import device.DeviceRepository;

import dispatchers.IoDispatcherFactory;
import dispatchers.MainDispatcherFactory;

import j$.util.Optional;

import kotlinx.coroutines.CoroutineDispatcher;

import logging.CalnovoLogger;

import modules.ApplicationScopeFactory;
import modules.ReaderContextFactory;
import modules.RemoteConfigRepositoryFactory;
import modules.ResourcesFactory;
import modules.UserManagerRepositoryFactory;

import okhttp3.OkHttpClient;

import privacy.PrivacyDataSource;

import providers.ProviderHelper;

import reader.ReaderConfigurationRepository2;
import reader.ZinioReaderInitializationRepository;
import reader.ZinioSdkRepository;

import reflection.ReflectionManager;

import repository.LibraryIssueRepository;
import repository.NewsstandsRepository;
import repository.SavedArticlesRepository;
import repository.UserRepository2;

import app.resources3.ResourceAccess;

import app.resources2.ResourceProvider;

import search.RecentSearchRepository;

import services.ArchiveNetworkRepository;
import services.NewsstandsService;

import sync.SyncLibraryServiceRepository;

import user.UserManagerRepository;

import welcome.ZenithWelcomeRenderer;

import zenith.ZenithRepository;

public final class DaggerAppComponent {
  private static final class SingletonComponentImpl extends CalnovoApplication_HiltComponents.SingletonC {
    /**
     * Points at this same instance, so code inside the nested provider and in this class can reach
     * component fields the same way, through singletonCImpl.
     */
    private final SingletonComponentImpl singletonCImpl = this;

    /**
     * One provider class serves every binding in this component. The int id picks which binding
     * get0 builds, so an id must stay matched to the field that was given it.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonComponentImpl singletonCImpl;

      /**
       * Set once when the provider is built and never changed. It only selects a case below, so
       * renumbering a case means every provider created with that number must change too.
       */
      private final int id;

      // Builds the binding that belongs to this provider's id.
      private T get0() {
        // Each case builds a fresh object and returns it. Caching, if any, belongs to the provider
        // that wraps this one, not to the switch. Every result is cast to T unchecked, so a wrong
        // type only fails where the caller uses it.
        switch (id) {
          case 0:
          // Remote config is read through its own provider rather than built inline, so this
          // repository and any other user of that provider get it from one place.
          return (T) RemoteConfigRepositoryFactory.create(singletonCImpl.configurationModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), ((com.google.firebase.remoteconfig.FirebaseRemoteConfig) singletonCImpl.getFirebaseRemoteConfigProvider.get()));

          case 1:
          // The Firebase remote config object used by case 0 comes from here.
          return (T) RemoteConfigFactory.provideFirebaseRemoteConfig$app_release(singletonCImpl.appModule);

          case 2:
          // Migrations come from a component method, not a field, so the helper gets whatever that
          // method returns at the moment it is built.
          return (T) new AppDatabase_LegacyDatabaseHelper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.getLegacyMigrationsProvider());

          case 3: // com.calnovo.data.db.legacy.LegacyMigrations 
          // The app database is wrapped in DoubleCheck.lazy, so LegacyMigrations can be built
          // without opening the database. It is only created on the first Lazy.get, and that Lazy
          // then returns the same value each time. Passing the database directly would create it
          // as soon as the migrations are built.
          return (T) new LegacyMigrations(DoubleCheck.lazy(singletonCImpl.getProvideDatabaseProvider));

          case 4:
          // The app database built here is what the lazy reference in case 3 resolves to, and what
          // cases 8, 37 and 51 read directly.
          return (T) ContextDatabaseFactory.create(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 5:
          return (T) ApplicationScopeFactory.create(singletonCImpl.appScope, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 6: // com.calnovo.app.library.data.LibrarySavedArticlesInitializer 
          // Saved-articles analytics is lazy, so building the initializer does not build the
          // analytics object. It is only created if the initializer uses it.
          return (T) new LibrarySavedArticlesInitializer(((ConfigurationRepository) singletonCImpl.configurationRepositoryProvider.get()), DoubleCheck.lazy(singletonCImpl.getSavedArticlesAnalyticsProvider));

          case 7: // com.calnovo.app.library.domain.LibrarySavedArticlesInteractor 
          // Configuration, user manager and event manager are fetched through their providers.
          // Scoping those providers decides whether this interactor shares instances with the
          // others below that use the same fields.
          return (T) new LibrarySavedArticlesInteractor(((SavedArticlesRepository) singletonCImpl.savedArticlesRepositoryImplProvider.get()), ((ConfigurationRepository) singletonCImpl.configurationRepositoryProvider.get()), ((UserManagerRepository) singletonCImpl.userManagerRepositoryProvider.get()), ((com.calnovo.sdk.base.presentation.events.EventManager) singletonCImpl.eventManagerProvider.get()));

          case 8: // com.calnovo.data.repository.SavedArticlesRepositoryImpl 
          // This takes the app database (AppDatabase), not the reader SDK database used in cases
          // 74 to 92. The two come from different providers.
          return (T) new SavedArticlesRepositoryImpl(((com.calnovo.data.db.AppDatabase) singletonCImpl.getProvideDatabaseProvider.get()), singletonCImpl.getSavedArticlesService(), ((SharedPreferences) singletonCImpl.sharedPreferencesProvider.get()));

          case 9: // com.calnovo.services.core.CoreApiProvider 
          // The base URL, logger, auth interceptors and HTTP client each come from their own
          // provider. The same OkHttpClient provider also feeds cases 15 and 66.
          return (T) new CoreApiProvider(((String) singletonCImpl.getProvideZenithBaseUrlProvider.get()), ((CalnovoLogger) singletonCImpl.getProvideCalnovoLoggerProvider.get()), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), ((AuthInterceptors) singletonCImpl.authInterceptorsProvider.get()), ((OkHttpClient) singletonCImpl.defaultHttpClientProvider.get()));

          case 10:
          return (T) ZenithBaseUrlFactory.provideZenithBaseUrl$app_release(singletonCImpl.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 11:
          return (T) ReaderModule_ProvideCalnovoLoggerFactory.provideCalnovoLogger(singletonCImpl.readerModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), ((CalnovoApiConfiguration) singletonCImpl.getProvideApiConfigurationProvider.get()));

          case 12:
          return (T) ReaderModule_ProvideApiConfigurationFactory.provideApiConfiguration(singletonCImpl.readerModule);

          case 13: // auth.AuthInterceptors 
          // The token interactor comes from a component method and is built at the moment
          // AuthInterceptors is constructed.
          return (T) new AuthInterceptors(singletonCImpl.getTokenInteractor());

          case 14: // com.calnovo.token.data.TokenRepositoryImpl 
          // DeviceRepository is built through its provider, and so is the one passed to
          // DeviceLimitRepositoryImpl in case 53.
          return (T) new TokenRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), ((AuthRetrofit) singletonCImpl.getAuthRetrofitProvider.get()), ((DeviceRepository) singletonCImpl.deviceRepositoryProvider.get()));

          case 15: // auth.AuthRetrofit 
          return (T) new AuthRetrofit(((OkHttpClient) singletonCImpl.defaultHttpClientProvider.get()), ((CalnovoLogger) singletonCImpl.getProvideCalnovoLoggerProvider.get()));

          case 16:
          return (T) ReaderModule_ProvideDefaultHttpClient$readersdk_releaseFactory.provideDefaultHttpClient$readersdk_release(singletonCImpl.readerModule);

          case 17: // device.DeviceRepository 
          // This uses getPreferencesProvider, the reader module's preferences from case 18. That
          // is a different field from the sharedPreferencesProvider used in cases 8, 20 and 28.
          return (T) new DeviceRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), ((SharedPreferences) singletonCImpl.getPreferencesProvider.get()));

          case 18:
          return (T) ReaderModule_ProvidePreferencesFactory.providePreferences(singletonCImpl.readerModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 19:
          // The module returns a primitive int. Integer.valueOf boxes it so it fits the generic T.
          // Callers in cases 36, 48, 54 and 99 cast it back to Integer.
          return (T) Integer.valueOf(singletonCImpl.appModule.provideProjectId$app_release(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)));

          case 20:
          // The user manager depends on UserRepositoryImpl through the UserRepository2 type. Case
          // 21 builds that object.
          return (T) UserManagerRepositoryFactory.create(singletonCImpl.configurationModule, ((SharedPreferences) singletonCImpl.sharedPreferencesProvider.get()), ((ConfigurationRepository) singletonCImpl.configurationRepositoryProvider.get()), ((UserRepository2) singletonCImpl.userRepositoryImplProvider.get()));

          case 21: // com.calnovo.data.repository.UserRepositoryImpl 
          return (T) new UserRepositoryImpl(singletonCImpl.getUserCacheSource());

          case 22:
          // The scope is built on the default dispatcher provider. Cases 23 and 24 build the main
          // and IO dispatchers, and they are separate objects.
          return (T) CoroutineScopeFactory.create(singletonCImpl.coroutinesScopesModule, ((CoroutineDispatcher) singletonCImpl.providesDefaultDispatcherProvider.get()));

          case 23:
          return (T) MainDispatcherFactory.create(singletonCImpl.coroutinesDispatchersModule);

          case 24:
          return (T) IoDispatcherFactory.create(singletonCImpl.coroutinesDispatchersModule);

          case 25: // com.calnovo.sdk.base.presentation.events.EventManager 
          // This has no dependencies. Whether one EventManager is shared, as cases 7, 38 and 83
          // expect, depends on how eventManagerProvider is wrapped.
          return (T) new EventManager();

          case 26: // com.calnovo.app.initialization.domain.interactor.CalnovoApplicationInteractor 
          // Startup is lazy, so building this interactor does not run or create startup work. It
          // is created on the first Lazy.get.
          return (T) new CalnovoApplicationInteractor(((ZinioReaderInitializationRepository) singletonCImpl.bindCalnovoReaderInitializationRepositoryProvider.get()), ((UserManagerRepository) singletonCImpl.userManagerRepositoryProvider.get()), DoubleCheck.lazy(singletonCImpl.startupProvider), ((SyncLibraryServiceRepository) singletonCImpl.syncLibraryServiceRepositoryProvider.get()), ((AnalyticsTrackerManager) singletonCImpl.analyticsTrackerManagerProvider.get()), singletonCImpl.getAnalyticsRepositoryInteractor(), ((CoroutineDispatchers) singletonCImpl.provideCoroutineDispatchersProvider.get()), singletonCImpl.getPrivacyDataRepository());

          case 27: // com.calnovo.app.reader.data.CalnovoReaderInitializationRepositoryImpl 
          // Consent and the token callback are lazy, so neither is built when this repository is
          // constructed. Everything else here is built right away.
          return (T) new CalnovoReaderInitializationRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), ((UserManagerRepository) singletonCImpl.userManagerRepositoryProvider.get()), ((ReaderConfigurationRepository2) singletonCImpl.readerConfigurationRepositoryProvider.get()), ((ConfigurationRepository) singletonCImpl.configurationRepositoryProvider.get()), ((ResourceProvider) singletonCImpl.resourceProviderProvider.get()), singletonCImpl.getAnalyticsRepositoryInteractor(), ((ArticlesSwipeLoadMoreManager) singletonCImpl.articlesSwipeLoadMoreManagerProvider.get()), singletonCImpl.getSavedArticlesManager(), singletonCImpl.getLibraryArticlesInteractor(), DoubleCheck.lazy(singletonCImpl.consentInteractorProvider), DoubleCheck.lazy(singletonCImpl.tokenCallbackImplProvider), ((PrivacyDataSource) singletonCImpl.privacyDataSourceProvider.get()));

          case 28:
          return (T) ReaderConfigurationRepositoryFactory.provideReaderConfigurationRepository$app_release(singletonCImpl.appModule, ((ConfigurationRepository) singletonCImpl.configurationRepositoryProvider.get()), ((SharedPreferences) singletonCImpl.sharedPreferencesProvider.get()), ((ZinioSdkRepository) singletonCImpl.calnovoSdkRepositoryProvider.get()));

          case 29:
          return (T) CalnovoSdkRepositoryFactory.provideCalnovoSdkRepository$app_release(singletonCImpl.appModule);

          case 30:
          return (T) ResourcesFactory.create(singletonCImpl.configurationModule, ((Resources) singletonCImpl.resourcesProvider.get()));

          case 31:
          return (T) ReaderContextFactory.create(singletonCImpl.appScope, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 32:
          return (T) ReflectionManagerFactory.providesReflectionManager$app_release(singletonCImpl.appModule);

          case 33: // analytics.CalnovoAnalyticsRepositoryImpl 
          return (T) new CalnovoAnalyticsRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 34: // com.calnovo.app.article.domain.ArticlesSwipeLoadMoreManager 
          // Both interactors are lazy, so building this manager does not build search or explore.
          // Each is created on the first Lazy.get.
          return (T) new ArticlesSwipeLoadMoreManager(DoubleCheck.lazy(singletonCImpl.searchResultsInteractorProvider), DoubleCheck.lazy(singletonCImpl.exploreInteractorProvider));

          case 35: // com.calnovo.app.search.main.domain.SearchResultsInteractor 
          return (T) new SearchResultsInteractor(((NewsstandsService) singletonCImpl.bindNewsstandsRepositoryProvider.get()), ((NewsstandsRepository) singletonCImpl.newsstandsRepositoryProvider.get()), ((ConfigurationRepository) singletonCImpl.configurationRepositoryProvider.get()), ((SavedArticlesInteractor) singletonCImpl.savedArticlesInteractorProvider.get()));

          case 36: // com.calnovo.services.service.NewsstandsServiceImpl 
          // Both the field named retrofitAdapterProvider and the project id provider are cast
          // here. The first must yield a CoreApiProvider and the second an Integer, or this fails
          // when the object is built. Cases 42, 48, 54, 97 and 99 rely on the same two casts.
          return (T) new NewsstandsServiceImpl(((CoreApiProvider) singletonCImpl.retrofitAdapterProvider.get()), ((Integer) singletonCImpl.projectIdProvider.get()));

          case 37: // com.calnovo.data.repository.NewsstandsRepositoryImpl 
          return (T) new NewsstandsRepositoryImpl(((com.calnovo.data.db.AppDatabase) singletonCImpl.getProvideDatabaseProvider.get()), ((NewsstandsService) singletonCImpl.bindNewsstandsRepositoryProvider.get()));

          case 38: // com.calnovo.app.article.domain.SavedArticlesInteractor 
          return (T) new SavedArticlesInteractor(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), ((SavedArticlesRepository) singletonCImpl.savedArticlesRepositoryImplProvider.get()), ((UserManagerRepository) singletonCImpl.userManagerRepositoryProvider.get()), ((ConfigurationRepository) singletonCImpl.configurationRepositoryProvider.get()), singletonCImpl.getClock(), ((EventManager) singletonCImpl.eventManagerProvider.get()), ((CoroutineDispatchers) singletonCImpl.provideCoroutineDispatchersProvider.get()));

          case 39:
          return (T) ReaderModule_ProvideCoroutineDispatchersFactory.provideCoroutineDispatchers(singletonCImpl.readerModule);

          case 40: // com.calnovo.app.explore.domain.ExploreInteractor 
          // Featured articles and latest news are lazy, so their services (cases 41 and 42) are
          // only built when first used. Consent is fetched right away.
          return (T) new ExploreInteractor(DoubleCheck.lazy(singletonCImpl.bindFeaturedArticlesRepositoryProvider), DoubleCheck.lazy(singletonCImpl.bindLatestNewsRepositoryProvider), ((UserManagerRepository) singletonCImpl.userManagerRepositoryProvider.get()), ((ConfigurationRepository) singletonCImpl.configurationRepositoryProvider.get()), ((NewsstandsRepository) singletonCImpl.newsstandsRepositoryProvider.get()), singletonCImpl.getClock(), ((ConsentInteractor) singletonCImpl.consentInteractorProvider.get()));

          case 41: // com.calnovo.services.service.FeaturedArticlesServiceImpl 
          return (T) new FeaturedArticlesServiceImpl(((NewsstandsService) singletonCImpl.bindNewsstandsRepositoryProvider.get()));

          case 42: // com.calnovo.services.service.LatestNewsServiceImpl 
          return (T) new LatestNewsServiceImpl(((CoreApiProvider) singletonCImpl.retrofitAdapterProvider.get()));

          case 43: // com.calnovo.app.consent.domain.interactor.ConsentInteractor 
          return (T) new ConsentInteractor(((ConfigurationRepository) singletonCImpl.configurationRepositoryProvider.get()), ((ConsentRepository) singletonCImpl.consentRepositoryProvider.get()), ((AnalyticsTrackerManager) singletonCImpl.analyticsTrackerManagerProvider.get()));

          case 44: // consent.ConsentRepository 
          // Consent data is kept in the reader preferences from case 18, not in the app shared
          // preferences.
          return (T) new ConsentRepository(((SharedPreferences) singletonCImpl.getPreferencesProvider.get()));

          case 45: // com.calnovo.app.base.domain.analytics.AnalyticsTrackerManager 
          return (T) new AnalyticsTrackerManager(((UserManagerRepository) singletonCImpl.userManagerRepositoryProvider.get()), ((ConfigurationRepository) singletonCImpl.configurationRepositoryProvider.get()), ((ReflectionManager) singletonCImpl.reflectionManagerProvider.get()), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 46: // com.calnovo.app.profile.account.base.data.TokenCallbackImpl 
          // The token refresher and token cache come from component methods and are built fresh
          // for each call to this case.
          return (T) new TokenCallbackImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.getTokenRefresher(), singletonCImpl.getTokenCacheSource());

          case 47: // search.RecentSearchRepository 
          return (T) new RecentSearchRepository(((SharedPreferences) singletonCImpl.sharedPreferencesProvider.get()));

          case 48: // com.calnovo.services.service.EntitlementServiceImpl 
          return (T) new EntitlementServiceImpl(((CoreApiProvider) singletonCImpl.retrofitAdapterProvider.get()), ((Integer) singletonCImpl.projectIdProvider.get()));

          case 49:
          return (T) ReaderModule_ProvideConnectivityRepositoryFactory.provideConnectivityRepository(singletonCImpl.readerModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 50:
          return (T) LauncherShortcutsRepositoryFactory.provideLauncherShortcutsRepository(singletonCImpl.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 51: // com.calnovo.data.repository.LibraryIssueRepositoryImpl 
          return (T) new LibraryIssueRepositoryImpl(((com.calnovo.data.db.AppDatabase) singletonCImpl.getProvideDatabaseProvider.get()));

          case 52:
          return (T) LibraryConfigurationRepositoryFactory.provideLibraryConfigurationRepository$app_release(singletonCImpl.appModule, ((SharedPreferences) singletonCImpl.sharedPreferencesProvider.get()), ((ConfigurationRepository) singletonCImpl.configurationRepositoryProvider.get()));

          case 53: // com.calnovo.app.profile.account.devices.data.DeviceLimitRepositoryImpl 
          return (T) new DeviceLimitRepositoryImpl(((DeviceLimitService) singletonCImpl.deviceLimitServiceProvider.get()), ((DeviceRepository) singletonCImpl.deviceRepositoryProvider.get()));

          case 54: // com.calnovo.services.devicelimit.service.DeviceLimitService 
          return (T) new DeviceLimitService(((CoreApiProvider) singletonCImpl.retrofitAdapterProvider.get()), ((Integer) singletonCImpl.projectIdProvider.get()));

          case 55: // com.calnovo.auth.domain.AuthRepositoryRegistry 
          // The last argument is an empty j$.util.Optional, the backported type, so
          // java.util.Optional cannot be passed in its place. The set of auth repositories comes
          // from a component method.
          return (T) new AuthRepositoryRegistry(((ConfigurationRepository) singletonCImpl.configurationRepositoryProvider.get()), singletonCImpl.getSetOfAuthRepository(), Optional.empty());

          case 56: // zenith.ZenithRepository 
          // The renderer comes from its own provider, case 57.
          return (T) new ZenithRepository(((ZenithWelcomeRenderer) singletonCImpl.zenithWelcomeRendererProvider.get()));

          case 57: // welcome.ZenithWelcomeRenderer 
          return (T) new ZenithWelcomeRenderer();

          case 58:
          return (T) SyncLibraryServiceRepositoryFactory.provideSyncLibraryServiceRepository$app_release(singletonCImpl.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), ((SharedPreferences) singletonCImpl.sharedPreferencesProvider.get()));

          case 59: // privacy.PrivacyDataSource 
          // This is given the Application object, not the plain Context that the other cases use,
          // plus the IO dispatcher.
          return (T) new PrivacyDataSource(((CoroutineDispatcher) singletonCImpl.providesIoDispatcherProvider.get()), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 60: // com.calnovo.app.library.domain.ArchiveInteractor 
          return (T) new ArchiveInteractor(((ArchiveNetworkRepository) singletonCImpl.archiveNetworkRepositoryProvider.get()), ((LibraryIssueRepository) singletonCImpl.libraryIssueRepositoryImplProvider.get()), singletonCImpl.getLibraryAnalytics(), ((UserManagerRepository) singletonCImpl.userManagerRepositoryProvider.get()));

          case 61:
          return (T) ArchiveNetworkRepositoryFactory.provideArchiveNetworkRepository$app_release(singletonCImpl.appModule, ((NewsstandsService) singletonCImpl.bindNewsstandsRepositoryProvider.get()));

          case 62: // com.calnovo.sdk.base.data.api.NetworkCache 
          return (T) new NetworkCache(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 63:
          // The reader is assembled from the downloader, content provider, content manager and
          // search repository. Navigator and settings come from component methods, not providers.
          return (T) ReaderModule_ProvideCalnovoReader$readersdk_releaseFactory.provideCalnovoReader$readersdk_release(singletonCImpl.readerModule, ((IssueDownloaderInteractor) singletonCImpl.issueReaderInteractorProvider.get()), ((SdkContentProvider) singletonCImpl.bindSdkContentProvider.get()), ((CalnovoProContent) singletonCImpl.contentManagerProvider.get()), ((ReaderSearchRepository) singletonCImpl.readerSearchRepositoryImplProvider.get()), singletonCImpl.getSdkNavigator(), singletonCImpl.getSdkSettings());

          case 64:
          // PdfPasswordRepository (case 72) and the download service interactor (case 70) are
          // needed before this interactor can be built.
          return (T) ReaderModule_ProvideIssueReaderInteractorFactory.provideIssueReaderInteractor(singletonCImpl.readerModule, ((IssueService) singletonCImpl.issueRepositoryProvider.get()), ((UserRepository) singletonCImpl.provideUserRepositoryProvider.get()), ((DownloadIssueRequestFactory) singletonCImpl.downloadIssueRequestFactoryProvider.get()), ((DownloadServiceInteractor) singletonCImpl.downloadServiceInteractorProvider.get()), ((PdfPasswordRepository) singletonCImpl.pdfPasswordRepositoryProvider.get()));

          case 65:
          return (T) ReaderModule_IssueRepositoryFactory.issueRepository(singletonCImpl.readerModule, ((RetrofitAdapter) singletonCImpl.readerRetrofitAdapterProvider.get()), ((CalnovoApiConfiguration) singletonCImpl.getProvideApiConfigurationProvider.get()));

          case 66:
          // The reader's RetrofitAdapter uses the same logger, API configuration, auth
          // interceptors and HTTP client providers as the app side, and adds the network cache
          // from case 62.
          return (T) ReaderModule_ProvideRetrofitAdapterFactory.provideRetrofitAdapter(singletonCImpl.readerModule, ((CalnovoLogger) singletonCImpl.getProvideCalnovoLoggerProvider.get()), ((CalnovoApiConfiguration) singletonCImpl.getProvideApiConfigurationProvider.get()), ((NetworkCache) singletonCImpl.networkCacheProvider.get()), ((AuthInterceptors) singletonCImpl.authInterceptorsProvider.get()), ((OkHttpClient) singletonCImpl.defaultHttpClientProvider.get()));

          case 67:
          // ReaderModule_ProvideConfigurationFactory is called inline with no provider around it,
          // so each call builds a new configuration. Case 84 does the same.
          return (T) ReaderModule_ProvideUserRepositoryFactory.provideUserRepository(singletonCImpl.readerModule, ((SharedPreferences) singletonCImpl.getPreferencesProvider.get()), ReaderModule_ProvideConfigurationFactory.provideConfiguration(singletonCImpl.readerModule));

          case 68:
          return (T) ReaderModule_ProvideDownloadIssueRequestFactoryFactory.provideDownloadIssueRequestFactory(singletonCImpl.readerModule, ((ReaderConfigurationRepository) singletonCImpl.providerConfigurationRepositoryProvider.get()));

          case 69:
          return (T) ReaderModule_ProviderConfigurationRepositoryFactory.providerConfigurationRepository(singletonCImpl.readerModule);

          case 70:
          return (T) ReaderModule_ProvideDownloadServiceInteractorFactory.provideDownloadServiceInteractor(singletonCImpl.readerModule, ((ConnectivityRepository) singletonCImpl.provideConnectivityRepositoryProvider.get()), ((DownloaderLauncher) singletonCImpl.downloaderLauncherProvider.get()), ((ReaderConfigurationRepository) singletonCImpl.providerConfigurationRepositoryProvider.get()));

          case 71:
          return (T) ReaderModule_ProvideDownloaderLauncherFactory.provideDownloaderLauncher(singletonCImpl.readerModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 72:
          return (T) ReaderModule_ProvidePdfPasswordRepositoryFactory.providePdfPasswordRepository(singletonCImpl.readerModule, ((RetrofitAdapter) singletonCImpl.readerRetrofitAdapterProvider.get()), ((UserRepository) singletonCImpl.provideUserRepositoryProvider.get()), ((EncryptedPreferences) singletonCImpl.encryptedPreferencesProvider.get()));

          case 73:
          return (T) ReaderModule_ProvideEncryptedPreferences$readersdk_releaseFactory.provideEncryptedPreferences$readersdk_release(singletonCImpl.readerModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 74: // com.calnovo.sdk.content.SdkContentProviderImpl 
          // Every repository here, and the content provider itself, reads
          // getProvideDatabaseProvider2, the SdkDatabase from case 75. It is separate from the
          // AppDatabase that cases 8, 37 and 51 use.
          return (T) new SdkContentProviderImpl(((SdkDatabase) singletonCImpl.getProvideDatabaseProvider2.get()), ((FileSystemRepository) singletonCImpl.fileSystemRepositoryProvider.get()), ((PublicationRepository) singletonCImpl.publicationRepositoryProvider.get()), ((IssueRepository) singletonCImpl.issueRepositoryProvider2.get()), ((BookmarkStoryRepository) singletonCImpl.bookmarkStoryRepositoryProvider.get()), ((BookmarkPdfRepository) singletonCImpl.bookmarkPdfRepositoryProvider.get()), ((DownloadMetadataRepository) singletonCImpl.downloadMetadataRepositoryProvider.get()), ((DownloadPriorityRepository) singletonCImpl.downloadPriorityRepositoryProvider.get()));

          case 75:
          // The SDK database built here is what cases 74 to 92 and the lazy reference in case 95
          // resolve to.
          return (T) DatabaseModule_Companion_ProvideDatabaseFactory.provideDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 76:
          return (T) ReaderModule_ProvideFileSystemRepositoryFactory.provideFileSystemRepository(singletonCImpl.readerModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 77: // com.calnovo.sdk.base.data.db.features.publication.PublicationRepository 
          return (T) new PublicationRepository(((SdkDatabase) singletonCImpl.getProvideDatabaseProvider2.get()));

          case 78: // com.calnovo.sdk.base.data.db.features.issue.IssueRepository 
          return (T) new IssueRepository(((SdkDatabase) singletonCImpl.getProvideDatabaseProvider2.get()));

          case 79: // com.calnovo.sdk.base.data.db.features.bookmarkstory.BookmarkStoryRepository 
          return (T) new BookmarkStoryRepository(((SdkDatabase) singletonCImpl.getProvideDatabaseProvider2.get()));

          case 80: // com.calnovo.sdk.base.data.db.features.bookmarkpdf.BookmarkPdfRepository 
          return (T) new BookmarkPdfRepository(((SdkDatabase) singletonCImpl.getProvideDatabaseProvider2.get()));

          case 81: // com.calnovo.sdk.base.data.db.features.download.DownloadMetadataRepository 
          return (T) new DownloadMetadataRepository(((SdkDatabase) singletonCImpl.getProvideDatabaseProvider2.get()));

          case 82: // com.calnovo.sdk.base.data.db.features.download.DownloadPriorityRepository 
          return (T) new DownloadPriorityRepository(((SdkDatabase) singletonCImpl.getProvideDatabaseProvider2.get()));

          case 83: // com.calnovo.sdk.content.ContentManager 
          // The content scope comes from a component method. Case 93 calls the same method, so
          // whether the two share a scope depends on that method.
          return (T) new ContentManager(((DownloadServiceInteractor) singletonCImpl.downloadServiceInteractorProvider.get()), ((IssueDownloaderInteractor) singletonCImpl.issueReaderInteractorProvider.get()), ((IssueRepository) singletonCImpl.issueRepositoryProvider2.get()), ((CalnovoProPreferences) singletonCImpl.provideCalnovoPreferencesProvider.get()), ((SdkContentProvider) singletonCImpl.bindSdkContentProvider.get()), ((FileSystemRepository) singletonCImpl.fileSystemRepositoryProvider.get()), singletonCImpl.getContentScope(), ((CoroutineDispatchers) singletonCImpl.provideCoroutineDispatchersProvider.get()), ((EventManager) singletonCImpl.eventManagerProvider.get()));

          case 84:
          return (T) ReaderModule_ProvideCalnovoPreferencesFactory.provideCalnovoPreferences(singletonCImpl.readerModule, ((UserRepository) singletonCImpl.provideUserRepositoryProvider.get()), ((ConnectivityRepository) singletonCImpl.provideConnectivityRepositoryProvider.get()), ((CalnovoProEngine) singletonCImpl.provideCalnovoEngineProvider.get()), ((CalnovoAnalyticsRepository) singletonCImpl.bindCalnovoAnalyticsRepositoryProvider.get()), ReaderModule_ProvideConfigurationFactory.provideConfiguration(singletonCImpl.readerModule));

          case 85:
          // The engine depends only on the download service interactor. Case 84 needs this engine
          // to build the preferences.
          return (T) ReaderModule_ProvideCalnovoEngineFactory.provideCalnovoEngine(singletonCImpl.readerModule, ((DownloadServiceInteractor) singletonCImpl.downloadServiceInteractorProvider.get()));

          case 86:
          return (T) ReaderModule_BookmarkRepositoryFactory.bookmarkRepository(singletonCImpl.readerModule, ((RetrofitAdapter) singletonCImpl.readerRetrofitAdapterProvider.get()), ((UserRepository) singletonCImpl.provideUserRepositoryProvider.get()));

          case 87: // com.calnovo.sdk.base.data.db.features.pdfpage.PdfPageRepository 
          return (T) new PdfPageRepository(((SdkDatabase) singletonCImpl.getProvideDatabaseProvider2.get()));

          case 88: // com.calnovo.sdk.reader.domain.ReaderSearchRepositoryImpl 
          return (T) new ReaderSearchRepositoryImpl(((HtmlCleanerInteractor) singletonCImpl.htmlCleanerInteractorProvider.get()), ((FileSystemRepository) singletonCImpl.fileSystemRepositoryProvider.get()), ((StoryRepository) singletonCImpl.storyRepositoryProvider.get()), ((StorySearchContentRepository) singletonCImpl.storySearchContentRepositoryProvider.get()));

          case 89:
          return (T) ReaderModule_ProvideHtmlCleanerInteractorFactory.provideHtmlCleanerInteractor(singletonCImpl.readerModule, ((HtmlRepository) singletonCImpl.htmlRepositoryProvider.get()));

          case 90:
          return (T) ReaderModule_ProvideHtmlRepositoryFactory.provideHtmlRepository(singletonCImpl.readerModule);

          case 91: // com.calnovo.sdk.base.data.db.features.story.StoryRepository 
          return (T) new StoryRepository(((SdkDatabase) singletonCImpl.getProvideDatabaseProvider2.get()));

          case 92: // com.calnovo.sdk.base.data.db.features.storysearchcontent.StorySearchContentRepository 
          return (T) new StorySearchContentRepository(((SdkDatabase) singletonCImpl.getProvideDatabaseProvider2.get()));

          case 93:
          return (T) ReaderModule_ProvideCalnovoAuthFactory.provideCalnovoAuth(singletonCImpl.readerModule, ((UserRepository) singletonCImpl.provideUserRepositoryProvider.get()), ((DownloadServiceInteractor) singletonCImpl.downloadServiceInteractorProvider.get()), ((CalnovoAnalyticsRepository) singletonCImpl.bindCalnovoAnalyticsRepositoryProvider.get()), singletonCImpl.getContentScope(), ((CoroutineDispatchers) singletonCImpl.provideCoroutineDispatchersProvider.get()));

          case 94: // com.calnovo.sdk.base.data.db.legacy.LegacyDatabase 
          // The token callback is handed over as a provider wrapped by ProviderHelper, and the
          // analytics repository as a raw provider, not as built instances. LegacyDatabase decides
          // when, or whether, to create them.
          return (T) new LegacyDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.getLegacyMigrationsProvider2(), ProviderHelper.create(singletonCImpl.tokenCallbackImplProvider), singletonCImpl.bindCalnovoAnalyticsRepositoryProvider);

          case 95: // com.calnovo.sdk.base.data.db.legacy.LegacyMigrations 
          // This is the reader SDK LegacyMigrations, not the app class with the same simple name
          // in case 3. Both the SDK database and the API configuration are lazy, so neither is
          // created when the migrations are built.
          return (T) new com.calnovo.sdk.base.data.db.legacy.LegacyMigrations(DoubleCheck.lazy(singletonCImpl.getProvideDatabaseProvider2), DoubleCheck.lazy(singletonCImpl.getProvideApiConfigurationProvider));

          case 96: // connectivity.ConnectivityServiceConnection 
          // This has no dependencies.
          return (T) new ConnectivityServiceConnection();

          case 97: // com.calnovo.services.service.FulfillmentServiceImpl 
          return (T) new FulfillmentServiceImpl(((CoreApiProvider) singletonCImpl.retrofitAdapterProvider.get()));

          case 98: // app.resources3.ResourceAccess 
          return (T) new ResourceAccess(singletonCImpl.getParentalGateResourcesSource());

          case 99: // com.calnovo.services.service.CommerceServiceImpl 
          // This takes two Integer values, the project id and the application id. They come from
          // separate providers and must not be swapped.
          return (T) new CommerceServiceImpl(((CoreApiProvider) singletonCImpl.retrofitAdapterProvider.get()), ((Integer) singletonCImpl.projectIdProvider.get()), ((Integer) singletonCImpl.applicationIdProvider.get()));

          // An id with no case means a provider was created with a number outside 0 to 99. This
          // fails at once and names the id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
