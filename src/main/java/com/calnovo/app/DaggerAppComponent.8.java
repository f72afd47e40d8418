package com.calnovo.app;
import about.AboutAnalytics;
import androidx.lifecycle.SavedStateHandle;
import archivedata.ArchiveRepository;
import archivesource.ArchiveResourcesSource;
import aycranalytics.AycrStartReadingAnalytics;
import aycrinteractor.AycrStartReadingInteractor;
import aycrnavigator.AycrSubscriptionPageNavigator;
import com.calnovo.app.archive.presentation.viewmodel.ArchiveViewModel;
import com.calnovo.app.aycr.subscriptionpage.presentation.presenter.AycrStartReadingViewModel;
import com.calnovo.app.base.navigator.BrowseNavigator;
import com.calnovo.app.base.navigator.ExternalLinksNavigator;
import com.calnovo.app.consent.domain.interactor.ConsentCheckInteractor;
import com.calnovo.app.consent.presentation.activity.ConsentActivity;
import com.calnovo.app.deeplink.presentation.DeepLinkViewModel;
import com.calnovo.app.explore.presentation.viewmodel.ExploreViewModel;
import com.calnovo.app.issue.entitlements.validation.subscription.AccessSubscriptionValidationInteractor;
import com.calnovo.app.issue.entitlements.validation.subscription.ClassicSubscriptionValidationInteractor;
import com.calnovo.app.issuelist.domain.interactor.CampaignIssueListInteractor;
import com.calnovo.app.issuelist.domain.interactor.CategoryIssueListInteractor;
import com.calnovo.app.issuelist.domain.interactor.PublicationIssueListInteractor;
import com.calnovo.app.issuelist.domain.interactor.SimilaritiesRecommendationsIssueListInteractor;
import com.calnovo.app.issuelist.domain.interactor.TopicIssueListInteractor;
import com.calnovo.app.issuelist.domain.interactor.UserRecommendationsIssueListInteractor;
import com.calnovo.app.issuelist.domain.interactor.filter.CategoryFilterableInteractor;
import com.calnovo.app.issuelist.presentation.viewmodel.IssueListViewModel;
import com.calnovo.app.library.data.LibraryItemsRepository;
import com.calnovo.app.profile.about.main.presentation.AboutViewModel;
import com.calnovo.app.profile.account.devices.presentation.DevicesViewModel;
import com.calnovo.app.profile.account.forcelogout.ForceLogOutInteractor;
import com.calnovo.app.profile.account.main.domain.AccountDetailsInteractor;
import com.calnovo.app.profile.account.main.presentation.AccountDetailsViewModel;
import com.calnovo.app.profile.account.main.presentation.AccountViewModel;
import com.calnovo.app.profile.followeditem.domain.interactor.FollowItemInteractor;
import com.calnovo.app.profile.followeditem.domain.interactor.FollowedItemsListInteractor;
import com.calnovo.app.profile.followeditem.presentation.FollowedItemsListViewModel;
import com.calnovo.app.profile.preferences.display.presentation.DisplayPreferencesViewModel;
import com.calnovo.app.profile.preferences.download.presentation.DownloadPreferencesViewModel;
import com.calnovo.app.profile.preferences.notification.domain.email.EmailNotificationsInteractor;
import com.calnovo.app.profile.preferences.notification.presentation.email.EmailNotificationsViewModel;
import com.calnovo.app.search.main.domain.CategoriesInteractor;
import com.calnovo.auth.domain.CommonLoginInteractor;
import com.calnovo.multicontent.feed.domain.FeedAnalytics;
import com.calnovo.multicontent.feed.domain.FeedInteractor;
import com.calnovo.multicontent.feed.presentation.viewmodel.FeedViewModel;
import com.calnovo.sdk.howtonavigate.presentation.HowToNavigateViewModel;
import app.consent.ConsentNavigator;
import consentviewmodel.ConsentMainViewModel;
import consentviewmodel.ConsentSettingsViewModel;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import deeplinkdomain.DeepLinkInteractor;
import deeplinknavigator.DeeplinkNavigator;
import explorenavigator.ExploreNavigator;
import followitemanalytics.FollowItemAnalytics;
import app.home.navigation.HomeNavigator;

public final class DaggerAppComponent {
  private static final class ViewModelCImpl extends ViewModelC {
    /**
     * This self reference is passed to every SwitchingProvider in initialize, so resolving an
     * index can call the private factory methods and provider fields of this same instance.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedComponentImpl activityRetainedCImpl;

    private final SavedStateHandle savedStateHandle;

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
  }
}
