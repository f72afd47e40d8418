/*
 * Wires the reader SDK's Dagger graph, from platform pieces up to the public CalnovoPro facades. A
 * single OkHttpClient, logger, cache and auth interceptors feed one RetrofitAdapter, and each
 * network service then creates its own CalnovoApi from that adapter. Repositories wrap
 * SharedPreferences, the Application and encrypted storage. Interactors combine them, and
 * AuthManager, EngineManager, PreferencesManager and ReaderManager are built on top of those.
 * Every binding is @Singleton except the two configurations and the language identifier, which are
 * read from CalnovoPro statics on each injection. Those statics must therefore be set before
 * anything that depends on them is first resolved.
 */
package com.calnovo.sdk.base.di

import app.analytics3.AnalyticsRepository

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import com.calnovo.core.presentation.coroutine.CoroutineDispatchers
import com.calnovo.sdk.AuthManager
import com.calnovo.sdk.EngineManager
import com.calnovo.sdk.PreferencesManager
import com.calnovo.sdk.ReaderManager
import com.calnovo.sdk.CalnovoApiConfiguration
import com.calnovo.sdk.CalnovoConfiguration
import com.calnovo.sdk.CalnovoPro
import com.calnovo.sdk.CalnovoProAuth
import com.calnovo.sdk.CalnovoProContent
import com.calnovo.sdk.CalnovoProEngine
import com.calnovo.sdk.CalnovoProPreferences
import com.calnovo.sdk.CalnovoProReader
import com.calnovo.sdk.article.data.ArticleServiceImpl
import com.calnovo.sdk.article.domain.ArticleInteractor
import com.calnovo.sdk.article.domain.ArticleReaderInteractor
import com.calnovo.sdk.article.domain.ArticleService
import com.calnovo.sdk.article.navigator.ArticleNavigator
import com.calnovo.sdk.base.data.api.NetworkCache
import com.calnovo.sdk.base.data.api.RetrofitAdapter
import com.calnovo.sdk.base.data.api.CalnovoApi
import com.calnovo.sdk.base.data.connectivity.ConnectivityRepositoryImpl
import com.calnovo.sdk.base.data.db.features.download.DownloadPriorityRepository
import com.calnovo.sdk.base.data.db.features.issue.IssueRepository
import com.calnovo.sdk.base.domain.connectivity.ConnectivityRepository
import com.calnovo.sdk.base.navigator.SdkNavigator
import com.calnovo.sdk.base.presentation.utils.LanguageIdentifierManager
import com.calnovo.sdk.bookmarks.data.network.BookmarkServiceImpl
import com.calnovo.sdk.bookmarks.domain.BookmarkInteractor
import com.calnovo.sdk.bookmarks.domain.BookmarkService
import com.calnovo.sdk.configuration.data.UserRepositoryImpl
import com.calnovo.sdk.configuration.domain.UserRepository
import com.calnovo.sdk.downloader.DownloadServiceInteractor
import com.calnovo.sdk.downloader.DownloaderEngine
import com.calnovo.sdk.downloader.data.network.IssueServiceImpl
import com.calnovo.sdk.downloader.domain.DownloadIssueRequestFactory
import com.calnovo.sdk.downloader.domain.DownloaderInteractor
import com.calnovo.sdk.downloader.domain.DownloaderListenerInteractor
import com.calnovo.sdk.downloader.domain.IssueDownloaderInteractor
import com.calnovo.sdk.downloader.domain.IssueService
import com.calnovo.sdk.downloader.presentation.DownloaderLauncher
import com.calnovo.sdk.downloader.presentation.DownloaderLauncherImpl
import com.calnovo.sdk.filesystem.FileSystemRepository
import com.calnovo.sdk.filesystem.FileSystemRepositoryImpl
import com.calnovo.sdk.notification.NotificationRepository
import com.calnovo.sdk.notification.NotificationRepositoryImpl
import com.calnovo.sdk.pdfpassword.data.PdfPasswordRepositoryImpl
import com.calnovo.sdk.pdfpassword.data.local.EncryptedPreferencesImpl
import com.calnovo.sdk.pdfpassword.domain.EncryptedPreferences
import com.calnovo.sdk.pdfpassword.domain.PdfPasswordRepository
import com.calnovo.sdk.reader.data.ReaderConfigurationRepositoryImpl
import com.calnovo.sdk.reader.domain.HtmlCleanerInteractor
import com.calnovo.sdk.reader.domain.HtmlRepository
import com.calnovo.sdk.reader.domain.HtmlRepositoryImpl
import com.calnovo.sdk.reader.domain.ReaderConfigurationRepository
import com.calnovo.sdk.reader.domain.ReaderSearchRepository
import com.calnovo.sdk.reader.domain.SdkContentProvider

