package com.calnovo.app;

import aycr.AycrSubscriptionPageNavigator;
import analytics.AnalyticsTracker;
import android.content.SharedPreferences;
import androidx.lifecycle.SavedStateHandle;
import com.calnovo.app.base.navigator.BrowseNavigator;
import com.calnovo.app.consent.domain.interactor.ConsentCheckInteractor;
import com.calnovo.app.issue.entitlements.CydenexInteractor;
import com.calnovo.app.issue.entitlements.mapper.EntitlementMapper;
import com.calnovo.app.issue.main.navigator.IssueListNavigator;
import com.calnovo.app.issue.main.navigator.IssueNavigator;
import com.calnovo.app.issue.moreinfo.presentation.IssueMoreInfoViewModel;
import com.calnovo.app.issue.subscription.presentation.viewmodel.MultisubscriptionDialogViewModel;
import com.calnovo.app.issue.toc.presentation.viewmodel.TocListViewModel;
import com.calnovo.app.issuelist.domain.interactor.CampaignIssueListInteractor;
import com.calnovo.app.issuelist.domain.interactor.CategoryIssueListInteractor;
import com.calnovo.app.issuelist.domain.interactor.PublicationIssueListInteractor;
import com.calnovo.app.issuelist.domain.interactor.SimilaritiesRecommendationsIssueListInteractor;
import com.calnovo.app.issuelist.domain.interactor.TopicIssueListInteractor;
import com.calnovo.app.issuelist.domain.interactor.UserRecommendationsIssueListInteractor;
import com.calnovo.app.issuelist.domain.interactor.filter.CategoryFilterableInteractor;
import com.calnovo.app.issuelist.domain.interactor.filter.LanguageFilterableInteractor;
import com.calnovo.app.library.domain.ArchiveInteractor;
import com.calnovo.app.library.domain.LibraryBookmarksInteractor;
import com.calnovo.app.library.domain.LibraryIssuesInteractor;
import com.calnovo.app.library.domain.LibraryIssuesLoaderInteractor;
import com.calnovo.app.library.domain.LibraryIssuesSyncInteractor;
import com.calnovo.app.library.domain.LibraryItemsRepository;
import com.calnovo.app.library.domain.LibraryRenewSubscriptionInteractor;
import com.calnovo.app.library.presentation.viewmodel.LibraryArticlesViewModel;
import com.calnovo.app.library.presentation.viewmodel.LibraryIssueOptionsViewModel;
import com.calnovo.app.library.presentation.viewmodel.LibraryMagazinesViewModel;
import com.calnovo.app.library.presentation.viewmodel.LibraryRootViewModel;
import com.calnovo.app.onboarding.presentation.view.viewmodel.OnboardingViewModel;
import com.calnovo.app.profile.account.userId.UserIdViewModel;
import com.calnovo.app.profile.account.welcome.presentation.WelcomeAccountViewModel;
import com.calnovo.app.profile.main.presentation.view.ProfileViewModel;
import com.calnovo.app.profile.newsstandselector.domain.NewsstandsSelectorInteractor;
import com.calnovo.app.profile.newsstandselector.presentation.CydenexSelectorViewModel;
import com.calnovo.app.profile.preferences.libraryandstorage.presentation.LibraryPreferencesViewModel;
import com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation.viewmodel.SyncLibraryViewModel;
import com.calnovo.app.profile.preferences.main.presentation.PreferencesViewModel;
import com.calnovo.app.profile.preferences.notification.NotificationsPreferencesViewModel;
import com.calnovo.app.profile.preferences.notification.domain.NotificationPreferencesInteractor;
import com.calnovo.app.profile.preferences.notification.presentation.push.PushNotificationsViewModel;
import com.calnovo.app.profile.preferences.privacydata.presentation.PrivacyDataViewModel;
import com.calnovo.app.profile.preferences.reader.presentation.ReaderPreferencesViewModel;
import com.calnovo.app.profile.support.presentation.SupportViewModel;
import com.calnovo.app.purchases.thankyou.presentation.ThankYouViewModel;
import com.calnovo.app.search.main.domain.CategoriesInteractor;
import com.calnovo.app.search.main.domain.SearchCategoryVisibility;
import com.calnovo.app.search.main.presentation.viewmodel.SearchCategoryListViewModel;
import com.calnovo.app.search.main.presentation.viewmodel.SearchMainViewModel;
import com.calnovo.app.search.main.presentation.viewmodel.SearchResultsViewModel;
import com.calnovo.app.search.main.presentation.viewmodel.SearchTopBarViewModel;
import com.calnovo.app.splash.domain.SplashInteractor;
import com.calnovo.app.storefront.presentation.viewmodel.StorefrontViewModel;
import com.calnovo.auth.zenith.presentation.changepassword.ZenithChangePasswordViewModel;
import com.calnovo.auth.zenith.presentation.forgotpassword.ZenithForgotPasswordViewModel;
import com.calnovo.auth.zenith.presentation.loginform.ZenithLoginViewModel;
import com.calnovo.auth.zenith.presentation.partialform.PartialFhViewModel;
import com.calnovo.auth.zenith.presentation.register.ZenithRegisterViewModel;
import com.calnovo.auth.zenith.presentation.verification.ZenithVerificationViewModel;
import com.calnovo.multicontent.MediaContentInteractor;
import com.calnovo.multicontent.MediaContentViewModel;
import com.calnovo.multicontent.screen.podcast.detail.PodcastDetailViewModel;
import com.calnovo.multicontent.screen.podcast.list.PodcastListViewModel;
import com.calnovo.multicontent.video.youtube.presentation.viewmodel.YoutubeListViewModel;
import com.calnovo.parental_gate.domain.Analytics;
import com.calnovo.parental_gate.presentation.viewmodel.ParentalGateViewModel;
import com.calnovo.sdk.article.presentation.viewmodel.UnlockArticleCardViewModel;
import com.calnovo.sdk.base.domain.connectivity.ConnectivityRepository;
import com.calnovo.sdk.reader.domain.ReaderCustomizationInteractor;
import com.calnovo.sdk.reader.presentation.PdfReaderViewModel;
import configuration.ConfigurationRepository;
import app.consent.ConsentNavigator;
import deeplink.DeepLinkInteractor;
import issuelist.IssueListAnalytics;
import issuelistinteractor.IssueListInteractorProvider;
import app.analytics.more.MoreScreenTracker;
import issuestorage.IssueStorageRepository;
import librarynavigation.LibraryNavigator;
import librarysync.LibrarySyncAnalytics;
import librarysync.LibrarySyncManager;
import cylador.CylaDorAnalytics;
import mediacontent.MediaContentAnalytics;
import mediacontent.MediaContentNavigator;
import navigation.IntentDispatcher;
import newsstandselector.CydenexSelectorAnalytics;
import onboarding.OnboardingInteractor;
import onboardingdata.OnboardingRepository;
import onboardingnavigation.OnboardingNavigator;
import podcast.PodcastViewModel;
import purchases.PurchaseNavigator;
import recommendations.RecommendationService;
import remote.NotificationService;
import remote.RemoteContentService;
import searchanalytics.SearchAnalytics;
import session.UserSessionRepository;
import app.analytics.storefront.StorefrontTracker;
import userdata.LibraryDataRepository;
import userdata.NewsstandPreferencesRepository;
import userdata.NewsstandRepository;
import zenithwelcome.ZenithWelcomeViewModel;

