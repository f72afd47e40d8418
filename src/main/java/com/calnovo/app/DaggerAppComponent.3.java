package com.calnovo.app;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.calnovo.app.article.domain.ArticlesSwipeLoadMoreManager;
import com.calnovo.app.base.domain.analytics.AnalyticsTrackerManager;
import com.calnovo.app.base.presentation.mapper.NewsstandsConverter;
import com.calnovo.app.library.domain.ArchiveInteractor;
import com.calnovo.app.library.domain.LibrarySavedArticlesInteractor;
import com.calnovo.app.profile.account.devices.data.DeviceLimitRepositoryImpl;
import com.calnovo.app.splash.domain.RemoteIdInteractor;
import com.calnovo.data.db.AppDatabase;
import com.calnovo.data.db.legacy.LegacyDatabaseHelper;
import com.calnovo.data.db.legacy.LegacyMigrations;
import com.calnovo.data.repository.NewsstandsRepositoryImpl;
import com.calnovo.data.repository.SavedArticlesRepositoryImpl;
import com.calnovo.data.repository.UserRepositoryImpl;
import com.calnovo.payments.domain.interactors.CountryCurrencyInteractor;
import com.calnovo.payments.domain.mapper.SubscriptionMapper;
import com.calnovo.sdk.CalnovoApiConfiguration;
import com.calnovo.sdk.CalnovoProPreferences;
import com.calnovo.sdk.article.domain.ArticleService;
import com.calnovo.sdk.base.data.api.NetworkCache;
import com.calnovo.sdk.base.data.api.RetrofitAdapter;
import com.calnovo.sdk.base.data.db.features.bookmarkpdf.BookmarkPdfRepository;
import com.calnovo.sdk.base.data.db.features.bookmarkstory.BookmarkStoryRepository;
import com.calnovo.sdk.base.data.db.features.pdfpage.PdfPageRepository;
import com.calnovo.sdk.base.di.ReaderModule;
import com.calnovo.sdk.base.presentation.events.EventManager;
import com.calnovo.sdk.bookmarks.domain.BookmarkInteractor;
import com.calnovo.sdk.bookmarks.domain.BookmarkService;
import com.calnovo.sdk.configuration.domain.UserRepository;
import com.calnovo.sdk.filesystem.FileSystemRepository;
import com.calnovo.services.core.CoreApiProvider;
import com.calnovo.token.data.TokenRepositoryImpl;
import com.calnovo.token.domain.TokenRepository;

import analytics.CalnovoAnalyticsRepository;
import authnetwork.AuthInterceptors;
import authnetwork.AuthRetrofit;
import configdi.AndroidResourcesModule;
import configdi.ConfigurationModule;
import configuration.ConfigurationRepository;
import device.DeviceRepository;
import app.devices.DeviceLimitUseCase;
import di.ApplicationModule;
import dispatchers.CoroutinesDispatchersModule;
import displaypreferences.DisplayPreferencesInteractor;
import app.analytics2.ExploreAnalytics;
import feed.MulticontentFeedDataModule;
import librarysync.SyncLibraryServiceRepository;
import logging.CalnovoLogger;
import multicontent.MultiContentDataModule;
import parentalgate.ParentalGateRepository;
import podcast.MulticontentPodcastDataModule;
import remoteid.Auth0RemoteIdFormatter;
import app.resources2.ResourceProvider;
import scopes.CoroutinesScopesModule;
import services.FeaturedArticlesService;
import services.LatestNewsService;
import services.NewsstandsService;
import usermanager.UserManagerRepository;
import version.VersionApiModule;
import zenithnewsstand.ZenithCydenexModule;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;

public final class DaggerAppComponent {
  private static final class SingletonComponentImpl extends ComponentBase {
    private final AndroidResourcesModule androidResourcesModule;

    private final lb.a_2 applicationContextModule;

    private final ApplicationModule applicationModule;

    private final MulticontentPodcastDataModule multicontentPodcastDataModule;

    private final MultiContentDataModule multiContentDataModule;

    /**
     * Holds this component under a name that the SwitchingProvider constructors receive, so each
     * provider can reach back into this component's fields when get() is called.
     */
    private final SingletonComponentImpl singletonCImpl = this;

