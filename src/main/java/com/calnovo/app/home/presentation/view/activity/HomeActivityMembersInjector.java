/*
 * Fills HomeActivity's injected fields from three providers. The navigation dispatcher goes
 * through BaseActivityOldMembersInjector; presenter and recentSearchRepository are set by direct
 * field writes. Each injectMembers call draws one fresh value from every provider.
 */
package com.calnovo.app.home.presentation.view.activity;

import javax.inject.Provider;

import app.navigation2.IntentDispatcher;
import app.search.RecentSearchRepository;
import com.calnovo.app.base.presentation.activity.BaseActivityOldMembersInjector;

public final class HomeActivityMembersInjector implements dagger.MembersInjector<HomeActivity> {
  private final Provider<IntentDispatcher> navigationDispatcherProvider;

  private final Provider<HomePresenter2> presenterProvider;

  private final Provider<RecentSearchRepository> recentSearchRepositoryProvider;

  public HomeActivityMembersInjector(Provider<IntentDispatcher> navigationDispatcherProvider,
      Provider<HomePresenter2> presenterProvider,
      Provider<RecentSearchRepository> recentSearchRepositoryProvider) {
    this.navigationDispatcherProvider = navigationDispatcherProvider;
    this.presenterProvider = presenterProvider;
    this.recentSearchRepositoryProvider = recentSearchRepositoryProvider;
  }

  /**
   * Returns the MembersInjector interface type, so callers see only injectMembers.
   */
  public static dagger.MembersInjector<HomeActivity> create(
      Provider<IntentDispatcher> navigationDispatcherProvider,
      Provider<HomePresenter2> presenterProvider,
      Provider<RecentSearchRepository> recentSearchRepositoryProvider) {
    return new HomeActivityMembersInjector(navigationDispatcherProvider, presenterProvider, recentSearchRepositoryProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // The inherited field is set first, then this class's own fields; each provider's get() runs
    // exactly once per call.
    BaseActivityOldMembersInjector.injectNavigationDispatcher(instance, navigationDispatcherProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectRecentSearchRepository(instance, recentSearchRepositoryProvider.get());
  }

  /**
   * Assigns the field directly, so HomeActivity.presenter must be visible from this package;
   * callable alone to set just this field.
   */
  public static void injectPresenter(HomeActivity instance, HomePresenter2 presenter) {
    instance.presenter = presenter;
  }

  /**
   * Assigns recentSearchRepository directly without touching the other fields; callable on its own
   * with any repository instance.
   */
  public static void injectRecentSearchRepository(HomeActivity instance,
      RecentSearchRepository recentSearchRepository) {
    instance.recentSearchRepository = recentSearchRepository;
  }
}
