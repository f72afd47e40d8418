package com.calnovo.app;
import com.calnovo.app.archive.presentation.viewmodel.ArchiveViewModel;
import com.calnovo.app.aycr.subscriptionpage.presentation.presenter.AycrStartReadingViewModel;
import com.calnovo.app.consent.presentation.activity.ConsentActivity;
import com.calnovo.app.deeplink.presentation.DeepLinkViewModel;
import com.calnovo.app.explore.presentation.viewmodel.ExploreViewModel;
import com.calnovo.app.issue.moreinfo.presentation.IssueMoreInfoViewModel;
import com.calnovo.app.issue.subscription.presentation.viewmodel.MultisubscriptionDialogViewModel;
import com.calnovo.app.issue.toc.presentation.viewmodel.TocListViewModel;
import com.calnovo.app.issuelist.domain.interactor.CampaignIssueListInteractor;
import com.calnovo.app.issuelist.domain.interactor.CategoryIssueListInteractor;
import com.calnovo.app.issuelist.domain.interactor.PublicationIssueListInteractor;
import com.calnovo.app.issuelist.domain.interactor.SimilaritiesRecommendationsIssueListInteractor;
import com.calnovo.app.issuelist.domain.interactor.TopicIssueListInteractor;
import com.calnovo.app.issuelist.domain.interactor.UserRecommendationsIssueListInteractor;
import com.calnovo.app.issuelist.presentation.viewmodel.IssueListViewModel;
import com.calnovo.app.library.data.LibraryItemsRepository;
import com.calnovo.app.library.presentation.viewmodel.LibraryArticlesViewModel;
import com.calnovo.app.library.presentation.viewmodel.LibraryIssueOptionsViewModel;
import com.calnovo.app.library.presentation.viewmodel.LibraryMagazinesViewModel;
import com.calnovo.app.library.presentation.viewmodel.LibraryRootViewModel;
import com.calnovo.app.onboarding.presentation.view.viewmodel.OnboardingViewModel;
import com.calnovo.app.profile.about.main.presentation.AboutViewModel;
import com.calnovo.app.profile.account.devices.presentation.DevicesViewModel;
import com.calnovo.app.profile.account.main.presentation.AccountDetailsViewModel;
import com.calnovo.app.profile.account.main.presentation.AccountViewModel;
import com.calnovo.app.profile.account.userId.UserIdViewModel;
import com.calnovo.app.profile.account.welcome.presentation.WelcomeAccountViewModel;
import com.calnovo.app.profile.followeditem.presentation.FollowedItemsListViewModel;
import com.calnovo.app.profile.main.presentation.view.ProfileViewModel;
import com.calnovo.app.profile.newsstandselector.presentation.CydenexSelectorViewModel;
import com.calnovo.app.profile.preferences.display.presentation.DisplayPreferencesViewModel;
import com.calnovo.app.profile.preferences.download.presentation.DownloadPreferencesViewModel;
import com.calnovo.app.profile.preferences.libraryandstorage.presentation.LibraryStoragePreferencesViewModel;
import com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation.viewmodel.SyncLibraryViewModel;
import com.calnovo.app.profile.preferences.main.presentation.PreferencesViewModel;
import com.calnovo.app.profile.preferences.notification.NotificationsPreferencesViewModel;
import com.calnovo.app.profile.preferences.notification.presentation.email.EmailNotificationsViewModel;
import com.calnovo.app.profile.preferences.notification.presentation.push.PushNotificationsViewModel;
import com.calnovo.app.profile.preferences.privacydata.presentation.PrivacyDataViewModel;
import com.calnovo.app.profile.preferences.reader.presentation.ReaderPreferencesViewModel;
import com.calnovo.app.profile.support.presentation.DeviceMetadataMapper;
import com.calnovo.app.profile.support.presentation.SupportViewModel;
import com.calnovo.app.purchases.thankyou.presentation.ThankYouViewModel;
import com.calnovo.app.search.main.presentation.viewmodel.SearchCategoryListViewModel;
import com.calnovo.app.search.main.presentation.viewmodel.SearchResultsViewModel;
import com.calnovo.app.search.main.presentation.viewmodel.SearchScreenViewModel;
import com.calnovo.app.search.main.presentation.viewmodel.SearchTopBarViewModel;
import com.calnovo.app.storefront.presentation.viewmodel.StorefrontViewModel;
import com.calnovo.auth.zenith.presentation.changepassword.ZenithChangePasswordViewModel;
import com.calnovo.auth.zenith.presentation.forgotpassword.ZenithForgotPasswordViewModel;
import com.calnovo.auth.zenith.presentation.loginform.ZenithLoginViewModel;
import com.calnovo.auth.zenith.presentation.partialform.PartialFhViewModel;
import com.calnovo.auth.zenith.presentation.register.ZenithRegisterViewModel;
import com.calnovo.auth.zenith.presentation.verification.ZenithVerificationViewModel;
import com.calnovo.multicontent.MediaContentViewModel;
import com.calnovo.multicontent.feed.presentation.viewmodel.FeedViewModel;
import com.calnovo.multicontent.screen.podcast.detail.PodcastDetailViewModel;
import com.calnovo.multicontent.screen.podcast.list.PodcastListViewModel;
import com.calnovo.multicontent.video.youtube.presentation.viewmodel.YoutubeListViewModel;
import com.calnovo.parental_gate.presentation.viewmodel.ParentalGateViewModel;
import com.calnovo.sdk.article.presentation.viewmodel.UnlockArticleCardViewModel;
import com.calnovo.sdk.howtonavigate.presentation.HowToNavigateViewModel;
import com.calnovo.sdk.reader.presentation.PdfReaderViewModel;

import consent.ConsentMainViewModel;
import consent.ConsentSettingsViewModel;
import j$.util.Optional;
import podcast.PodcastViewModel;
import zenith.ZenithWelcomeViewModel;

/**
 * Holds the view-model-scoped object graph. Each binding is built on demand through an
 * integer-keyed provider rather than one class per binding. The suppressions cover the unchecked
 * generic casts those providers need.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent {
  // Scoped to one view model's lifetime. It reaches singleton-level and activity-retained-level
  // dependencies through the two parent references below, and builds its own view-model-level
  // dependencies itself.
  private static final class ViewModelCImpl extends ViewModelComponentBase {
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
  }
}