    private ob.g_2<FirebaseRemoteConfig> provideFirebaseRemoteConfig$app_releaseProvider;

    private ob.g_2<ConfigurationRepository> provideConfigurationRepository$impl_releaseProvider;

    private ob.g_2<AppDatabase> provideDatabaseProvider;

    private ob.g_2<LegacyMigrations> legacyMigrationsProvider;

    private ob.g_2<LegacyDatabaseHelper> legacyDatabaseHelperProvider;

    private ob.g_2<SharedPreferences> provideUserPreferencesProvider;

    private ob.g_2<String> provideZenithBaseUrl$app_releaseProvider;

    private ob.g_2<CalnovoApiConfiguration> provideApiConfigurationProvider;

    private ob.g_2<CalnovoLogger> provideCalnovoLoggerProvider;

    private ob.g_2<OkHttpClient> provideDefaultHttpClient$readersdk_releaseProvider;

    private ob.g_2<AuthRetrofit> authRetrofitProvider;

    private ob.g_2<SharedPreferences> providePreferencesProvider;

    private ob.g_2<DeviceRepository> deviceRepositoryProvider;

    private ob.g_2<TokenRepositoryImpl> tokenRepositoryImplProvider;

    private ob.g_2<TokenRepository> bindTokenRepository$token_releaseProvider;

    private ob.g_2<AuthInterceptors> authInterceptorsProvider;

    private ob.g_2<CoreApiProvider> retrofitAdapterProvider;

    private ob.g_2<Integer> provideProjectId$app_releaseProvider;

    private ob.g_2<SavedArticlesRepositoryImpl> savedArticlesRepositoryImplProvider;

    private ob.g_2<CoroutineDispatcher> providesDefaultDispatcherProvider;

    private ob.g_2<CoroutineScope> providesApplicationScopeProvider;

    private ob.g_2<CoroutineDispatcher> providesIoDispatcherProvider;

    private ob.g_2<UserRepositoryImpl> userRepositoryImplProvider;

    private ob.g_2<UserManagerRepository> provideUserManager$impl_releaseProvider;

    private ob.g_2<EventManager> eventManagerProvider;

    private ob.g_2<LibrarySavedArticlesInteractor> librarySavedArticlesInteractorProvider;

    private ob.g_2<AnalyticsTrackerManager> analyticsTrackerManagerProvider;

    private ob.g_2<ArchiveInteractor> archiveInteractorProvider;

    private ob.g_2<ArticleService> articleRepositoryProvider;

    private ob.g_2<ArticlesSwipeLoadMoreManager> articlesSwipeLoadMoreManagerProvider;

    private ob.g_2<Auth0RemoteIdFormatter> auth0RemoteIdFormatterProvider;

    private ob.g_2<FeaturedArticlesService> bindFeaturedArticlesRepositoryProvider;

    private ob.g_2<LatestNewsService> bindLatestNewsRepositoryProvider;

    private ob.g_2<NewsstandsService> bindNewsstandsRepositoryProvider;

    private ob.g_2<CalnovoAnalyticsRepository> bindCalnovoAnalyticsRepositoryProvider;

    private ob.g_2<BookmarkPdfRepository> bookmarkPdfRepositoryProvider;

    private ob.g_2<BookmarkService> bookmarkRepositoryProvider;

    private ob.g_2<BookmarkStoryRepository> bookmarkStoryRepositoryProvider;

    private ob.g_2<DeviceLimitRepositoryImpl> deviceLimitRepositoryImplProvider;

    private ob.g_2<NetworkCache> networkCacheProvider;

    private ob.g_2<NewsstandsConverter> newsstandsConverterProvider;

    private ob.g_2<NewsstandsRepositoryImpl> newsstandsRepositoryImplProvider;

    private ob.g_2<ParentalGateRepository> parentalGateRepositoryProvider;

    private ob.g_2<PdfPageRepository> pdfPageRepositoryProvider;

    private ob.g_2<FileSystemRepository> provideFileSystemRepositoryProvider;

    private ob.g_2<RemoteIdInteractor> provideRemoteIdInteractorProvider;

