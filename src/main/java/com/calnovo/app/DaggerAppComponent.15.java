package com.calnovo.app;

import android.app.Activity;
import appcontext.ContextModuleHelper;
import auth.AuthenticationResultHandler;
import com.calnovo.app.archive.presentation.viewmodel.ArchiveViewModel;
import com.calnovo.app.article.domain.SavedArticlesInteractor;
import com.calnovo.app.aycr.subscriptionpage.presentation.presenter.AycrStartReadingViewModel;
import com.calnovo.app.consent.presentation.activity.ConsentActivity;
import com.calnovo.app.deeplink.presentation.DeepLinkViewModel;
import com.calnovo.app.explore.presentation.viewmodel.ExploreViewModel;
import com.calnovo.app.home.di.HomeModule;
import com.calnovo.app.home.presentation.presenter.HomePresenter;
import com.calnovo.app.home.presentation.view.activity.HomeView;
import com.calnovo.app.issue.entitlements.mapper.IssueMapper;
import com.calnovo.app.issue.cylador.presentation.CylaDorPresenter;
import com.calnovo.app.issue.cylador.presentation.CylaDorView;
import com.calnovo.app.issue.main.di.CylaDorModule;
import com.calnovo.app.issue.main.di.SharingModule;
import com.calnovo.app.issue.moreinfo.presentation.IssueMoreInfoViewModel;
import com.calnovo.app.issue.subscription.presentation.viewmodel.MultisubscriptionDialogViewModel;
import com.calnovo.app.issuelist.domain.interactor.SimilaritiesRecommendationsIssueListInteractor;
import com.calnovo.app.profile.account.base.presentation.activity.ActivityAuthenticationNavigator;
import com.calnovo.app.purchases.restore.di.RestorePurchasesModule;
import com.calnovo.app.purchases.restore.presentation.RestorePurchasesPresenter;
import com.calnovo.app.purchases.restore.presentation.RestorePurchasesView;
import com.calnovo.app.splash.di.SplashModule;
import com.calnovo.app.splash.presentation.activity.SplashView;
import com.calnovo.app.splash.presentation.presenter.SplashPresenterImpl;
import com.calnovo.core.presentation.coroutine.CoroutineDispatchers;
import com.calnovo.sdk.CalnovoProEngine;
import com.calnovo.sdk.CalnovoProPreferences;
import com.calnovo.sdk.article.di.ArticleReaderModule_Companion_ProvideViewFactory;
import com.calnovo.sdk.article.domain.ArticleInteractor;
import com.calnovo.sdk.article.domain.ArticleReaderInteractor;
import com.calnovo.sdk.article.presentation.ArticleReaderContract;
import com.calnovo.sdk.article.presentation.viewmodel.ArticleReaderPresenter;
import com.calnovo.sdk.base.data.api.NetworkCache;
import com.calnovo.sdk.base.domain.connectivity.ConnectivityRepository;
import com.calnovo.sdk.base.presentation.events.EventManager;
import com.calnovo.sdk.configuration.domain.UserRepository;
import com.calnovo.sdk.reader.di.BaseReaderModule;
import com.calnovo.sdk.reader.di.BaseReaderModule_ProvideIssueInformationFactory;
import com.calnovo.sdk.reader.di.HtmlReaderModule;
import com.calnovo.sdk.reader.di.HtmlReaderModule_Companion_ProvideViewFactory;
import com.calnovo.sdk.reader.presentation.HtmlReaderContract;
import com.calnovo.sdk.reader.presentation.HtmlReaderPresenter;
import com.calnovo.sdk.tts.di.TtsModule_Companion_ProvideArticlePlayerResourceManagerFactory;
import com.calnovo.sdk.tts.di.TtsModule_Companion_ProvideViewFactory;
import com.calnovo.sdk.tts.presentation.presenter.ArticlePlayerPresenter;
import com.calnovo.sdk.tts.presentation.presenter.ArticlePlayerResourceManager;
import com.calnovo.sdk.tts.presentation.view.ArticlePlayerContract;
import config.ConfigurationRepository;
import connectivity.ConnectivityServiceConnection;
import consent.ConsentMainViewModel;
import consent.ConsentSettingsViewModel;
import di.DialogNavigatorFactory;
import di.NavigationModule;
import dialog.DialogNavigator;
import inject.Provider2;
import library.LibraryIssueRepository;
import payments.PaymentsManager;
import app.resources2.ResourceProvider;
import user.UserManager;

public final class DaggerAppComponent {

  private static final class ActivityComponentImpl extends ActivityComponentBase {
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
    }
  }
}
