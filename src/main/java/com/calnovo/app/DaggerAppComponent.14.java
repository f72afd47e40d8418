package com.calnovo.app;

import analytics.HomeAnalytics;
import android.app.Activity;
import com.google.common.collect.ImmutableMap;
import com.calnovo.app.aycr.subscriptionpage.presentation.AycrStartReadingActivity;
import com.calnovo.app.base.navigator.ExternalLinksNavigator;
import com.calnovo.app.base.presentation.activity.WebViewActivity;
import com.calnovo.app.consent.presentation.activity.ConsentActivity;
import com.calnovo.app.deeplink.presentation.DeepLinkActivity;
import com.calnovo.app.explore.presentation.view.ExploreViewAllActivity;
import com.calnovo.app.home.presentation.view.activity.HomeActivity;
import com.calnovo.app.issue.entitlements.validation.ValidationInteractor;
import com.calnovo.app.issue.entitlements.validation.issue.AccessIssueValidationInteractor;
import com.calnovo.app.issue.entitlements.validation.issue.ClassicIssueValidationInteractor;
import com.calnovo.app.issue.entitlements.validation.subscription.TimeSubscriptionValidationInteractor;
import com.calnovo.app.issue.entitlements.validation.subscription.UnsubscribedValidator;
import com.calnovo.app.issue.cylador.presentation.CylaDorActivity;
import com.calnovo.app.issue.main.presentation.view.IssueCoverActivity;
import com.calnovo.app.issue.moreinfo.presentation.IssueMoreInfoActivity;
import com.calnovo.app.issue.toc.presentation.view.TocListActivity;
import com.calnovo.app.issuelist.presentation.IssueListActivity;
import com.calnovo.app.library.presentation.view.activity.PublicationLibraryItemsActivity;
import com.calnovo.app.onboarding.presentation.view.activity.OnboardingActivity;
import com.calnovo.app.profile.about.thirdpartylicense.presentation.ThirdPartyLibrariesActivity;
import com.calnovo.app.profile.account.base.presentation.activity.AuthenticationActivity;
import com.calnovo.app.profile.account.main.presentation.DeleteAccountWebView;
import com.calnovo.app.profile.followeditem.domain.interactor.FollowItemInteractor;
import com.calnovo.app.profile.followeditem.presentation.FollowedItemsListActivity;
import com.calnovo.app.profile.main.presentation.view.ProfileActivity;
import com.calnovo.app.profile.multicontent.MulticontentProfileActivity;
import com.calnovo.app.profile.newsstandselector.presentation.CydenexSelectorActivity;
import com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation.SyncLibraryActivity;
import com.calnovo.app.profile.preferences.notification.presentation.email.EmailNotificationsActivity;
import com.calnovo.app.profile.preferences.notification.presentation.push.PushNotificationsActivity;
import com.calnovo.app.purchases.main.presentation.activity.GiapMigrationInfoActivity;
import com.calnovo.app.purchases.restore.presentation.RestorePurchaseActivity;
import com.calnovo.app.purchases.thankyou.presentation.ThankYouActivity;
import com.calnovo.app.splash.presentation.activity.SplashActivity;
import com.calnovo.auth.zenith.presentation.activity.ZenithAuthActivity;
import com.calnovo.payments.domain.interactors.GoogleInAppPurchaseInteractor;
import com.calnovo.sdk.article.presentation.activity.ArticleReaderActivity;
import com.calnovo.sdk.article.presentation.viewmodel.UnlockArticleCardViewModel_HiltModules;
import com.calnovo.sdk.base.presentation.utils.LanguageIdentifierManager;
import com.calnovo.sdk.gallery.presentation.GalleryActivity;
import com.calnovo.sdk.howtonavigate.presentation.HowToNavigateActivity;
import com.calnovo.sdk.howtonavigate.presentation.HowToNavigateViewModel_HiltModules;
import com.calnovo.sdk.reader.presentation.HtmlReaderActivity;
import com.calnovo.sdk.reader.presentation.PdfReaderActivity;
import com.calnovo.sdk.reader.presentation.PdfReaderViewModel_HiltModules;
import com.calnovo.sdk.reader.presentation.WebViewReaderActivity;
import com.calnovo.sdk.tts.domain.interactor.TTSInteractor;
import com.calnovo.sdk.tts.domain.interactor.TTSInteractorResourceManager;
import com.calnovo.sdk.tts.presentation.view.activity.ArticlePlayerActivity;
import com.calnovo.app.FragmentComponentBuilder;
import com.calnovo.app.ViewComponentBuilder;
import com.calnovo.app.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.LazyClassKeyMap;
import data.FulfillmentRepository;
import data.NewsstandsService;
import deeplinks.DeeplinkNavigator;
import explore.ExploreNavigator;
import usermanager.UserManagerRepository;

import java.util.Map;

/**
 * Per-activity dependency graph. It holds the singleton and activity-retained graphs so that
 * bindings from wider scopes can be passed down to fragment, view and ViewModel builders.
 */
public final class DaggerAppComponent {
  private static final class ActivityCImpl extends AppActivityComponent {
    /**
     * A self reference handed to the fragment and view builders so that their graphs can reach
     * this activity's bindings. It always points at this same instance.
     */
    private final ActivityCImpl activityCImpl = this;
    private final SingletonCImpl singletonCImpl;
    private final ActivityRetainedCImpl activityRetainedCImpl;
    private final Activity activity;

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
  }
}