    private ob.g_2<Resources> provideResourcesProvider;

    private ob.g_2<ResourceProvider> provideResourcesRepository$impl_releaseProvider;

    private ob.g_2<RetrofitAdapter> provideRetrofitAdapterProvider;

    private ob.g_2<SubscriptionMapper> provideSubscriptionMapperProvider;

    private ob.g_2<SyncLibraryServiceRepository> provideSyncLibraryServiceRepository$app_releaseProvider;

    private ob.g_2<UserRepository> provideUserRepositoryProvider;

    private ob.g_2<CalnovoProPreferences> provideCalnovoPreferencesProvider;

    private BookmarkInteractor bookmarkInteractor() {
      // Builds a fresh BookmarkInteractor on every call. It reads nine providers, so it must not
      // run before initialize, initialize2 and initialize3 have set those fields, or get() is
      // called on null. The arguments are positional and must keep the order of the
      // BookmarkInteractor constructor.
      return new BookmarkInteractor(provideUserRepositoryProvider.get(), bookmarkStoryRepositoryProvider.get(), bookmarkPdfRepositoryProvider.get(), bookmarkRepositoryProvider.get(), provideFileSystemRepositoryProvider.get(), provideCalnovoPreferencesProvider.get(), provideApiConfigurationProvider.get(), readerAnalytics(), pdfPageRepositoryProvider.get());
    }

    /**
     * Returns a new instance on each call. Both providers it reads are set in initialize2 and
     * initialize, so calling it earlier fails with a NullPointerException.
     */
    private CountryCurrencyInteractor countryCurrencyInteractor() {
      return new CountryCurrencyInteractor(newsstandsRepositoryImplProvider.get(), provideUserManager$impl_releaseProvider.get());
    }

    /**
     * Returns a new use case per call around the repository held in
     * deviceLimitRepositoryImplProvider, which is assigned in initialize3.
     */
    private DeviceLimitUseCase deviceLimitInteractor() {
      return new DeviceLimitUseCase(deviceLimitRepositoryImplProvider.get());
    }

    /**
     * Returns a new interactor per call. The user manager and configuration repository come from
     * the same provider fields, so every instance sees the objects those providers hand out.
     */
    private DisplayPreferencesInteractor displayPreferencesInteractor() {
      return new DisplayPreferencesInteractor(provideUserManager$impl_releaseProvider.get(), provideConfigurationRepository$impl_releaseProvider.get());
    }

    /**
     * Returns a new ExploreAnalytics per call around bindCalnovoAnalyticsRepositoryProvider, which
     * initialize2 assigns.
     */
    private ExploreAnalytics exploreAnalytics() {
      return new ExploreAnalytics(bindCalnovoAnalyticsRepositoryProvider.get());
    }