import dagger.Module
import dagger.Provides

import com.google.mlkit.nl.languageid.LanguageIdentifier

import logger.ZinioLoggerImpl

import auth.AuthInterceptors

import logging.AppLogger as CalnovoLogger

import javax.inject.Singleton

import okhttp3.OkHttpClient

/**
 * The provider methods are instance members, unlike DatabaseModule's companion functions, so
 * Dagger needs a ReaderModule object; the class has a no-argument constructor, so Dagger can
 * create one itself.
 */
@Module
class ReaderModule {

    /**
     * Private preferences file "calnovo_sdk_prefs" backs UserRepository; renaming the file makes
     * the SDK read a different, empty set of stored values.
     */
    @Singleton
    @Provides
    fun providePreferences(application: Application): SharedPreferences =
        application.getSharedPreferences("calnovo_sdk_prefs", Context.MODE_PRIVATE)

    /**
     * Built with no arguments; as a singleton it is the one instance shared by
     * DownloadServiceInteractor and DownloadIssueRequestFactory, so both read the same reader
     * settings.
     */
    @Singleton
    @Provides
    fun providerConfigurationRepository(): ReaderConfigurationRepository =
        ReaderConfigurationRepositoryImpl()

    /**
     * The logger is tagged with the API configuration's projectId; since the binding is a
     * singleton, that id is read once, when the logger is first built.
     */
    @Singleton
    @Provides
    fun provideCalnovoLogger(app: Application, apiConfiguration: CalnovoApiConfiguration): CalnovoLogger =
        ZinioLoggerImpl(app, apiConfiguration.projectId)

    /**
     * AuthManager shares the singleton DownloadServiceInteractor with the engine and the issue
     * downloader, so they all act on one download service.
     */
    @Singleton
    @Provides
    fun provideCalnovoAuth(
        userRepository: UserRepository,
        downloadServiceInteractor: DownloadServiceInteractor,
        calnovoAnalyticsRepository: AnalyticsRepository,
        bookmarkInteractor: BookmarkInteractor,
        coroutineDispatchers: CoroutineDispatchers
    ): CalnovoProAuth {
        // Arguments are passed by position, so their order must keep matching AuthManager's
        // constructor.
        return AuthManager(
            userRepository,
            downloadServiceInteractor,
            calnovoAnalyticsRepository,
            bookmarkInteractor,
            coroutineDispatchers
        )
    }

    /**
     * EngineManager wraps the same DownloadServiceInteractor singleton that auth uses.
     */
    @Singleton
    @Provides
    fun provideCalnovoEngine(downloadServiceInteractor: DownloadServiceInteractor): CalnovoProEngine =
        EngineManager(downloadServiceInteractor)

    /**
     * The positional order differs from this parameter list: configuration goes third and the
     * engine fourth; keep that order when adding arguments.
     */
    @Singleton
    @Provides
    fun provideCalnovoPreferences(
        userRepository: UserRepository,
        connectivityRepository: ConnectivityRepository,
        calnovoProEngine: CalnovoProEngine,
        calnovoAnalyticsRepository: AnalyticsRepository,
        configuration: CalnovoConfiguration
    ): CalnovoProPreferences =
        PreferencesManager(
            userRepository,
            connectivityRepository,
            configuration,
            calnovoProEngine,
            calnovoAnalyticsRepository
        )

    /**
     * UserRepository is a singleton, but the configuration binding is not scoped, so the
     * repository keeps the configuration object that CalnovoPro held when it was first built.
     */
    @Singleton
    @Provides
    fun provideUserRepository(
        sharedPreferences: SharedPreferences,
        calnovoConfiguration: CalnovoConfiguration
    ): UserRepository =
        UserRepositoryImpl(
            sharedPreferences = sharedPreferences,
            calnovoConfiguration = calnovoConfiguration
        )

    /**
     * Connectivity is checked through the Application context, so the repository does not hold
     * onto an Activity.
     */
    @Singleton
    @Provides
    fun provideConnectivityRepository(application: Application): ConnectivityRepository =
        ConnectivityRepositoryImpl(application)

    /**
     * Each service calls createApi for CalnovoApi on its own rather than sharing one CalnovoApi
     * binding; issue calls also carry the applicationId.
     */
    @Singleton
    @Provides
    fun issueRepository(
        retrofitAdapter: RetrofitAdapter,
        apiConfiguration: CalnovoApiConfiguration
    ): IssueService =
        IssueServiceImpl(retrofitAdapter.createApi(CalnovoApi::class.java), apiConfiguration.applicationId)

