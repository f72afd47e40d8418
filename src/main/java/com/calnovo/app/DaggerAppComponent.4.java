package com.calnovo.app;

import com.calnovo.app.issue.entitlements.mapper.IssueMapper;
import com.calnovo.app.issue.entitlements.mapper.IssueMapperImpl;
import com.calnovo.auth.domain.MulticatalogCydenexInteractor;
import com.calnovo.data.db.legacy.LegacyDatabaseInitializer;
import com.calnovo.data.repository.CategoryRepositoryImpl;
import com.calnovo.payments.domain.GiapManager;
import com.calnovo.payments.domain.mapper.PriceMapper;
import com.calnovo.payments.domain.mapper.SubscriptionMapper;
import com.calnovo.payments.repository.GiapPaymentsRepository;
import com.calnovo.sdk.CalnovoProAuth;
import com.calnovo.sdk.CalnovoProEngine;
import com.calnovo.sdk.CalnovoProPreferences;
import com.calnovo.sdk.CalnovoProReader;
import com.calnovo.sdk.article.domain.ArticleService;
import com.calnovo.sdk.base.data.db.SdkDatabase;
import com.calnovo.sdk.base.data.db.features.ads.AdRepository;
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
import com.calnovo.sdk.base.di.ReaderModule;
import com.calnovo.sdk.bookmarks.domain.BookmarkService;
import com.calnovo.sdk.content.ContentManager;
import com.calnovo.sdk.content.SdkContentProviderImpl;
import com.calnovo.sdk.downloader.DownloadServiceInteractor;
import com.calnovo.sdk.downloader.domain.DownloadIssueRequestFactory;
import com.calnovo.sdk.downloader.domain.IssueDownloaderInteractor;
import com.calnovo.sdk.downloader.presentation.DownloaderLauncher;
import com.calnovo.sdk.filesystem.FileSystemRepository;
import com.calnovo.sdk.pdfpassword.domain.EncryptedPreferences;
import com.calnovo.sdk.pdfpassword.domain.PdfPasswordRepository;
import com.calnovo.sdk.reader.domain.HtmlCleanerInteractor;
import com.calnovo.sdk.reader.domain.HtmlRepository;
import com.calnovo.sdk.reader.domain.ReaderSearchRepositoryImpl;
import com.calnovo.sdk.reader.domain.SdkContentProvider;
import com.calnovo.services.service.AuthenticationServiceImpl;
import com.calnovo.services.service.CommerceServiceImpl;
import com.calnovo.services.service.FulfillmentServiceImpl;
import com.calnovo.services.version.VersionApi;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import appconfig.AndroidResourcesModule;
import appconfig.ConfigurationModule;
import di.ApplicationModule;
import app.billing2.BillingService;
import connectivity.ConnectivityServiceConnection;
import consent.ConsentAnalytics;
import dispatchers.CoroutinesDispatchersModule;
import feed.FeedRepository;
import feedresources.FeedResourcesSource;
import iap.GoogleIapRepository;
import library.LibraryAnalytics;
import multicontent.MultiContentDataModule;
import multicontentfeed.MulticontentFeedDataModule;
import multicontentpodcast.MulticontentPodcastDataModule;
import app.resources3.ResourceAccess;
import remoteid.Auth0RemoteIdFormatter;
import scopes.CoroutinesScopesModule;
import services.AuthenticationService;
import services.CommerceService;
import services.FulfillmentService;
import services.VersionService;
import shortcuts.LauncherShortcutsInteractor;
import versionapi.VersionApiModule;
import zenith.ZenithNewsstandModule;

public final class DaggerAppComponent {

    /**
     * Application-wide Dagger component. Each field holds a provider that is wrapped in
     * DoubleCheck, so it builds its object once on first get and then returns that same instance.
     * The integer given to each SwitchingProvider picks the binding it builds. Two fields must
     * never share an index unless they are meant to yield the same binding.
     */
    private static final class SingletonComponentImpl extends ComponentBase {

