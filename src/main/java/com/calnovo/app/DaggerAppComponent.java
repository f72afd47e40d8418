package com.calnovo.app;

import android.app.Activity;
import android.app.Service;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.calnovo.app.archive.presentation.view.ArchiveFragment;
import com.calnovo.app.archive.presentation.viewmodel.ArchiveViewModel;
import com.calnovo.app.article.domain.ArticlesSwipeLoadMoreManager;
import com.calnovo.app.article.domain.SavedArticlesInteractor;
import com.calnovo.app.article.domain.SavedArticlesInteractorListener;
import com.calnovo.app.aycr.subscriptionpage.presentation.AycrStartReadingActivity;
import com.calnovo.app.aycr.subscriptionpage.presentation.AycrStartReadingActivity_MembersInjector;
import com.calnovo.app.aycr.subscriptionpage.presentation.presenter.AycrStartReadingViewModel;
import com.calnovo.app.base.domain.analytics.AnalyticsTrackerManager;
import com.calnovo.app.base.navigator.BrowserNavigator;
import com.calnovo.app.base.navigator.ExternalLinksNavigator;
import com.calnovo.app.base.navigator.WebViewNavigator;
import com.calnovo.app.base.presentation.activity.BaseActivityMembersInjector;
import com.calnovo.app.base.presentation.activity.BaseActivityOldMembersInjector;
import com.calnovo.app.base.presentation.activity.WebViewActivity;
import com.calnovo.app.base.presentation.mapper.NewsstandsConverter;
import com.calnovo.app.base.presentation.tutorial.InteractiveTutorialTracker;
import com.calnovo.app.base.presentation.tutorial.TutorialStatusStore;
import com.calnovo.app.consent.domain.interactor.AppConsentManager;
import com.calnovo.app.consent.domain.interactor.ConsentInteractor;
import com.calnovo.app.consent.presentation.activity.ConsentActivity;
import com.calnovo.app.consent.presentation.activity.ConsentActivity.ConsentViewModel;
import com.calnovo.app.deeplink.presentation.DeepLinkActivity;
import com.calnovo.app.deeplink.presentation.DeepLinkViewModel;
import com.calnovo.app.explore.domain.ExploreInteractor;
import com.calnovo.app.explore.presentation.view.ExploreFragment;
import com.calnovo.app.explore.presentation.view.ExploreViewAllActivity;
import com.calnovo.app.explore.presentation.viewmodel.ExploreViewModel;
import com.calnovo.app.home.di.HomeActivityFactory;
import com.calnovo.app.home.di.HomeReceiverFactory;
import com.calnovo.app.home.presentation.presenter.HomePresenter;
import com.calnovo.app.home.presentation.view.activity.HomeActivity;
import com.calnovo.app.home.presentation.view.activity.HomeActivityMembersInjector;
import com.calnovo.app.home.presentation.view.activity.HomePresenter2;
import com.calnovo.app.home.presentation.view.activity.HomeView;
import com.calnovo.app.home.service.HomeRefreshService;
import com.calnovo.app.home.service.HomeRefreshService_MembersInjector;
import com.calnovo.app.initialization.domain.interactor.CalnovoApplicationInteractor;
import com.calnovo.app.issue.cylador.domain.interactor.CylaDorInteractor;
import com.calnovo.app.issue.cylador.presentation.CylaDorActivity;
import com.calnovo.app.issue.cylador.presentation.CylaDorActivity_MembersInjector;
import com.calnovo.app.issue.cylador.presentation.CylaDorPresenter;
import com.calnovo.app.issue.cylador.presentation.CylaDorPresenter2;
import com.calnovo.app.issue.cylador.presentation.CylaDorView;
import com.calnovo.app.issue.entitlements.CydenexInteractor;
import com.calnovo.app.issue.entitlements.mapper.IssueMapperImpl;
import com.calnovo.app.issue.entitlements.validation.ValidationInteractor;
import com.calnovo.app.issue.entitlements.validation.issue.AccessIssueValidationInteractor;
import com.calnovo.app.issue.entitlements.validation.issue.ClassicIssueValidationInteractor;
import com.calnovo.app.issue.entitlements.validation.subscription.AccessSubscriptionValidationInteractor;
import com.calnovo.app.issue.entitlements.validation.subscription.ClassicSubscriptionInteractor;
import com.calnovo.app.issue.entitlements.validation.subscription.ClassicSubscriptionValidationInteractor;
import com.calnovo.app.issue.entitlements.validation.subscription.SubscriptionBannerValidationInteractor;
import com.calnovo.app.issue.entitlements.validation.subscription.UnsubscribedValidator;
import com.calnovo.app.issue.latestissues.di.LatestIssuesViewFactory;
import com.calnovo.app.issue.latestissues.presentation.ReadLatestIssueDialogFragment;
import com.calnovo.app.issue.latestissues.presentation.ReadLatestIssueDialogFragment_MembersInjector;
import com.calnovo.app.issue.latestissues.presentation.ReadLatestIssueDialogPresenter;
import com.calnovo.app.issue.latestissues.presentation.ReadLatestIssuePresenter;
import com.calnovo.app.issue.latestissues.presentation.ReadLatestIssueView;
import com.calnovo.app.issue.main.di.MainModule_ProvideCylaDorHybridViewFactory;
import com.calnovo.app.issue.main.di.MainModule_ProvidePriceMapperFactory;
import com.calnovo.app.issue.main.di.MainModule_ProvideSharingRepositoryFactory;
import com.calnovo.app.issue.main.di.MainModule_ProvideSubscriptionMapperFactory;
import com.calnovo.app.issue.main.navigator.IssueDetailNavigator;
import com.calnovo.app.issue.main.navigator.IssueListNavigator;
import com.calnovo.app.issue.main.presentation.ForbiddenDownloadDialogFragment;
import com.calnovo.app.issue.main.presentation.ForbiddenDownloadDialogFragmentMembersInjector;
import com.calnovo.app.issue.main.presentation.view.IssueCoverActivity;
import com.calnovo.app.issue.moreinfo.presentation.IssueMoreInfoActivity;
import com.calnovo.app.issue.moreinfo.presentation.IssueMoreInfoViewModel;
import com.calnovo.app.issue.subscription.presentation.MultisubscriptionDialogFragment;
import com.calnovo.app.issue.subscription.presentation.viewmodel.MultisubscriptionDialogViewModel;
import com.calnovo.app.issue.toc.domain.interactor.TocListInteractor;
import com.calnovo.app.issue.toc.presentation.view.TocListActivity;
import com.calnovo.app.issue.toc.presentation.viewmodel.TocListViewModel;
import com.calnovo.app.issuelist.domain.interactor.CampaignIssueListInteractor;
import com.calnovo.app.issuelist.domain.interactor.CategoryIssueListInteractor;
import com.calnovo.app.issuelist.domain.interactor.PublicationIssueListInteractor;
import com.calnovo.app.issuelist.domain.interactor.SimilaritiesRecommendationsIssueListInteractor;
import com.calnovo.app.issuelist.domain.interactor.TopicIssueListInteractor;
import com.calnovo.app.issuelist.domain.interactor.UserRecommendationsIssueListInteractor;
import com.calnovo.app.issuelist.domain.interactor.filter.CategoryFilterableInteractor;
import com.calnovo.app.issuelist.domain.interactor.filter.LanguageFilterableInteractor;
import com.calnovo.app.issuelist.presentation.IssueListActivity;
import com.calnovo.app.issuelist.presentation.viewmodel.IssueListViewModel;
import com.calnovo.app.library.data.LibraryItemsRepository;
import com.calnovo.app.library.data.LibrarySavedArticlesInitializer;
import com.calnovo.app.library.domain.ArchiveInteractor;
import com.calnovo.app.library.domain.LibraryBookmarksInteractor;
import com.calnovo.app.library.domain.LibraryIssuesInteractor;
import com.calnovo.app.library.domain.LibraryIssuesLoaderInteractor;
import com.calnovo.app.library.domain.LibraryIssuesSyncInteractor;
import com.calnovo.app.library.domain.LibraryPreferences;
import com.calnovo.app.library.domain.LibraryRenewSubscriptionInteractor;
import com.calnovo.app.library.domain.LibrarySavedArticlesInteractor;
import com.calnovo.app.library.domain.LibrarySyncInteractor;
import com.calnovo.app.library.presentation.view.activity.PublicationLibraryItemsActivity;
import com.calnovo.app.library.presentation.view.fragment.LibraryFragment;
import com.calnovo.app.library.presentation.view.fragment.LibraryFragmentMembersInjector;
import com.calnovo.app.library.presentation.viewmodel.LibraryArticlesViewModel;
import com.calnovo.app.library.presentation.viewmodel.LibraryIssueOptionsViewModel;
import com.calnovo.app.library.presentation.viewmodel.LibraryMagazinesViewModel;
import com.calnovo.app.library.presentation.viewmodel.LibraryRootViewModel;
import com.calnovo.app.onboarding.presentation.view.activity.OnboardingActivity;
import com.calnovo.app.onboarding.presentation.view.activity.OnboardingActivityMembersInjector;
import com.calnovo.app.onboarding.presentation.view.viewmodel.OnboardingViewModel;
import com.calnovo.app.profile.about.main.presentation.AboutFragment;
import com.calnovo.app.profile.about.main.presentation.AboutViewModel;
import com.calnovo.app.profile.about.thirdpartylicense.presentation.ThirdPartyLibrariesActivity;
import com.calnovo.app.profile.account.base.data.TokenCallbackImpl;
import com.calnovo.app.profile.account.base.navigator.AuthenticationNavigator;
import com.calnovo.app.profile.account.base.presentation.activity.ActivityAuthenticationNavigator;
import com.calnovo.app.profile.account.base.presentation.activity.AuthenticationActivity;
import com.calnovo.app.profile.account.devices.data.DeviceLimitRepositoryImpl;
import com.calnovo.app.profile.account.devices.presentation.DevicesFragment;
import com.calnovo.app.profile.account.devices.presentation.DevicesViewModel;
import com.calnovo.app.profile.account.forcelogout.ForceLogOutInteractor;
import com.calnovo.app.profile.account.main.domain.AccountInteractor;
import com.calnovo.app.profile.account.main.domain.ParentalGateInteractor2;
import com.calnovo.app.profile.account.main.presentation.AccountDetailsFragment;
import com.calnovo.app.profile.account.main.presentation.AccountFragment;
import com.calnovo.app.profile.account.main.presentation.AccountViewModel;
import com.calnovo.app.profile.account.main.presentation.AccountViewModel2;
import com.calnovo.app.profile.account.main.presentation.DeleteAccountWebView;
import com.calnovo.app.profile.account.main.presentation.DeleteAccountWebViewMembersInjector;
import com.calnovo.app.profile.account.userId.UserIdFragment;
import com.calnovo.app.profile.account.userId.UserIdViewModel;
import com.calnovo.app.profile.account.welcome.data.WelcomeAccountRepository;
import com.calnovo.app.profile.account.welcome.domain.WelcomeAccountInteractor;
import com.calnovo.app.profile.account.welcome.presentation.WelcomeAccountFragment;
import com.calnovo.app.profile.account.welcome.presentation.WelcomeAccountViewModel;
import com.calnovo.app.profile.followeditem.domain.interactor.FollowItemInteractor;
import com.calnovo.app.profile.followeditem.domain.interactor.FollowedItemsListInteractor;
import com.calnovo.app.profile.followeditem.presentation.FollowedItemsListActivity;
import com.calnovo.app.profile.followeditem.presentation.FollowedItemsListViewModel;
import com.calnovo.app.profile.main.presentation.view.ProfileActivity;
import com.calnovo.app.profile.main.presentation.view.ProfileFragment;
import com.calnovo.app.profile.main.presentation.view.ProfileViewModel;
import com.calnovo.app.profile.multicontent.MulticontentProfileActivity;
import com.calnovo.app.profile.newsstandselector.domain.NewsstandsSelectorInteractor;
import com.calnovo.app.profile.newsstandselector.presentation.CydenexSelectorActivity;
import com.calnovo.app.profile.newsstandselector.presentation.CydenexSelectorViewModel;
import com.calnovo.app.profile.preferences.display.presentation.DisplayFragment;
import com.calnovo.app.profile.preferences.display.presentation.DisplayPreferencesViewModel;
import com.calnovo.app.profile.preferences.download.presentation.DownloadPreferencesFragment;
import com.calnovo.app.profile.preferences.download.presentation.DownloadPreferencesViewModel;
import com.calnovo.app.profile.preferences.libraryandstorage.presentation.LibraryPreferencesFragment;
import com.calnovo.app.profile.preferences.libraryandstorage.presentation.LibraryStoragePreferencesViewModel;
import com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.di.ServiceViewFactory;
import com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation.SyncLibraryActivity;
import com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation.service.LibrarySyncListener;
import com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation.service.LibrarySyncPresenter;
import com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation.service.LibrarySyncService;
import com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation.service.LibrarySyncServicePresenter;
import com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation.service.LibrarySyncService_MembersInjector;
import com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation.viewmodel.SyncLibraryViewModel;
import com.calnovo.app.profile.preferences.main.domain.interactor.PreferencesInteractor;
import com.calnovo.app.profile.preferences.main.presentation.PreferencesFragment;
import com.calnovo.app.profile.preferences.main.presentation.PreferencesViewModel;
import com.calnovo.app.profile.preferences.notification.NotificationsPreferencesFragment;
import com.calnovo.app.profile.preferences.notification.NotificationsPreferencesViewModel;
import com.calnovo.app.profile.preferences.notification.domain.NotificationPreferencesInteractor;
import com.calnovo.app.profile.preferences.notification.domain.email.EmailNotificationsInteractor;
import com.calnovo.app.profile.preferences.notification.presentation.email.EmailNotificationsActivity;
import com.calnovo.app.profile.preferences.notification.presentation.email.EmailNotificationsViewModel;
import com.calnovo.app.profile.preferences.notification.presentation.push.PushNotificationsActivity;
import com.calnovo.app.profile.preferences.notification.presentation.push.PushNotificationsViewModel;
import com.calnovo.app.profile.preferences.privacydata.domain.DoNotSellTracker;
import com.calnovo.app.profile.preferences.privacydata.domain.PrivacyDataInteractor;
import com.calnovo.app.profile.preferences.privacydata.presentation.PrivacyDataFragment;
import com.calnovo.app.profile.preferences.privacydata.presentation.PrivacyDataViewModel;
import com.calnovo.app.profile.preferences.reader.presentation.ReaderPreferencesFragment;
import com.calnovo.app.profile.preferences.reader.presentation.ReaderPreferencesViewModel;
import com.calnovo.app.profile.support.presentation.DeviceMetadataMapper;
import com.calnovo.app.profile.support.presentation.SupportFragment;
import com.calnovo.app.profile.support.presentation.SupportViewModel;
import com.calnovo.app.purchases.main.domain.ProductPriceInteractor;
import com.calnovo.app.purchases.main.presentation.activity.GiapMigrationInfoActivity;
import com.calnovo.app.purchases.restore.di.RestorePurchasesBindings;
import com.calnovo.app.purchases.restore.domain.RestorePurchasesInteractor;
import com.calnovo.app.purchases.restore.presentation.RestorePurchaseActivity;
import com.calnovo.app.purchases.restore.presentation.RestorePurchasesPresenter;
import com.calnovo.app.purchases.restore.presentation.RestorePurchasesPresenterContract;
import com.calnovo.app.purchases.restore.presentation.RestorePurchasesView;
import com.calnovo.app.purchases.thankyou.domain.ThankYouInteractor;
import com.calnovo.app.purchases.thankyou.domain.analytics.ThankYouAnalytics;
import com.calnovo.app.purchases.thankyou.presentation.ThankYouActivity;
import com.calnovo.app.purchases.thankyou.presentation.ThankYouActivity_MembersInjector;
import com.calnovo.app.purchases.thankyou.presentation.ThankYouViewModel;
import com.calnovo.app.reader.data.CalnovoReaderInitializationRepositoryImpl;
import com.calnovo.app.reader.domain.CalnovoReaderInitializationRepository;
import com.calnovo.app.reader.domain.interactor.CalnovoSdkInteractor;
import com.calnovo.app.search.main.domain.CategoriesInteractor;
import com.calnovo.app.search.main.domain.SearchCategoryVisibility;
import com.calnovo.app.search.main.domain.SearchResultsInteractor;
import com.calnovo.app.search.main.presentation.view.SearchFragment;
import com.calnovo.app.search.main.presentation.viewmodel.SearchCategoryListViewModel;
import com.calnovo.app.search.main.presentation.viewmodel.SearchResultsViewModel;
import com.calnovo.app.search.main.presentation.viewmodel.SearchScreenViewModel;
import com.calnovo.app.search.main.presentation.viewmodel.SearchTopBarViewModel;
import com.calnovo.app.splash.di.RemoteIdInteractorFactory;
import com.calnovo.app.splash.di.SplashViewFactory;
import com.calnovo.app.splash.domain.RemoteIdInteractor;
import com.calnovo.app.splash.domain.SplashInteractor;
import com.calnovo.app.splash.domain.SplashTracker;
import com.calnovo.app.splash.presentation.activity.SplashActivity;
import com.calnovo.app.splash.presentation.activity.SplashActivity_MembersInjector;
import com.calnovo.app.splash.presentation.activity.SplashView;
import com.calnovo.app.splash.presentation.presenter.SplashPresenter;
import com.calnovo.app.splash.presentation.presenter.SplashPresenterImpl;
import com.calnovo.app.storefront.domain.interactor.StorefrontInteractor;
import com.calnovo.app.storefront.presentation.view.StorefrontFragment;
import com.calnovo.app.storefront.presentation.viewmodel.StorefrontViewModel;
import com.calnovo.auth.domain.AuthAnalytics;
import com.calnovo.auth.domain.AuthRepositoryRegistry;
import com.calnovo.auth.domain.CommonLoginInteractor;
import com.calnovo.auth.domain.MulticatalogCydenexInteractor;
import com.calnovo.auth.zenith.data.api.ZenithAuthService;
import com.calnovo.auth.zenith.domain.UserInteractor;
import com.calnovo.auth.zenith.domain.ZenithAuthAnalytics;
import com.calnovo.auth.zenith.domain.ZenithChangePasswordInteractor;
import com.calnovo.auth.zenith.domain.ZenithEmailVerifier;
import com.calnovo.auth.zenith.domain.ZenithLoginInteractor;
import com.calnovo.auth.zenith.domain.ZenithRegisterInteractor;
import com.calnovo.auth.zenith.domain.ZenithSaveLoginInteractor;
import com.calnovo.auth.zenith.domain.ZenithVerifyEmailInteractor;
import com.calnovo.auth.zenith.presentation.activity.ZenithAuthActivity;
import com.calnovo.auth.zenith.presentation.changepassword.ZenithChangePasswordViewModel;
import com.calnovo.auth.zenith.presentation.forgotpassword.ZenithForgotPasswordViewModel;
import com.calnovo.auth.zenith.presentation.loginform.ZenithLoginViewModel;
import com.calnovo.auth.zenith.presentation.partialform.PartialFhViewModel;
import com.calnovo.auth.zenith.presentation.register.ZenithRegisterViewModel;
import com.calnovo.auth.zenith.presentation.verification.ZenithVerificationViewModel;
import com.calnovo.data.db.AppDatabase;
import com.calnovo.data.db.legacy.LegacyDatabaseHelper;
import com.calnovo.data.db.legacy.LegacyDatabaseInitializer2;
import com.calnovo.data.db.legacy.LegacyMigrations;
import com.calnovo.data.repository.CategoryRepositoryImpl;
import com.calnovo.data.repository.LanguageRepositoryImpl;
import com.calnovo.data.repository.LibraryIssueRepositoryImpl;
import com.calnovo.data.repository.NewsstandsRepositoryImpl;
import com.calnovo.data.repository.SavedArticlesRepositoryImpl;
import com.calnovo.data.repository.UserRepositoryImpl;
import com.calnovo.data.repository2.ZenithCydenexRepository;
import com.calnovo.data.source.cache.UserCacheSource;
import com.calnovo.data.source.network.zenith.core.ZenithRetrofitFactory;
import com.calnovo.data.source.network.zenith.cydenex.ZenithCydenexApi;
import com.calnovo.data.source.network.zenith.cydenex.ZenithCydenexNetworkSource;
import com.calnovo.multicontent.MediaContentAnalytics;
import com.calnovo.multicontent.MediaContentFragment;
import com.calnovo.multicontent.MediaContentNavigator;
import com.calnovo.multicontent.MediaContentResolver;
import com.calnovo.multicontent.MediaContentViewModel;
import com.calnovo.multicontent.feed.data.repository.FeedRepository;
import com.calnovo.multicontent.feed.data.source.cache.rss.RssCacheSource;
import com.calnovo.multicontent.feed.data.source.local.resources.FeedResourcesSource;
import com.calnovo.multicontent.feed.data.source.local.room.rss.RssRoomSource;
import com.calnovo.multicontent.feed.data.source.local.room.rss.database.RssDatabase;
import com.calnovo.multicontent.feed.data.source.network.rss.RssNetworkSource;
import com.calnovo.multicontent.feed.data.source.network.rss.api.RssNetworkApi;
import com.calnovo.multicontent.feed.di.MulticontentFeedDataModule;
import com.calnovo.multicontent.feed.domain.FeedAnalytics;
import com.calnovo.multicontent.feed.domain.FeedInteractor;
import com.calnovo.multicontent.feed.presentation.viewmodel.FeedViewModel;
import com.calnovo.multicontent.podcast.data.repository.PodcastRepository;
import com.calnovo.multicontent.podcast.data.source.auth.spotify.SpotifyClientOAuthHandler;
import com.calnovo.multicontent.podcast.data.source.cache.spotify.SpotifyPodcastCacheSource;
import com.calnovo.multicontent.podcast.data.source.local.resources.PodcastResourcesSource;
import com.calnovo.multicontent.podcast.data.source.local.room.spotify.SpotifyRoomSource;
import com.calnovo.multicontent.podcast.data.source.local.room.spotify.database.SpotifyDatabase;
import com.calnovo.multicontent.podcast.data.source.network.spotify.SpotifyNetworkSource;
import com.calnovo.multicontent.podcast.data.source.network.spotify.api.SpotifyApi;
import com.calnovo.multicontent.podcast.data.source.network.spotify.api.SpotifyOAuthApi;
import com.calnovo.multicontent.podcast.domain.interactor.PodcastInteractor;
import com.calnovo.multicontent.screen.podcast.detail.PodcastDetailViewModel;
import com.calnovo.multicontent.screen.podcast.list.PodcastListViewModel;
import com.calnovo.multicontent.video.youtube.data.datasource.YoutubeDataSource;
import com.calnovo.multicontent.video.youtube.data.repository.YoutubeRepository;
import com.calnovo.multicontent.video.youtube.presentation.viewmodel.YoutubeListViewModel;
import com.calnovo.parental_gate.domain.Analytics;
import com.calnovo.parental_gate.domain.ParentalGateInteractor;
import com.calnovo.parental_gate.presentation.viewmodel.ParentalGateViewModel;
import com.calnovo.payments.domain.GiapManager;
import com.calnovo.payments.domain.analytics.PaymentAnalytics;
import com.calnovo.payments.domain.interactors.CountryCurrencyInteractor;
import com.calnovo.payments.domain.interactors.GoogleInAppPurchaseInteractor;
import com.calnovo.payments.domain.interactors.PurchaseInteractor;
import com.calnovo.payments.domain.repositories.GoogleIapRepository;
import com.calnovo.payments.repository.GiapPaymentsRepository;
import com.calnovo.sdk.CalnovoApiConfiguration;
import com.calnovo.sdk.CalnovoProAuth;
import com.calnovo.sdk.CalnovoProContent;
import com.calnovo.sdk.CalnovoProEngine;
import com.calnovo.sdk.CalnovoProPreferences;
import com.calnovo.sdk.CalnovoProReader;
import com.calnovo.sdk.article.analytics.ArticleAnalytics;
import com.calnovo.sdk.article.di.ArticleReaderModule_Companion_ProvideViewFactory;
import com.calnovo.sdk.article.domain.ArticleInteractor;
import com.calnovo.sdk.article.domain.ArticleReaderInteractor;
import com.calnovo.sdk.article.domain.ArticleService;
import com.calnovo.sdk.article.navigator.ArticleNavigator;
import com.calnovo.sdk.article.presentation.ArticleReaderContract.Presenter;
import com.calnovo.sdk.article.presentation.activity.ArticleReaderActivity;
import com.calnovo.sdk.article.presentation.activity.ArticleReaderActivity_MembersInjector;
import com.calnovo.sdk.article.presentation.viewmodel.ArticleReaderPresenter;
import com.calnovo.sdk.article.presentation.viewmodel.UnlockArticleCardViewModel;
import com.calnovo.sdk.article.presentation.viewmodel.UnlockArticleCardViewModel_HiltModules;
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
import com.calnovo.sdk.base.data.db.features.story.StoryRepository;
import com.calnovo.sdk.base.data.db.features.storyimage.StoryImageRepository;
import com.calnovo.sdk.base.data.db.features.storypdf.StoryPdfRepository;
import com.calnovo.sdk.base.data.db.features.storysearchcontent.StorySearchContentRepository;
import com.calnovo.sdk.base.data.db.legacy.LegacyDatabase;
import com.calnovo.sdk.base.data.db.legacy.LegacyDatabaseInitializer;
import com.calnovo.sdk.base.di.DatabaseModule_Companion_ProvideDatabaseFactory;
import com.calnovo.sdk.base.di.ReaderModule;
import com.calnovo.sdk.base.di.ReaderModule_ArticleRepositoryFactory;
import com.calnovo.sdk.base.di.ReaderModule_BookmarkRepositoryFactory;
import com.calnovo.sdk.base.di.ReaderModule_IssueRepositoryFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvideApiConfigurationFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvideArticleInteractorFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvideCalnovoAuthFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvideCalnovoEngineFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvideCalnovoLoggerFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvideCalnovoPreferencesFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvideCalnovoReader$readersdk_releaseFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvideConfigurationFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvideConnectivityRepositoryFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvideCoroutineDispatchersFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvideDefaultHttpClient$readersdk_releaseFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvideDownloadIssueRequestFactoryFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvideDownloadServiceInteractorFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvideDownloaderInteractorFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvideDownloaderLauncherFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvideDownloaderListenerInteractorFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvideEncryptedPreferences$readersdk_releaseFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvideFeaturedArticleInteractorFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvideFileSystemRepositoryFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvideHtmlCleanerInteractorFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvideHtmlRepositoryFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvideIssueReaderInteractorFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvideLanguageIdentifierFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvideLanguageIdentifierManagerFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvideNotificationRepositoryFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvidePdfPasswordRepositoryFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvidePreferencesFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvideRetrofitAdapterFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvideUserRepositoryFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProviderConfigurationRepositoryFactory;
import com.calnovo.sdk.base.domain.connectivity.ConnectivityRepository;
import com.calnovo.sdk.base.domain.connectivity.NetworkChangeReceiver;
import com.calnovo.sdk.base.domain.model.IssueInformation;
import com.calnovo.sdk.base.navigator.SdkNavigator;
import com.calnovo.sdk.base.presentation.events.EventManager;
import com.calnovo.sdk.base.presentation.utils.LanguageIdentifierManager;
import com.calnovo.sdk.bookmarks.domain.BookmarkInteractor;
import com.calnovo.sdk.bookmarks.domain.BookmarkService;
import com.calnovo.sdk.bookmarks.presentation.BookmarkPdfPageDialogFragment;
import com.calnovo.sdk.configuration.domain.UserRepository;
import com.calnovo.sdk.content.ContentManager;
import com.calnovo.sdk.content.SdkContentProviderImpl;
import com.calnovo.sdk.coverimage.di.CoverImageModule;
import com.calnovo.sdk.coverimage.domain.CoverImageInteractor;
import com.calnovo.sdk.coverimage.presentation.CoverImageFragment;
import com.calnovo.sdk.coverimage.presentation.CoverImageFragment_MembersInjector;
import com.calnovo.sdk.coverimage.presentation.CoverImagePresenter;
import com.calnovo.sdk.downloader.DownloadServiceInteractor;
import com.calnovo.sdk.downloader.DownloaderEngine;
import com.calnovo.sdk.downloader.di.DownloaderServiceModule_Companion_ProvideActionsFactory;
import com.calnovo.sdk.downloader.domain.DownloadEventsInteractor;
import com.calnovo.sdk.downloader.domain.DownloadIssueRequestFactory;
import com.calnovo.sdk.downloader.domain.DownloaderInteractor;
import com.calnovo.sdk.downloader.domain.DownloaderListenerInteractor;
import com.calnovo.sdk.downloader.domain.IssueDownloaderInteractor;
import com.calnovo.sdk.downloader.domain.IssueService;
import com.calnovo.sdk.downloader.presentation.DownloaderLauncher;
import com.calnovo.sdk.downloader.presentation.DownloaderService;
import com.calnovo.sdk.downloader.presentation.DownloaderServiceContract.ServiceActions;
import com.calnovo.sdk.downloader.presentation.DownloaderServiceContract.UserActionsListener;
import com.calnovo.sdk.downloader.presentation.DownloaderServicePresenter;
import com.calnovo.sdk.downloader.presentation.DownloaderService_MembersInjector;
import com.calnovo.sdk.filesystem.FileSystemRepository;
import com.calnovo.sdk.gallery.presentation.GalleryActivity;
import com.calnovo.sdk.howtonavigate.presentation.HowToNavigateActivity;
import com.calnovo.sdk.howtonavigate.presentation.HowToNavigateViewModel;
import com.calnovo.sdk.howtonavigate.presentation.HowToNavigateViewModel_HiltModules;
import com.calnovo.sdk.meteredpaywall.domain.analytics.MeteredPaywallAnalytics;
import com.calnovo.sdk.notification.NotificationRepository;
import com.calnovo.sdk.pdfpassword.domain.EncryptedPreferences;
import com.calnovo.sdk.pdfpassword.domain.PdfPasswordRepository;
import com.calnovo.sdk.reader.di.BaseReaderModule;
import com.calnovo.sdk.reader.di.BaseReaderModule_ProvideIssueInformationFactory;
import com.calnovo.sdk.reader.di.HtmlReaderModule_Companion_ProvideHasThankYouPageFactory;
import com.calnovo.sdk.reader.di.HtmlReaderModule_Companion_ProvideStoryIdFactory;
import com.calnovo.sdk.reader.di.HtmlReaderModule_Companion_ProvideViewFactory;
import com.calnovo.sdk.reader.di.WebViewReaderModule_Companion_ProvideReaderWebViewResourceManagerFactory;
import com.calnovo.sdk.reader.di.WebViewReaderModule_Companion_ProvideViewFactory;
import com.calnovo.sdk.reader.domain.HtmlCleanerInteractor;
import com.calnovo.sdk.reader.domain.HtmlReaderInteractor;
import com.calnovo.sdk.reader.domain.HtmlRepository;
import com.calnovo.sdk.reader.domain.PdfReaderInteractor;
import com.calnovo.sdk.reader.domain.ReaderConfigurationRepository;
import com.calnovo.sdk.reader.domain.ReaderCustomizationInteractor;
import com.calnovo.sdk.reader.domain.ReaderSearchRepositoryImpl;
import com.calnovo.sdk.reader.domain.SdkContentProvider;
import com.calnovo.sdk.reader.domain.analytics.ReaderAnalytics;
import com.calnovo.sdk.reader.presentation.BaseHtmlReaderActivity_MembersInjector;
import com.calnovo.sdk.reader.presentation.BaseReaderActivity_MembersInjector;
import com.calnovo.sdk.reader.presentation.HtmlReaderActivity;
import com.calnovo.sdk.reader.presentation.HtmlReaderActivity_MembersInjector;
import com.calnovo.sdk.reader.presentation.HtmlReaderPresenter;
import com.calnovo.sdk.reader.presentation.PdfReaderActivity;
import com.calnovo.sdk.reader.presentation.PdfReaderViewModel;
import com.calnovo.sdk.reader.presentation.PdfReaderViewModel_HiltModules;
import com.calnovo.sdk.reader.presentation.WebViewReaderActivity;
import com.calnovo.sdk.reader.presentation.WebViewReaderPresenter;
import com.calnovo.sdk.reader.presentation.custom.ReaderWebView;
import com.calnovo.sdk.reader.presentation.custom.ReaderWebView_MembersInjector;
import com.calnovo.sdk.story.di.StoryAdModule_Companion_ProvideViewFactory;
import com.calnovo.sdk.story.di.StoryModule;
import com.calnovo.sdk.story.di.StoryModule_ProvideViewFactory;
import com.calnovo.sdk.story.domain.StoryAdViewInteractor;
import com.calnovo.sdk.story.domain.StoryPlainContentsInteractor;
import com.calnovo.sdk.story.domain.StoryPlainContentsManager;
import com.calnovo.sdk.story.domain.StoryViewInteractor;
import com.calnovo.sdk.story.domain.analytics.StoryViewAnalytics;
import com.calnovo.sdk.story.presentation.StoryAdViewContract.ViewActions;
import com.calnovo.sdk.story.presentation.StoryAdViewFragment;
import com.calnovo.sdk.story.presentation.StoryAdViewFragment_MembersInjector;
import com.calnovo.sdk.story.presentation.StoryAdViewPresenter;
import com.calnovo.sdk.story.presentation.StoryViewFragment;
import com.calnovo.sdk.story.presentation.StoryViewFragment_MembersInjector;
import com.calnovo.sdk.story.presentation.StoryViewItemCreator;
import com.calnovo.sdk.story.presentation.StoryViewPresenter;
import com.calnovo.sdk.texttools.di.TextToolsDialogModule_Companion_BindViewFactory;
import com.calnovo.sdk.texttools.presentation.TextToolsDialogFragment;
import com.calnovo.sdk.texttools.presentation.TextToolsDialogFragment_MembersInjector;
import com.calnovo.sdk.texttools.presentation.TextToolsPresenter;
import com.calnovo.sdk.thankyouforreading.di.ThankYouForReadingModule_Companion_ProvideViewFactory;
import com.calnovo.sdk.thankyouforreading.domain.ThankYouForReadingInteractor;
import com.calnovo.sdk.thankyouforreading.presentation.ThankYouForReadingFragment;
import com.calnovo.sdk.thankyouforreading.presentation.ThankYouForReadingFragment_MembersInjector;
import com.calnovo.sdk.thankyouforreading.presentation.ThankYouForReadingPresenter;
import com.calnovo.sdk.toc.di.TocModule_Companion_ProvideView$readersdk_releaseFactory;
import com.calnovo.sdk.toc.domain.TocInteractor;
import com.calnovo.sdk.toc.presentation.TocContract;
import com.calnovo.sdk.toc.presentation.TocLayout;
import com.calnovo.sdk.toc.presentation.TocLayout_MembersInjector;
import com.calnovo.sdk.toc.presentation.TocPresenter;
import com.calnovo.sdk.tts.di.TtsModule_Companion_ProvideArticlePlayerResourceManagerFactory;
import com.calnovo.sdk.tts.di.TtsModule_Companion_ProvideViewFactory;
import com.calnovo.sdk.tts.domain.interactor.TTSInteractor;
import com.calnovo.sdk.tts.domain.interactor.TTSInteractorResourceManager;
import com.calnovo.sdk.tts.presentation.presenter.ArticlePlayerPresenter;
import com.calnovo.sdk.tts.presentation.presenter.ArticlePlayerResourceManager;
import com.calnovo.sdk.tts.presentation.view.activity.ArticlePlayerActivity;
import com.calnovo.sdk.wiki.domain.WikiInteractor;
import com.calnovo.sdk.wiki.domain.WikiResourceManager;
import com.calnovo.services.core.CoreApiProvider;
import com.calnovo.services.devicelimit.service.DeviceLimitService;
import com.calnovo.services.savedarticles.services.SavedArticlesService;
import com.calnovo.services.service.AuthenticationServiceImpl;
import com.calnovo.services.service.CommerceServiceImpl;
import com.calnovo.services.service.EntitlementServiceImpl;
import com.calnovo.services.service.FeaturedArticlesServiceImpl;
import com.calnovo.services.service.FulfillmentServiceImpl;
import com.calnovo.services.service.LatestNewsServiceImpl;
import com.calnovo.services.service.NewsstandsServiceImpl;
import com.calnovo.services.version.VersionApi;
import com.calnovo.services.version.VersionServiceImpl;
import com.calnovo.token.data.TokenRepositoryImpl;
import com.calnovo.token.domain.TokenInteractor;
import com.calnovo.token.domain.TokenRepository;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import java.util.Map;
import java.util.Optional;
import java.util.Set;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.StringFormat;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import aboutanalytics.AboutAnalytics;