    // Each id picks the binding that SwitchingProvider builds; scoped bindings are wrapped so they are created once.
    private void initialize(final AndroidResourcesModule androidResourcesModuleParam,
        final lb.a_2 applicationContextModuleParam,
        final ApplicationModule applicationModuleParam, final ConfigurationModule configurationModuleParam,
        final CoroutinesDispatchersModule coroutinesDispatchersModuleParam,
        final CoroutinesScopesModule coroutinesScopesModuleParam,
        final MultiContentDataModule multiContentDataModuleParam,
        final MulticontentFeedDataModule multicontentFeedDataModuleParam,
        final MulticontentPodcastDataModule multicontentPodcastDataModuleParam,
        final ReaderModule readerModuleParam, final VersionApiModule versionApiModuleParam,
        final ZenithCydenexModule zenithCydenexModuleParam) {
      // The numeric ids are not assigned in ascending order. What matters is that every field is
      // set before the first get() that needs it, not the id sequence.
      this.provideFirebaseRemoteConfig$app_releaseProvider = ob.b_2.d(new SwitchingProvider<>(singletonCImpl, 1));
      this.provideConfigurationRepository$impl_releaseProvider = ob.b_2.d(new SwitchingProvider<>(singletonCImpl, 0));
      this.provideDatabaseProvider = ob.b_2.d(new SwitchingProvider<>(singletonCImpl, 4));
      this.legacyMigrationsProvider = ob.b_2.d(new SwitchingProvider<>(singletonCImpl, 3));
      this.legacyDatabaseHelperProvider = ob.b_2.d(new SwitchingProvider<>(singletonCImpl, 2));
      this.provideUserPreferencesProvider = ob.b_2.d(new SwitchingProvider<>(singletonCImpl, 5));
      this.provideZenithBaseUrl$app_releaseProvider = ob.b_2.d(new SwitchingProvider<>(singletonCImpl, 10));
      // Unlike its neighbours, this provider is stored without the ob.b_2.d wrapper, so each get()
      // goes straight to SwitchingProvider id 12.
      this.provideApiConfigurationProvider = new SwitchingProvider<>(singletonCImpl, 12);
      this.provideCalnovoLoggerProvider = ob.b_2.d(new SwitchingProvider<>(singletonCImpl, 11));
      this.provideDefaultHttpClient$readersdk_releaseProvider = ob.b_2.d(new SwitchingProvider<>(singletonCImpl, 16));
      this.authRetrofitProvider = ob.b_2.d(new SwitchingProvider<>(singletonCImpl, 15));
      this.providePreferencesProvider = ob.b_2.d(new SwitchingProvider<>(singletonCImpl, 18));
      this.deviceRepositoryProvider = ob.b_2.d(new SwitchingProvider<>(singletonCImpl, 17));
      // The raw provider is kept in its own field and then wrapped on the next line. Code that
      // reads tokenRepositoryImplProvider directly bypasses that wrapper.
      this.tokenRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 14);
      // The TokenRepository binding reuses the TokenRepositoryImpl provider above, so both names
      // resolve through id 14.
      this.bindTokenRepository$token_releaseProvider = ob.b_2.d(tokenRepositoryImplProvider);
      this.authInterceptorsProvider = ob.b_2.d(new SwitchingProvider<>(singletonCImpl, 13));
      this.retrofitAdapterProvider = ob.b_2.d(new SwitchingProvider<>(singletonCImpl, 9));
      this.provideProjectId$app_releaseProvider = ob.b_2.d(new SwitchingProvider<>(singletonCImpl, 19));
      this.savedArticlesRepositoryImplProvider = ob.b_2.d(new SwitchingProvider<>(singletonCImpl, 8));
      this.providesDefaultDispatcherProvider = ob.b_2.d(new SwitchingProvider<>(singletonCImpl, 23));
      // Assigned after the default dispatcher provider on the line above. Swapping the two lines
      // still compiles, but a get() issued between them would read a null field.
      this.providesApplicationScopeProvider = ob.b_2.d(new SwitchingProvider<>(singletonCImpl, 22));
      this.providesIoDispatcherProvider = ob.b_2.d(new SwitchingProvider<>(singletonCImpl, 24));
      this.userRepositoryImplProvider = ob.b_2.d(new SwitchingProvider<>(singletonCImpl, 21));
      this.provideUserManager$impl_releaseProvider = ob.b_2.d(new SwitchingProvider<>(singletonCImpl, 20));
      this.eventManagerProvider = ob.b_2.d(new SwitchingProvider<>(singletonCImpl, 25));
    }