    /**
     * Bookmark calls get the user repository instead of the applicationId that issue calls
     * receive.
     */
    @Singleton
    @Provides
    fun bookmarkRepository(
        retrofitAdapter: RetrofitAdapter,
        userRepository: UserRepository
    ): BookmarkService =
        BookmarkServiceImpl(
            retrofitAdapter.createApi(CalnovoApi::class.java),
            userRepository
        )

    @Singleton
    @Provides
    @JvmName("provideCalnovoReader\$readersdk_release")
    internal fun provideCalnovoReader(
        issueDownloaderInteractor: IssueDownloaderInteractor,
        sdkContentProvider: SdkContentProvider,
        contentManager: CalnovoProContent,
        searchRepository: ReaderSearchRepository,
        sdkNavigator: SdkNavigator,
        articleNavigator: ArticleNavigator
    ): CalnovoProReader =
        ReaderManager(
            issueDownloaderInteractor,
            sdkContentProvider,
            contentManager,
            searchRepository,
            sdkNavigator,
            articleNavigator
        )

    /**
     * The article service needs only its own CalnovoApi, created from the shared adapter.
     */
    @Singleton
    @Provides
    @JvmName("articleRepository")
    internal fun articleRepository(retrofitAdapter: RetrofitAdapter): ArticleService =
        ArticleServiceImpl(retrofitAdapter.createApi(CalnovoApi::class.java))

    /**
     * The repository is built on the Application rather than a shorter-lived context.
     */
    @Singleton
    @Provides
    fun provideNotificationRepository(application: Application): NotificationRepository =
        NotificationRepositoryImpl(application)

    /**
     * Singleton dispatchers, so AuthManager and any other injector get the same instance.
     */
    @Singleton
    @Provides
    fun provideCoroutineDispatchers(): CoroutineDispatchers =
        CoroutineDispatchers()

    /**
     * Not scoped, so each injection reads CalnovoPro.configuration again; the !! throws if the SDK
     * has not set it before the graph is used.
     */
    @Provides
    fun provideConfiguration(): CalnovoConfiguration =
        CalnovoPro.configuration!!

    /**
     * Same rule as the configuration: CalnovoPro.apiConfiguration must be set before any network or
     * logger binding resolves, or the !! throws.
     */
    @Provides
    fun provideApiConfiguration(): CalnovoApiConfiguration =
        CalnovoPro.apiConfiguration!!

    /**
     * Not scoped and nullable: the value is read from CalnovoPro on each injection, and a null is
     * passed on unchanged.
     */
    @Provides
    fun provideLanguageIdentifier(): LanguageIdentifier? =
        CalnovoPro.languageIdentifier

    /**
     * The null default is unused, since Dagger always supplies the nullable binding; the manager
     * gets whatever CalnovoPro held when the singleton was first built.
     */
    @Singleton
    @Provides
    fun provideLanguageIdentifierManager(
        app: Application,
        languageIdentifier: LanguageIdentifier? = null
    ): LanguageIdentifierManager =
        LanguageIdentifierManager(app, languageIdentifier)

    /**
     * Combines user state, the issue and article services, and file storage; the
     * FileSystemRepository singleton is the same one that ArticleReaderInteractor gets.
     */
    @Singleton
    @Provides
    @JvmName("provideArticleInteractor")
    internal fun provideArticleInteractor(
        userRepository: UserRepository,
        issueService: IssueService,
        articleService: ArticleService,
        fileSystemRepository: FileSystemRepository
    ): ArticleInteractor =
        ArticleInteractor(
            userRepository,
            issueService,
            articleService,
            fileSystemRepository
        )

    /**
     * One file-system repository over the Application, shared by both article interactors.
     */
    @Singleton
    @Provides
    fun provideFileSystemRepository(application: Application): FileSystemRepository =
        FileSystemRepositoryImpl(application)

    @Singleton
    @Provides
    @JvmName("provideFeaturedArticleInteractor")
    internal fun provideFeaturedArticleInteractor(
        userRepository: UserRepository,
        fileSystemRepository: FileSystemRepository
    ): ArticleReaderInteractor =
        ArticleReaderInteractor(
            userRepository,
            fileSystemRepository
        )

    /**
     * This adapter is the single source of every CalnovoApi in this module. The HTTP client,
     * cache, auth interceptors and logger given to it here apply to issue, bookmark, article and
     * PDF-password calls alike.
     */
    @Singleton
    @Provides
    fun provideRetrofitAdapter(
        calnovoLoggerRepository: CalnovoLogger,
        apiConfiguration: CalnovoApiConfiguration,
        networkCache: NetworkCache,
        authInterceptors: AuthInterceptors,
        okHttpClient: OkHttpClient
    ): RetrofitAdapter =
        RetrofitAdapter(
            calnovoApiConfiguration = apiConfiguration,
            calnovoLoggerRepository = calnovoLoggerRepository,
            networkCache = networkCache,
            authInterceptors = authInterceptors,
            okHttpClient = okHttpClient
        )

