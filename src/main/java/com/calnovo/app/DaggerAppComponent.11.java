package com.calnovo.app;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import collect.MapBuilder;
import com.calnovo.app.archive.presentation.viewmodel.ArchiveViewModel;
import com.calnovo.app.aycr.subscriptionpage.presentation.presenter.AycrStartReadingViewModel;
import com.calnovo.app.consent.presentation.activity.ConsentActivity;
import com.calnovo.app.deeplink.presentation.DeepLinkViewModel;
import com.calnovo.app.explore.presentation.viewmodel.ExploreViewModel;
import com.calnovo.app.issue.moreinfo.presentation.IssueMoreInfoViewModel;
import com.calnovo.app.issue.subscription.presentation.viewmodel.MultisubscriptionDialogViewModel;
import com.calnovo.app.issue.toc.presentation.viewmodel.TocListViewModel;
import com.calnovo.app.issuelist.presentation.viewmodel.IssueListViewModel;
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
import com.calnovo.app.profile.preferences.libraryandstorage.presentation.LibraryPreferencesViewModel;
import com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation.viewmodel.SyncLibraryViewModel;
import com.calnovo.app.profile.preferences.main.presentation.PreferencesViewModel;
import com.calnovo.app.profile.preferences.notification.NotificationsPreferencesViewModel;
import com.calnovo.app.profile.preferences.notification.presentation.email.EmailNotificationsViewModel;
import com.calnovo.app.profile.preferences.notification.presentation.push.PushNotificationsViewModel;
import com.calnovo.app.profile.preferences.privacydata.presentation.PrivacyDataViewModel;
import com.calnovo.app.profile.preferences.reader.presentation.ReaderPreferencesViewModel;
import com.calnovo.app.profile.support.presentation.SupportViewModel;
import com.calnovo.app.purchases.thankyou.presentation.ThankYouViewModel;
import com.calnovo.app.search.main.presentation.viewmodel.SearchCategoryListViewModel;
import com.calnovo.app.search.main.presentation.viewmodel.SearchMainViewModel;
import com.calnovo.app.search.main.presentation.viewmodel.SearchResultsViewModel;
import com.calnovo.app.search.main.presentation.viewmodel.SearchTopBarViewModel;
import com.calnovo.app.storefront.presentation.viewmodel.StorefrontViewModel;
import com.calnovo.auth.zenith.presentation.changepassword.ZenithChangePasswordViewModel;
import com.calnovo.auth.zenith.presentation.partialform.PartialFhViewModel;
import com.calnovo.multicontent.MediaContentViewModel;
import com.calnovo.multicontent.feed.presentation.viewmodel.FeedViewModel;
import com.calnovo.multicontent.screen.podcast.list.PodcastListViewModel;
import com.calnovo.multicontent.video.youtube.presentation.viewmodel.YoutubeListViewModel;
import com.calnovo.parental_gate.presentation.viewmodel.ParentalGateViewModel;
import com.calnovo.sdk.article.presentation.viewmodel.UnlockArticleCardViewModel;
import com.calnovo.sdk.howtonavigate.presentation.HowToNavigateViewModel;
import com.calnovo.sdk.reader.presentation.PdfReaderViewModel;
import consent.ConsentMainViewModel;
import consent.ConsentSettingsViewModel;
import inject.InstanceProvider;
import inject.MapProviders;
import podcast.PodcastViewmodel;

import java.util.Map;

import javax.inject.Provider;

/**
 * Component holder whose nested classes wire the application's view models to their dependencies.
 */