public final class DaggerAppComponent {
  /**
   * View-model-scoped Dagger component: one instance per ViewModel, holding a provider field for
   * each view model and for the issue-list interactors, all built from the shared singleton and
   * activity-retained components.
   */
  private static final class ViewModelCImpl extends AppViewModelComponent {
    private ob.g_2<CampaignIssueListInteractor> campaignIssueListInteractorProvider;

    private ob.g_2<CategoryIssueListInteractor> categoryIssueListInteractorProvider;

    private ob.g_2<PodcastDetailViewModel.Factory> factoryProvider;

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

    private ob.g_2<PublicationIssueListInteractor> publicationIssueListInteractorProvider;

    private ob.g_2<PushNotificationsViewModel> pushNotificationsViewModelProvider;

    private ob.g_2<ReaderPreferencesViewModel> readerPreferencesViewModelProvider;

    private ob.g_2<SearchCategoryListViewModel> searchCategoryListViewModelProvider;

    private ob.g_2<SearchMainViewModel> searchMainViewModelProvider;

    private ob.g_2<SearchResultsViewModel> searchResultsViewModelProvider;

    private ob.g_2<SearchTopBarViewModel> searchTopBarViewModelProvider;

    private ob.g_2<SimilaritiesRecommendationsIssueListInteractor> similaritiesRecommendationsIssueListInteractorProvider;

    private ob.g_2<StorefrontViewModel> storefrontViewModelProvider;

    private ob.g_2<SupportViewModel> supportViewModelProvider;

    private ob.g_2<SyncLibraryViewModel> syncLibraryViewModelProvider;

    private ob.g_2<ThankYouViewModel> thankYouViewModelProvider;

    private ob.g_2<TocListViewModel> tocListViewModelProvider;

    private ob.g_2<TopicIssueListInteractor> topicIssueListInteractorProvider;

    private ob.g_2<UnlockArticleCardViewModel> unlockArticleCardViewModelProvider;

    private ob.g_2<UserIdViewModel> userIdViewModelProvider;

    private ob.g_2<UserRecommendationsIssueListInteractor> userRecommendationsIssueListInteractorProvider;

    private ob.g_2<WelcomeAccountViewModel> welcomeAccountViewModelProvider;

    private ob.g_2<YoutubeListViewModel> youtubeListViewModelProvider;

    private ob.g_2<ZenithChangePasswordViewModel> zenithChangePasswordViewModelProvider;

    private ob.g_2<ZenithForgotPasswordViewModel> zenithForgotPasswordViewModelProvider;

    private ob.g_2<ZenithLoginViewModel> zenithLoginViewModelProvider;

    private ob.g_2<ZenithRegisterViewModel> zenithRegisterViewModelProvider;

    private ob.g_2<ZenithVerificationViewModel> zenithVerificationViewModelProvider;

    private ob.g_2<ZenithWelcomeViewModel> zenithWelcomeViewModelProvider;

    /**
     * Self reference passed to every SwitchingProvider so providers can reach this component's
     * private factory methods.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Shared singleton component; every repository, service and tracker below is obtained from its
     * providers.
     */
    private final SingletonComponentImpl singletonCImpl;

    /**
     * Activity-retained component; it supplies the IntentDispatcher that all navigators share.
     */
    private final ActivityRetainedComponentImpl activityRetainedCImpl;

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
  }
}
