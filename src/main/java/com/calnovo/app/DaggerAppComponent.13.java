package com.calnovo.app;
import authnavigation.AuthNavigation;
import zenithwelcome.ZenithWelcomeViewModel;
import consent.ConsentMainViewModel;
import consent.ConsentSettingsViewModel;
import dagger.internal.Provider;
import podcast.PodcastViewModel;
import com.calnovo.app.archive.presentation.viewmodel.ArchiveViewModel;
import com.calnovo.app.aycr.subscriptionpage.presentation.presenter.AycrStartReadingViewModel;
import com.calnovo.app.consent.presentation.activity.ConsentActivity;
import com.calnovo.app.deeplink.presentation.DeepLinkViewModel;
import com.calnovo.app.explore.presentation.viewmodel.ExploreViewModel;
import com.calnovo.app.home.presentation.presenter.HomePresenter;
import com.calnovo.app.home.presentation.view.activity.HomePresenter2;
import com.calnovo.app.issue.cylador.presentation.CylaDorPresenter;
import com.calnovo.app.issue.cylador.presentation.CylaDorPresenter2;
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
import com.calnovo.app.profile.account.base.presentation.activity.ActivityAuthenticationNavigator;
import com.calnovo.app.profile.account.devices.presentation.DevicesViewModel;
import com.calnovo.app.profile.account.main.presentation.AccountViewModel;
import com.calnovo.app.profile.account.main.presentation.AccountViewModel2;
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
import com.calnovo.app.profile.support.presentation.SupportViewModel;
import com.calnovo.app.purchases.restore.presentation.RestorePurchasesPresenterContract;
import com.calnovo.app.purchases.thankyou.presentation.ThankYouViewModel;
import com.calnovo.app.search.main.presentation.viewmodel.SearchCategoryListViewModel;
import com.calnovo.app.search.main.presentation.viewmodel.SearchResultsViewModel;
import com.calnovo.app.search.main.presentation.viewmodel.SearchScreenViewModel;
import com.calnovo.app.search.main.presentation.viewmodel.SearchTopBarViewModel;
import com.calnovo.app.splash.presentation.presenter.SplashPresenter;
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
import com.calnovo.sdk.article.presentation.ArticleReaderContract;
import com.calnovo.sdk.article.presentation.viewmodel.ArticleReaderPresenter;
import com.calnovo.sdk.article.presentation.viewmodel.UnlockArticleCardViewModel;
import com.calnovo.sdk.howtonavigate.presentation.HowToNavigateViewModel;
import com.calnovo.sdk.reader.presentation.HtmlReaderContract;
import com.calnovo.sdk.reader.presentation.HtmlReaderPresenter;
import com.calnovo.sdk.reader.presentation.PdfReaderViewModel;
import com.calnovo.sdk.tts.presentation.presenter.ArticlePlayerPresenter;
import com.calnovo.sdk.tts.presentation.view.ArticlePlayerContract;

/**
 * Holds the generated component implementations; the nested classes are private, so they are
 * reached only through this outer class.
 */
public final class DaggerAppComponent {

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

    }

    /**
     * Component for view models; the nested ViewModelClassNames supplies the string keys used to
     * look view models up.
     */
    private static final class ViewModelCImpl extends ViewModelComponentBase {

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

}
