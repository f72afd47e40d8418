package com.calnovo.app;
import android.content.SharedPreferences;

import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.calnovo.app.article.domain.SavedArticlesInteractor;
import com.calnovo.app.consent.domain.interactor.ConsentInteractor;
import com.calnovo.app.explore.domain.ExploreInteractor;
import com.calnovo.app.initialization.domain.interactor.CalnovoApplicationInteractor;
import com.calnovo.app.profile.account.base.data.TokenCallbackImpl;
import com.calnovo.app.profile.account.main.domain.AccountInteractor;
import com.calnovo.app.reader.data.CalnovoReaderInitializationRepositoryImpl;
import com.calnovo.app.search.main.domain.SearchResultsInteractor;
import com.calnovo.auth.domain.AuthAnalytics;
import com.calnovo.auth.zenith.data.api.ZenithAuthService;
import com.calnovo.data.db.legacy.LegacyMigrations;
import com.calnovo.data.repository.CategoryRepositoryImpl;
import com.calnovo.data.repository.LanguageRepositoryImpl;
import com.calnovo.data.repository.SavedArticlesRepositoryImpl;
import com.calnovo.data.repository.UserRepositoryImpl;
import com.calnovo.data.repository2.ZenithCydenexRepository;
import com.calnovo.data.source.network.zenith.cydenex.ZenithCydenexNetworkSource;
import com.calnovo.multicontent.feed.data.source.cache.rss.RssCacheSource;
import com.calnovo.multicontent.feed.data.source.local.room.rss.RssRoomSource;
import com.calnovo.multicontent.feed.data.source.network.rss.RssNetworkSource;
import com.calnovo.multicontent.podcast.data.source.auth.spotify.SpotifyClientOAuthHandler;
import com.calnovo.multicontent.podcast.data.source.cache.spotify.SpotifyPodcastCacheSource;
import com.calnovo.multicontent.podcast.data.source.local.room.spotify.SpotifyRoomSource;
import com.calnovo.multicontent.podcast.data.source.network.spotify.SpotifyNetworkSource;
import com.calnovo.payments.domain.GiapManager;
import com.calnovo.sdk.article.domain.ArticleReaderInteractor;
import com.calnovo.sdk.article.navigator.ArticleNavigator;
import com.calnovo.sdk.base.data.db.features.bookmarkstory.BookmarkStoryRepository;
import com.calnovo.sdk.base.data.db.features.download.DownloadMetadataRepository;
import com.calnovo.sdk.base.data.db.features.download.DownloadPriorityRepository;
import com.calnovo.sdk.base.data.db.features.issue.IssueRepository;
import com.calnovo.sdk.base.data.db.features.story.StoryRepository;
import com.calnovo.sdk.base.data.db.features.storyimage.StoryImageRepository;
import com.calnovo.sdk.base.data.db.features.storypdf.StoryPdfRepository;
import com.calnovo.sdk.base.data.db.features.storysearchcontent.StorySearchContentRepository;
import com.calnovo.sdk.base.di.ReaderModule;
import com.calnovo.sdk.base.presentation.events.EventManager;
import com.calnovo.sdk.base.presentation.utils.LanguageIdentifierManager;
import com.calnovo.sdk.content.ContentManager;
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
import com.calnovo.services.devicelimit.service.DeviceLimitService;
import com.calnovo.services.version.VersionServiceImpl;
import com.calnovo.token.data.TokenRepositoryImpl;
import com.calnovo.app.issue.entitlements.mapper.IssueMapper;
import com.calnovo.app.library.domain.LibraryPreferences;
import com.calnovo.app.base.presentation.tutorial.TutorialStatusStore;
import com.calnovo.services.core.CoreApiProvider;
import com.calnovo.data.source.network.zenith.core.ZenithRetrofitFactory;
import app.billing2.BillingService;
import connectivity.ConnectivityServiceConnection;
import consentanalytics.ConsentAnalytics;
import consent.ConsentRepository;
import device.DeviceRepository;
import feed.FeedRepository;
import feedresources.FeedResourcesSource;
import remoteid.FhRemoteIdFormatter;
import remoteid.GigyaRemoteIdFormatter;
import remoteid.UnknownRemoteIdFormatter;
import push.PushNotificationManager;
import spotifyauth.SpotifyOAuthTokenDataStoreSource;
import zenith.ZenithRepository;
import welcome.ZenithWelcomeRenderer;
import analytics.CalnovoAnalyticsRepositoryImpl;
import zenithresources.ZenithResourcesSource;
import configuration.ConfigurationModule;
import configuration.AndroidResourcesModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import di.ApplicationModule;
import scopes.CoroutinesScopesModule;
import dispatchers.CoroutinesDispatchersModule;
import version.VersionApiModule;
import feeddata.MulticontentFeedDataModule;
import podcastdata.MulticontentPodcastDataModule;
import cydenex.ZenithCydenexModule;
import multicontent.MultiContentDataModule;
import environment.EnvironmentRepository;