    /**
     * Continues the field setup from initialize. Because each method sets a separate group of
     * fields, all three must have run before the component hands out any object.
     */
    private void initialize2(final AndroidResourcesModule androidResourcesModuleParam,
        final lb.a_2 applicationContextModuleParam,
        final ApplicationModule applicationModuleParam, final ConfigurationModule configurationModuleParam,
        final CoroutinesDispatchersModule coroutinesDispatchersModuleParam,
        final CoroutinesScopesModule coroutinesScopesModuleParam,
        final MultiContentDataModule multiContentDataModuleParam,
        final MulticontentFeedDataModule multicontentFeedDataModuleParam,
        final MulticontentPodcastDataModule multicontentPodcastDataModuleParam,
        final ReaderModule readerModuleParam, final VersionApiModule versionApiModuleParam,
        final ZenithCydenexModule zenithCydenexModuleParam) {
      this.librarySavedArticlesInteractorProvider = new SwitchingProvider<>(singletonCImpl, 7);
      // The initializer provider is first kept unwrapped here, and the next line wraps that same
      // instance for provideInitializerProvider.
      this.librarySavedArticlesInitializerProvider = new SwitchingProvider<>(singletonCImpl, 6);
      this.provideInitializerProvider = ob.b_2.d(librarySavedArticlesInitializerProvider);
      this.provideCalnovoSdkRepository$app_releaseProvider = ob.b_2.d(new SwitchingProvider<>(singletonCImpl, 29));
      this.provideReaderConfigurationRepository$app_releaseProvider = ob.b_2.d(new SwitchingProvider<>(singletonCImpl, 28));
      this.provideResourcesProvider = ob.b_2.d(new SwitchingProvider<>(singletonCImpl, 31));
      this.provideResourcesRepository$impl_releaseProvider = ob.b_2.d(new SwitchingProvider<>(singletonCImpl, 30));
      this.providesReflectionManager$app_releaseProvider = ob.b_2.d(new SwitchingProvider<>(singletonCImpl, 32));
      this.calnovoAnalyticsRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 33);
      // The analytics repository binding wraps the implementation provider from the line above,
      // which keeps both fields tied to id 33.
      this.bindCalnovoAnalyticsRepositoryProvider = ob.b_2.d(calnovoAnalyticsRepositoryImplProvider);
      this.newsstandsServiceImplProvider = new SwitchingProvider<>(singletonCImpl, 36);
      // NewsstandsService is served through the wrapped form of the id 36 provider. The raw
      // newsstandsServiceImplProvider stays unwrapped.
      this.bindNewsstandsRepositoryProvider = ob.b_2.d(newsstandsServiceImplProvider);
      this.newsstandsRepositoryImplProvider = ob.b_2.d(new SwitchingProvider<>(singletonCImpl, 37));
      this.provideCoroutineDispatchersProvider = ob.b_2.d(new SwitchingProvider<>(singletonCImpl, 39));
      // savedArticlesInteractorProvider, searchResultsInteractorProvider and the other interactor
      // providers in this block are left unwrapped, so each get() is handed straight to their
      // SwitchingProvider id.
      this.savedArticlesInteractorProvider = new SwitchingProvider<>(singletonCImpl, 38);
      this.searchResultsInteractorProvider = new SwitchingProvider<>(singletonCImpl, 35);
      this.featuredArticlesServiceImplProvider = new SwitchingProvider<>(singletonCImpl, 41);
      // Same pattern as the analytics and newsstands bindings: the interface field wraps the
      // implementation provider assigned just before it.
      this.bindFeaturedArticlesRepositoryProvider = ob.b_2.d(featuredArticlesServiceImplProvider);
      this.latestNewsServiceImplProvider = new SwitchingProvider<>(singletonCImpl, 42);
      this.bindLatestNewsRepositoryProvider = ob.b_2.d(latestNewsServiceImplProvider);
      this.consentRepositoryProvider = ob.b_2.d(new SwitchingProvider<>(singletonCImpl, 44));
      this.analyticsTrackerManagerProvider = ob.b_2.d(new SwitchingProvider<>(singletonCImpl, 45));
      this.consentInteractorProvider = new SwitchingProvider<>(singletonCImpl, 43);
      this.exploreInteractorProvider = new SwitchingProvider<>(singletonCImpl, 40);
      // Set last in this method, after the interactor and analytics providers it sits beside, so
      // all of them are assigned by the time initialize2 returns.
      this.articlesSwipeLoadMoreManagerProvider = ob.b_2.d(new SwitchingProvider<>(singletonCImpl, 34));
    }

    /**
     * Final part of the field setup. deviceLimitRepositoryImplProvider, which
     * deviceLimitInteractor() reads, is only assigned here.
     */
    private void initialize3(final AndroidResourcesModule androidResourcesModuleParam,
        final lb.a_2 applicationContextModuleParam,
        final ApplicationModule applicationModuleParam, final ConfigurationModule configurationModuleParam,
        final CoroutinesDispatchersModule coroutinesDispatchersModuleParam,
        final CoroutinesScopesModule coroutinesScopesModuleParam,
        final MultiContentDataModule multiContentDataModuleParam,
        final MulticontentFeedDataModule multicontentFeedDataModuleParam,
        final MulticontentPodcastDataModule multicontentPodcastDataModuleParam,
        final ReaderModule readerModuleParam, final VersionApiModule versionApiModuleParam,
        final ZenithCydenexModule zenithCydenexModuleParam) {
      this.recentSearchRepositoryProvider = ob.b_2.d(new SwitchingProvider<>(singletonCImpl, 47));
      this.entitlementServiceImplProvider = new SwitchingProvider<>(singletonCImpl, 48);
      // The EntitlementService binding wraps the id 48 implementation provider from the line
      // above.
      this.bindEntitlementRepositoryProvider = ob.b_2.d(entitlementServiceImplProvider);
      this.provideConnectivityRepositoryProvider = ob.b_2.d(new SwitchingProvider<>(singletonCImpl, 49));
      this.provideLauncherShortcutsRepositoryProvider = ob.b_2.d(new SwitchingProvider<>(singletonCImpl, 50));
      this.libraryIssueRepositoryImplProvider = ob.b_2.d(new SwitchingProvider<>(singletonCImpl, 51));
      this.provideLibraryConfigurationRepository$app_releaseProvider = ob.b_2.d(new SwitchingProvider<>(singletonCImpl, 52));
      this.deviceLimitServiceProvider = ob.b_2.d(new SwitchingProvider<>(singletonCImpl, 54));
      // Assigned right after deviceLimitServiceProvider (id 54). The same order is kept for the
      // zenith and auth providers that follow.
      this.deviceLimitRepositoryImplProvider = ob.b_2.d(new SwitchingProvider<>(singletonCImpl, 53));
      this.zenithWelcomeRendererProvider = ob.b_2.d(new SwitchingProvider<>(singletonCImpl, 57));
      this.zenithRepositoryProvider = ob.b_2.d(new SwitchingProvider<>(singletonCImpl, 56));
      this.authManagerProvider = ob.b_2.d(new SwitchingProvider<>(singletonCImpl, 55));
      this.provideSyncLibraryServiceRepository$app_releaseProvider = ob.b_2.d(new SwitchingProvider<>(singletonCImpl, 58));
      // Assigned after the auth, zenith and library sync providers, although its id 46 is lower
      // than theirs.
      this.tokenCallbackImplProvider = ob.b_2.d(new SwitchingProvider<>(singletonCImpl, 46));
      this.privacyDataSourceProvider = ob.b_2.d(new SwitchingProvider<>(singletonCImpl, 59));
      this.calnovoReaderInitializationRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 27);
      // The reader initialization binding wraps the raw id 27 provider that was stored on the
      // previous line.
      this.bindCalnovoReaderInitializationRepositoryProvider = ob.b_2.d(calnovoReaderInitializationRepositoryImplProvider);
      this.provideArchiveNetworkRepository$app_releaseProvider = ob.b_2.d(new SwitchingProvider<>(singletonCImpl, 61));
      // archiveInteractorProvider is left unwrapped, so each get() goes straight to
      // SwitchingProvider id 60.
      this.archiveInteractorProvider = new SwitchingProvider<>(singletonCImpl, 60);
      // Assigned near the end of the method, after most of the providers set above it.
      this.calnovoApplicationInteractorProvider = ob.b_2.d(new SwitchingProvider<>(singletonCImpl, 26));
      this.networkCacheProvider = ob.b_2.d(new SwitchingProvider<>(singletonCImpl, 62));
      this.provideRetrofitAdapterProvider = ob.b_2.d(new SwitchingProvider<>(singletonCImpl, 66));
      this.issueRepositoryProvider = ob.b_2.d(new SwitchingProvider<>(singletonCImpl, 65));
      // provideUserRepositoryProvider is only assigned here, near the end of initialize3, yet
      // bookmarkInteractor() reads it, so that method must not run until this line has executed.
      this.provideUserRepositoryProvider = ob.b_2.d(new SwitchingProvider<>(singletonCImpl, 67));
      this.providerConfigurationRepositoryProvider = ob.b_2.d(new SwitchingProvider<>(singletonCImpl, 69));
    }
  }
}
