/*
 * Creates StoryAdViewPresenter objects for Dagger from three providers: the ad interactor, the ad
 * view and the coroutine dispatchers. create only stores the providers, so nothing is resolved
 * until get pulls one value from each and hands them to newInstance.
 */
package com.calnovo.sdk.story.presentation;

import com.calnovo.core.presentation.coroutine.CoroutineDispatchers;
import com.calnovo.sdk.story.domain.StoryAdViewInteractor;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class StoryAdViewPresenter_Factory implements Factory<StoryAdViewPresenter> {
  private final Provider<StoryAdViewInteractor> interactorProvider;

  private final Provider<StoryAdViewContract.View> viewProvider;

  private final Provider<CoroutineDispatchers> calnovoCoroutineDispatchersProvider;

  public StoryAdViewPresenter_Factory(Provider<StoryAdViewInteractor> interactorProvider,
      Provider<StoryAdViewContract.View> viewProvider,
      Provider<CoroutineDispatchers> calnovoCoroutineDispatchersProvider) {
    this.interactorProvider = interactorProvider;
    this.viewProvider = viewProvider;
    this.calnovoCoroutineDispatchersProvider = calnovoCoroutineDispatchersProvider;
  }

  @Override
  public StoryAdViewPresenter get() {
    // Arguments follow the StoryAdViewPresenter constructor order, interactor, view, dispatchers;
    // each get asks every provider again.
    return newInstance(interactorProvider.get(), viewProvider.get(), calnovoCoroutineDispatchersProvider.get());
  }

  public static StoryAdViewPresenter_Factory create(
      Provider<StoryAdViewInteractor> interactorProvider, Provider<StoryAdViewContract.View> viewProvider,
      Provider<CoroutineDispatchers> calnovoCoroutineDispatchersProvider) {
    return new StoryAdViewPresenter_Factory(interactorProvider, viewProvider, calnovoCoroutineDispatchersProvider);
  }

  public static StoryAdViewPresenter newInstance(StoryAdViewInteractor interactor, StoryAdViewContract.View view,
      CoroutineDispatchers calnovoCoroutineDispatchers) {
    // The view is a constructor argument, so the graph must be able to supply
    // StoryAdViewContract.View before the presenter can exist.
    return new StoryAdViewPresenter(interactor, view, calnovoCoroutineDispatchers);
  }
}