        private Provider<Integer> provideApplicationId$app_releaseProvider;

        private Provider<AdRepository> adRepositoryProvider;

        private Provider<ArticleService> articleRepositoryProvider;

        private Provider<Auth0RemoteIdFormatter> auth0RemoteIdFormatterProvider;

        private Provider<AuthenticationServiceImpl> authenticationServiceImplProvider;

        private Provider<AuthenticationService> bindAuthenticationRepositoryProvider;

        private Provider<CommerceService> bindCommerceRepositoryProvider;

        private Provider<FulfillmentService> bindFulfillmentRepositoryProvider;

        private Provider<GoogleIapRepository> bindGoogleIapRepositoryProvider;

        private Provider<SdkContentProvider> bindSdkContentProvider;

        private Provider<VersionService> bindVersionServiceProvider;

        private Provider<BookmarkPdfRepository> bookmarkPdfRepositoryProvider;

        private Provider<BookmarkService> bookmarkRepositoryProvider;

        private Provider<BookmarkStoryRepository> bookmarkStoryRepositoryProvider;

        private Provider<CategoryRepositoryImpl> categoryRepositoryImplProvider;

        private Provider<CommerceServiceImpl> commerceServiceImplProvider;

        private Provider<ConnectivityServiceConnection> connectivityServiceConnectionProvider;

        private Provider<ConsentAnalytics> consentAnalyticsProvider;

        private Provider<ContentManager> contentManagerProvider;

        private Provider<DownloadMetadataRepository> downloadMetadataRepositoryProvider;

        private Provider<DownloadPriorityRepository> downloadPriorityRepositoryProvider;

        private Provider<FeedRepository> feedRepositoryProvider;

        private Provider<FeedResourcesSource> feedResourcesSourceProvider;

        private Provider<FulfillmentServiceImpl> fulfillmentServiceImplProvider;

        private Provider<GiapPaymentsRepository> giapPaymentsRepositoryProvider;

        private Provider<IssueMapperImpl> issueMapperImplProvider;

        private Provider<IssueRepository> issueRepositoryProvider2;

        private Provider<LegacyDatabase> legacyDatabaseProvider;

        private Provider<com.calnovo.sdk.base.data.db.legacy.LegacyMigrations> legacyMigrationsProvider2;

        private Provider<ResourceAccess> parentalGateRepositoryProvider;

        private Provider<PdfPageRepository> pdfPageRepositoryProvider;

        private Provider<Integer> provideDirectoryId$app_releaseProvider;

        private Provider<SdkDatabase> provideDatabaseProvider2;

        private Provider<DownloadIssueRequestFactory> provideDownloadIssueRequestFactoryProvider;

        private Provider<DownloadServiceInteractor> provideDownloadServiceInteractorProvider;

        private Provider<DownloaderLauncher> provideDownloaderLauncherProvider;

        private Provider<EncryptedPreferences> provideEncryptedPreferences$readersdk_releaseProvider;

        private Provider<FileSystemRepository> provideFileSystemRepositoryProvider;

        private Provider<HtmlCleanerInteractor> provideHtmlCleanerInteractorProvider;

        private Provider<HtmlRepository> provideHtmlRepositoryProvider;

        private Provider<IssueMapper> provideIssueMapperProvider;

        private Provider<IssueDownloaderInteractor> provideIssueReaderInteractorProvider;

        private Provider<PdfPasswordRepository> providePdfPasswordRepositoryProvider;

        private Provider<SubscriptionMapper> provideSubscriptionMapperProvider;

        private Provider<VersionApi> provideVersionAPIProvider;

        private Provider<GiapManager> provideGiapManagerProvider;

        private Provider<BillingService> providePaymentsManagerProvider;

        private Provider<PriceMapper> providesPriceMapperProvider;