import analytics.CalnovoAnalyticsRepositoryImpl;
import analytics.CydenexSelectorAnalytics;
import analytics.FollowItemAnalytics;
import analytics.PodcastAnalytics;
import analytics.ProfileAnalytics;
import analytics.SearchAnalytics;

import api.zenith.ArchiveNetworkRepository;
import api.zenith.ArticleSearchService;
import api.zenith.AuthenticationService;
import api.zenith.CommerceService;
import api.zenith.EntitlementService;
import api.zenith.IssueSubscriptionService;
import api.zenith.NewsstandsService;
import api.zenith.VersionService;

import app.analytics.ShopAnalyticsTracker;
import app.analytics.more.MoreScreenTracker;
import app.analytics.storefront.StorefrontTracker;
import app.analytics.tracking.AycrStartReadingAnalytics;
import app.analytics2.ExploreAnalytics;
import app.analytics3.AnalyticsRepository;
import app.analytics4.PurchaseAnalytics;
import app.archive2.ArchiveConfigProvider;
import app.archive3.ArchiveRepository;
import app.auth.welcome.ZenithWelcomeRenderer;
import app.auth.welcome.ZenithWelcomeViewModel;
import app.billing2.BillingService;
import app.build.BuildVersionProvider;
import app.configuration.ConfigurationRepository;
import app.consent.ConsentNavigator;
import app.consent.data.PrivacyDataSource;
import app.consent.ui.ConsentMainViewModel;
import app.consent.ui.ConsentSettingsViewModel;
import app.cydenex.ZenithCydenexModule;
import app.deeplink.DeeplinkNavigator;
import app.devices.DeviceLimitUseCase;
import app.di.AndroidResourcesModule;
import app.di.ConfigurationModule;
import app.home.HomeAnalytics;
import app.home.HomeInteractor;
import app.home.navigation.HomeNavigator;
import app.info.AppInformationRepository;
import app.initializer.Initializer;
import app.issue.analytics.CylaDorAnalytics;
import app.navigation.LibraryNavigator;
import app.navigation.OnboardingNavigator;
import app.navigation2.IntentDispatcher;
import app.network.ServiceBroadcastReceiver;
import app.network2.ConnectivityServiceConnection;
import app.notifications.PushNotificationManager;
import app.onboarding.OnboardingInteractor;
import app.preferences.analytics.PreferencesAnalyticsTracker;
import app.privacy.ZenithResourcesSource;
import app.profile.navigation.ProfileNavigator;
import app.purchase.mapping.ProductPurchaseViewMapper;
import app.purchase2.PaymentNavigator;
import app.recommendations.RecommendationService;
import app.resources2.ResourceProvider;
import app.resources3.ResourceAccess;
import app.review.InAppReviewManager;
import app.review2.ReviewInteractor;
import app.search.RecentSearchRepository;
import app.shortcut.LastReadIssueHandler;
import app.source.ResourcesSource;
import app.startup.AppInitializer;
import app.support.ZendeskNavigator;
import app.version.VersionApiModule;
import app.zalritia.AycrStartReadingInteractor;

import auth.Auth0RemoteIdFormatter;
import auth.AuthInterceptors;
import auth.AuthRetrofit;
import auth.FhRemoteIdFormatter;
import auth.GigyaRemoteIdFormatter;
import auth.UnknownRemoteIdFormatter;

import aycrnavigator.AycrSubscriptionPageNavigator;

import configuration.RegionsRepository;

import consent.ConsentAnalytics;

import database.ContextDatabaseFactory;

import deeplink.DeepLinkRouter;

import device.DeviceRepository;

import di.AppInformationRepositoryFactory;
import di.ApplicationModule;
import di.ArchiveNetworkRepositoryFactory;
import di.DialogNavigatorFactory;
import di.EnvironmentRepositoryFactory;
import di.LauncherShortcutsRepositoryFactory;
import di.LibraryConfigurationRepositoryFactory;
import di.NavigationModule;
import di.NotificationManagerCompatFactory;
import di.PushNotificationManagerFactory;
import di.ReaderConfigurationRepositoryFactory;
import di.ReaderSdkRepositoryFactory;
import di.ReflectionManagerFactory;
import di.RemoteConfigFactory;
import di.SyncLibraryServiceRepositoryFactory;
import di.ZenithBaseUrlFactory;
import di.coroutines.CoroutinesScopesModule;

import dispatchers.CoroutinesDispatchersModule;

import display.DisplayPreferencesInteractor;

import environment.EnvironmentRepository;

import explore.ExploreNavigator;

import feed.FeedFragment;

import library.analytics.LibraryAnalytics;
import library.sync.LibrarySyncAnalytics;
import library.sync.SyncLibraryServiceRepository;

import logging.AppLogger;

import multicontent.MultiContentDataModule;

import navigation.AuthNavigation;
import navigation.DialogNavigator;
import navigation.Navigator;

import privacy.PrivacyDataRepository;

import profile.ProfileInteractor;

import provider.IssueListInteractorProvider;

import purchasenavigation.PurchasesNavigator;

import reader.ReaderConfigurationRepository2;

import reflection.ReflectionManager;

import repository.ConsentRepository;

import sdkrepository.CalnovoSdkRepository;

import sharing.SharingRepository;
import sharing.SharingRepositoryInteractor;

import shop.analytics.IssueListAnalytics;

import shortcuts.LauncherShortcutsInteractor;

import spotify.MulticontentPodcastDataModule;
import spotify.podcast.PodcastSource.Spotify;

import spotify2.SpotifyOAuthTokenDataStoreSource;

import usermanager.UserManagerRepository;