import okhttp3.OkHttpClient;

/**
 * Holds the application-wide component as a nested class; everything below lives inside
 * SingletonComponentImpl.
 */
public final class DaggerAppComponent {

  // Application-wide component: keeps the installed modules and the singleton-scoped providers.
  private static final class SingletonComponentImpl extends SingletonComponentBase {

    /**
     * The module fields are final, so each is assigned once per component instance and never
     * replaced, which keeps every factory method on the same module objects.
     */
    private final CoroutinesScopesModule coroutinesScopesModule;

    private final CoroutinesDispatchersModule coroutinesDispatchersModule;

    private final VersionApiModule versionAPIModule;

    private final MulticontentFeedDataModule multicontentFeedDataModule;

    private final MulticontentPodcastDataModule multicontentPodcastDataModule;

    private final ZenithCydenexModule zenithCydenexModule;

    private final MultiContentDataModule multiContentDataModule;

    /**
     * The only module the factory methods below read directly; articleNavigator() passes this
     * exact instance to lb.b_2.a on every call.
     */
    private final ApplicationContextModule applicationContextModule;

    private final ApplicationModule applicationModule;

    private final ReaderModule readerModule;

    private final AndroidResourcesModule androidResourcesModule;
    private final ConfigurationModule configurationModule;

    /**
     * This is the component itself, not a second instance. Anything handed singletonCImpl gets
     * this same object and sees the provider fields below.
     */
    private final SingletonComponentImpl singletonCImpl = this;

    /**
     * The provider fields are not final. Each is read through get() by the factory methods, so
     * each must be set before any method that reads it runs.
     */
    private ob.g_2<ZenithRetrofitFactory> zenithRetrofitFactoryProvider;

    private ob.g_2<ZenithAuthService> zenithAuthServiceProvider;

    private ob.g_2<TokenRepositoryImpl> tokenRepositoryImplProvider;

    private ob.g_2<UserRepositoryImpl> userRepositoryImplProvider;

    private ob.g_2<TokenCallbackImpl> tokenCallbackImplProvider;

    private ob.g_2<RssNetworkSource> rssNetworkSourceProvider;

    private ob.g_2<RssRoomSource> rssRoomSourceProvider;

    private ob.g_2<CoreApiProvider> retrofitAdapterProvider;

    private ob.g_2<EnvironmentRepository> provideEnvironmentRepository$app_releaseProvider;

    private ob.g_2<SpotifyClientOAuthHandler> spotifyClientOAuthHandlerProvider;

    private ob.g_2<CalnovoAnalyticsRepositoryImpl> calnovoAnalyticsRepositoryImplProvider;

    private ob.g_2<ConnectivityServiceConnection> connectivityServiceConnectionProvider;

    private ob.g_2<CalnovoApplicationInteractor> calnovoApplicationInteractorProvider;

    private ob.g_2<SpotifyOAuthTokenDataStoreSource> spotifyOAuthTokenDataStoreSourceProvider;

    private ob.g_2<SpotifyNetworkSource> spotifyNetworkSourceProvider;

    private ob.g_2<SpotifyRoomSource> spotifyRoomSourceProvider;

    private ob.g_2<RssCacheSource> rssCacheSourceProvider;

    private ob.g_2<SpotifyPodcastCacheSource> spotifyPodcastCacheSourceProvider;

    private ob.g_2<ZenithCydenexNetworkSource> zenithCydenexNetworkSourceProvider;

