/*
 * Supplies an ArticlePlayerResourceManager by calling
 * TtsModule.Companion.provideArticlePlayerResourceManager with the Application from a provider.
 * Each get call resolves the Application and runs the module method again, and no result is cached
 * here.
 */
package com.calnovo.sdk.tts.di;

import android.app.Application;

import com.calnovo.sdk.tts.presentation.presenter.ArticlePlayerResourceManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TtsModule_Companion_ProvideArticlePlayerResourceManagerFactory implements Factory<ArticlePlayerResourceManager> {
  private final Provider<Application> applicationProvider;

  public TtsModule_Companion_ProvideArticlePlayerResourceManagerFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ArticlePlayerResourceManager get() {
    return provideArticlePlayerResourceManager(applicationProvider.get());
  }

  public static TtsModule_Companion_ProvideArticlePlayerResourceManagerFactory create(
      Provider<Application> applicationProvider) {
    return new TtsModule_Companion_ProvideArticlePlayerResourceManagerFactory(applicationProvider);
  }

  public static ArticlePlayerResourceManager provideArticlePlayerResourceManager(
      Application application) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null manager.
    return Preconditions.checkNotNullFromProvides(TtsModule.Companion.provideArticlePlayerResourceManager(application));
  }
}
