package com.calnovo.app;

import analytics.AnalyticsRepository;
import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import com.calnovo.app.archive.presentation.view.ArchiveFragment;
import com.calnovo.app.explore.presentation.view.ExploreFragment;
import com.calnovo.app.issue.latestissues.di.ReadLatestIssueDialogModule_ProvideViewFactory;
import com.calnovo.app.issue.latestissues.presentation.ReadLatestIssueDialogFragment;
import com.calnovo.app.issue.latestissues.presentation.ReadLatestIssueDialogFragment_MembersInjector;
import com.calnovo.app.issue.latestissues.presentation.ReadLatestIssueDialogPresenter;
import com.calnovo.app.issue.latestissues.presentation.ReadLatestIssueDialogView;
import com.calnovo.app.issue.latestissues.presentation.ReadLatestIssueDialogViewActions;
import com.calnovo.app.issue.main.presentation.ForbiddenDownloadDialogFragment;
import com.calnovo.app.issue.subscription.presentation.MultisubscriptionDialogFragment;
import com.calnovo.app.library.presentation.view.fragment.LibraryFragment;
import com.calnovo.app.library.presentation.view.fragment.LibraryFragment_MembersInjector;
import com.calnovo.app.profile.about.main.presentation.AboutFragment;
import com.calnovo.app.profile.account.devices.presentation.DevicesFragment;
import com.calnovo.app.profile.account.main.presentation.AccountDetailsFragment;
import com.calnovo.app.profile.account.main.presentation.AccountFragment;
import com.calnovo.app.profile.account.userId.UserIdFragment;
import com.calnovo.app.profile.account.welcome.presentation.WelcomeAccountFragment;
import com.calnovo.app.profile.main.presentation.view.ProfileFragment;
import com.calnovo.app.profile.preferences.display.presentation.DisplayPreferencesFragment;
import com.calnovo.app.profile.preferences.download.presentation.DownloadPreferencesFragment;
import com.calnovo.app.profile.preferences.libraryandstorage.presentation.LibraryPreferencesFragment;
import com.calnovo.app.profile.preferences.main.presentation.PreferencesFragment;
import com.calnovo.app.profile.preferences.notification.NotificationsPreferencesFragment;
import com.calnovo.app.profile.preferences.privacydata.presentation.PrivacyDataFragment;
import com.calnovo.app.profile.preferences.reader.presentation.ReaderPreferencesFragment;
import com.calnovo.app.profile.support.presentation.SupportFragment;
import com.calnovo.app.search.main.presentation.view.SearchFragment;
import com.calnovo.app.storefront.presentation.view.StorefrontFragment;
import com.calnovo.core.presentation.coroutine.CoroutineDispatchers;
import com.calnovo.multicontent.MediaContentFragment;
import com.calnovo.sdk.CalnovoProPreferences;
import com.calnovo.sdk.article.domain.ArticleInteractor;
import com.calnovo.sdk.base.data.db.features.ads.AdRepository;
import com.calnovo.sdk.base.data.db.features.issue.IssueRepository;
import com.calnovo.sdk.base.presentation.events.EventManager;
import com.calnovo.sdk.bookmarks.presentation.BookmarkPdfPageDialogFragment;
import com.calnovo.sdk.configuration.domain.UserRepository;
import com.calnovo.sdk.coverimage.di.CoverImageModule_Companion_ProvideReadAdViewFactory;
import com.calnovo.sdk.coverimage.presentation.CoverImageContract;
import com.calnovo.sdk.coverimage.presentation.CoverImageFragment;
import com.calnovo.sdk.coverimage.presentation.CoverImagePresenter;
import com.calnovo.sdk.filesystem.FileSystemRepository;
import com.calnovo.sdk.meteredpaywall.domain.analytics.MeteredPaywallAnalytics;
import com.calnovo.sdk.reader.di.BaseReaderModule;
import com.calnovo.sdk.story.di.StoryAdModule_Companion_ProvideViewFactory;
import com.calnovo.sdk.story.di.StoryModule;
import com.calnovo.sdk.story.di.StoryModule_ProvideViewFactory;
import com.calnovo.sdk.story.domain.StoryAdViewInteractor;
import com.calnovo.sdk.story.domain.analytics.StoryViewAnalytics;
import com.calnovo.sdk.story.presentation.StoryAdViewContract;
import com.calnovo.sdk.story.presentation.StoryAdViewFragment;
import com.calnovo.sdk.story.presentation.StoryAdViewFragment_MembersInjector;
import com.calnovo.sdk.story.presentation.StoryAdViewPresenter;
import com.calnovo.sdk.story.presentation.StoryViewContract;
import com.calnovo.sdk.story.presentation.StoryViewFragment;
import com.calnovo.sdk.story.presentation.StoryViewFragment_MembersInjector;
import com.calnovo.sdk.story.presentation.StoryViewPresenter;
import com.calnovo.sdk.texttools.di.TextToolsDialogModule_Companion_BindViewFactory;
import com.calnovo.sdk.texttools.presentation.TextToolsContract;
import com.calnovo.sdk.texttools.presentation.TextToolsDialogFragment;
import com.calnovo.sdk.texttools.presentation.TextToolsDialogFragment_MembersInjector;
import com.calnovo.sdk.texttools.presentation.TextToolsPresenter;
import com.calnovo.sdk.thankyouforreading.di.ThankYouForReadingModule_Companion_ProvideViewFactory;
import com.calnovo.sdk.thankyouforreading.domain.ThankYouForReadingInteractor;
import com.calnovo.sdk.thankyouforreading.presentation.ThankYouForReadingContract;
import com.calnovo.sdk.thankyouforreading.presentation.ThankYouForReadingFragment;
import com.calnovo.sdk.thankyouforreading.presentation.ThankYouForReadingFragment_MembersInjector;
import com.calnovo.sdk.thankyouforreading.presentation.ThankYouForReadingPresenter;
import dagger.hilt.android.ViewModelLifecycle;
import com.calnovo.app.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import di.ActivityModule;
import feed.FeedFragment;
import navigation.NavigationDispatcher;
import navigator.ProfileNavigator;

/**
 * Root of the dependency graph. The nested components form a chain: singleton, activity-retained,
 * activity, fragment, view. Each one holds references to all of its ancestors and reads shared
 * bindings through them instead of owning copies.
 */
public final class DaggerAppComponent {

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
   * Each builder follows the same contract. Setters reject null immediately via checkNotNull, and
   * build() rejects a required value that was never set via checkBuilderRequirement. A component
   * is therefore never constructed with a missing seed.
   */
  private static final class ServiceCBuilder implements ServiceComponentBase.Builder {
    private Service service;
    private final SingletonComponentImpl singletonCImpl;

    private ServiceCBuilder(SingletonComponentImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceComponentBase build() {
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
  private static final class ViewModelCBuilder implements ViewModelComponentBase.Builder {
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

  private static final class ViewCBuilder implements ViewComponentBase.Builder {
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
    public ViewComponentBase build() {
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

  private static final class FragmentCBuilder implements FragmentComponentBase.Builder {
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
    public FragmentComponentBase build() {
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
      return new ActivityComponentImpl(singletonCImpl, activityRetainedCImpl, new ActivityModule(),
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
}