        private Provider<CalnovoProAuth> provideCalnovoAuthProvider;

        private Provider<CalnovoProEngine> provideCalnovoEngineProvider;

        private Provider<CalnovoProPreferences> provideCalnovoPreferencesProvider;

        private Provider<CalnovoProReader> provideCalnovoReader$readersdk_releaseProvider;

        private Provider<PublicationRepository> publicationRepositoryProvider;

        private Provider<ReaderSearchRepositoryImpl> readerSearchRepositoryImplProvider;

        private Provider<SdkContentProviderImpl> sdkContentProviderImplProvider;

        private Provider<StoryRepository> storyRepositoryProvider;

        private Provider<StorySearchContentRepository> storySearchContentRepositoryProvider;

        /**
         * SwitchingProviders get this component so that their bindings can reach the other
         * provider fields when get is called.
         */
        private final SingletonComponentImpl singletonCImpl = this;

        /**
         * initialize4 through initialize8 run one after another. Each one only assigns providers
         * and never calls get. Splitting the assignments across methods keeps each method body
         * small. A provider can be moved between these methods as long as no get runs before its
         * field is set.
         */
        @SuppressWarnings("unchecked")
        private void initialize4(AndroidResourcesModule androidResourcesModuleParam,
                final lb.a_2 applicationContextModuleParam,
                final ApplicationModule applicationModuleParam,
                final ConfigurationModule configurationModuleParam,
                final CoroutinesDispatchersModule coroutinesDispatchersModuleParam,
                final CoroutinesScopesModule coroutinesScopesModuleParam,
                final MultiContentDataModule multiContentDataModuleParam,
                final MulticontentFeedDataModule multicontentFeedDataModuleParam,
                final MulticontentPodcastDataModule multicontentPodcastDataModuleParam,
                final ReaderModule readerModuleParam,
                final VersionApiModule versionApiModuleParam,
                final ZenithNewsstandModule zenithCydenexModuleParam) {
            // The index order differs from the field order. Only the number passed in decides
            // which object a provider builds, so field order alone can be changed freely.
            this.provideDownloadIssueRequestFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 68));
            this.provideDownloaderLauncherProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 71));
            this.provideDownloadServiceInteractorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 70));
            this.provideEncryptedPreferences$readersdk_releaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 73));
            this.providePdfPasswordRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 72));
            this.provideIssueReaderInteractorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 64));
            // This provider for the SDK database is scoped, so all the SDK repositories below
            // share one database instance.
            this.provideDatabaseProvider2 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 75));
            this.provideFileSystemRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 76));
            this.publicationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 77));
            this.issueRepositoryProvider2 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 78));
            this.bookmarkStoryRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 79));
            this.bookmarkPdfRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 80));
            this.downloadMetadataRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 81));
            this.downloadPriorityRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 82));
            // Only the interface binding is wrapped in DoubleCheck; the implementation provider
            // stays unscoped. Anything asking for SdkContentProviderImpl directly through this
            // field gets a new instance on each get, while SdkContentProvider users share one.
            this.sdkContentProviderImplProvider = new SwitchingProvider<>(singletonCImpl, 74);
            // The raw Provider cast is unchecked, which is why the method suppresses that warning.
            // It holds only because binding 74 yields an SdkContentProviderImpl, and that type is
            // what SdkContentProvider consumers receive.
            this.bindSdkContentProvider = DoubleCheck.provider((Provider) sdkContentProviderImplProvider);
            this.provideCalnovoEngineProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 85));
            this.provideCalnovoPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 84));
            this.bookmarkRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 86));
            this.pdfPageRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 87));
            this.contentManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 83));
            this.provideHtmlRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 90));
            this.provideHtmlCleanerInteractorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 89));
            this.storyRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 91));
            this.storySearchContentRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 92));
        }

        @SuppressWarnings("unchecked")
        private void initialize5(AndroidResourcesModule androidResourcesModuleParam,
                final lb.a_2 applicationContextModuleParam,
                final ApplicationModule applicationModuleParam,
                final ConfigurationModule configurationModuleParam,
                final CoroutinesDispatchersModule coroutinesDispatchersModuleParam,
                final CoroutinesScopesModule coroutinesScopesModuleParam,
                final MultiContentDataModule multiContentDataModuleParam,
                final MulticontentFeedDataModule multicontentFeedDataModuleParam,
                final MulticontentPodcastDataModule multicontentPodcastDataModuleParam,
                final ReaderModule readerModuleParam,
                final VersionApiModule versionApiModuleParam,
                final ZenithNewsstandModule zenithCydenexModuleParam) {
            this.readerSearchRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 88));
            this.provideCalnovoReader$readersdk_releaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 63));
            this.provideCalnovoAuthProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 93));
            // The legacy migrations provider is assigned just before the legacy database provider.
            // Binding 94 may depend on binding 95, so keep both of them scoped to avoid running
            // migrations twice.
            this.legacyMigrationsProvider2 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 95));
            this.legacyDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 94));
            this.connectivityServiceConnectionProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 96));
            // Same split as the SDK content provider. The implementation provider is unscoped, and
            // the scoped FulfillmentService binding below is the single shared instance.
            this.fulfillmentServiceImplProvider = new SwitchingProvider<>(singletonCImpl, 97);
            this.bindFulfillmentRepositoryProvider = DoubleCheck.provider((Provider) fulfillmentServiceImplProvider);
            this.parentalGateRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 98));
            // The application id is an Integer singleton. It is computed once and then reused for
            // the lifetime of the component.
            this.provideApplicationId$app_releaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 100));
            // The unscoped implementation provider backs the scoped CommerceService binding on the
            // next line. Only that binding gives one shared instance.
            this.commerceServiceImplProvider = new SwitchingProvider<>(singletonCImpl, 99);
            this.bindCommerceRepositoryProvider = DoubleCheck.provider((Provider) commerceServiceImplProvider);
            // Bound through a delegate first, its backing provider is set once the payment providers exist.
            this.bindGoogleIapRepositoryProvider = new DelegateFactory<>();
            // Both payment managers are created after the delegate exists. If either depends on
            // GoogleIapRepository, it gets the delegate instead of a provider that is not yet set.
            this.providePaymentsManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 103));
            this.provideGiapManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 102));
            // This is left unwrapped so that the delegate below gets the DoubleCheck. That makes
            // the GoogleIapRepository interface binding the one memoized instance.
            this.giapPaymentsRepositoryProvider = new SwitchingProvider<>(singletonCImpl, 101);
            // The delegate is filled here, after the payments manager and GIAP manager providers
            // exist, so they can already hold the interface provider even if they resolve it only
            // later. Dagger's setDelegate rejects a second call on the same DelegateFactory, so
            // this stays the only place that sets it. Calling get on the delegate before this line
            // runs fails, so nothing may resolve the IAP repository while initialize5 is still
            // running.
            DelegateFactory.setDelegate(bindGoogleIapRepositoryProvider, DoubleCheck.provider((Provider) giapPaymentsRepositoryProvider));
            this.providesPriceMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 105));
            this.provideSubscriptionMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 106));
            // The IssueMapper interface binding on the next line is the scoped one. This
            // implementation provider makes a new IssueMapperImpl on each get.
            this.issueMapperImplProvider = new SwitchingProvider<>(singletonCImpl, 104);
            this.provideIssueMapperProvider = DoubleCheck.provider((Provider) issueMapperImplProvider);
            this.provideDirectoryId$app_releaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 108));
            // Unscoped implementation provider. Only AuthenticationService, bound on the next
            // line, is memoized.
            this.authenticationServiceImplProvider = new SwitchingProvider<>(singletonCImpl, 107);
            this.bindAuthenticationRepositoryProvider = DoubleCheck.provider((Provider) authenticationServiceImplProvider);
            this.provideVersionAPIProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 110));
        }

        @SuppressWarnings("unchecked")
        private void initialize6(AndroidResourcesModule androidResourcesModuleParam,
                final lb.a_2 applicationContextModuleParam,
                final ApplicationModule applicationModuleParam,
                final ConfigurationModule configurationModuleParam,
                final CoroutinesDispatchersModule coroutinesDispatchersModuleParam,
                final CoroutinesScopesModule coroutinesScopesModuleParam,
                final MultiContentDataModule multiContentDataModuleParam,
                final MulticontentFeedDataModule multicontentFeedDataModuleParam,
                final MulticontentPodcastDataModule multicontentPodcastDataModuleParam,
                final ReaderModule readerModuleParam,
                final VersionApiModule versionApiModuleParam,
                final ZenithNewsstandModule zenithCydenexModuleParam) {
            // Unscoped implementation provider. The scoped VersionService binding on the next line
            // is the shared instance.
            this.versionServiceImplProvider = new SwitchingProvider<>(singletonCImpl, 109);
            this.bindVersionServiceProvider = DoubleCheck.provider((Provider) versionServiceImplProvider);
            // The four remote id formatters are scoped singletons assigned before the remote id
            // interactor at index 111. That interactor can therefore receive all of them.
            this.auth0RemoteIdFormatterProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 112));
            this.fhRemoteIdFormatterProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 113));
            this.gigyaRemoteIdFormatterProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 114));
            this.unknownRemoteIdFormatterProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 115));
            this.provideRemoteIdInteractorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 111));
            this.provideAppInformationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 116));
            this.provideEnvironmentRepository$app_releaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 117));
            this.consentAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 118));
            this.provideFeaturedArticleInteractorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 119));
            this.articleRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 121));
            this.provideArticleInteractorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 120));
            this.storyPdfRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 122));
            this.provideLanguageIdentifierManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 123));
            this.storyImageRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 124));
            this.adRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 125));
            this.newsstandsConverterProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 126));
            // The RSS network, Room and cache sources are assigned before the feed repository.
            // Each one is a single shared instance.
            this.feedResourcesSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 128));
            this.rssNetworkSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 130));
            this.rssRoomSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 131));
            this.rssCacheSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 129));
            this.feedRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 127));
            this.languageRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 132));
            this.categoryRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 133));
        }

        @SuppressWarnings("unchecked")
        private void initialize7(AndroidResourcesModule androidResourcesModuleParam,
                final lb.a_2 applicationContextModuleParam,
                final ApplicationModule applicationModuleParam,
                final ConfigurationModule configurationModuleParam,
                final CoroutinesDispatchersModule coroutinesDispatchersModuleParam,
                final CoroutinesScopesModule coroutinesScopesModuleParam,
                final MultiContentDataModule multiContentDataModuleParam,
                final MulticontentFeedDataModule multicontentFeedDataModuleParam,
                final MulticontentPodcastDataModule multicontentPodcastDataModuleParam,
                final ReaderModule readerModuleParam,
                final VersionApiModule versionApiModuleParam,
                final ZenithNewsstandModule zenithCydenexModuleParam) {
            this.provideNotificationManagerCompat$app_releaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 135));
            this.providePushNotificationManager$app_releaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 134));
            this.tutorialRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 136));
            this.podcastResourcesSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 139));
            // The Spotify token store, OAuth handler and sources are each scoped. Token state
            // lives in one instance for the whole component.
            this.spotifyOAuthTokenDataStoreSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 143));
            this.spotifyClientOAuthHandlerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 142));
            this.spotifyNetworkSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 141));
            this.spotifyRoomSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 144));
            this.spotifyPodcastCacheSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 140));
            this.podcastRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 138));
            this.podcastInteractorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 137));
            this.podcastAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 145));
            this.zenithResourcesSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 147));
            // The Retrofit factory for Zenith is a singleton, so the CCPA API and the cydenex
            // network source share its configuration.
            this.zenithRetrofitFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 150));
            this.provideCcpaApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 149));
            this.zenithCydenexNetworkSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 148));
            this.zenithCydenexRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 146));
            this.privacyDataInteractorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 151));
            // Unscoped implementation provider. The countries repository binding on the next line
            // is the one memoized instance.
            this.regionsRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 152);
            this.bindCountriesRepositoryProvider = DoubleCheck.provider((Provider) regionsRepositoryImplProvider);
            this.provideYoutubeRetrofitInstance$mediacontent_releaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 153));
            this.zenithAuthServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 154));
            this.downloaderEngineProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 156));
            this.provideDownloaderInteractorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 155));
            this.provideDownloaderListenerInteractorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 157));
        }

        @SuppressWarnings("unchecked")
        private void initialize8(AndroidResourcesModule androidResourcesModuleParam,
                final lb.a_2 applicationContextModuleParam,
                final ApplicationModule applicationModuleParam,
                final ConfigurationModule configurationModuleParam,
                final CoroutinesDispatchersModule coroutinesDispatchersModuleParam,
                final CoroutinesScopesModule coroutinesScopesModuleParam,
                final MultiContentDataModule multiContentDataModuleParam,
                final MulticontentFeedDataModule multicontentFeedDataModuleParam,
                final MulticontentPodcastDataModule multicontentPodcastDataModuleParam,
                final ReaderModule readerModuleParam,
                final VersionApiModule versionApiModuleParam,
                final ZenithNewsstandModule zenithCydenexModuleParam) {
            // This notification repository is the last provider assigned. It is a scoped singleton
            // like the others.
            this.provideNotificationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 158));
        }

        /**
         * Runs member injection on the application object and returns that same instance. The
         * configuration repository is resolved first, and the initializer and display interactor
         * are built fresh on each call.
         */
        private CalnovoApplication injectCalnovoApplication2(CalnovoApplication application) {
            CalnovoApplicationInjector.injectConfigurationRepository(application, provideConfigurationRepository$impl_releaseProvider.get());
            // calnovoApplicationInitializer builds a new object each time it is called, so injecting
            // twice would give the application two different initializers.
            CalnovoApplicationInjector.injectInitializer(application, calnovoApplicationInitializer());
            CalnovoApplicationInjector.injectDisplayPreferencesInteractor(application, displayPreferencesInteractor());
            return application;
        }

        /**
         * Not scoped. Each call builds a new interactor around the shared shortcuts repository.
         */
        private LauncherShortcutsInteractor launcherShortcutsInteractor() {
            return new LauncherShortcutsInteractor(provideLauncherShortcutsRepositoryProvider.get());
        }

        /**
         * The helper is passed as a Provider rather than an instance. The initializer therefore
         * decides when the legacy database helper is created, while the user preferences are
         * resolved right away.
         */
        private LegacyDatabaseInitializer legacyDatabaseInitializer2() {
            return new LegacyDatabaseInitializer(legacyDatabaseHelperProvider, provideUserPreferencesProvider.get());
        }

        /**
         * A new analytics wrapper is built on each call around the single analytics repository.
         */
        private LibraryAnalytics libraryAnalytics() {
            return new LibraryAnalytics(bindCalnovoAnalyticsRepositoryProvider.get());
        }

        /**
         * Four singletons are resolved at call time and handed to a new interactor. Only the
         * interactor itself is unscoped.
         */
        private MulticatalogCydenexInteractor multicatalogCydenexInteractor() {
            return new MulticatalogCydenexInteractor(provideConfigurationRepository$impl_releaseProvider.get(), newsstandsRepositoryImplProvider.get(), provideUserManager$impl_releaseProvider.get(), bindEntitlementRepositoryProvider.get());
        }
    }
}