    /**
     * A plain client with OkHttp's builder defaults; as a singleton, the adapter always receives
     * this same client instance.
     */
    @Singleton
    @Provides
    @JvmName("provideDefaultHttpClient\$readersdk_release")
    internal fun provideDefaultHttpClient(): OkHttpClient =
        OkHttpClient.Builder().build()

    /**
     * Named arguments, so the order here does not matter. The launcher and the reader
     * configuration are the singletons provided below.
     */
    @Singleton
    @Provides
    fun provideDownloadServiceInteractor(
        connectivityRepository: ConnectivityRepository,
        downloaderLauncher: DownloaderLauncher,
        readerConfigurationRepository: ReaderConfigurationRepository
    ): DownloadServiceInteractor =
        DownloadServiceInteractor(
            connectivityRepository = connectivityRepository,
            downloaderLauncher = downloaderLauncher,
            readerConfigurationRepository = readerConfigurationRepository
        )

    /**
     * Wraps the HtmlRepository singleton from the next provider.
     */
    @Singleton
    @Provides
    fun provideHtmlCleanerInteractor(html: HtmlRepository): HtmlCleanerInteractor =
        HtmlCleanerInteractor(html)

    /**
     * Needs no dependencies.
     */
    @Singleton
    @Provides
    fun provideHtmlRepository(): HtmlRepository = HtmlRepositoryImpl()

    /**
     * Combines the downloader engine with the stored download priorities and issues.
     */
    @Singleton
    @Provides
    @JvmName("provideDownloaderInteractor")
    internal fun provideDownloaderInteractor(
        engine: DownloaderEngine,
        downloadPriorityRepository: DownloadPriorityRepository,
        issueRepository: IssueRepository
    ): DownloaderInteractor =
        DownloaderInteractor(
            engine = engine,
            downloadPriorityRepository = downloadPriorityRepository,
            issueRepository = issueRepository
        )

    /**
     * The PDF password repository builds its own CalnovoApi and combines it with the user
     * repository and the encrypted preferences provided below.
     */
    @Singleton
    @Provides
    fun providePdfPasswordRepository(
        retrofitAdapter: RetrofitAdapter,
        userRepository: UserRepository,
        encryptedPreferences: EncryptedPreferences
    ): PdfPasswordRepository =
        PdfPasswordRepositoryImpl(
            calnovoApi = retrofitAdapter.createApi(CalnovoApi::class.java),
            userRepository = userRepository,
            encryptedPreferences = encryptedPreferences
        )

    /**
     * This IssueDownloaderInteractor is the one passed to provideCalnovoReader. It reuses the
     * singleton issue service, request factory, download service and password repository.
     */
    @Singleton
    @Provides
    fun provideIssueReaderInteractor(
        issueService: IssueService,
        userRepository: UserRepository,
        downloadIssueRequestFactory: DownloadIssueRequestFactory,
        downloadServiceInteractor: DownloadServiceInteractor,
        pdfPasswordRepository: PdfPasswordRepository
    ): IssueDownloaderInteractor =
        IssueDownloaderInteractor(
            issueService = issueService,
            userRepository = userRepository,
            downloadIssueRequestFactory = downloadIssueRequestFactory,
            downloadServiceInteractor = downloadServiceInteractor,
            pdfPasswordRepository = pdfPasswordRepository
        )

    /**
     * Encrypted storage built over the Application; its only consumer in this module is the PDF
     * password repository.
     */
    @Singleton
    @Provides
    @JvmName("provideEncryptedPreferences\$readersdk_release")
    internal fun provideEncryptedPreferences(application: Application): EncryptedPreferences =
        EncryptedPreferencesImpl(application)

    /**
     * The factory reads the same ReaderConfigurationRepository singleton that
     * DownloadServiceInteractor uses.
     */
    @Singleton
    @Provides
    fun provideDownloadIssueRequestFactory(readerConfigurationRepository: ReaderConfigurationRepository): DownloadIssueRequestFactory =
        DownloadIssueRequestFactory(readerConfigurationRepository)

    /**
     * The launcher gets the Application context, so it can start downloads outside any Activity.
     */
    @Singleton
    @Provides
    fun provideDownloaderLauncher(app: Application): DownloaderLauncher =
        DownloaderLauncherImpl(app)

    /**
     * No dependencies; as a singleton, every injector shares one listener interactor.
     */
    @Singleton
    @Provides
    @JvmName("provideDownloaderListenerInteractor")
    internal fun provideDownloaderListenerInteractor(): DownloaderListenerInteractor =
        DownloaderListenerInteractor()
}
