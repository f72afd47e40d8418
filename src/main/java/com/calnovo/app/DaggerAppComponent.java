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

    private VersionApiModule versionAPIModule;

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

    public Builder versionAPIModule(VersionApiModule versionAPIModule) {
      this.versionAPIModule = Preconditions.checkNotNull(versionAPIModule);
      return this;
    }

    public Builder zenithCydenexModule(ZenithCydenexModule zenithCydenexModule) {
      this.zenithCydenexModule = Preconditions.checkNotNull(zenithCydenexModule);
      return this;
    }

    // Only the application context module must be supplied; every other module falls back to a default instance.
    public ComponentBase build() {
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
        this.versionAPIModule = new VersionApiModule();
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
   * Each builder follows the same contract. Setters reject null immediately via checkNotNull, and
   * build() rejects a required value that was never set via checkBuilderRequirement. A component
   * is therefore never constructed with a missing seed.
   */
  private static final class ServiceCBuilder implements ServiceInjectorComponent.ServiceComponentBuilder {
    private Service service;
    private final SingletonComponentImpl singletonCImpl;

    private ServiceCBuilder(SingletonComponentImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceInjectorComponent build() {
      // Throws IllegalStateException if service(...) was never called on this builder.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceComponentImpl(singletonCImpl, service);
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }
  }

  /**
   * Both the SavedStateHandle and the ViewModelLifecycle are required. Omitting either makes
   * build() throw before any view-model binding is created.
   */
  private static final class ViewModelCBuilder implements ViewModelComponentBase.ViewModelComponentBuilder {
    private SavedStateHandle savedStateHandle;
    private ViewModelLifecycle viewModelLifecycle;
    private final SingletonComponentImpl singletonCImpl;
    private final ActivityRetainedComponentImpl activityRetainedCImpl;

    private ViewModelCBuilder(SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelComponentBase build() {
      // Checked in this order, so a builder missing both values reports SavedStateHandle first.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // A null handle fails here, at the point of the bad call, rather than later inside build().
      savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
      viewModelLifecycle = Preconditions.checkNotNull(lifecycle);
      return this;
    }
  }

  private static final class ViewCBuilder implements ViewInjectorComponent.ViewComponentBuilder {
    private View view;
    private final SingletonComponentImpl singletonCImpl;
    private final ActivityRetainedComponentImpl activityRetainedCImpl;
    private final ActivityComponentImpl activityCImpl;

    private ViewCBuilder(SingletonComponentImpl singletonCImpl, ActivityRetainedComponentImpl activityRetainedCImpl,
        ActivityComponentImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewInjectorComponent build() {
      // Fails if view(...) was not called. A view component without its View cannot be created.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewComponentImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Differs from ViewCBuilder in also carrying the fragment component. Views built this way can
   * see fragment-level bindings.
   */
  private static final class ViewWithFragmentCBuilder implements ViewWithFragmentComponentBase.Builder {
    private View view;
    private final SingletonComponentImpl singletonCImpl;
    private final ActivityRetainedComponentImpl activityRetainedCImpl;
    private final ActivityComponentImpl activityCImpl;
    private final FragmentComponentImpl fragmentCImpl;

    private ViewWithFragmentCBuilder(SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl activityRetainedCImpl, ActivityComponentImpl activityCImpl,
        FragmentComponentImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentComponentBase build() {
      // Same requirement as ViewCBuilder: the View must be set first.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentComponentImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl,
          view);
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  private static final class FragmentCBuilder implements FragmentInjectorComponent.FragmentComponentBuilder {
    private Fragment fragment;
    private final SingletonComponentImpl singletonCImpl;
    private final ActivityRetainedComponentImpl activityRetainedCImpl;
    private final ActivityComponentImpl activityCImpl;

    private FragmentCBuilder(SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl activityRetainedCImpl, ActivityComponentImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * A new StoryModule is created for each fragment component. Its state, if any, is never shared
     * between fragments.
     */
    @Override
    public FragmentInjectorComponent build() {
      // Fails if fragment(...) was not called. Each fragment component must be tied to exactly one
      // Fragment.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentComponentImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, new StoryModule(),
          fragment);
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }
  }

  private static final class ActivityCBuilder implements ActivityComponentBase.Builder {
    private Activity activity;
    private final SingletonComponentImpl singletonCImpl;
    private final ActivityRetainedComponentImpl activityRetainedCImpl;

    private ActivityCBuilder(SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    /**
     * The activity component is always given fresh ActivityModule and BaseReaderModule instances.
     * Nothing configured on one activity's modules carries over to another activity.
     */
    @Override
    public ActivityComponentBase build() {
      // Fails if activity(...) was not called before build().
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityComponentImpl(singletonCImpl, activityRetainedCImpl, new NavigationModule(),
          new BaseReaderModule(), activity);
    }
  }

  /**
   * The only required input is the SavedStateHandleHolder. build() throws if it was not supplied.
   */
  private static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBase.Builder {
    private SavedStateHandleHolder savedStateHandleHolder;
    private final SingletonComponentImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonComponentImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedComponentBase build() {
      // Fails with IllegalStateException naming SavedStateHandleHolder when
      // savedStateHandleHolder(...) was skipped.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedComponentImpl(singletonCImpl, savedStateHandleHolder);
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
      savedStateHandleHolder = Preconditions.checkNotNull(holder);
      return this;
    }
  }

  private static final class ViewWithFragmentComponentImpl extends ViewWithFragmentComponentBase {
    private final ViewWithFragmentComponentImpl viewWithFragmentCImpl = this;
    private final SingletonComponentImpl singletonCImpl;
    private final ActivityRetainedComponentImpl activityRetainedCImpl;
    private final ActivityComponentImpl activityCImpl;
    private final FragmentComponentImpl fragmentCImpl;

    private ViewWithFragmentComponentImpl(SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl activityRetainedCImpl, ActivityComponentImpl activityCImpl,
        FragmentComponentImpl fragmentCImpl, View view) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  /**
   * Per-fragment component. It is built once for each Fragment handed to FragmentCBuilder.
   * Anything created inside it is scoped to that fragment instance, while EventManager,
   * repositories and dispatchers always come from the singleton component.
   */
  private static final class FragmentComponentImpl extends FragmentComponentBase {
    private Provider<ReadLatestIssueDialogViewActions> bindPresenterProvider;
    private Provider<StoryAdViewContract.ViewActions> bindPresenterProvider3;
    private Provider<TextToolsContract.ViewActions> bindPresenterProvider4;
    private Provider<ThankYouForReadingContract.ViewActions> bindPresenterProvider5;
    /**
     * Self-reference, so that SwitchingProvider and ViewWithFragmentCBuilder can be handed this
     * component without leaking `this` from a lambda or inner class.
     */
    private final FragmentComponentImpl fragmentCImpl = this;
    private final SingletonComponentImpl singletonCImpl;
    private final ActivityRetainedComponentImpl activityRetainedCImpl;
    private final ActivityComponentImpl activityCImpl;
    private final Fragment fragment;
    private final StoryModule storyModule;
    private Provider<CoverImageContract.ViewActions> bindPresenterProvider2;
    private Provider<TextToolsContract.View> bindViewProvider;

    private Provider<CoverImagePresenter> coverImagePresenterProvider;

    private Provider<CoverImageContract.View> provideReadAdViewProvider;

    private Provider<com.calnovo.app.issue.latestissues.presentation.ReadLatestIssueDialogView> provideViewProvider;

    private Provider<StoryAdViewContract.View> provideViewProvider2;

    private Provider<ThankYouForReadingContract.View> provideViewProvider3;

    private Provider<ReadLatestIssueDialogPresenter> readLatestIssueDialogPresenterProvider;

    private Provider<StoryAdViewPresenter> storyAdViewPresenterProvider;

    private Provider<TextToolsPresenter> textToolsPresenterProvider;

    private Provider<ThankYouForReadingPresenter> thankYouForReadingPresenterProvider;

    /**
     * Static accessors expose the private providers and interactor factories to the nested
     * SwitchingProvider, which reads them by id.
     */
    static Provider getBindViewProvider(FragmentComponentImpl fragmentComponentImpl) {
      return fragmentComponentImpl.bindViewProvider;
    }

    static Fragment getFragment(FragmentComponentImpl fragmentComponentImpl) {
      return fragmentComponentImpl.fragment;
    }

    static Provider getProvideReadAdViewProvider(FragmentComponentImpl fragmentComponentImpl) {
      return fragmentComponentImpl.provideReadAdViewProvider;
    }

    /**
     * Builds a new interactor on every call; only the UserRepository is shared, through its
     * singleton provider.
     */
    private CoverImageInteractor coverImageInteractor() {
      return new CoverImageInteractor((UserRepository) SingletonComponentImpl.getProvideUserRepositoryProvider(singletonCImpl).get());
    }

    static Provider getProvideViewProvider(FragmentComponentImpl fragmentComponentImpl) {
      return fragmentComponentImpl.provideViewProvider;
    }

    static Provider getProvideViewProvider2(FragmentComponentImpl fragmentComponentImpl) {
      return fragmentComponentImpl.provideViewProvider2;
    }

    static Provider getProvideViewProvider3(FragmentComponentImpl fragmentComponentImpl) {
      return fragmentComponentImpl.provideViewProvider3;
    }

    static CoverImageInteractor getCoverImageInteractor(FragmentComponentImpl fragmentComponentImpl) {
      return fragmentComponentImpl.coverImageInteractor();
    }

    static StoryAdViewInteractor getStoryAdViewInteractor(FragmentComponentImpl fragmentComponentImpl) {
      return fragmentComponentImpl.storyAdViewInteractor();
    }

    static ThankYouForReadingInteractor getThankYouForReadingInteractor(FragmentComponentImpl fragmentComponentImpl) {
      return fragmentComponentImpl.thankYouForReadingInteractor();
    }

    /**
     * SwitchingProvider ids pair up: each odd id builds a view and the even id just below it
     * builds the presenter that uses that view (1/0 read-latest dialog, 3/2 cover image, 5/4 story
     * ad, 7/6 text tools, 9/8 thank-you-for-reading). Everything is lazy, so the order of these
     * statements does not affect construction.
     */
    private void initialize(StoryModule module, Fragment fragment) {
      provideViewProvider = DoubleCheck.provider(new FragmentComponentImpl.SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl,
          fragmentCImpl, 1));
      // readLatestIssueDialogPresenterProvider keeps the uncached SwitchingProvider; only
      // bindPresenterProvider returns a single shared presenter per fragment component. The same
      // pattern repeats for the other four presenters below.
      bindPresenterProvider = DoubleCheck.provider((Provider) (readLatestIssueDialogPresenterProvider = new FragmentComponentImpl.SwitchingProvider<>(singletonCImpl,
          activityRetainedCImpl, activityCImpl, fragmentCImpl, 0)));
      provideReadAdViewProvider = DoubleCheck.provider(new FragmentComponentImpl.SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl,
          fragmentCImpl, 3));
      bindPresenterProvider2 = DoubleCheck.provider((Provider) (coverImagePresenterProvider = new FragmentComponentImpl.SwitchingProvider<>(singletonCImpl,
          activityRetainedCImpl, activityCImpl, fragmentCImpl, 2)));
      provideViewProvider2 = DoubleCheck.provider(new FragmentComponentImpl.SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl,
          fragmentCImpl, 5));
      bindPresenterProvider3 = DoubleCheck.provider((Provider) (storyAdViewPresenterProvider = new FragmentComponentImpl.SwitchingProvider<>(singletonCImpl,
          activityRetainedCImpl, activityCImpl, fragmentCImpl, 4)));
      bindViewProvider = DoubleCheck.provider(new FragmentComponentImpl.SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl,
          fragmentCImpl, 7));
      bindPresenterProvider4 = DoubleCheck.provider((Provider) (textToolsPresenterProvider = new FragmentComponentImpl.SwitchingProvider<>(singletonCImpl,
          activityRetainedCImpl, activityCImpl, fragmentCImpl, 6)));
      provideViewProvider3 = DoubleCheck.provider(new FragmentComponentImpl.SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl,
          fragmentCImpl, 9));
      bindPresenterProvider5 = DoubleCheck.provider((Provider) (thankYouForReadingPresenterProvider = new FragmentComponentImpl.SwitchingProvider<>(singletonCImpl,
          activityRetainedCImpl, activityCImpl, fragmentCImpl, 8)));
    }

    private CoverImageFragment injectCoverImageFragment2(CoverImageFragment fragment) {
      // The cover image presenter is cached, so repeated injection into the same component reuses
      // one presenter. The EventManager is shared app-wide through its singleton provider.
      CoverImageFragment_MembersInjector.injectPresenter(fragment, bindPresenterProvider2.get());
      CoverImageFragment_MembersInjector.injectEventManager(fragment, (EventManager) SingletonComponentImpl.getEventManagerProvider(singletonCImpl).get());
      return fragment;
    }

    /**
     * Only the profile navigator is injected; a new one is obtained on each injection.
     */
    private com.calnovo.app.issue.main.presentation.ForbiddenDownloadDialogFragment injectForbiddenDownloadDialogFragment2(com.calnovo.app.issue.main.presentation.ForbiddenDownloadDialogFragment fragment) {
      com.calnovo.app.issue.main.presentation.ForbiddenDownloadDialogFragment_MembersInjector.injectProfileNavigator(fragment, profileNavigator());
      return fragment;
    }

    /**
     * Only the EventManager is injected. It is the singleton instance, so every LibraryFragment
     * observes the same event stream.
     */
    private LibraryFragment injectLibraryFragment2(LibraryFragment fragment) {
      LibraryFragment_MembersInjector.injectEventManager(fragment,
          (EventManager) SingletonComponentImpl.eventManagerProvider(singletonCImpl).get());
      return fragment;
    }

    /**
     * The presenter comes from provider id 0, whose view is obtained from this fragment through id
     * 1.
     */
    private ReadLatestIssueDialogFragment injectReadLatestIssueDialogFragment2(ReadLatestIssueDialogFragment fragment) {
      ReadLatestIssueDialogFragment_MembersInjector.injectPresenter(fragment, bindPresenterProvider.get());
      return fragment;
    }

    /**
     * Presenter from id 4, whose view comes from id 5. The EventManager is the shared singleton.
     */
    private StoryAdViewFragment injectStoryAdViewFragment2(StoryAdViewFragment fragment) {
      StoryAdViewFragment_MembersInjector.injectPresenter(fragment, bindPresenterProvider3.get());
      StoryAdViewFragment_MembersInjector.injectEventManager(fragment,
          (EventManager) SingletonComponentImpl.eventManagerProvider(singletonCImpl).get());
      return fragment;
    }

    /**
     * The presenter is built before the event manager and analytics are injected. Its constructor
     * does not depend on those fields of the fragment, so the order of these calls does not matter
     * to it.
     */
    private StoryViewFragment injectStoryViewFragment2(StoryViewFragment fragment) {
      StoryViewFragment_MembersInjector.injectPresenter(fragment, storyViewPresenter());
      StoryViewFragment_MembersInjector.injectEventManager(fragment,
          (EventManager) SingletonComponentImpl.eventManagerProvider(singletonCImpl).get());
      StoryViewFragment_MembersInjector.injectMeteredPaywallAnalytics(fragment, meteredPaywallAnalytics());
      return fragment;
    }

    /**
     * Presenter from id 6, built around the view from id 7.
     */
    private TextToolsDialogFragment injectTextToolsDialogFragment2(TextToolsDialogFragment fragment) {
      TextToolsDialogFragment_MembersInjector.injectPresenter(fragment, bindPresenterProvider4.get());
      return fragment;
    }

    /**
     * Presenter from id 8, whose view comes from id 9, plus the shared EventManager.
     */
    private ThankYouForReadingFragment injectThankYouForReadingFragment2(ThankYouForReadingFragment fragment) {
      ThankYouForReadingFragment_MembersInjector.injectPresenter(fragment, bindPresenterProvider5.get());
      ThankYouForReadingFragment_MembersInjector.injectEventManager(fragment,
          (EventManager) SingletonComponentImpl.eventManagerProvider(singletonCImpl).get());
      return fragment;
    }

    /**
     * Not cached. Every StoryViewFragment injection receives its own MeteredPaywallAnalytics
     * wrapped around the shared AnalyticsRepository.
     */
    private MeteredPaywallAnalytics meteredPaywallAnalytics() {
      return new MeteredPaywallAnalytics(
          (AnalyticsRepository) SingletonComponentImpl.analyticsRepositoryProvider(singletonCImpl).get());
    }

    /**
     * Combines the application context with the navigation dispatcher of the activity-retained
     * scope. Navigation thus survives configuration changes together with that scope.
     */
    private ProfileNavigator profileNavigator() {
      return new ProfileNavigator(
          ApplicationContextModule_ProvideContextFactory.provideContext(
              SingletonComponentImpl.applicationContextModule(singletonCImpl)),
          (NavigationDispatcher) ActivityRetainedComponentImpl.navigationDispatcherProvider(activityRetainedCImpl).get());
    }

    /**
     * Built afresh on each call from three singleton repositories. No state is kept between calls.
     */
    private StoryAdViewInteractor storyAdViewInteractor() {
      return new StoryAdViewInteractor(
          (FileSystemRepository) SingletonComponentImpl.fileSystemRepositoryProvider(singletonCImpl).get(),
          (UserRepository) SingletonComponentImpl.userRepositoryProvider(singletonCImpl).get(),
          (AdRepository) SingletonComponentImpl.adRepositoryProvider(singletonCImpl).get());
    }

    /**
     * Not cached, as with meteredPaywallAnalytics. Only the AnalyticsRepository underneath is
     * shared.
     */
    private StoryViewAnalytics storyViewAnalytics() {
      return new StoryViewAnalytics(
          (AnalyticsRepository) SingletonComponentImpl.analyticsRepositoryProvider(singletonCImpl).get());
    }

    /**
     * A new presenter, interactor-analytics pair and view lookup are created on every call.
     * StoryViewFragment gets a fresh presenter each time it is injected, unlike the other
     * presenters, which come through provider fields.
     */
    private StoryViewPresenter storyViewPresenter() {
      return new StoryViewPresenter(view(), ActivityComponentImpl.storyViewInteractor(activityCImpl),
          SingletonComponentImpl.sdkNavigator(singletonCImpl),
          (FileSystemRepository) SingletonComponentImpl.fileSystemRepositoryProvider(singletonCImpl).get(),
          (CoroutineDispatchers) SingletonComponentImpl.coroutineDispatchersProvider(singletonCImpl).get(),
          (ArticleInteractor) SingletonComponentImpl.articleInteractorProvider(singletonCImpl).get(),
          (UserRepository) SingletonComponentImpl.userRepositoryProvider(singletonCImpl).get(),
          storyViewAnalytics());
    }

    /**
     * A new interactor for each call, backed by the singleton IssueRepository.
     */
    private ThankYouForReadingInteractor thankYouForReadingInteractor() {
      return new ThankYouForReadingInteractor(
          (IssueRepository) SingletonComponentImpl.issueRepositoryProvider(singletonCImpl).get());
    }

    /**
     * Resolves the story view from the fragment this component was built for. It uses the
     * StoryModule instance created in FragmentCBuilder.build.
     */
    private StoryViewContract.View view() {
      return StoryModule_ProvideViewFactory.provideView(storyModule, fragment);
    }

    /**
     * Delegates to the activity component, so all fragments of one activity obtain view models
     * through the same factory.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Empty bodies are deliberate. These fragments have no injectable members here, but the method
     * must exist to satisfy the component interface that calls it for every listed fragment type.
     */
    @Override
    public void injectAboutFragment(AboutFragment fragment) {}

    @Override
    public void injectAccountDetailsFragment(AccountDetailsFragment fragment) {}

    @Override
    public void injectAccountFragment(AccountFragment fragment) {}

    @Override
    public void injectArchiveFragment(ArchiveFragment fragment) {}

    @Override
    public void injectBookmarkPdfPageDialogFragment(BookmarkPdfPageDialogFragment fragment) {}

    @Override
    public void injectCoverImageFragment(CoverImageFragment fragment) {
      injectCoverImageFragment2(fragment);
    }

    @Override
    public void injectDevicesFragment(DevicesFragment fragment) {}

    @Override
    public void injectDisplayPreferencesFragment(DisplayPreferencesFragment fragment) {}

    @Override
    public void injectDownloadPreferencesFragment(DownloadPreferencesFragment fragment) {}

    @Override
    public void injectExploreFragment(ExploreFragment fragment) {}

    @Override
    public void injectFeedFragment(FeedFragment fragment) {}

    @Override
    public void injectForbiddenDownloadDialogFragment(ForbiddenDownloadDialogFragment fragment) {
      injectForbiddenDownloadDialogFragment2(fragment);
    }

    @Override
    public void injectLibraryFragment(LibraryFragment fragment) {
      injectLibraryFragment2(fragment);
    }

    @Override
    public void injectLibraryPreferencesFragment(LibraryPreferencesFragment fragment) {}

    @Override
    public void injectMediaContentFragment(MediaContentFragment fragment) {}

    @Override
    public void injectMultisubscriptionDialogFragment(MultisubscriptionDialogFragment fragment) {}

    @Override
    public void injectNotificationsPreferencesFragment(NotificationsPreferencesFragment fragment) {}

    @Override
    public void injectPreferencesFragment(PreferencesFragment fragment) {}

    @Override
    public void injectPrivacyDataFragment(PrivacyDataFragment fragment) {}

    @Override
    public void injectProfileFragment(ProfileFragment fragment) {}

    @Override
    public void injectReadLatestIssueDialogFragment(ReadLatestIssueDialogFragment fragment) {
      injectReadLatestIssueDialogFragment2(fragment);
    }

    @Override
    public void injectReaderPreferencesFragment(ReaderPreferencesFragment fragment) {}

    @Override
    public void injectSearchFragment(SearchFragment fragment) {}

    @Override
    public void injectStorefrontFragment(StorefrontFragment fragment) {}

    @Override
    public void injectStoryAdViewFragment(StoryAdViewFragment fragment) {
      injectStoryAdViewFragment2(fragment);
    }

    @Override
    public void injectStoryViewFragment(StoryViewFragment fragment) {
      injectStoryViewFragment2(fragment);
    }

    @Override
    public void injectSupportFragment(SupportFragment fragment) {}

    @Override
    public void injectTextToolsDialogFragment(TextToolsDialogFragment fragment) {
      injectTextToolsDialogFragment2(fragment);
    }

    @Override
    public void injectThankYouForReadingFragment(ThankYouForReadingFragment fragment) {
      injectThankYouForReadingFragment2(fragment);
    }

    @Override
    public void injectUserIdFragment(UserIdFragment fragment) {}

    @Override
    public void injectWelcomeAccountFragment(WelcomeAccountFragment fragment) {}

    /**
     * Views created inside this fragment get a builder carrying this fragment component. Their
     * bindings can then reach fragment-scoped objects as well as activity and singleton ones.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Ancestors, the fragment and the module are assigned before initialize runs. Providers set up
     * there capture these fields, so moving initialize above the assignments would leave them
     * reading null.
     */
    private FragmentComponentImpl(SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl activityRetainedCImpl, ActivityComponentImpl activityCImpl,
        StoryModule storyModule, Fragment fragment) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragment = fragment;
      this.storyModule = storyModule;
      initialize(storyModule, fragment);
    }

    /**
     * A single generic provider class dispatches on an integer id. This replaces one provider
     * class per binding. Each instance keeps every ancestor so any case can pull dependencies from
     * any level.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonComponentImpl singletonCImpl;
      private final ActivityRetainedComponentImpl activityRetainedCImpl;
      private final ActivityComponentImpl activityCImpl;
      private final FragmentComponentImpl fragmentCImpl;
      private final int id;

      SwitchingProvider(SingletonComponentImpl singletonCImpl, ActivityRetainedComponentImpl activityRetainedCImpl,
          ActivityComponentImpl activityCImpl, FragmentComponentImpl fragmentCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.fragmentCImpl = fragmentCImpl;
        this.id = id;
      }

      // Creates the binding selected by id.
      @Override
      public T get() {
        // The id picks exactly one binding. The unchecked cast is correct only while each id is
        // paired with a provider field of the matching type. Renumbering a case without updating
        // the provider that was built with that id yields a ClassCastException at the injection
        // site, not here.
        switch (id) {
          // Even ids build presenters and the odd id that follows builds the view that presenter
          // takes. For example, case 0 asks the provider for case 1 for its
          // ReadLatestIssueDialogView. Keeping a presenter and its view adjacent makes that
          // pairing easy to check.
          case 0:
            return (T) new ReadLatestIssueDialogPresenter(
                (ReadLatestIssueDialogView) FragmentComponentImpl.readLatestIssueViewProvider(fragmentCImpl).get(),
                ActivityComponentImpl.issueNavigator(activityCImpl),
                SingletonComponentImpl.latestIssuesInteractor(singletonCImpl),
                (CoroutineDispatchers) SingletonComponentImpl.coroutineDispatchersProvider(singletonCImpl).get());
          // Views are derived from the host fragment of this component. A presenter is therefore
          // bound to the fragment being injected, never to another fragment of the same activity.
          case 1:
            return (T) ReadLatestIssueDialogModule_ProvideViewFactory.provideView(
                FragmentComponentImpl.hostFragment(fragmentCImpl));
          case 2:
            // The view is obtained through its own provider, id 3, and not built inline. It always
            // comes from this component's host fragment.
            return (T) new CoverImagePresenter(FragmentComponentImpl.coverImageInteractorFor(fragmentCImpl),
                (CoverImageContract.View) FragmentComponentImpl.coverImageViewProvider(fragmentCImpl).get());
          case 3:
            return (T) CoverImageModule_Companion_ProvideReadAdViewFactory.provideReadAdView(
                FragmentComponentImpl.hostFragment(fragmentCImpl));
          case 4:
            return (T) new StoryAdViewPresenter(FragmentComponentImpl.storyAdViewInteractorFor(fragmentCImpl),
                (StoryAdViewContract.View) FragmentComponentImpl.storyAdViewProvider(fragmentCImpl).get(),
                (CoroutineDispatchers) SingletonComponentImpl.coroutineDispatchersProvider(singletonCImpl).get());
          case 5:
            return (T) StoryAdModule_Companion_ProvideViewFactory.provideView(
                FragmentComponentImpl.hostFragment(fragmentCImpl));
          case 6:
            return (T) new TextToolsPresenter(
                (TextToolsContract.View) FragmentComponentImpl.textToolsViewProvider(fragmentCImpl).get());
          case 7:
            return (T) TextToolsDialogModule_Companion_BindViewFactory.bindView(
                FragmentComponentImpl.hostFragment(fragmentCImpl));
          case 8:
            // Takes its view from id 9. The pro preferences and user repository come from the
            // singleton scope and are shared app-wide.
            return (T) new ThankYouForReadingPresenter(
                (ThankYouForReadingContract.View) FragmentComponentImpl.thankYouForReadingViewProvider(fragmentCImpl).get(),
                FragmentComponentImpl.thankYouForReadingInteractorFor(fragmentCImpl),
                (CalnovoProPreferences) SingletonComponentImpl.proPreferencesProvider(singletonCImpl).get(),
                (UserRepository) SingletonComponentImpl.userRepositoryProvider(singletonCImpl).get(),
                (CoroutineDispatchers) SingletonComponentImpl.coroutineDispatchersProvider(singletonCImpl).get());
          case 9:
            return (T) ThankYouForReadingModule_Companion_ProvideViewFactory.provideView(
                FragmentComponentImpl.hostFragment(fragmentCImpl));
          // Reached only if a provider was created with an id outside 0..9. It fails loudly
          // instead of returning null into a field that callers assume is set.
          default:
            throw new AssertionError(id);
        }
      }
    }
  }

  private static final class ViewComponentImpl extends ViewComponentBase {
    private Provider<TocContract.ViewActions> bindPresenterProvider;

    private Provider<TocContract.View> provideView$readersdk_releaseProvider;

    private Provider<TocPresenter> tocPresenterProvider;

    /**
     * Passed to every SwitchingProvider so that it can call back into this component's
     * package-level accessors.
     */
    private final ViewComponentImpl viewCImpl = this;

    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedComponentImpl activityRetainedCImpl;

    private final ActivityComponentImpl activityCImpl;

    private final View view;

    /**
     * Static accessors let the nested SwitchingProvider read private state without a reference
     * back to an outer instance.
     */
    static Provider getProvideViewProvider(ViewComponentImpl viewComponentImpl) {
      return viewComponentImpl.provideView$readersdk_releaseProvider;
    }

    static View getView(ViewComponentImpl viewComponentImpl) {
      return viewComponentImpl.view;
    }

    /**
     * Builds a new TocInteractor on each call; only the providers wrapped in DoubleCheck are
     * cached per component.
     */
    static TocInteractor getTocInteractor(ViewComponentImpl viewComponentImpl) {
      return viewComponentImpl.tocInteractor();
    }

    /**
     * Every provider is wrapped in DoubleCheck, so each one builds its object at most once for
     * this view component, however many times get() is called. Nothing is built here: both
     * SwitchingProviders are lazy.
     */
    private void initialize(View view) {
      provideView$readersdk_releaseProvider = DoubleCheck.provider(new ViewComponentImpl.SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          activityCImpl, viewCImpl, 1));
      // tocPresenterProvider keeps the raw, uncached SwitchingProvider with id 0. Calling get() on
      // it directly builds a new TocPresenter each time, while bindPresenterProvider always
      // returns the same instance. The raw Provider cast is needed because the presenter type is
      // exposed as its TocContract.ViewActions interface.
      bindPresenterProvider = DoubleCheck.provider((Provider) (tocPresenterProvider = new ViewComponentImpl.SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          activityCImpl, viewCImpl, 0)));
    }

    /**
     * Unlike the TOC presenter, the web view presenter is not cached, so each injected
     * ReaderWebView gets its own WebViewReaderPresenter.
     */
    private ReaderWebView injectReaderWebView2(ReaderWebView view) {
      ReaderWebView_MembersInjector.injectPresenter(view, webViewReaderPresenter());
      return view;
    }

    private TocLayout injectTocLayout2(TocLayout layout) {
      // Every TocLayout injected through this component shares the one cached presenter.
      TocLayout_MembersInjector.injectPresenter(layout, bindPresenterProvider.get());
      TocLayout_MembersInjector.injectReaderAnalytics(layout, SingletonComponentImpl.getReaderAnalytics(singletonCImpl));
      return layout;
    }

    private ReaderWebViewResourceManager readerWebViewResourceManager() {
      // The resource manager is built from the activity each time it is requested; it is not
      // cached.
      return WebViewReaderModule_Companion_ProvideReaderWebViewResourceManagerFactory.provideReaderWebViewResourceManager(ActivityComponentImpl.getActivity(activityCImpl));
    }

    /**
     * The repositories come from singleton-scoped providers, so they are shared app-wide. The
     * plain-contents interactor comes from the activity component.
     */
    private TocInteractor tocInteractor() {
      return new TocInteractor((DownloadMetadataRepository) SingletonComponentImpl.getDownloadMetadataRepositoryProvider(singletonCImpl).get(),
          (IssueRepository) SingletonComponentImpl.getIssueRepositoryProvider(singletonCImpl).get(), (StoryRepository) SingletonComponentImpl.getStoryRepositoryProvider(singletonCImpl).get(),
          (StoryPdfRepository) SingletonComponentImpl.getStoryPdfRepositoryProvider(singletonCImpl).get(), (PdfPageRepository) SingletonComponentImpl.getPdfPageRepositoryProvider(singletonCImpl).get(),
          ActivityComponentImpl.getStoryPlainContentsInteractor(activityCImpl));
    }

    /**
     * Adapts the View this component was created with to the reader web view contract.
     */
    private ReaderWebViewContract.View view() {
      return WebViewReaderModule_Companion_ProvideViewFactory.provideView(view);
    }

    /**
     * All collaborators are resolved anew on each call, except those taken from singleton
     * providers, which return shared instances.
     */
    private WebViewReaderPresenter webViewReaderPresenter() {
      return new WebViewReaderPresenter(lb.b_2.a(SingletonComponentImpl.getApplicationContextModule(singletonCImpl)), view(), wikiInteractor(),
          (HtmlCleanerInteractor) SingletonComponentImpl.getHtmlCleanerInteractorProvider(singletonCImpl).get(),
          (LanguageIdentifierManager) SingletonComponentImpl.getLanguageIdentifierManagerProvider(singletonCImpl).get(), readerWebViewResourceManager(),
          (com.calnovo.core.presentation.coroutine.CoroutineDispatchers) SingletonComponentImpl.getCoroutineDispatchersProvider(singletonCImpl).get());
    }

    private WikiInteractor wikiInteractor() {
      // A fresh WikiResourceManager is created for every WikiInteractor; none is shared.
      return new WikiInteractor(new WikiResourceManager());
    }

    @Override
    public void injectReaderWebView(ReaderWebView view) {
      injectReaderWebView2(view);
    }

    @Override
    public void injectTocLayout(TocLayout layout) {
      injectTocLayout2(layout);
    }

    /**
     * The fields must be assigned before initialize runs: the SwitchingProviders it creates
     * capture singletonCImpl, activityRetainedCImpl and activityCImpl, and would hold null if
     * initialize ran first.
     */
    private ViewComponentImpl(SingletonComponentImpl singletonCImpl, ActivityRetainedComponentImpl activityRetainedCImpl,
        ActivityComponentImpl activityCImpl, View view) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.view = view;
      initialize(view);
    }

    /**
     * Dispatches on an integer id, so one class can serve every binding of this component instead
     * of needing one class per binding.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonComponentImpl singletonCImpl;

      private final ActivityRetainedComponentImpl activityRetainedCImpl;

      private final ActivityComponentImpl activityCImpl;

      private final ViewComponentImpl viewCImpl;

      private final int id;

      SwitchingProvider(SingletonComponentImpl singletonCImpl, ActivityRetainedComponentImpl activityRetainedCImpl,
          ActivityComponentImpl activityCImpl, ViewComponentImpl viewCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.viewCImpl = viewCImpl;
        this.id = id;
      }

      // id 0 builds the TOC presenter, id 1 the TOC view.
      @Override
      public T get() {
        // Any id other than 0 or 1 is a wiring error, reported with an AssertionError that carries
        // the id.
        int id = this.id;
        if (id != 0) {
          if (id != 1) {
            throw new AssertionError(this.id);
          }
          // id 1 turns the component's View into the TOC view contract. It is reached through the
          // DoubleCheck wrapper, so the view is adapted only once.
          return (T) TocModule_Companion_ProvideView$readersdk_releaseFactory.provideView$readersdk_release(ViewComponentImpl.getView(viewCImpl));
        }
        // id 0 goes through the cached view provider, so the presenter and any other consumer see
        // the same TocContract.View. A new TocInteractor is built for each presenter.
        return (T) new TocPresenter((TocContract.View) ViewComponentImpl.getProvideViewProvider(viewCImpl).get(), ViewComponentImpl.getTocInteractor(viewCImpl),
            (com.calnovo.core.presentation.coroutine.CoroutineDispatchers) SingletonComponentImpl.getCoroutineDispatchersProvider(singletonCImpl).get(),
            SingletonComponentImpl.getReaderAnalytics(singletonCImpl));
      }
    }
  }

    /**
     * Per-activity component; each field holds a Provider for one presenter or navigator binding
     * in activity scope.
     */
  private static final class ActivityComponentImpl extends ActivityComponentBase {
        /**
         * The field name refers to an implementation while its type is
         * ActivityAuthenticationNavigator; the interface-typed AuthNavigation binding is held
         * separately in bindAuthNavigationProvider.
         */
        private Provider<ActivityAuthenticationNavigator> authNavigationImplProvider;

        /**
         * Concrete presenter provider; the interface binding ArticlePlayerContract.ViewActions is
         * held in bindPresenterProvider6, so both fields must be kept when either type is
         * requested.
         */
        private Provider<ArticlePlayerPresenter> articlePlayerPresenterProvider;

        /**
         * Concrete provider for ArticleReaderPresenter; the ArticleReaderContract.Presenter
         * interface binding is in bindPresenterProvider4.
         */
        private Provider<ArticleReaderPresenter> articleReaderPresenterProvider;

        /**
         * Interface-typed binding for AuthNavigation, kept apart from the
         * ActivityAuthenticationNavigator provider above.
         */
        private Provider<AuthNavigation> bindAuthNavigationProvider;

        /**
         * The numeric suffixes on bindPresenterProvider only tell same-named fields apart; this
         * one serves ArticlePlayerContract.ViewActions, not the order of declaration.
         */
        private Provider<ArticlePlayerContract.ViewActions> bindPresenterProvider6;

        /**
         * Serves ArticleReaderContract.Presenter; match fields by their declared type, not by the
         * suffix.
         */
        private Provider<ArticleReaderContract.Presenter> bindPresenterProvider4;

        /**
         * The unsuffixed bindPresenterProvider serves HomePresenter2, while HomePresenter has its
         * own homePresenterProvider; the two types are separate bindings.
         */
        private Provider<HomePresenter2> bindPresenterProvider;

        /**
         * Serves HtmlReaderContract.Presenter; the concrete HtmlReaderPresenter has its own
         * provider below.
         */
        private Provider<HtmlReaderContract.Presenter> bindPresenterProvider5;

        /**
         * Typed as CylaDorPresenter2, distinct from the CylaDorPresenter provider
         * below; each type is its own key.
         */
        private Provider<CylaDorPresenter2> bindCylaDorPresenterProvider;

        /**
         * Serves RestorePurchasesPresenterContract.
         */
        private Provider<RestorePurchasesPresenterContract> bindPresenterProvider2;

        /**
         * Serves SplashPresenter; the name does not say which presenter it binds, so go by the
         * type.
         */
        private Provider<SplashPresenter> bindPresenterProvider3;

        /**
         * Concrete HomePresenter provider, separate from the HomePresenter2 binding in
         * bindPresenterProvider.
         */
        private Provider<HomePresenter> homePresenterProvider;

        /**
         * Concrete HtmlReaderPresenter provider, separate from the HtmlReaderContract.Presenter
         * binding.
         */
        private Provider<HtmlReaderPresenter> htmlReaderPresenterProvider;

        /**
         * Concrete CylaDorPresenter provider, separate from the CylaDorPresenter2
         * binding.
         */
        private Provider<CylaDorPresenter> cylaDorPresenterProvider;

    /**
     * Self-reference handed to each SwitchingProvider so that factories can reach the
     * activity-scoped getters through the static accessors.
     */
    private final ActivityComponentImpl activityCImpl = this;

    /**
     * Parent components. Application-wide and retained bindings are read through these and never
     * rebuilt here, so an activity only borrows them.
     */
    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedComponentImpl activityRetainedCImpl;

    /**
     * Module and activity are kept for the lifetime of this component; the dialog navigator, views
     * and reader inputs are all built from this one activity.
     */
    private final NavigationModule activityModule;

    private final Activity activity;

    /**
     * Source of the issue information passed to the HTML reader presenter (case 15).
     */
    private final BaseReaderModule baseReaderModule;

    /**
     * All arguments are expected non-null; nothing here checks them, and a null shows up only
     * later, when a binding that uses it is requested.
     */
    private ActivityComponentImpl(SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl activityRetainedCImpl, NavigationModule activityModule,
        BaseReaderModule baseReaderModuleParam, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityModule = activityModule;
      this.activity = activityParam;
      this.baseReaderModule = baseReaderModuleParam;
      // Both initializers run inside the constructor and after every field is set, because the
      // providers they build capture this instance and read its module, activity and parent
      // components. Keep initialize before initialize2; the second may use providers the first
      // created.
      initialize(activityModule, baseReaderModuleParam, activityParam);
      initialize2(activityModule, baseReaderModuleParam, activityParam);

    }

    /**
     * A new TTSInteractor is built on every call. Callers that need one shared instance must keep
     * the reference themselves. The language identifier comes from the singleton graph, so every
     * instance built here shares it.
     */
    private TTSInteractor tTSInteractor() {
      return new TTSInteractor(tTSInteractorResourceManager(), (LanguageIdentifierManager) SingletonCImpl.accessLanguageIdentifierManagerProvider(singletonCImpl).get());
    }

    /**
     * A new ValidationInteractor and a fresh set of sub-validators are built on every call. The
     * constructor takes its arguments by position, so the order of the three subscription
     * validators and the three issue and unsubscribed validators must match the
     * ValidationInteractor signature. Two arguments of the same type swapped here would still
     * compile. The user-manager and cydenex services come from the singleton graph, so they are
     * shared across activities.
     */
    private ValidationInteractor validationInteractor() {
      return new ValidationInteractor((UserManagerRepository) SingletonCImpl.accessUserManagerRepositoryProvider(singletonCImpl).get(), (NewsstandsService) SingletonCImpl.accessNewsstandsServiceProvider(singletonCImpl).get(), accessSubscriptionValidationInteractor(), classicSubscriptionValidationInteractor(), timeSubscriptionValidationInteractor(), new AccessIssueValidationInteractor(), new ClassicIssueValidationInteractor(), new UnsubscribedValidator());
    }

    /**
     * Built from the application context rather than the activity. The resource manager therefore
     * keeps no reference to this activity after it is destroyed.
     */
    private TTSInteractorResourceManager tTSInteractorResourceManager() {
      return new TTSInteractorResourceManager(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.accessApplicationContextModule(singletonCImpl)));
    }

    /**
     * The fulfillment and user-manager repositories are fetched from singleton providers on each
     * call. The interactor itself is not cached here.
     */
    private TimeSubscriptionValidationInteractor timeSubscriptionValidationInteractor() {
      return new TimeSubscriptionValidationInteractor((FulfillmentRepository) SingletonCImpl.accessFulfillmentRepositoryProvider(singletonCImpl).get(), (UserManagerRepository) SingletonCImpl.accessUserManagerRepositoryProvider(singletonCImpl).get());
    }

    // Static accessors used by the other generated component classes.
    static DeeplinkNavigator accessDeeplinkNavigator(ActivityCImpl component) {
      return component.deeplinkNavigator();
    }

    static ExploreNavigator accessExploreNavigator(ActivityCImpl component) {
      return component.exploreNavigator();
    }

    static ExternalLinksNavigator accessExternalLinksNavigator(ActivityCImpl component) {
      return component.externalLinksNavigator();
    }

    static FollowItemInteractor accessFollowItemInteractor(ActivityCImpl component) {
      return component.followItemInteractor();
    }

    static GoogleInAppPurchaseInteractor accessGoogleInAppPurchaseInteractor(ActivityCImpl component) {
      return component.googleInAppPurchaseInteractor();
    }

    static HomeAnalytics accessHomeAnalytics(ActivityCImpl component) {
      return component.homeAnalytics();
    }

    /**
     * A new fragment builder is returned on every call. It carries all three enclosing graphs, so
     * fragments can depend on singleton, retained and activity bindings.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * A new view builder is returned on every call, with the same three graphs as the fragment
     * builder.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * The ViewModel factory receives the key map and a ViewModel builder that holds only the
     * singleton and activity-retained graphs. ViewModels therefore cannot depend on bindings that
     * exist only in this activity graph. Binding one of those into a ViewModel would fail to
     * resolve, because this component is not passed on.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Like the builder given to the factory above, this one deliberately leaves out the activity
     * graph.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Returns the set of ViewModel classes this graph can create. It is keyed by class name
     * strings through LazyClassKeyMap, so the ViewModel classes are not loaded just to build the
     * map. The lookup maps a class to its name when it is queried. The map is built again on every
     * call.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // The expected size of 59 matches the 59 entries below. It only presizes the builder, so a
      // wrong value costs capacity but not correctness. ImmutableMap's build() throws if the same
      // key is put twice, so each ViewModel may appear only once. A ViewModel missing from this
      // map is not offered by this factory. Most values come from each ViewModel's key module. A
      // few come from the nested HiltModules classes of SDK ViewModels or from the short-named key
      // packages, but they all have the same role.
      return LazyClassKeyMap.of(ImmutableMap.<String, Boolean>builderWithExpectedSize(59)
          .put(ActivityCImpl.LazyClassKeyProvider.com_calnovo_app_profile_about_main_presentation_AboutViewModel,
          com.calnovo.app.profile.about.main.presentation.AboutViewModelKeyModule.provide())
          .put(ActivityCImpl.LazyClassKeyProvider.com_calnovo_app_profile_account_main_presentation_AccountDetailsViewModel,
          com.calnovo.app.profile.account.main.presentation.AccountDetailsViewModelKeyModule.provide())
          .put(ActivityCImpl.LazyClassKeyProvider.com_calnovo_app_profile_account_main_presentation_AccountViewModel,
          com.calnovo.app.profile.account.main.presentation.AccountViewModelKeyModule.provide())
          .put(ActivityCImpl.LazyClassKeyProvider.com_calnovo_app_archive_presentation_viewmodel_ArchiveViewModel,
          com.calnovo.app.archive.presentation.viewmodel.ArchiveViewModelKeyModule.provide())
          .put(ActivityCImpl.LazyClassKeyProvider.com_calnovo_app_aycr_subscriptionpage_presentation_presenter_AycrStartReadingViewModel,
          com.calnovo.app.aycr.subscriptionpage.presentation.presenter.AycrStartReadingViewModelKeyModule.provide())
          .put(ActivityCImpl.LazyClassKeyProvider.com_calnovo_app_consent_presentation_activity_ConsentActivity_ConsentViewModel,
          com.calnovo.app.consent.presentation.activity.ConsentViewModelKeyModule.provide())
          .put(ActivityCImpl.LazyClassKeyProvider.com_calnovo_app_consent_presentation_viewmodel_ConsentMainViewModel, consentkeys.ConsentMainViewModelKeyModule.provide())
          .put(ActivityCImpl.LazyClassKeyProvider.com_calnovo_app_consent_presentation_viewmodel_ConsentSettingsViewModel, consentkeys.ConsentSettingsViewModelKeyModule.provide())
          .put(ActivityCImpl.LazyClassKeyProvider.com_calnovo_app_deeplink_presentation_DeepLinkViewModel,
          com.calnovo.app.deeplink.presentation.DeepLinkViewModelKeyModule.provide())
          .put(ActivityCImpl.LazyClassKeyProvider.com_calnovo_app_profile_account_devices_presentation_DevicesViewModel,
          com.calnovo.app.profile.account.devices.presentation.DevicesViewModelKeyModule.provide())
          .put(ActivityCImpl.LazyClassKeyProvider.com_calnovo_app_profile_preferences_display_presentation_DisplayPreferencesViewModel,
          com.calnovo.app.profile.preferences.display.presentation.DisplayPreferencesViewModelKeyModule.provide())
          .put(ActivityCImpl.LazyClassKeyProvider.com_calnovo_app_profile_preferences_download_presentation_DownloadPreferencesViewModel,
          com.calnovo.app.profile.preferences.download.presentation.DownloadPreferencesViewModelKeyModule.provide())
          .put(ActivityCImpl.LazyClassKeyProvider.com_calnovo_app_profile_preferences_notification_presentation_email_EmailNotificationsViewModel,
          com.calnovo.app.profile.preferences.notification.presentation.email.EmailNotificationsViewModelKeyModule.provide())
          .put(ActivityCImpl.LazyClassKeyProvider.com_calnovo_app_explore_presentation_viewmodel_ExploreViewModel,
          com.calnovo.app.explore.presentation.viewmodel.ExploreViewModelKeyModule.provide())
          .put(ActivityCImpl.LazyClassKeyProvider.com_calnovo_multicontent_feed_presentation_viewmodel_FeedViewModel,
          com.calnovo.multicontent.feed.presentation.viewmodel.FeedViewModelKeyModule.provide())
          .put(ActivityCImpl.LazyClassKeyProvider.com_calnovo_app_profile_followeditem_presentation_FollowedItemsListViewModel,
          com.calnovo.app.profile.followeditem.presentation.FollowedItemsListViewModelKeyModule.provide())
          .put(ActivityCImpl.LazyClassKeyProvider.com_calnovo_sdk_howtonavigate_presentation_HowToNavigateViewModel,
          HowToNavigateViewModel_HiltModules.KeyModule.provide())
          .put(ActivityCImpl.LazyClassKeyProvider.com_calnovo_app_issuelist_presentation_viewmodel_IssueListViewModel,
          com.calnovo.app.issuelist.presentation.viewmodel.IssueListViewModelKeyModule.provide())
          .put(ActivityCImpl.LazyClassKeyProvider.com_calnovo_app_issue_moreinfo_presentation_IssueMoreInfoViewModel,
          com.calnovo.app.issue.moreinfo.presentation.IssueMoreInfoViewModelKeyModule.provide())
          .put(ActivityCImpl.LazyClassKeyProvider.com_calnovo_app_library_presentation_viewmodel_LibraryArticlesViewModel,
          com.calnovo.app.library.presentation.viewmodel.LibraryArticlesViewModelKeyModule.provide())
          .put(ActivityCImpl.LazyClassKeyProvider.com_calnovo_app_library_presentation_viewmodel_LibraryIssueOptionsViewModel,
          com.calnovo.app.library.presentation.viewmodel.LibraryIssueOptionsViewModelKeyModule.provide())
          .put(ActivityCImpl.LazyClassKeyProvider.com_calnovo_app_library_presentation_viewmodel_LibraryMagazinesViewModel,
          com.calnovo.app.library.presentation.viewmodel.LibraryMagazinesViewModelKeyModule.provide())
          .put(ActivityCImpl.LazyClassKeyProvider.com_calnovo_app_profile_preferences_libraryandstorage_presentation_LibraryPreferencesViewModel,
          com.calnovo.app.profile.preferences.libraryandstorage.presentation.LibraryPreferencesViewModelKeyModule.provide())
          .put(ActivityCImpl.LazyClassKeyProvider.com_calnovo_app_library_presentation_viewmodel_LibraryRootViewModel,
          com.calnovo.app.library.presentation.viewmodel.LibraryRootViewModelKeyModule.provide())
          .put(ActivityCImpl.LazyClassKeyProvider.com_calnovo_multicontent_MediaContentViewModel, mediacontentkeys.MediaContentViewModelKeyModule.provide())
          .put(ActivityCImpl.LazyClassKeyProvider.com_calnovo_app_issue_subscription_presentation_viewmodel_MultisubscriptionDialogViewModel,
          com.calnovo.app.issue.subscription.presentation.viewmodel.MultisubscriptionDialogViewModelKeyModule.provide())
          .put(ActivityCImpl.LazyClassKeyProvider.com_calnovo_app_profile_newsstandselector_presentation_CydenexSelectorViewModel,
          com.calnovo.app.profile.newsstandselector.presentation.CydenexSelectorViewModelKeyModule.provide())
          .put(ActivityCImpl.LazyClassKeyProvider.com_calnovo_app_profile_preferences_notification_NotificationsPreferencesViewModel,
          com.calnovo.app.profile.preferences.notification.NotificationsPreferencesViewModelKeyModule.provide())
          .put(ActivityCImpl.LazyClassKeyProvider.com_calnovo_app_onboarding_presentation_view_viewmodel_OnboardingViewModel,
          com.calnovo.app.onboarding.presentation.view.viewmodel.OnboardingViewModelKeyModule.provide())
          .put(ActivityCImpl.LazyClassKeyProvider.com_calnovo_parental_gate_presentation_viewmodel_ParentalGateViewModel,
          com.calnovo.parental_gate.presentation.viewmodel.ParentalGateViewModelKeyModule.provide())
          .put(ActivityCImpl.LazyClassKeyProvider.com_calnovo_auth_zenith_presentation_partialform_PartialFhViewModel,
          com.calnovo.auth.zenith.presentation.partialform.PartialFhViewModelKeyModule.provide())
          .put(ActivityCImpl.LazyClassKeyProvider.com_calnovo_sdk_reader_presentation_PdfReaderViewModel,
          PdfReaderViewModel_HiltModules.KeyModule.provide())
          .put(ActivityCImpl.LazyClassKeyProvider.com_calnovo_multicontent_screen_podcast_detail_PodcastDetailViewModel,
          com.calnovo.multicontent.screen.podcast.detail.PodcastDetailViewModelKeyModule.provide())
          .put(ActivityCImpl.LazyClassKeyProvider.com_calnovo_multicontent_screen_podcast_list_PodcastListViewModel,
          com.calnovo.multicontent.screen.podcast.list.PodcastListViewModelKeyModule.provide())
          .put(ActivityCImpl.LazyClassKeyProvider.com_calnovo_multicontent_screen_podcast_PodcastViewmodel, podcastkeys.PodcastViewmodelKeyModule.provide())
          .put(ActivityCImpl.LazyClassKeyProvider.com_calnovo_app_profile_preferences_main_presentation_PreferencesViewModel,
          com.calnovo.app.profile.preferences.main.presentation.PreferencesViewModelKeyModule.provide())
          .put(ActivityCImpl.LazyClassKeyProvider.com_calnovo_app_profile_preferences_privacydata_presentation_PrivacyDataViewModel,
          com.calnovo.app.profile.preferences.privacydata.presentation.PrivacyDataViewModelKeyModule.provide())
          .put(ActivityCImpl.LazyClassKeyProvider.com_calnovo_app_profile_main_presentation_view_ProfileViewModel,
          com.calnovo.app.profile.main.presentation.view.ProfileViewModelKeyModule.provide())
          .put(ActivityCImpl.LazyClassKeyProvider.com_calnovo_app_profile_preferences_notification_presentation_push_PushNotificationsViewModel,
          com.calnovo.app.profile.preferences.notification.presentation.push.PushNotificationsViewModelKeyModule.provide())
          .put(ActivityCImpl.LazyClassKeyProvider.com_calnovo_app_profile_preferences_reader_presentation_ReaderPreferencesViewModel,
          com.calnovo.app.profile.preferences.reader.presentation.ReaderPreferencesViewModelKeyModule.provide())
          .put(ActivityCImpl.LazyClassKeyProvider.com_calnovo_app_search_main_presentation_viewmodel_SearchCategoryListViewModel,
          com.calnovo.app.search.main.presentation.viewmodel.SearchCategoryListViewModelKeyModule.provide())
          .put(ActivityCImpl.LazyClassKeyProvider.com_calnovo_app_search_main_presentation_viewmodel_SearchMainViewModel,
          com.calnovo.app.search.main.presentation.viewmodel.SearchMainViewModelKeyModule.provide())
          .put(ActivityCImpl.LazyClassKeyProvider.com_calnovo_app_search_main_presentation_viewmodel_SearchResultsViewModel,
          com.calnovo.app.search.main.presentation.viewmodel.SearchResultsViewModelKeyModule.provide())
          .put(ActivityCImpl.LazyClassKeyProvider.com_calnovo_app_search_main_presentation_viewmodel_SearchTopBarViewModel,
          com.calnovo.app.search.main.presentation.viewmodel.SearchTopBarViewModelKeyModule.provide())
          .put(ActivityCImpl.LazyClassKeyProvider.com_calnovo_app_storefront_presentation_viewmodel_StorefrontViewModel,
          com.calnovo.app.storefront.presentation.viewmodel.StorefrontViewModelKeyModule.provide())
          .put(ActivityCImpl.LazyClassKeyProvider.com_calnovo_app_profile_support_presentation_SupportViewModel,
          com.calnovo.app.profile.support.presentation.SupportViewModelKeyModule.provide())
          .put(ActivityCImpl.LazyClassKeyProvider.com_calnovo_app_profile_preferences_libraryandstorage_synclibrary_presentation_viewmodel_SyncLibraryViewModel,
          com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation.viewmodel.SyncLibraryViewModelKeyModule.provide())
          .put(ActivityCImpl.LazyClassKeyProvider.com_calnovo_app_purchases_thankyou_presentation_ThankYouViewModel,
          com.calnovo.app.purchases.thankyou.presentation.ThankYouViewModelKeyModule.provide())
          .put(ActivityCImpl.LazyClassKeyProvider.com_calnovo_app_issue_toc_presentation_viewmodel_TocListViewModel,
          com.calnovo.app.issue.toc.presentation.viewmodel.TocListViewModelKeyModule.provide())
          .put(ActivityCImpl.LazyClassKeyProvider.com_calnovo_sdk_article_presentation_viewmodel_UnlockArticleCardViewModel,
          UnlockArticleCardViewModel_HiltModules.KeyModule.provide())
          .put(ActivityCImpl.LazyClassKeyProvider.com_calnovo_app_profile_account_userId_UserIdViewModel,
          com.calnovo.app.profile.account.userId.UserIdViewModelKeyModule.provide())
          .put(ActivityCImpl.LazyClassKeyProvider.com_calnovo_app_profile_account_welcome_presentation_WelcomeAccountViewModel,
          com.calnovo.app.profile.account.welcome.presentation.WelcomeAccountViewModelKeyModule.provide())
          .put(ActivityCImpl.LazyClassKeyProvider.com_calnovo_multicontent_video_youtube_presentation_viewmodel_YoutubeListViewModel,
          com.calnovo.multicontent.video.youtube.presentation.viewmodel.YoutubeListViewModelKeyModule.provide())
          .put(ActivityCImpl.LazyClassKeyProvider.com_calnovo_auth_zenith_presentation_changepassword_ZenithChangePasswordViewModel,
          com.calnovo.auth.zenith.presentation.changepassword.ZenithChangePasswordViewModelKeyModule.provide())
          .put(ActivityCImpl.LazyClassKeyProvider.com_calnovo_auth_zenith_presentation_forgotpassword_ZenithForgotPasswordViewModel,
          com.calnovo.auth.zenith.presentation.forgotpassword.ZenithForgotPasswordViewModelKeyModule.provide())
          .put(ActivityCImpl.LazyClassKeyProvider.com_calnovo_auth_zenith_presentation_loginform_ZenithLoginViewModel,
          com.calnovo.auth.zenith.presentation.loginform.ZenithLoginViewModelKeyModule.provide())
          .put(ActivityCImpl.LazyClassKeyProvider.com_calnovo_auth_zenith_presentation_register_ZenithRegisterViewModel,
          com.calnovo.auth.zenith.presentation.register.ZenithRegisterViewModelKeyModule.provide())
          .put(ActivityCImpl.LazyClassKeyProvider.com_calnovo_auth_zenith_presentation_verification_ZenithVerificationViewModel,
          com.calnovo.auth.zenith.presentation.verification.ZenithVerificationViewModelKeyModule.provide())
          .put(ActivityCImpl.LazyClassKeyProvider.com_calnovo_auth_zenith_presentation_welcome_ZenithWelcomeViewModel, zenithkeys.ZenithWelcomeViewModelKeyModule.provide()).build());
    }

    /**
     * Each inject method that has members to set delegates to a private injectX2 method, which
     * assigns the fields. The activity's declared type picks the overload, so adding a new
     * injected activity needs both the public override and its private counterpart.
     */
    @Override
    public void injectArticlePlayerActivity(ArticlePlayerActivity activity) {
      injectArticlePlayerActivity2(activity);
    }

    @Override
    public void injectArticleReaderActivity(ArticleReaderActivity activity) {
      injectArticleReaderActivity2(activity);
    }

    @Override
    public void injectAuthenticationActivity(AuthenticationActivity activity) {
      injectAuthenticationActivity2(activity);
    }

    @Override
    public void injectAycrStartReadingActivity(AycrStartReadingActivity activity) {
      injectAycrStartReadingActivity2(activity);
    }

    @Override
    public void injectConsentActivity(ConsentActivity activity) {
      injectConsentActivity2(activity);
    }

    @Override
    public void injectDeepLinkActivity(DeepLinkActivity activity) {
      injectDeepLinkActivity2(activity);
    }

    /**
     * DeleteAccountWebView is injected through the activity graph even though it is a view. It
     * therefore sees activity-scoped bindings, just as the activities listed here do.
     */
    @Override
    public void injectDeleteAccountWebView(DeleteAccountWebView view) {
      injectDeleteAccountWebView2(view);
    }

    @Override
    public void injectEmailNotificationsActivity(EmailNotificationsActivity activity) {
      injectEmailNotificationsActivity2(activity);
    }

    /**
     * This body is empty because ExploreViewAllActivity has no fields to inject from this graph.
     * The method must still exist because the component interface declares it. Calling it has no
     * effect.
     */
    @Override
    public void injectExploreViewAllActivity(ExploreViewAllActivity activity) {
    }

    @Override
    public void injectFollowedItemsListActivity(FollowedItemsListActivity activity) {
      injectFollowedItemsListActivity2(activity);
    }

    @Override
    public void injectGalleryActivity(GalleryActivity activity) {
      injectGalleryActivity2(activity);
    }

    @Override
    public void injectGiapMigrationInfoActivity(GiapMigrationInfoActivity activity) {
      injectGiapMigrationInfoActivity2(activity);
    }

    @Override
    public void injectHomeActivity(HomeActivity activity) {
      injectHomeActivity2(activity);
    }

    /**
     * Empty for the same reason. HowToNavigateActivity receives nothing from this graph, and its
     * ViewModel is supplied through the key map instead.
     */
    @Override
    public void injectHowToNavigateActivity(HowToNavigateActivity activity) {
    }

    @Override
    public void injectHtmlReaderActivity(HtmlReaderActivity activity) {
      injectHtmlReaderActivity2(activity);
    }

    @Override
    public void injectIssueCoverActivity(IssueCoverActivity activity) {
      injectIssueCoverActivity2(activity);
    }

    @Override
    public void injectIssueListActivity(IssueListActivity activity) {
      injectIssueListActivity2(activity);
    }

    @Override
    public void injectIssueMoreInfoActivity(IssueMoreInfoActivity activity) {
      injectIssueMoreInfoActivity2(activity);
    }

    @Override
    public void injectCylaDorActivity(CylaDorActivity activity) {
      injectCylaDorActivity2(activity);
    }

    @Override
    public void injectMulticontentProfileActivity(MulticontentProfileActivity activity) {
      injectMulticontentProfileActivity2(activity);
    }

    @Override
    public void injectCydenexSelectorActivity(CydenexSelectorActivity activity) {
      injectCydenexSelectorActivity2(activity);
    }

    @Override
    public void injectOnboardingActivity(OnboardingActivity activity) {
      injectOnboardingActivity2(activity);
    }

    @Override
    public void injectPdfReaderActivity(PdfReaderActivity activity) {
      injectPdfReaderActivity2(activity);
    }

    @Override
    public void injectProfileActivity(ProfileActivity activity) {
      injectProfileActivity2(activity);
    }

    @Override
    public void injectPublicationLibraryItemsActivity(PublicationLibraryItemsActivity activity) {
      injectPublicationLibraryItemsActivity2(activity);
    }

    @Override
    public void injectPushNotificationsActivity(PushNotificationsActivity activity) {
      injectPushNotificationsActivity2(activity);
    }

    @Override
    public void injectRestorePurchaseActivity(RestorePurchaseActivity activity) {
      injectRestorePurchaseActivity2(activity);
    }

    @Override
    public void injectSplashActivity(SplashActivity activity) {
      injectSplashActivity2(activity);
    }

    @Override
    public void injectSyncLibraryActivity(SyncLibraryActivity activity) {
      injectSyncLibraryActivity2(activity);
    }

    @Override
    public void injectThankYouActivity(ThankYouActivity activity) {
      injectThankYouActivity2(activity);
    }

    /**
     * Empty. ThirdPartyLibrariesActivity has no injected members, and calling this changes
     * nothing.
     */
    @Override
    public void injectThirdPartyLibrariesActivity(ThirdPartyLibrariesActivity activity) {
    }

    @Override
    public void injectTocListActivity(TocListActivity activity) {
      injectTocListActivity2(activity);
    }

    @Override
    public void injectWebViewActivity(WebViewActivity activity) {
      injectWebViewActivity2(activity);
    }

    /**
     * Empty. WebViewReaderActivity has no injected members, unlike the HTML and PDF readers above,
     * which delegate to an injectX2 method.
     */
    @Override
    public void injectWebViewReaderActivity(WebViewReaderActivity activity) {
    }

    /**
     * This is the last entry of the component interface. Every activity listed in the interface
     * needs an override here, even an empty one, or the class no longer compiles.
     */
    @Override
    public void injectZenithAuthActivity(ZenithAuthActivity activity) {
      injectZenithAuthActivity2(activity);
    }

    // Creates each activity-scoped binding on demand, selected by its id.
    private static final class SwitchingProvider<T> implements Provider2<T> {
      private final SingletonComponentImpl singletonCImpl;

      private final ActivityRetainedComponentImpl activityRetainedCImpl;

      private final ActivityComponentImpl activityCImpl;

      /**
       * Selects which binding get() builds. It is fixed at construction, so each provider instance
       * always yields the same kind of object.
       */
      private final int id;

      SwitchingProvider(SingletonComponentImpl singletonCImpl,
          ActivityRetainedComponentImpl activityRetainedCImpl, ActivityComponentImpl activityCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        // Every id handed to a SwitchingProvider must have a case here. Renumbering a case without
        // updating where its provider is created would silently return an object of the wrong
        // type, because the casts to T are unchecked and fail only at the caller.
        switch (id) {
          case 0:
            // Needs both the navigation module and the activity; presenters take this binding
            // through its provider (see case 3), not by calling this directly.
            return (T) DialogNavigatorFactory.provideDialogNavigator(ActivityComponentImpl.getActivityModule(activityCImpl), ActivityComponentImpl.getActivity(activityCImpl));
          case 1:
            // Each call builds a new presenter. Any caching or scoping has to come from how this
            // provider is wrapped where it is created. The view comes from the case 2 provider, so
            // the presenter always talks to this component's activity.
            return (T) new HomePresenter((HomeView) ActivityComponentImpl.getHomeViewProvider(activityCImpl).get(),
                ActivityComponentImpl.getHomeInteractor(activityCImpl),
                (ConnectivityServiceConnection) SingletonComponentImpl.getConnectivityServiceConnectionProvider(singletonCImpl).get(),
                SingletonComponentImpl.getCalnovoSdkInteractor(singletonCImpl),
                ActivityComponentImpl.getValidationInteractor(activityCImpl),
                (UserManager) SingletonComponentImpl.getUserManagerProvider(singletonCImpl).get(),
                (LibraryIssueRepository) SingletonComponentImpl.getLibraryIssueRepositoryProvider(singletonCImpl).get(),
                ActivityComponentImpl.getCydenexInteractor(activityCImpl),
                (ConfigurationRepository) SingletonComponentImpl.getConfigurationRepositoryProvider(singletonCImpl).get(),
                ActivityComponentImpl.getPlayStoreReviewInteractor(activityCImpl),
                (CoroutineDispatchers) SingletonComponentImpl.getCoroutineDispatchersProvider(singletonCImpl).get(),
                ActivityComponentImpl.getDeeplinkNavigator(activityCImpl),
                ActivityComponentImpl.getIssueNavigator(activityCImpl),
                ActivityComponentImpl.getExploreNavigator(activityCImpl),
                ContextModuleHelper.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonCImpl)),
                (ResourceProvider) SingletonComponentImpl.getResourcesProvider(singletonCImpl).get(),
                ActivityComponentImpl.getHomeAnalytics(activityCImpl));
          case 2:
            // Built from the current activity; see case 1, which consumes it.
            return (T) HomeModule.provideView(ActivityComponentImpl.getActivity(activityCImpl));
          case 3:
            // The widest constructor here: its argument order must match CylaDorPresenter
            // exactly. Several arguments share a type family (navigators, interactors), so a
            // swapped pair may still compile.
            return (T) new CylaDorPresenter((CylaDorView) ActivityComponentImpl.getCylaDorViewProvider(activityCImpl).get(),
                ActivityComponentImpl.getCydenexInteractor(activityCImpl),
                ActivityComponentImpl.getCylaDorInteractor(activityCImpl),
                SingletonComponentImpl.getCalnovoSdkInteractor(singletonCImpl),
                ActivityComponentImpl.getPurchaseInteractor(activityCImpl),
                (UserManager) SingletonComponentImpl.getUserManagerProvider(singletonCImpl).get(),
                (ConnectivityRepository) SingletonComponentImpl.getConnectivityRepositoryProvider(singletonCImpl).get(),
                (IssueMapper) SingletonComponentImpl.getIssueMapperProvider(singletonCImpl).get(),
                ActivityComponentImpl.getProductPurchaseViewMapper(activityCImpl),
                ActivityComponentImpl.getAycrSubscriptionPageNavigator(activityCImpl),
                ActivityComponentImpl.getIssueListNavigator(activityCImpl),
                ActivityComponentImpl.getIssueNavigator(activityCImpl),
                ActivityComponentImpl.getValidationInteractor(activityCImpl),
                (ConfigurationRepository) SingletonComponentImpl.getConfigurationRepositoryProvider(singletonCImpl).get(),
                (ResourceProvider) SingletonComponentImpl.getResourcesProvider(singletonCImpl).get(),
                ActivityComponentImpl.getFollowItemInteractor(activityCImpl),
                ActivityComponentImpl.getAycrStartReadingInteractor(activityCImpl),
                (SavedArticlesInteractor) SingletonComponentImpl.getSavedArticlesInteractorProvider(singletonCImpl).get(),
                (PaymentsManager) SingletonComponentImpl.getPaymentsManagerProvider(singletonCImpl).get(),
                (CoroutineDispatchers) SingletonComponentImpl.getCoroutineDispatchersProvider(singletonCImpl).get(),
                (DialogNavigator) ActivityComponentImpl.getDialogNavigatorProvider(activityCImpl).get(),
                ActivityComponentImpl.getAuthenticationNavigator(activityCImpl),
                ActivityComponentImpl.getPurchasesNavigator(activityCImpl),
                ActivityComponentImpl.getPurchaseAnalytics(activityCImpl),
                ActivityComponentImpl.getPaymentNavigator(activityCImpl));
          case 4:
            // View for case 3, taken from the same activity.
            return (T) CylaDorModule.provideCylaDorHybridView(ActivityComponentImpl.getActivity(activityCImpl));
          case 5:
            // Uses only activity-level analytics and navigators plus shared singletons, so it is
            // tied to this activity's lifetime.
            return (T) new SimilaritiesRecommendationsIssueListInteractor((UserManager) SingletonComponentImpl.getUserManagerProvider(singletonCImpl).get(),
                ActivityComponentImpl.getRecommendationService(activityCImpl),
                (ConfigurationRepository) SingletonComponentImpl.getConfigurationRepositoryProvider(singletonCImpl).get(),
                ActivityComponentImpl.getIssueListAnalytics(activityCImpl),
                ActivityComponentImpl.getIssueNavigator(activityCImpl));
          case 6:
            // The repository is made per request from the shared data source.
            return (T) SharingModule.provideSharingRepository(SingletonComponentImpl.getSharingDataSource(singletonCImpl));
          case 7:
            // View comes from case 8.
            return (T) new RestorePurchasesPresenter((RestorePurchasesView) ActivityComponentImpl.getRestorePurchasesViewProvider(activityCImpl).get(),
                ActivityComponentImpl.getRestoreInAppPurchaseInteractor(activityCImpl),
                ActivityComponentImpl.getRestorePurchasesAnalytics(activityCImpl),
                (CoroutineDispatchers) SingletonComponentImpl.getCoroutineDispatchersProvider(singletonCImpl).get());
          case 8:
            return (T) RestorePurchasesModule.provideView(ActivityComponentImpl.getActivity(activityCImpl));
          case 9:
            // View comes from case 10. The deeplink, onboarding, home and consent navigators are
            // each created fresh for this presenter.
            return (T) new SplashPresenterImpl((SplashView) ActivityComponentImpl.getSplashViewProvider(activityCImpl).get(),
                ActivityComponentImpl.getSplashInteractor(activityCImpl),
                ActivityComponentImpl.getDeeplinkNavigator(activityCImpl),
                ActivityComponentImpl.getOnboardingNavigator(activityCImpl),
                ActivityComponentImpl.getHomeNavigator(activityCImpl),
                ActivityComponentImpl.getSplashAnalytics(activityCImpl),
                ActivityComponentImpl.getConsentNavigator(activityCImpl),
                (CoroutineDispatchers) SingletonComponentImpl.getCoroutineDispatchersProvider(singletonCImpl).get());
          case 10:
            return (T) SplashModule.provideView(ActivityComponentImpl.getActivity(activityCImpl));
          case 11:
            // Uses the application context rather than the activity, so the navigator does not
            // keep the activity alive. Results go to the handler held by the retained component,
            // which outlives configuration changes.
            return (T) new ActivityAuthenticationNavigator(ContextModuleHelper.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonCImpl)),
                (AuthenticationResultHandler) ActivityRetainedComponentImpl.getAuthenticationResultHandlerProvider(activityRetainedCImpl).get());
          case 12:
            // View comes from case 13; reader configuration and caches are shared singletons.
            return (T) new ArticleReaderPresenter((ArticleReaderContract.View) ActivityComponentImpl.getArticleReaderViewProvider(activityCImpl).get(),
                (ArticleReaderInteractor) SingletonComponentImpl.getArticleReaderInteractorProvider(singletonCImpl).get(),
                SingletonComponentImpl.getReaderConfiguration(singletonCImpl),
                (ArticleInteractor) SingletonComponentImpl.getArticleInteractorProvider(singletonCImpl).get(),
                ActivityComponentImpl.getArticleAnalytics(activityCImpl),
                (CoroutineDispatchers) SingletonComponentImpl.getCoroutineDispatchersProvider(singletonCImpl).get(),
                (NetworkCache) SingletonComponentImpl.getNetworkCacheProvider(singletonCImpl).get(),
                (UserRepository) SingletonComponentImpl.getUserRepositoryProvider(singletonCImpl).get(),
                (EventManager) SingletonComponentImpl.getEventManagerProvider(singletonCImpl).get(),
                (CalnovoProPreferences) SingletonComponentImpl.getCalnovoProPreferencesProvider(singletonCImpl).get());
          case 13:
            return (T) ArticleReaderModule_Companion_ProvideViewFactory.provideView(ActivityComponentImpl.getActivity(activityCImpl));
          case 14:
            // Issue information (case 15), thank-you flag (case 17) and story id (case 18) are
            // read from their providers each time a presenter is built.
            return (T) new HtmlReaderPresenter(ActivityComponentImpl.getIssueInformation(activityCImpl),
                (HtmlReaderContract.View) ActivityComponentImpl.getHtmlReaderViewProvider(activityCImpl).get(),
                ActivityComponentImpl.getHtmlReaderInteractor(activityCImpl),
                SingletonComponentImpl.getHtmlReaderRepository(singletonCImpl),
                SingletonComponentImpl.getSdkNavigator(singletonCImpl),
                SingletonComponentImpl.getReaderConfiguration(singletonCImpl),
                (CalnovoProEngine) SingletonComponentImpl.getCalnovoProEngineProvider(singletonCImpl).get(),
                (Boolean) ActivityComponentImpl.getHasThankYouPageProvider(activityCImpl).get(),
                (Integer) ActivityComponentImpl.getStoryIdProvider(activityCImpl).get(),
                (UserRepository) SingletonComponentImpl.getUserRepositoryProvider(singletonCImpl).get(),
                ActivityComponentImpl.getStoryViewItemCreator(activityCImpl),
                (CoroutineDispatchers) SingletonComponentImpl.getCoroutineDispatchersProvider(singletonCImpl).get(),
                SingletonComponentImpl.getReaderAnalytics(singletonCImpl));
          case 15:
            // Issue information depends on the activity passed to the module, so it reflects the
            // current activity state.
            return (T) BaseReaderModule_ProvideIssueInformationFactory.provideIssueInformation(ActivityComponentImpl.getBaseReaderModule(activityCImpl),
                ActivityComponentImpl.getActivity(activityCImpl));
          case 16:
            return (T) HtmlReaderModule_Companion_ProvideViewFactory.provideView(ActivityComponentImpl.getActivity(activityCImpl));
          case 17:
            // Boxed because providers yield objects; the presenter constructor takes the Boolean
            // from case 17.
            return (T) Boolean.valueOf(HtmlReaderModule.Companion.provideHasThankYouPage());
          case 18:
            // Story id is derived from the activity and boxed to Integer for the provider
            // contract.
            return (T) Integer.valueOf(HtmlReaderModule.Companion.provideStoryId(ActivityComponentImpl.getActivity(activityCImpl)));
          case 19:
            // View comes from case 20 and the resource manager from case 21.
            return (T) new ArticlePlayerPresenter((ArticlePlayerContract.View) ActivityComponentImpl.getArticlePlayerViewProvider(activityCImpl).get(),
                ActivityComponentImpl.getTtsInteractor(activityCImpl),
                (CoroutineDispatchers) SingletonComponentImpl.getCoroutineDispatchersProvider(singletonCImpl).get(),
                (ArticlePlayerResourceManager) ActivityComponentImpl.getArticlePlayerResourceManagerProvider(activityCImpl).get(),
                ActivityComponentImpl.getStoryPlainContentsInteractor(activityCImpl),
                (UserRepository) SingletonComponentImpl.getUserRepositoryProvider(singletonCImpl).get());
          case 20:
            return (T) TtsModule_Companion_ProvideViewFactory.provideView(ActivityComponentImpl.getActivity(activityCImpl));
          case 21:
            // The resource manager receives the application context, not the activity.
            return (T) TtsModule_Companion_ProvideArticlePlayerResourceManagerFactory.provideArticlePlayerResourceManager(ContextModuleHelper.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonCImpl)));
          default:
            // Reached only when an id has no case, which means a provider was created with a
            // number this switch does not handle.
            throw new AssertionError(id);
        }
      }
    }

    // Class names that key the view-model bindings.
    private static final class ViewModelClassNames {
      static String com_calnovo_app_archive_presentation_viewmodel_ArchiveViewModel = "com.calnovo.app.archive.presentation.viewmodel.ArchiveViewModel";

      static String com_calnovo_app_aycr_subscriptionpage_presentation_presenter_AycrStartReadingViewModel = "com.calnovo.app.aycr.subscriptionpage.presentation.presenter.AycrStartReadingViewModel";

      /**
       * Names a nested class, hence the '$' separator used by the runtime name.
       */
      static String com_calnovo_app_consent_presentation_activity_ConsentActivity_ConsentViewModel = "com.calnovo.app.consent.presentation.activity.ConsentActivity$b";

      /**
       * The key here is a short name unlike its field name; match the string exactly as written
       * and do not rewrite it from the field name.
       */
      static String com_calnovo_app_consent_presentation_viewmodel_ConsentMainViewModel = "n7.a";

      static String com_calnovo_app_consent_presentation_viewmodel_ConsentSettingsViewModel = "n7.c";

      static String com_calnovo_app_deeplink_presentation_DeepLinkViewModel = "com.calnovo.app.deeplink.presentation.DeepLinkViewModel";

      static String com_calnovo_app_explore_presentation_viewmodel_ExploreViewModel = "com.calnovo.app.explore.presentation.viewmodel.ExploreViewModel";

      static String com_calnovo_app_issue_moreinfo_presentation_IssueMoreInfoViewModel = "com.calnovo.app.issue.moreinfo.presentation.i";

      static String com_calnovo_app_issue_subscription_presentation_viewmodel_MultisubscriptionDialogViewModel = "com.calnovo.app.issue.subscription.presentation.viewmodel.MultisubscriptionDialogViewModel";

      static String com_calnovo_app_issue_toc_presentation_viewmodel_TocListViewModel = "com.calnovo.app.issue.toc.presentation.viewmodel.TocListViewModel";

      static String com_calnovo_app_issuelist_presentation_viewmodel_IssueListViewModel = "com.calnovo.app.issuelist.presentation.viewmodel.IssueListViewModel";

      static String com_calnovo_app_library_presentation_viewmodel_LibraryArticlesViewModel = "com.calnovo.app.library.presentation.viewmodel.LibraryArticlesViewModel";

      static String com_calnovo_app_library_presentation_viewmodel_LibraryIssueOptionsViewModel = "com.calnovo.app.library.presentation.viewmodel.LibraryIssueOptionsViewModel";

      static String com_calnovo_app_library_presentation_viewmodel_LibraryMagazinesViewModel = "com.calnovo.app.library.presentation.viewmodel.LibraryMagazinesViewModel";

      static String com_calnovo_app_library_presentation_viewmodel_LibraryRootViewModel = "com.calnovo.app.library.presentation.viewmodel.LibraryRootViewModel";

      static String com_calnovo_app_onboarding_presentation_view_viewmodel_OnboardingViewModel = "com.calnovo.app.onboarding.presentation.view.viewmodel.OnboardingViewModel";

      static String com_calnovo_app_profile_about_main_presentation_AboutViewModel = "com.calnovo.app.profile.about.main.presentation.AboutViewModel";

      static String com_calnovo_app_profile_account_devices_presentation_DevicesViewModel = "com.calnovo.app.profile.account.devices.presentation.DevicesViewModel";

      static String com_calnovo_app_profile_account_main_presentation_AccountDetailsViewModel = "com.calnovo.app.profile.account.main.presentation.f";

      static String com_calnovo_app_profile_account_main_presentation_AccountViewModel = "com.calnovo.app.profile.account.main.presentation.AccountViewModel";

      static String com_calnovo_app_profile_account_userId_UserIdViewModel = "com.calnovo.app.profile.account.userId.g";

      static String com_calnovo_app_profile_account_welcome_presentation_WelcomeAccountViewModel = "com.calnovo.app.profile.account.welcome.presentation.WelcomeAccountViewModel";

      static String com_calnovo_app_profile_followeditem_presentation_FollowedItemsListViewModel = "com.calnovo.app.profile.followeditem.presentation.FollowedItemsListViewModel";

      static String com_calnovo_app_profile_main_presentation_view_ProfileViewModel = "com.calnovo.app.profile.main.presentation.view.ProfileViewModel";

      static String com_calnovo_app_profile_newsstandselector_presentation_CydenexSelectorViewModel = "com.calnovo.app.profile.newsstandselector.presentation.CydenexSelectorViewModel";

      static String com_calnovo_app_profile_preferences_display_presentation_DisplayPreferencesViewModel = "com.calnovo.app.profile.preferences.display.presentation.h";

      static String com_calnovo_app_profile_preferences_download_presentation_DownloadPreferencesViewModel = "com.calnovo.app.profile.preferences.download.presentation.e";

      static String com_calnovo_app_profile_preferences_libraryandstorage_presentation_LibraryPreferencesViewModel = "com.calnovo.app.profile.preferences.libraryandstorage.presentation.f";

      static String com_calnovo_app_profile_preferences_libraryandstorage_synclibrary_presentation_viewmodel_SyncLibraryViewModel = "com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation.viewmodel.SyncLibraryViewModel";

      static String com_calnovo_app_profile_preferences_main_presentation_PreferencesViewModel = "com.calnovo.app.profile.preferences.main.presentation.g";

      static String com_calnovo_app_profile_preferences_notification_NotificationsPreferencesViewModel = "com.calnovo.app.profile.preferences.notification.j";

      static String com_calnovo_app_profile_preferences_notification_presentation_email_EmailNotificationsViewModel = "com.calnovo.app.profile.preferences.notification.presentation.email.EmailNotificationsViewModel";

      static String com_calnovo_app_profile_preferences_notification_presentation_push_PushNotificationsViewModel = "com.calnovo.app.profile.preferences.notification.presentation.push.PushNotificationsViewModel";

      static String com_calnovo_app_profile_preferences_privacydata_presentation_PrivacyDataViewModel = "com.calnovo.app.profile.preferences.privacydata.presentation.PrivacyDataViewModel";

      static String com_calnovo_app_profile_preferences_reader_presentation_ReaderPreferencesViewModel = "com.calnovo.app.profile.preferences.reader.presentation.f";

      static String com_calnovo_app_profile_support_presentation_SupportViewModel = "com.calnovo.app.profile.support.presentation.SupportViewModel";

      static String com_calnovo_app_purchases_thankyou_presentation_ThankYouViewModel = "com.calnovo.app.purchases.thankyou.presentation.ThankYouViewModel";

      static String com_calnovo_app_search_main_presentation_viewmodel_SearchCategoryListViewModel = "com.calnovo.app.search.main.presentation.viewmodel.SearchCategoryListViewModel";

      static String com_calnovo_app_search_main_presentation_viewmodel_SearchMainViewModel = "com.calnovo.app.search.main.presentation.viewmodel.b";

      static String com_calnovo_app_search_main_presentation_viewmodel_SearchResultsViewModel = "com.calnovo.app.search.main.presentation.viewmodel.SearchResultsViewModel";

      static String com_calnovo_app_search_main_presentation_viewmodel_SearchTopBarViewModel = "com.calnovo.app.search.main.presentation.viewmodel.SearchTopBarViewModel";

      static String com_calnovo_app_storefront_presentation_viewmodel_StorefrontViewModel = "com.calnovo.app.storefront.presentation.viewmodel.StorefrontViewModel";

      static String com_calnovo_auth_zenith_presentation_changepassword_ZenithChangePasswordViewModel = "com.calnovo.auth.zenith.presentation.changepassword.ZenithChangePasswordViewModel";

      static String com_calnovo_auth_zenith_presentation_forgotpassword_ZenithForgotPasswordViewModel = "com.calnovo.auth.zenith.presentation.forgotpassword.ZenithForgotPasswordViewModel";

      static String com_calnovo_auth_zenith_presentation_loginform_ZenithLoginViewModel = "com.calnovo.auth.zenith.presentation.loginform.ZenithLoginViewModel";

      static String com_calnovo_auth_zenith_presentation_partialform_PartialFhViewModel = "com.calnovo.auth.zenith.presentation.partialform.PartialFhViewModel";

      static String com_calnovo_auth_zenith_presentation_register_ZenithRegisterViewModel = "com.calnovo.auth.zenith.presentation.register.ZenithRegisterViewModel";

      static String com_calnovo_auth_zenith_presentation_verification_ZenithVerificationViewModel = "com.calnovo.auth.zenith.presentation.verification.ZenithVerificationViewModel";

      static String com_calnovo_auth_zenith_presentation_welcome_ZenithWelcomeViewModel = "M8.l";

      static String com_calnovo_multicontent_MediaContentViewModel = "com.calnovo.multicontent.j";

      static String com_calnovo_multicontent_feed_presentation_viewmodel_FeedViewModel = "com.calnovo.multicontent.feed.presentation.viewmodel.FeedViewModel";

      static String com_calnovo_multicontent_screen_podcast_PodcastViewmodel = "ta.d";

      static String com_calnovo_multicontent_screen_podcast_detail_PodcastDetailViewModel = "com.calnovo.multicontent.screen.podcast.detail.PodcastDetailViewModel";

      static String com_calnovo_multicontent_screen_podcast_list_PodcastListViewModel = "com.calnovo.multicontent.screen.podcast.list.PodcastListViewModel";

      static String com_calnovo_multicontent_video_youtube_presentation_viewmodel_YoutubeListViewModel = "com.calnovo.multicontent.video.youtube.presentation.viewmodel.YoutubeListViewModel";

      static String com_calnovo_parental_gate_presentation_viewmodel_ParentalGateViewModel = "com.calnovo.parental_gate.presentation.viewmodel.ParentalGateViewModel";

      static String com_calnovo_sdk_article_presentation_viewmodel_UnlockArticleCardViewModel = "com.calnovo.sdk.article.presentation.viewmodel.UnlockArticleCardViewModel";

      static String com_calnovo_sdk_howtonavigate_presentation_HowToNavigateViewModel = "com.calnovo.sdk.howtonavigate.presentation.HowToNavigateViewModel";

      static String com_calnovo_sdk_reader_presentation_PdfReaderViewModel = "com.calnovo.sdk.reader.presentation.PdfReaderViewModel";

      /**
       * Typed fields paired by name, with a "2" suffix, with the string keys above.
       */
      ArchiveViewModel com_calnovo_app_archive_presentation_viewmodel_ArchiveViewModel2;

      AycrStartReadingViewModel com_calnovo_app_aycr_subscriptionpage_presentation_presenter_AycrStartReadingViewModel2;

      ConsentActivity.ConsentViewModel com_calnovo_app_consent_presentation_activity_ConsentActivity_ConsentViewModel2;

      ConsentMainViewModel com_calnovo_app_consent_presentation_viewmodel_ConsentMainViewModel2;

      ConsentSettingsViewModel com_calnovo_app_consent_presentation_viewmodel_ConsentSettingsViewModel2;

      DeepLinkViewModel com_calnovo_app_deeplink_presentation_DeepLinkViewModel2;

      ExploreViewModel com_calnovo_app_explore_presentation_viewmodel_ExploreViewModel2;

      IssueMoreInfoViewModel com_calnovo_app_issue_moreinfo_presentation_IssueMoreInfoViewModel2;

      MultisubscriptionDialogViewModel com_calnovo_app_issue_subscription_presentation_viewmodel_MultisubscriptionDialogViewModel2;
      TocListViewModel com_calnovo_app_issue_toc_presentation_viewmodel_TocListViewModel2;

      IssueListViewModel com_calnovo_app_issuelist_presentation_viewmodel_IssueListViewModel2;

      LibraryArticlesViewModel com_calnovo_app_library_presentation_viewmodel_LibraryArticlesViewModel2;

      LibraryIssueOptionsViewModel com_calnovo_app_library_presentation_viewmodel_LibraryIssueOptionsViewModel2;

      LibraryMagazinesViewModel com_calnovo_app_library_presentation_viewmodel_LibraryMagazinesViewModel2;

      LibraryRootViewModel com_calnovo_app_library_presentation_viewmodel_LibraryRootViewModel2;

      OnboardingViewModel com_calnovo_app_onboarding_presentation_view_viewmodel_OnboardingViewModel2;

      AboutViewModel com_calnovo_app_profile_about_main_presentation_AboutViewModel2;

      DevicesViewModel com_calnovo_app_profile_account_devices_presentation_DevicesViewModel2;

      com.calnovo.app.profile.account.main.presentation.AccountViewModel2 com_calnovo_app_profile_account_main_presentation_AccountDetailsViewModel2;

      AccountViewModel com_calnovo_app_profile_account_main_presentation_AccountViewModel2;

      com.calnovo.app.profile.account.userId.UserIdViewModel com_calnovo_app_profile_account_userId_UserIdViewModel2;

      WelcomeAccountViewModel com_calnovo_app_profile_account_welcome_presentation_WelcomeAccountViewModel2;

      FollowedItemsListViewModel com_calnovo_app_profile_followeditem_presentation_FollowedItemsListViewModel2;

      ProfileViewModel com_calnovo_app_profile_main_presentation_view_ProfileViewModel2;

      CydenexSelectorViewModel com_calnovo_app_profile_newsstandselector_presentation_CydenexSelectorViewModel2;

      com.calnovo.app.profile.preferences.display.presentation.DisplayPreferencesViewModel com_calnovo_app_profile_preferences_display_presentation_DisplayPreferencesViewModel2;

      com.calnovo.app.profile.preferences.download.presentation.DownloadPreferencesViewModel com_calnovo_app_profile_preferences_download_presentation_DownloadPreferencesViewModel2;

      com.calnovo.app.profile.preferences.libraryandstorage.presentation.LibraryStoragePreferencesViewModel com_calnovo_app_profile_preferences_libraryandstorage_presentation_LibraryPreferencesViewModel2;

      SyncLibraryViewModel com_calnovo_app_profile_preferences_libraryandstorage_synclibrary_presentation_viewmodel_SyncLibraryViewModel2;

      com.calnovo.app.profile.preferences.main.presentation.PreferencesViewModel com_calnovo_app_profile_preferences_main_presentation_PreferencesViewModel2;

      com.calnovo.app.profile.preferences.notification.NotificationsPreferencesViewModel com_calnovo_app_profile_preferences_notification_NotificationsPreferencesViewModel2;

      EmailNotificationsViewModel com_calnovo_app_profile_preferences_notification_presentation_email_EmailNotificationsViewModel2;

      PushNotificationsViewModel com_calnovo_app_profile_preferences_notification_presentation_push_PushNotificationsViewModel2;

      PrivacyDataViewModel com_calnovo_app_profile_preferences_privacydata_presentation_PrivacyDataViewModel2;

      com.calnovo.app.profile.preferences.reader.presentation.ReaderPreferencesViewModel com_calnovo_app_profile_preferences_reader_presentation_ReaderPreferencesViewModel2;

      SupportViewModel com_calnovo_app_profile_support_presentation_SupportViewModel2;

      ThankYouViewModel com_calnovo_app_purchases_thankyou_presentation_ThankYouViewModel2;

      SearchCategoryListViewModel com_calnovo_app_search_main_presentation_viewmodel_SearchCategoryListViewModel2;

      com.calnovo.app.search.main.presentation.viewmodel.SearchScreenViewModel com_calnovo_app_search_main_presentation_viewmodel_SearchMainViewModel2;

      SearchResultsViewModel com_calnovo_app_search_main_presentation_viewmodel_SearchResultsViewModel2;

      SearchTopBarViewModel com_calnovo_app_search_main_presentation_viewmodel_SearchTopBarViewModel2;

      StorefrontViewModel com_calnovo_app_storefront_presentation_viewmodel_StorefrontViewModel2;

      ZenithChangePasswordViewModel com_calnovo_auth_zenith_presentation_changepassword_ZenithChangePasswordViewModel2;

      ZenithForgotPasswordViewModel com_calnovo_auth_zenith_presentation_forgotpassword_ZenithForgotPasswordViewModel2;

      ZenithLoginViewModel com_calnovo_auth_zenith_presentation_loginform_ZenithLoginViewModel2;

      PartialFhViewModel com_calnovo_auth_zenith_presentation_partialform_PartialFhViewModel2;

      ZenithRegisterViewModel com_calnovo_auth_zenith_presentation_register_ZenithRegisterViewModel2;

      ZenithVerificationViewModel com_calnovo_auth_zenith_presentation_verification_ZenithVerificationViewModel2;

      welcome.ZenithWelcomeViewModel com_calnovo_auth_zenith_presentation_welcome_ZenithWelcomeViewModel2;

      com.calnovo.multicontent.MediaContentViewModel com_calnovo_multicontent_MediaContentViewModel2;

      FeedViewModel com_calnovo_multicontent_feed_presentation_viewmodel_FeedViewModel2;

      podcast.PodcastViewModel com_calnovo_multicontent_screen_podcast_PodcastViewmodel2;

      PodcastDetailViewModel com_calnovo_multicontent_screen_podcast_detail_PodcastDetailViewModel2;

      PodcastListViewModel com_calnovo_multicontent_screen_podcast_list_PodcastListViewModel2;

      YoutubeListViewModel com_calnovo_multicontent_video_youtube_presentation_viewmodel_YoutubeListViewModel2;

      ParentalGateViewModel com_calnovo_parental_gate_presentation_viewmodel_ParentalGateViewModel2;

      UnlockArticleCardViewModel com_calnovo_sdk_article_presentation_viewmodel_UnlockArticleCardViewModel2;

      HowToNavigateViewModel com_calnovo_sdk_howtonavigate_presentation_HowToNavigateViewModel2;

      PdfReaderViewModel com_calnovo_sdk_reader_presentation_PdfReaderViewModel2;
    }
  }

  /**
   * View-model-scoped Dagger component: one instance per ViewModel, holding a provider field for
   * each view model and for the issue-list interactors, all built from the shared singleton and
   * activity-retained components.
   */
  // Scoped to one view model's lifetime. It reaches singleton-level and activity-retained-level
  // dependencies through the two parent references below, and builds its own view-model-level
  // dependencies itself.
  private static final class ViewModelCImpl extends ViewModelComponentBase {
    /**
     * These provider fields cannot be final because they are assigned in initialize rather than at
     * declaration. They stay null until initialize has run.
     */
    private dagger.internal.Provider<AboutViewModel> aboutViewModelProvider;

    private dagger.internal.Provider<ArchiveViewModel> archiveViewModelProvider;

    private dagger.internal.Provider<AycrStartReadingViewModel> aycrStartReadingViewModelProvider;

    private dagger.internal.Provider<CampaignIssueListInteractor> campaignIssueListInteractorProvider;

    private dagger.internal.Provider<CategoryIssueListInteractor> categoryIssueListInteractorProvider;

    private dagger.internal.Provider<ConsentMainViewModel> consentMainViewModelProvider;

    private dagger.internal.Provider<ConsentSettingsViewModel> consentSettingsViewModelProvider;

    private dagger.internal.Provider<ConsentActivity.ConsentViewModel> consentViewModelProvider;

    private dagger.internal.Provider<DeepLinkViewModel> deepLinkViewModelProvider;

    private dagger.internal.Provider<DevicesViewModel> devicesViewModelProvider;

    private dagger.internal.Provider<DisplayPreferencesViewModel> displayPreferencesViewModelProvider;

    private dagger.internal.Provider<DownloadPreferencesViewModel> downloadPreferencesViewModelProvider;

    private dagger.internal.Provider<EmailNotificationsViewModel> emailNotificationsViewModelProvider;

    private dagger.internal.Provider<ExploreViewModel> exploreViewModelProvider;

    private dagger.internal.Provider<FeedViewModel> feedViewModelProvider;

    private dagger.internal.Provider<FollowedItemsListViewModel> followedItemsListViewModelProvider;

    private dagger.internal.Provider<HowToNavigateViewModel> howToNavigateViewModelProvider;

    private dagger.internal.Provider<IssueListViewModel> issueListViewModelProvider;

    private dagger.internal.Provider<LibraryItemsRepository> libraryItemsRepositoryProvider;

    private dagger.internal.Provider<PublicationIssueListInteractor> publicationIssueListInteractorProvider;

    private dagger.internal.Provider<SimilaritiesRecommendationsIssueListInteractor> similaritiesRecommendationsIssueListInteractorProvider;

    private dagger.internal.Provider<TopicIssueListInteractor> topicIssueListInteractorProvider;

    private dagger.internal.Provider<UserRecommendationsIssueListInteractor> userRecommendationsIssueListInteractorProvider;

    private dagger.internal.Provider<AccountViewModel> accountViewModelProvider;

    private dagger.internal.Provider<AccountDetailsViewModel> accountDetailsViewModelProvider;



    private ob.g_2<IssueMoreInfoViewModel> issueMoreInfoViewModelProvider;

    private ob.g_2<LibraryArticlesViewModel> libraryArticlesViewModelProvider;

    private ob.g_2<LibraryIssueOptionsViewModel> libraryIssueOptionsViewModelProvider;

    private ob.g_2<LibraryMagazinesViewModel> libraryMagazinesViewModelProvider;

    private ob.g_2<LibraryPreferencesViewModel> libraryPreferencesViewModelProvider;

    private ob.g_2<LibraryRootViewModel> libraryRootViewModelProvider;

    private ob.g_2<MediaContentViewModel> mediaContentViewModelProvider;

    private ob.g_2<MultisubscriptionDialogViewModel> multisubscriptionDialogViewModelProvider;

    private ob.g_2<CydenexSelectorViewModel> cydenexSelectorViewModelProvider;

    private ob.g_2<NotificationsPreferencesViewModel> notificationsPreferencesViewModelProvider;

    private ob.g_2<OnboardingViewModel> onboardingViewModelProvider;

    private ob.g_2<ParentalGateViewModel> parentalGateViewModelProvider;

    private ob.g_2<PartialFhViewModel> partialFhViewModelProvider;

    private ob.g_2<PdfReaderViewModel> pdfReaderViewModelProvider;

    private ob.g_2<PodcastListViewModel> podcastListViewModelProvider;

    private ob.g_2<PodcastViewModel> podcastViewmodelProvider;

    private ob.g_2<PreferencesViewModel> preferencesViewModelProvider;

    private ob.g_2<PrivacyDataViewModel> privacyDataViewModelProvider;

    private ob.g_2<ProfileViewModel> profileViewModelProvider;


    private ob.g_2<PushNotificationsViewModel> pushNotificationsViewModelProvider;

    private ob.g_2<ReaderPreferencesViewModel> readerPreferencesViewModelProvider;

    private ob.g_2<SearchCategoryListViewModel> searchCategoryListViewModelProvider;

    private ob.g_2<SearchMainViewModel> searchMainViewModelProvider;

    private ob.g_2<SearchResultsViewModel> searchResultsViewModelProvider;

    private ob.g_2<SearchTopBarViewModel> searchTopBarViewModelProvider;


    private ob.g_2<StorefrontViewModel> storefrontViewModelProvider;

    private ob.g_2<SupportViewModel> supportViewModelProvider;

    private ob.g_2<SyncLibraryViewModel> syncLibraryViewModelProvider;

    private ob.g_2<ThankYouViewModel> thankYouViewModelProvider;

    private ob.g_2<TocListViewModel> tocListViewModelProvider;


    private ob.g_2<UnlockArticleCardViewModel> unlockArticleCardViewModelProvider;

    private ob.g_2<UserIdViewModel> userIdViewModelProvider;


    private ob.g_2<WelcomeAccountViewModel> welcomeAccountViewModelProvider;

    private ob.g_2<YoutubeListViewModel> youtubeListViewModelProvider;

    private ob.g_2<ZenithChangePasswordViewModel> zenithChangePasswordViewModelProvider;

    private ob.g_2<ZenithForgotPasswordViewModel> zenithForgotPasswordViewModelProvider;

    private ob.g_2<ZenithLoginViewModel> zenithLoginViewModelProvider;

    private ob.g_2<ZenithRegisterViewModel> zenithRegisterViewModelProvider;

    private ob.g_2<ZenithVerificationViewModel> zenithVerificationViewModelProvider;

    private ob.g_2<ZenithWelcomeViewModel> zenithWelcomeViewModelProvider;
    /**
     * Held as a provider rather than an instance, so the assisted factory is obtained lazily each
     * time the assisted map is built.
     */
    private injection.Provider<PodcastDetailViewModel.PodcastDetailViewModelFactory> factoryProvider;

    /**
     * Parent graph for application-wide dependencies. Everything fetched through it is shared
     * across all view models.
     */
    private final SingletonComponentImpl singletonCImpl;

    /**
     * Parent graph for dependencies that survive configuration changes of one activity, such as
     * the navigator bindings used by several cases below.
     */
    private final ActivityRetainedComponentImpl activityRetainedCImpl;

    /**
     * Self-reference passed into each SwitchingProvider so the provider can call this component's
     * view-model-level getters. It is the same object as this, never a copy.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    private final SavedStateHandle savedStateHandle;

        /**
         * Both parent components and the handle arrive already built. This scope does not create
         * them and only holds references to them.
         */
        private ViewModelCImpl(SingletonComponentImpl singletonCImpl, ActivityRetainedComponentImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam, scope.ViewModelContext contextParam) {
            // The parent references and the handle are stored before any initialize step, so
            // providers created inside those steps can read them.
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.savedStateHandle = savedStateHandleParam;
            // Provider setup is split into three steps that run in a fixed order. A provider made
            // in a later step may rely on one assigned earlier, so the calls should not be
            // reordered.
            initialize(savedStateHandleParam, contextParam);
            initialize2(savedStateHandleParam, contextParam);
            initialize3(savedStateHandleParam, contextParam);
        }

        // Maps each view model's class-name key to the provider that creates it.
        @Override
        public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
            // Each key is a class-name constant and each value is the provider field of the same
            // view model, so a renamed or moved view model needs its constant and its entry
            // changed together. The capacity of 58 equals the number of put calls, so adding or
            // removing an entry should update it too. The providers are read when this method
            // runs, not when the component is built, so this must only be called after the
            // constructor has finished all three initialize steps, or the map would hold null
            // providers. Each key appears once, and this code never replaces an entry after it is
            // added.
            return MapProviders.of(MapBuilder.withCapacity(58).put(ViewModelClassNames.com_calnovo_app_profile_about_main_presentation_AboutViewModel, aboutViewModelProvider).put(ViewModelClassNames.com_calnovo_app_profile_account_main_presentation_AccountDetailsViewModel, accountDetailsViewModelProvider).put(ViewModelClassNames.com_calnovo_app_profile_account_main_presentation_AccountViewModel, accountViewModelProvider).put(ViewModelClassNames.com_calnovo_app_archive_presentation_viewmodel_ArchiveViewModel, archiveViewModelProvider).put(ViewModelClassNames.com_calnovo_app_aycr_subscriptionpage_presentation_presenter_AycrStartReadingViewModel, aycrStartReadingViewModelProvider).put(ViewModelClassNames.com_calnovo_app_consent_presentation_activity_ConsentActivity_ConsentViewModel, consentViewModelProvider).put(ViewModelClassNames.com_calnovo_app_consent_presentation_viewmodel_ConsentMainViewModel, consentMainViewModelProvider).put(ViewModelClassNames.com_calnovo_app_consent_presentation_viewmodel_ConsentSettingsViewModel, consentSettingsViewModelProvider).put(ViewModelClassNames.com_calnovo_app_deeplink_presentation_DeepLinkViewModel, deepLinkViewModelProvider).put(ViewModelClassNames.com_calnovo_app_profile_account_devices_presentation_DevicesViewModel, devicesViewModelProvider).put(ViewModelClassNames.com_calnovo_app_profile_preferences_display_presentation_DisplayPreferencesViewModel, displayPreferencesViewModelProvider).put(ViewModelClassNames.com_calnovo_app_profile_preferences_download_presentation_DownloadPreferencesViewModel, downloadPreferencesViewModelProvider).put(ViewModelClassNames.com_calnovo_app_profile_preferences_notification_presentation_email_EmailNotificationsViewModel, emailNotificationsViewModelProvider).put(ViewModelClassNames.com_calnovo_app_explore_presentation_viewmodel_ExploreViewModel, exploreViewModelProvider).put(ViewModelClassNames.com_calnovo_multicontent_feed_presentation_viewmodel_FeedViewModel, feedViewModelProvider).put(ViewModelClassNames.com_calnovo_app_profile_followeditem_presentation_FollowedItemsListViewModel, followedItemsListViewModelProvider).put(ViewModelClassNames.com_calnovo_sdk_howtonavigate_presentation_HowToNavigateViewModel, howToNavigateViewModelProvider).put(ViewModelClassNames.com_calnovo_app_issuelist_presentation_viewmodel_IssueListViewModel, issueListViewModelProvider).put(ViewModelClassNames.com_calnovo_app_issue_moreinfo_presentation_IssueMoreInfoViewModel, issueMoreInfoViewModelProvider).put(ViewModelClassNames.com_calnovo_app_library_presentation_viewmodel_LibraryArticlesViewModel, libraryArticlesViewModelProvider).put(ViewModelClassNames.com_calnovo_app_library_presentation_viewmodel_LibraryIssueOptionsViewModel, libraryIssueOptionsViewModelProvider).put(ViewModelClassNames.com_calnovo_app_library_presentation_viewmodel_LibraryMagazinesViewModel, libraryMagazinesViewModelProvider).put(ViewModelClassNames.com_calnovo_app_profile_preferences_libraryandstorage_presentation_LibraryPreferencesViewModel, libraryPreferencesViewModelProvider).put(ViewModelClassNames.com_calnovo_app_library_presentation_viewmodel_LibraryRootViewModel, libraryRootViewModelProvider).put(ViewModelClassNames.com_calnovo_multicontent_MediaContentViewModel, mediaContentViewModelProvider).put(ViewModelClassNames.com_calnovo_app_issue_subscription_presentation_viewmodel_MultisubscriptionDialogViewModel, multisubscriptionDialogViewModelProvider).put(ViewModelClassNames.com_calnovo_app_profile_newsstandselector_presentation_CydenexSelectorViewModel, cydenexSelectorViewModelProvider).put(ViewModelClassNames.com_calnovo_app_profile_preferences_notification_NotificationsPreferencesViewModel, notificationsPreferencesViewModelProvider).put(ViewModelClassNames.com_calnovo_app_onboarding_presentation_view_viewmodel_OnboardingViewModel, onboardingViewModelProvider).put(ViewModelClassNames.com_calnovo_parental_gate_presentation_viewmodel_ParentalGateViewModel, parentalGateViewModelProvider).put(ViewModelClassNames.com_calnovo_auth_zenith_presentation_partialform_PartialFhViewModel, partialFhViewModelProvider).put(ViewModelClassNames.com_calnovo_sdk_reader_presentation_PdfReaderViewModel, pdfReaderViewModelProvider).put(ViewModelClassNames.com_calnovo_multicontent_screen_podcast_list_PodcastListViewModel, podcastListViewModelProvider).put(ViewModelClassNames.com_calnovo_multicontent_screen_podcast_PodcastViewmodel, podcastViewmodelProvider).put(ViewModelClassNames.com_calnovo_app_profile_preferences_main_presentation_PreferencesViewModel, preferencesViewModelProvider).put(ViewModelClassNames.com_calnovo_app_profile_preferences_privacydata_presentation_PrivacyDataViewModel, privacyDataViewModelProvider).put(ViewModelClassNames.com_calnovo_app_profile_main_presentation_view_ProfileViewModel, profileViewModelProvider).put(ViewModelClassNames.com_calnovo_app_profile_preferences_notification_presentation_push_PushNotificationsViewModel, pushNotificationsViewModelProvider).put(ViewModelClassNames.com_calnovo_app_profile_preferences_reader_presentation_ReaderPreferencesViewModel, readerPreferencesViewModelProvider).put(ViewModelClassNames.com_calnovo_app_search_main_presentation_viewmodel_SearchCategoryListViewModel, searchCategoryListViewModelProvider).put(ViewModelClassNames.com_calnovo_app_search_main_presentation_viewmodel_SearchMainViewModel, searchMainViewModelProvider).put(ViewModelClassNames.com_calnovo_app_search_main_presentation_viewmodel_SearchResultsViewModel, searchResultsViewModelProvider).put(ViewModelClassNames.com_calnovo_app_search_main_presentation_viewmodel_SearchTopBarViewModel, searchTopBarViewModelProvider).put(ViewModelClassNames.com_calnovo_app_storefront_presentation_viewmodel_StorefrontViewModel, storefrontViewModelProvider).put(ViewModelClassNames.com_calnovo_app_profile_support_presentation_SupportViewModel, supportViewModelProvider).put(ViewModelClassNames.com_calnovo_app_profile_preferences_libraryandstorage_synclibrary_presentation_viewmodel_SyncLibraryViewModel, syncLibraryViewModelProvider).put(ViewModelClassNames.com_calnovo_app_purchases_thankyou_presentation_ThankYouViewModel, thankYouViewModelProvider).put(ViewModelClassNames.com_calnovo_app_issue_toc_presentation_viewmodel_TocListViewModel, tocListViewModelProvider).put(ViewModelClassNames.com_calnovo_sdk_article_presentation_viewmodel_UnlockArticleCardViewModel, unlockArticleCardViewModelProvider).put(ViewModelClassNames.com_calnovo_app_profile_account_userId_UserIdViewModel, userIdViewModelProvider).put(ViewModelClassNames.com_calnovo_app_profile_account_welcome_presentation_WelcomeAccountViewModel, welcomeAccountViewModelProvider).put(ViewModelClassNames.com_calnovo_multicontent_video_youtube_presentation_viewmodel_YoutubeListViewModel, youtubeListViewModelProvider).put(ViewModelClassNames.com_calnovo_auth_zenith_presentation_changepassword_ZenithChangePasswordViewModel, zenithChangePasswordViewModelProvider).put(ViewModelClassNames.com_calnovo_auth_zenith_presentation_forgotpassword_ZenithForgotPasswordViewModel, zenithForgotPasswordViewModelProvider).put(ViewModelClassNames.com_calnovo_auth_zenith_presentation_loginform_ZenithLoginViewModel, zenithLoginViewModelProvider).put(ViewModelClassNames.com_calnovo_auth_zenith_presentation_register_ZenithRegisterViewModel, zenithRegisterViewModelProvider).put(ViewModelClassNames.com_calnovo_auth_zenith_presentation_verification_ZenithVerificationViewModel, zenithVerificationViewModelProvider).put(ViewModelClassNames.com_calnovo_auth_zenith_presentation_welcome_ZenithWelcomeViewModel, zenithWelcomeViewModelProvider).build());
        }

    /**
     * Hilt reads this map to find the assisted factory for a view model class. It holds exactly
     * one entry, keyed by the podcast detail view model's class-name key.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // factoryProvider.get() is called every time the map is built, so the factory instance is
      // whatever that provider returns on each call.
      return injection.ClassKeyMap.of(collections.ImmutableMaps.of(ViewModelCImpl.ViewModelClassNames.com_calnovo_multicontent_screen_podcast_detail_PodcastDetailViewModel, factoryProvider.get()));
    }

    /**
     * Each factory method below builds a new object on every call and never caches it. Two view
     * models asking for the same interactor get separate instances, even though those instances
     * may share the objects returned by the singleton providers' get().
     */
    private AboutAnalytics aboutAnalytics() {
      return new AboutAnalytics(SingletonComponentImpl.analyticsProvider(singletonCImpl).get());
    }

    /**
     * The singleton repositories and the user manager are read through get() when this method
     * runs, so each new interactor receives whatever those providers hand out at that moment.
     */
    private AccessSubscriptionValidationInteractor accessSubscriptionValidationInteractor() {
      return new AccessSubscriptionValidationInteractor(SingletonComponentImpl.accessSubscriptionRepositoryProvider(singletonCImpl).get(), SingletonComponentImpl.libraryRepositoryProvider(singletonCImpl).get(), SingletonComponentImpl.subscriptionRepositoryProvider(singletonCImpl).get(), SingletonComponentImpl.userManagerProvider(singletonCImpl).get());
    }

    private AccountDetailsInteractor accountDetailsInteractor() {
      return new AccountDetailsInteractor(SingletonComponentImpl.accountRepositoryProvider(singletonCImpl).get());
    }

    /**
     * This interactor holds a fresh archive repository from archiveRepository(), which in turn
     * wraps a fresh ArchiveResourcesSource. That chain is rebuilt on every call, unlike the other
     * three dependencies, which come from singleton providers.
     */
    private com.calnovo.app.archive.domain.ArchiveInteractor archiveInteractor() {
      return new com.calnovo.app.archive.domain.ArchiveInteractor(SingletonComponentImpl.libraryRepositoryProvider(singletonCImpl).get(), SingletonComponentImpl.catalogRepositoryProvider(singletonCImpl).get(), SingletonComponentImpl.newsstandsConverterProvider(singletonCImpl).get(), archiveRepository());
    }

    /**
     * This is a new instance per call, layered over archiveResourcesSource().
     */
    private ArchiveRepository archiveRepository() {
      return new ArchiveRepository(archiveResourcesSource());
    }

    /**
     * Only the resources object is shared here; the source wrapping it is new each time.
     */
    private ArchiveResourcesSource archiveResourcesSource() {
      return new ArchiveResourcesSource(SingletonComponentImpl.resourcesProvider(singletonCImpl).get());
    }

    /**
     * Every navigator built in this class follows one pattern: the application context from
     * ApplicationContextModule plus the navigation object from the activity-retained component.
     * The application context outlives any activity, and navigation is shared across view models
     * under the same retained component.
     */
    private com.calnovo.app.profile.account.base.navigator.AuthenticationNavigator authenticationNavigator() {
      return new com.calnovo.app.profile.account.base.navigator.AuthenticationNavigator(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.applicationContextModule(singletonCImpl)), ActivityRetainedComponentImpl.navigationProvider(activityRetainedCImpl).get());
    }

    private AycrStartReadingAnalytics aycrStartReadingAnalytics() {
      return new AycrStartReadingAnalytics(SingletonComponentImpl.analyticsProvider(singletonCImpl).get());
    }

    private AycrStartReadingInteractor aycrStartReadingInteractor() {
      return new AycrStartReadingInteractor(SingletonComponentImpl.aycrRepositoryProvider(singletonCImpl).get(), SingletonComponentImpl.settingsRepositoryProvider(singletonCImpl).get());
    }

    private AycrSubscriptionPageNavigator aycrSubscriptionPageNavigator() {
      return new AycrSubscriptionPageNavigator(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.applicationContextModule(singletonCImpl)), ActivityRetainedComponentImpl.navigationProvider(activityRetainedCImpl).get());
    }

    private BrowseNavigator browseNavigator() {
      return new BrowseNavigator(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.applicationContextModule(singletonCImpl)), ActivityRetainedComponentImpl.navigationProvider(activityRetainedCImpl).get());
    }

    private CategoriesInteractor categoriesInteractor() {
      return new CategoriesInteractor(SingletonComponentImpl.catalogRepositoryProvider(singletonCImpl).get(), SingletonComponentImpl.categoriesRepositoryProvider(singletonCImpl).get());
    }

    /**
     * This filterable interactor gets its own CategoriesInteractor from categoriesInteractor(),
     * not one shared with other consumers.
     */
    private CategoryFilterableInteractor categoryFilterableInteractor() {
      return new CategoryFilterableInteractor(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.applicationContextModule(singletonCImpl)), categoriesInteractor());
    }

    private ClassicSubscriptionValidationInteractor classicSubscriptionValidationInteractor() {
      return new ClassicSubscriptionValidationInteractor(SingletonComponentImpl.subscriptionRepositoryProvider(singletonCImpl).get(), SingletonComponentImpl.userManagerProvider(singletonCImpl).get());
    }

    /**
     * The auth repository, login manager and session manager come from direct
     * SingletonComponentImpl methods rather than providers' get(). Whether they return a shared or
     * new instance is decided there.
     */
    private CommonLoginInteractor commonLoginInteractor() {
      return new CommonLoginInteractor(SingletonComponentImpl.authRepository(singletonCImpl), SingletonComponentImpl.settingsRepositoryProvider(singletonCImpl).get(), SingletonComponentImpl.profileRepositoryProvider(singletonCImpl).get(), SingletonComponentImpl.userManagerProvider(singletonCImpl).get(), SingletonComponentImpl.loginManager(singletonCImpl), SingletonComponentImpl.sessionManager(singletonCImpl), SingletonComponentImpl.analyticsTrackerManagerProvider(singletonCImpl).get());
    }

    private ConsentCheckInteractor consentCheckInteractor() {
      return new ConsentCheckInteractor(SingletonComponentImpl.settingsRepositoryProvider(singletonCImpl).get(), SingletonComponentImpl.consentRepositoryProvider(singletonCImpl).get());
    }

    private ConsentNavigator consentNavigator() {
      return new ConsentNavigator(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.applicationContextModule(singletonCImpl)), ActivityRetainedComponentImpl.navigationProvider(activityRetainedCImpl).get());
    }

    private DeepLinkInteractor deepLinkInteractor() {
      return new DeepLinkInteractor(SingletonComponentImpl.userManagerProvider(singletonCImpl).get(), SingletonComponentImpl.settingsRepositoryProvider(singletonCImpl).get());
    }

    private DeeplinkNavigator deeplinkNavigator() {
      return new DeeplinkNavigator(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.applicationContextModule(singletonCImpl)), ActivityRetainedComponentImpl.navigationProvider(activityRetainedCImpl).get());
    }

    private EmailNotificationsInteractor emailNotificationsInteractor() {
      return new EmailNotificationsInteractor(SingletonComponentImpl.settingsRepositoryProvider(singletonCImpl).get(), SingletonComponentImpl.notificationsRepositoryProvider(singletonCImpl).get(), SingletonComponentImpl.profileRepositoryProvider(singletonCImpl).get());
    }

    private ExploreNavigator exploreNavigator() {
      return new ExploreNavigator(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.applicationContextModule(singletonCImpl)), ActivityRetainedComponentImpl.navigationProvider(activityRetainedCImpl).get());
    }

    private ExternalLinksNavigator externalLinksNavigator() {
      return new ExternalLinksNavigator(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.applicationContextModule(singletonCImpl)), ActivityRetainedComponentImpl.navigationProvider(activityRetainedCImpl).get());
    }

    private FeedAnalytics feedAnalytics() {
      return new FeedAnalytics(SingletonComponentImpl.analyticsProvider(singletonCImpl).get());
    }

    /**
     * The dispatcher is injected rather than chosen inside the interactor. Tests or callers can
     * supply a different one through the singleton binding.
     */
    private FeedInteractor feedInteractor() {
      return new FeedInteractor(SingletonComponentImpl.dispatcherProvider(singletonCImpl).get(), SingletonComponentImpl.feedRepositoryProvider(singletonCImpl).get());
    }

    private FollowItemAnalytics followItemAnalytics() {
      return new FollowItemAnalytics(SingletonComponentImpl.analyticsProvider(singletonCImpl).get());
    }

    /**
     * This interactor takes a new FollowItemAnalytics built over the shared analytics object, so
     * each interactor owns its analytics wrapper.
     */
    private FollowItemInteractor followItemInteractor() {
      return new FollowItemInteractor(SingletonComponentImpl.libraryRepositoryProvider(singletonCImpl).get(), SingletonComponentImpl.catalogRepositoryProvider(singletonCImpl).get(), SingletonComponentImpl.userManagerProvider(singletonCImpl).get(), followItemAnalytics());
    }

    private FollowedItemsListInteractor followedItemsListInteractor() {
      return new FollowedItemsListInteractor(SingletonComponentImpl.libraryRepositoryProvider(singletonCImpl).get(), SingletonComponentImpl.catalogRepositoryProvider(singletonCImpl).get(), SingletonComponentImpl.newsstandsConverterProvider(singletonCImpl).get());
    }

    /**
     * The session manager is obtained the same way as in commonLoginInteractor.
     */
    private ForceLogOutInteractor forceLogOutInteractor() {
      return new ForceLogOutInteractor(SingletonComponentImpl.forceLogOutRepository(singletonCImpl), SingletonComponentImpl.settingsRepositoryProvider(singletonCImpl).get(), SingletonComponentImpl.userManagerProvider(singletonCImpl).get(), SingletonComponentImpl.sessionManager(singletonCImpl));
    }

    private HomeNavigator homeNavigator() {
      return new HomeNavigator(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.applicationContextModule(singletonCImpl)), ActivityRetainedComponentImpl.navigationProvider(activityRetainedCImpl).get());
    }

    // Each provider resolves its instance by index; the library items repository is cached once per view model component.
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Indices 0 to 24 each appear once. A new binding needs an unused index, and a duplicate
      // would make two fields resolve to the same binding.
      this.aboutViewModelProvider = new SwitchingProvider<AboutViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.accountDetailsViewModelProvider = new SwitchingProvider<AccountDetailsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.accountViewModelProvider = new SwitchingProvider<AccountViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      // DoubleCheck.provider memoizes, so every get() on this field returns the same
      // LibraryItemsRepository for the lifetime of this view model component, while the other
      // providers here are not wrapped. It is assigned before the index 3 provider. Keep it
      // non-null before any provider in this component is first used, or a lookup through the
      // field would hit null.
      this.libraryItemsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<LibraryItemsRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4));
      this.archiveViewModelProvider = new SwitchingProvider<ArchiveViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.aycrStartReadingViewModelProvider = new SwitchingProvider<AycrStartReadingViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.consentViewModelProvider = new SwitchingProvider<ConsentActivity.ConsentViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.consentMainViewModelProvider = new SwitchingProvider<ConsentMainViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.consentSettingsViewModelProvider = new SwitchingProvider<ConsentSettingsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.deepLinkViewModelProvider = new SwitchingProvider<DeepLinkViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.devicesViewModelProvider = new SwitchingProvider<DevicesViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.displayPreferencesViewModelProvider = new SwitchingProvider<DisplayPreferencesViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.downloadPreferencesViewModelProvider = new SwitchingProvider<DownloadPreferencesViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.emailNotificationsViewModelProvider = new SwitchingProvider<EmailNotificationsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.exploreViewModelProvider = new SwitchingProvider<ExploreViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.feedViewModelProvider = new SwitchingProvider<FeedViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.followedItemsListViewModelProvider = new SwitchingProvider<FollowedItemsListViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.howToNavigateViewModelProvider = new SwitchingProvider<HowToNavigateViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.categoryIssueListInteractorProvider = new SwitchingProvider<CategoryIssueListInteractor>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.campaignIssueListInteractorProvider = new SwitchingProvider<CampaignIssueListInteractor>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.topicIssueListInteractorProvider = new SwitchingProvider<TopicIssueListInteractor>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.publicationIssueListInteractorProvider = new SwitchingProvider<PublicationIssueListInteractor>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.similaritiesRecommendationsIssueListInteractorProvider = new SwitchingProvider<SimilaritiesRecommendationsIssueListInteractor>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.userRecommendationsIssueListInteractorProvider = new SwitchingProvider<UserRecommendationsIssueListInteractor>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      // The issue list view model provider (index 18) is assigned only after the six interactor
      // providers (indices 19 to 24), so those fields are set first. Keep that order if the
      // indices change.
      this.issueListViewModelProvider = new SwitchingProvider<IssueListViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
    }

    @SuppressWarnings("unchecked")
    private void initialize2(final SavedStateHandle savedStateHandleParam, final eb.c_2 viewModelLifecycleParam) {
      // Each SwitchingProvider carries an integer id that picks which object it builds; ids 25 to
      // 49 are assigned in this method. An id must stay unique and match the type of the field it
      // is stored in, or get() returns the wrong object and the unchecked cast fails at the use
      // site.
      this.issueMoreInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.libraryArticlesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.libraryIssueOptionsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.libraryMagazinesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.libraryPreferencesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.libraryRootViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.mediaContentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.multisubscriptionDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.cydenexSelectorViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.notificationsPreferencesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.onboardingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.parentalGateViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.partialFhViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.pdfReaderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
      this.podcastListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
      this.podcastViewmodelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
      this.preferencesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
      this.privacyDataViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42);
      this.profileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 43);
      this.pushNotificationsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 44);
      this.readerPreferencesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 45);
      this.searchCategoryListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 46);
      this.searchMainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 47);
      this.searchResultsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 48);
      this.searchTopBarViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 49);
    }

    @SuppressWarnings("unchecked")
    private void initialize3(final SavedStateHandle savedStateHandleParam, final eb.c_2 viewModelLifecycleParam) {
      // Storefront begins at id 50, one past the last id (49) used in initialize2, so the id
      // sequence has no gaps or overlaps across the two methods.
      this.storefrontViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 50);
      this.supportViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 51);
      this.syncLibraryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 52);
      this.thankYouViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 53);
      this.tocListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 54);
      this.unlockArticleCardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 55);
      this.userIdViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 56);
      this.welcomeAccountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 57);
      this.youtubeListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 58);
      this.zenithChangePasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 59);
      this.zenithForgotPasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 60);
      this.zenithLoginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 61);
      this.zenithRegisterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 62);
      this.zenithVerificationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 63);
      this.zenithWelcomeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 64);
      // The factory provider is the only one here wrapped by ob.i_2.b, so its instance is built
      // through that wrapper while every other provider field is a bare SwitchingProvider. Drop
      // the wrapper and the provider's behavior changes to match the bare ones.
      this.factoryProvider = ob.i_2.b(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 65));
    }

    /**
     * Builds a new IssueListAnalytics on every call; only the AnalyticsTracker inside comes from
     * the singleton provider.
     */
    private IssueListAnalytics issueListAnalytics() {
      return new IssueListAnalytics((AnalyticsTracker) SingletonComponentImpl.getAnalyticsTrackerProvider(singletonCImpl).get());
    }

    private IssueListInteractorProvider issueListInteractorProvider() {
      // Passes the provider fields themselves, not built interactors, so each interactor is only
      // created when asked for. These fields must already be assigned before this runs, or the
      // providers handed over are null.
      return new IssueListInteractorProvider(categoryIssueListInteractorProvider, campaignIssueListInteractorProvider, topicIssueListInteractorProvider, publicationIssueListInteractorProvider, similaritiesRecommendationsIssueListInteractorProvider, userRecommendationsIssueListInteractorProvider);
    }

    /**
     * The navigators all take the application context and the activity-retained IntentDispatcher,
     * and a new instance is built per call.
     */
    private IssueListNavigator issueListNavigator() {
      return new IssueListNavigator(lb.b_2.a(SingletonComponentImpl.getApplicationContextModule(singletonCImpl)), (IntentDispatcher) ActivityRetainedComponentImpl.getIntentDispatcherProvider(activityRetainedCImpl).get());
    }

    private MoreScreenTracker issueMoreInfoAnalytics() {
      return new MoreScreenTracker((AnalyticsTracker) SingletonComponentImpl.getAnalyticsTrackerProvider(singletonCImpl).get());
    }

    private IssueNavigator issueNavigator() {
      return new IssueNavigator(lb.b_2.a(SingletonComponentImpl.getApplicationContextModule(singletonCImpl)), (IntentDispatcher) ActivityRetainedComponentImpl.getIntentDispatcherProvider(activityRetainedCImpl).get());
    }

    /**
     * Static accessors let SwitchingProvider, which is outside this class, reach the private
     * factory methods; each one only forwards to the matching instance method.
     */
    static AycrSubscriptionPageNavigator getAycrSubscriptionPageNavigator(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.aycrSubscriptionPageNavigator();
    }

    static PurchaseNavigator getPurchasesNavigator(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.purchasesNavigator();
    }

    static BrowseNavigator getBrowseNavigator(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.browseNavigator();
    }

    static ReaderCustomizationInteractor getReaderCustomizationInteractor(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.readerCustomizationInteractor();
    }

    static CategoriesInteractor getCategoriesInteractor(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.categoriesInteractor();
    }

    static RecommendationService getRecommendationService(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.recommendationService();
    }

    /**
     * The language filter builds its own NewsstandsSelectorInteractor, so it does not share one
     * with any other caller.
     */
    private LanguageFilterableInteractor languageFilterableInteractor() {
      return new LanguageFilterableInteractor(lb.b_2.a(SingletonComponentImpl.getApplicationContextModule(singletonCImpl)), newsstandsSelectorInteractor());
    }

    private LibraryBookmarksInteractor libraryBookmarksInteractor() {
      return new LibraryBookmarksInteractor((LibraryItemsRepository) SingletonComponentImpl.getLibraryItemsRepositoryProvider(singletonCImpl).get(), (LibraryDataRepository) SingletonComponentImpl.getLibraryDataRepositoryProvider(singletonCImpl).get(), SingletonComponentImpl.getBookmarksRepository(singletonCImpl), (ConnectivityRepository) SingletonComponentImpl.getConnectivityRepositoryProvider(singletonCImpl).get(), SingletonComponentImpl.getAccountRepository(singletonCImpl));
    }

    /**
     * Builds the full loader chain on each call: a loader, a sync interactor inside the loader,
     * plus the shared repositories and LibrarySyncManager from the singleton component.
     */
    private LibraryIssuesInteractor libraryIssuesInteractor() {
      return new LibraryIssuesInteractor(libraryIssuesLoaderInteractor(), (LibraryItemsRepository) SingletonComponentImpl.getLibraryItemsRepositoryProvider(singletonCImpl).get(), (LibraryDataRepository) SingletonComponentImpl.getLibraryDataRepositoryProvider(singletonCImpl).get(), (ConnectivityRepository) SingletonComponentImpl.getConnectivityRepositoryProvider(singletonCImpl).get(), (IssueStorageRepository) SingletonComponentImpl.getIssueStorageRepositoryProvider(singletonCImpl).get(), (LibrarySyncManager) SingletonComponentImpl.getLibrarySyncManagerProvider(singletonCImpl).get());
    }

    /**
     * The loader wraps a newly built LibraryIssuesSyncInteractor; the archive, cydenex, library,
     * storage and session dependencies come from singleton providers.
     */
    private LibraryIssuesLoaderInteractor libraryIssuesLoaderInteractor() {
      return new LibraryIssuesLoaderInteractor(libraryIssuesSyncInteractor(), (ArchiveInteractor) SingletonComponentImpl.getArchiveInteractorProvider(singletonCImpl).get(), (NewsstandRepository) SingletonComponentImpl.getCydenexRepositoryProvider(singletonCImpl).get(), (LibraryDataRepository) SingletonComponentImpl.getLibraryDataRepositoryProvider(singletonCImpl).get(), (IssueStorageRepository) SingletonComponentImpl.getIssueStorageRepositoryProvider(singletonCImpl).get(), (UserSessionRepository) SingletonComponentImpl.getUserSessionRepositoryProvider(singletonCImpl).get());
    }

    private LibraryIssuesSyncInteractor libraryIssuesSyncInteractor() {
      return new LibraryIssuesSyncInteractor((RemoteContentService) SingletonComponentImpl.getRemoteContentServiceProvider(singletonCImpl).get(), (LibraryDataRepository) SingletonComponentImpl.getLibraryDataRepositoryProvider(singletonCImpl).get(), (IssueStorageRepository) SingletonComponentImpl.getIssueStorageRepositoryProvider(singletonCImpl).get(), (UserSessionRepository) SingletonComponentImpl.getUserSessionRepositoryProvider(singletonCImpl).get());
    }

    private LibraryNavigator libraryNavigator() {
      return new LibraryNavigator(lb.b_2.a(SingletonComponentImpl.getApplicationContextModule(singletonCImpl)), (IntentDispatcher) ActivityRetainedComponentImpl.getIntentDispatcherProvider(activityRetainedCImpl).get());
    }

    private LibraryRenewSubscriptionInteractor libraryRenewSubscriptionInteractor() {
      // Creates a new CydenexInteractor and new navigator and start-reading objects for each
      // renew interactor; only the EntitlementMapper comes from the singleton component.
      return new LibraryRenewSubscriptionInteractor(cydenexInteractor(), aycrSubscriptionPageNavigator(), aycrStartReadingInteractor(), (EntitlementMapper) SingletonComponentImpl.getEntitlementMapperProvider(singletonCImpl).get());
    }

    private LibrarySyncAnalytics librarySyncAnalytics() {
      return new LibrarySyncAnalytics((AnalyticsTracker) SingletonComponentImpl.getAnalyticsTrackerProvider(singletonCImpl).get());
    }

    static CategoryFilterableInteractor getCategoryFilterableInteractor(
        ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.categoryFilterableInteractor();
    }

    static SearchAnalytics getSearchAnalytics(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.searchAnalytics();
    }

    private CylaDorAnalytics cylaDorAnalytics() {
      return new CylaDorAnalytics((AnalyticsTracker) SingletonComponentImpl.getAnalyticsTrackerProvider(singletonCImpl).get());
    }

    private MediaContentAnalytics mediaContentAnalytics() {
      return new MediaContentAnalytics((AnalyticsTracker) SingletonComponentImpl.getAnalyticsTrackerProvider(singletonCImpl).get());
    }

    private MediaContentInteractor mediaContentInteractor() {
      return new MediaContentInteractor((ConfigurationRepository) SingletonComponentImpl.getConfigurationRepositoryProvider(singletonCImpl).get());
    }

    private MediaContentNavigator mediaContentNavigator() {
      return new MediaContentNavigator(lb.b_2.a(SingletonComponentImpl.getApplicationContextModule(singletonCImpl)), (IntentDispatcher) ActivityRetainedComponentImpl.getIntentDispatcherProvider(activityRetainedCImpl).get());
    }

    static ConsentCheckInteractor getConsentCheckInteractor(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.consentCheckInteractor();
    }

    static SearchCategoryVisibility getSearchInteractor(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.searchInteractor();
    }

    private CydenexInteractor cydenexInteractor() {
      // CydenexDataSource is taken directly from a singleton getter instead of through a
      // provider, unlike the other dependencies passed in here.
      return new CydenexInteractor((RemoteContentService) SingletonComponentImpl.getRemoteContentServiceProvider(singletonCImpl).get(), (NewsstandRepository) SingletonComponentImpl.getCydenexRepositoryProvider(singletonCImpl).get(), (ConfigurationRepository) SingletonComponentImpl.getConfigurationRepositoryProvider(singletonCImpl).get(), SingletonComponentImpl.getCydenexDataSource(singletonCImpl), (UserSessionRepository) SingletonComponentImpl.getUserSessionRepositoryProvider(singletonCImpl).get());
    }

    private CydenexSelectorAnalytics cydenexSelectorAnalytics() {
      return new CydenexSelectorAnalytics((AnalyticsTracker) SingletonComponentImpl.getAnalyticsTrackerProvider(singletonCImpl).get());
    }

    private NewsstandsSelectorInteractor newsstandsSelectorInteractor() {
      return new NewsstandsSelectorInteractor((NewsstandRepository) SingletonComponentImpl.getCydenexRepositoryProvider(singletonCImpl).get(), (NewsstandPreferencesRepository) SingletonComponentImpl.getCydenexPreferencesRepositoryProvider(singletonCImpl).get(), SingletonComponentImpl.getAccountRepository(singletonCImpl), (UserSessionRepository) SingletonComponentImpl.getUserSessionRepositoryProvider(singletonCImpl).get());
    }

    private NotificationPreferencesInteractor notificationPreferencesInteractor() {
      // Takes the SharedPreferences from the singleton provider, so notification preferences read
      // and write the same store as every other user of that provider.
      return new NotificationPreferencesInteractor((UserSessionRepository) SingletonComponentImpl.getUserSessionRepositoryProvider(singletonCImpl).get(), (NotificationService) SingletonComponentImpl.getNotificationServiceProvider(singletonCImpl).get(), (SharedPreferences) SingletonComponentImpl.getSharedPreferencesProvider(singletonCImpl).get());
    }

    static ConsentNavigator getConsentNavigator(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.consentNavigator();
    }

    static SplashInteractor getSplashInteractor(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.splashInteractor();
    }

    private OnboardingInteractor onboardingInteractor() {
      return new OnboardingInteractor((ConfigurationRepository) SingletonComponentImpl.getConfigurationRepositoryProvider(singletonCImpl).get(), (OnboardingRepository) SingletonComponentImpl.getOnboardingRepositoryProvider(singletonCImpl).get());
    }

    private OnboardingNavigator onboardingNavigator() {
      return new OnboardingNavigator(lb.b_2.a(SingletonComponentImpl.getApplicationContextModule(singletonCImpl)), (IntentDispatcher) ActivityRetainedComponentImpl.getIntentDispatcherProvider(activityRetainedCImpl).get());
    }

    static DeepLinkInteractor getDeepLinkInteractor(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.deepLinkInteractor();
    }

    static StorefrontTracker getStorefrontAnalytics(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.storefrontAnalytics();
    }

    /**
     * The Analytics type here is the parental-gate one; it wraps the shared AnalyticsTracker like
     * the other analytics helpers.
     */
    private Analytics parentalGateAnalytics() {
      return new Analytics((AnalyticsTracker) SingletonComponentImpl.getAnalyticsTrackerProvider(singletonCImpl).get());
    }

    /**
     * The providers are fetched untyped and cast to the constructor's parameter types. That is why
     * each factory suppresses unchecked warnings; a wrong binding surfaces as a ClassCastException
     * at call time, not at compile time.
     */
    @SuppressWarnings("unchecked")
    private ParentalGateInteractor parentalGateInteractor() {
      // Uses the default (CPU) dispatcher, unlike welcomeAccountRepository(), which uses the IO
      // dispatcher.
      return new ParentalGateInteractor((CoroutineDispatcher) SingletonComponentImpl.getProvidesDefaultDispatcherProvider(singletonCImpl).get(), parentalGateAnalytics());
    }

    /**
     * Navigators pair the application context with the activity-retained NavigationDispatcher.
     * They therefore post to the dispatcher of the retained activity scope that owns this
     * component, and they never hold an Activity context.
     */
    @SuppressWarnings("unchecked")
    private purchasenavigation.PurchasesNavigator purchasesNavigator() {
      return new purchasenavigation.PurchasesNavigator(appcontext.ApplicationContextProvider.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonCImpl)), (navigation.NavigationDispatcher) ActivityRetainedComponentImpl.getNavigationDispatcherProvider(activityRetainedCImpl).get());
    }

    /**
     * Despite the method name, this builds a UserInteractor from the shared newsstands and
     * authentication repositories.
     */
    @SuppressWarnings("unchecked")
    private UserInteractor partialFhLoginInteractor() {
      return new UserInteractor((api.NewsstandsApiRepository) SingletonComponentImpl.getBindNewsstandsRepositoryProvider(singletonCImpl).get(), (api.AuthenticationRepository) SingletonComponentImpl.getBindAuthenticationRepositoryProvider(singletonCImpl).get());
    }

    /**
     * Java evaluates the arguments left to right.
     * userRecommendationsIssueListInteractorProvider.get(), categoriesInteractor(),
     * subscriptionBannerValidationInteractor() and storefrontAnalytics() are each resolved as part
     * of this single call. The sub-interactors created here are private to this
     * StorefrontInteractor.
     */
    @SuppressWarnings("unchecked")
    private StorefrontInteractor storefrontInteractor() {
      return new StorefrontInteractor((api.NewsstandsApiRepository) SingletonComponentImpl.getBindNewsstandsRepositoryProvider(singletonCImpl).get(), userRecommendationsIssueListInteractorProvider.get(), (repository.NewsstandsRepository) SingletonComponentImpl.getNewsstandsRepositoryProvider(singletonCImpl).get(), (usermanager.UserManagerRepository) SingletonComponentImpl.getUserManagerRepositoryProvider(singletonCImpl).get(), (app.resources2.ResourceProvider) SingletonComponentImpl.getResourceProvider(singletonCImpl).get(), (configuration.ConfigurationRepository) SingletonComponentImpl.getConfigurationRepositoryProvider(singletonCImpl).get(), (NewsstandsConverter) SingletonComponentImpl.getNewsstandsConverterProvider(singletonCImpl).get(), categoriesInteractor(), subscriptionBannerValidationInteractor(), (ConsentInteractor) SingletonComponentImpl.getConsentInteractorProvider(singletonCImpl).get(), storefrontAnalytics());
    }

    /**
     * Combines fulfillment and entitlement data with the current user from the shared
     * UserManagerRepository. A new validator is made for every storefront interactor.
     */
    @SuppressWarnings("unchecked")
    private SubscriptionBannerValidationInteractor subscriptionBannerValidationInteractor() {
      return new SubscriptionBannerValidationInteractor((api.FulfillmentRepository) SingletonComponentImpl.getBindFulfillmentRepositoryProvider(singletonCImpl).get(), (api.EntitlementRepository) SingletonComponentImpl.getBindEntitlementRepositoryProvider(singletonCImpl).get(), (usermanager.UserManagerRepository) SingletonComponentImpl.getUserManagerRepositoryProvider(singletonCImpl).get());
    }

    /**
     * This tracker, like the other analytics trackers below, is a thin wrapper over the shared
     * CalnovoAnalyticsRepository. Creating many of them only adds wrapper objects; every event goes
     * to the same repository.
     */
    @SuppressWarnings("unchecked")
    private app.analytics.storefront.StorefrontTracker storefrontAnalytics() {
      return new app.analytics.storefront.StorefrontTracker((analytics.CalnovoAnalyticsRepository) SingletonComponentImpl.getBindCalnovoAnalyticsRepositoryProvider(singletonCImpl).get());
    }

    @SuppressWarnings("unchecked")
    private profilenavigation.ProfileNavigator profileNavigator() {
      return new profilenavigation.ProfileNavigator(appcontext.ApplicationContextProvider.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonCImpl)), (navigation.NavigationDispatcher) ActivityRetainedComponentImpl.getNavigationDispatcherProvider(activityRetainedCImpl).get());
    }

    @SuppressWarnings("unchecked")
    private profile.ProfileInteractor profileInteractor() {
      return new profile.ProfileInteractor((repository.UserAccountRepository) SingletonComponentImpl.getUserRepositoryImplProvider(singletonCImpl).get(), (usermanager.UserManagerRepository) SingletonComponentImpl.getUserManagerRepositoryProvider(singletonCImpl).get(), (profile.AppInformationRepository) SingletonComponentImpl.getAppInformationRepositoryProvider(singletonCImpl).get(), (ConnectivityRepository) SingletonComponentImpl.getProvideConnectivityRepositoryProvider(singletonCImpl).get(), (configuration.ConfigurationRepository) SingletonComponentImpl.getConfigurationRepositoryProvider(singletonCImpl).get(), (logging.CalnovoLogger) SingletonComponentImpl.getProvideCalnovoLoggerProvider(singletonCImpl).get());
    }

    @SuppressWarnings("unchecked")
    private profileanalytics.ProfileAnalytics profileAnalytics() {
      return new profileanalytics.ProfileAnalytics((analytics.CalnovoAnalyticsRepository) SingletonComponentImpl.getBindCalnovoAnalyticsRepositoryProvider(singletonCImpl).get());
    }

    @SuppressWarnings("unchecked")
    private search.SearchAnalytics searchAnalytics() {
      return new search.SearchAnalytics((analytics.CalnovoAnalyticsRepository) SingletonComponentImpl.getBindCalnovoAnalyticsRepositoryProvider(singletonCImpl).get());
    }

    /**
     * Startup wiring has the largest dependency set. splashAnalytics(),
     * cydenexSelectorAnalytics(), forceLogOutInteractor() and consentCheckInteractor() are built
     * fresh for this interactor. The project id comes from a singleton Integer provider and is
     * cast from an untyped provider.
     */
    @SuppressWarnings("unchecked")
    private SplashInteractor splashInteractor() {
      return new SplashInteractor((api.AuthenticationRepository) SingletonComponentImpl.getBindAuthenticationRepositoryProvider(singletonCImpl).get(), (api.VersionService) SingletonComponentImpl.getBindVersionServiceProvider(singletonCImpl).get(), (repository.NewsstandsRepository) SingletonComponentImpl.getNewsstandsRepositoryProvider(singletonCImpl).get(), SingletonComponentImpl.getCalnovoSdkInteractor(singletonCImpl), (usermanager.UserManagerRepository) SingletonComponentImpl.getUserManagerRepositoryProvider(singletonCImpl).get(), (configuration.ConfigurationRepository) SingletonComponentImpl.getConfigurationRepositoryProvider(singletonCImpl).get(), splashAnalytics(), cydenexSelectorAnalytics(), (RemoteIdInteractor) SingletonComponentImpl.getRemoteIdInteractorProvider(singletonCImpl).get(), (profile.AppInformationRepository) SingletonComponentImpl.getAppInformationRepositoryProvider(singletonCImpl).get(), (Integer) SingletonComponentImpl.getProjectIdProvider(singletonCImpl).get(), (environment.EnvironmentRepository) SingletonComponentImpl.getEnvironmentRepositoryProvider(singletonCImpl).get(), forceLogOutInteractor(), SingletonComponentImpl.getMulticatalogCydenexInteractor(singletonCImpl), consentCheckInteractor(), (consent.ConsentAnalytics) SingletonComponentImpl.getConsentAnalyticsProvider(singletonCImpl).get());
    }

    @SuppressWarnings("unchecked")
    private PreferencesInteractor preferencesInteractor() {
      return new PreferencesInteractor((configuration.ConfigurationRepository) SingletonComponentImpl.getConfigurationRepositoryProvider(singletonCImpl).get(), (api.AuthenticationRepository) SingletonComponentImpl.getBindAuthenticationRepositoryProvider(singletonCImpl).get(), (repository.UserAccountRepository) SingletonComponentImpl.getUserRepositoryImplProvider(singletonCImpl).get(), (ZenithCydenexRepository) SingletonComponentImpl.getZenithCydenexRepositoryProvider(singletonCImpl).get());
    }

    @SuppressWarnings("unchecked")
    private app.preferences.analytics.PreferencesAnalyticsTracker preferencesAnalytics() {
      return new app.preferences.analytics.PreferencesAnalyticsTracker((analytics.CalnovoAnalyticsRepository) SingletonComponentImpl.getBindCalnovoAnalyticsRepositoryProvider(singletonCImpl).get());
    }

    @SuppressWarnings("unchecked")
    private DoNotSellTracker privacyDataAnalytics() {
      return new DoNotSellTracker((analytics.CalnovoAnalyticsRepository) SingletonComponentImpl.getBindCalnovoAnalyticsRepositoryProvider(singletonCImpl).get());
    }

    @SuppressWarnings("unchecked")
    private WebViewNavigator webViewNavigator() {
      return new WebViewNavigator(appcontext.ApplicationContextProvider.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonCImpl)), (navigation.NavigationDispatcher) ActivityRetainedComponentImpl.getNavigationDispatcherProvider(activityRetainedCImpl).get());
    }

    @SuppressWarnings("unchecked")
    private payment.PaymentNavigator paymentNavigator() {
      return new payment.PaymentNavigator((navigation.NavigationDispatcher) ActivityRetainedComponentImpl.getNavigationDispatcherProvider(activityRetainedCImpl).get());
    }

    /**
     * The WelcomeAccountRepository passed here is new and belongs only to this interactor; nothing
     * else holds a reference to it.
     */
    @SuppressWarnings("unchecked")
    private WelcomeAccountInteractor welcomeAccountInteractor() {
      return new WelcomeAccountInteractor((RemoteIdInteractor) SingletonComponentImpl.getRemoteIdInteractorProvider(singletonCImpl).get(), (repository.UserAccountRepository) SingletonComponentImpl.getUserRepositoryImplProvider(singletonCImpl).get(), welcomeAccountRepository(), (usermanager.UserManagerRepository) SingletonComponentImpl.getUserManagerRepositoryProvider(singletonCImpl).get(), (analytics.CalnovoAnalyticsRepository) SingletonComponentImpl.getBindCalnovoAnalyticsRepositoryProvider(singletonCImpl).get());
    }

    /**
     * Network-bound work is given the IO dispatcher.
     */
    @SuppressWarnings("unchecked")
    private WelcomeAccountRepository welcomeAccountRepository() {
      return new WelcomeAccountRepository((api.AuthenticationRepository) SingletonComponentImpl.getBindAuthenticationRepositoryProvider(singletonCImpl).get(), (CoroutineDispatcher) SingletonComponentImpl.getProvidesIoDispatcherProvider(singletonCImpl).get());
    }

    @SuppressWarnings("unchecked")
    private purchaseanalytics.PurchaseAnalytics purchaseAnalytics() {
      return new purchaseanalytics.PurchaseAnalytics(appcontext.ApplicationContextProvider.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonCImpl)), (analytics.CalnovoAnalyticsRepository) SingletonComponentImpl.getBindCalnovoAnalyticsRepositoryProvider(singletonCImpl).get());
    }

    @SuppressWarnings("unchecked")
    private ReaderCustomizationInteractor readerCustomizationInteractor() {
      return new ReaderCustomizationInteractor((UserRepository) SingletonComponentImpl.getProvideUserRepositoryProvider(singletonCImpl).get(), (ReaderConfigurationRepository) SingletonComponentImpl.getProviderConfigurationRepositoryProvider(singletonCImpl).get());
    }

    /**
     * Reads come from several SDK database repositories plus the file system. All of them are
     * shared singletons, so this interactor sees the same stored issue, story and page data as the
     * rest of the app.
     */
    @SuppressWarnings("unchecked")
    private PdfReaderInteractor pdfReaderInteractor() {
      return new PdfReaderInteractor((FileSystemRepository) SingletonComponentImpl.getFileSystemRepositoryProvider(singletonCImpl).get(), SingletonComponentImpl.getBookmarkInteractor(singletonCImpl), (IssueRepository) SingletonComponentImpl.getIssueRepositoryProvider(singletonCImpl).get(), (StoryRepository) SingletonComponentImpl.getStoryRepositoryProvider(singletonCImpl).get(), (StoryPdfRepository) SingletonComponentImpl.getStoryPdfRepositoryProvider(singletonCImpl).get(), (PdfPageRepository) SingletonComponentImpl.getPdfPageRepositoryProvider(singletonCImpl).get());
    }

    @SuppressWarnings("unchecked")
    private SplashTracker splashAnalytics() {
      return new SplashTracker((analytics.CalnovoAnalyticsRepository) SingletonComponentImpl.getBindCalnovoAnalyticsRepositoryProvider(singletonCImpl).get());
    }

    /**
     * getCoroutineDispatchers() is a direct call, not a provider get(), so it returns whatever the
     * singleton component's factory method builds on each call.
     */
    @SuppressWarnings("unchecked")
    private ProductPriceInteractor productPriceInteractor() {
      return new ProductPriceInteractor(SingletonComponentImpl.getCoroutineDispatchers(singletonCImpl), (repository.NewsstandsRepository) SingletonComponentImpl.getNewsstandsRepositoryProvider(singletonCImpl).get(), (api.NewsstandsApiRepository) SingletonComponentImpl.getBindNewsstandsRepositoryProvider(singletonCImpl).get(), (usermanager.UserManagerRepository) SingletonComponentImpl.getUserManagerRepositoryProvider(singletonCImpl).get(), (PriceMapper) SingletonComponentImpl.getProvidesPriceMapperProvider(singletonCImpl).get());
    }

    @SuppressWarnings("unchecked")
    private purchasemapper.ProductPurchaseViewMapper productPurchaseViewMapper() {
      return new purchasemapper.ProductPurchaseViewMapper((app.resources2.ResourceProvider) SingletonComponentImpl.getResourceProvider(singletonCImpl).get());
    }

    /**
     * Both the project id and the application id are singleton Integer bindings; they are distinct
     * values passed in that order. Swapping the two provider calls would still compile, because
     * both are cast to Integer.
     */
    @SuppressWarnings("unchecked")
    private PurchaseInteractor purchaseInteractor() {
      return new PurchaseInteractor((api.CommerceRepository) SingletonComponentImpl.getBindCommerceRepositoryProvider(singletonCImpl).get(), (api.NewsstandsApiRepository) SingletonComponentImpl.getBindNewsstandsRepositoryProvider(singletonCImpl).get(), (repository.NewsstandsRepository) SingletonComponentImpl.getNewsstandsRepositoryProvider(singletonCImpl).get(), (usermanager.UserManagerRepository) SingletonComponentImpl.getUserManagerRepositoryProvider(singletonCImpl).get(), (configuration.ConfigurationRepository) SingletonComponentImpl.getConfigurationRepositoryProvider(singletonCImpl).get(), SingletonComponentImpl.getCoroutineDispatchers(singletonCImpl), SingletonComponentImpl.getPaymentAnalytics(singletonCImpl), (iap.GoogleIapRepository) SingletonComponentImpl.getBindGoogleIapRepositoryProvider(singletonCImpl).get(), (Integer) SingletonComponentImpl.getProjectIdProvider(singletonCImpl).get(), (Integer) SingletonComponentImpl.getApplicationIdProvider(singletonCImpl).get());
    }

    /**
     * Despite the method name, this builds a SearchCategoryVisibility, which depends only on
     * ConfigurationRepository.
     */
    @SuppressWarnings("unchecked")
    private SearchCategoryVisibility searchInteractor() {
      return new SearchCategoryVisibility((configuration.ConfigurationRepository) SingletonComponentImpl.getConfigurationRepositoryProvider(singletonCImpl).get());
    }

    @SuppressWarnings("unchecked")
    private TocListInteractor tocListInteractor() {
      return new TocListInteractor((repository.NewsstandsRepository) SingletonComponentImpl.getNewsstandsRepositoryProvider(singletonCImpl).get(), (api.NewsstandsApiRepository) SingletonComponentImpl.getBindNewsstandsRepositoryProvider(singletonCImpl).get(), (SavedArticlesInteractor) SingletonComponentImpl.getSavedArticlesInteractorProvider(singletonCImpl).get());
    }

    @SuppressWarnings("unchecked")
    private InteractiveTutorialTracker tutorialAnalytics() {
      return new InteractiveTutorialTracker((analytics.CalnovoAnalyticsRepository) SingletonComponentImpl.getBindCalnovoAnalyticsRepositoryProvider(singletonCImpl).get());
    }

    @SuppressWarnings("unchecked")
    private zendesk.ZendeskNavigator zendeskNavigator() {
      return new zendesk.ZendeskNavigator(appcontext.ApplicationContextProvider.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonCImpl)), (navigation.NavigationDispatcher) ActivityRetainedComponentImpl.getNavigationDispatcherProvider(activityRetainedCImpl).get());
    }

    @SuppressWarnings("unchecked")
    private ThankYouAnalytics thankYouAnalytics() {
      return new ThankYouAnalytics((analytics.CalnovoAnalyticsRepository) SingletonComponentImpl.getBindCalnovoAnalyticsRepositoryProvider(singletonCImpl).get());
    }

    @SuppressWarnings("unchecked")
    private ThankYouInteractor thankYouInteractor() {
      return new ThankYouInteractor((api.CommerceRepository) SingletonComponentImpl.getBindCommerceRepositoryProvider(singletonCImpl).get(), (usermanager.UserManagerRepository) SingletonComponentImpl.getUserManagerRepositoryProvider(singletonCImpl).get());
    }

    /**
     * The data source is created inline, so each repository owns its own YoutubeDataSource. Only
     * the Retrofit instance and the configuration behind it are shared.
     */
    @SuppressWarnings("unchecked")
    private YoutubeRepository youtubeRepository() {
      return new YoutubeRepository(youtubeDataSource());
    }

    @SuppressWarnings("unchecked")
    private YoutubeDataSource youtubeDataSource() {
      return new YoutubeDataSource((Retrofit) SingletonComponentImpl.getProvideYoutubeRetrofitInstanceProvider(singletonCImpl).get(), (configuration.ConfigurationRepository) SingletonComponentImpl.getConfigurationRepositoryProvider(singletonCImpl).get());
    }

    /**
     * Despite the method name, this returns a ClassicSubscriptionInteractor.
     * validationInteractor() passes it in the position after
     * classicSubscriptionValidationInteractor().
     */
    @SuppressWarnings("unchecked")
    private ClassicSubscriptionInteractor timeSubscriptionValidationInteractor() {
      return new ClassicSubscriptionInteractor((api.FulfillmentRepository) SingletonComponentImpl.getBindFulfillmentRepositoryProvider(singletonCImpl).get(), (usermanager.UserManagerRepository) SingletonComponentImpl.getUserManagerRepositoryProvider(singletonCImpl).get());
    }

    @SuppressWarnings("unchecked")
    private app.analytics.ShopAnalyticsTracker tocAnalytics() {
      return new app.analytics.ShopAnalyticsTracker((analytics.CalnovoAnalyticsRepository) SingletonComponentImpl.getBindCalnovoAnalyticsRepositoryProvider(singletonCImpl).get());
    }

    /**
     * Each call builds a complete set of validators. The access, classic-issue and unsubscribed
     * validators have no dependencies and are constructed directly with new. The argument order
     * must match the ValidationInteractor constructor exactly, because several parameters may
     * share closely related types.
     */
    @SuppressWarnings("unchecked")
    private ValidationInteractor validationInteractor() {
      return new ValidationInteractor((usermanager.UserManagerRepository) SingletonComponentImpl.getUserManagerRepositoryProvider(singletonCImpl).get(), (api.NewsstandsApiRepository) SingletonComponentImpl.getBindNewsstandsRepositoryProvider(singletonCImpl).get(), accessSubscriptionValidationInteractor(), classicSubscriptionValidationInteractor(), timeSubscriptionValidationInteractor(), new AccessIssueValidationInteractor(), new ClassicIssueValidationInteractor(), new UnsubscribedValidator());
    }

    @SuppressWarnings("unchecked")
    private ZenithAuthAnalytics zenithAnalytics() {
      return new ZenithAuthAnalytics((analytics.CalnovoAnalyticsRepository) SingletonComponentImpl.getBindCalnovoAnalyticsRepositoryProvider(singletonCImpl).get());
    }

    /**
     * Each save-login interactor wraps its own commonLoginInteractor(). Login, register and
     * verify-email each end up with a separate instance.
     */
    @SuppressWarnings("unchecked")
    private ZenithSaveLoginInteractor zenithSaveLoginInteractor() {
      return new ZenithSaveLoginInteractor(commonLoginInteractor());
    }

    /**
     * Builds a full login chain inline: register gets a new ZenithLoginInteractor, which in turn
     * gets a new ZenithSaveLoginInteractor.
     */
    @SuppressWarnings("unchecked")
    private ZenithRegisterInteractor zenithRegisterInteractor() {
      return new ZenithRegisterInteractor((ZenithAuthService) SingletonComponentImpl.getZenithAuthServiceProvider(singletonCImpl).get(), (repository.NewsstandsRepository) SingletonComponentImpl.getNewsstandsRepositoryProvider(singletonCImpl).get(), zenithLoginInteractor());
    }

    @SuppressWarnings("unchecked")
    private ZenithForgotPasswordInteractor zenithForgotPasswordInteractor() {
      return new ZenithForgotPasswordInteractor((ZenithAuthService) SingletonComponentImpl.getZenithAuthServiceProvider(singletonCImpl).get());
    }

    /**
     * The application id is an Integer singleton binding, the same value passed to
     * PurchaseInteractor.
     */
    @SuppressWarnings("unchecked")
    private ZenithLoginInteractor zenithLoginInteractor() {
      return new ZenithLoginInteractor((ZenithAuthService) SingletonComponentImpl.getZenithAuthServiceProvider(singletonCImpl).get(), (device.DeviceRepository) SingletonComponentImpl.getDeviceRepositoryProvider(singletonCImpl).get(), (configuration.ConfigurationRepository) SingletonComponentImpl.getConfigurationRepositoryProvider(singletonCImpl).get(), zenithSaveLoginInteractor(), (app.resources3.ResourceAccess) SingletonComponentImpl.getResourceAccessProvider(singletonCImpl).get(), (Integer) SingletonComponentImpl.getApplicationIdProvider(singletonCImpl).get());
    }

    /**
     * Gets its own ZenithSaveLoginInteractor, separate from the one held by the login interactor.
     */
    @SuppressWarnings("unchecked")
    private ZenithVerifyEmailInteractor zenithVerifyEmailInteractor() {
      return new ZenithVerifyEmailInteractor((ZenithAuthService) SingletonComponentImpl.getZenithAuthServiceProvider(singletonCImpl).get(), (device.DeviceRepository) SingletonComponentImpl.getDeviceRepositoryProvider(singletonCImpl).get(), zenithSaveLoginInteractor());
    }

    @SuppressWarnings("unchecked")
    private ZenithChangePasswordInteractor zenithChangePasswordInteractor() {
      return new ZenithChangePasswordInteractor((ZenithAuthService) SingletonComponentImpl.getZenithAuthServiceProvider(singletonCImpl).get(), (repository.UserAccountRepository) SingletonComponentImpl.getUserRepositoryImplProvider(singletonCImpl).get());
    }

    /**
     * Receives the shared CoreApiProvider binding, cast from the retrofit adapter provider.
     */
    @SuppressWarnings("unchecked")
    private recommendation.RecommendationService recommendationService() {
      return new recommendation.RecommendationService((CoreApiProvider) SingletonComponentImpl.getRetrofitAdapterProvider(singletonCImpl).get());
    }

    @SuppressWarnings("unchecked")
    private LibrarySyncInteractor syncLibraryInteractor() {
      return new LibrarySyncInteractor((usermanager.UserManagerRepository) SingletonComponentImpl.getUserManagerRepositoryProvider(singletonCImpl).get(), (librarysync.SyncLibraryServiceRepository) SingletonComponentImpl.getSyncLibraryServiceRepositoryProvider(singletonCImpl).get());
    }

    // Static accessors that let the other components reach this component's private factories.
    static deeplink.DeeplinkNavigator getDeeplinkNavigator(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.deeplinkNavigator();
    }

    static StorefrontInteractor getStorefrontInteractor(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.storefrontInteractor();
    }

    static EmailNotificationsInteractor getEmailNotificationsInteractor(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.emailNotificationsInteractor();
    }

    static LibrarySyncInteractor getSyncLibraryInteractor(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.syncLibraryInteractor();
    }

    static explore.ExploreNavigator getExploreNavigator(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.exploreNavigator();
    }

    static ThankYouAnalytics getThankYouAnalytics(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.thankYouAnalytics();
    }

    static ExternalLinksNavigator getExternalLinksNavigator(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.externalLinksNavigator();
    }

    static ThankYouInteractor getThankYouInteractor(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.thankYouInteractor();
    }

    static FeedAnalytics getFeedAnalytics(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.feedAnalytics();
    }

    static app.analytics.ShopAnalyticsTracker getTocAnalytics(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.tocAnalytics();
    }

    static FeedInteractor getFeedInteractor(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.feedInteractor();
    }

    static TocListInteractor getTocListInteractor(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.tocListInteractor();
    }

    static FollowItemInteractor getFollowItemInteractor(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.followItemInteractor();
    }

    static InteractiveTutorialTracker getTutorialAnalytics(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.tutorialAnalytics();
    }

    static FollowedItemsListInteractor getFollowedItemsListInteractor(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.followedItemsListInteractor();
    }

    static ValidationInteractor getValidationInteractor(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.validationInteractor();
    }

    /**
     * The home navigator is also bound to this component's activity-retained NavigationDispatcher.
     */
    static app.home.navigation.HomeNavigator getHomeNavigator(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.homeNavigator();
    }

    static WebViewNavigator getWebViewNavigator(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.webViewNavigator();
    }

    static issuelist.IssueListAnalytics getIssueListAnalytics(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.issueListAnalytics();
    }

    static WelcomeAccountInteractor getWelcomeAccountInteractor(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.welcomeAccountInteractor();
    }

    /**
     * A single provider type serves every binding in this component. The id chosen at construction
     * decides which object get() builds. Adding a binding means adding a new case with a new
     * unused id. Reusing or renumbering an id would silently hand callers an object of the wrong
     * type.
     */
    @SuppressWarnings("unchecked")
    private static final class SwitchingProvider<T> implements ob.g_2<T> {
      /**
       * Source of singleton dependencies for every case. Many cases read shared instances from it
       * through getXProvider().get().
       */
      private final SingletonComponentImpl singletonCImpl;

      /**
       * Source of activity-retained dependencies. In the cases shown, these are only the navigator
       * bindings and accessZenithNavigator().
       */
      private final ActivityRetainedComponentImpl activityRetainedCImpl;

      /**
       * Needed because this class is static and cannot reach the enclosing instance implicitly.
       * Every view-model-level getter goes through this field.
       */
      private final ViewModelCImpl viewModelCImpl;

      /**
       * Selects the case in get(). It must equal one of the case labels 0 to 65, or get() throws
       * an AssertionError on every call.
       */
      private final int id;

      /**
       * The id is fixed for the provider's lifetime. The three component references must all
       * belong to the same graph, so that one view model's dependencies come from one consistent
       * set of parents.
       */
      SwitchingProvider(SingletonComponentImpl singletonCImpl,
          ActivityRetainedComponentImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl,
          int id) {
        // The field order here is irrelevant. All four fields are assigned before get() can run,
        // because get() is only callable after construction.
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * The cast to T is unchecked. The caller must request the type that matches this id. A
       * mismatch does not fail here; it surfaces later as a ClassCastException where the caller
       * uses the result.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          // com.calnovo.app.profile.about.main.presentation.AboutViewModel 
          case 0: return (T) new AboutViewModel(lb.b_2.a(singletonCImpl.getApplicationContextModule()), singletonCImpl.getConfigurationRepositoryProvider().get(), singletonCImpl.getAppPreferencesProvider().get(), viewModelCImpl.getProfileInteractor(), viewModelCImpl.getProfileNavigator(), viewModelCImpl.getWebViewNavigator(), viewModelCImpl.getAboutAnalytics());

          // com.calnovo.app.profile.account.main.presentation.AccountDetailsViewModel 
          case 1: return (T) new AccountDetailsViewModel(singletonCImpl.getConfigurationRepositoryProvider().get(), viewModelCImpl.getAccountDetailsInteractor(), viewModelCImpl.getProfileNavigator(), singletonCImpl.getUserInteractor());

          // com.calnovo.app.profile.account.main.presentation.AccountViewModel 
          case 2: return (T) new AccountViewModel(lb.b_2.a(singletonCImpl.getApplicationContextModule()), singletonCImpl.getConfigurationRepositoryProvider().get(), singletonCImpl.getAccountInteractor(), viewModelCImpl.getProfileInteractor(), viewModelCImpl.getProfileNavigator(), activityRetainedCImpl.getBindNavigatorProvider().get(), singletonCImpl.getUserInteractor(), singletonCImpl.getProvideCoroutineDispatchersProvider().get());

          // com.calnovo.app.archive.presentation.viewmodel.ArchiveViewModel 
          case 3: return (T) new ArchiveViewModel(lb.b_2.a(singletonCImpl.getApplicationContextModule()), viewModelCImpl.getArchiveInteractor(), singletonCImpl.getCalnovoSdkInteractor(), viewModelCImpl.getPublicationNavigator(), singletonCImpl.getLibraryAnalytics(), viewModelCImpl.getLibraryIssuesInteractor(), viewModelCImpl.getLibraryItemsRepositoryProvider().get(), singletonCImpl.getProvideCoroutineDispatchersProvider().get());

          // com.calnovo.app.library.data.LibraryItemsRepository 
          case 4: return (T) new LibraryItemsRepository(viewModelCImpl.getLibraryIssuesInteractor(), viewModelCImpl.getLibraryBookmarksInteractor(), singletonCImpl.getProvideCoroutineDispatchersProvider().get());

          // com.calnovo.app.aycr.subscriptionpage.presentation.presenter.AycrStartReadingViewModel 
          case 5: return (T) new AycrStartReadingViewModel(lb.b_2.a(singletonCImpl.getApplicationContextModule()), viewModelCImpl.getSavedStateHandle(), viewModelCImpl.getAycrStartReadingInteractor(), singletonCImpl.getAppPreferencesProvider().get(), viewModelCImpl.getCydenexInteractor(), viewModelCImpl.provideValidationInteractor(), viewModelCImpl.getProductPriceInteractor(), viewModelCImpl.getProductPurchaseViewMapper(), viewModelCImpl.getPurchasesNavigator(), viewModelCImpl.getPurchaseAnalytics(), viewModelCImpl.getAycrStartReadingAnalytics(), singletonCImpl.getIssueMapperProvider().get(), singletonCImpl.getBillingClient().get(), viewModelCImpl.getPurchaseInteractor(), viewModelCImpl.getPaymentNavigator(), singletonCImpl.getProvideCoroutineDispatchersProvider().get());

          // com.calnovo.app.consent.presentation.activity.ConsentActivity.ConsentViewModel 
          case 6: return (T) new ConsentActivity.ConsentViewModel(viewModelCImpl.getSplashInteractor(), viewModelCImpl.provideHomeNavigator(), viewModelCImpl.getConsentStatusInteractor(), viewModelCImpl.getOnboardingNavigator(), singletonCImpl.getConsentAnalyticsProvider().get());

          // consent.ConsentMainViewModel 
          case 7: return (T) new ConsentMainViewModel(singletonCImpl.getConsentInteractorProvider().get(), viewModelCImpl.getConsentNavigator());

          // consent.ConsentSettingsViewModel 
          case 8: return (T) new ConsentSettingsViewModel(singletonCImpl.getConsentInteractorProvider().get(), viewModelCImpl.getConsentCheckInteractor(), viewModelCImpl.getConsentNavigator());

          // com.calnovo.app.deeplink.presentation.DeepLinkViewModel 
          case 9: return (T) new DeepLinkViewModel(viewModelCImpl.provideHomeNavigator(), activityRetainedCImpl.getBindNavigatorProvider().get(), viewModelCImpl.getIssueNavigator(), viewModelCImpl.getProfileNavigator(), viewModelCImpl.provideExploreNavigator(), viewModelCImpl.getPublicationNavigator(), viewModelCImpl.getDeepLinkInteractor());

          // com.calnovo.app.profile.account.devices.presentation.DevicesViewModel 
          case 10: return (T) new DevicesViewModel(singletonCImpl.getDevicesInteractor(), singletonCImpl.getUserInteractor(), singletonCImpl.getUserManagerProvider().get());

          // com.calnovo.app.profile.preferences.display.presentation.DisplayPreferencesViewModel 
          case 11: return (T) new DisplayPreferencesViewModel(singletonCImpl.getDisplayPreferencesInteractor(), viewModelCImpl.getPreferencesAnalytics());

          // com.calnovo.app.profile.preferences.download.presentation.DownloadPreferencesViewModel 
          case 12: return (T) new DownloadPreferencesViewModel(singletonCImpl.getSdkSettingsProvider().get(), viewModelCImpl.getPreferencesAnalytics());

          // com.calnovo.app.profile.preferences.notification.presentation.email.EmailNotificationsViewModel 
          case 13: return (T) new EmailNotificationsViewModel(viewModelCImpl.provideEmailNotificationsInteractor(), viewModelCImpl.getPreferencesAnalytics());

          // com.calnovo.app.explore.presentation.viewmodel.ExploreViewModel 
          case 14: return (T) new ExploreViewModel(lb.b_2.a(singletonCImpl.getApplicationContextModule()), viewModelCImpl.getSavedStateHandle(), singletonCImpl.getConfigurationRepositoryProvider().get(), singletonCImpl.getUserManagerProvider().get(), singletonCImpl.getCatalogRepositoryProvider().get(), singletonCImpl.getCalnovoSdkInteractor(), singletonCImpl.getSavedArticlesInteractorProvider().get(), singletonCImpl.getExploreInteractorProvider().get(), singletonCImpl.getExploreAnalytics(), singletonCImpl.getConsentInteractorProvider().get());

          // com.calnovo.multicontent.feed.presentation.viewmodel.FeedViewModel 
          case 15: return (T) new FeedViewModel(viewModelCImpl.provideFeedInteractor(), viewModelCImpl.getWebViewNavigator(), viewModelCImpl.provideFeedAnalytics());

          // com.calnovo.app.profile.followeditem.presentation.FollowedItemsListViewModel 
          case 16: return (T) new FollowedItemsListViewModel(viewModelCImpl.getSavedStateHandle(), lb.b_2.a(singletonCImpl.getApplicationContextModule()), viewModelCImpl.provideFollowedItemsListInteractor(), viewModelCImpl.provideFollowItemInteractor(), singletonCImpl.getUserManagerProvider().get(), viewModelCImpl.getIssueNavigator(), viewModelCImpl.provideHomeNavigator(), singletonCImpl.getProvideCoroutineDispatchersProvider().get());

          // com.calnovo.sdk.howtonavigate.presentation.HowToNavigateViewModel 
          case 17: return (T) new HowToNavigateViewModel(lb.b_2.a(singletonCImpl.getApplicationContextModule()), viewModelCImpl.getReaderCustomizationInteractor());

          // com.calnovo.app.issuelist.presentation.viewmodel.IssueListViewModel 
          case 18: return (T) new IssueListViewModel(viewModelCImpl.getSavedStateHandle(), lb.b_2.a(singletonCImpl.getApplicationContextModule()), viewModelCImpl.getIssueListInteractor());

          // com.calnovo.app.issuelist.domain.interactor.CategoryIssueListInteractor 
          case 19: return (T) new CategoryIssueListInteractor(singletonCImpl.getIssueListRepositoryProvider().get(), singletonCImpl.getCatalogRepositoryProvider().get(), singletonCImpl.getAppPreferencesProvider().get(), viewModelCImpl.getLanguageFilterableInteractor(), viewModelCImpl.provideIssueListAnalytics(), viewModelCImpl.getIssueNavigator());

          // com.calnovo.app.issuelist.domain.interactor.CampaignIssueListInteractor 
          case 20: return (T) new CampaignIssueListInteractor(singletonCImpl.getIssueListRepositoryProvider().get(), singletonCImpl.getCatalogRepositoryProvider().get(), singletonCImpl.getAppPreferencesProvider().get(), viewModelCImpl.getLanguageFilterableInteractor(), viewModelCImpl.getCategoryFilterableInteractor(), viewModelCImpl.provideIssueListAnalytics(), viewModelCImpl.getIssueNavigator());

          // com.calnovo.app.issuelist.domain.interactor.TopicIssueListInteractor 
          case 21: return (T) new TopicIssueListInteractor(singletonCImpl.getIssueListRepositoryProvider().get(), singletonCImpl.getCatalogRepositoryProvider().get(), singletonCImpl.getUserManagerProvider().get(), viewModelCImpl.provideIssueListAnalytics(), singletonCImpl.getNewsstandsConverterProvider().get(), viewModelCImpl.getIssueNavigator());

          // com.calnovo.app.issuelist.domain.interactor.PublicationIssueListInteractor 
          case 22: return (T) new PublicationIssueListInteractor(singletonCImpl.getIssueListRepositoryProvider().get(), singletonCImpl.getCatalogRepositoryProvider().get(), singletonCImpl.getNewsstandsConverterProvider().get(), viewModelCImpl.provideIssueListAnalytics(), viewModelCImpl.getIssueNavigator());

          // com.calnovo.app.issuelist.domain.interactor.SimilaritiesRecommendationsIssueListInteractor 
          case 23: return (T) new SimilaritiesRecommendationsIssueListInteractor(singletonCImpl.getUserManagerProvider().get(), viewModelCImpl.getRecommendationService(), singletonCImpl.getConfigurationRepositoryProvider().get(), viewModelCImpl.provideIssueListAnalytics(), viewModelCImpl.getIssueNavigator());

          // com.calnovo.app.issuelist.domain.interactor.UserRecommendationsIssueListInteractor 
          case 24: return (T) new UserRecommendationsIssueListInteractor(singletonCImpl.getUserManagerProvider().get(), viewModelCImpl.getRecommendationService(), viewModelCImpl.provideIssueListAnalytics(), singletonCImpl.getConfigurationRepositoryProvider().get(), viewModelCImpl.getIssueNavigator());

          // com.calnovo.app.issue.moreinfo.presentation.IssueMoreInfoViewModel 
          case 25: return (T) new IssueMoreInfoViewModel(viewModelCImpl.getSavedStateHandle(), viewModelCImpl.getIssueMoreInfoAnalytics(), viewModelCImpl.getPublicationNavigator());

          // com.calnovo.app.library.presentation.viewmodel.LibraryArticlesViewModel 
          case 26: return (T) new LibraryArticlesViewModel(lb.b_2.a(singletonCImpl.getApplicationContextModule()), singletonCImpl.getLibrarySavedArticlesInteractorProvider().get(), singletonCImpl.getCalnovoSdkInteractor(), singletonCImpl.getSavedArticlesInteractorProvider().get(), singletonCImpl.getProvideConnectivityRepositoryProvider().get(), viewModelCImpl.provideHomeNavigator(), singletonCImpl.getProvideCoroutineDispatchersProvider().get());

          // com.calnovo.app.library.presentation.viewmodel.LibraryIssueOptionsViewModel 
          case 27: return (T) new LibraryIssueOptionsViewModel(viewModelCImpl.getLibraryIssuesInteractor(), singletonCImpl.getEventManagerProvider().get(), singletonCImpl.getProvideCoroutineDispatchersProvider().get());

          // com.calnovo.app.library.presentation.viewmodel.LibraryMagazinesViewModel 
          case 28: return (T) new LibraryMagazinesViewModel(lb.b_2.a(singletonCImpl.getApplicationContextModule()), viewModelCImpl.getSavedStateHandle(), singletonCImpl.getUserManagerProvider().get(), viewModelCImpl.provideSyncLibraryInteractor(), viewModelCImpl.getLibraryItemsRepositoryProvider().get(), viewModelCImpl.getLibraryIssuesInteractor(), singletonCImpl.getCalnovoSdkInteractor(), singletonCImpl.getArchiveInteractorProvider().get(), viewModelCImpl.getLibraryBookmarksInteractor(), viewModelCImpl.getLibraryNavigator(), singletonCImpl.getLibraryPreferencesProvider().get(), singletonCImpl.getLibraryAnalytics(), viewModelCImpl.getCylaDorAnalytics(), viewModelCImpl.provideHomeNavigator(), viewModelCImpl.getLibraryMagazinesInteractor(), viewModelCImpl.getIssueNavigator(), viewModelCImpl.getPublicationNavigator(), singletonCImpl.getConfigurationRepositoryProvider().get(), singletonCImpl.getTutorialRepositoryProvider().get(), viewModelCImpl.provideTutorialAnalytics(), singletonCImpl.getProvideCoroutineDispatchersProvider().get());

          // com.calnovo.app.profile.preferences.libraryandstorage.presentation.LibraryStoragePreferencesViewModel 
          case 29: return (T) new LibraryStoragePreferencesViewModel(singletonCImpl.getAppPreferencesProvider().get(), singletonCImpl.getConfigurationRepositoryProvider().get(), singletonCImpl.getUserManagerProvider().get(), singletonCImpl.getCalnovoSdkRepositoryProvider().get(), viewModelCImpl.getPreferencesAnalytics(), viewModelCImpl.getProfileNavigator());

          // com.calnovo.app.library.presentation.viewmodel.LibraryRootViewModel 
          case 30: return (T) new LibraryRootViewModel(lb.b_2.a(singletonCImpl.getApplicationContextModule()), singletonCImpl.getConfigurationRepositoryProvider().get(), singletonCImpl.getUserManagerProvider().get(), singletonCImpl.getLibraryAnalytics());

          // com.calnovo.multicontent.MediaContentViewModel 
          case 31: return (T) new MediaContentViewModel(viewModelCImpl.getMediaContentAnalytics(), viewModelCImpl.getMediaContentNavigator(), viewModelCImpl.getMediaContentInteractor(), viewModelCImpl.getSavedStateHandle());

          // com.calnovo.app.issue.subscription.presentation.viewmodel.MultisubscriptionDialogViewModel 
          case 32: return (T) new MultisubscriptionDialogViewModel(viewModelCImpl.getSavedStateHandle(), singletonCImpl.getConfigurationRepositoryProvider().get(), singletonCImpl.getUserManagerProvider().get(), viewModelCImpl.getCydenexInteractor(), viewModelCImpl.provideValidationInteractor(), viewModelCImpl.getPurchaseInteractor(), singletonCImpl.getBillingClient().get(), singletonCImpl.getIssueMapperProvider().get(), viewModelCImpl.getPaymentNavigator(), viewModelCImpl.getPurchasesNavigator(), viewModelCImpl.getWebViewNavigator(), viewModelCImpl.getAuthenticationNavigator(), viewModelCImpl.getPurchaseAnalytics(), singletonCImpl.getProvideCoroutineDispatchersProvider().get());

          // com.calnovo.app.profile.newsstandselector.presentation.CydenexSelectorViewModel 
          case 33: return (T) new CydenexSelectorViewModel(lb.b_2.a(singletonCImpl.getApplicationContextModule()), viewModelCImpl.getNewsstandsSelectorInteractor(), viewModelCImpl.getCydenexSelectorAnalytics(), viewModelCImpl.provideHomeNavigator(), viewModelCImpl.getCatalogInteractor(), singletonCImpl.getProvideCoroutineDispatchersProvider().get());

          // com.calnovo.app.profile.preferences.notification.NotificationsPreferencesViewModel 
          case 34: return (T) new NotificationsPreferencesViewModel(viewModelCImpl.getPreferencesInteractor(), viewModelCImpl.getProfileNavigator());

          // com.calnovo.app.onboarding.presentation.view.viewmodel.OnboardingViewModel 
          case 35: return (T) new OnboardingViewModel(viewModelCImpl.getOnboardingInteractor(), viewModelCImpl.getSplashInteractor(), viewModelCImpl.getConsentStatusInteractor(), viewModelCImpl.getOnboardingNavigator(), viewModelCImpl.provideHomeNavigator(), singletonCImpl.getProvideCoroutineDispatchersProvider().get());

          // com.calnovo.parental_gate.presentation.viewmodel.ParentalGateViewModel 
          case 36: return (T) new ParentalGateViewModel(viewModelCImpl.getParentalGateInteractor(), viewModelCImpl.getParentalGateAnalytics());

          // com.calnovo.auth.zenith.presentation.partialform.PartialFhViewModel 
          case 37: return (T) new PartialFhViewModel(lb.b_2.a(singletonCImpl.getApplicationContextModule()), viewModelCImpl.getSavedStateHandle(), singletonCImpl.getUserInteractor(), viewModelCImpl.getZenithAnalytics(), activityRetainedCImpl.accessZenithNavigator(), singletonCImpl.getUserManagerProvider().get(), viewModelCImpl.getPartialFhLoginInteractor(), singletonCImpl.getProvideCoroutineDispatchersProvider().get());

          // com.calnovo.sdk.reader.presentation.PdfReaderViewModel 
          case 38: return (T) new PdfReaderViewModel(lb.b_2.a(singletonCImpl.getApplicationContextModule()), viewModelCImpl.getSavedStateHandle(), viewModelCImpl.getPdfReaderInteractor(), singletonCImpl.getUserRepositoryProvider().get(), singletonCImpl.getPdfPasswordRepositoryProvider().get(), singletonCImpl.getPdfReaderAnalytics(), singletonCImpl.getReaderSettingsInteractor(), singletonCImpl.getEventManagerProvider().get(), singletonCImpl.getCalnovoProPreferencesProvider().get(), singletonCImpl.getProvideCoroutineDispatchersProvider().get());

          // com.calnovo.multicontent.screen.podcast.list.PodcastListViewModel 
          case 39: return (T) new PodcastListViewModel(singletonCImpl.getPodcastInteractorProvider().get(), singletonCImpl.getPodcastPlayerProvider().get());

          // podcast.PodcastViewModel 
          case 40: return (T) new PodcastViewModel(singletonCImpl.getPodcastInteractorProvider().get());

          // com.calnovo.app.profile.preferences.main.presentation.PreferencesViewModel 
          case 41: return (T) new PreferencesViewModel(singletonCImpl.getConfigurationRepositoryProvider().get(), viewModelCImpl.getConsentCheckInteractor(), viewModelCImpl.getPreferencesAnalytics(), viewModelCImpl.getProfileNavigator(), viewModelCImpl.getConsentStatusInteractor(), singletonCImpl.getConsentAnalyticsProvider().get(), viewModelCImpl.getPreferencesInteractor(), viewModelCImpl.getMainPreferencesInteractor());

          // com.calnovo.app.profile.preferences.privacydata.presentation.PrivacyDataViewModel 
          case 42: return (T) new PrivacyDataViewModel(singletonCImpl.getPrivacyDataInteractorProvider().get(), viewModelCImpl.getPrivacyDataAnalytics());

          // com.calnovo.app.profile.main.presentation.view.ProfileViewModel 
          case 43: return (T) new ProfileViewModel(singletonCImpl.getAppPreferencesProvider().get(), singletonCImpl.getUserManagerProvider().get(), singletonCImpl.getCatalogRepositoryProvider().get(), singletonCImpl.getConfigurationRepositoryProvider().get(), viewModelCImpl.getProfileInteractor(), viewModelCImpl.getProfileNavigator(), viewModelCImpl.getPublicationNavigator(), viewModelCImpl.getProfileAnalytics(), singletonCImpl.getConfigurationInteractorProvider().get(), viewModelCImpl.getProfileMenuInteractor(), Optional.of(activityRetainedCImpl.getProvidesZenithNavProvider().get()));

          // com.calnovo.app.profile.preferences.notification.presentation.push.PushNotificationsViewModel 
          case 44: return (T) new PushNotificationsViewModel(viewModelCImpl.getProfileNavigator(), viewModelCImpl.getPreferencesInteractor(), singletonCImpl.getAppPreferencesProvider().get(), viewModelCImpl.getPreferencesAnalytics());

          // com.calnovo.app.profile.preferences.reader.presentation.ReaderPreferencesViewModel 
          case 45: return (T) new ReaderPreferencesViewModel(singletonCImpl.getAppPreferencesProvider().get(), singletonCImpl.getConfigurationRepositoryProvider().get(), singletonCImpl.getSdkSettingsProvider().get(), viewModelCImpl.getPreferencesAnalytics());

          // com.calnovo.app.search.main.presentation.viewmodel.SearchCategoryListViewModel 
          case 46: return (T) new SearchCategoryListViewModel(viewModelCImpl.getCatalogInteractor(), viewModelCImpl.getPublicationNavigator(), viewModelCImpl.getSearchAnalytics());

          // com.calnovo.app.search.main.presentation.viewmodel.SearchScreenViewModel 
          case 47: return (T) new SearchScreenViewModel(viewModelCImpl.getSearchInteractor(), viewModelCImpl.getSearchAnalytics());

          // com.calnovo.app.search.main.presentation.viewmodel.SearchResultsViewModel 
          case 48: return (T) new SearchResultsViewModel(viewModelCImpl.getSavedStateHandle(), lb.b_2.a(singletonCImpl.getApplicationContextModule()), singletonCImpl.getSearchResultsInteractorProvider().get(), singletonCImpl.getCalnovoSdkInteractor(), singletonCImpl.getSavedArticlesInteractorProvider().get(), viewModelCImpl.getIssueNavigator(), viewModelCImpl.getSearchAnalytics());

          // com.calnovo.app.search.main.presentation.viewmodel.SearchTopBarViewModel 
          case 49: return (T) new SearchTopBarViewModel(singletonCImpl.getRecentSearchRepositoryProvider().get());

          // com.calnovo.app.storefront.presentation.viewmodel.StorefrontViewModel 
          case 50: return (T) new StorefrontViewModel(lb.b_2.a(singletonCImpl.getApplicationContextModule()), singletonCImpl.getUserManagerProvider().get(), singletonCImpl.getConfigurationRepositoryProvider().get(), viewModelCImpl.provideStorefrontInteractor(), singletonCImpl.getSavedArticlesInteractorProvider().get(), singletonCImpl.getCalnovoSdkInteractor(), viewModelCImpl.getStorefrontConfigInteractor(), singletonCImpl.getConsentInteractorProvider().get(), viewModelCImpl.getPublicationNavigator(), viewModelCImpl.getIssueNavigator(), viewModelCImpl.provideExploreNavigator(), viewModelCImpl.provideHomeNavigator(), viewModelCImpl.getGoogleInAppPurchaseInteractor(), viewModelCImpl.getConsentNavigator(), viewModelCImpl.getStorefrontLinkInteractor(), viewModelCImpl.getAuthenticationNavigator(), viewModelCImpl.getStorefrontAnalytics());

          // com.calnovo.app.profile.support.presentation.SupportViewModel 
          case 51: return (T) new SupportViewModel(lb.b_2.a(singletonCImpl.getApplicationContextModule()), singletonCImpl.getConfigurationRepositoryProvider().get(), singletonCImpl.getAppPreferencesProvider().get(), viewModelCImpl.getProfileAnalytics(), viewModelCImpl.getProfileInteractor(), viewModelCImpl.getProfileNavigator(), viewModelCImpl.getWebViewNavigator(), viewModelCImpl.getConsentNavigator(), viewModelCImpl.getDeviceMetadataProvider(), new DeviceMetadataMapper(), singletonCImpl.getProvideCoroutineDispatchersProvider().get());

          // com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation.viewmodel.SyncLibraryViewModel 
          case 52: return (T) new SyncLibraryViewModel(lb.b_2.a(singletonCImpl.getApplicationContextModule()), viewModelCImpl.getLibrarySyncAnalytics(), viewModelCImpl.getProfileInteractor(), viewModelCImpl.provideSyncLibraryInteractor(), singletonCImpl.getUserManagerProvider().get(), viewModelCImpl.provideHomeNavigator(), viewModelCImpl.getDeviceMetadataProvider(), singletonCImpl.getProvideCoroutineDispatchersProvider().get());

          // com.calnovo.app.purchases.thankyou.presentation.ThankYouViewModel 
          case 53: return (T) new ThankYouViewModel(viewModelCImpl.getSavedStateHandle(), lb.b_2.a(singletonCImpl.getApplicationContextModule()), viewModelCImpl.provideThankYouInteractor(), viewModelCImpl.provideHomeNavigator(), singletonCImpl.getCalnovoSdkInteractor(), singletonCImpl.getProvideCoroutineDispatchersProvider().get(), viewModelCImpl.provideThankYouAnalytics(), viewModelCImpl.getIssueNavigator(), viewModelCImpl.provideSyncLibraryInteractor());

          // com.calnovo.app.issue.toc.presentation.viewmodel.TocListViewModel 
          case 54: return (T) new TocListViewModel(lb.b_2.a(singletonCImpl.getApplicationContextModule()), viewModelCImpl.getSavedStateHandle(), viewModelCImpl.provideTocListInteractor(), singletonCImpl.getCalnovoSdkInteractor(), singletonCImpl.getSavedArticlesInteractorProvider().get(), viewModelCImpl.provideTocAnalytics());

          // com.calnovo.sdk.article.presentation.viewmodel.UnlockArticleCardViewModel 
          case 55: return (T) new UnlockArticleCardViewModel(singletonCImpl.getCalnovoProPreferencesProvider().get());

          // com.calnovo.app.profile.account.userId.UserIdViewModel 
          case 56: return (T) new UserIdViewModel(viewModelCImpl.getProfileInteractor(), singletonCImpl.getUserInteractor());

          // com.calnovo.app.profile.account.welcome.presentation.WelcomeAccountViewModel 
          case 57: return (T) new WelcomeAccountViewModel(lb.b_2.a(singletonCImpl.getApplicationContextModule()), viewModelCImpl.getSavedStateHandle(), singletonCImpl.getUserInteractor(), singletonCImpl.getUserManagerProvider().get(), singletonCImpl.getAuthRepositoryProvider().get(), viewModelCImpl.provideWelcomeAccountInteractor());

          // com.calnovo.multicontent.video.youtube.presentation.viewmodel.YoutubeListViewModel 
          case 58: return (T) new YoutubeListViewModel(viewModelCImpl.getYoutubeRepository());

          // com.calnovo.auth.zenith.presentation.changepassword.ZenithChangePasswordViewModel 
          case 59: return (T) new ZenithChangePasswordViewModel(lb.b_2.a(singletonCImpl.getApplicationContextModule()), viewModelCImpl.getZenithChangePasswordInteractor(), viewModelCImpl.getZenithAnalytics(), singletonCImpl.getProvideCoroutineDispatchersProvider().get());

          // com.calnovo.auth.zenith.presentation.forgotpassword.ZenithForgotPasswordViewModel 
          case 60: return (T) new ZenithForgotPasswordViewModel(lb.b_2.a(singletonCImpl.getApplicationContextModule()), viewModelCImpl.getZenithForgotPasswordInteractor(), viewModelCImpl.getZenithAnalytics(), singletonCImpl.getProvideCoroutineDispatchersProvider().get());

          // com.calnovo.auth.zenith.presentation.loginform.ZenithLoginViewModel 
          case 61: return (T) new ZenithLoginViewModel(lb.b_2.a(singletonCImpl.getApplicationContextModule()), viewModelCImpl.getSavedStateHandle(), viewModelCImpl.getZenithAnalytics(), activityRetainedCImpl.accessZenithNavigator(), singletonCImpl.getUserManagerProvider().get(), viewModelCImpl.getZenithLoginInteractor(), singletonCImpl.getProvideCoroutineDispatchersProvider().get());

          // com.calnovo.auth.zenith.presentation.register.ZenithRegisterViewModel 
          case 62: return (T) new ZenithRegisterViewModel(lb.b_2.a(singletonCImpl.getApplicationContextModule()), viewModelCImpl.getSavedStateHandle(), viewModelCImpl.getZenithRegisterInteractor(), viewModelCImpl.getZenithAnalytics(), activityRetainedCImpl.accessZenithNavigator(), singletonCImpl.getAuthRepositoryProvider().get(), singletonCImpl.getConfigurationRepositoryProvider().get(), singletonCImpl.getAppPreferencesProvider().get(), viewModelCImpl.getWebViewNavigator(), singletonCImpl.getUserManagerProvider().get(), singletonCImpl.getProvideCoroutineDispatchersProvider().get());

          // com.calnovo.auth.zenith.presentation.verification.ZenithVerificationViewModel 
          case 63: return (T) new ZenithVerificationViewModel(lb.b_2.a(singletonCImpl.getApplicationContextModule()), viewModelCImpl.getSavedStateHandle(), viewModelCImpl.getZenithVerifyEmailInteractor(), singletonCImpl.getUserManagerProvider().get(), viewModelCImpl.getZenithAnalytics(), singletonCImpl.getAuthRepositoryProvider().get(), singletonCImpl.getProvideCoroutineDispatchersProvider().get());

          // zenith.ZenithWelcomeViewModel 
          case 64: return (T) new ZenithWelcomeViewModel(viewModelCImpl.getZenithAnalytics(), activityRetainedCImpl.accessZenithNavigator(), singletonCImpl.getZenithConfigurationProvider().get());

          // com.calnovo.multicontent.screen.podcast.detail.PodcastDetailViewModel.PodcastDetailViewModelFactory 
          case 65: return (T) (new PodcastDetailViewModel.PodcastDetailViewModelFactory() {
            // Case 65 returns a factory, not a view model. PodcastDetailViewModel needs a
            // podcastId that is only known at runtime, so construction is deferred to create().
            // The anonymous class captures singletonCImpl from the enclosing provider, so every
            // view model it creates uses the same singleton graph.
            @Override
            public PodcastDetailViewModel create(String podcastId) {
              // Each create() call builds a new view model. The interactor and player come from
              // singleton providers and may be shared across these instances. The podcastId is
              // passed through unchanged; a null or empty id is not checked here.
              return new PodcastDetailViewModel(podcastId, singletonCImpl.getPodcastInteractorProvider().get(), singletonCImpl.getPodcastPlayerProvider().get());
            }
          });

          // Reached only when the id matches no case, which means a SwitchingProvider was built
          // with an unknown id. The id is included in the error so the bad value can be traced.
          // Adding a case without adding its label leads here at runtime, not at build time.
          default: throw new AssertionError(id);
        }
      }
    }

        // Class names used as lazy map keys; the typed fields below keep each class referenced.
        private static final class ViewModelClassNames {

            /**
             * Each static String is a runtime class name used as a lookup key. It has to equal the
             * class's name as loaded at runtime, so if a class is renamed or moved without
             * updating its string, that view model can no longer be found.
             */
            static String com_calnovo_app_archive_presentation_viewmodel_ArchiveViewModel = "com.calnovo.app.archive.presentation.viewmodel.ArchiveViewModel";

            static String com_calnovo_app_aycr_subscriptionpage_presentation_presenter_AycrStartReadingViewModel = "com.calnovo.app.aycr.subscriptionpage.presentation.presenter.AycrStartReadingViewModel";

            /**
             * A nested class is named with '$', not '.', at runtime, so the key ends in "$b" and
             * not in the source spelling of ConsentViewModel.
             */
            static String com_calnovo_app_consent_presentation_activity_ConsentActivity_ConsentViewModel = "com.calnovo.app.consent.presentation.activity.ConsentActivity$b";

            /**
             * The string here does not repeat the field name. Only the string is compared at
             * runtime; the field name just labels it.
             */
            static String com_calnovo_app_consent_presentation_viewmodel_ConsentMainViewModel = "n7.a";

            /**
             * As above, the key string differs from the field name, and lookups depend only on the
             * string.
             */
            static String com_calnovo_app_consent_presentation_viewmodel_ConsentSettingsViewModel = "n7.c";

            static String com_calnovo_app_deeplink_presentation_DeepLinkViewModel = "com.calnovo.app.deeplink.presentation.DeepLinkViewModel";

            static String com_calnovo_app_explore_presentation_viewmodel_ExploreViewModel = "com.calnovo.app.explore.presentation.viewmodel.ExploreViewModel";

            /**
             * The key ends in a short class name, not IssueMoreInfoViewModel. The field name is no
             * guide to what the key must hold.
             */
            static String com_calnovo_app_issue_moreinfo_presentation_IssueMoreInfoViewModel = "com.calnovo.app.issue.moreinfo.presentation.i";

            static String com_calnovo_app_issue_subscription_presentation_viewmodel_MultisubscriptionDialogViewModel = "com.calnovo.app.issue.subscription.presentation.viewmodel.MultisubscriptionDialogViewModel";

            static String com_calnovo_app_issue_toc_presentation_viewmodel_TocListViewModel = "com.calnovo.app.issue.toc.presentation.viewmodel.TocListViewModel";

            static String com_calnovo_app_issuelist_presentation_viewmodel_IssueListViewModel = "com.calnovo.app.issuelist.presentation.viewmodel.IssueListViewModel";

            static String com_calnovo_app_library_presentation_viewmodel_LibraryArticlesViewModel = "com.calnovo.app.library.presentation.viewmodel.LibraryArticlesViewModel";

            static String com_calnovo_app_library_presentation_viewmodel_LibraryIssueOptionsViewModel = "com.calnovo.app.library.presentation.viewmodel.LibraryIssueOptionsViewModel";

            static String com_calnovo_app_library_presentation_viewmodel_LibraryMagazinesViewModel = "com.calnovo.app.library.presentation.viewmodel.LibraryMagazinesViewModel";

            static String com_calnovo_app_library_presentation_viewmodel_LibraryRootViewModel = "com.calnovo.app.library.presentation.viewmodel.LibraryRootViewModel";

            static String com_calnovo_app_onboarding_presentation_view_viewmodel_OnboardingViewModel = "com.calnovo.app.onboarding.presentation.view.viewmodel.OnboardingViewModel";

            static String com_calnovo_app_profile_about_main_presentation_AboutViewModel = "com.calnovo.app.profile.about.main.presentation.AboutViewModel";

            static String com_calnovo_app_profile_account_devices_presentation_DevicesViewModel = "com.calnovo.app.profile.account.devices.presentation.DevicesViewModel";

            /**
             * The field name says AccountDetailsViewModel, but the typed field it pairs with below
             * is AccountViewModel2; the key string is what lookups use.
             */
            static String com_calnovo_app_profile_account_main_presentation_AccountDetailsViewModel = "com.calnovo.app.profile.account.main.presentation.f";

            /**
             * Distinct from the AccountDetails key above even though both sit in the same package;
             * the two keys must stay different, or one view model would shadow the other.
             */
            static String com_calnovo_app_profile_account_main_presentation_AccountViewModel = "com.calnovo.app.profile.account.main.presentation.AccountViewModel";

            /**
             * The key's last segment differs from UserIdViewModel; keep the string as it stands.
             */
            static String com_calnovo_app_profile_account_userId_UserIdViewModel = "com.calnovo.app.profile.account.userId.g";

            static String com_calnovo_app_profile_account_welcome_presentation_WelcomeAccountViewModel = "com.calnovo.app.profile.account.welcome.presentation.WelcomeAccountViewModel";

            static String com_calnovo_app_profile_followeditem_presentation_FollowedItemsListViewModel = "com.calnovo.app.profile.followeditem.presentation.FollowedItemsListViewModel";

            static String com_calnovo_app_profile_main_presentation_view_ProfileViewModel = "com.calnovo.app.profile.main.presentation.view.ProfileViewModel";

            static String com_calnovo_app_profile_newsstandselector_presentation_CydenexSelectorViewModel = "com.calnovo.app.profile.newsstandselector.presentation.CydenexSelectorViewModel";

            /**
             * Several preference keys below end in one-letter class names; each must still be
             * unique across the whole set.
             */
            static String com_calnovo_app_profile_preferences_display_presentation_DisplayPreferencesViewModel = "com.calnovo.app.profile.preferences.display.presentation.h";

            static String com_calnovo_app_profile_preferences_download_presentation_DownloadPreferencesViewModel = "com.calnovo.app.profile.preferences.download.presentation.e";

            /**
             * The field name says LibraryPreferences while the paired typed field is
             * LibraryStoragePreferencesViewModel; go by the string and the type, not this label.
             */
            static String com_calnovo_app_profile_preferences_libraryandstorage_presentation_LibraryPreferencesViewModel = "com.calnovo.app.profile.preferences.libraryandstorage.presentation.f";

            static String com_calnovo_app_profile_preferences_libraryandstorage_synclibrary_presentation_viewmodel_SyncLibraryViewModel = "com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation.viewmodel.SyncLibraryViewModel";

            static String com_calnovo_app_profile_preferences_main_presentation_PreferencesViewModel = "com.calnovo.app.profile.preferences.main.presentation.g";

            /**
             * The key sits in the notification package itself, not in its presentation subpackages
             * like the email and push keys below.
             */
            static String com_calnovo_app_profile_preferences_notification_NotificationsPreferencesViewModel = "com.calnovo.app.profile.preferences.notification.j";

            static String com_calnovo_app_profile_preferences_notification_presentation_email_EmailNotificationsViewModel = "com.calnovo.app.profile.preferences.notification.presentation.email.EmailNotificationsViewModel";

            static String com_calnovo_app_profile_preferences_notification_presentation_push_PushNotificationsViewModel = "com.calnovo.app.profile.preferences.notification.presentation.push.PushNotificationsViewModel";

            static String com_calnovo_app_profile_preferences_privacydata_presentation_PrivacyDataViewModel = "com.calnovo.app.profile.preferences.privacydata.presentation.PrivacyDataViewModel";

            static String com_calnovo_app_profile_preferences_reader_presentation_ReaderPreferencesViewModel = "com.calnovo.app.profile.preferences.reader.presentation.f";

            static String com_calnovo_app_profile_support_presentation_SupportViewModel = "com.calnovo.app.profile.support.presentation.SupportViewModel";

            static String com_calnovo_app_purchases_thankyou_presentation_ThankYouViewModel = "com.calnovo.app.purchases.thankyou.presentation.ThankYouViewModel";

            static String com_calnovo_app_search_main_presentation_viewmodel_SearchCategoryListViewModel = "com.calnovo.app.search.main.presentation.viewmodel.SearchCategoryListViewModel";

            /**
             * The field name says SearchMainViewModel, but the paired typed field is
             * SearchScreenViewModel.
             */
            static String com_calnovo_app_search_main_presentation_viewmodel_SearchMainViewModel = "com.calnovo.app.search.main.presentation.viewmodel.b";

            static String com_calnovo_app_search_main_presentation_viewmodel_SearchResultsViewModel = "com.calnovo.app.search.main.presentation.viewmodel.SearchResultsViewModel";

            static String com_calnovo_app_search_main_presentation_viewmodel_SearchTopBarViewModel = "com.calnovo.app.search.main.presentation.viewmodel.SearchTopBarViewModel";

            static String com_calnovo_app_storefront_presentation_viewmodel_StorefrontViewModel = "com.calnovo.app.storefront.presentation.viewmodel.StorefrontViewModel";

            static String com_calnovo_auth_zenith_presentation_changepassword_ZenithChangePasswordViewModel = "com.calnovo.auth.zenith.presentation.changepassword.ZenithChangePasswordViewModel";

            static String com_calnovo_auth_zenith_presentation_forgotpassword_ZenithForgotPasswordViewModel = "com.calnovo.auth.zenith.presentation.forgotpassword.ZenithForgotPasswordViewModel";

            static String com_calnovo_auth_zenith_presentation_loginform_ZenithLoginViewModel = "com.calnovo.auth.zenith.presentation.loginform.ZenithLoginViewModel";

            static String com_calnovo_auth_zenith_presentation_partialform_PartialFhViewModel = "com.calnovo.auth.zenith.presentation.partialform.PartialFhViewModel";

            static String com_calnovo_auth_zenith_presentation_register_ZenithRegisterViewModel = "com.calnovo.auth.zenith.presentation.register.ZenithRegisterViewModel";

            static String com_calnovo_auth_zenith_presentation_verification_ZenithVerificationViewModel = "com.calnovo.auth.zenith.presentation.verification.ZenithVerificationViewModel";

            /**
             * The key is in a different package from the name the field spells out; the imported
             * ZenithWelcomeViewModel type below is the one it pairs with.
             */
            static String com_calnovo_auth_zenith_presentation_welcome_ZenithWelcomeViewModel = "M8.l";

            /**
             * The key is a class in the multicontent root package, matching
             * MediaContentViewModel's import there.
             */
            static String com_calnovo_multicontent_MediaContentViewModel = "com.calnovo.multicontent.j";

            static String com_calnovo_multicontent_feed_presentation_viewmodel_FeedViewModel = "com.calnovo.multicontent.feed.presentation.viewmodel.FeedViewModel";

            /**
             * The field is spelled PodcastViewmodel with a lowercase m, and the key string is
             * short; keep both as they are, since the field name is only a label.
             */
            static String com_calnovo_multicontent_screen_podcast_PodcastViewmodel = "ta.d";

            static String com_calnovo_multicontent_screen_podcast_detail_PodcastDetailViewModel = "com.calnovo.multicontent.screen.podcast.detail.PodcastDetailViewModel";

            static String com_calnovo_multicontent_screen_podcast_list_PodcastListViewModel = "com.calnovo.multicontent.screen.podcast.list.PodcastListViewModel";

            static String com_calnovo_multicontent_video_youtube_presentation_viewmodel_YoutubeListViewModel = "com.calnovo.multicontent.video.youtube.presentation.viewmodel.YoutubeListViewModel";

            static String com_calnovo_parental_gate_presentation_viewmodel_ParentalGateViewModel = "com.calnovo.parental_gate.presentation.viewmodel.ParentalGateViewModel";

            static String com_calnovo_sdk_article_presentation_viewmodel_UnlockArticleCardViewModel = "com.calnovo.sdk.article.presentation.viewmodel.UnlockArticleCardViewModel";

            static String com_calnovo_sdk_howtonavigate_presentation_HowToNavigateViewModel = "com.calnovo.sdk.howtonavigate.presentation.HowToNavigateViewModel";

            static String com_calnovo_sdk_reader_presentation_PdfReaderViewModel = "com.calnovo.sdk.reader.presentation.PdfReaderViewModel";

            /**
             * These typed fields are never read here; they exist so that each view model class is
             * referenced by type alongside its string key. Each field name is its string twin plus
             * a trailing 2, so keep the pairs in step when adding or removing an entry.
             */
            ArchiveViewModel com_calnovo_app_archive_presentation_viewmodel_ArchiveViewModel2;

            AycrStartReadingViewModel com_calnovo_app_aycr_subscriptionpage_presentation_presenter_AycrStartReadingViewModel2;

            /**
             * Typed by the nested ConsentActivity.ConsentViewModel, whose runtime name is the "$b"
             * key above.
             */
            ConsentActivity.ConsentViewModel com_calnovo_app_consent_presentation_activity_ConsentActivity_ConsentViewModel2;

            ConsentMainViewModel com_calnovo_app_consent_presentation_viewmodel_ConsentMainViewModel2;

            ConsentSettingsViewModel com_calnovo_app_consent_presentation_viewmodel_ConsentSettingsViewModel2;

            DeepLinkViewModel com_calnovo_app_deeplink_presentation_DeepLinkViewModel2;

            ExploreViewModel com_calnovo_app_explore_presentation_viewmodel_ExploreViewModel2;

            IssueMoreInfoViewModel com_calnovo_app_issue_moreinfo_presentation_IssueMoreInfoViewModel2;

            MultisubscriptionDialogViewModel com_calnovo_app_issue_subscription_presentation_viewmodel_MultisubscriptionDialogViewModel2;

            TocListViewModel com_calnovo_app_issue_toc_presentation_viewmodel_TocListViewModel2;

            IssueListViewModel com_calnovo_app_issuelist_presentation_viewmodel_IssueListViewModel2;

            LibraryArticlesViewModel com_calnovo_app_library_presentation_viewmodel_LibraryArticlesViewModel2;

            LibraryIssueOptionsViewModel com_calnovo_app_library_presentation_viewmodel_LibraryIssueOptionsViewModel2;

            LibraryMagazinesViewModel com_calnovo_app_library_presentation_viewmodel_LibraryMagazinesViewModel2;

            LibraryRootViewModel com_calnovo_app_library_presentation_viewmodel_LibraryRootViewModel2;

            OnboardingViewModel com_calnovo_app_onboarding_presentation_view_viewmodel_OnboardingViewModel2;

            AboutViewModel com_calnovo_app_profile_about_main_presentation_AboutViewModel2;

            DevicesViewModel com_calnovo_app_profile_account_devices_presentation_DevicesViewModel2;

            /**
             * Typed AccountViewModel2 although the name says AccountDetails; the type is what
             * fixes the class referenced.
             */
            AccountViewModel2 com_calnovo_app_profile_account_main_presentation_AccountDetailsViewModel2;

            AccountViewModel com_calnovo_app_profile_account_main_presentation_AccountViewModel2;

            UserIdViewModel com_calnovo_app_profile_account_userId_UserIdViewModel2;

            WelcomeAccountViewModel com_calnovo_app_profile_account_welcome_presentation_WelcomeAccountViewModel2;

            FollowedItemsListViewModel com_calnovo_app_profile_followeditem_presentation_FollowedItemsListViewModel2;

            ProfileViewModel com_calnovo_app_profile_main_presentation_view_ProfileViewModel2;

            CydenexSelectorViewModel com_calnovo_app_profile_newsstandselector_presentation_CydenexSelectorViewModel2;

            DisplayPreferencesViewModel com_calnovo_app_profile_preferences_display_presentation_DisplayPreferencesViewModel2;

            DownloadPreferencesViewModel com_calnovo_app_profile_preferences_download_presentation_DownloadPreferencesViewModel2;

            /**
             * The type is LibraryStoragePreferencesViewModel; the field name keeps the shorter
             * LibraryPreferences label of its string twin.
             */
            LibraryStoragePreferencesViewModel com_calnovo_app_profile_preferences_libraryandstorage_presentation_LibraryPreferencesViewModel2;

            SyncLibraryViewModel com_calnovo_app_profile_preferences_libraryandstorage_synclibrary_presentation_viewmodel_SyncLibraryViewModel2;

            PreferencesViewModel com_calnovo_app_profile_preferences_main_presentation_PreferencesViewModel2;

            NotificationsPreferencesViewModel com_calnovo_app_profile_preferences_notification_NotificationsPreferencesViewModel2;

            EmailNotificationsViewModel com_calnovo_app_profile_preferences_notification_presentation_email_EmailNotificationsViewModel2;

            PushNotificationsViewModel com_calnovo_app_profile_preferences_notification_presentation_push_PushNotificationsViewModel2;

            PrivacyDataViewModel com_calnovo_app_profile_preferences_privacydata_presentation_PrivacyDataViewModel2;

            ReaderPreferencesViewModel com_calnovo_app_profile_preferences_reader_presentation_ReaderPreferencesViewModel2;

            SupportViewModel com_calnovo_app_profile_support_presentation_SupportViewModel2;

            ThankYouViewModel com_calnovo_app_purchases_thankyou_presentation_ThankYouViewModel2;

            SearchCategoryListViewModel com_calnovo_app_search_main_presentation_viewmodel_SearchCategoryListViewModel2;

            /**
             * The type is SearchScreenViewModel; the field name keeps the SearchMain label of its
             * string twin.
             */
            SearchScreenViewModel com_calnovo_app_search_main_presentation_viewmodel_SearchMainViewModel2;

            SearchResultsViewModel com_calnovo_app_search_main_presentation_viewmodel_SearchResultsViewModel2;

            SearchTopBarViewModel com_calnovo_app_search_main_presentation_viewmodel_SearchTopBarViewModel2;

            StorefrontViewModel com_calnovo_app_storefront_presentation_viewmodel_StorefrontViewModel2;

            ZenithChangePasswordViewModel com_calnovo_auth_zenith_presentation_changepassword_ZenithChangePasswordViewModel2;

            ZenithForgotPasswordViewModel com_calnovo_auth_zenith_presentation_forgotpassword_ZenithForgotPasswordViewModel2;

            ZenithLoginViewModel com_calnovo_auth_zenith_presentation_loginform_ZenithLoginViewModel2;

            PartialFhViewModel com_calnovo_auth_zenith_presentation_partialform_PartialFhViewModel2;

            ZenithRegisterViewModel com_calnovo_auth_zenith_presentation_register_ZenithRegisterViewModel2;

            ZenithVerificationViewModel com_calnovo_auth_zenith_presentation_verification_ZenithVerificationViewModel2;

            /**
             * ZenithWelcomeViewModel is imported from zenithwelcome, not from the auth package the
             * field name spells out.
             */
            ZenithWelcomeViewModel com_calnovo_auth_zenith_presentation_welcome_ZenithWelcomeViewModel2;

            MediaContentViewModel com_calnovo_multicontent_MediaContentViewModel2;

            FeedViewModel com_calnovo_multicontent_feed_presentation_viewmodel_FeedViewModel2;

            /**
             * PodcastViewModel is imported from the top-level podcast package, not the
             * multicontent path in the field name.
             */
            PodcastViewModel com_calnovo_multicontent_screen_podcast_PodcastViewmodel2;

            PodcastDetailViewModel com_calnovo_multicontent_screen_podcast_detail_PodcastDetailViewModel2;

            PodcastListViewModel com_calnovo_multicontent_screen_podcast_list_PodcastListViewModel2;

            YoutubeListViewModel com_calnovo_multicontent_video_youtube_presentation_viewmodel_YoutubeListViewModel2;

            ParentalGateViewModel com_calnovo_parental_gate_presentation_viewmodel_ParentalGateViewModel2;

            UnlockArticleCardViewModel com_calnovo_sdk_article_presentation_viewmodel_UnlockArticleCardViewModel2;

            HowToNavigateViewModel com_calnovo_sdk_howtonavigate_presentation_HowToNavigateViewModel2;

            PdfReaderViewModel com_calnovo_sdk_reader_presentation_PdfReaderViewModel2;

        }

  }

  //@@ACTIVITY_RETAINED@@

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

  /**
   * Private implementation handed out through its SingletonComponentBase supertype, so callers
   * depend only on the base type. Every Provider field below holds one binding of the graph.
   */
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

    /**
     * The provider fields are not final. Each is read through get() by the factory methods, so
     * each must be set before any method that reads it runs.
     */
    private ob.g_2<ZenithRetrofitFactory> zenithRetrofitFactoryProvider;

    private ob.g_2<ZenithAuthService> zenithAuthServiceProvider;

    private ob.g_2<TokenRepositoryImpl> tokenRepositoryImplProvider;

    private ob.g_2<UserRepositoryImpl> userRepositoryImplProvider;

    private ob.g_2<TokenCallbackImpl> tokenCallbackImplProvider;

    private ob.g_2<SpotifyClientOAuthHandler> spotifyClientOAuthHandlerProvider;

    private ob.g_2<CalnovoAnalyticsRepositoryImpl> calnovoAnalyticsRepositoryImplProvider;

    private ob.g_2<CalnovoApplicationInteractor> calnovoApplicationInteractorProvider;

    private ob.g_2<SpotifyOAuthTokenDataStoreSource> spotifyOAuthTokenDataStoreSourceProvider;

    private ob.g_2<SpotifyNetworkSource> spotifyNetworkSourceProvider;

    private ob.g_2<SpotifyRoomSource> spotifyRoomSourceProvider;

    private ob.g_2<SpotifyPodcastCacheSource> spotifyPodcastCacheSourceProvider;

    private ob.g_2<ZenithCydenexNetworkSource> zenithCydenexNetworkSourceProvider;

    private ob.g_2<StoryRepository> storyRepositoryProvider;

    private ob.g_2<StoryImageRepository> storyImageRepositoryProvider;

    private ob.g_2<StoryPdfRepository> storyPdfRepositoryProvider;

    private ob.g_2<StorySearchContentRepository> storySearchContentRepositoryProvider;

    private ob.g_2<UnknownRemoteIdFormatter> unknownRemoteIdFormatterProvider;

    private ob.g_2<ZenithCydenexRepository> zenithCydenexRepositoryProvider;

    private ob.g_2<CalnovoReaderInitializationRepositoryImpl> calnovoReaderInitializationRepositoryImplProvider;

    private ob.g_2<ZenithRepository> zenithRepositoryProvider;

    private ob.g_2<ZenithWelcomeRenderer> zenithWelcomeRendererProvider;

    private ob.g_2<ZenithResourcesSource> zenithResourcesSourceProvider;

    private ob.g_2<TutorialStatusStore> tutorialRepositoryProvider;

    private ob.g_2<VersionServiceImpl> versionServiceImplProvider;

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
      SwitchingProvider(SingletonComponentImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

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
}
