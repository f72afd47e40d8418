/*
 * Builds a TTSInteractorResourceManager from the Application supplied by a provider. The provider
 * is resolved and the constructor is called anew on each get call.
 */
package com.calnovo.sdk.tts.domain.interactor;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TTSInteractorResourceManager_Factory implements Factory<TTSInteractorResourceManager> {
  private final Provider<Application> contextProvider;

  public TTSInteractorResourceManager_Factory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TTSInteractorResourceManager get() {
    return newInstance(contextProvider.get());
  }

  public static TTSInteractorResourceManager_Factory create(
      Provider<Application> contextProvider) {
    return new TTSInteractorResourceManager_Factory(contextProvider);
  }

  /**
   * The Application is passed straight to the constructor's context parameter without any check.
   */
  public static TTSInteractorResourceManager newInstance(Application context) {
    return new TTSInteractorResourceManager(context);
  }
}