    private ob.g_2<SavedArticlesRepositoryImpl> savedArticlesRepositoryImplProvider;

    /**
     * Plain SharedPreferences and EncryptedPreferences are separate bindings with separate fields.
     * Code asking for one never receives the other.
     */
    private ob.g_2<SharedPreferences> providePreferencesProvider;

    private ob.g_2<EncryptedPreferences> provideEncryptedPreferences$readersdk_releaseProvider;

    private ob.g_2<BookmarkStoryRepository> bookmarkStoryRepositoryProvider;

    /**
     * The declared type is IssueService despite the field name. The IssueRepository binding is
     * issueRepositoryProvider2, so keep the two apart when wiring.
     */
    private ob.g_2<IssueService> issueRepositoryProvider;

    private ob.g_2<IssueRepository> issueRepositoryProvider2;

    private ob.g_2<NotificationRepository> provideNotificationRepositoryProvider;

    private ob.g_2<StoryRepository> storyRepositoryProvider;

    private ob.g_2<LanguageRepositoryImpl> languageRepositoryImplProvider;

    private ob.g_2<StoryImageRepository> storyImageRepositoryProvider;

    private ob.g_2<PdfPasswordRepository> providePdfPasswordRepositoryProvider;

    private ob.g_2<FileSystemRepository> provideFileSystemRepositoryProvider;

    private ob.g_2<StoryPdfRepository> storyPdfRepositoryProvider;

    private ob.g_2<HtmlRepository> provideHtmlRepositoryProvider;

    private ob.g_2<StorySearchContentRepository> storySearchContentRepositoryProvider;

    private ob.g_2<UnknownRemoteIdFormatter> unknownRemoteIdFormatterProvider;

    private ob.g_2<LegacyMigrations> legacyMigrationsProvider;

    private ob.g_2<ZenithCydenexRepository> zenithCydenexRepositoryProvider;

    private ob.g_2<CalnovoReaderInitializationRepositoryImpl> calnovoReaderInitializationRepositoryImplProvider;

    private ob.g_2<PushNotificationManager> providePushNotificationManager$app_releaseProvider;

    private ob.g_2<ZenithRepository> zenithRepositoryProvider;

    /**
     * Fully qualified because a different LegacyMigrations type, from com.calnovo.data.db.legacy, is
     * imported and held in legacyMigrationsProvider. The two are distinct bindings.
     */
    private ob.g_2<com.calnovo.sdk.base.data.db.legacy.LegacyMigrations> legacyMigrationsProvider2;

    private ob.g_2<EventManager> eventManagerProvider;

    private ob.g_2<OkHttpClient> provideDefaultHttpClient$readersdk_releaseProvider;

    private ob.g_2<DownloadPriorityRepository> downloadPriorityRepositoryProvider;

    private ob.g_2<DownloadMetadataRepository> downloadMetadataRepositoryProvider;

    private ob.g_2<DownloaderEngine> downloaderEngineProvider;

    private ob.g_2<IssueMapper> provideIssueMapperProvider;

    private ob.g_2<DownloaderInteractor> provideDownloaderInteractorProvider;

    private ob.g_2<DownloaderListenerInteractor> provideDownloaderListenerInteractorProvider;

    private ob.g_2<NotificationManagerCompat> provideNotificationManagerCompat$app_releaseProvider;

    private ob.g_2<GiapManager> provideGiapManagerProvider;

    private ob.g_2<DeviceLimitService> deviceLimitServiceProvider;

    private ob.g_2<DeviceRepository> deviceRepositoryProvider;

    private ob.g_2<ContentManager> contentManagerProvider;

    private ob.g_2<BillingService> providePaymentsManagerProvider;

    private ob.g_2<SavedArticlesInteractor> savedArticlesInteractorProvider;

    private ob.g_2<CategoryRepositoryImpl> categoryRepositoryImplProvider;

    /**
     * Both this field and provideProjectId$app_releaseProvider are Integer providers, so only the
     * field tells them apart. Swapping them would still compile and would pass the wrong number.
     */
    private ob.g_2<Integer> provideDirectoryId$app_releaseProvider;

    private ob.g_2<LanguageIdentifierManager> provideLanguageIdentifierManagerProvider;

