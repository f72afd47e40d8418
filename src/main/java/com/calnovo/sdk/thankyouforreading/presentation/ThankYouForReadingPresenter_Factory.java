/*
 * Dagger factory for ThankYouForReadingPresenter that keeps providers for the view contract, the
 * interactor, the preferences, the user repository and the coroutine dispatchers. The constructor
 * and create only store them. get() resolves all five and passes them to newInstance, which calls
 * the presenter constructor.
 */
package com.calnovo.sdk.thankyouforreading.presentation;

import com.calnovo.core.presentation.coroutine.CoroutineDispatchers;
import com.calnovo.sdk.CalnovoProPreferences;
import com.calnovo.sdk.configuration.domain.UserRepository;
import com.calnovo.sdk.thankyouforreading.domain.ThankYouForReadingInteractor;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ThankYouForReadingPresenter_Factory implements Factory<ThankYouForReadingPresenter> {
  private final Provider<ThankYouForReadingContract.View> viewProvider;

  private final Provider<ThankYouForReadingInteractor> interactorProvider;

  private final Provider<CalnovoProPreferences> calnovoProPreferencesProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CoroutineDispatchers> calnovoCoroutineDispatchersProvider;

  /**
   * Providers are stored as given, with no null check here.
   */
  public ThankYouForReadingPresenter_Factory(Provider<ThankYouForReadingContract.View> viewProvider,
      Provider<ThankYouForReadingInteractor> interactorProvider,
      Provider<CalnovoProPreferences> calnovoProPreferencesProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CoroutineDispatchers> calnovoCoroutineDispatchersProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.calnovoProPreferencesProvider = calnovoProPreferencesProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.calnovoCoroutineDispatchersProvider = calnovoCoroutineDispatchersProvider;
  }

  @Override
  public ThankYouForReadingPresenter get() {
    // Every get() builds a new presenter and fetches each dependency afresh. The argument order
    // must match the constructor: view, interactor, preferences, user repository, dispatchers.
    return newInstance(viewProvider.get(), interactorProvider.get(), calnovoProPreferencesProvider.get(), userRepositoryProvider.get(), calnovoCoroutineDispatchersProvider.get());
  }

  public static ThankYouForReadingPresenter_Factory create(
      Provider<ThankYouForReadingContract.View> viewProvider,
      Provider<ThankYouForReadingInteractor> interactorProvider,
      Provider<CalnovoProPreferences> calnovoProPreferencesProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CoroutineDispatchers> calnovoCoroutineDispatchersProvider) {
    return new ThankYouForReadingPresenter_Factory(viewProvider, interactorProvider, calnovoProPreferencesProvider, userRepositoryProvider, calnovoCoroutineDispatchersProvider);
  }

  /**
   * Can be called directly, bypassing the providers, when all five dependencies are already in
   * hand.
   */
  public static ThankYouForReadingPresenter newInstance(ThankYouForReadingContract.View view,
      ThankYouForReadingInteractor interactor, CalnovoProPreferences calnovoProPreferences,
      UserRepository userRepository, CoroutineDispatchers calnovoCoroutineDispatchers) {
    return new ThankYouForReadingPresenter(view, interactor, calnovoProPreferences, userRepository, calnovoCoroutineDispatchers);
  }
}
