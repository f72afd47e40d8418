package com.calnovo.app;
import android.view.View;

import androidx.fragment.app.Fragment;
import com.calnovo.app.issue.latestissues.presentation.ReadLatestIssueDialogPresenter;
import com.calnovo.app.issue.toc.presentation.viewmodel.TocListViewModel;
import com.calnovo.app.issuelist.presentation.viewmodel.IssueListViewModel;
import com.calnovo.app.library.presentation.viewmodel.LibraryArticlesViewModel;
import com.calnovo.app.library.presentation.viewmodel.LibraryIssueOptionsViewModel;
import com.calnovo.app.library.presentation.viewmodel.LibraryMagazinesViewModel;
import com.calnovo.app.library.presentation.viewmodel.LibraryRootViewModel;
import com.calnovo.app.onboarding.presentation.view.viewmodel.OnboardingViewModel;
import com.calnovo.app.profile.about.main.presentation.AboutViewModel;
import com.calnovo.app.profile.account.devices.presentation.DevicesViewModel;
import com.calnovo.app.profile.account.main.presentation.AccountViewModel;
import com.calnovo.app.profile.account.welcome.presentation.WelcomeAccountViewModel;
import com.calnovo.app.profile.followeditem.presentation.FollowedItemsListViewModel;
import com.calnovo.app.profile.main.presentation.view.ProfileViewModel;
import com.calnovo.app.profile.newsstandselector.presentation.CydenexSelectorViewModel;
import com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation.viewmodel.SyncLibraryViewModel;
import com.calnovo.app.profile.preferences.notification.presentation.email.EmailNotificationsViewModel;
import com.calnovo.app.profile.preferences.notification.presentation.push.PushNotificationsViewModel;
import com.calnovo.app.profile.preferences.privacydata.presentation.PrivacyDataViewModel;
import com.calnovo.app.profile.support.presentation.SupportViewModel;
import com.calnovo.app.purchases.thankyou.presentation.ThankYouViewModel;
import com.calnovo.app.search.main.presentation.viewmodel.SearchCategoryListViewModel;
import com.calnovo.app.search.main.presentation.viewmodel.SearchResultsViewModel;
import com.calnovo.app.search.main.presentation.viewmodel.SearchTopBarViewModel;
import com.calnovo.app.storefront.presentation.viewmodel.StorefrontViewModel;
import com.calnovo.auth.zenith.presentation.changepassword.ZenithChangePasswordViewModel;
import com.calnovo.auth.zenith.presentation.forgotpassword.ZenithForgotPasswordViewModel;
import com.calnovo.auth.zenith.presentation.loginform.ZenithLoginViewModel;
import com.calnovo.auth.zenith.presentation.partialform.PartialFhViewModel;
import com.calnovo.auth.zenith.presentation.register.ZenithRegisterViewModel;
import com.calnovo.auth.zenith.presentation.verification.ZenithVerificationViewModel;
import com.calnovo.multicontent.feed.presentation.viewmodel.FeedViewModel;
import com.calnovo.multicontent.screen.podcast.detail.PodcastDetailViewModel;
import com.calnovo.multicontent.screen.podcast.list.PodcastListViewModel;
import com.calnovo.multicontent.video.youtube.presentation.viewmodel.YoutubeListViewModel;
import com.calnovo.parental_gate.presentation.viewmodel.ParentalGateViewModel;
import com.calnovo.sdk.article.presentation.viewmodel.UnlockArticleCardViewModel;
import com.calnovo.sdk.base.data.db.features.download.DownloadMetadataRepository;
import com.calnovo.sdk.base.data.db.features.issue.IssueRepository;
import com.calnovo.sdk.base.data.db.features.pdfpage.PdfPageRepository;
import com.calnovo.sdk.base.data.db.features.story.StoryRepository;
import com.calnovo.sdk.base.data.db.features.storypdf.StoryPdfRepository;
import com.calnovo.sdk.base.presentation.events.EventManager;
import com.calnovo.sdk.base.presentation.utils.LanguageIdentifierManager;
import com.calnovo.sdk.configuration.domain.UserRepository;
import com.calnovo.sdk.coverimage.domain.CoverImageInteractor;
import com.calnovo.sdk.coverimage.presentation.CoverImageContract;
import com.calnovo.sdk.coverimage.presentation.CoverImageFragment;
import com.calnovo.sdk.coverimage.presentation.CoverImageFragment_MembersInjector;
import com.calnovo.sdk.coverimage.presentation.CoverImagePresenter;
import com.calnovo.sdk.howtonavigate.presentation.HowToNavigateViewModel;
import com.calnovo.sdk.reader.di.WebViewReaderModule_Companion_ProvideReaderWebViewResourceManagerFactory;
import com.calnovo.sdk.reader.di.WebViewReaderModule_Companion_ProvideViewFactory;
import com.calnovo.sdk.reader.domain.HtmlCleanerInteractor;
import com.calnovo.sdk.reader.domain.ReaderWebViewResourceManager;
import com.calnovo.sdk.reader.presentation.PdfReaderViewModel;
import com.calnovo.sdk.reader.presentation.ReaderWebViewContract;
import com.calnovo.sdk.reader.presentation.WebViewReaderPresenter;
import com.calnovo.sdk.reader.presentation.custom.ReaderWebView;
import com.calnovo.sdk.reader.presentation.custom.ReaderWebView_MembersInjector;
import com.calnovo.sdk.story.di.StoryModule;
import com.calnovo.sdk.story.domain.StoryAdViewInteractor;
import com.calnovo.sdk.story.presentation.StoryAdViewContract;
import com.calnovo.sdk.story.presentation.StoryAdViewPresenter;
import com.calnovo.sdk.texttools.presentation.TextToolsContract;
import com.calnovo.sdk.texttools.presentation.TextToolsPresenter;
import com.calnovo.sdk.thankyouforreading.domain.ThankYouForReadingInteractor;
import com.calnovo.sdk.thankyouforreading.presentation.ThankYouForReadingContract;
import com.calnovo.sdk.thankyouforreading.presentation.ThankYouForReadingPresenter;
import com.calnovo.sdk.toc.di.TocModule_Companion_ProvideView$readersdk_releaseFactory;
import com.calnovo.sdk.toc.domain.TocInteractor;
import com.calnovo.sdk.toc.presentation.TocContract;
import com.calnovo.sdk.toc.presentation.TocLayout;
import com.calnovo.sdk.toc.presentation.TocLayout_MembersInjector;
import com.calnovo.sdk.toc.presentation.TocPresenter;
import com.calnovo.sdk.wiki.domain.WikiInteractor;
import com.calnovo.sdk.wiki.domain.WikiResourceManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Holds the generated component implementations; each nested component reaches its parents through
 * the references it stores, not through a shared global.
 */
public final class DaggerAppComponent {

  private static final class ActivityComponentImpl extends ActivityComponentBase {

    /**
     * Each field name is the view model's fully qualified class name with dots replaced by
     * underscores, plus a trailing "2".
     */
    private static final class ViewModelClassNames {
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
   * Fragment-scoped component. Each presenter binding is paired with the view binding it depends
   * on, and all of them are cached per fragment component.
   */
  private static final class FragmentComponentImpl extends FragmentComponentBase {
    private Provider<com.calnovo.app.issue.latestissues.presentation.ReadLatestIssueDialogActions> bindPresenterProvider;

    private Provider<CoverImageContract.ViewActions> bindPresenterProvider2;

    private Provider<StoryAdViewContract.ViewActions> bindPresenterProvider3;

    private Provider<TextToolsContract.ViewActions> bindPresenterProvider4;

    private Provider<ThankYouForReadingContract.ViewActions> bindPresenterProvider5;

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

    private final FragmentComponentImpl fragmentCImpl = this;

    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedComponentImpl activityRetainedCImpl;

    private final ActivityComponentImpl activityCImpl;

    private final Fragment fragment;

    private final StoryModule storyModule;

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
  }
}