public final class DaggerAppComponent {
    /**
     * Per-view-model scope. One instance is built for each SavedStateHandle and view-model
     * context, and it keeps references to the singleton and activity-retained components so its
     * providers can reach dependencies from those wider scopes.
     */
    private static final class ViewModelCImpl extends ViewModelComponentBase {
        /**
         * Provider fields stay unassigned until the initialize steps in the constructor run, so
         * none of them may be used before construction completes.
         */
        private InstanceProvider<AboutViewModel> aboutViewModelProvider;
        private InstanceProvider<AccountDetailsViewModel> accountDetailsViewModelProvider;
        private InstanceProvider<AccountViewModel> accountViewModelProvider;
        private InstanceProvider<ArchiveViewModel> archiveViewModelProvider;
        private InstanceProvider<AycrStartReadingViewModel> aycrStartReadingViewModelProvider;
        private InstanceProvider<ConsentMainViewModel> consentMainViewModelProvider;
        private InstanceProvider<ConsentSettingsViewModel> consentSettingsViewModelProvider;
        private InstanceProvider<ConsentActivity.ConsentViewModel> consentViewModelProvider;
        private InstanceProvider<DeepLinkViewModel> deepLinkViewModelProvider;
        private InstanceProvider<DevicesViewModel> devicesViewModelProvider;
        private InstanceProvider<DisplayPreferencesViewModel> displayPreferencesViewModelProvider;
        private InstanceProvider<DownloadPreferencesViewModel> downloadPreferencesViewModelProvider;
        private InstanceProvider<EmailNotificationsViewModel> emailNotificationsViewModelProvider;
        private InstanceProvider<ExploreViewModel> exploreViewModelProvider;
        private InstanceProvider<FeedViewModel> feedViewModelProvider;
        private InstanceProvider<FollowedItemsListViewModel> followedItemsListViewModelProvider;
        private InstanceProvider<HowToNavigateViewModel> howToNavigateViewModelProvider;
        private InstanceProvider<IssueListViewModel> issueListViewModelProvider;
        private InstanceProvider<IssueMoreInfoViewModel> issueMoreInfoViewModelProvider;
        private InstanceProvider<LibraryArticlesViewModel> libraryArticlesViewModelProvider;
        private InstanceProvider<LibraryIssueOptionsViewModel> libraryIssueOptionsViewModelProvider;
        private InstanceProvider<LibraryMagazinesViewModel> libraryMagazinesViewModelProvider;
        private InstanceProvider<LibraryPreferencesViewModel> libraryPreferencesViewModelProvider;
        private InstanceProvider<LibraryRootViewModel> libraryRootViewModelProvider;
        private InstanceProvider<MediaContentViewModel> mediaContentViewModelProvider;
        private InstanceProvider<MultisubscriptionDialogViewModel> multisubscriptionDialogViewModelProvider;
        private InstanceProvider<CydenexSelectorViewModel> cydenexSelectorViewModelProvider;
        private InstanceProvider<NotificationsPreferencesViewModel> notificationsPreferencesViewModelProvider;
        private InstanceProvider<OnboardingViewModel> onboardingViewModelProvider;
        private InstanceProvider<ParentalGateViewModel> parentalGateViewModelProvider;
        private InstanceProvider<PartialFhViewModel> partialFhViewModelProvider;
        private InstanceProvider<PdfReaderViewModel> pdfReaderViewModelProvider;
        private InstanceProvider<PodcastListViewModel> podcastListViewModelProvider;
        private InstanceProvider<PodcastViewmodel> podcastViewmodelProvider;
        private InstanceProvider<PreferencesViewModel> preferencesViewModelProvider;
        private InstanceProvider<PrivacyDataViewModel> privacyDataViewModelProvider;
        private InstanceProvider<ProfileViewModel> profileViewModelProvider;
        private InstanceProvider<PushNotificationsViewModel> pushNotificationsViewModelProvider;
        private InstanceProvider<ReaderPreferencesViewModel> readerPreferencesViewModelProvider;
        private InstanceProvider<SearchCategoryListViewModel> searchCategoryListViewModelProvider;
        private InstanceProvider<SearchMainViewModel> searchMainViewModelProvider;
        private InstanceProvider<SearchResultsViewModel> searchResultsViewModelProvider;
        private InstanceProvider<SearchTopBarViewModel> searchTopBarViewModelProvider;
        private InstanceProvider<StorefrontViewModel> storefrontViewModelProvider;
        private InstanceProvider<SupportViewModel> supportViewModelProvider;
        private InstanceProvider<SyncLibraryViewModel> syncLibraryViewModelProvider;
        private InstanceProvider<ThankYouViewModel> thankYouViewModelProvider;
        private InstanceProvider<TocListViewModel> tocListViewModelProvider;
        private InstanceProvider<UnlockArticleCardViewModel> unlockArticleCardViewModelProvider;
        private InstanceProvider<UserIdViewModel> userIdViewModelProvider;
        private InstanceProvider<WelcomeAccountViewModel> welcomeAccountViewModelProvider;
        private InstanceProvider<YoutubeListViewModel> youtubeListViewModelProvider;
        private InstanceProvider<ZenithChangePasswordViewModel> zenithChangePasswordViewModelProvider;
        /**
         * Kept so providers created in this scope can resolve singleton dependencies. It is final
         * because this scope never switches to another singleton component.
         */
        private final SingletonComponentImpl singletonCImpl;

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
         * One provider class serves every binding in this scope. The int id chooses which binding
         * an instance stands for, which avoids a separate class for each view model.
         */
        private static final class SwitchingProvider<T> implements InstanceProvider<T> {
            /**
             * Fixed when the provider is made. Two providers with the same id stand for the same
             * binding.
             */
            private final int id;
            /**
             * All three component references are kept so that any binding, whatever its scope, can
             * pull its dependencies through this one provider type.
             */
            private final ActivityRetainedComponentImpl activityRetainedCImpl;
            private final SingletonComponentImpl singletonCImpl;
            private final ViewModelCImpl viewModelCImpl;

            /**
             * The id must match a binding this scope knows. The component references are stored as
             * given and never replaced.
             */
            SwitchingProvider(SingletonComponentImpl singletonCImpl, ActivityRetainedComponentImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
                this.singletonCImpl = singletonCImpl;
                this.activityRetainedCImpl = activityRetainedCImpl;
                this.viewModelCImpl = viewModelCImpl;
                this.id = id;
            }
        }
    }
}
