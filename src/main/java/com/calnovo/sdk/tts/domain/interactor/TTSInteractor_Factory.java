/*
 * Builds TTSInteractor objects from a TTSInteractorResourceManager and a
 * LanguageIdentifierManager. get resolves both providers, the resource manager first, and hands
 * them to newInstance, which calls the constructor. As a result, each call yields a new
 * interactor.
 */
package com.calnovo.sdk.tts.domain.interactor;

import com.calnovo.sdk.base.presentation.utils.LanguageIdentifierManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TTSInteractor_Factory implements Factory<TTSInteractor> {
  private final Provider<TTSInteractorResourceManager> resourceManagerProvider;

  private final Provider<LanguageIdentifierManager> languageIdentifierManagerProvider;

  /**
   * Both providers are stored unresolved, and the factory does not check them for null.
   */
  public TTSInteractor_Factory(Provider<TTSInteractorResourceManager> resourceManagerProvider,
      Provider<LanguageIdentifierManager> languageIdentifierManagerProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
    this.languageIdentifierManagerProvider = languageIdentifierManagerProvider;
  }

  @Override
  public TTSInteractor get() {
    return newInstance(resourceManagerProvider.get(), languageIdentifierManagerProvider.get());
  }

  public static TTSInteractor_Factory create(
      Provider<TTSInteractorResourceManager> resourceManagerProvider,
      Provider<LanguageIdentifierManager> languageIdentifierManagerProvider) {
    return new TTSInteractor_Factory(resourceManagerProvider, languageIdentifierManagerProvider);
  }

  /**
   * Takes dependencies that are already built, so it can construct an interactor without any
   * provider.
   */
  public static TTSInteractor newInstance(TTSInteractorResourceManager resourceManager,
      LanguageIdentifierManager languageIdentifierManager) {
    return new TTSInteractor(resourceManager, languageIdentifierManager);
  }
}
