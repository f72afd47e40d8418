package com.calnovo.sdk.base.di;

import android.app.Application;

import com.calnovo.sdk.base.presentation.utils.LanguageIdentifierManager;

import javax.inject.Provider;

import com.google.mlkit.nl.languageid.LanguageIdentifier;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for LanguageIdentifierManager. It combines the Application with a LanguageIdentifier.
 */
public final class ReaderModule_ProvideLanguageIdentifierManagerFactory implements Factory<LanguageIdentifierManager> {
  private final ReaderModule module;

  private final Provider<Application> appProvider;

  private final Provider<LanguageIdentifier> languageIdentifierProvider;

  public ReaderModule_ProvideLanguageIdentifierManagerFactory(ReaderModule module,
      Provider<Application> appProvider,
      Provider<LanguageIdentifier> languageIdentifierProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.languageIdentifierProvider = languageIdentifierProvider;
  }

  @Override
  public LanguageIdentifierManager get() {
    // The LanguageIdentifier is fetched on each call. Its provider may be the factory above, which
    // returns the module's value without the Preconditions.checkNotNullFromProvides step.
    return provideLanguageIdentifierManager(module, appProvider.get(), languageIdentifierProvider.get());
  }

  public static ReaderModule_ProvideLanguageIdentifierManagerFactory create(ReaderModule module,
      Provider<Application> appProvider,
      Provider<LanguageIdentifier> languageIdentifierProvider) {
    return new ReaderModule_ProvideLanguageIdentifierManagerFactory(module, appProvider, languageIdentifierProvider);
  }

  /**
   * Static variant for callers that already hold both instances. The module's result is passed
   * through Preconditions.checkNotNullFromProvides.
   */
  public static LanguageIdentifierManager provideLanguageIdentifierManager(ReaderModule instance,
      Application app, LanguageIdentifier languageIdentifier) {
    return Preconditions.checkNotNullFromProvides(instance.provideLanguageIdentifierManager(app, languageIdentifier));
  }
}