    private ob.g_2<ArticleReaderInteractor> provideFeaturedArticleInteractorProvider;

    private ob.g_2<HtmlCleanerInteractor> provideHtmlCleanerInteractorProvider;

    private ob.g_2<SearchResultsInteractor> searchResultsInteractorProvider;

    /**
     * Second Integer binding; see provideDirectoryId$app_releaseProvider. A mix-up here gives no
     * type error.
     */
    private ob.g_2<Integer> provideProjectId$app_releaseProvider;

    private ob.g_2<FirebaseRemoteConfig> provideFirebaseRemoteConfig$app_releaseProvider;

    private ob.g_2<LibraryPreferences> provideLibraryConfigurationRepository$app_releaseProvider;

    private ob.g_2<ZenithWelcomeRenderer> zenithWelcomeRendererProvider;

    private ob.g_2<FeedResourcesSource> feedResourcesSourceProvider;

    private ob.g_2<FeedRepository> feedRepositoryProvider;

    private ob.g_2<GigyaRemoteIdFormatter> gigyaRemoteIdFormatterProvider;

    private ob.g_2<ZenithResourcesSource> zenithResourcesSourceProvider;

    private ob.g_2<IssueDownloaderInteractor> provideIssueReaderInteractorProvider;

    private ob.g_2<TutorialStatusStore> tutorialRepositoryProvider;

    private ob.g_2<FhRemoteIdFormatter> fhRemoteIdFormatterProvider;

    private ob.g_2<DownloaderLauncher> provideDownloaderLauncherProvider;

    private ob.g_2<ExploreInteractor> exploreInteractorProvider;

    private ob.g_2<ConsentRepository> consentRepositoryProvider;

    private ob.g_2<ConsentAnalytics> consentAnalyticsProvider;

    private ob.g_2<ConsentInteractor> consentInteractorProvider;

    private ob.g_2<DownloadIssueRequestFactory> provideDownloadIssueRequestFactoryProvider;

    private ob.g_2<DownloadServiceInteractor> provideDownloadServiceInteractorProvider;

    private ob.g_2<VersionServiceImpl> versionServiceImplProvider;

    /**
     * Builds a new AccountInteractor on every call; nothing here caches it. Its arguments come
     * from two places. Values read through a provider field's get() are whatever that provider
     * returns. Values from helper methods such as calnovoSdkInteractor(), tokenInteractor(),
     * deviceLimitInteractor() and authAnalytics() are built fresh per call where those helpers
     * construct with new. The argument order must match the AccountInteractor constructor. Several
     * arguments share no obvious type, so reordering is caught only when types differ.
     */
    private AccountInteractor accountInteractor() {
      // Every provider field read here must already be set, or the get() call on it fails with a
      // NullPointerException.
      return new AccountInteractor(userRepositoryImplProvider.get(), provideUserManager$impl_releaseProvider.get(), analyticsTrackerManagerProvider.get(), recentSearchRepositoryProvider.get(), provideConfigurationRepository$impl_releaseProvider.get(), calnovoSdkInteractor(), libraryIssueRepositoryImplProvider.get(), launcherShortcutsInteractor(), provideLibraryConfigurationRepository$app_releaseProvider.get(), provideReaderConfigurationRepository$app_releaseProvider.get(), tokenInteractor(), deviceLimitInteractor(), librarySavedArticlesInteractorProvider.get(), authAnalytics(), authManagerProvider.get(), provideSyncLibraryServiceRepository$app_releaseProvider.get(), multicatalogCydenexInteractor());
    }

    /**
     * Returns a new AuthAnalytics each call, so callers do not share one instance. Its only input
     * is whatever bindCalnovoAnalyticsRepositoryProvider yields.
     */
    private AuthAnalytics authAnalytics() {
      return new AuthAnalytics(bindCalnovoAnalyticsRepositoryProvider.get());
    }

    /**
     * Creates a new ArticleNavigator per call from the value lb.b_2.a returns for
     * applicationContextModule. No instance is kept between calls.
     */
    private ArticleNavigator articleNavigator() {
      return new ArticleNavigator(lb.b_2.a(applicationContextModule));
    }
  }
}