import zenith.ZenithRepository;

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
  private static final class FragmentComponentImpl extends FragmentInjectorComponent {
    private Provider<ReadLatestIssuePresenter> bindPresenterProvider;
    private Provider<ViewActions> bindPresenterProvider3;
    private Provider<com.calnovo.sdk.texttools.presentation.TextToolsContract.ViewActions> bindPresenterProvider4;
    private Provider<com.calnovo.sdk.thankyouforreading.presentation.ThankYouForReadingContract.ViewActions> bindPresenterProvider5;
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
    private Provider<com.calnovo.sdk.coverimage.presentation.CoverImageContract.ViewActions> bindPresenterProvider2;
    private Provider<com.calnovo.sdk.texttools.presentation.TextToolsContract.View> bindViewProvider;

    private Provider<CoverImagePresenter> coverImagePresenterProvider;

    private Provider<com.calnovo.sdk.coverimage.presentation.CoverImageContract.View> provideReadAdViewProvider;

    private Provider<ReadLatestIssueView> provideViewProvider;

    private Provider<com.calnovo.sdk.story.presentation.StoryAdViewContract.View> provideViewProvider2;

    private Provider<com.calnovo.sdk.thankyouforreading.presentation.ThankYouForReadingContract.View> provideViewProvider3;

    private Provider<ReadLatestIssueDialogPresenter> readLatestIssueDialogPresenterProvider;

    private Provider<StoryAdViewPresenter> storyAdViewPresenterProvider;

    private Provider<TextToolsPresenter> textToolsPresenterProvider;

    private Provider<ThankYouForReadingPresenter> thankYouForReadingPresenterProvider;

    /**
     * Builds a new interactor on every call; only the UserRepository is shared, through its
     * singleton provider.
     */
    private CoverImageInteractor coverImageInteractor() {
      return new CoverImageInteractor(singletonCImpl.provideUserRepositoryProvider.get());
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

    /**
     * Only the profile navigator is injected; a new one is obtained on each injection.
     */
    private com.calnovo.app.issue.main.presentation.ForbiddenDownloadDialogFragment injectForbiddenDownloadDialogFragment2(com.calnovo.app.issue.main.presentation.ForbiddenDownloadDialogFragment fragment) {
      ForbiddenDownloadDialogFragmentMembersInjector.injectProfileNavigator(fragment, profileNavigator());
      return fragment;
    }

    /**
     * Only the EventManager is injected. It is the singleton instance, so every LibraryFragment
     * observes the same event stream.
     */
    private LibraryFragment injectLibraryFragment2(LibraryFragment fragment) {
      LibraryFragmentMembersInjector.injectEventManager(fragment, singletonCImpl.eventManagerProvider.get());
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
      StoryAdViewFragment_MembersInjector.injectEventManager(fragment, singletonCImpl.eventManagerProvider.get());
      return fragment;
    }

    /**
     * The presenter is built before the event manager and analytics are injected. Its constructor
     * does not depend on those fields of the fragment, so the order of these calls does not matter
     * to it.
     */
    private StoryViewFragment injectStoryViewFragment2(StoryViewFragment fragment) {
      StoryViewFragment_MembersInjector.injectPresenter(fragment, storyViewPresenter());
      StoryViewFragment_MembersInjector.injectMeteredPaywallAnalytics(fragment, meteredPaywallAnalytics());
      StoryViewFragment_MembersInjector.injectEventManager(fragment, singletonCImpl.eventManagerProvider.get());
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
      ThankYouForReadingFragment_MembersInjector.injectEventManager(fragment, singletonCImpl.eventManagerProvider.get());
      return fragment;
    }

    /**
     * Not cached. Every StoryViewFragment injection receives its own MeteredPaywallAnalytics
     * wrapped around the shared AnalyticsRepository.
     */
    private MeteredPaywallAnalytics meteredPaywallAnalytics() {
      return new MeteredPaywallAnalytics(singletonCImpl.bindCalnovoAnalyticsRepositoryProvider.get());
    }

    /**
     * Combines the application context with the navigation dispatcher of the activity-retained
     * scope. Navigation thus survives configuration changes together with that scope.
     */
    private ProfileNavigator profileNavigator() {
      return new ProfileNavigator(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), activityRetainedCImpl.intentDispatcherProvider.get());
    }

    /**
     * Built afresh on each call from three singleton repositories. No state is kept between calls.
     */
    private StoryAdViewInteractor storyAdViewInteractor() {
      return new StoryAdViewInteractor(singletonCImpl.provideFileSystemRepositoryProvider.get(), singletonCImpl.provideUserRepositoryProvider.get(), singletonCImpl.adRepositoryProvider.get());
    }

    /**
     * Not cached, as with meteredPaywallAnalytics. Only the AnalyticsRepository underneath is
     * shared.
     */
    private StoryViewAnalytics storyViewAnalytics() {
      return new StoryViewAnalytics(singletonCImpl.bindCalnovoAnalyticsRepositoryProvider.get());
    }

    /**
     * A new presenter, interactor-analytics pair and view lookup are created on every call.
     * StoryViewFragment gets a fresh presenter each time it is injected, unlike the other
     * presenters, which come through provider fields.
     */
    private StoryViewPresenter storyViewPresenter() {
      return new StoryViewPresenter(StoryModule_ProvideViewFactory.provideView(storyModule, fragment), singletonCImpl.storyViewInteractor(), singletonCImpl.sdkNavigator(), singletonCImpl.provideFileSystemRepositoryProvider.get(), singletonCImpl.provideCoroutineDispatchersProvider.get(), singletonCImpl.provideArticleInteractorProvider.get(), singletonCImpl.provideUserRepositoryProvider.get(), storyViewAnalytics());
    }

    /**
     * A new interactor for each call, backed by the singleton IssueRepository.
     */
    private ThankYouForReadingInteractor thankYouForReadingInteractor() {
      return new ThankYouForReadingInteractor(singletonCImpl.issueRepositoryProvider2.get());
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
      CoverImageFragment_MembersInjector.injectPresenter(fragment, bindPresenterProvider2.get());
      CoverImageFragment_MembersInjector.injectEventManager(fragment, singletonCImpl.eventManagerProvider.get());
    }

    @Override
    public void injectDevicesFragment(DevicesFragment fragment) {}

    @Override
    public void injectDisplayPreferencesFragment(DisplayFragment fragment) {}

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
          return (T) new ReadLatestIssueDialogPresenter(fragmentCImpl.provideViewProvider.get(), activityRetainedCImpl.homeNavigator(), singletonCImpl.calnovoSdkInteractor(), singletonCImpl.provideCoroutineDispatchersProvider.get());
          // Views are derived from the host fragment of this component. A presenter is therefore
          // bound to the fragment being injected, never to another fragment of the same activity.
          case 1:
          return (T) LatestIssuesViewFactory.provideView(fragmentCImpl.fragment);
          case 2:
          // The view is obtained through its own provider, id 3, and not built inline. It always
          // comes from this component's host fragment.
          return (T) new CoverImagePresenter(fragmentCImpl.coverImageInteractor(), fragmentCImpl.provideReadAdViewProvider.get());
          case 3:
          return (T) CoverImageModule.Companion.provideReadAdView(fragmentCImpl.fragment);
          case 4:
          return (T) new StoryAdViewPresenter(fragmentCImpl.storyAdViewInteractor(), fragmentCImpl.provideViewProvider2.get(), singletonCImpl.provideCoroutineDispatchersProvider.get());
          case 5:
          return (T) StoryAdModule_Companion_ProvideViewFactory.provideView(fragmentCImpl.fragment);
          case 6:
          return (T) new TextToolsPresenter(fragmentCImpl.bindViewProvider.get());
          case 7:
          return (T) TextToolsDialogModule_Companion_BindViewFactory.bindView(fragmentCImpl.fragment);
          case 8:
          // Takes its view from id 9. The pro preferences and user repository come from the
          // singleton scope and are shared app-wide.
          return (T) new ThankYouForReadingPresenter(fragmentCImpl.provideViewProvider3.get(), fragmentCImpl.thankYouForReadingInteractor(), singletonCImpl.provideCalnovoPreferencesProvider.get(), singletonCImpl.provideUserRepositoryProvider.get(), singletonCImpl.provideCoroutineDispatchersProvider.get());
          case 9:
          return (T) ThankYouForReadingModule_Companion_ProvideViewFactory.provideView(fragmentCImpl.fragment);
          // Reached only if a provider was created with an id outside 0..9. It fails loudly
          // instead of returning null into a field that callers assume is set.
          default:
          throw new AssertionError(id);
        }
      }
    }
  }

  private static final class ViewComponentImpl extends ViewInjectorComponent {
    private Provider<com.calnovo.sdk.toc.presentation.TocContract.ViewActions> bindPresenterProvider;

    private Provider<com.calnovo.sdk.toc.presentation.TocContract.View> provideView$readersdk_releaseProvider;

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
      TocLayout_MembersInjector.injectReaderAnalytics(layout, singletonCImpl.readerAnalytics());
      return layout;
    }

    /**
     * The repositories come from singleton-scoped providers, so they are shared app-wide. The
     * plain-contents interactor comes from the activity component.
     */
    private TocInteractor tocInteractor() {
      return new TocInteractor(singletonCImpl.downloadMetadataRepositoryProvider.get(), singletonCImpl.issueRepositoryProvider2.get(), singletonCImpl.storyRepositoryProvider.get(), singletonCImpl.storyPdfRepositoryProvider.get(), singletonCImpl.pdfPageRepositoryProvider.get(), singletonCImpl.storyPlainContentsInteractor());
    }

    /**
     * All collaborators are resolved anew on each call, except those taken from singleton
     * providers, which return shared instances.
     */
    private WebViewReaderPresenter webViewReaderPresenter() {
      return new WebViewReaderPresenter(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), WebViewReaderModule_Companion_ProvideViewFactory.provideView(view), wikiInteractor(), singletonCImpl.provideHtmlCleanerInteractorProvider.get(), singletonCImpl.provideLanguageIdentifierManagerProvider.get(), WebViewReaderModule_Companion_ProvideReaderWebViewResourceManagerFactory.provideReaderWebViewResourceManager(activityCImpl.activity), singletonCImpl.provideCoroutineDispatchersProvider.get());
    }

    private WikiInteractor wikiInteractor() {
      // A fresh WikiResourceManager is created for every WikiInteractor; none is shared.
      return new WikiInteractor(singletonCImpl.wikiResourceManager());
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
          return (T) TocModule_Companion_ProvideView$readersdk_releaseFactory.provideView$readersdk_release(viewCImpl.view);
        }
        // id 0 goes through the cached view provider, so the presenter and any other consumer see
        // the same TocContract.View. A new TocInteractor is built for each presenter.
        return (T) new TocPresenter((TocContract.View) viewCImpl.provideView$readersdk_releaseProvider.get(), viewCImpl.tocInteractor(),
            (com.calnovo.core.presentation.coroutine.CoroutineDispatchers) singletonCImpl.provideCoroutineDispatchersProvider.get(),
            singletonCImpl.readerAnalytics());
      }
    }
  }

  /**
   * Per-activity component; each field holds a Provider for one presenter or navigator binding
   * in activity scope.
   */
  private static final class ActivityComponentImpl extends ActivityComponentBase {
    private Provider<DialogNavigator> provideDialogNavigatorProvider;

    private Provider<HomeView> provideViewProvider;

    private Provider<CylaDorView> provideCylaDorHybridViewProvider;

    private Provider<SharingRepository> provideSharingRepositoryProvider;

    private Provider<RestorePurchasesPresenter> restorePurchasesPresenterProvider;

    private Provider<RestorePurchasesView> provideViewProvider2;

    private Provider<SplashPresenterImpl> splashPresenterImplProvider;

    private Provider<SplashView> provideViewProvider3;

    private Provider<com.calnovo.sdk.article.presentation.ArticleReaderContract.View> provideViewProvider4;

    private Provider<IssueInformation> provideIssueInformationProvider;

    private Provider<com.calnovo.sdk.reader.presentation.HtmlReaderContract.View> provideViewProvider5;

    private Provider<Boolean> provideHasThankYouPageProvider;

    private Provider<Integer> provideStoryIdProvider;

    private Provider<com.calnovo.sdk.tts.presentation.view.ArticlePlayerContract.View> provideViewProvider6;

    private Provider<ArticlePlayerResourceManager> provideArticlePlayerResourceManagerProvider;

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
    private Provider<com.calnovo.sdk.tts.presentation.view.ArticlePlayerContract.ViewActions> bindPresenterProvider6;

    /**
     * Serves ArticleReaderContract.Presenter; match fields by their declared type, not by the
     * suffix.
     */
    private Provider<Presenter> bindPresenterProvider4;

    /**
     * The unsuffixed bindPresenterProvider serves HomePresenter2, while HomePresenter has its
     * own homePresenterProvider; the two types are separate bindings.
     */
    private Provider<HomePresenter2> bindPresenterProvider;

    /**
     * Serves HtmlReaderContract.Presenter; the concrete HtmlReaderPresenter has its own
     * provider below.
     */
    private Provider<com.calnovo.sdk.reader.presentation.HtmlReaderContract.Presenter> bindPresenterProvider5;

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
    }

    /**
     * A new TTSInteractor is built on every call. Callers that need one shared instance must keep
     * the reference themselves. The language identifier comes from the singleton graph, so every
     * instance built here shares it.
     */
    private TTSInteractor tTSInteractor() {
      return new TTSInteractor(tTSInteractorResourceManager(), singletonCImpl.provideLanguageIdentifierManagerProvider.get());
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
      return new ValidationInteractor(singletonCImpl.provideUserManager$impl_releaseProvider.get(), singletonCImpl.bindNewsstandsRepositoryProvider.get(), singletonCImpl.accessSubscriptionValidationInteractor(), singletonCImpl.classicSubscriptionValidationInteractor(), timeSubscriptionValidationInteractor(), singletonCImpl.accessIssueValidationInteractor(), singletonCImpl.classicIssueValidationInteractor(), singletonCImpl.unsubscribedValidator());
    }

    /**
     * Built from the application context rather than the activity. The resource manager therefore
     * keeps no reference to this activity after it is destroyed.
     */
    private TTSInteractorResourceManager tTSInteractorResourceManager() {
      return new TTSInteractorResourceManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    /**
     * The fulfillment and user-manager repositories are fetched from singleton providers on each
     * call. The interactor itself is not cached here.
     */
    private ClassicSubscriptionInteractor timeSubscriptionValidationInteractor() {
      return new ClassicSubscriptionInteractor(singletonCImpl.fulfillmentServiceImplProvider.get(), singletonCImpl.provideUserManager$impl_releaseProvider.get());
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
      // The expected size of 58 matches the 58 entries below. It only presizes the builder, so a
      // wrong value costs capacity but not correctness. ImmutableMap's build() throws if the same
      // key is put twice, so each ViewModel may appear only once. A ViewModel missing from this
      // map is not offered by this factory. Most values come from each ViewModel's key module. A
      // few come from the nested HiltModules classes of SDK ViewModels or from the short-named key
      // packages, but they all have the same role.
      return LazyClassKeyMap.of(ImmutableMap.<String, Boolean>builderWithExpectedSize(58)
          .put(ViewModelClassNames.com_calnovo_app_profile_about_main_presentation_AboutViewModel, true)
          .put(ViewModelClassNames.com_calnovo_app_profile_account_main_presentation_AccountViewModel, true)
          .put(ViewModelClassNames.com_calnovo_app_profile_account_main_presentation_AccountDetailsViewModel, true)
          .put(ViewModelClassNames.com_calnovo_app_archive_presentation_viewmodel_ArchiveViewModel, true)
          .put(ViewModelClassNames.com_calnovo_app_aycr_subscriptionpage_presentation_presenter_AycrStartReadingViewModel, true)
          .put(ViewModelClassNames.com_calnovo_app_consent_presentation_viewmodel_ConsentMainViewModel, true)
          .put(ViewModelClassNames.com_calnovo_app_consent_presentation_viewmodel_ConsentSettingsViewModel, true)
          .put(ViewModelClassNames.com_calnovo_app_consent_presentation_activity_ConsentActivity_ConsentViewModel, true)
          .put(ViewModelClassNames.com_calnovo_app_profile_newsstandselector_presentation_CydenexSelectorViewModel, true)
          .put(ViewModelClassNames.com_calnovo_app_deeplink_presentation_DeepLinkViewModel, true)
          .put(ViewModelClassNames.com_calnovo_app_profile_account_devices_presentation_DevicesViewModel, true)
          .put(ViewModelClassNames.com_calnovo_app_profile_preferences_display_presentation_DisplayPreferencesViewModel, true)
          .put(ViewModelClassNames.com_calnovo_app_profile_preferences_download_presentation_DownloadPreferencesViewModel, true)
          .put(ViewModelClassNames.com_calnovo_app_profile_preferences_notification_presentation_email_EmailNotificationsViewModel, true)
          .put(ViewModelClassNames.com_calnovo_app_explore_presentation_viewmodel_ExploreViewModel, true)
          .put(ViewModelClassNames.com_calnovo_multicontent_feed_presentation_viewmodel_FeedViewModel, true)
          .put(ViewModelClassNames.com_calnovo_app_profile_followeditem_presentation_FollowedItemsListViewModel, true)
          .put(ViewModelClassNames.com_calnovo_sdk_howtonavigate_presentation_HowToNavigateViewModel, HowToNavigateViewModel_HiltModules.KeyModule.provide())
          .put(ViewModelClassNames.com_calnovo_app_issuelist_presentation_viewmodel_IssueListViewModel, true)
          .put(ViewModelClassNames.com_calnovo_app_issue_moreinfo_presentation_IssueMoreInfoViewModel, true)
          .put(ViewModelClassNames.com_calnovo_app_library_presentation_viewmodel_LibraryArticlesViewModel, true)
          .put(ViewModelClassNames.com_calnovo_app_library_presentation_viewmodel_LibraryIssueOptionsViewModel, true)
          .put(ViewModelClassNames.com_calnovo_app_library_presentation_viewmodel_LibraryMagazinesViewModel, true)
          .put(ViewModelClassNames.com_calnovo_app_library_presentation_viewmodel_LibraryRootViewModel, true)
          .put(ViewModelClassNames.com_calnovo_app_profile_preferences_libraryandstorage_presentation_LibraryPreferencesViewModel, true)
          .put(ViewModelClassNames.com_calnovo_multicontent_MediaContentViewModel, true)
          .put(ViewModelClassNames.com_calnovo_app_issue_subscription_presentation_viewmodel_MultisubscriptionDialogViewModel, true)
          .put(ViewModelClassNames.com_calnovo_app_profile_preferences_notification_NotificationsPreferencesViewModel, true)
          .put(ViewModelClassNames.com_calnovo_app_onboarding_presentation_view_viewmodel_OnboardingViewModel, true)
          .put(ViewModelClassNames.com_calnovo_parental_gate_presentation_viewmodel_ParentalGateViewModel, true)
          .put(ViewModelClassNames.com_calnovo_auth_zenith_presentation_partialform_PartialFhViewModel, true)
          .put(ViewModelClassNames.com_calnovo_sdk_reader_presentation_PdfReaderViewModel, PdfReaderViewModel_HiltModules.KeyModule.provide())
          .put(ViewModelClassNames.com_calnovo_multicontent_screen_podcast_detail_PodcastDetailViewModel, true)
          .put(ViewModelClassNames.com_calnovo_multicontent_screen_podcast_list_PodcastListViewModel, true)
          .put(ViewModelClassNames.com_calnovo_app_profile_preferences_main_presentation_PreferencesViewModel, true)
          .put(ViewModelClassNames.com_calnovo_app_profile_preferences_privacydata_presentation_PrivacyDataViewModel, true)
          .put(ViewModelClassNames.com_calnovo_app_profile_main_presentation_view_ProfileViewModel, true)
          .put(ViewModelClassNames.com_calnovo_app_profile_preferences_notification_presentation_push_PushNotificationsViewModel, true)
          .put(ViewModelClassNames.com_calnovo_app_profile_preferences_reader_presentation_ReaderPreferencesViewModel, true)
          .put(ViewModelClassNames.com_calnovo_app_search_main_presentation_viewmodel_SearchCategoryListViewModel, true)
          .put(ViewModelClassNames.com_calnovo_app_search_main_presentation_viewmodel_SearchResultsViewModel, true)
          .put(ViewModelClassNames.com_calnovo_app_search_main_presentation_viewmodel_SearchMainViewModel, true)
          .put(ViewModelClassNames.com_calnovo_app_search_main_presentation_viewmodel_SearchTopBarViewModel, true)
          .put(ViewModelClassNames.com_calnovo_app_storefront_presentation_viewmodel_StorefrontViewModel, true)
          .put(ViewModelClassNames.com_calnovo_app_profile_support_presentation_SupportViewModel, true)
          .put(ViewModelClassNames.com_calnovo_app_profile_preferences_libraryandstorage_synclibrary_presentation_viewmodel_SyncLibraryViewModel, true)
          .put(ViewModelClassNames.com_calnovo_app_purchases_thankyou_presentation_ThankYouViewModel, true)
          .put(ViewModelClassNames.com_calnovo_app_issue_toc_presentation_viewmodel_TocListViewModel, true)
          .put(ViewModelClassNames.com_calnovo_sdk_article_presentation_viewmodel_UnlockArticleCardViewModel, UnlockArticleCardViewModel_HiltModules.KeyModule.provide())
          .put(ViewModelClassNames.com_calnovo_app_profile_account_userId_UserIdViewModel, true)
          .put(ViewModelClassNames.com_calnovo_app_profile_account_welcome_presentation_WelcomeAccountViewModel, true)
          .put(ViewModelClassNames.com_calnovo_multicontent_video_youtube_presentation_viewmodel_YoutubeListViewModel, true)
          .put(ViewModelClassNames.com_calnovo_auth_zenith_presentation_changepassword_ZenithChangePasswordViewModel, true)
          .put(ViewModelClassNames.com_calnovo_auth_zenith_presentation_forgotpassword_ZenithForgotPasswordViewModel, true)
          .put(ViewModelClassNames.com_calnovo_auth_zenith_presentation_loginform_ZenithLoginViewModel, true)
          .put(ViewModelClassNames.com_calnovo_auth_zenith_presentation_register_ZenithRegisterViewModel, true)
          .put(ViewModelClassNames.com_calnovo_auth_zenith_presentation_verification_ZenithVerificationViewModel, true)
          .put(ViewModelClassNames.com_calnovo_auth_zenith_presentation_welcome_ZenithWelcomeViewModel, true).build());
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

    private CylaDorInteractor cylaDorInteractor() {
      return new CylaDorInteractor(singletonCImpl.provideConfigurationRepository$impl_releaseProvider.get(), activityRetainedCImpl.similaritiesRecommendationsIssueListInteractor(), singletonCImpl.provideCalnovoSdkRepository$app_releaseProvider.get(), provideSharingRepositoryProvider.get(), singletonCImpl.newsstandsRepositoryImplProvider.get(), singletonCImpl.bindNewsstandsRepositoryProvider.get(), reviewInteractor(), singletonCImpl.savedArticlesInteractorProvider.get(), singletonCImpl.cylaDorAnalytics(), singletonCImpl.parentalGateRepositoryProvider.get());
    }

    private InAppReviewManager inAppReviewManager() {
      return new InAppReviewManager(activity);
    }

    private ReviewInteractor reviewInteractor() {
      return new ReviewInteractor(inAppReviewManager(), singletonCImpl.provideUserManager$impl_releaseProvider.get());
    }

    private ArticlePlayerActivity injectArticlePlayerActivity2(ArticlePlayerActivity activity) {
      activity.presenter = bindPresenterProvider6.get();
      return activity;
    }

    private ArticleReaderActivity injectArticleReaderActivity2(ArticleReaderActivity activity) {
      ArticleReaderActivity_MembersInjector.injectMainPresenter(activity, bindPresenterProvider4.get());
      BaseHtmlReaderActivity_MembersInjector.injectArticleAnalytics(activity, singletonCImpl.articleAnalytics());
      BaseReaderActivity_MembersInjector.injectUserRepository(activity, singletonCImpl.provideUserRepositoryProvider.get());
      BaseReaderActivity_MembersInjector.injectEventManager(activity, singletonCImpl.eventManagerProvider.get());
      BaseReaderActivity_MembersInjector.injectReaderAnalytics(activity, singletonCImpl.readerAnalytics());
      return activity;
    }

    private AuthenticationActivity injectAuthenticationActivity2(AuthenticationActivity activity) {
      BaseActivityMembersInjector.injectNavigationDispatcher(activity, activityRetainedCImpl.intentDispatcherProvider.get());
      return activity;
    }

    private AycrStartReadingActivity injectAycrStartReadingActivity2(AycrStartReadingActivity activity) {
      AycrStartReadingActivity_MembersInjector.injectDialogNavigator(activity, provideDialogNavigatorProvider.get());
      BaseActivityOldMembersInjector.injectNavigationDispatcher(activity, activityRetainedCImpl.intentDispatcherProvider.get());
      return activity;
    }

    private ConsentActivity injectConsentActivity2(ConsentActivity activity) {
      BaseActivityMembersInjector.injectNavigationDispatcher(activity, activityRetainedCImpl.intentDispatcherProvider.get());
      return activity;
    }

    private CydenexSelectorActivity injectCydenexSelectorActivity2(CydenexSelectorActivity activity) {
      BaseActivityOldMembersInjector.injectNavigationDispatcher(activity, activityRetainedCImpl.intentDispatcherProvider.get());
      return activity;
    }

    private CylaDorActivity injectCylaDorActivity2(CylaDorActivity activity) {
      CylaDorActivity_MembersInjector.injectPresenter(activity, bindCylaDorPresenterProvider.get());
      CylaDorActivity_MembersInjector.injectDialogNavigator(activity, provideDialogNavigatorProvider.get());
      CylaDorActivity_MembersInjector.injectEventManager(activity, singletonCImpl.eventManagerProvider.get());
      BaseActivityOldMembersInjector.injectNavigationDispatcher(activity, activityRetainedCImpl.intentDispatcherProvider.get());
      return activity;
    }

    private DeepLinkActivity injectDeepLinkActivity2(DeepLinkActivity activity) {
      BaseActivityMembersInjector.injectNavigationDispatcher(activity, activityRetainedCImpl.intentDispatcherProvider.get());
      return activity;
    }

    private DeleteAccountWebView injectDeleteAccountWebView2(DeleteAccountWebView activity) {
      DeleteAccountWebViewMembersInjector.injectAccountInteractor(activity, singletonCImpl.accountInteractor());
      DeleteAccountWebViewMembersInjector.injectAuthAnalytics(activity, singletonCImpl.authAnalytics());
      DeleteAccountWebViewMembersInjector.injectConfigurationRepository(activity, singletonCImpl.provideConfigurationRepository$impl_releaseProvider.get());
      DeleteAccountWebViewMembersInjector.injectCoroutineDispatchers(activity, singletonCImpl.provideCoroutineDispatchersProvider.get());
      return activity;
    }

    private EmailNotificationsActivity injectEmailNotificationsActivity2(EmailNotificationsActivity activity) {
      BaseActivityMembersInjector.injectNavigationDispatcher(activity, activityRetainedCImpl.intentDispatcherProvider.get());
      return activity;
    }

    private FollowedItemsListActivity injectFollowedItemsListActivity2(FollowedItemsListActivity activity) {
      BaseActivityOldMembersInjector.injectNavigationDispatcher(activity, activityRetainedCImpl.intentDispatcherProvider.get());
      return activity;
    }

    private GalleryActivity injectGalleryActivity2(GalleryActivity activity) {
      activity.sharedPreferences = singletonCImpl.providePreferencesProvider.get();
      return activity;
    }

    private GiapMigrationInfoActivity injectGiapMigrationInfoActivity2(GiapMigrationInfoActivity activity) {
      BaseActivityOldMembersInjector.injectNavigationDispatcher(activity, activityRetainedCImpl.intentDispatcherProvider.get());
      return activity;
    }

    private HomeActivity injectHomeActivity2(HomeActivity activity) {
      HomeActivityMembersInjector.injectPresenter(activity, bindPresenterProvider.get());
      HomeActivityMembersInjector.injectRecentSearchRepository(activity, singletonCImpl.recentSearchRepositoryProvider.get());
      BaseActivityOldMembersInjector.injectNavigationDispatcher(activity, activityRetainedCImpl.intentDispatcherProvider.get());
      return activity;
    }

    private HtmlReaderActivity injectHtmlReaderActivity2(HtmlReaderActivity activity) {
      HtmlReaderActivity_MembersInjector.injectMainPresenter(activity, bindPresenterProvider5.get());
      BaseHtmlReaderActivity_MembersInjector.injectArticleAnalytics(activity, singletonCImpl.articleAnalytics());
      BaseReaderActivity_MembersInjector.injectUserRepository(activity, singletonCImpl.provideUserRepositoryProvider.get());
      BaseReaderActivity_MembersInjector.injectEventManager(activity, singletonCImpl.eventManagerProvider.get());
      BaseReaderActivity_MembersInjector.injectReaderAnalytics(activity, singletonCImpl.readerAnalytics());
      return activity;
    }

    private IssueCoverActivity injectIssueCoverActivity2(IssueCoverActivity activity) {
      BaseActivityOldMembersInjector.injectNavigationDispatcher(activity, activityRetainedCImpl.intentDispatcherProvider.get());
      return activity;
    }

    private IssueListActivity injectIssueListActivity2(IssueListActivity activity) {
      BaseActivityMembersInjector.injectNavigationDispatcher(activity, activityRetainedCImpl.intentDispatcherProvider.get());
      return activity;
    }

    private IssueMoreInfoActivity injectIssueMoreInfoActivity2(IssueMoreInfoActivity activity) {
      BaseActivityOldMembersInjector.injectNavigationDispatcher(activity, activityRetainedCImpl.intentDispatcherProvider.get());
      return activity;
    }

    private MulticontentProfileActivity injectMulticontentProfileActivity2(MulticontentProfileActivity activity) {
      BaseActivityMembersInjector.injectNavigationDispatcher(activity, activityRetainedCImpl.intentDispatcherProvider.get());
      return activity;
    }

    private OnboardingActivity injectOnboardingActivity2(OnboardingActivity activity) {
      OnboardingActivityMembersInjector.injectInteractor(activity, singletonCImpl.onboardingInteractor());
      BaseActivityMembersInjector.injectNavigationDispatcher(activity, activityRetainedCImpl.intentDispatcherProvider.get());
      return activity;
    }

    private PdfReaderActivity injectPdfReaderActivity2(PdfReaderActivity activity) {
      BaseReaderActivity_MembersInjector.injectUserRepository(activity, singletonCImpl.provideUserRepositoryProvider.get());
      BaseReaderActivity_MembersInjector.injectEventManager(activity, singletonCImpl.eventManagerProvider.get());
      BaseReaderActivity_MembersInjector.injectReaderAnalytics(activity, singletonCImpl.readerAnalytics());
      return activity;
    }

    private ProfileActivity injectProfileActivity2(ProfileActivity activity) {
      BaseActivityOldMembersInjector.injectNavigationDispatcher(activity, activityRetainedCImpl.intentDispatcherProvider.get());
      return activity;
    }

    private PublicationLibraryItemsActivity injectPublicationLibraryItemsActivity2(PublicationLibraryItemsActivity activity) {
      BaseActivityMembersInjector.injectNavigationDispatcher(activity, activityRetainedCImpl.intentDispatcherProvider.get());
      return activity;
    }

    private PushNotificationsActivity injectPushNotificationsActivity2(PushNotificationsActivity activity) {
      BaseActivityMembersInjector.injectNavigationDispatcher(activity, activityRetainedCImpl.intentDispatcherProvider.get());
      return activity;
    }

    private RestorePurchaseActivity injectRestorePurchaseActivity2(RestorePurchaseActivity activity) {
      activity.presenter = bindPresenterProvider2.get();
      BaseActivityOldMembersInjector.injectNavigationDispatcher(activity, activityRetainedCImpl.intentDispatcherProvider.get());
      return activity;
    }

    private SplashActivity injectSplashActivity2(SplashActivity activity) {
      SplashActivity_MembersInjector.injectPresenter(activity, bindPresenterProvider3.get());
      SplashActivity_MembersInjector.injectBranchIoSession(activity, Optional.empty());
      SplashActivity_MembersInjector.injectDialogNavigator(activity, provideDialogNavigatorProvider.get());
      BaseActivityOldMembersInjector.injectNavigationDispatcher(activity, activityRetainedCImpl.intentDispatcherProvider.get());
      return activity;
    }

    private SyncLibraryActivity injectSyncLibraryActivity2(SyncLibraryActivity activity) {
      BaseActivityMembersInjector.injectNavigationDispatcher(activity, activityRetainedCImpl.intentDispatcherProvider.get());
      return activity;
    }

    private ThankYouActivity injectThankYouActivity2(ThankYouActivity activity) {
      ThankYouActivity_MembersInjector.injectEventManager(activity, singletonCImpl.eventManagerProvider.get());
      BaseActivityOldMembersInjector.injectNavigationDispatcher(activity, activityRetainedCImpl.intentDispatcherProvider.get());
      return activity;
    }

    private TocListActivity injectTocListActivity2(TocListActivity activity) {
      BaseActivityMembersInjector.injectNavigationDispatcher(activity, activityRetainedCImpl.intentDispatcherProvider.get());
      return activity;
    }

    private WebViewActivity injectWebViewActivity2(WebViewActivity activity) {
      BaseActivityMembersInjector.injectNavigationDispatcher(activity, activityRetainedCImpl.intentDispatcherProvider.get());
      return activity;
    }

    private ZenithAuthActivity injectZenithAuthActivity2(ZenithAuthActivity activity) {
      activity.authNavigation = bindAuthNavigationProvider.get();
      activity.configurationRepository = singletonCImpl.provideConfigurationRepository$impl_releaseProvider.get();
      BaseActivityMembersInjector.injectNavigationDispatcher(activity, activityRetainedCImpl.intentDispatcherProvider.get());
      return activity;
    }

    @SuppressWarnings("unchecked")
    private void initialize(NavigationModule activityModuleParam, BaseReaderModule baseReaderModuleParam, Activity activityParam) {
      this.provideDialogNavigatorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 0));
      this.bindPresenterProvider = DoubleCheck.provider((Provider) (this.homePresenterProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 1)));
      this.provideViewProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 2));
      this.bindCylaDorPresenterProvider = DoubleCheck.provider((Provider) (this.cylaDorPresenterProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 3)));
      this.provideCylaDorHybridViewProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 4));
      this.provideSharingRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 6));
      this.bindPresenterProvider2 = DoubleCheck.provider((Provider) (this.restorePurchasesPresenterProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 7)));
      this.provideViewProvider2 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 8));
      this.bindPresenterProvider3 = DoubleCheck.provider((Provider) (this.splashPresenterImplProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 9)));
      this.provideViewProvider3 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 10));
      this.bindAuthNavigationProvider = DoubleCheck.provider((Provider) (this.authNavigationImplProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 11)));
      this.bindPresenterProvider4 = DoubleCheck.provider((Provider) (this.articleReaderPresenterProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 12)));
      this.provideViewProvider4 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 13));
      this.bindPresenterProvider5 = DoubleCheck.provider((Provider) (this.htmlReaderPresenterProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 14)));
      this.provideIssueInformationProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 15));
      this.provideViewProvider5 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 16));
      this.provideHasThankYouPageProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 17));
      this.provideStoryIdProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 18));
      this.bindPresenterProvider6 = DoubleCheck.provider((Provider) (this.articlePlayerPresenterProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 19)));
      this.provideViewProvider6 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 20));
      this.provideArticlePlayerResourceManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 21));
    }

    // Creates each activity-scoped binding on demand, selected by its id.
    private static final class SwitchingProvider<T> implements Provider<T> {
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
          return (T) DialogNavigatorFactory.provideDialogNavigator(activityCImpl.activityModule, activityCImpl.activity);
          case 1:
          // Each call builds a new presenter. Any caching or scoping has to come from how this
          // provider is wrapped where it is created. The view comes from the case 2 provider, so
          // the presenter always talks to this component's activity.
          return (T) new HomePresenter(activityCImpl.provideViewProvider.get(), singletonCImpl.homeInteractor(), singletonCImpl.connectivityServiceConnectionProvider.get(), singletonCImpl.calnovoSdkInteractor(), activityCImpl.validationInteractor(), singletonCImpl.provideUserManager$impl_releaseProvider.get(), singletonCImpl.libraryIssueRepositoryImplProvider.get(), singletonCImpl.cydenexInteractor(), singletonCImpl.provideConfigurationRepository$impl_releaseProvider.get(), activityCImpl.reviewInteractor(), singletonCImpl.provideCoroutineDispatchersProvider.get(), activityRetainedCImpl.deeplinkNavigator(), activityRetainedCImpl.issueDetailNavigator(), activityRetainedCImpl.exploreNavigator(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideResourcesRepository$impl_releaseProvider.get(), singletonCImpl.homeAnalytics());
          case 2:
          // Built from the current activity; see case 1, which consumes it.
          return (T) HomeActivityFactory.provideView(activityCImpl.activity);
          case 3:
          // The widest constructor here: its argument order must match CylaDorPresenter
          // exactly. Several arguments share a type family (navigators, interactors), so a
          // swapped pair may still compile.
          return (T) new CylaDorPresenter(activityCImpl.provideCylaDorHybridViewProvider.get(), singletonCImpl.cydenexInteractor(), activityCImpl.cylaDorInteractor(), singletonCImpl.calnovoSdkInteractor(), singletonCImpl.purchaseInteractor(), singletonCImpl.provideUserManager$impl_releaseProvider.get(), singletonCImpl.provideConnectivityRepositoryProvider.get(), singletonCImpl.provideIssueMapperProvider.get(), singletonCImpl.productPurchaseViewMapper(), activityRetainedCImpl.aycrSubscriptionPageNavigator(), activityRetainedCImpl.issueListNavigator(), activityRetainedCImpl.issueDetailNavigator(), activityCImpl.validationInteractor(), singletonCImpl.provideConfigurationRepository$impl_releaseProvider.get(), singletonCImpl.provideResourcesRepository$impl_releaseProvider.get(), singletonCImpl.followItemInteractor(), singletonCImpl.aycrStartReadingInteractor(), singletonCImpl.savedArticlesInteractorProvider.get(), singletonCImpl.providePaymentsManagerProvider.get(), singletonCImpl.provideCoroutineDispatchersProvider.get(), activityCImpl.provideDialogNavigatorProvider.get(), activityRetainedCImpl.authenticationNavigator(), activityRetainedCImpl.purchasesNavigator(), singletonCImpl.purchaseAnalytics(), activityRetainedCImpl.paymentNavigator());
          case 4:
          // View for case 3, taken from the same activity.
          return (T) MainModule_ProvideCylaDorHybridViewFactory.provideCylaDorHybridView(activityCImpl.activity);
          case 6:
          // The repository is made per request from the shared data source.
          return (T) MainModule_ProvideSharingRepositoryFactory.provideSharingRepository(singletonCImpl.sharingRepositoryInteractor());
          case 7:
          // View comes from case 8.
          return (T) new RestorePurchasesPresenter(activityCImpl.provideViewProvider2.get(), singletonCImpl.restorePurchasesInteractor(), singletonCImpl.googleInAppPurchaseInteractor(), singletonCImpl.provideCoroutineDispatchersProvider.get());
          case 8:
          return (T) RestorePurchasesBindings.Companion.provideView(activityCImpl.activity);
          case 9:
          // View comes from case 10. The deeplink, onboarding, home and consent navigators are
          // each created fresh for this presenter.
          return (T) new SplashPresenterImpl(activityCImpl.provideViewProvider3.get(), singletonCImpl.splashInteractor(), activityRetainedCImpl.deeplinkNavigator(), activityRetainedCImpl.onboardingNavigator(), activityRetainedCImpl.homeNavigator(), activityRetainedCImpl.externalLinksNavigator(), activityRetainedCImpl.consentNavigator(), singletonCImpl.provideCoroutineDispatchersProvider.get());
          case 10:
          return (T) SplashViewFactory.provideView(activityCImpl.activity);
          case 11:
          // Uses the application context rather than the activity, so the navigator does not
          // keep the activity alive. Results go to the handler held by the retained component,
          // which outlives configuration changes.
          return (T) new ActivityAuthenticationNavigator(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), activityRetainedCImpl.intentDispatcherProvider.get());
          case 12:
          // View comes from case 13; reader configuration and caches are shared singletons.
          return (T) new ArticleReaderPresenter(activityCImpl.provideViewProvider4.get(), singletonCImpl.provideFeaturedArticleInteractorProvider.get(), singletonCImpl.articleNavigator(), singletonCImpl.provideArticleInteractorProvider.get(), singletonCImpl.articleAnalytics(), singletonCImpl.provideCoroutineDispatchersProvider.get(), singletonCImpl.networkCacheProvider.get(), singletonCImpl.provideUserRepositoryProvider.get(), singletonCImpl.eventManagerProvider.get(), singletonCImpl.provideCalnovoPreferencesProvider.get());
          case 13:
          return (T) ArticleReaderModule_Companion_ProvideViewFactory.provideView(activityCImpl.activity);
          case 14:
          // Issue information (case 15), thank-you flag (case 17) and story id (case 18) are
          // read from their providers each time a presenter is built.
          return (T) new HtmlReaderPresenter(activityCImpl.provideIssueInformationProvider, activityCImpl.provideViewProvider5.get(), singletonCImpl.htmlReaderInteractor(), singletonCImpl.bookmarkInteractor(), singletonCImpl.sdkNavigator(), singletonCImpl.articleNavigator(), singletonCImpl.provideCalnovoEngineProvider.get(), activityCImpl.provideHasThankYouPageProvider.get().booleanValue(), activityCImpl.provideStoryIdProvider.get().intValue(), singletonCImpl.provideUserRepositoryProvider.get(), singletonCImpl.storyViewItemCreator(), singletonCImpl.provideCoroutineDispatchersProvider.get(), singletonCImpl.readerAnalytics());
          case 15:
          // Issue information depends on the activity passed to the module, so it reflects the
          // current activity state.
          return (T) BaseReaderModule_ProvideIssueInformationFactory.provideIssueInformation(activityCImpl.baseReaderModule, activityCImpl.activity);
          case 16:
          return (T) HtmlReaderModule_Companion_ProvideViewFactory.provideView(activityCImpl.activity);
          case 17:
          // Boxed because providers yield objects; the presenter constructor takes the Boolean
          // from case 17.
          return (T) Boolean.valueOf(HtmlReaderModule_Companion_ProvideHasThankYouPageFactory.provideHasThankYouPage());
          case 18:
          // Story id is derived from the activity and boxed to Integer for the provider
          // contract.
          return (T) Integer.valueOf(HtmlReaderModule_Companion_ProvideStoryIdFactory.provideStoryId(activityCImpl.activity));
          case 19:
          // View comes from case 20 and the resource manager from case 21.
          return (T) new ArticlePlayerPresenter(activityCImpl.provideViewProvider6.get(), activityCImpl.tTSInteractor(), singletonCImpl.provideCoroutineDispatchersProvider.get(), activityCImpl.provideArticlePlayerResourceManagerProvider.get(), singletonCImpl.storyPlainContentsInteractor(), singletonCImpl.provideUserRepositoryProvider.get());
          case 20:
          return (T) TtsModule_Companion_ProvideViewFactory.provideView(activityCImpl.activity);
          case 21:
          // The resource manager receives the application context, not the activity.
          return (T) TtsModule_Companion_ProvideArticlePlayerResourceManagerFactory.provideArticlePlayerResourceManager(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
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
      static String com_calnovo_app_consent_presentation_activity_ConsentActivity_ConsentViewModel = "com.calnovo.app.consent.presentation.activity.ConsentActivity$ConsentViewModel";

      /**
       * The key here is a short name unlike its field name; match the string exactly as written
       * and do not rewrite it from the field name.
       */
      static String com_calnovo_app_consent_presentation_viewmodel_ConsentMainViewModel = "app.consent.ui.ConsentMainViewModel";

      static String com_calnovo_app_consent_presentation_viewmodel_ConsentSettingsViewModel = "app.consent.ui.ConsentSettingsViewModel";

      static String com_calnovo_app_deeplink_presentation_DeepLinkViewModel = "com.calnovo.app.deeplink.presentation.DeepLinkViewModel";

      static String com_calnovo_app_explore_presentation_viewmodel_ExploreViewModel = "com.calnovo.app.explore.presentation.viewmodel.ExploreViewModel";

      static String com_calnovo_app_issue_moreinfo_presentation_IssueMoreInfoViewModel = "com.calnovo.app.issue.moreinfo.presentation.IssueMoreInfoViewModel";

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

      static String com_calnovo_app_profile_account_main_presentation_AccountDetailsViewModel = "com.calnovo.app.profile.account.main.presentation.AccountViewModel2";

      static String com_calnovo_app_profile_account_main_presentation_AccountViewModel = "com.calnovo.app.profile.account.main.presentation.AccountViewModel";

      static String com_calnovo_app_profile_account_userId_UserIdViewModel = "com.calnovo.app.profile.account.userId.UserIdViewModel";

      static String com_calnovo_app_profile_account_welcome_presentation_WelcomeAccountViewModel = "com.calnovo.app.profile.account.welcome.presentation.WelcomeAccountViewModel";

      static String com_calnovo_app_profile_followeditem_presentation_FollowedItemsListViewModel = "com.calnovo.app.profile.followeditem.presentation.FollowedItemsListViewModel";

      static String com_calnovo_app_profile_main_presentation_view_ProfileViewModel = "com.calnovo.app.profile.main.presentation.view.ProfileViewModel";

      static String com_calnovo_app_profile_newsstandselector_presentation_CydenexSelectorViewModel = "com.calnovo.app.profile.newsstandselector.presentation.CydenexSelectorViewModel";

      static String com_calnovo_app_profile_preferences_display_presentation_DisplayPreferencesViewModel = "com.calnovo.app.profile.preferences.display.presentation.DisplayPreferencesViewModel";

      static String com_calnovo_app_profile_preferences_download_presentation_DownloadPreferencesViewModel = "com.calnovo.app.profile.preferences.download.presentation.DownloadPreferencesViewModel";

      static String com_calnovo_app_profile_preferences_libraryandstorage_presentation_LibraryPreferencesViewModel = "com.calnovo.app.profile.preferences.libraryandstorage.presentation.LibraryStoragePreferencesViewModel";

      static String com_calnovo_app_profile_preferences_libraryandstorage_synclibrary_presentation_viewmodel_SyncLibraryViewModel = "com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation.viewmodel.SyncLibraryViewModel";

      static String com_calnovo_app_profile_preferences_main_presentation_PreferencesViewModel = "com.calnovo.app.profile.preferences.main.presentation.PreferencesViewModel";

      static String com_calnovo_app_profile_preferences_notification_NotificationsPreferencesViewModel = "com.calnovo.app.profile.preferences.notification.NotificationsPreferencesViewModel";

      static String com_calnovo_app_profile_preferences_notification_presentation_email_EmailNotificationsViewModel = "com.calnovo.app.profile.preferences.notification.presentation.email.EmailNotificationsViewModel";

      static String com_calnovo_app_profile_preferences_notification_presentation_push_PushNotificationsViewModel = "com.calnovo.app.profile.preferences.notification.presentation.push.PushNotificationsViewModel";

      static String com_calnovo_app_profile_preferences_privacydata_presentation_PrivacyDataViewModel = "com.calnovo.app.profile.preferences.privacydata.presentation.PrivacyDataViewModel";

      static String com_calnovo_app_profile_preferences_reader_presentation_ReaderPreferencesViewModel = "com.calnovo.app.profile.preferences.reader.presentation.ReaderPreferencesViewModel";

      static String com_calnovo_app_profile_support_presentation_SupportViewModel = "com.calnovo.app.profile.support.presentation.SupportViewModel";

      static String com_calnovo_app_purchases_thankyou_presentation_ThankYouViewModel = "com.calnovo.app.purchases.thankyou.presentation.ThankYouViewModel";

      static String com_calnovo_app_search_main_presentation_viewmodel_SearchCategoryListViewModel = "com.calnovo.app.search.main.presentation.viewmodel.SearchCategoryListViewModel";

      static String com_calnovo_app_search_main_presentation_viewmodel_SearchMainViewModel = "com.calnovo.app.search.main.presentation.viewmodel.SearchScreenViewModel";

      static String com_calnovo_app_search_main_presentation_viewmodel_SearchResultsViewModel = "com.calnovo.app.search.main.presentation.viewmodel.SearchResultsViewModel";

      static String com_calnovo_app_search_main_presentation_viewmodel_SearchTopBarViewModel = "com.calnovo.app.search.main.presentation.viewmodel.SearchTopBarViewModel";

      static String com_calnovo_app_storefront_presentation_viewmodel_StorefrontViewModel = "com.calnovo.app.storefront.presentation.viewmodel.StorefrontViewModel";

      static String com_calnovo_auth_zenith_presentation_changepassword_ZenithChangePasswordViewModel = "com.calnovo.auth.zenith.presentation.changepassword.ZenithChangePasswordViewModel";

      static String com_calnovo_auth_zenith_presentation_forgotpassword_ZenithForgotPasswordViewModel = "com.calnovo.auth.zenith.presentation.forgotpassword.ZenithForgotPasswordViewModel";

      static String com_calnovo_auth_zenith_presentation_loginform_ZenithLoginViewModel = "com.calnovo.auth.zenith.presentation.loginform.ZenithLoginViewModel";

      static String com_calnovo_auth_zenith_presentation_partialform_PartialFhViewModel = "com.calnovo.auth.zenith.presentation.partialform.PartialFhViewModel";

      static String com_calnovo_auth_zenith_presentation_register_ZenithRegisterViewModel = "com.calnovo.auth.zenith.presentation.register.ZenithRegisterViewModel";

      static String com_calnovo_auth_zenith_presentation_verification_ZenithVerificationViewModel = "com.calnovo.auth.zenith.presentation.verification.ZenithVerificationViewModel";

      static String com_calnovo_auth_zenith_presentation_welcome_ZenithWelcomeViewModel = "app.auth.welcome.ZenithWelcomeViewModel";

      static String com_calnovo_multicontent_MediaContentViewModel = "com.calnovo.multicontent.MediaContentViewModel";

      static String com_calnovo_multicontent_feed_presentation_viewmodel_FeedViewModel = "com.calnovo.multicontent.feed.presentation.viewmodel.FeedViewModel";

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

      ConsentViewModel com_calnovo_app_consent_presentation_activity_ConsentActivity_ConsentViewModel2;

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

      ZenithWelcomeViewModel com_calnovo_auth_zenith_presentation_welcome_ZenithWelcomeViewModel2;

      com.calnovo.multicontent.MediaContentViewModel com_calnovo_multicontent_MediaContentViewModel2;

      FeedViewModel com_calnovo_multicontent_feed_presentation_viewmodel_FeedViewModel2;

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
    private Provider<AboutViewModel> aboutViewModelProvider;

    private Provider<ArchiveViewModel> archiveViewModelProvider;

    private Provider<AycrStartReadingViewModel> aycrStartReadingViewModelProvider;

    private Provider<CampaignIssueListInteractor> campaignIssueListInteractorProvider;

    private Provider<CategoryIssueListInteractor> categoryIssueListInteractorProvider;

    private Provider<ConsentMainViewModel> consentMainViewModelProvider;

    private Provider<ConsentSettingsViewModel> consentSettingsViewModelProvider;

    private Provider<ConsentViewModel> consentViewModelProvider;

    private Provider<DeepLinkViewModel> deepLinkViewModelProvider;

    private Provider<DevicesViewModel> devicesViewModelProvider;

    private Provider<DisplayPreferencesViewModel> displayPreferencesViewModelProvider;

    private Provider<DownloadPreferencesViewModel> downloadPreferencesViewModelProvider;

    private Provider<EmailNotificationsViewModel> emailNotificationsViewModelProvider;

    private Provider<ExploreViewModel> exploreViewModelProvider;

    private Provider<FeedViewModel> feedViewModelProvider;

    private Provider<FollowedItemsListViewModel> followedItemsListViewModelProvider;

    private Provider<HowToNavigateViewModel> howToNavigateViewModelProvider;

    private Provider<IssueListViewModel> issueListViewModelProvider;

    private Provider<LibraryItemsRepository> libraryItemsRepositoryProvider;

    private Provider<PublicationIssueListInteractor> publicationIssueListInteractorProvider;

    private Provider<SimilaritiesRecommendationsIssueListInteractor> similaritiesRecommendationsIssueListInteractorProvider;

    private Provider<TopicIssueListInteractor> topicIssueListInteractorProvider;

    private Provider<UserRecommendationsIssueListInteractor> userRecommendationsIssueListInteractorProvider;

    private Provider<AccountViewModel> accountViewModelProvider;

    private Provider<AccountViewModel2> accountDetailsViewModelProvider;

    private Provider<IssueMoreInfoViewModel> issueMoreInfoViewModelProvider;

    private Provider<LibraryArticlesViewModel> libraryArticlesViewModelProvider;

    private Provider<LibraryIssueOptionsViewModel> libraryIssueOptionsViewModelProvider;

    private Provider<LibraryMagazinesViewModel> libraryMagazinesViewModelProvider;

    private Provider<LibraryStoragePreferencesViewModel> libraryPreferencesViewModelProvider;

    private Provider<LibraryRootViewModel> libraryRootViewModelProvider;

    private Provider<MediaContentViewModel> mediaContentViewModelProvider;

    private Provider<MultisubscriptionDialogViewModel> multisubscriptionDialogViewModelProvider;

    private Provider<CydenexSelectorViewModel> cydenexSelectorViewModelProvider;

    private Provider<NotificationsPreferencesViewModel> notificationsPreferencesViewModelProvider;

    private Provider<OnboardingViewModel> onboardingViewModelProvider;

    private Provider<ParentalGateViewModel> parentalGateViewModelProvider;

    private Provider<PartialFhViewModel> partialFhViewModelProvider;

    private Provider<PdfReaderViewModel> pdfReaderViewModelProvider;

    private Provider<PodcastListViewModel> podcastListViewModelProvider;

    private Provider<PreferencesViewModel> preferencesViewModelProvider;

    private Provider<PrivacyDataViewModel> privacyDataViewModelProvider;

    private Provider<ProfileViewModel> profileViewModelProvider;

    private Provider<PushNotificationsViewModel> pushNotificationsViewModelProvider;

    private Provider<ReaderPreferencesViewModel> readerPreferencesViewModelProvider;

    private Provider<SearchCategoryListViewModel> searchCategoryListViewModelProvider;

    private Provider<SearchScreenViewModel> searchMainViewModelProvider;

    private Provider<SearchResultsViewModel> searchResultsViewModelProvider;

    private Provider<SearchTopBarViewModel> searchTopBarViewModelProvider;

    private Provider<StorefrontViewModel> storefrontViewModelProvider;

    private Provider<SupportViewModel> supportViewModelProvider;

    private Provider<SyncLibraryViewModel> syncLibraryViewModelProvider;

    private Provider<ThankYouViewModel> thankYouViewModelProvider;

    private Provider<TocListViewModel> tocListViewModelProvider;

    private Provider<UnlockArticleCardViewModel> unlockArticleCardViewModelProvider;

    private Provider<UserIdViewModel> userIdViewModelProvider;

    private Provider<WelcomeAccountViewModel> welcomeAccountViewModelProvider;

    private Provider<YoutubeListViewModel> youtubeListViewModelProvider;

    private Provider<ZenithChangePasswordViewModel> zenithChangePasswordViewModelProvider;

    private Provider<ZenithForgotPasswordViewModel> zenithForgotPasswordViewModelProvider;

    private Provider<ZenithLoginViewModel> zenithLoginViewModelProvider;

    private Provider<ZenithRegisterViewModel> zenithRegisterViewModelProvider;

    private Provider<ZenithVerificationViewModel> zenithVerificationViewModelProvider;

    private Provider<ZenithWelcomeViewModel> zenithWelcomeViewModelProvider;
    /**
     * Held as a provider rather than an instance, so the assisted factory is obtained lazily each
     * time the assisted map is built.
     */
    private Provider<PodcastDetailViewModel.Factory> factoryProvider;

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
    private ViewModelCImpl(SingletonComponentImpl singletonCImpl, ActivityRetainedComponentImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam, ViewModelLifecycle contextParam) {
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
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // Each key is a class-name constant and each value is the provider field of the same
      // view model, so a renamed or moved view model needs its constant and its entry
      // changed together. The capacity of 58 equals the number of put calls, so adding or
      // removing an entry should update it too. The providers are read when this method
      // runs, not when the component is built, so this must only be called after the
      // constructor has finished all three initialize steps, or the map would hold null
      // providers. Each key appears once, and this code never replaces an entry after it is
      // added.
      return LazyClassKeyMap.of(MapBuilder.<String, javax.inject.Provider<ViewModel>>newMapBuilder(57).put(ViewModelClassNames.com_calnovo_app_profile_about_main_presentation_AboutViewModel, (Provider) aboutViewModelProvider).put(ViewModelClassNames.com_calnovo_app_profile_account_main_presentation_AccountDetailsViewModel, (Provider) accountDetailsViewModelProvider).put(ViewModelClassNames.com_calnovo_app_profile_account_main_presentation_AccountViewModel, (Provider) accountViewModelProvider).put(ViewModelClassNames.com_calnovo_app_archive_presentation_viewmodel_ArchiveViewModel, (Provider) archiveViewModelProvider).put(ViewModelClassNames.com_calnovo_app_aycr_subscriptionpage_presentation_presenter_AycrStartReadingViewModel, (Provider) aycrStartReadingViewModelProvider).put(ViewModelClassNames.com_calnovo_app_consent_presentation_activity_ConsentActivity_ConsentViewModel, (Provider) consentViewModelProvider).put(ViewModelClassNames.com_calnovo_app_consent_presentation_viewmodel_ConsentMainViewModel, (Provider) consentMainViewModelProvider).put(ViewModelClassNames.com_calnovo_app_consent_presentation_viewmodel_ConsentSettingsViewModel, (Provider) consentSettingsViewModelProvider).put(ViewModelClassNames.com_calnovo_app_deeplink_presentation_DeepLinkViewModel, (Provider) deepLinkViewModelProvider).put(ViewModelClassNames.com_calnovo_app_profile_account_devices_presentation_DevicesViewModel, (Provider) devicesViewModelProvider).put(ViewModelClassNames.com_calnovo_app_profile_preferences_display_presentation_DisplayPreferencesViewModel, (Provider) displayPreferencesViewModelProvider).put(ViewModelClassNames.com_calnovo_app_profile_preferences_download_presentation_DownloadPreferencesViewModel, (Provider) downloadPreferencesViewModelProvider).put(ViewModelClassNames.com_calnovo_app_profile_preferences_notification_presentation_email_EmailNotificationsViewModel, (Provider) emailNotificationsViewModelProvider).put(ViewModelClassNames.com_calnovo_app_explore_presentation_viewmodel_ExploreViewModel, (Provider) exploreViewModelProvider).put(ViewModelClassNames.com_calnovo_multicontent_feed_presentation_viewmodel_FeedViewModel, (Provider) feedViewModelProvider).put(ViewModelClassNames.com_calnovo_app_profile_followeditem_presentation_FollowedItemsListViewModel, (Provider) followedItemsListViewModelProvider).put(ViewModelClassNames.com_calnovo_sdk_howtonavigate_presentation_HowToNavigateViewModel, (Provider) howToNavigateViewModelProvider).put(ViewModelClassNames.com_calnovo_app_issuelist_presentation_viewmodel_IssueListViewModel, (Provider) issueListViewModelProvider).put(ViewModelClassNames.com_calnovo_app_issue_moreinfo_presentation_IssueMoreInfoViewModel, (Provider) issueMoreInfoViewModelProvider).put(ViewModelClassNames.com_calnovo_app_library_presentation_viewmodel_LibraryArticlesViewModel, (Provider) libraryArticlesViewModelProvider).put(ViewModelClassNames.com_calnovo_app_library_presentation_viewmodel_LibraryIssueOptionsViewModel, (Provider) libraryIssueOptionsViewModelProvider).put(ViewModelClassNames.com_calnovo_app_library_presentation_viewmodel_LibraryMagazinesViewModel, (Provider) libraryMagazinesViewModelProvider).put(ViewModelClassNames.com_calnovo_app_profile_preferences_libraryandstorage_presentation_LibraryPreferencesViewModel, (Provider) libraryPreferencesViewModelProvider).put(ViewModelClassNames.com_calnovo_app_library_presentation_viewmodel_LibraryRootViewModel, (Provider) libraryRootViewModelProvider).put(ViewModelClassNames.com_calnovo_multicontent_MediaContentViewModel, (Provider) mediaContentViewModelProvider).put(ViewModelClassNames.com_calnovo_app_issue_subscription_presentation_viewmodel_MultisubscriptionDialogViewModel, (Provider) multisubscriptionDialogViewModelProvider).put(ViewModelClassNames.com_calnovo_app_profile_newsstandselector_presentation_CydenexSelectorViewModel, (Provider) cydenexSelectorViewModelProvider).put(ViewModelClassNames.com_calnovo_app_profile_preferences_notification_NotificationsPreferencesViewModel, (Provider) notificationsPreferencesViewModelProvider).put(ViewModelClassNames.com_calnovo_app_onboarding_presentation_view_viewmodel_OnboardingViewModel, (Provider) onboardingViewModelProvider).put(ViewModelClassNames.com_calnovo_parental_gate_presentation_viewmodel_ParentalGateViewModel, (Provider) parentalGateViewModelProvider).put(ViewModelClassNames.com_calnovo_auth_zenith_presentation_partialform_PartialFhViewModel, (Provider) partialFhViewModelProvider).put(ViewModelClassNames.com_calnovo_sdk_reader_presentation_PdfReaderViewModel, (Provider) pdfReaderViewModelProvider).put(ViewModelClassNames.com_calnovo_multicontent_screen_podcast_list_PodcastListViewModel, (Provider) podcastListViewModelProvider).put(ViewModelClassNames.com_calnovo_app_profile_preferences_main_presentation_PreferencesViewModel, (Provider) preferencesViewModelProvider).put(ViewModelClassNames.com_calnovo_app_profile_preferences_privacydata_presentation_PrivacyDataViewModel, (Provider) privacyDataViewModelProvider).put(ViewModelClassNames.com_calnovo_app_profile_main_presentation_view_ProfileViewModel, (Provider) profileViewModelProvider).put(ViewModelClassNames.com_calnovo_app_profile_preferences_notification_presentation_push_PushNotificationsViewModel, (Provider) pushNotificationsViewModelProvider).put(ViewModelClassNames.com_calnovo_app_profile_preferences_reader_presentation_ReaderPreferencesViewModel, (Provider) readerPreferencesViewModelProvider).put(ViewModelClassNames.com_calnovo_app_search_main_presentation_viewmodel_SearchCategoryListViewModel, (Provider) searchCategoryListViewModelProvider).put(ViewModelClassNames.com_calnovo_app_search_main_presentation_viewmodel_SearchMainViewModel, (Provider) searchMainViewModelProvider).put(ViewModelClassNames.com_calnovo_app_search_main_presentation_viewmodel_SearchResultsViewModel, (Provider) searchResultsViewModelProvider).put(ViewModelClassNames.com_calnovo_app_search_main_presentation_viewmodel_SearchTopBarViewModel, (Provider) searchTopBarViewModelProvider).put(ViewModelClassNames.com_calnovo_app_storefront_presentation_viewmodel_StorefrontViewModel, (Provider) storefrontViewModelProvider).put(ViewModelClassNames.com_calnovo_app_profile_support_presentation_SupportViewModel, (Provider) supportViewModelProvider).put(ViewModelClassNames.com_calnovo_app_profile_preferences_libraryandstorage_synclibrary_presentation_viewmodel_SyncLibraryViewModel, (Provider) syncLibraryViewModelProvider).put(ViewModelClassNames.com_calnovo_app_purchases_thankyou_presentation_ThankYouViewModel, (Provider) thankYouViewModelProvider).put(ViewModelClassNames.com_calnovo_app_issue_toc_presentation_viewmodel_TocListViewModel, (Provider) tocListViewModelProvider).put(ViewModelClassNames.com_calnovo_sdk_article_presentation_viewmodel_UnlockArticleCardViewModel, (Provider) unlockArticleCardViewModelProvider).put(ViewModelClassNames.com_calnovo_app_profile_account_userId_UserIdViewModel, (Provider) userIdViewModelProvider).put(ViewModelClassNames.com_calnovo_app_profile_account_welcome_presentation_WelcomeAccountViewModel, (Provider) welcomeAccountViewModelProvider).put(ViewModelClassNames.com_calnovo_multicontent_video_youtube_presentation_viewmodel_YoutubeListViewModel, (Provider) youtubeListViewModelProvider).put(ViewModelClassNames.com_calnovo_auth_zenith_presentation_changepassword_ZenithChangePasswordViewModel, (Provider) zenithChangePasswordViewModelProvider).put(ViewModelClassNames.com_calnovo_auth_zenith_presentation_forgotpassword_ZenithForgotPasswordViewModel, (Provider) zenithForgotPasswordViewModelProvider).put(ViewModelClassNames.com_calnovo_auth_zenith_presentation_loginform_ZenithLoginViewModel, (Provider) zenithLoginViewModelProvider).put(ViewModelClassNames.com_calnovo_auth_zenith_presentation_register_ZenithRegisterViewModel, (Provider) zenithRegisterViewModelProvider).put(ViewModelClassNames.com_calnovo_auth_zenith_presentation_verification_ZenithVerificationViewModel, (Provider) zenithVerificationViewModelProvider).put(ViewModelClassNames.com_calnovo_auth_zenith_presentation_welcome_ZenithWelcomeViewModel, (Provider) zenithWelcomeViewModelProvider).build());
    }

    /**
     * Hilt reads this map to find the assisted factory for a view model class. It holds exactly
     * one entry, keyed by the podcast detail view model's class-name key.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // factoryProvider.get() is called every time the map is built, so the factory instance is
      // whatever that provider returns on each call.
      return LazyClassKeyMap.of(ImmutableMap.<String, Object>of(ViewModelClassNames.com_calnovo_multicontent_screen_podcast_detail_PodcastDetailViewModel, factoryProvider.get()));
    }

    /**
     * Each factory method below builds a new object on every call and never caches it. Two view
     * models asking for the same interactor get separate instances, even though those instances
     * may share the objects returned by the singleton providers' get().
     */
    private AboutAnalytics aboutAnalytics() {
      return new AboutAnalytics(singletonCImpl.bindCalnovoAnalyticsRepositoryProvider.get());
    }

    /**
     * The singleton repositories and the user manager are read through get() when this method
     * runs, so each new interactor receives whatever those providers hand out at that moment.
     */
    private AccessSubscriptionValidationInteractor accessSubscriptionValidationInteractor() {
      return new AccessSubscriptionValidationInteractor(singletonCImpl.bindEntitlementRepositoryProvider.get(), singletonCImpl.fulfillmentServiceImplProvider.get(), singletonCImpl.provideUserManager$impl_releaseProvider.get());
    }

    /**
     * This interactor holds a fresh archive repository from archiveRepository(), which in turn
     * wraps a fresh ArchiveResourcesSource. That chain is rebuilt on every call, unlike the other
     * three dependencies, which come from singleton providers.
     */
    private com.calnovo.app.archive.domain.ArchiveInteractor archiveInteractor() {
      return new com.calnovo.app.archive.domain.ArchiveInteractor(singletonCImpl.bindNewsstandsRepositoryProvider.get(), singletonCImpl.newsstandsRepositoryImplProvider.get(), singletonCImpl.newsstandsConverterProvider.get(), archiveRepository());
    }

    /**
     * This is a new instance per call, layered over archiveResourcesSource().
     */
    private ArchiveRepository archiveRepository() {
      return new ArchiveRepository(singletonCImpl.archiveConfigProvider());
    }

    /**
     * Every navigator built in this class follows one pattern: the application context from
     * ApplicationContextModule plus the navigation object from the activity-retained component.
     * The application context outlives any activity, and navigation is shared across view models
     * under the same retained component.
     */
    private AuthenticationNavigator authenticationNavigator() {
      return new AuthenticationNavigator(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), activityRetainedCImpl.intentDispatcherProvider.get());
    }

    private AycrStartReadingAnalytics aycrStartReadingAnalytics() {
      return new AycrStartReadingAnalytics(singletonCImpl.bindCalnovoAnalyticsRepositoryProvider.get());
    }

    private AycrStartReadingInteractor aycrStartReadingInteractor() {
      return new AycrStartReadingInteractor(singletonCImpl.provideResourcesRepository$impl_releaseProvider.get(), singletonCImpl.provideConfigurationRepository$impl_releaseProvider.get());
    }

    private AycrSubscriptionPageNavigator aycrSubscriptionPageNavigator() {
      return new AycrSubscriptionPageNavigator(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), activityRetainedCImpl.intentDispatcherProvider.get());
    }

    private CategoriesInteractor categoriesInteractor() {
      return new CategoriesInteractor(singletonCImpl.newsstandsRepositoryImplProvider.get(), singletonCImpl.categoryRepositoryImplProvider.get());
    }

    /**
     * This filterable interactor gets its own CategoriesInteractor from categoriesInteractor(),
     * not one shared with other consumers.
     */
    private CategoryFilterableInteractor categoryFilterableInteractor() {
      return new CategoryFilterableInteractor(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), categoriesInteractor());
    }

    private ClassicSubscriptionValidationInteractor classicSubscriptionValidationInteractor() {
      return new ClassicSubscriptionValidationInteractor(singletonCImpl.fulfillmentServiceImplProvider.get(), singletonCImpl.provideUserManager$impl_releaseProvider.get());
    }

    /**
     * The auth repository, login manager and session manager come from direct
     * SingletonComponentImpl methods rather than providers' get(). Whether they return a shared or
     * new instance is decided there.
     */
    private CommonLoginInteractor commonLoginInteractor() {
      return new CommonLoginInteractor(singletonCImpl.tokenInteractor(), singletonCImpl.provideConfigurationRepository$impl_releaseProvider.get(), singletonCImpl.userRepositoryImplProvider.get(), singletonCImpl.provideUserManager$impl_releaseProvider.get(), singletonCImpl.multicatalogCydenexInteractor(), singletonCImpl.authAnalytics(), singletonCImpl.analyticsTrackerManagerProvider.get());
    }

    private AppConsentManager consentCheckInteractor() {
      return new AppConsentManager(singletonCImpl.provideConfigurationRepository$impl_releaseProvider.get(), singletonCImpl.consentRepositoryProvider.get());
    }

    private ConsentNavigator consentNavigator() {
      return new ConsentNavigator(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), activityRetainedCImpl.intentDispatcherProvider.get());
    }

    private DeeplinkNavigator deeplinkNavigator() {
      return new DeeplinkNavigator(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), activityRetainedCImpl.intentDispatcherProvider.get());
    }

    private EmailNotificationsInteractor emailNotificationsInteractor() {
      return new EmailNotificationsInteractor(singletonCImpl.provideConfigurationRepository$impl_releaseProvider.get(), singletonCImpl.bindAuthenticationRepositoryProvider.get(), singletonCImpl.userRepositoryImplProvider.get());
    }

    private ExploreNavigator exploreNavigator() {
      return new ExploreNavigator(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), activityRetainedCImpl.intentDispatcherProvider.get());
    }

    private ExternalLinksNavigator externalLinksNavigator() {
      return new ExternalLinksNavigator(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), activityRetainedCImpl.intentDispatcherProvider.get());
    }

    private FeedAnalytics feedAnalytics() {
      return new FeedAnalytics(singletonCImpl.bindCalnovoAnalyticsRepositoryProvider.get());
    }

    /**
     * The dispatcher is injected rather than chosen inside the interactor. Tests or callers can
     * supply a different one through the singleton binding.
     */
    private FeedInteractor feedInteractor() {
      return new FeedInteractor(singletonCImpl.providesDefaultDispatcherProvider.get(), singletonCImpl.feedRepositoryProvider.get());
    }

    private FollowItemAnalytics followItemAnalytics() {
      return new FollowItemAnalytics(singletonCImpl.bindCalnovoAnalyticsRepositoryProvider.get());
    }

    /**
     * This interactor takes a new FollowItemAnalytics built over the shared analytics object, so
     * each interactor owns its analytics wrapper.
     */
    private FollowItemInteractor followItemInteractor() {
      return new FollowItemInteractor(singletonCImpl.bindNewsstandsRepositoryProvider.get(), singletonCImpl.newsstandsRepositoryImplProvider.get(), singletonCImpl.provideUserManager$impl_releaseProvider.get(), followItemAnalytics());
    }

    private FollowedItemsListInteractor followedItemsListInteractor() {
      return new FollowedItemsListInteractor(singletonCImpl.bindNewsstandsRepositoryProvider.get(), singletonCImpl.newsstandsRepositoryImplProvider.get(), singletonCImpl.newsstandsConverterProvider.get());
    }

    /**
     * The session manager is obtained the same way as in commonLoginInteractor.
     */
    private ForceLogOutInteractor forceLogOutInteractor() {
      return new ForceLogOutInteractor(singletonCImpl.accountInteractor(), singletonCImpl.provideConfigurationRepository$impl_releaseProvider.get(), singletonCImpl.provideUserManager$impl_releaseProvider.get(), singletonCImpl.authAnalytics());
    }

    private HomeNavigator homeNavigator() {
      return new HomeNavigator(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), activityRetainedCImpl.intentDispatcherProvider.get());
    }

    // Each provider resolves its instance by index; the library items repository is cached once per view model component.
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Indices 0 to 24 each appear once. A new binding needs an unused index, and a duplicate
      // would make two fields resolve to the same binding.
      this.aboutViewModelProvider = new SwitchingProvider<AboutViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.accountDetailsViewModelProvider = new SwitchingProvider<AccountViewModel2>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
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
    private void initialize2(final SavedStateHandle savedStateHandleParam, final ViewModelLifecycle viewModelLifecycleParam) {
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
    private void initialize3(final SavedStateHandle savedStateHandleParam, final ViewModelLifecycle viewModelLifecycleParam) {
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
      // The factory provider is the only one here wrapped by SingleCheck.provider, so its instance is built
      // through that wrapper while every other provider field is a bare SwitchingProvider. Drop
      // the wrapper and the provider's behavior changes to match the bare ones.
      this.factoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 65));
    }

    /**
     * Builds a new IssueListAnalytics on every call; only the AnalyticsTracker inside comes from
     * the singleton provider.
     */
    private IssueListAnalytics issueListAnalytics() {
      return new IssueListAnalytics(singletonCImpl.bindCalnovoAnalyticsRepositoryProvider.get());
    }

    private IssueListInteractorProvider issueListInteractorProvider() {
      // Passes the provider fields themselves, not built interactors, so each interactor is only
      // created when asked for. These fields must already be assigned before this runs, or the
      // providers handed over are null.
      return new IssueListInteractorProvider((Provider) categoryIssueListInteractorProvider, (Provider) campaignIssueListInteractorProvider, (Provider) topicIssueListInteractorProvider, (Provider) publicationIssueListInteractorProvider, (Provider) similaritiesRecommendationsIssueListInteractorProvider, (Provider) userRecommendationsIssueListInteractorProvider);
    }

    /**
     * The navigators all take the application context and the activity-retained IntentDispatcher,
     * and a new instance is built per call.
     */
    private IssueListNavigator issueListNavigator() {
      return new IssueListNavigator(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), activityRetainedCImpl.intentDispatcherProvider.get());
    }

    private MoreScreenTracker issueMoreInfoAnalytics() {
      return new MoreScreenTracker(singletonCImpl.bindCalnovoAnalyticsRepositoryProvider.get());
    }

    /**
     * The language filter builds its own NewsstandsSelectorInteractor, so it does not share one
     * with any other caller.
     */
    private LanguageFilterableInteractor languageFilterableInteractor() {
      return new LanguageFilterableInteractor(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), newsstandsSelectorInteractor());
    }

    private LibraryBookmarksInteractor libraryBookmarksInteractor() {
      return new LibraryBookmarksInteractor(singletonCImpl.provideLibraryConfigurationRepository$app_releaseProvider.get(), singletonCImpl.libraryIssueRepositoryImplProvider.get(), singletonCImpl.libraryAnalytics(), singletonCImpl.provideConnectivityRepositoryProvider.get(), singletonCImpl.calnovoSdkInteractor());
    }

    /**
     * Builds the full loader chain on each call: a loader, a sync interactor inside the loader,
     * plus the shared repositories and LibrarySyncManager from the singleton component.
     */
    private LibraryIssuesInteractor libraryIssuesInteractor() {
      return new LibraryIssuesInteractor(libraryIssuesLoaderInteractor(), singletonCImpl.provideLibraryConfigurationRepository$app_releaseProvider.get(), singletonCImpl.libraryIssueRepositoryImplProvider.get(), singletonCImpl.provideConnectivityRepositoryProvider.get(), singletonCImpl.provideCalnovoSdkRepository$app_releaseProvider.get(), singletonCImpl.provideSyncLibraryServiceRepository$app_releaseProvider.get());
    }

    /**
     * The loader wraps a newly built LibraryIssuesSyncInteractor; the archive, cydenex, library,
     * storage and session dependencies come from singleton providers.
     */
    private LibraryIssuesLoaderInteractor libraryIssuesLoaderInteractor() {
      return new LibraryIssuesLoaderInteractor(libraryIssuesSyncInteractor(), singletonCImpl.archiveInteractorProvider.get(), singletonCImpl.newsstandsRepositoryImplProvider.get(), singletonCImpl.libraryIssueRepositoryImplProvider.get(), singletonCImpl.provideCalnovoSdkRepository$app_releaseProvider.get(), singletonCImpl.provideUserManager$impl_releaseProvider.get());
    }

    private LibraryIssuesSyncInteractor libraryIssuesSyncInteractor() {
      return new LibraryIssuesSyncInteractor(singletonCImpl.bindNewsstandsRepositoryProvider.get(), singletonCImpl.libraryIssueRepositoryImplProvider.get(), singletonCImpl.provideCalnovoSdkRepository$app_releaseProvider.get(), singletonCImpl.provideUserManager$impl_releaseProvider.get());
    }

    private LibraryNavigator libraryNavigator() {
      return new LibraryNavigator(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), activityRetainedCImpl.intentDispatcherProvider.get());
    }

    private LibraryRenewSubscriptionInteractor libraryRenewSubscriptionInteractor() {
      // Creates a new CydenexInteractor and new navigator and start-reading objects for each
      // renew interactor; only the EntitlementMapper comes from the singleton component.
      return new LibraryRenewSubscriptionInteractor(cydenexInteractor(), aycrSubscriptionPageNavigator(), aycrStartReadingInteractor(), singletonCImpl.provideIssueMapperProvider.get());
    }

    private LibrarySyncAnalytics librarySyncAnalytics() {
      return new LibrarySyncAnalytics(singletonCImpl.bindCalnovoAnalyticsRepositoryProvider.get());
    }

    private CylaDorAnalytics cylaDorAnalytics() {
      return new CylaDorAnalytics(singletonCImpl.bindCalnovoAnalyticsRepositoryProvider.get());
    }

    private MediaContentAnalytics mediaContentAnalytics() {
      return new MediaContentAnalytics(singletonCImpl.bindCalnovoAnalyticsRepositoryProvider.get());
    }

    private MediaContentNavigator mediaContentNavigator() {
      return new MediaContentNavigator(activityRetainedCImpl.intentDispatcherProvider.get());
    }

    private CydenexInteractor cydenexInteractor() {
      // CydenexDataSource is taken directly from a singleton getter instead of through a
      // provider, unlike the other dependencies passed in here.
      return new CydenexInteractor(singletonCImpl.bindNewsstandsRepositoryProvider.get(), singletonCImpl.newsstandsRepositoryImplProvider.get(), singletonCImpl.provideConfigurationRepository$impl_releaseProvider.get(), singletonCImpl.countryCurrencyInteractor(), singletonCImpl.provideUserManager$impl_releaseProvider.get());
    }

    private CydenexSelectorAnalytics cydenexSelectorAnalytics() {
      return new CydenexSelectorAnalytics(singletonCImpl.bindCalnovoAnalyticsRepositoryProvider.get());
    }

    private NewsstandsSelectorInteractor newsstandsSelectorInteractor() {
      return new NewsstandsSelectorInteractor(singletonCImpl.newsstandsRepositoryImplProvider.get(), singletonCImpl.languageRepositoryImplProvider.get(), singletonCImpl.calnovoSdkInteractor(), singletonCImpl.provideUserManager$impl_releaseProvider.get());
    }

    private NotificationPreferencesInteractor notificationPreferencesInteractor() {
      // Takes the SharedPreferences from the singleton provider, so notification preferences read
      // and write the same store as every other user of that provider.
      return new NotificationPreferencesInteractor(singletonCImpl.provideUserManager$impl_releaseProvider.get(), singletonCImpl.bindAuthenticationRepositoryProvider.get(), singletonCImpl.providePreferencesProvider.get());
    }

    private OnboardingInteractor onboardingInteractor() {
      return new OnboardingInteractor(singletonCImpl.provideConfigurationRepository$impl_releaseProvider.get(), singletonCImpl.provideResourcesRepository$impl_releaseProvider.get());
    }

    private OnboardingNavigator onboardingNavigator() {
      return new OnboardingNavigator(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), activityRetainedCImpl.intentDispatcherProvider.get());
    }

    /**
     * The Analytics type here is the parental-gate one; it wraps the shared AnalyticsTracker like
     * the other analytics helpers.
     */
    private Analytics parentalGateAnalytics() {
      return new Analytics(singletonCImpl.bindCalnovoAnalyticsRepositoryProvider.get());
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
      return new ParentalGateInteractor(singletonCImpl.providesDefaultDispatcherProvider.get(), parentalGateAnalytics());
    }

    /**
     * Navigators pair the application context with the activity-retained NavigationDispatcher.
     * They therefore post to the dispatcher of the retained activity scope that owns this
     * component, and they never hold an Activity context.
     */
    @SuppressWarnings("unchecked")
    private PurchasesNavigator purchasesNavigator() {
      return new PurchasesNavigator(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), activityRetainedCImpl.intentDispatcherProvider.get());
    }

    /**
     * Despite the method name, this builds a UserInteractor from the shared newsstands and
     * authentication repositories.
     */
    @SuppressWarnings("unchecked")
    private UserInteractor partialFhLoginInteractor() {
      return new UserInteractor(singletonCImpl.bindNewsstandsRepositoryProvider.get(), singletonCImpl.bindAuthenticationRepositoryProvider.get());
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
      return new StorefrontInteractor(singletonCImpl.bindNewsstandsRepositoryProvider.get(), userRecommendationsIssueListInteractorProvider.get(), singletonCImpl.newsstandsRepositoryImplProvider.get(), singletonCImpl.provideUserManager$impl_releaseProvider.get(), singletonCImpl.provideResourcesRepository$impl_releaseProvider.get(), singletonCImpl.provideConfigurationRepository$impl_releaseProvider.get(), singletonCImpl.newsstandsConverterProvider.get(), categoriesInteractor(), subscriptionBannerValidationInteractor(), singletonCImpl.consentInteractorProvider.get(), storefrontAnalytics());
    }

    /**
     * Combines fulfillment and entitlement data with the current user from the shared
     * UserManagerRepository. A new validator is made for every storefront interactor.
     */
    @SuppressWarnings("unchecked")
    private SubscriptionBannerValidationInteractor subscriptionBannerValidationInteractor() {
      return new SubscriptionBannerValidationInteractor(singletonCImpl.fulfillmentServiceImplProvider.get(), singletonCImpl.bindEntitlementRepositoryProvider.get(), singletonCImpl.provideUserManager$impl_releaseProvider.get());
    }

    /**
     * This tracker, like the other analytics trackers below, is a thin wrapper over the shared
     * CalnovoAnalyticsRepository. Creating many of them only adds wrapper objects; every event goes
     * to the same repository.
     */
    @SuppressWarnings("unchecked")
    private StorefrontTracker storefrontAnalytics() {
      return new StorefrontTracker(singletonCImpl.bindCalnovoAnalyticsRepositoryProvider.get());
    }

    @SuppressWarnings("unchecked")
    private ProfileNavigator profileNavigator() {
      return new ProfileNavigator(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), activityRetainedCImpl.intentDispatcherProvider.get());
    }

    @SuppressWarnings("unchecked")
    private ProfileInteractor profileInteractor() {
      return new ProfileInteractor(singletonCImpl.userRepositoryImplProvider.get(), singletonCImpl.provideUserManager$impl_releaseProvider.get(), singletonCImpl.provideAppInformationRepositoryProvider.get(), singletonCImpl.provideConnectivityRepositoryProvider.get(), singletonCImpl.provideConfigurationRepository$impl_releaseProvider.get(), singletonCImpl.provideCalnovoLoggerProvider.get());
    }

    @SuppressWarnings("unchecked")
    private ProfileAnalytics profileAnalytics() {
      return new ProfileAnalytics(singletonCImpl.bindCalnovoAnalyticsRepositoryProvider.get());
    }

    @SuppressWarnings("unchecked")
    private SearchAnalytics searchAnalytics() {
      return new SearchAnalytics(singletonCImpl.bindCalnovoAnalyticsRepositoryProvider.get());
    }

    /**
     * Startup wiring has the largest dependency set. splashAnalytics(),
     * cydenexSelectorAnalytics(), forceLogOutInteractor() and consentCheckInteractor() are built
     * fresh for this interactor. The project id comes from a singleton Integer provider and is
     * cast from an untyped provider.
     */
    @SuppressWarnings("unchecked")
    private SplashInteractor splashInteractor() {
      return new SplashInteractor(singletonCImpl.bindAuthenticationRepositoryProvider.get(), singletonCImpl.bindVersionServiceProvider.get(), singletonCImpl.newsstandsRepositoryImplProvider.get(), singletonCImpl.calnovoSdkInteractor(), singletonCImpl.provideUserManager$impl_releaseProvider.get(), singletonCImpl.provideConfigurationRepository$impl_releaseProvider.get(), splashAnalytics(), cydenexSelectorAnalytics(), singletonCImpl.provideRemoteIdInteractorProvider.get(), singletonCImpl.provideAppInformationRepositoryProvider.get(), singletonCImpl.provideProjectId$app_releaseProvider.get(), singletonCImpl.provideEnvironmentRepository$app_releaseProvider.get(), forceLogOutInteractor(), singletonCImpl.multicatalogCydenexInteractor(), consentCheckInteractor(), singletonCImpl.consentAnalyticsProvider.get());
    }

    @SuppressWarnings("unchecked")
    private PreferencesInteractor preferencesInteractor() {
      return new PreferencesInteractor(singletonCImpl.provideConfigurationRepository$impl_releaseProvider.get(), singletonCImpl.bindAuthenticationRepositoryProvider.get(), singletonCImpl.userRepositoryImplProvider.get(), singletonCImpl.zenithCydenexRepositoryProvider.get());
    }

    @SuppressWarnings("unchecked")
    private PreferencesAnalyticsTracker preferencesAnalytics() {
      return new PreferencesAnalyticsTracker(singletonCImpl.bindCalnovoAnalyticsRepositoryProvider.get());
    }

    @SuppressWarnings("unchecked")
    private DoNotSellTracker privacyDataAnalytics() {
      return new DoNotSellTracker(singletonCImpl.bindCalnovoAnalyticsRepositoryProvider.get());
    }

    @SuppressWarnings("unchecked")
    private WebViewNavigator webViewNavigator() {
      return new WebViewNavigator(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), activityRetainedCImpl.intentDispatcherProvider.get());
    }

    @SuppressWarnings("unchecked")
    private PaymentNavigator paymentNavigator() {
      return new PaymentNavigator(activityRetainedCImpl.intentDispatcherProvider.get());
    }

    /**
     * The WelcomeAccountRepository passed here is new and belongs only to this interactor; nothing
     * else holds a reference to it.
     */
    @SuppressWarnings("unchecked")
    private WelcomeAccountInteractor welcomeAccountInteractor() {
      return new WelcomeAccountInteractor(singletonCImpl.provideRemoteIdInteractorProvider.get(), singletonCImpl.userRepositoryImplProvider.get(), welcomeAccountRepository(), singletonCImpl.provideUserManager$impl_releaseProvider.get(), singletonCImpl.bindCalnovoAnalyticsRepositoryProvider.get());
    }

    /**
     * Network-bound work is given the IO dispatcher.
     */
    @SuppressWarnings("unchecked")
    private WelcomeAccountRepository welcomeAccountRepository() {
      return new WelcomeAccountRepository(singletonCImpl.bindAuthenticationRepositoryProvider.get(), singletonCImpl.providesIoDispatcherProvider.get());
    }

    @SuppressWarnings("unchecked")
    private PurchaseAnalytics purchaseAnalytics() {
      return new PurchaseAnalytics(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.bindCalnovoAnalyticsRepositoryProvider.get());
    }

    @SuppressWarnings("unchecked")
    private ReaderCustomizationInteractor readerCustomizationInteractor() {
      return new ReaderCustomizationInteractor(singletonCImpl.provideUserRepositoryProvider.get(), singletonCImpl.providerConfigurationRepositoryProvider.get());
    }

    /**
     * Reads come from several SDK database repositories plus the file system. All of them are
     * shared singletons, so this interactor sees the same stored issue, story and page data as the
     * rest of the app.
     */
    @SuppressWarnings("unchecked")
    private PdfReaderInteractor pdfReaderInteractor() {
      return new PdfReaderInteractor(singletonCImpl.provideFileSystemRepositoryProvider.get(), singletonCImpl.bookmarkInteractor(), singletonCImpl.issueRepositoryProvider2.get(), singletonCImpl.storyRepositoryProvider.get(), singletonCImpl.storyPdfRepositoryProvider.get(), singletonCImpl.pdfPageRepositoryProvider.get());
    }

    @SuppressWarnings("unchecked")
    private SplashTracker splashAnalytics() {
      return new SplashTracker(singletonCImpl.bindCalnovoAnalyticsRepositoryProvider.get());
    }

    /**
     * getCoroutineDispatchers() is a direct call, not a provider get(), so it returns whatever the
     * singleton component's factory method builds on each call.
     */
    @SuppressWarnings("unchecked")
    private ProductPriceInteractor productPriceInteractor() {
      return new ProductPriceInteractor(singletonCImpl.countryCurrencyInteractor(), singletonCImpl.newsstandsRepositoryImplProvider.get(), singletonCImpl.bindNewsstandsRepositoryProvider.get(), singletonCImpl.provideUserManager$impl_releaseProvider.get(), singletonCImpl.providesPriceMapperProvider.get());
    }

    @SuppressWarnings("unchecked")
    private ProductPurchaseViewMapper productPurchaseViewMapper() {
      return new ProductPurchaseViewMapper(singletonCImpl.provideResourcesRepository$impl_releaseProvider.get());
    }

    /**
     * Both the project id and the application id are singleton Integer bindings; they are distinct
     * values passed in that order. Swapping the two provider calls would still compile, because
     * both are cast to Integer.
     */
    @SuppressWarnings("unchecked")
    private PurchaseInteractor purchaseInteractor() {
      return new PurchaseInteractor(singletonCImpl.bindCommerceRepositoryProvider.get(), singletonCImpl.bindNewsstandsRepositoryProvider.get(), singletonCImpl.newsstandsRepositoryImplProvider.get(), singletonCImpl.provideUserManager$impl_releaseProvider.get(), singletonCImpl.provideConfigurationRepository$impl_releaseProvider.get(), singletonCImpl.countryCurrencyInteractor(), singletonCImpl.paymentAnalytics(), singletonCImpl.bindGoogleIapRepositoryProvider.get(), singletonCImpl.provideProjectId$app_releaseProvider.get(), singletonCImpl.provideApplicationId$app_releaseProvider.get());
    }

    @SuppressWarnings("unchecked")
    private TocListInteractor tocListInteractor() {
      return new TocListInteractor(singletonCImpl.newsstandsRepositoryImplProvider.get(), singletonCImpl.bindNewsstandsRepositoryProvider.get(), singletonCImpl.savedArticlesInteractorProvider.get());
    }

    @SuppressWarnings("unchecked")
    private InteractiveTutorialTracker tutorialAnalytics() {
      return new InteractiveTutorialTracker(singletonCImpl.bindCalnovoAnalyticsRepositoryProvider.get());
    }

    @SuppressWarnings("unchecked")
    private ZendeskNavigator zendeskNavigator() {
      return new ZendeskNavigator(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), activityRetainedCImpl.intentDispatcherProvider.get());
    }

    @SuppressWarnings("unchecked")
    private ThankYouAnalytics thankYouAnalytics() {
      return new ThankYouAnalytics(singletonCImpl.bindCalnovoAnalyticsRepositoryProvider.get());
    }

    @SuppressWarnings("unchecked")
    private ThankYouInteractor thankYouInteractor() {
      return new ThankYouInteractor(singletonCImpl.bindCommerceRepositoryProvider.get(), singletonCImpl.provideUserManager$impl_releaseProvider.get());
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
      return new YoutubeDataSource(singletonCImpl.provideYoutubeRetrofitInstance$mediacontent_releaseProvider.get(), singletonCImpl.provideConfigurationRepository$impl_releaseProvider.get());
    }

    /**
     * Despite the method name, this returns a ClassicSubscriptionInteractor.
     * validationInteractor() passes it in the position after
     * classicSubscriptionValidationInteractor().
     */
    @SuppressWarnings("unchecked")
    private ClassicSubscriptionInteractor timeSubscriptionValidationInteractor() {
      return new ClassicSubscriptionInteractor(singletonCImpl.fulfillmentServiceImplProvider.get(), singletonCImpl.provideUserManager$impl_releaseProvider.get());
    }

    @SuppressWarnings("unchecked")
    private ShopAnalyticsTracker tocAnalytics() {
      return new ShopAnalyticsTracker(singletonCImpl.bindCalnovoAnalyticsRepositoryProvider.get());
    }

    /**
     * Each call builds a complete set of validators. The access, classic-issue and unsubscribed
     * validators have no dependencies and are constructed directly with new. The argument order
     * must match the ValidationInteractor constructor exactly, because several parameters may
     * share closely related types.
     */
    @SuppressWarnings("unchecked")
    private ValidationInteractor validationInteractor() {
      return new ValidationInteractor(singletonCImpl.provideUserManager$impl_releaseProvider.get(), singletonCImpl.bindNewsstandsRepositoryProvider.get(), accessSubscriptionValidationInteractor(), classicSubscriptionValidationInteractor(), timeSubscriptionValidationInteractor(), singletonCImpl.accessIssueValidationInteractor(), singletonCImpl.classicIssueValidationInteractor(), singletonCImpl.unsubscribedValidator());
    }

    @SuppressWarnings("unchecked")
    private ZenithAuthAnalytics zenithAnalytics() {
      return new ZenithAuthAnalytics(singletonCImpl.bindCalnovoAnalyticsRepositoryProvider.get());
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
      return new ZenithRegisterInteractor(singletonCImpl.zenithAuthServiceProvider.get(), singletonCImpl.newsstandsRepositoryImplProvider.get(), zenithLoginInteractor());
    }

    /**
     * The application id is an Integer singleton binding, the same value passed to
     * PurchaseInteractor.
     */
    @SuppressWarnings("unchecked")
    private ZenithLoginInteractor zenithLoginInteractor() {
      return new ZenithLoginInteractor(singletonCImpl.zenithAuthServiceProvider.get(), singletonCImpl.deviceRepositoryProvider.get(), singletonCImpl.provideConfigurationRepository$impl_releaseProvider.get(), zenithSaveLoginInteractor(), singletonCImpl.parentalGateRepositoryProvider.get(), singletonCImpl.provideApplicationId$app_releaseProvider.get());
    }

    /**
     * Gets its own ZenithSaveLoginInteractor, separate from the one held by the login interactor.
     */
    @SuppressWarnings("unchecked")
    private ZenithVerifyEmailInteractor zenithVerifyEmailInteractor() {
      return new ZenithVerifyEmailInteractor(singletonCImpl.zenithAuthServiceProvider.get(), singletonCImpl.deviceRepositoryProvider.get(), zenithSaveLoginInteractor());
    }

    @SuppressWarnings("unchecked")
    private ZenithChangePasswordInteractor zenithChangePasswordInteractor() {
      return new ZenithChangePasswordInteractor(singletonCImpl.zenithAuthServiceProvider.get(), singletonCImpl.userRepositoryImplProvider.get());
    }

    /**
     * Receives the shared CoreApiProvider binding, cast from the retrofit adapter provider.
     */
    @SuppressWarnings("unchecked")
    private RecommendationService recommendationService() {
      return new RecommendationService(singletonCImpl.retrofitAdapterProvider.get());
    }

    @SuppressWarnings("unchecked")
    private LibrarySyncInteractor syncLibraryInteractor() {
      return new LibrarySyncInteractor(singletonCImpl.provideUserManager$impl_releaseProvider.get(), singletonCImpl.provideSyncLibraryServiceRepository$app_releaseProvider.get());
    }

    /**
     * A single provider type serves every binding in this component. The id chosen at construction
     * decides which object get() builds. Adding a binding means adding a new case with a new
     * unused id. Reusing or renumbering an id would silently hand callers an object of the wrong
     * type.
     */
    @SuppressWarnings("unchecked")
    private static final class SwitchingProvider<T> implements Provider<T> {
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
          case 0: return (T) new AboutViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideConfigurationRepository$impl_releaseProvider.get(), singletonCImpl.provideResourcesRepository$impl_releaseProvider.get(), viewModelCImpl.profileInteractor(), viewModelCImpl.profileNavigator(), viewModelCImpl.webViewNavigator(), viewModelCImpl.aboutAnalytics());

          // com.calnovo.app.profile.account.main.presentation.AccountDetailsViewModel
          case 1: return (T) new AccountViewModel2(singletonCImpl.provideConfigurationRepository$impl_releaseProvider.get(), singletonCImpl.parentalGateInteractor2(), viewModelCImpl.profileNavigator(), singletonCImpl.authAnalytics());

          // com.calnovo.app.profile.account.main.presentation.AccountViewModel
          case 2: return (T) new AccountViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideConfigurationRepository$impl_releaseProvider.get(), singletonCImpl.accountInteractor(), viewModelCImpl.profileInteractor(), viewModelCImpl.profileNavigator(), activityRetainedCImpl.providesZenithNavProvider.get(), singletonCImpl.authAnalytics(), singletonCImpl.provideCoroutineDispatchersProvider.get());

          // com.calnovo.app.archive.presentation.viewmodel.ArchiveViewModel
          case 3: return (T) new ArchiveViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.archiveInteractor(), singletonCImpl.calnovoSdkInteractor(), viewModelCImpl.issueListNavigator(), singletonCImpl.libraryAnalytics(), viewModelCImpl.libraryIssuesInteractor(), viewModelCImpl.libraryItemsRepositoryProvider.get(), singletonCImpl.provideCoroutineDispatchersProvider.get());

          // com.calnovo.app.library.data.LibraryItemsRepository
          case 4: return (T) new LibraryItemsRepository(viewModelCImpl.libraryIssuesInteractor(), viewModelCImpl.libraryBookmarksInteractor(), singletonCImpl.provideCoroutineDispatchersProvider.get());

          // com.calnovo.app.aycr.subscriptionpage.presentation.presenter.AycrStartReadingViewModel
          case 5: return (T) new AycrStartReadingViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle, viewModelCImpl.aycrStartReadingInteractor(), singletonCImpl.provideResourcesRepository$impl_releaseProvider.get(), viewModelCImpl.cydenexInteractor(), viewModelCImpl.validationInteractor(), viewModelCImpl.productPriceInteractor(), viewModelCImpl.productPurchaseViewMapper(), viewModelCImpl.purchasesNavigator(), viewModelCImpl.purchaseAnalytics(), viewModelCImpl.aycrStartReadingAnalytics(), singletonCImpl.provideIssueMapperProvider.get(), singletonCImpl.providePaymentsManagerProvider.get(), viewModelCImpl.purchaseInteractor(), viewModelCImpl.paymentNavigator(), singletonCImpl.provideCoroutineDispatchersProvider.get());

          // com.calnovo.app.consent.presentation.activity.ConsentActivity.ConsentViewModel
          case 6: return (T) new ConsentViewModel(viewModelCImpl.splashInteractor(), viewModelCImpl.homeNavigator(), viewModelCImpl.consentNavigator(), viewModelCImpl.onboardingNavigator(), singletonCImpl.consentAnalyticsProvider.get());

          // consent.ConsentMainViewModel
          case 7: return (T) new ConsentMainViewModel(singletonCImpl.consentInteractorProvider.get(), viewModelCImpl.externalLinksNavigator());

          // consent.ConsentSettingsViewModel
          case 8: return (T) new ConsentSettingsViewModel(singletonCImpl.consentInteractorProvider.get(), viewModelCImpl.consentCheckInteractor(), viewModelCImpl.externalLinksNavigator());

          // com.calnovo.app.deeplink.presentation.DeepLinkViewModel
          case 9: return (T) new DeepLinkViewModel(viewModelCImpl.homeNavigator(), activityRetainedCImpl.intentDispatcherProvider.get(), activityRetainedCImpl.issueDetailNavigator(), viewModelCImpl.profileNavigator(), viewModelCImpl.exploreNavigator(), viewModelCImpl.issueListNavigator(), singletonCImpl.deepLinkRouter(), activityRetainedCImpl.providesZenithNavProvider.get());

          // com.calnovo.app.profile.account.devices.presentation.DevicesViewModel
          case 10: return (T) new DevicesViewModel(singletonCImpl.deviceLimitInteractor(), singletonCImpl.authAnalytics(), singletonCImpl.provideUserManager$impl_releaseProvider.get());

          // com.calnovo.app.profile.preferences.display.presentation.DisplayPreferencesViewModel
          case 11: return (T) new DisplayPreferencesViewModel(singletonCImpl.displayPreferencesInteractor(), viewModelCImpl.preferencesAnalytics());

          // com.calnovo.app.profile.preferences.download.presentation.DownloadPreferencesViewModel
          case 12: return (T) new DownloadPreferencesViewModel(singletonCImpl.provideReaderConfigurationRepository$app_releaseProvider.get(), viewModelCImpl.preferencesAnalytics());

          // com.calnovo.app.profile.preferences.notification.presentation.email.EmailNotificationsViewModel
          case 13: return (T) new EmailNotificationsViewModel(viewModelCImpl.emailNotificationsInteractor(), viewModelCImpl.preferencesAnalytics());

          // com.calnovo.app.explore.presentation.viewmodel.ExploreViewModel
          case 14: return (T) new ExploreViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle, singletonCImpl.provideConfigurationRepository$impl_releaseProvider.get(), singletonCImpl.provideUserManager$impl_releaseProvider.get(), singletonCImpl.newsstandsRepositoryImplProvider.get(), singletonCImpl.calnovoSdkInteractor(), singletonCImpl.savedArticlesInteractorProvider.get(), singletonCImpl.exploreInteractorProvider.get(), singletonCImpl.exploreAnalytics(), singletonCImpl.consentInteractorProvider.get());

          // com.calnovo.multicontent.feed.presentation.viewmodel.FeedViewModel
          case 15: return (T) new FeedViewModel(viewModelCImpl.feedInteractor(), viewModelCImpl.webViewNavigator(), viewModelCImpl.feedAnalytics());

          // com.calnovo.app.profile.followeditem.presentation.FollowedItemsListViewModel
          case 16: return (T) new FollowedItemsListViewModel(viewModelCImpl.savedStateHandle, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.followedItemsListInteractor(), viewModelCImpl.followItemInteractor(), singletonCImpl.provideUserManager$impl_releaseProvider.get(), activityRetainedCImpl.issueDetailNavigator(), viewModelCImpl.homeNavigator(), singletonCImpl.provideCoroutineDispatchersProvider.get());

          // com.calnovo.sdk.howtonavigate.presentation.HowToNavigateViewModel
          case 17: return (T) new HowToNavigateViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.readerCustomizationInteractor());

          // com.calnovo.app.issuelist.presentation.viewmodel.IssueListViewModel
          case 18: return (T) new IssueListViewModel(viewModelCImpl.savedStateHandle, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.issueListInteractorProvider());

          // com.calnovo.app.issuelist.domain.interactor.CategoryIssueListInteractor
          case 19: return (T) new CategoryIssueListInteractor(singletonCImpl.bindNewsstandsRepositoryProvider.get(), singletonCImpl.newsstandsRepositoryImplProvider.get(), singletonCImpl.provideResourcesRepository$impl_releaseProvider.get(), viewModelCImpl.languageFilterableInteractor(), viewModelCImpl.issueListAnalytics(), activityRetainedCImpl.issueDetailNavigator());

          // com.calnovo.app.issuelist.domain.interactor.CampaignIssueListInteractor
          case 20: return (T) new CampaignIssueListInteractor(singletonCImpl.bindNewsstandsRepositoryProvider.get(), singletonCImpl.newsstandsRepositoryImplProvider.get(), singletonCImpl.provideResourcesRepository$impl_releaseProvider.get(), viewModelCImpl.languageFilterableInteractor(), viewModelCImpl.categoryFilterableInteractor(), viewModelCImpl.issueListAnalytics(), activityRetainedCImpl.issueDetailNavigator());

          // com.calnovo.app.issuelist.domain.interactor.TopicIssueListInteractor
          case 21: return (T) new TopicIssueListInteractor(singletonCImpl.bindNewsstandsRepositoryProvider.get(), singletonCImpl.newsstandsRepositoryImplProvider.get(), singletonCImpl.provideUserManager$impl_releaseProvider.get(), viewModelCImpl.issueListAnalytics(), singletonCImpl.newsstandsConverterProvider.get(), activityRetainedCImpl.issueDetailNavigator());

          // com.calnovo.app.issuelist.domain.interactor.PublicationIssueListInteractor
          case 22: return (T) new PublicationIssueListInteractor(singletonCImpl.bindNewsstandsRepositoryProvider.get(), singletonCImpl.newsstandsRepositoryImplProvider.get(), singletonCImpl.newsstandsConverterProvider.get(), viewModelCImpl.issueListAnalytics(), activityRetainedCImpl.issueDetailNavigator());

          // com.calnovo.app.issuelist.domain.interactor.SimilaritiesRecommendationsIssueListInteractor
          case 23: return (T) new SimilaritiesRecommendationsIssueListInteractor(singletonCImpl.provideUserManager$impl_releaseProvider.get(), viewModelCImpl.recommendationService(), singletonCImpl.provideConfigurationRepository$impl_releaseProvider.get(), viewModelCImpl.issueListAnalytics(), activityRetainedCImpl.issueDetailNavigator());

          // com.calnovo.app.issuelist.domain.interactor.UserRecommendationsIssueListInteractor
          case 24: return (T) new UserRecommendationsIssueListInteractor(singletonCImpl.provideUserManager$impl_releaseProvider.get(), viewModelCImpl.recommendationService(), viewModelCImpl.issueListAnalytics(), singletonCImpl.provideConfigurationRepository$impl_releaseProvider.get(), activityRetainedCImpl.issueDetailNavigator());

          // com.calnovo.app.issue.moreinfo.presentation.IssueMoreInfoViewModel
          case 25: return (T) new IssueMoreInfoViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.issueMoreInfoAnalytics(), viewModelCImpl.issueListNavigator());

          // com.calnovo.app.library.presentation.viewmodel.LibraryArticlesViewModel
          case 26: return (T) new LibraryArticlesViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.librarySavedArticlesInteractorProvider.get(), singletonCImpl.calnovoSdkInteractor(), singletonCImpl.savedArticlesInteractorProvider.get(), singletonCImpl.provideConnectivityRepositoryProvider.get(), viewModelCImpl.homeNavigator(), singletonCImpl.provideCoroutineDispatchersProvider.get());

          // com.calnovo.app.library.presentation.viewmodel.LibraryIssueOptionsViewModel
          case 27: return (T) new LibraryIssueOptionsViewModel(viewModelCImpl.libraryIssuesInteractor(), singletonCImpl.eventManagerProvider.get(), singletonCImpl.provideCoroutineDispatchersProvider.get());

          // com.calnovo.app.library.presentation.viewmodel.LibraryMagazinesViewModel
          case 28: return (T) new LibraryMagazinesViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle, singletonCImpl.provideUserManager$impl_releaseProvider.get(), viewModelCImpl.syncLibraryInteractor(), viewModelCImpl.libraryItemsRepositoryProvider.get(), viewModelCImpl.libraryIssuesInteractor(), singletonCImpl.calnovoSdkInteractor(), singletonCImpl.archiveInteractorProvider.get(), viewModelCImpl.libraryBookmarksInteractor(), viewModelCImpl.libraryRenewSubscriptionInteractor(), singletonCImpl.providePushNotificationManager$app_releaseProvider.get(), singletonCImpl.libraryAnalytics(), viewModelCImpl.cylaDorAnalytics(), viewModelCImpl.homeNavigator(), viewModelCImpl.libraryNavigator(), activityRetainedCImpl.issueDetailNavigator(), viewModelCImpl.issueListNavigator(), singletonCImpl.provideConfigurationRepository$impl_releaseProvider.get(), singletonCImpl.tutorialRepositoryProvider.get(), viewModelCImpl.tutorialAnalytics(), singletonCImpl.provideCoroutineDispatchersProvider.get());

          // com.calnovo.app.profile.preferences.libraryandstorage.presentation.LibraryStoragePreferencesViewModel
          case 29: return (T) new LibraryStoragePreferencesViewModel(singletonCImpl.provideResourcesRepository$impl_releaseProvider.get(), singletonCImpl.provideConfigurationRepository$impl_releaseProvider.get(), singletonCImpl.provideUserManager$impl_releaseProvider.get(), singletonCImpl.provideCalnovoSdkRepository$app_releaseProvider.get(), viewModelCImpl.preferencesAnalytics(), viewModelCImpl.profileNavigator());

          // com.calnovo.app.library.presentation.viewmodel.LibraryRootViewModel
          case 30: return (T) new LibraryRootViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideConfigurationRepository$impl_releaseProvider.get(), singletonCImpl.provideUserManager$impl_releaseProvider.get(), singletonCImpl.libraryAnalytics());

          // com.calnovo.multicontent.MediaContentViewModel
          case 31: return (T) new MediaContentViewModel(viewModelCImpl.mediaContentAnalytics(), viewModelCImpl.mediaContentNavigator(), singletonCImpl.mediaContentResolver(), viewModelCImpl.savedStateHandle);

          // com.calnovo.app.issue.subscription.presentation.viewmodel.MultisubscriptionDialogViewModel
          case 32: return (T) new MultisubscriptionDialogViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideConfigurationRepository$impl_releaseProvider.get(), singletonCImpl.provideUserManager$impl_releaseProvider.get(), viewModelCImpl.cydenexInteractor(), viewModelCImpl.validationInteractor(), viewModelCImpl.purchaseInteractor(), singletonCImpl.providePaymentsManagerProvider.get(), singletonCImpl.provideIssueMapperProvider.get(), viewModelCImpl.paymentNavigator(), viewModelCImpl.purchasesNavigator(), viewModelCImpl.webViewNavigator(), viewModelCImpl.authenticationNavigator(), viewModelCImpl.purchaseAnalytics(), singletonCImpl.provideCoroutineDispatchersProvider.get());

          // com.calnovo.app.profile.newsstandselector.presentation.CydenexSelectorViewModel
          case 33: return (T) new CydenexSelectorViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.newsstandsSelectorInteractor(), viewModelCImpl.cydenexSelectorAnalytics(), viewModelCImpl.homeNavigator(), viewModelCImpl.categoriesInteractor(), singletonCImpl.provideCoroutineDispatchersProvider.get());

          // com.calnovo.app.profile.preferences.notification.NotificationsPreferencesViewModel
          case 34: return (T) new NotificationsPreferencesViewModel(viewModelCImpl.notificationPreferencesInteractor(), viewModelCImpl.profileNavigator());

          // com.calnovo.app.onboarding.presentation.view.viewmodel.OnboardingViewModel
          case 35: return (T) new OnboardingViewModel(viewModelCImpl.onboardingInteractor(), viewModelCImpl.splashInteractor(), viewModelCImpl.consentNavigator(), viewModelCImpl.onboardingNavigator(), viewModelCImpl.homeNavigator(), singletonCImpl.provideCoroutineDispatchersProvider.get());

          // com.calnovo.parental_gate.presentation.viewmodel.ParentalGateViewModel
          case 36: return (T) new ParentalGateViewModel(viewModelCImpl.parentalGateInteractor(), viewModelCImpl.parentalGateAnalytics());

          // com.calnovo.auth.zenith.presentation.partialform.PartialFhViewModel
          case 37: return (T) new PartialFhViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle, singletonCImpl.authAnalytics(), viewModelCImpl.zenithAnalytics(), activityRetainedCImpl.providesZenithNavProvider.get(), singletonCImpl.provideUserManager$impl_releaseProvider.get(), viewModelCImpl.partialFhLoginInteractor(), singletonCImpl.provideCoroutineDispatchersProvider.get());

          // com.calnovo.sdk.reader.presentation.PdfReaderViewModel
          case 38: return (T) new PdfReaderViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle, viewModelCImpl.pdfReaderInteractor(), singletonCImpl.provideUserRepositoryProvider.get(), singletonCImpl.providePdfPasswordRepositoryProvider.get(), singletonCImpl.sdkNavigator(), singletonCImpl.readerAnalytics(), singletonCImpl.eventManagerProvider.get(), singletonCImpl.provideCalnovoPreferencesProvider.get(), singletonCImpl.provideCoroutineDispatchersProvider.get());

          // com.calnovo.multicontent.screen.podcast.list.PodcastListViewModel
          case 39: return (T) new PodcastListViewModel(singletonCImpl.podcastInteractorProvider.get(), singletonCImpl.podcastAnalyticsProvider.get());

          // com.calnovo.app.profile.preferences.main.presentation.PreferencesViewModel
          case 41: return (T) new PreferencesViewModel(singletonCImpl.provideConfigurationRepository$impl_releaseProvider.get(), viewModelCImpl.consentCheckInteractor(), viewModelCImpl.preferencesAnalytics(), viewModelCImpl.profileNavigator(), viewModelCImpl.consentNavigator(), singletonCImpl.consentAnalyticsProvider.get(), viewModelCImpl.notificationPreferencesInteractor(), viewModelCImpl.preferencesInteractor());

          // com.calnovo.app.profile.preferences.privacydata.presentation.PrivacyDataViewModel
          case 42: return (T) new PrivacyDataViewModel(singletonCImpl.privacyDataInteractorProvider.get(), viewModelCImpl.privacyDataAnalytics());

          // com.calnovo.app.profile.main.presentation.view.ProfileViewModel
          case 43: return (T) new ProfileViewModel(singletonCImpl.provideResourcesRepository$impl_releaseProvider.get(), singletonCImpl.provideUserManager$impl_releaseProvider.get(), singletonCImpl.newsstandsRepositoryImplProvider.get(), singletonCImpl.provideConfigurationRepository$impl_releaseProvider.get(), viewModelCImpl.profileInteractor(), viewModelCImpl.profileNavigator(), viewModelCImpl.issueListNavigator(), viewModelCImpl.profileAnalytics(), singletonCImpl.bindCountriesRepositoryProvider.get(), activityRetainedCImpl.browserNavigator(), Optional.of(new app.auth.welcome.ZenithAuthLauncher(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), activityRetainedCImpl.intentDispatcherProvider.get())));

          // com.calnovo.app.profile.preferences.notification.presentation.push.PushNotificationsViewModel
          case 44: return (T) new PushNotificationsViewModel(viewModelCImpl.profileNavigator(), viewModelCImpl.notificationPreferencesInteractor(), singletonCImpl.provideResourcesRepository$impl_releaseProvider.get(), viewModelCImpl.preferencesAnalytics());

          // com.calnovo.app.profile.preferences.reader.presentation.ReaderPreferencesViewModel
          case 45: return (T) new ReaderPreferencesViewModel(singletonCImpl.provideResourcesRepository$impl_releaseProvider.get(), singletonCImpl.provideConfigurationRepository$impl_releaseProvider.get(), singletonCImpl.provideReaderConfigurationRepository$app_releaseProvider.get(), viewModelCImpl.preferencesAnalytics());

          // com.calnovo.app.search.main.presentation.viewmodel.SearchCategoryListViewModel
          case 46: return (T) new SearchCategoryListViewModel(viewModelCImpl.categoriesInteractor(), viewModelCImpl.issueListNavigator(), viewModelCImpl.searchAnalytics());

          // com.calnovo.app.search.main.presentation.viewmodel.SearchScreenViewModel
          case 47: return (T) new SearchScreenViewModel(singletonCImpl.searchCategoryVisibility(), viewModelCImpl.searchAnalytics());

          // com.calnovo.app.search.main.presentation.viewmodel.SearchResultsViewModel
          case 48: return (T) new SearchResultsViewModel(viewModelCImpl.savedStateHandle, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.searchResultsInteractorProvider.get(), singletonCImpl.calnovoSdkInteractor(), singletonCImpl.savedArticlesInteractorProvider.get(), activityRetainedCImpl.issueDetailNavigator(), viewModelCImpl.searchAnalytics());

          // com.calnovo.app.search.main.presentation.viewmodel.SearchTopBarViewModel
          case 49: return (T) new SearchTopBarViewModel(singletonCImpl.recentSearchRepositoryProvider.get());

          // com.calnovo.app.storefront.presentation.viewmodel.StorefrontViewModel
          case 50: return (T) new StorefrontViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideUserManager$impl_releaseProvider.get(), singletonCImpl.provideConfigurationRepository$impl_releaseProvider.get(), viewModelCImpl.storefrontInteractor(), singletonCImpl.savedArticlesInteractorProvider.get(), singletonCImpl.calnovoSdkInteractor(), viewModelCImpl.accessSubscriptionValidationInteractor(), singletonCImpl.consentInteractorProvider.get(), viewModelCImpl.issueListNavigator(), activityRetainedCImpl.issueDetailNavigator(), viewModelCImpl.exploreNavigator(), viewModelCImpl.homeNavigator(), viewModelCImpl.deeplinkNavigator(), viewModelCImpl.externalLinksNavigator(), viewModelCImpl.aycrSubscriptionPageNavigator(), viewModelCImpl.authenticationNavigator(), viewModelCImpl.storefrontAnalytics());

          // com.calnovo.app.profile.support.presentation.SupportViewModel
          case 51: return (T) new SupportViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideConfigurationRepository$impl_releaseProvider.get(), singletonCImpl.provideResourcesRepository$impl_releaseProvider.get(), viewModelCImpl.profileAnalytics(), viewModelCImpl.profileInteractor(), viewModelCImpl.profileNavigator(), viewModelCImpl.webViewNavigator(), viewModelCImpl.externalLinksNavigator(), viewModelCImpl.zendeskNavigator(), singletonCImpl.deviceMetadataMapper(), singletonCImpl.provideCoroutineDispatchersProvider.get());

          // com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation.viewmodel.SyncLibraryViewModel
          case 52: return (T) new SyncLibraryViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.librarySyncAnalytics(), viewModelCImpl.profileInteractor(), viewModelCImpl.syncLibraryInteractor(), singletonCImpl.provideUserManager$impl_releaseProvider.get(), viewModelCImpl.homeNavigator(), viewModelCImpl.zendeskNavigator(), singletonCImpl.provideCoroutineDispatchersProvider.get());

          // com.calnovo.app.purchases.thankyou.presentation.ThankYouViewModel
          case 53: return (T) new ThankYouViewModel(viewModelCImpl.savedStateHandle, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.thankYouInteractor(), viewModelCImpl.homeNavigator(), singletonCImpl.calnovoSdkInteractor(), singletonCImpl.provideCoroutineDispatchersProvider.get(), viewModelCImpl.thankYouAnalytics(), activityRetainedCImpl.issueDetailNavigator(), viewModelCImpl.syncLibraryInteractor());

          // com.calnovo.app.issue.toc.presentation.viewmodel.TocListViewModel
          case 54: return (T) new TocListViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle, viewModelCImpl.tocListInteractor(), singletonCImpl.calnovoSdkInteractor(), singletonCImpl.savedArticlesInteractorProvider.get(), viewModelCImpl.tocAnalytics());

          // com.calnovo.sdk.article.presentation.viewmodel.UnlockArticleCardViewModel
          case 55: return (T) new UnlockArticleCardViewModel(singletonCImpl.provideCalnovoPreferencesProvider.get());

          // com.calnovo.app.profile.account.userId.UserIdViewModel
          case 56: return (T) new UserIdViewModel(viewModelCImpl.profileInteractor(), singletonCImpl.authAnalytics());

          // com.calnovo.app.profile.account.welcome.presentation.WelcomeAccountViewModel
          case 57: return (T) new WelcomeAccountViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle, singletonCImpl.authAnalytics(), singletonCImpl.provideUserManager$impl_releaseProvider.get(), singletonCImpl.authManagerProvider.get(), viewModelCImpl.welcomeAccountInteractor());

          // com.calnovo.multicontent.video.youtube.presentation.viewmodel.YoutubeListViewModel
          case 58: return (T) new YoutubeListViewModel(viewModelCImpl.youtubeRepository());

          // com.calnovo.auth.zenith.presentation.changepassword.ZenithChangePasswordViewModel
          case 59: return (T) new ZenithChangePasswordViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.zenithChangePasswordInteractor(), viewModelCImpl.zenithAnalytics(), singletonCImpl.provideCoroutineDispatchersProvider.get());

          // com.calnovo.auth.zenith.presentation.forgotpassword.ZenithForgotPasswordViewModel
          case 60: return (T) new ZenithForgotPasswordViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.zenithEmailVerifier(), viewModelCImpl.zenithAnalytics(), singletonCImpl.provideCoroutineDispatchersProvider.get());

          // com.calnovo.auth.zenith.presentation.loginform.ZenithLoginViewModel
          case 61: return (T) new ZenithLoginViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle, viewModelCImpl.zenithAnalytics(), activityRetainedCImpl.providesZenithNavProvider.get(), singletonCImpl.provideUserManager$impl_releaseProvider.get(), viewModelCImpl.zenithLoginInteractor(), singletonCImpl.provideCoroutineDispatchersProvider.get());

          // com.calnovo.auth.zenith.presentation.register.ZenithRegisterViewModel
          case 62: return (T) new ZenithRegisterViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle, viewModelCImpl.zenithRegisterInteractor(), viewModelCImpl.zenithAnalytics(), activityRetainedCImpl.providesZenithNavProvider.get(), singletonCImpl.authManagerProvider.get(), singletonCImpl.provideConfigurationRepository$impl_releaseProvider.get(), singletonCImpl.provideResourcesRepository$impl_releaseProvider.get(), viewModelCImpl.webViewNavigator(), singletonCImpl.provideUserManager$impl_releaseProvider.get(), singletonCImpl.provideCoroutineDispatchersProvider.get());

          // com.calnovo.auth.zenith.presentation.verification.ZenithVerificationViewModel
          case 63: return (T) new ZenithVerificationViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle, viewModelCImpl.zenithVerifyEmailInteractor(), singletonCImpl.provideUserManager$impl_releaseProvider.get(), viewModelCImpl.zenithAnalytics(), singletonCImpl.authManagerProvider.get(), singletonCImpl.provideCoroutineDispatchersProvider.get());

          // zenith.ZenithWelcomeViewModel
          case 64: return (T) new ZenithWelcomeViewModel(viewModelCImpl.zenithAnalytics(), activityRetainedCImpl.providesZenithNavProvider.get(), singletonCImpl.parentalGateRepositoryProvider.get());

          // com.calnovo.multicontent.screen.podcast.detail.PodcastDetailViewModel.PodcastDetailViewModelFactory
          case 65: return (T) (new PodcastDetailViewModel.Factory() {
                // Case 65 returns a factory, not a view model. PodcastDetailViewModel needs a
                // podcastId that is only known at runtime, so construction is deferred to create().
                // The anonymous class captures singletonCImpl from the enclosing provider, so every
                // view model it creates uses the same singleton graph.
                @Override
                public PodcastDetailViewModel create(String podcastId) {
                  // Each create() call builds a new view model. The interactor and player come from
                  // singleton providers and may be shared across these instances. The podcastId is
                  // passed through unchanged; a null or empty id is not checked here.
                  return new PodcastDetailViewModel(podcastId, singletonCImpl.podcastInteractorProvider.get(), singletonCImpl.podcastAnalyticsProvider.get());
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
       * A nested class is named with '$', not '.', at runtime, so the key ends in
       * "ConsentActivity$ConsentViewModel", not in the source spelling.
       */
      static String com_calnovo_app_consent_presentation_activity_ConsentActivity_ConsentViewModel = "com.calnovo.app.consent.presentation.activity.ConsentActivity$ConsentViewModel";

      /**
       * The string here does not repeat the field name. Only the string is compared at
       * runtime; the field name just labels it.
       */
      static String com_calnovo_app_consent_presentation_viewmodel_ConsentMainViewModel = "app.consent.ui.ConsentMainViewModel";

      /**
       * As above, the key string differs from the field name, and lookups depend only on the
       * string.
       */
      static String com_calnovo_app_consent_presentation_viewmodel_ConsentSettingsViewModel = "app.consent.ui.ConsentSettingsViewModel";

      static String com_calnovo_app_deeplink_presentation_DeepLinkViewModel = "com.calnovo.app.deeplink.presentation.DeepLinkViewModel";

      static String com_calnovo_app_explore_presentation_viewmodel_ExploreViewModel = "com.calnovo.app.explore.presentation.viewmodel.ExploreViewModel";

      /**
       * The key ends in a short class name, not IssueMoreInfoViewModel. The field name is no
       * guide to what the key must hold.
       */
      static String com_calnovo_app_issue_moreinfo_presentation_IssueMoreInfoViewModel = "com.calnovo.app.issue.moreinfo.presentation.IssueMoreInfoViewModel";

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
      static String com_calnovo_app_profile_account_main_presentation_AccountDetailsViewModel = "com.calnovo.app.profile.account.main.presentation.AccountViewModel2";

      /**
       * Distinct from the AccountDetails key above even though both sit in the same package;
       * the two keys must stay different, or one view model would shadow the other.
       */
      static String com_calnovo_app_profile_account_main_presentation_AccountViewModel = "com.calnovo.app.profile.account.main.presentation.AccountViewModel";

      /**
       * The key's last segment differs from UserIdViewModel; keep the string as it stands.
       */
      static String com_calnovo_app_profile_account_userId_UserIdViewModel = "com.calnovo.app.profile.account.userId.UserIdViewModel";

      static String com_calnovo_app_profile_account_welcome_presentation_WelcomeAccountViewModel = "com.calnovo.app.profile.account.welcome.presentation.WelcomeAccountViewModel";

      static String com_calnovo_app_profile_followeditem_presentation_FollowedItemsListViewModel = "com.calnovo.app.profile.followeditem.presentation.FollowedItemsListViewModel";

      static String com_calnovo_app_profile_main_presentation_view_ProfileViewModel = "com.calnovo.app.profile.main.presentation.view.ProfileViewModel";

      static String com_calnovo_app_profile_newsstandselector_presentation_CydenexSelectorViewModel = "com.calnovo.app.profile.newsstandselector.presentation.CydenexSelectorViewModel";

      /**
       * Several preference keys below end in one-letter class names; each must still be
       * unique across the whole set.
       */
      static String com_calnovo_app_profile_preferences_display_presentation_DisplayPreferencesViewModel = "com.calnovo.app.profile.preferences.display.presentation.DisplayPreferencesViewModel";

      static String com_calnovo_app_profile_preferences_download_presentation_DownloadPreferencesViewModel = "com.calnovo.app.profile.preferences.download.presentation.DownloadPreferencesViewModel";

      /**
       * The field name says LibraryPreferences while the paired typed field is
       * LibraryStoragePreferencesViewModel; go by the string and the type, not this label.
       */
      static String com_calnovo_app_profile_preferences_libraryandstorage_presentation_LibraryPreferencesViewModel = "com.calnovo.app.profile.preferences.libraryandstorage.presentation.LibraryStoragePreferencesViewModel";

      static String com_calnovo_app_profile_preferences_libraryandstorage_synclibrary_presentation_viewmodel_SyncLibraryViewModel = "com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation.viewmodel.SyncLibraryViewModel";

      static String com_calnovo_app_profile_preferences_main_presentation_PreferencesViewModel = "com.calnovo.app.profile.preferences.main.presentation.PreferencesViewModel";

      /**
       * The key sits in the notification package itself, not in its presentation subpackages
       * like the email and push keys below.
       */
      static String com_calnovo_app_profile_preferences_notification_NotificationsPreferencesViewModel = "com.calnovo.app.profile.preferences.notification.NotificationsPreferencesViewModel";

      static String com_calnovo_app_profile_preferences_notification_presentation_email_EmailNotificationsViewModel = "com.calnovo.app.profile.preferences.notification.presentation.email.EmailNotificationsViewModel";

      static String com_calnovo_app_profile_preferences_notification_presentation_push_PushNotificationsViewModel = "com.calnovo.app.profile.preferences.notification.presentation.push.PushNotificationsViewModel";

      static String com_calnovo_app_profile_preferences_privacydata_presentation_PrivacyDataViewModel = "com.calnovo.app.profile.preferences.privacydata.presentation.PrivacyDataViewModel";

      static String com_calnovo_app_profile_preferences_reader_presentation_ReaderPreferencesViewModel = "com.calnovo.app.profile.preferences.reader.presentation.ReaderPreferencesViewModel";

      static String com_calnovo_app_profile_support_presentation_SupportViewModel = "com.calnovo.app.profile.support.presentation.SupportViewModel";

      static String com_calnovo_app_purchases_thankyou_presentation_ThankYouViewModel = "com.calnovo.app.purchases.thankyou.presentation.ThankYouViewModel";

      static String com_calnovo_app_search_main_presentation_viewmodel_SearchCategoryListViewModel = "com.calnovo.app.search.main.presentation.viewmodel.SearchCategoryListViewModel";

      /**
       * The field name says SearchMainViewModel, but the paired typed field is
       * SearchScreenViewModel.
       */
      static String com_calnovo_app_search_main_presentation_viewmodel_SearchMainViewModel = "com.calnovo.app.search.main.presentation.viewmodel.SearchScreenViewModel";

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
      static String com_calnovo_auth_zenith_presentation_welcome_ZenithWelcomeViewModel = "app.auth.welcome.ZenithWelcomeViewModel";

      /**
       * The key is a class in the multicontent root package, matching
       * MediaContentViewModel's import there.
       */
      static String com_calnovo_multicontent_MediaContentViewModel = "com.calnovo.multicontent.MediaContentViewModel";

      static String com_calnovo_multicontent_feed_presentation_viewmodel_FeedViewModel = "com.calnovo.multicontent.feed.presentation.viewmodel.FeedViewModel";

      /**
       * The field is spelled PodcastViewmodel with a lowercase m, and the key string is
       * short; keep both as they are, since the field name is only a label.
       */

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
       * Typed by the nested ConsentActivity.ConsentViewModel, whose runtime name is the "$"
       * key above.
       */
      ConsentViewModel com_calnovo_app_consent_presentation_activity_ConsentActivity_ConsentViewModel2;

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
   * Lives as long as one activity across configuration changes. It owns the IntentDispatcher
   * that the navigators of an activity and its view models post to, and hands out the activity
   * component builders.
   */
  private static final class ActivityRetainedComponentImpl extends ActivityRetainedComponentBase {
    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedComponentImpl activityRetainedCImpl = this;

    private final SavedStateHandleHolder savedStateHandleHolder;

    private Provider<IntentDispatcher> intentDispatcherProvider;

    private Provider<Navigator> providesZenithNavProvider;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedComponentImpl(SingletonComponentImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;
      this.savedStateHandleHolder = savedStateHandleHolderParam;
      initialize(savedStateHandleHolderParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      this.intentDispatcherProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 0));
      this.providesZenithNavProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 1));
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 2));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    private AuthenticationNavigator authenticationNavigator() {
      return new AuthenticationNavigator(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), intentDispatcherProvider.get());
    }

    private AycrSubscriptionPageNavigator aycrSubscriptionPageNavigator() {
      return new AycrSubscriptionPageNavigator(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), intentDispatcherProvider.get());
    }

    private BrowserNavigator browserNavigator() {
      return new BrowserNavigator(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), intentDispatcherProvider.get());
    }

    private ConsentNavigator consentNavigator() {
      return new ConsentNavigator(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), intentDispatcherProvider.get());
    }

    private DeeplinkNavigator deeplinkNavigator() {
      return new DeeplinkNavigator(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), intentDispatcherProvider.get());
    }

    private ExploreNavigator exploreNavigator() {
      return new ExploreNavigator(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), intentDispatcherProvider.get());
    }

    private ExternalLinksNavigator externalLinksNavigator() {
      return new ExternalLinksNavigator(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), intentDispatcherProvider.get());
    }

    private HomeNavigator homeNavigator() {
      return new HomeNavigator(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), intentDispatcherProvider.get());
    }

    private IssueDetailNavigator issueDetailNavigator() {
      return new IssueDetailNavigator(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), intentDispatcherProvider.get());
    }

    private IssueListNavigator issueListNavigator() {
      return new IssueListNavigator(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), intentDispatcherProvider.get());
    }

    private OnboardingNavigator onboardingNavigator() {
      return new OnboardingNavigator(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), intentDispatcherProvider.get());
    }

    private PaymentNavigator paymentNavigator() {
      return new PaymentNavigator(intentDispatcherProvider.get());
    }

    private PurchasesNavigator purchasesNavigator() {
      return new PurchasesNavigator(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), intentDispatcherProvider.get());
    }

    private SimilaritiesRecommendationsIssueListInteractor similaritiesRecommendationsIssueListInteractor() {
      return new SimilaritiesRecommendationsIssueListInteractor(singletonCImpl.provideUserManager$impl_releaseProvider.get(), singletonCImpl.recommendationService(), singletonCImpl.provideConfigurationRepository$impl_releaseProvider.get(), singletonCImpl.issueListAnalytics(), issueDetailNavigator());
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonComponentImpl singletonCImpl;

      private final ActivityRetainedComponentImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonComponentImpl singletonCImpl,
          ActivityRetainedComponentImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0:
          return (T) new IntentDispatcher();

          case 1:
          return (T) new Navigator(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), activityRetainedCImpl.intentDispatcherProvider.get());

          case 2:
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Holds the bindings that are bound to one Service instance. Singleton-scoped objects are
   * always fetched through singletonCImpl.
   */
  private static final class ServiceComponentImpl extends ServiceInjectorComponent {
    private Provider<UserActionsListener> bindPresenterProvider;

    private Provider<DownloaderServicePresenter> downloaderServicePresenterProvider;

    private Provider<LibrarySyncServicePresenter> librarySyncServicePresenterProvider;

    private Provider<ServiceActions> provideActionsProvider;

    private Provider<LibrarySyncPresenter> providePresenterProvider;

    private Provider<ServiceBroadcastReceiver> provideReceiverProvider;

    private Provider<LibrarySyncListener> provideViewProvider;

    private final Service service;

    private final SingletonComponentImpl singletonCImpl;

    private final ServiceComponentImpl serviceCImpl = this;

    private ServiceComponentImpl(SingletonComponentImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
      this.service = serviceParam;
      initialize(serviceParam);
    }

    /**
     * A new DownloadEventsInteractor is built on every call, around the EventManager obtained
     * from the singleton provider.
     */
    private DownloadEventsInteractor downloadEventsInteractor() {
      return new DownloadEventsInteractor(singletonCImpl.eventManagerProvider.get());
    }

    /**
     * Each provider is created with a fixed id, 0 to 4, and wrapped with DoubleCheck.provider. The ids do
     * not follow the order of the fields, so they have to stay in step with the cases of this
     * component's switching provider.
     */
    private void initialize(Service service) {
      provideReceiverProvider = DoubleCheck.provider(new ServiceComponentImpl.SwitchingProvider<>(singletonCImpl, serviceCImpl, 0));
      provideViewProvider = DoubleCheck.provider(new ServiceComponentImpl.SwitchingProvider<>(singletonCImpl, serviceCImpl, 2));
      // The unwrapped provider with id 1 is kept in librarySyncServicePresenterProvider, and
      // its wrapped copy in providePresenterProvider. Injection reads only the wrapped copy.
      providePresenterProvider = DoubleCheck.provider((Provider) (librarySyncServicePresenterProvider = new ServiceComponentImpl.SwitchingProvider<>(singletonCImpl,
          serviceCImpl, 1)));
      provideActionsProvider = DoubleCheck.provider(new ServiceComponentImpl.SwitchingProvider<>(singletonCImpl, serviceCImpl, 4));
      // Same pattern as above for id 3: downloaderServicePresenterProvider holds the
      // unwrapped provider, and bindPresenterProvider holds the one used for injection.
      bindPresenterProvider = DoubleCheck.provider((Provider) (downloaderServicePresenterProvider = new ServiceComponentImpl.SwitchingProvider<>(singletonCImpl,
          serviceCImpl, 3)));
    }

    /**
     * The presenter comes from the wrapped provider. A new NetworkChangeReceiver is built for
     * each injection, while the EventManager comes from the singleton provider.
     */
    private DownloaderService injectDownloaderService2(DownloaderService service) {
      DownloaderService_MembersInjector.injectPresenter(service, bindPresenterProvider.get());
      DownloaderService_MembersInjector.injectNetworkChangeReceiver(service, networkChangeReceiver());
      DownloaderService_MembersInjector.injectEventManager(service, singletonCImpl.eventManagerProvider.get());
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
      return new LibraryIssuesLoaderInteractor(libraryIssuesSyncInteractor(), singletonCImpl.archiveInteractorProvider.get(), singletonCImpl.newsstandsRepositoryImplProvider.get(), singletonCImpl.libraryIssueRepositoryImplProvider.get(), singletonCImpl.provideCalnovoSdkRepository$app_releaseProvider.get(), singletonCImpl.provideUserManager$impl_releaseProvider.get());
    }

    /**
     * Created only through libraryIssuesLoaderInteractor here. The four collaborators come
     * from singleton providers.
     */
    private LibraryIssuesSyncInteractor libraryIssuesSyncInteractor() {
      return new LibraryIssuesSyncInteractor(singletonCImpl.bindNewsstandsRepositoryProvider.get(), singletonCImpl.libraryIssueRepositoryImplProvider.get(), singletonCImpl.provideCalnovoSdkRepository$app_releaseProvider.get(), singletonCImpl.provideUserManager$impl_releaseProvider.get());
    }

    /**
     * A new analytics wrapper on each call, around the EventTracker from the singleton
     * provider.
     */
    private LibrarySyncAnalytics librarySyncAnalytics() {
      return new LibrarySyncAnalytics(singletonCImpl.bindCalnovoAnalyticsRepositoryProvider.get());
    }

    /**
     * Builds a new receiver on each call. The connectivity checker is made by a factory
     * method, not taken from a provider.
     */
    private NetworkChangeReceiver networkChangeReceiver() {
      return new NetworkChangeReceiver(singletonCImpl.provideDownloadServiceInteractorProvider.get(), singletonCImpl.bookmarkInteractor(), singletonCImpl.provideCoroutineDispatchersProvider.get());
    }

    @Override
    public void injectDownloaderService(DownloaderService service) {
      injectDownloaderService2(service);
    }

    @Override
    public void injectHomeRefreshService(HomeRefreshService service) {
      injectHomeRefreshService2(service);
    }

    @Override
    public void injectLibrarySyncService(LibrarySyncService service) {
      injectLibrarySyncService2(service);
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonComponentImpl singletonCImpl;

      private final ServiceComponentImpl serviceCImpl;

      private final int id;

      SwitchingProvider(SingletonComponentImpl singletonCImpl, ServiceComponentImpl serviceCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.serviceCImpl = serviceCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0:
          return (T) HomeReceiverFactory.provideReceiver(serviceCImpl.service);

          case 1:
          return (T) new LibrarySyncServicePresenter(serviceCImpl.provideViewProvider.get(), singletonCImpl.provideSyncLibraryServiceRepository$app_releaseProvider.get(), serviceCImpl.libraryIssuesLoaderInteractor(), singletonCImpl.librarySavedArticlesInteractorProvider.get(), serviceCImpl.librarySyncAnalytics(), singletonCImpl.provideCoroutineDispatchersProvider.get());

          case 2:
          return (T) ServiceViewFactory.provideView(serviceCImpl.service);

          case 3:
          return (T) new DownloaderServicePresenter(serviceCImpl.provideActionsProvider.get(), singletonCImpl.provideDownloaderInteractorProvider.get(), singletonCImpl.provideDownloaderListenerInteractorProvider.get(), serviceCImpl.downloadEventsInteractor(), singletonCImpl.provideNotificationRepositoryProvider.get(), singletonCImpl.publicationRepositoryProvider.get(), singletonCImpl.provideCalnovoPreferencesProvider.get());

          case 4:
          return (T) DownloaderServiceModule_Companion_ProvideActionsFactory.provideActions(serviceCImpl.service);

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Private implementation handed out through its SingletonComponentBase supertype, so callers
   * depend only on the base type. Every Provider field below holds one binding of the graph.
   */
  private static final class SingletonComponentImpl extends ComponentBase {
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
     * exact instance to ApplicationContextModule_ProvideApplicationFactory.provideApplication on every call.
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

    private Provider<AppLogger> provideCalnovoLoggerProvider;

    private Provider<CalnovoProEngine> provideCalnovoEngineProvider;

    private Provider<CalnovoProReader> provideCalnovoReader$readersdk_releaseProvider;

    /**
     * The suffix 2 is needed because provideDatabaseProvider is already taken by the AppDatabase
     * binding. This field supplies an SdkDatabase, a different type.
     */
    private Provider<SdkDatabase> provideDatabaseProvider2;

    private Provider<CalnovoReaderInitializationRepository> bindCalnovoReaderInitializationRepositoryProvider;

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
    private Provider<CoreApiProvider> retrofitAdapterProvider;

    private Provider<api.zenith.ArticleService> bindFeaturedArticlesRepositoryProvider;

    private Provider<ArticleService> articleRepositoryProvider;

    private Provider<ArticleInteractor> provideArticleInteractorProvider;

    private Provider<ArticleReaderInteractor> provideFeaturedArticleInteractorProvider;

    private Provider<BookmarkService> bookmarkRepositoryProvider;

    private Provider<BookmarkStoryRepository> bookmarkStoryRepositoryProvider;

    private Provider<RegionsRepository> bindCountriesRepositoryProvider;

    private Provider<RegionsRepository> regionsRepositoryImplProvider;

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

    private Provider<CalnovoSdkRepository> provideCalnovoSdkRepository$app_releaseProvider;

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

    private Provider<RemoteIdInteractor> provideRemoteIdInteractorProvider;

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
    private Provider<NewsstandsService> bindNewsstandsRepositoryProvider;

    private Provider<NewsstandsConverter> newsstandsConverterProvider;

    private Provider<NewsstandsServiceImpl> newsstandsServiceImplProvider;

    private Provider<ArticleSearchService> bindLatestNewsRepositoryProvider;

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

    private Provider<IssueSubscriptionService> bindFulfillmentRepositoryProvider;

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

    private Provider<ReaderConfigurationRepository2> provideReaderConfigurationRepository$app_releaseProvider;

    private Provider<ReaderSearchRepositoryImpl> readerSearchRepositoryImplProvider;

    private Provider<SearchResultsInteractor> searchResultsInteractorProvider;

    private Provider<RecentSearchRepository> recentSearchRepositoryProvider;

    /**
     * The provider fields are not final. Each is read through get() by the factory methods, so
     * each must be set before any method that reads it runs.
     */
    private Provider<ZenithRetrofitFactory> zenithRetrofitFactoryProvider;

    private Provider<ZenithAuthService> zenithAuthServiceProvider;

    private Provider<TokenRepositoryImpl> tokenRepositoryImplProvider;

    private Provider<UserRepositoryImpl> userRepositoryImplProvider;

    private Provider<TokenCallbackImpl> tokenCallbackImplProvider;

    private Provider<SpotifyClientOAuthHandler> spotifyClientOAuthHandlerProvider;

    private Provider<CalnovoAnalyticsRepositoryImpl> calnovoAnalyticsRepositoryImplProvider;

    private Provider<CalnovoApplicationInteractor> calnovoApplicationInteractorProvider;

    private Provider<SpotifyOAuthTokenDataStoreSource> spotifyOAuthTokenDataStoreSourceProvider;

    private Provider<SpotifyNetworkSource> spotifyNetworkSourceProvider;

    private Provider<SpotifyRoomSource> spotifyRoomSourceProvider;

    private Provider<SpotifyPodcastCacheSource> spotifyPodcastCacheSourceProvider;

    private Provider<ZenithCydenexNetworkSource> zenithCydenexNetworkSourceProvider;

    private Provider<StoryRepository> storyRepositoryProvider;

    private Provider<StoryImageRepository> storyImageRepositoryProvider;

    private Provider<StoryPdfRepository> storyPdfRepositoryProvider;

    private Provider<StorySearchContentRepository> storySearchContentRepositoryProvider;

    private Provider<UnknownRemoteIdFormatter> unknownRemoteIdFormatterProvider;

    private Provider<ZenithCydenexRepository> zenithCydenexRepositoryProvider;

    private Provider<CalnovoReaderInitializationRepositoryImpl> calnovoReaderInitializationRepositoryImplProvider;

    private Provider<ZenithRepository> zenithRepositoryProvider;

    private Provider<ZenithWelcomeRenderer> zenithWelcomeRendererProvider;

    private Provider<ZenithResourcesSource> zenithResourcesSourceProvider;

    private Provider<TutorialStatusStore> tutorialRepositoryProvider;

    private Provider<VersionServiceImpl> versionServiceImplProvider;

    private SingletonComponentImpl(AndroidResourcesModule androidResourcesModuleParam,
        ApplicationContextModule applicationContextModuleParam,
        ApplicationModule applicationModuleParam, ConfigurationModule configurationModuleParam,
        CoroutinesDispatchersModule coroutinesDispatchersModuleParam,
        CoroutinesScopesModule coroutinesScopesModuleParam,
        MultiContentDataModule multiContentDataModuleParam,
        MulticontentFeedDataModule multicontentFeedDataModuleParam,
        MulticontentPodcastDataModule multicontentPodcastDataModuleParam,
        ReaderModule readerModuleParam, VersionApiModule versionApiModuleParam,
        ZenithCydenexModule zenithCydenexModuleParam) {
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
      return ImmutableSet.of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call returns a fresh builder, and every builder shares this singleton component.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Each call returns a fresh builder, and every builder shares this singleton component.
      return new ServiceCBuilder(singletonCImpl);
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
     * Creates a new ArticleNavigator per call from the value ApplicationContextModule_ProvideApplicationFactory.provideApplication returns for
     * applicationContextModule. No instance is kept between calls.
     */
    private ArticleNavigator articleNavigator() {
      return new ArticleNavigator(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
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
        final ApplicationContextModule applicationContextModuleParam,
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
      this.provideFirebaseRemoteConfig$app_releaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 1));
      this.provideConfigurationRepository$impl_releaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 0));
      this.provideDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 4));
      this.legacyMigrationsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 3));
      this.legacyDatabaseHelperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 2));
      this.provideUserPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 5));
      this.provideZenithBaseUrl$app_releaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 10));
      // Unlike its neighbours, this provider is stored without the DoubleCheck.provider wrapper, so each get()
      // goes straight to SwitchingProvider id 12.
      this.provideApiConfigurationProvider = new SwitchingProvider<>(singletonCImpl, 12);
      this.provideCalnovoLoggerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 11));
      this.provideDefaultHttpClient$readersdk_releaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 16));
      this.authRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 15));
      this.providePreferencesProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 18));
      this.deviceRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 17));
      // The raw provider is kept in its own field and then wrapped on the next line. Code that
      // reads tokenRepositoryImplProvider directly bypasses that wrapper.
      this.tokenRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 14);
      // The TokenRepository binding reuses the TokenRepositoryImpl provider above, so both names
      // resolve through id 14.
      this.bindTokenRepository$token_releaseProvider = DoubleCheck.provider((Provider) tokenRepositoryImplProvider);
      this.authInterceptorsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 13));
      this.retrofitAdapterProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 9));
      this.provideProjectId$app_releaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 19));
      this.savedArticlesRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 8));
      this.providesDefaultDispatcherProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 23));
      // Assigned after the default dispatcher provider on the line above. Swapping the two lines
      // still compiles, but a get() issued between them would read a null field.
      this.providesApplicationScopeProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 22));
      this.providesIoDispatcherProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 24));
      this.userRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 21));
      this.provideUserManager$impl_releaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 20));
      this.eventManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 25));
    }

    /**
     * Continues the field setup from initialize. Because each method sets a separate group of
     * fields, all three must have run before the component hands out any object.
     */
    private void initialize2(final AndroidResourcesModule androidResourcesModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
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
      this.provideInitializerProvider = DoubleCheck.provider((Provider) librarySavedArticlesInitializerProvider);
      this.provideCalnovoSdkRepository$app_releaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 29));
      this.provideReaderConfigurationRepository$app_releaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 28));
      this.provideResourcesProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 31));
      this.provideResourcesRepository$impl_releaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 30));
      this.providesReflectionManager$app_releaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 32));
      this.calnovoAnalyticsRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 33);
      // The analytics repository binding wraps the implementation provider from the line above,
      // which keeps both fields tied to id 33.
      this.bindCalnovoAnalyticsRepositoryProvider = DoubleCheck.provider((Provider) calnovoAnalyticsRepositoryImplProvider);
      this.newsstandsServiceImplProvider = new SwitchingProvider<>(singletonCImpl, 36);
      // NewsstandsService is served through the wrapped form of the id 36 provider. The raw
      // newsstandsServiceImplProvider stays unwrapped.
      this.bindNewsstandsRepositoryProvider = DoubleCheck.provider((Provider) newsstandsServiceImplProvider);
      this.newsstandsRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 37));
      this.provideCoroutineDispatchersProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 39));
      // savedArticlesInteractorProvider, searchResultsInteractorProvider and the other interactor
      // providers in this block are left unwrapped, so each get() is handed straight to their
      // SwitchingProvider id.
      this.savedArticlesInteractorProvider = new SwitchingProvider<>(singletonCImpl, 38);
      this.searchResultsInteractorProvider = new SwitchingProvider<>(singletonCImpl, 35);
      this.featuredArticlesServiceImplProvider = new SwitchingProvider<>(singletonCImpl, 41);
      // Same pattern as the analytics and newsstands bindings: the interface field wraps the
      // implementation provider assigned just before it.
      this.bindFeaturedArticlesRepositoryProvider = DoubleCheck.provider((Provider) featuredArticlesServiceImplProvider);
      this.latestNewsServiceImplProvider = new SwitchingProvider<>(singletonCImpl, 42);
      this.bindLatestNewsRepositoryProvider = DoubleCheck.provider((Provider) latestNewsServiceImplProvider);
      this.consentRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 44));
      this.analyticsTrackerManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 45));
      this.consentInteractorProvider = new SwitchingProvider<>(singletonCImpl, 43);
      this.exploreInteractorProvider = new SwitchingProvider<>(singletonCImpl, 40);
      // Set last in this method, after the interactor and analytics providers it sits beside, so
      // all of them are assigned by the time initialize2 returns.
      this.articlesSwipeLoadMoreManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 34));
    }

    /**
     * Final part of the field setup. deviceLimitRepositoryImplProvider, which
     * deviceLimitInteractor() reads, is only assigned here.
     */
    private void initialize3(final AndroidResourcesModule androidResourcesModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final ApplicationModule applicationModuleParam, final ConfigurationModule configurationModuleParam,
        final CoroutinesDispatchersModule coroutinesDispatchersModuleParam,
        final CoroutinesScopesModule coroutinesScopesModuleParam,
        final MultiContentDataModule multiContentDataModuleParam,
        final MulticontentFeedDataModule multicontentFeedDataModuleParam,
        final MulticontentPodcastDataModule multicontentPodcastDataModuleParam,
        final ReaderModule readerModuleParam, final VersionApiModule versionApiModuleParam,
        final ZenithCydenexModule zenithCydenexModuleParam) {
      this.recentSearchRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 47));
      this.entitlementServiceImplProvider = new SwitchingProvider<>(singletonCImpl, 48);
      // The EntitlementService binding wraps the id 48 implementation provider from the line
      // above.
      this.bindEntitlementRepositoryProvider = DoubleCheck.provider((Provider) entitlementServiceImplProvider);
      this.provideConnectivityRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 49));
      this.provideLauncherShortcutsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 50));
      this.libraryIssueRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 51));
      this.provideLibraryConfigurationRepository$app_releaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 52));
      this.deviceLimitServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 54));
      // Assigned right after deviceLimitServiceProvider (id 54). The same order is kept for the
      // zenith and auth providers that follow.
      this.deviceLimitRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 53));
      this.zenithWelcomeRendererProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 57));
      this.zenithRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 56));
      this.authManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 55));
      this.provideSyncLibraryServiceRepository$app_releaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 58));
      // Assigned after the auth, zenith and library sync providers, although its id 46 is lower
      // than theirs.
      this.tokenCallbackImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 46));
      this.privacyDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 59));
      this.calnovoReaderInitializationRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 27);
      // The reader initialization binding wraps the raw id 27 provider that was stored on the
      // previous line.
      this.bindCalnovoReaderInitializationRepositoryProvider = DoubleCheck.provider((Provider) calnovoReaderInitializationRepositoryImplProvider);
      this.provideArchiveNetworkRepository$app_releaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 61));
      // archiveInteractorProvider is left unwrapped, so each get() goes straight to
      // SwitchingProvider id 60.
      this.archiveInteractorProvider = new SwitchingProvider<>(singletonCImpl, 60);
      // Assigned near the end of the method, after most of the providers set above it.
      this.calnovoApplicationInteractorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 26));
      this.networkCacheProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 62));
      this.provideRetrofitAdapterProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 66));
      this.issueRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 65));
      // provideUserRepositoryProvider is only assigned here, near the end of initialize3, yet
      // bookmarkInteractor() reads it, so that method must not run until this line has executed.
      this.provideUserRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 67));
      this.providerConfigurationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 69));
    }

    /**
     * initialize4 through initialize8 run one after another. Each one only assigns providers
     * and never calls get. Splitting the assignments across methods keeps each method body
     * small. A provider can be moved between these methods as long as no get runs before its
     * field is set.
     */
    @SuppressWarnings("unchecked")
    private void initialize4(AndroidResourcesModule androidResourcesModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final ApplicationModule applicationModuleParam,
        final ConfigurationModule configurationModuleParam,
        final CoroutinesDispatchersModule coroutinesDispatchersModuleParam,
        final CoroutinesScopesModule coroutinesScopesModuleParam,
        final MultiContentDataModule multiContentDataModuleParam,
        final MulticontentFeedDataModule multicontentFeedDataModuleParam,
        final MulticontentPodcastDataModule multicontentPodcastDataModuleParam,
        final ReaderModule readerModuleParam,
        final VersionApiModule versionApiModuleParam,
        final ZenithCydenexModule zenithCydenexModuleParam) {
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
        final ApplicationContextModule applicationContextModuleParam,
        final ApplicationModule applicationModuleParam,
        final ConfigurationModule configurationModuleParam,
        final CoroutinesDispatchersModule coroutinesDispatchersModuleParam,
        final CoroutinesScopesModule coroutinesScopesModuleParam,
        final MultiContentDataModule multiContentDataModuleParam,
        final MulticontentFeedDataModule multicontentFeedDataModuleParam,
        final MulticontentPodcastDataModule multicontentPodcastDataModuleParam,
        final ReaderModule readerModuleParam,
        final VersionApiModule versionApiModuleParam,
        final ZenithCydenexModule zenithCydenexModuleParam) {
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
        final ApplicationContextModule applicationContextModuleParam,
        final ApplicationModule applicationModuleParam,
        final ConfigurationModule configurationModuleParam,
        final CoroutinesDispatchersModule coroutinesDispatchersModuleParam,
        final CoroutinesScopesModule coroutinesScopesModuleParam,
        final MultiContentDataModule multiContentDataModuleParam,
        final MulticontentFeedDataModule multicontentFeedDataModuleParam,
        final MulticontentPodcastDataModule multicontentPodcastDataModuleParam,
        final ReaderModule readerModuleParam,
        final VersionApiModule versionApiModuleParam,
        final ZenithCydenexModule zenithCydenexModuleParam) {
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
        final ApplicationContextModule applicationContextModuleParam,
        final ApplicationModule applicationModuleParam,
        final ConfigurationModule configurationModuleParam,
        final CoroutinesDispatchersModule coroutinesDispatchersModuleParam,
        final CoroutinesScopesModule coroutinesScopesModuleParam,
        final MultiContentDataModule multiContentDataModuleParam,
        final MulticontentFeedDataModule multicontentFeedDataModuleParam,
        final MulticontentPodcastDataModule multicontentPodcastDataModuleParam,
        final ReaderModule readerModuleParam,
        final VersionApiModule versionApiModuleParam,
        final ZenithCydenexModule zenithCydenexModuleParam) {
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
        final ApplicationContextModule applicationContextModuleParam,
        final ApplicationModule applicationModuleParam,
        final ConfigurationModule configurationModuleParam,
        final CoroutinesDispatchersModule coroutinesDispatchersModuleParam,
        final CoroutinesScopesModule coroutinesScopesModuleParam,
        final MultiContentDataModule multiContentDataModuleParam,
        final MulticontentFeedDataModule multicontentFeedDataModuleParam,
        final MulticontentPodcastDataModule multicontentPodcastDataModuleParam,
        final ReaderModule readerModuleParam,
        final VersionApiModule versionApiModuleParam,
        final ZenithCydenexModule zenithCydenexModuleParam) {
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
    private LegacyDatabaseInitializer2 legacyDatabaseInitializer2() {
      return new LegacyDatabaseInitializer2(legacyDatabaseHelperProvider, provideUserPreferencesProvider.get());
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
    private ResourcesSource parentalGateResourcesSource() {
      return new ResourcesSource(provideResourcesProvider.get());
    }

    private SavedArticlesInteractorListener savedArticlesManager() {
      // The interactor provider is wrapped and passed without calling get(), so building the
      // listener does not create the SavedArticlesInteractor.
      return new SavedArticlesInteractorListener(DoubleCheck.lazy(savedArticlesInteractorProvider));
    }

    private UserCacheSource userCacheSource() {
      // Built anew on each call. The database, application scope and IO dispatcher are resolved at
      // that moment.
      return new UserCacheSource(provideDatabaseProvider.get(), providesApplicationScopeProvider.get(), providesIoDispatcherProvider.get());
    }

    private RssDatabase rssDatabase() {
      // Calls the module's factory every time, so whether the same RssDatabase comes back is
      // decided by the module method, not by this component.
      return multicontentFeedDataModule.provideRssDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private Retrofit rss() {
      // Builds a new Rss config each time from the feed resources source.
      return multicontentFeedDataModule.provideRss(feedResourcesSourceProvider.get());
    }

    private RssNetworkApi rssNetworkApi() {
      // Builds a new config through rss() on each call before creating the API.
      return multicontentFeedDataModule.provideRssNetworkApi(rss());
    }

    private Spotify spotify() {
      return multicontentPodcastDataModule.provideSpotifyConfig(podcastResourcesSourceProvider.get());
    }

    private SpotifyDatabase spotifyDatabase() {
      // Calls the module's factory every time, so whether the same SpotifyDatabase comes back is
      // decided by the module method, not by this component.
      return multicontentPodcastDataModule.provideSpotifyDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private SpotifyOAuthApi spotifyOAuthApi() {
      // The network client factory is invoked here and again in spotifyApi(). Each call runs the
      // module method on its own, so the two APIs share a client only if that method returns the
      // same one.
      return multicontentPodcastDataModule.provideSpotifyOAuthApi(podcastResourcesSourceProvider.get(), spotifyJson());
    }

    private SpotifyApi spotifyApi() {
      // The OAuth handler comes from a provider, while the network client comes from a separate
      // factory call.
      return multicontentPodcastDataModule.provideSpotifyApi(podcastResourcesSourceProvider.get(), spotifyClientOAuthHandlerProvider.get(), spotifyJson());
    }

    private SharingRepositoryInteractor sharingRepositoryInteractor() {
      // Sharing analytics are built fresh for each interactor, and the application context is
      // taken from the context module.
      return new SharingRepositoryInteractor(providesReflectionManager$app_releaseProvider.get(), provideConfigurationRepository$impl_releaseProvider.get(), analytics(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
    }

    private PrivacyDataRepository privacyDataRepository() {
      return new PrivacyDataRepository(privacyDataSourceProvider.get());
    }

    private SdkNavigator sdkNavigator() {
      return new SdkNavigator(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
    }

    private Set<app.initializer.Initializer> setOfAppInitializer() {
      // The set holds the legacy database initializer and the provided initializer. Set semantics
      // drop an element that equals the other.
      return ImmutableSet.of(legacyDatabaseInitializer2(), provideInitializerProvider.get());
    }

    private Set<com.calnovo.auth.domain.AuthRepository> setOfAuthRepository() {
      // The only AuthRepository in this set is the Zenith repository.
      return ImmutableSet.of(zenithRepositoryProvider.get());
    }

    private SavedArticlesService savedArticlesService() {
      // The project id is unboxed with intValue(), so a null Integer from the provider throws a
      // NullPointerException here.
      return new SavedArticlesService(retrofitAdapterProvider.get(), provideProjectId$app_releaseProvider.get());
    }

    private PaymentAnalytics paymentAnalytics() {
      return new PaymentAnalytics(bindCalnovoAnalyticsRepositoryProvider.get());
    }

    private TokenInteractor tokenInteractor() {
      return new TokenInteractor(bindTokenRepository$token_releaseProvider.get());
    }

    private AppInitializer calnovoApplicationInitializer() {
      // A new AppInitializer is built per call, and its initializer set is rebuilt on each call
      // too.
      return new AppInitializer(setOfAppInitializer(), calnovoApplicationInteractorProvider.get(), networkCacheProvider.get());
    }

    private CalnovoSdkInteractor calnovoSdkInteractor(
        ) {
      // The launcher shortcuts interactor is built on this call, while the other six arguments
      // come from provider fields.
      return new CalnovoSdkInteractor(provideCalnovoSdkRepository$app_releaseProvider.get(), bindEntitlementRepositoryProvider.get(), provideUserManager$impl_releaseProvider.get(), provideConnectivityRepositoryProvider.get(), launcherShortcutsInteractor(), provideConfigurationRepository$impl_releaseProvider.get(), provideResourcesRepository$impl_releaseProvider.get(), provideSyncLibraryServiceRepository$app_releaseProvider.get());
    }

    private ReaderAnalytics readerAnalytics() {
      return new ReaderAnalytics(bindCalnovoAnalyticsRepositoryProvider.get());
    }

    private AccessIssueValidationInteractor accessIssueValidationInteractor() {
      return new AccessIssueValidationInteractor();
    }

    private AccessSubscriptionValidationInteractor accessSubscriptionValidationInteractor() {
      return new AccessSubscriptionValidationInteractor(bindEntitlementRepositoryProvider.get(), fulfillmentServiceImplProvider.get(), provideUserManager$impl_releaseProvider.get());
    }

    private analytics.Analytics analytics() {
      return new analytics.Analytics(bindCalnovoAnalyticsRepositoryProvider.get());
    }

    private ArchiveConfigProvider archiveConfigProvider() {
      return new ArchiveConfigProvider(provideResourcesProvider.get());
    }

    private ArticleAnalytics articleAnalytics() {
      return new ArticleAnalytics(bindCalnovoAnalyticsRepositoryProvider.get());
    }

    private AycrStartReadingInteractor aycrStartReadingInteractor() {
      return new AycrStartReadingInteractor(provideResourcesRepository$impl_releaseProvider.get(), provideConfigurationRepository$impl_releaseProvider.get());
    }

    private BuildVersionProvider buildVersionProvider() {
      return new BuildVersionProvider();
    }

    private ClassicIssueValidationInteractor classicIssueValidationInteractor() {
      return new ClassicIssueValidationInteractor();
    }

    private ClassicSubscriptionValidationInteractor classicSubscriptionValidationInteractor() {
      return new ClassicSubscriptionValidationInteractor(fulfillmentServiceImplProvider.get(), provideUserManager$impl_releaseProvider.get());
    }

    private AppConsentManager consentCheckInteractor() {
      return new AppConsentManager(provideConfigurationRepository$impl_releaseProvider.get(), consentRepositoryProvider.get());
    }

    private CydenexInteractor cydenexInteractor() {
      return new CydenexInteractor(bindNewsstandsRepositoryProvider.get(), newsstandsRepositoryImplProvider.get(), provideConfigurationRepository$impl_releaseProvider.get(), countryCurrencyInteractor(), provideUserManager$impl_releaseProvider.get());
    }

    private CydenexSelectorAnalytics cydenexSelectorAnalytics() {
      return new CydenexSelectorAnalytics(bindCalnovoAnalyticsRepositoryProvider.get());
    }

    private CylaDorAnalytics cylaDorAnalytics() {
      return new CylaDorAnalytics(bindCalnovoAnalyticsRepositoryProvider.get());
    }

    private DeepLinkRouter deepLinkRouter() {
      return new DeepLinkRouter(provideUserManager$impl_releaseProvider.get(), provideConfigurationRepository$impl_releaseProvider.get());
    }

    private DeviceMetadataMapper deviceMetadataMapper() {
      return new DeviceMetadataMapper();
    }

    private FollowItemAnalytics followItemAnalytics() {
      return new FollowItemAnalytics(bindCalnovoAnalyticsRepositoryProvider.get());
    }

    private FollowItemInteractor followItemInteractor() {
      return new FollowItemInteractor(bindNewsstandsRepositoryProvider.get(), newsstandsRepositoryImplProvider.get(), provideUserManager$impl_releaseProvider.get(), followItemAnalytics());
    }

    private ForceLogOutInteractor forceLogOutInteractor() {
      return new ForceLogOutInteractor(accountInteractor(), provideConfigurationRepository$impl_releaseProvider.get(), provideUserManager$impl_releaseProvider.get(), authAnalytics());
    }

    private GoogleInAppPurchaseInteractor googleInAppPurchaseInteractor() {
      return new GoogleInAppPurchaseInteractor(bindAuthenticationRepositoryProvider.get(), bindCommerceRepositoryProvider.get(), bindGoogleIapRepositoryProvider.get());
    }

    private HomeAnalytics homeAnalytics() {
      return new HomeAnalytics(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), bindCalnovoAnalyticsRepositoryProvider.get());
    }

    private HomeInteractor homeInteractor() {
      return new HomeInteractor(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), analyticsTrackerManagerProvider.get(), provideUserManager$impl_releaseProvider.get(), provideConfigurationRepository$impl_releaseProvider.get(), buildVersionProvider());
    }

    private HtmlReaderInteractor htmlReaderInteractor() {
      return new HtmlReaderInteractor(issueRepositoryProvider2.get(), storyRepositoryProvider.get(), storyPdfRepositoryProvider.get(), pdfPageRepositoryProvider.get(), downloadMetadataRepositoryProvider.get(), provideUserRepositoryProvider.get(), providerConfigurationRepositoryProvider.get());
    }

    private IssueListAnalytics issueListAnalytics() {
      return new IssueListAnalytics(bindCalnovoAnalyticsRepositoryProvider.get());
    }

    private MediaContentResolver mediaContentResolver() {
      return new MediaContentResolver(provideConfigurationRepository$impl_releaseProvider.get());
    }

    private OnboardingInteractor onboardingInteractor() {
      return new OnboardingInteractor(provideConfigurationRepository$impl_releaseProvider.get(), provideResourcesRepository$impl_releaseProvider.get());
    }

    private ParentalGateInteractor2 parentalGateInteractor2() {
      return new ParentalGateInteractor2(parentalGateRepositoryProvider.get());
    }

    private ProductPurchaseViewMapper productPurchaseViewMapper() {
      return new ProductPurchaseViewMapper(provideResourcesRepository$impl_releaseProvider.get());
    }

    private PurchaseAnalytics purchaseAnalytics() {
      return new PurchaseAnalytics(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), bindCalnovoAnalyticsRepositoryProvider.get());
    }

    private PurchaseInteractor purchaseInteractor() {
      return new PurchaseInteractor(bindCommerceRepositoryProvider.get(), bindNewsstandsRepositoryProvider.get(), newsstandsRepositoryImplProvider.get(), provideUserManager$impl_releaseProvider.get(), provideConfigurationRepository$impl_releaseProvider.get(), countryCurrencyInteractor(), paymentAnalytics(), bindGoogleIapRepositoryProvider.get(), provideProjectId$app_releaseProvider.get(), provideApplicationId$app_releaseProvider.get());
    }

    private RecommendationService recommendationService() {
      return new RecommendationService(retrofitAdapterProvider.get());
    }

    private RestorePurchasesInteractor restorePurchasesInteractor() {
      return new RestorePurchasesInteractor(googleInAppPurchaseInteractor(), provideSyncLibraryServiceRepository$app_releaseProvider.get(), purchaseAnalytics());
    }

    private SearchCategoryVisibility searchCategoryVisibility() {
      return new SearchCategoryVisibility(provideConfigurationRepository$impl_releaseProvider.get());
    }

    private SplashTracker splashAnalytics() {
      return new SplashTracker(bindCalnovoAnalyticsRepositoryProvider.get());
    }

    private SplashInteractor splashInteractor() {
      return new SplashInteractor(bindAuthenticationRepositoryProvider.get(), bindVersionServiceProvider.get(), newsstandsRepositoryImplProvider.get(), calnovoSdkInteractor(), provideUserManager$impl_releaseProvider.get(), provideConfigurationRepository$impl_releaseProvider.get(), splashAnalytics(), cydenexSelectorAnalytics(), provideRemoteIdInteractorProvider.get(), provideAppInformationRepositoryProvider.get(), provideProjectId$app_releaseProvider.get(), provideEnvironmentRepository$app_releaseProvider.get(), forceLogOutInteractor(), multicatalogCydenexInteractor(), consentCheckInteractor(), consentAnalyticsProvider.get());
    }

    private StringFormat spotifyJson() {
      return multicontentPodcastDataModule.provideSpotifyJson();
    }

    private StoryPlainContentsInteractor storyPlainContentsInteractor() {
      return new StoryPlainContentsInteractor(provideHtmlCleanerInteractorProvider.get(), readerSearchRepositoryImplProvider.get(), storyViewInteractor(), storyPlainContentsManager());
    }

    private StoryPlainContentsManager storyPlainContentsManager() {
      return new StoryPlainContentsManager();
    }

    private StoryViewInteractor storyViewInteractor() {
      return new StoryViewInteractor(provideUserRepositoryProvider.get(), storyImageRepositoryProvider.get(), downloadMetadataRepositoryProvider.get(), provideFileSystemRepositoryProvider.get());
    }

    private StoryViewItemCreator storyViewItemCreator() {
      return new StoryViewItemCreator(provideFileSystemRepositoryProvider.get());
    }

    private UnsubscribedValidator unsubscribedValidator() {
      return new UnsubscribedValidator();
    }

    private WikiResourceManager wikiResourceManager() {
      return new WikiResourceManager(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
    }

    private ZenithEmailVerifier zenithEmailVerifier() {
      return new ZenithEmailVerifier(zenithAuthServiceProvider.get());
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
          return (T) singletonCImpl.configurationModule.provideConfigRepository(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideFirebaseRemoteConfig$app_releaseProvider.get());

          case 1:
          // The Firebase remote config object used by case 0 comes from here.
          return (T) RemoteConfigFactory.provideFirebaseRemoteConfig$app_release(singletonCImpl.applicationModule);

          case 2:
          // Migrations come from a component method, not a field, so the helper gets whatever that
          // method returns at the moment it is built.
          return (T) new LegacyDatabaseHelper(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.legacyMigrationsProvider);

          case 3: // com.calnovo.data.db.legacy.LegacyMigrations
          // The app database is wrapped in DoubleCheck.lazy, so LegacyMigrations can be built
          // without opening the database. It is only created on the first Lazy.get, and that Lazy
          // then returns the same value each time. Passing the database directly would create it
          // as soon as the migrations are built.
          return (T) new LegacyMigrations(DoubleCheck.lazy(singletonCImpl.provideDatabaseProvider));

          case 4:
          // The app database built here is what the lazy reference in case 3 resolves to, and what
          // cases 8, 37 and 51 read directly.
          return (T) ContextDatabaseFactory.create(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 5:
          return (T) singletonCImpl.androidResourcesModule.provideUserPrefs(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 6: // com.calnovo.app.library.data.LibrarySavedArticlesInitializer
          // Saved-articles analytics is lazy, so building the initializer does not build the
          // analytics object. It is only created if the initializer uses it.
          return (T) new LibrarySavedArticlesInitializer(singletonCImpl.provideConfigurationRepository$impl_releaseProvider.get(), singletonCImpl.librarySavedArticlesInteractorProvider);

          case 7: // com.calnovo.app.library.domain.LibrarySavedArticlesInteractor
          // Configuration, user manager and event manager are fetched through their providers.
          // Scoping those providers decides whether this interactor shares instances with the
          // others below that use the same fields.
          return (T) new LibrarySavedArticlesInteractor(singletonCImpl.savedArticlesRepositoryImplProvider.get(), singletonCImpl.provideConfigurationRepository$impl_releaseProvider.get(), singletonCImpl.provideUserManager$impl_releaseProvider.get(), singletonCImpl.eventManagerProvider.get());

          case 8: // com.calnovo.data.repository.SavedArticlesRepositoryImpl
          // This takes the app database (AppDatabase), not the reader SDK database used in cases
          // 74 to 92. The two come from different providers.
          return (T) new SavedArticlesRepositoryImpl(singletonCImpl.provideDatabaseProvider.get(), singletonCImpl.savedArticlesService(), singletonCImpl.provideUserPreferencesProvider.get());

          case 9: // com.calnovo.services.core.CoreApiProvider
          // The base URL, logger, auth interceptors and HTTP client each come from their own
          // provider. The same OkHttpClient provider also feeds cases 15 and 66.
          return (T) new CoreApiProvider(singletonCImpl.provideZenithBaseUrl$app_releaseProvider.get(), singletonCImpl.provideCalnovoLoggerProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.authInterceptorsProvider.get(), singletonCImpl.provideDefaultHttpClient$readersdk_releaseProvider.get());

          case 10:
          return (T) ZenithBaseUrlFactory.provideZenithBaseUrl$app_release(singletonCImpl.applicationModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 11:
          return (T) ReaderModule_ProvideCalnovoLoggerFactory.provideCalnovoLogger(singletonCImpl.readerModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideApiConfigurationProvider.get());

          case 12:
          return (T) ReaderModule_ProvideApiConfigurationFactory.provideApiConfiguration(singletonCImpl.readerModule);

          case 13: // auth.AuthInterceptors
          // The token interactor comes from a component method and is built at the moment
          // AuthInterceptors is constructed.
          return (T) new AuthInterceptors(singletonCImpl.tokenInteractor());

          case 14: // com.calnovo.token.data.TokenRepositoryImpl
          // DeviceRepository is built through its provider, and so is the one passed to
          // DeviceLimitRepositoryImpl in case 53.
          return (T) new TokenRepositoryImpl(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.authRetrofitProvider.get(), singletonCImpl.deviceRepositoryProvider.get());

          case 15: // auth.AuthRetrofit
          return (T) new AuthRetrofit();

          case 16:
          return (T) ReaderModule_ProvideDefaultHttpClient$readersdk_releaseFactory.provideDefaultHttpClient$readersdk_release(singletonCImpl.readerModule);

          case 17: // device.DeviceRepository
          // This uses getPreferencesProvider, the reader module's preferences from case 18. That
          // is a different field from the sharedPreferencesProvider used in cases 8, 20 and 28.
          return (T) new DeviceRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providePreferencesProvider.get());

          case 18:
          return (T) ReaderModule_ProvidePreferencesFactory.providePreferences(singletonCImpl.readerModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 19:
          // The module returns a primitive int. Integer.valueOf boxes it so it fits the generic T.
          // Callers in cases 36, 48, 54 and 99 cast it back to Integer.
          return (T) Integer.valueOf(singletonCImpl.applicationModule.provideProjectId$app_release(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule)));

          case 20:
          // The user manager depends on UserRepositoryImpl through the UserRepository2 type. Case
          // 21 builds that object.
          return (T) singletonCImpl.configurationModule.provideUserManagerRepository(singletonCImpl.provideUserPreferencesProvider.get(), singletonCImpl.provideConfigurationRepository$impl_releaseProvider.get(), singletonCImpl.userRepositoryImplProvider.get());

          case 21: // com.calnovo.data.repository.UserRepositoryImpl
          return (T) new UserRepositoryImpl(singletonCImpl.userCacheSource());

          case 22:
          // The scope is built on the default dispatcher provider. Cases 23 and 24 build the main
          // and IO dispatchers, and they are separate objects.
          return (T) singletonCImpl.coroutinesScopesModule.provideCoroutineScope(singletonCImpl.providesDefaultDispatcherProvider.get());

          case 23:
          return (T) singletonCImpl.coroutinesDispatchersModule.defaultDispatcher();

          case 24:
          return (T) singletonCImpl.coroutinesDispatchersModule.ioDispatcher();

          case 25: // com.calnovo.sdk.base.presentation.events.EventManager
          // This has no dependencies. Whether one EventManager is shared, as cases 7, 38 and 83
          // expect, depends on how eventManagerProvider is wrapped.
          return (T) new EventManager();

          case 26: // com.calnovo.app.initialization.domain.interactor.CalnovoApplicationInteractor
          // Startup is lazy, so building this interactor does not run or create startup work. It
          // is created on the first Lazy.get.
          return (T) new CalnovoApplicationInteractor(singletonCImpl.bindCalnovoReaderInitializationRepositoryProvider.get(), singletonCImpl.provideUserManager$impl_releaseProvider.get(), DoubleCheck.lazy(singletonCImpl.archiveInteractorProvider), singletonCImpl.provideSyncLibraryServiceRepository$app_releaseProvider.get(), singletonCImpl.analyticsTrackerManagerProvider.get(), singletonCImpl.sharingRepositoryInteractor(), singletonCImpl.provideCoroutineDispatchersProvider.get(), singletonCImpl.privacyDataRepository());

          case 27: // com.calnovo.app.reader.data.CalnovoReaderInitializationRepositoryImpl
          // Consent and the token callback are lazy, so neither is built when this repository is
          // constructed. Everything else here is built right away.
          return (T) new CalnovoReaderInitializationRepositoryImpl(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideUserManager$impl_releaseProvider.get(), singletonCImpl.provideReaderConfigurationRepository$app_releaseProvider.get(), singletonCImpl.provideConfigurationRepository$impl_releaseProvider.get(), singletonCImpl.provideResourcesRepository$impl_releaseProvider.get(), singletonCImpl.sharingRepositoryInteractor(), singletonCImpl.articlesSwipeLoadMoreManagerProvider.get(), singletonCImpl.savedArticlesManager(), singletonCImpl.displayPreferencesInteractor(), DoubleCheck.lazy(singletonCImpl.consentInteractorProvider), DoubleCheck.lazy((Provider) singletonCImpl.tokenCallbackImplProvider), singletonCImpl.privacyDataSourceProvider.get());

          case 28:
          return (T) ReaderConfigurationRepositoryFactory.provideReaderConfigurationRepository$app_release(singletonCImpl.applicationModule, singletonCImpl.provideConfigurationRepository$impl_releaseProvider.get(), singletonCImpl.providePreferencesProvider.get(), singletonCImpl.provideCalnovoSdkRepository$app_releaseProvider.get());

          case 29:
          return (T) ReaderSdkRepositoryFactory.provideCalnovoSdkRepository$app_release(singletonCImpl.applicationModule);

          case 30:
          return (T) singletonCImpl.configurationModule.provideResourceSource(singletonCImpl.provideResourcesProvider.get());

          case 31:
          return (T) singletonCImpl.androidResourcesModule.provideResources(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 32:
          return (T) ReflectionManagerFactory.providesReflectionManager$app_release(singletonCImpl.applicationModule);

          case 33: // analytics.CalnovoAnalyticsRepositoryImpl
          return (T) new CalnovoAnalyticsRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 34: // com.calnovo.app.article.domain.ArticlesSwipeLoadMoreManager
          // Both interactors are lazy, so building this manager does not build search or explore.
          // Each is created on the first Lazy.get.
          return (T) new ArticlesSwipeLoadMoreManager(DoubleCheck.lazy(singletonCImpl.searchResultsInteractorProvider), DoubleCheck.lazy(singletonCImpl.exploreInteractorProvider));

          case 35: // com.calnovo.app.search.main.domain.SearchResultsInteractor
          return (T) new SearchResultsInteractor(singletonCImpl.bindNewsstandsRepositoryProvider.get(), singletonCImpl.newsstandsRepositoryImplProvider.get(), singletonCImpl.provideConfigurationRepository$impl_releaseProvider.get(), singletonCImpl.savedArticlesInteractorProvider.get());

          case 36: // com.calnovo.services.service.NewsstandsServiceImpl
          // Both the field named retrofitAdapterProvider and the project id provider are cast
          // here. The first must yield a CoreApiProvider and the second an Integer, or this fails
          // when the object is built. Cases 42, 48, 54, 97 and 99 rely on the same two casts.
          return (T) new NewsstandsServiceImpl(singletonCImpl.retrofitAdapterProvider.get(), singletonCImpl.provideProjectId$app_releaseProvider.get().intValue());

          case 37: // com.calnovo.data.repository.NewsstandsRepositoryImpl
          return (T) new NewsstandsRepositoryImpl(singletonCImpl.provideDatabaseProvider.get(), singletonCImpl.bindNewsstandsRepositoryProvider.get());

          case 38: // com.calnovo.app.article.domain.SavedArticlesInteractor
          return (T) new SavedArticlesInteractor(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.savedArticlesRepositoryImplProvider.get(), singletonCImpl.provideUserManager$impl_releaseProvider.get(), singletonCImpl.provideConfigurationRepository$impl_releaseProvider.get(), singletonCImpl.exploreAnalytics(), singletonCImpl.eventManagerProvider.get(), singletonCImpl.provideCoroutineDispatchersProvider.get());

          case 39:
          return (T) ReaderModule_ProvideCoroutineDispatchersFactory.provideCoroutineDispatchers(singletonCImpl.readerModule);

          case 40: // com.calnovo.app.explore.domain.ExploreInteractor
          // Featured articles and latest news are lazy, so their services (cases 41 and 42) are
          // only built when first used. Consent is fetched right away.
          return (T) new ExploreInteractor((Provider) singletonCImpl.featuredArticlesServiceImplProvider, (Provider) singletonCImpl.latestNewsServiceImplProvider, singletonCImpl.provideUserManager$impl_releaseProvider.get(), singletonCImpl.provideConfigurationRepository$impl_releaseProvider.get(), singletonCImpl.newsstandsRepositoryImplProvider.get(), singletonCImpl.exploreAnalytics(), singletonCImpl.consentInteractorProvider.get());

          case 41: // com.calnovo.services.service.FeaturedArticlesServiceImpl
          return (T) new FeaturedArticlesServiceImpl(singletonCImpl.bindNewsstandsRepositoryProvider.get());

          case 42: // com.calnovo.services.service.LatestNewsServiceImpl
          return (T) new LatestNewsServiceImpl(singletonCImpl.retrofitAdapterProvider.get());

          case 43: // com.calnovo.app.consent.domain.interactor.ConsentInteractor
          return (T) new ConsentInteractor(singletonCImpl.provideConfigurationRepository$impl_releaseProvider.get(), singletonCImpl.consentRepositoryProvider.get(), singletonCImpl.analyticsTrackerManagerProvider.get());

          case 44: // consent.ConsentRepository
          // Consent data is kept in the reader preferences from case 18, not in the app shared
          // preferences.
          return (T) new ConsentRepository(singletonCImpl.providePreferencesProvider.get());

          case 45: // com.calnovo.app.base.domain.analytics.AnalyticsTrackerManager
          return (T) new AnalyticsTrackerManager(singletonCImpl.provideUserManager$impl_releaseProvider.get(), singletonCImpl.provideConfigurationRepository$impl_releaseProvider.get(), singletonCImpl.providesReflectionManager$app_releaseProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 46: // com.calnovo.app.profile.account.base.data.TokenCallbackImpl
          // The token refresher and token cache come from component methods and are built fresh
          // for each call to this case.
          return (T) new TokenCallbackImpl(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.accountInteractor(), singletonCImpl.authAnalytics());

          case 47: // search.RecentSearchRepository
          return (T) new RecentSearchRepository(singletonCImpl.provideUserPreferencesProvider.get());

          case 48: // com.calnovo.services.service.EntitlementServiceImpl
          return (T) new EntitlementServiceImpl(singletonCImpl.retrofitAdapterProvider.get(), singletonCImpl.provideProjectId$app_releaseProvider.get().intValue());

          case 49:
          return (T) ReaderModule_ProvideConnectivityRepositoryFactory.provideConnectivityRepository(singletonCImpl.readerModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 50:
          return (T) LauncherShortcutsRepositoryFactory.provideLauncherShortcutsRepository(singletonCImpl.applicationModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 51: // com.calnovo.data.repository.LibraryIssueRepositoryImpl
          return (T) new LibraryIssueRepositoryImpl(singletonCImpl.provideDatabaseProvider.get());

          case 52:
          return (T) LibraryConfigurationRepositoryFactory.provideLibraryConfigurationRepository$app_release(singletonCImpl.applicationModule, singletonCImpl.providePreferencesProvider.get(), singletonCImpl.provideConfigurationRepository$impl_releaseProvider.get());

          case 53: // com.calnovo.app.profile.account.devices.data.DeviceLimitRepositoryImpl
          return (T) new DeviceLimitRepositoryImpl(singletonCImpl.deviceLimitServiceProvider.get(), singletonCImpl.deviceRepositoryProvider.get());

          case 54: // com.calnovo.services.devicelimit.service.DeviceLimitService
          return (T) new DeviceLimitService(singletonCImpl.retrofitAdapterProvider.get(), singletonCImpl.provideProjectId$app_releaseProvider.get().intValue());

          case 55: // com.calnovo.auth.domain.AuthRepositoryRegistry
          // The last argument is an empty j$.util.Optional, the backported type, so
          // java.util.Optional cannot be passed in its place. The set of auth repositories comes
          // from a component method.
          return (T) new AuthRepositoryRegistry(singletonCImpl.provideConfigurationRepository$impl_releaseProvider.get(), singletonCImpl.setOfAuthRepository(), Optional.empty());

          case 56: // zenith.ZenithRepository
          // The renderer comes from its own provider, case 57.
          return (T) new ZenithRepository(singletonCImpl.zenithWelcomeRendererProvider.get());

          case 57: // welcome.ZenithWelcomeRenderer
          return (T) new ZenithWelcomeRenderer();

          case 58:
          return (T) SyncLibraryServiceRepositoryFactory.provideSyncLibraryServiceRepository$app_release(singletonCImpl.applicationModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.providePreferencesProvider.get());

          case 59: // privacy.PrivacyDataSource
          // This is given the Application object, not the plain Context that the other cases use,
          // plus the IO dispatcher.
          return (T) new PrivacyDataSource(singletonCImpl.providesIoDispatcherProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 60: // com.calnovo.app.library.domain.ArchiveInteractor
          return (T) new ArchiveInteractor(singletonCImpl.provideArchiveNetworkRepository$app_releaseProvider.get(), singletonCImpl.libraryIssueRepositoryImplProvider.get(), singletonCImpl.libraryAnalytics(), singletonCImpl.provideUserManager$impl_releaseProvider.get());

          case 61:
          return (T) ArchiveNetworkRepositoryFactory.provideArchiveNetworkRepository$app_release(singletonCImpl.applicationModule, singletonCImpl.bindNewsstandsRepositoryProvider.get());

          case 62: // com.calnovo.sdk.base.data.api.NetworkCache
          return (T) new NetworkCache(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 63:
          // The reader is assembled from the downloader, content provider, content manager and
          // search repository. Navigator and settings come from component methods, not providers.
          return (T) ReaderModule_ProvideCalnovoReader$readersdk_releaseFactory.provideCalnovoReader$readersdk_release(singletonCImpl.readerModule, singletonCImpl.provideIssueReaderInteractorProvider.get(), singletonCImpl.bindSdkContentProvider.get(), singletonCImpl.contentManagerProvider.get(), singletonCImpl.readerSearchRepositoryImplProvider.get(), singletonCImpl.sdkNavigator(), singletonCImpl.articleNavigator());

          case 64:
          // PdfPasswordRepository (case 72) and the download service interactor (case 70) are
          // needed before this interactor can be built.
          return (T) ReaderModule_ProvideIssueReaderInteractorFactory.provideIssueReaderInteractor(singletonCImpl.readerModule, singletonCImpl.issueRepositoryProvider.get(), singletonCImpl.provideUserRepositoryProvider.get(), singletonCImpl.provideDownloadIssueRequestFactoryProvider.get(), singletonCImpl.provideDownloadServiceInteractorProvider.get(), singletonCImpl.providePdfPasswordRepositoryProvider.get());

          case 65:
          return (T) ReaderModule_IssueRepositoryFactory.issueRepository(singletonCImpl.readerModule, singletonCImpl.provideRetrofitAdapterProvider.get(), singletonCImpl.provideApiConfigurationProvider.get());

          case 66:
          // The reader's RetrofitAdapter uses the same logger, API configuration, auth
          // interceptors and HTTP client providers as the app side, and adds the network cache
          // from case 62.
          return (T) ReaderModule_ProvideRetrofitAdapterFactory.provideRetrofitAdapter(singletonCImpl.readerModule, singletonCImpl.provideCalnovoLoggerProvider.get(), singletonCImpl.provideApiConfigurationProvider.get(), singletonCImpl.networkCacheProvider.get(), singletonCImpl.authInterceptorsProvider.get(), singletonCImpl.provideDefaultHttpClient$readersdk_releaseProvider.get());

          case 67:
          // ReaderModule_ProvideConfigurationFactory is called inline with no provider around it,
          // so each call builds a new configuration. Case 84 does the same.
          return (T) ReaderModule_ProvideUserRepositoryFactory.provideUserRepository(singletonCImpl.readerModule, singletonCImpl.providePreferencesProvider.get(), ReaderModule_ProvideConfigurationFactory.provideConfiguration(singletonCImpl.readerModule));

          case 68:
          return (T) ReaderModule_ProvideDownloadIssueRequestFactoryFactory.provideDownloadIssueRequestFactory(singletonCImpl.readerModule, singletonCImpl.providerConfigurationRepositoryProvider.get());

          case 69:
          return (T) ReaderModule_ProviderConfigurationRepositoryFactory.providerConfigurationRepository(singletonCImpl.readerModule);

          case 70:
          return (T) ReaderModule_ProvideDownloadServiceInteractorFactory.provideDownloadServiceInteractor(singletonCImpl.readerModule, singletonCImpl.provideConnectivityRepositoryProvider.get(), singletonCImpl.provideDownloaderLauncherProvider.get(), singletonCImpl.providerConfigurationRepositoryProvider.get());

          case 71:
          return (T) ReaderModule_ProvideDownloaderLauncherFactory.provideDownloaderLauncher(singletonCImpl.readerModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 72:
          return (T) ReaderModule_ProvidePdfPasswordRepositoryFactory.providePdfPasswordRepository(singletonCImpl.readerModule, singletonCImpl.provideRetrofitAdapterProvider.get(), singletonCImpl.provideUserRepositoryProvider.get(), singletonCImpl.provideEncryptedPreferences$readersdk_releaseProvider.get());

          case 73:
          return (T) ReaderModule_ProvideEncryptedPreferences$readersdk_releaseFactory.provideEncryptedPreferences$readersdk_release(singletonCImpl.readerModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 74: // com.calnovo.sdk.content.SdkContentProviderImpl
          // Every repository here, and the content provider itself, reads
          // getProvideDatabaseProvider2, the SdkDatabase from case 75. It is separate from the
          // AppDatabase that cases 8, 37 and 51 use.
          return (T) new SdkContentProviderImpl(singletonCImpl.provideDatabaseProvider2.get(), singletonCImpl.provideFileSystemRepositoryProvider.get(), singletonCImpl.publicationRepositoryProvider.get(), singletonCImpl.issueRepositoryProvider2.get(), singletonCImpl.bookmarkStoryRepositoryProvider.get(), singletonCImpl.bookmarkPdfRepositoryProvider.get(), singletonCImpl.downloadMetadataRepositoryProvider.get(), singletonCImpl.downloadPriorityRepositoryProvider.get());

          case 75:
          // The SDK database built here is what cases 74 to 92 and the lazy reference in case 95
          // resolve to.
          return (T) DatabaseModule_Companion_ProvideDatabaseFactory.provideDatabase(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 76:
          return (T) ReaderModule_ProvideFileSystemRepositoryFactory.provideFileSystemRepository(singletonCImpl.readerModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 77: // com.calnovo.sdk.base.data.db.features.publication.PublicationRepository
          return (T) new PublicationRepository(singletonCImpl.provideDatabaseProvider2.get());

          case 78: // com.calnovo.sdk.base.data.db.features.issue.IssueRepository
          return (T) new IssueRepository(singletonCImpl.provideDatabaseProvider2.get());

          case 79: // com.calnovo.sdk.base.data.db.features.bookmarkstory.BookmarkStoryRepository
          return (T) new BookmarkStoryRepository(singletonCImpl.provideDatabaseProvider2.get());

          case 80: // com.calnovo.sdk.base.data.db.features.bookmarkpdf.BookmarkPdfRepository
          return (T) new BookmarkPdfRepository(singletonCImpl.provideDatabaseProvider2.get());

          case 81: // com.calnovo.sdk.base.data.db.features.download.DownloadMetadataRepository
          return (T) new DownloadMetadataRepository(singletonCImpl.provideDatabaseProvider2.get());

          case 82: // com.calnovo.sdk.base.data.db.features.download.DownloadPriorityRepository
          return (T) new DownloadPriorityRepository(singletonCImpl.provideDatabaseProvider2.get());

          case 83: // com.calnovo.sdk.content.ContentManager
          // The content scope comes from a component method. Case 93 calls the same method, so
          // whether the two share a scope depends on that method.
          return (T) new ContentManager(singletonCImpl.provideDownloadServiceInteractorProvider.get(), singletonCImpl.provideIssueReaderInteractorProvider.get(), singletonCImpl.issueRepositoryProvider2.get(), singletonCImpl.provideCalnovoPreferencesProvider.get(), singletonCImpl.bindSdkContentProvider.get(), singletonCImpl.provideFileSystemRepositoryProvider.get(), singletonCImpl.bookmarkInteractor(), singletonCImpl.provideCoroutineDispatchersProvider.get(), singletonCImpl.eventManagerProvider.get());

          case 84:
          return (T) ReaderModule_ProvideCalnovoPreferencesFactory.provideCalnovoPreferences(singletonCImpl.readerModule, singletonCImpl.provideUserRepositoryProvider.get(), singletonCImpl.provideConnectivityRepositoryProvider.get(), singletonCImpl.provideCalnovoEngineProvider.get(), singletonCImpl.bindCalnovoAnalyticsRepositoryProvider.get(), ReaderModule_ProvideConfigurationFactory.provideConfiguration(singletonCImpl.readerModule));

          case 85:
          // The engine depends only on the download service interactor. Case 84 needs this engine
          // to build the preferences.
          return (T) ReaderModule_ProvideCalnovoEngineFactory.provideCalnovoEngine(singletonCImpl.readerModule, singletonCImpl.provideDownloadServiceInteractorProvider.get());

          case 86:
          return (T) ReaderModule_BookmarkRepositoryFactory.bookmarkRepository(singletonCImpl.readerModule, singletonCImpl.provideRetrofitAdapterProvider.get(), singletonCImpl.provideUserRepositoryProvider.get());

          case 87: // com.calnovo.sdk.base.data.db.features.pdfpage.PdfPageRepository
          return (T) new PdfPageRepository(singletonCImpl.provideDatabaseProvider2.get());

          case 88: // com.calnovo.sdk.reader.domain.ReaderSearchRepositoryImpl
          return (T) new ReaderSearchRepositoryImpl(singletonCImpl.provideHtmlCleanerInteractorProvider.get(), singletonCImpl.provideFileSystemRepositoryProvider.get(), singletonCImpl.storyRepositoryProvider.get(), singletonCImpl.storySearchContentRepositoryProvider.get());

          case 89:
          return (T) ReaderModule_ProvideHtmlCleanerInteractorFactory.provideHtmlCleanerInteractor(singletonCImpl.readerModule, singletonCImpl.provideHtmlRepositoryProvider.get());

          case 90:
          return (T) ReaderModule_ProvideHtmlRepositoryFactory.provideHtmlRepository(singletonCImpl.readerModule);

          case 91: // com.calnovo.sdk.base.data.db.features.story.StoryRepository
          return (T) new StoryRepository(singletonCImpl.provideDatabaseProvider2.get());

          case 92: // com.calnovo.sdk.base.data.db.features.storysearchcontent.StorySearchContentRepository
          return (T) new StorySearchContentRepository(singletonCImpl.provideDatabaseProvider2.get());

          case 93:
          return (T) ReaderModule_ProvideCalnovoAuthFactory.provideCalnovoAuth(singletonCImpl.readerModule, singletonCImpl.provideUserRepositoryProvider.get(), singletonCImpl.provideDownloadServiceInteractorProvider.get(), singletonCImpl.bindCalnovoAnalyticsRepositoryProvider.get(), singletonCImpl.bookmarkInteractor(), singletonCImpl.provideCoroutineDispatchersProvider.get());

          case 94: // com.calnovo.sdk.base.data.db.legacy.LegacyDatabase
          // The token callback is handed over as a provider wrapped by ProviderHelper, and the
          // analytics repository as a raw provider, not as built instances. LegacyDatabase decides
          // when, or whether, to create them.
          return (T) new LegacyDatabase(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.legacyMigrationsProvider2, com.google.common.base.Optional.of((Provider) singletonCImpl.tokenCallbackImplProvider), singletonCImpl.bindCalnovoAnalyticsRepositoryProvider);

          case 95: // com.calnovo.sdk.base.data.db.legacy.LegacyMigrations
          // This is the reader SDK LegacyMigrations, not the app class with the same simple name
          // in case 3. Both the SDK database and the API configuration are lazy, so neither is
          // created when the migrations are built.
          return (T) new com.calnovo.sdk.base.data.db.legacy.LegacyMigrations(DoubleCheck.lazy(singletonCImpl.provideDatabaseProvider2), DoubleCheck.lazy(singletonCImpl.provideApiConfigurationProvider));

          case 96: // connectivity.ConnectivityServiceConnection
          // This has no dependencies.
          return (T) new ConnectivityServiceConnection();

          case 97: // com.calnovo.services.service.FulfillmentServiceImpl
          return (T) new FulfillmentServiceImpl(singletonCImpl.retrofitAdapterProvider.get());

          case 98: // app.resources3.ResourceAccess
          return (T) new ResourceAccess(singletonCImpl.parentalGateResourcesSource());

          case 99: // com.calnovo.services.service.CommerceServiceImpl
          // This takes two Integer values, the project id and the application id. They come from
          // separate providers and must not be swapped.
          return (T) new CommerceServiceImpl(singletonCImpl.retrofitAdapterProvider.get(), singletonCImpl.provideProjectId$app_releaseProvider.get().intValue(), singletonCImpl.provideApplicationId$app_releaseProvider.get().intValue());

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
          return (T) Integer.valueOf(singletonCImpl.applicationModule.provideApplicationId$app_release(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule)));

          case 101:
          return (T) new GiapPaymentsRepository(singletonCImpl.provideResourcesRepository$impl_releaseProvider.get(), singletonCImpl.provideGiapManagerProvider.get(), singletonCImpl.provideConfigurationRepository$impl_releaseProvider.get());

          case 102:
          return (T) new GiapManager(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), DoubleCheck.lazy(singletonCImpl.bindGoogleIapRepositoryProvider), singletonCImpl.paymentAnalytics());

          // The locale provider is wrapped by DoubleCheck.lazy, not fetched with get, unlike
          // case 105, which passes localeProvider directly.
          case 103:
          return (T) singletonCImpl.provideGiapManagerProvider.get();

          case 104:
          return (T) new IssueMapperImpl(singletonCImpl.providesPriceMapperProvider.get(), singletonCImpl.provideConfigurationRepository$impl_releaseProvider.get(), singletonCImpl.provideSubscriptionMapperProvider.get(), singletonCImpl.newsstandsRepositoryImplProvider.get(), singletonCImpl.countryCurrencyInteractor());

          case 105:
          return (T) MainModule_ProvidePriceMapperFactory.providesPriceMapper(singletonCImpl.bindGoogleIapRepositoryProvider);

          case 106:
          return (T) MainModule_ProvideSubscriptionMapperFactory.provideSubscriptionMapper(singletonCImpl.providesPriceMapperProvider.get(), singletonCImpl.bindGoogleIapRepositoryProvider, singletonCImpl.provideResourcesRepository$impl_releaseProvider.get());

          case 107:
          return (T) new AuthenticationServiceImpl(singletonCImpl.retrofitAdapterProvider.get(), singletonCImpl.provideProjectId$app_releaseProvider.get().intValue(), singletonCImpl.provideDirectoryId$app_releaseProvider.get().intValue());

          // Boxed the same way as case 100. Both AuthenticationServiceImpl and
          // ZenithAuthService take the directory id from this provider.
          case 108:
          return (T) Integer.valueOf(singletonCImpl.applicationModule.provideDirectoryId$app_release(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule)));

          case 109:
          return (T) new VersionServiceImpl(singletonCImpl.provideVersionAPIProvider.get());

          case 110:
          return (T) singletonCImpl.versionAPIModule.provideVersionApi(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          // The account repository and the four id sources are each resolved through
          // their own provider before the interactor is built, so building this resolves
          // all five.
          case 111:
          return (T) RemoteIdInteractorFactory.provideRemoteIdInteractor(singletonCImpl.provideConfigurationRepository$impl_releaseProvider.get(), singletonCImpl.auth0RemoteIdFormatterProvider.get(), singletonCImpl.fhRemoteIdFormatterProvider.get(), singletonCImpl.gigyaRemoteIdFormatterProvider.get(), singletonCImpl.unknownRemoteIdFormatterProvider.get());

          // The four id sources take no dependencies, and each run of their branch makes
          // a new object. They are shared only as far as their providers cache them.
          case 112:
          return (T) new Auth0RemoteIdFormatter();

          case 113:
          return (T) new FhRemoteIdFormatter();

          case 114:
          return (T) new GigyaRemoteIdFormatter();

          case 115:
          return (T) new UnknownRemoteIdFormatter();

          case 116:
          return (T) AppInformationRepositoryFactory.provideAppInformationRepository(singletonCImpl.applicationModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 117:
          return (T) EnvironmentRepositoryFactory.provideEnvironmentRepository$app_release(singletonCImpl.applicationModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 118:
          return (T) new ConsentAnalytics(singletonCImpl.bindCalnovoAnalyticsRepositoryProvider.get());

          case 119:
          return (T) ReaderModule_ProvideFeaturedArticleInteractorFactory.provideFeaturedArticleInteractor(singletonCImpl.readerModule, singletonCImpl.provideUserRepositoryProvider.get(), singletonCImpl.provideFileSystemRepositoryProvider.get());

          case 120:
          return (T) ReaderModule_ProvideArticleInteractorFactory.provideArticleInteractor(singletonCImpl.readerModule, singletonCImpl.provideUserRepositoryProvider.get(), singletonCImpl.issueRepositoryProvider.get(), singletonCImpl.articleRepositoryProvider.get(), singletonCImpl.provideFileSystemRepositoryProvider.get());

          case 121:
          return (T) ReaderModule_ArticleRepositoryFactory.articleRepository(singletonCImpl.readerModule, singletonCImpl.provideRetrofitAdapterProvider.get());

          case 122:
          return (T) new StoryPdfRepository(singletonCImpl.provideDatabaseProvider2.get());

          case 123:
          // The language identifier is taken straight from the reader module on each run
          // of this branch, not through a provider.
          return (T) ReaderModule_ProvideLanguageIdentifierManagerFactory.provideLanguageIdentifierManager(singletonCImpl.readerModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), ReaderModule_ProvideLanguageIdentifierFactory.provideLanguageIdentifier(singletonCImpl.readerModule));

          case 124:
          return (T) new StoryImageRepository(singletonCImpl.provideDatabaseProvider2.get());

          case 125:
          return (T) new AdRepository(singletonCImpl.provideDatabaseProvider2.get());

          case 126:
          return (T) new NewsstandsConverter(singletonCImpl.savedArticlesInteractorProvider.get());

          case 127:
          return (T) new FeedRepository(singletonCImpl.feedResourcesSourceProvider.get(), singletonCImpl.rssCacheSourceProvider);

          case 128:
          return (T) new FeedResourcesSource(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 129:
          return (T) new RssCacheSource(singletonCImpl.rssNetworkSourceProvider.get(), singletonCImpl.rssRoomSourceProvider.get());

          case 130:
          return (T) new RssNetworkSource(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.rssNetworkApi());

          case 131:
          return (T) new RssRoomSource(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.rssDatabase());

          case 132:
          return (T) new LanguageRepositoryImpl(singletonCImpl.provideDatabaseProvider.get(), singletonCImpl.bindNewsstandsRepositoryProvider.get());

          case 133:
          return (T) new CategoryRepositoryImpl(singletonCImpl.provideDatabaseProvider.get(), singletonCImpl.bindNewsstandsRepositoryProvider.get());

          case 134:
          return (T) PushNotificationManagerFactory.providePushNotificationManager$app_release(singletonCImpl.applicationModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideResourcesProvider.get(), singletonCImpl.provideNotificationManagerCompat$app_releaseProvider.get());

          case 135:
          return (T) NotificationManagerCompatFactory.provideNotificationManagerCompat$app_release(singletonCImpl.applicationModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 136:
          return (T) new TutorialStatusStore(singletonCImpl.providePreferencesProvider.get());

          case 137:
          return (T) new PodcastInteractor(singletonCImpl.providesDefaultDispatcherProvider.get(), singletonCImpl.podcastRepositoryProvider.get());

          // The Spotify network source is handed over as a provider, not as an instance.
          // PodcastRepository therefore decides when, and how often, get is called on
          // it.
          case 138:
          return (T) new PodcastRepository(singletonCImpl.podcastResourcesSourceProvider, singletonCImpl.spotifyPodcastCacheSourceProvider, singletonCImpl.spotifyNetworkSourceProvider);

          case 139:
          return (T) new PodcastResourcesSource(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // The same spotifyNetworkSourceProvider instance is obtained here with get,
          // while case 138 receives the provider itself.
          case 140:
          return (T) new SpotifyPodcastCacheSource(singletonCImpl.spotify(), singletonCImpl.spotifyNetworkSourceProvider.get(), singletonCImpl.spotifyRoomSourceProvider.get());

          case 141:
          return (T) new SpotifyNetworkSource(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.spotifyApi());

          case 142:
          return (T) new SpotifyClientOAuthHandler(singletonCImpl.spotify(), singletonCImpl.spotifyOAuthApi(), singletonCImpl.spotifyOAuthTokenDataStoreSourceProvider.get());

          // DataStoreFactory.create runs every time this branch runs. Whether one store
          // is shared depends on how spotifyTokenStoreProvider wraps this switching
          // provider.
          case 143:
          return (T) new SpotifyOAuthTokenDataStoreSource(singletonCImpl.providesIoDispatcherProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.spotifyJson());

          case 144:
          return (T) new SpotifyRoomSource(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.spotifyDatabase());

          case 145:
          return (T) new PodcastAnalytics(singletonCImpl.bindCalnovoAnalyticsRepositoryProvider.get());

          case 146:
          return (T) new ZenithCydenexRepository(singletonCImpl.zenithResourcesSourceProvider.get(), singletonCImpl.zenithCydenexNetworkSourceProvider.get());

          case 147:
          return (T) new ZenithResourcesSource(singletonCImpl.provideResourcesProvider.get());

          case 148:
          return (T) new ZenithCydenexNetworkSource(singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.provideCcpaApiProvider.get());

          case 149:
          return (T) singletonCImpl.zenithCydenexModule.provideZenithCydenexApi(singletonCImpl.zenithRetrofitFactoryProvider.get());

          // The base URL comes in as a String from its own provider. The same service
          // configuration is passed to the auth services in cases 107 and 154.
          case 150:
          return (T) new ZenithRetrofitFactory(singletonCImpl.provideZenithBaseUrl$app_releaseProvider.get(), singletonCImpl.retrofitAdapterProvider.get());

          // The third argument is always Optional.empty() in this component, so
          // PrivacyDataInteractor must handle that value being absent.
          case 151:
          return (T) new PrivacyDataInteractor(singletonCImpl.privacyDataRepository(), singletonCImpl.analyticsTrackerManagerProvider.get(), Optional.empty(), singletonCImpl.providesDefaultDispatcherProvider.get());

          case 152:
          return (T) new RegionsRepository();

          case 153:
          return (T) singletonCImpl.multiContentDataModule.provideYoutubeRetrofitInstance$mediacontent_release(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 154:
          return (T) new ZenithAuthService(singletonCImpl.retrofitAdapterProvider.get(), singletonCImpl.provideProjectId$app_releaseProvider.get().intValue(), singletonCImpl.provideApplicationId$app_releaseProvider.get().intValue(), singletonCImpl.provideDirectoryId$app_releaseProvider.get().intValue());

          // The engine comes from downloaderEngineProvider, which leads to case 156, so
          // the first download interactor also triggers the engine's full dependency
          // list.
          case 155:
          return (T) ReaderModule_ProvideDownloaderInteractorFactory.provideDownloaderInteractor(singletonCImpl.readerModule, singletonCImpl.downloaderEngineProvider.get(), singletonCImpl.downloadPriorityRepositoryProvider.get(), singletonCImpl.issueRepositoryProvider2.get());

          // Thirteen SDK repositories and services are resolved in argument order.
          // Providers that build on the shared SdkDatabase, such as cases 122, 124 and
          // 125, resolve it through sdkDatabaseProvider.
          case 156:
          return (T) new DownloaderEngine(singletonCImpl.provideDatabaseProvider2.get(), singletonCImpl.provideConnectivityRepositoryProvider.get(), singletonCImpl.provideFileSystemRepositoryProvider.get(), singletonCImpl.readerSearchRepositoryImplProvider.get(), singletonCImpl.publicationRepositoryProvider.get(), singletonCImpl.issueRepositoryProvider2.get(), singletonCImpl.storyRepositoryProvider.get(), singletonCImpl.adRepositoryProvider.get(), singletonCImpl.storyImageRepositoryProvider.get(), singletonCImpl.storyPdfRepositoryProvider.get(), singletonCImpl.pdfPageRepositoryProvider.get(), singletonCImpl.downloadMetadataRepositoryProvider.get(), singletonCImpl.downloadPriorityRepositoryProvider.get());

          case 157:
          return (T) ReaderModule_ProvideDownloaderListenerInteractorFactory.provideDownloaderListenerInteractor(singletonCImpl.readerModule);

          case 158:
          return (T) ReaderModule_ProvideNotificationRepositoryFactory.provideNotificationRepository(singletonCImpl.readerModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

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
