/*
 * Builds PdfReaderViewModel instances for a Dagger graph. The constructor, or the static create,
 * stores one javax.inject.Provider for each of the ten view-model dependencies. Each get()
 * resolves all ten and passes them to newInstance, which calls the view-model constructor. No
 * instance is kept, so every get() yields a new view model, including whatever SavedStateHandle
 * the provider returns for that call.
 */
package com.calnovo.sdk.reader.presentation;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.calnovo.core.presentation.coroutine.CoroutineDispatchers;
import com.calnovo.sdk.CalnovoProPreferences;
import com.calnovo.sdk.base.navigator.SdkNavigator;
import com.calnovo.sdk.base.presentation.events.EventManager;
import com.calnovo.sdk.configuration.domain.UserRepository;
import com.calnovo.sdk.pdfpassword.domain.PdfPasswordRepository;
import com.calnovo.sdk.reader.domain.PdfReaderInteractor;
import com.calnovo.sdk.reader.domain.analytics.ReaderAnalytics;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PdfReaderViewModel_Factory implements Factory<PdfReaderViewModel> {
  /**
   * Resolved on each get() like the others and handed to the view model as its first constructor
   * argument.
   */
  private final Provider<Application> applicationProvider;

  /**
   * Resolved on every get(), so each view model is built with the handle the provider returns at
   * that call rather than one fixed when the factory was created.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PdfReaderInteractor> interactorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PdfPasswordRepository> pdfPasswordRepositoryProvider;

  private final Provider<SdkNavigator> sdkNavigatorProvider;

  private final Provider<ReaderAnalytics> analyticsProvider;

  private final Provider<EventManager> eventManagerProvider;

  private final Provider<CalnovoProPreferences> calnovoProPreferencesProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * Stores references only; no dependency is resolved until get(), so constructing the factory
   * makes no provider calls.
   */
  public PdfReaderViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PdfReaderInteractor> interactorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PdfPasswordRepository> pdfPasswordRepositoryProvider,
      Provider<SdkNavigator> sdkNavigatorProvider, Provider<ReaderAnalytics> analyticsProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<CalnovoProPreferences> calnovoProPreferencesProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.applicationProvider = applicationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.interactorProvider = interactorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.pdfPasswordRepositoryProvider = pdfPasswordRepositoryProvider;
    this.sdkNavigatorProvider = sdkNavigatorProvider;
    this.analyticsProvider = analyticsProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.calnovoProPreferencesProvider = calnovoProPreferencesProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public PdfReaderViewModel get() {
    // Each provider is called exactly once per get(), left to right in newInstance's parameter
    // order, so a provider that creates new objects supplies a fresh one to every view model.
    return newInstance(applicationProvider.get(), savedStateHandleProvider.get(), interactorProvider.get(), userRepositoryProvider.get(), pdfPasswordRepositoryProvider.get(), sdkNavigatorProvider.get(), analyticsProvider.get(), eventManagerProvider.get(), calnovoProPreferencesProvider.get(), dispatchersProvider.get());
  }

  /**
   * Static counterpart of the constructor; it returns a new factory on each call and resolves
   * nothing.
   */
  public static PdfReaderViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PdfReaderInteractor> interactorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PdfPasswordRepository> pdfPasswordRepositoryProvider,
      Provider<SdkNavigator> sdkNavigatorProvider, Provider<ReaderAnalytics> analyticsProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<CalnovoProPreferences> calnovoProPreferencesProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new PdfReaderViewModel_Factory(applicationProvider, savedStateHandleProvider, interactorProvider, userRepositoryProvider, pdfPasswordRepositoryProvider, sdkNavigatorProvider, analyticsProvider, eventManagerProvider, calnovoProPreferencesProvider, dispatchersProvider);
  }

  /**
   * Takes already-resolved dependencies, so the view model can be built directly without going
   * through providers; the argument order mirrors the view-model constructor exactly.
   */
  public static PdfReaderViewModel newInstance(Application app, SavedStateHandle stateHandle,
      PdfReaderInteractor interactor, UserRepository userRepository,
      PdfPasswordRepository pdfPasswordRepository, SdkNavigator sdkNavigator,
      ReaderAnalytics analytics, EventManager eventManager,
      CalnovoProPreferences calnovoProPreferences, CoroutineDispatchers dispatchers) {
    return new PdfReaderViewModel(app, stateHandle, interactor, userRepository, pdfPasswordRepository, sdkNavigator, analytics, eventManager, calnovoProPreferences, dispatchers);
  }
}
