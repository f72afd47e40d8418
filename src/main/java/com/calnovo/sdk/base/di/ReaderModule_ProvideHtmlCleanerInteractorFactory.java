/*
 * Produces an HtmlCleanerInteractor from an HtmlRepository by delegating to
 * ReaderModule.provideHtmlCleanerInteractor. get() fetches the repository from htmlProvider each
 * time and hands it to the static method, whose null check turns a null module result into an
 * exception.
 */
package com.calnovo.sdk.base.di;

import com.calnovo.sdk.reader.domain.HtmlCleanerInteractor;
import com.calnovo.sdk.reader.domain.HtmlRepository;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReaderModule_ProvideHtmlCleanerInteractorFactory implements Factory<HtmlCleanerInteractor> {
  private final ReaderModule module;

  /**
   * Supplies the HtmlRepository; it is queried once per get(), and the factory keeps no copy.
   */
  private final Provider<HtmlRepository> htmlProvider;

  public ReaderModule_ProvideHtmlCleanerInteractorFactory(ReaderModule module,
      Provider<HtmlRepository> htmlProvider) {
    this.module = module;
    this.htmlProvider = htmlProvider;
  }

  @Override
  public HtmlCleanerInteractor get() {
    return provideHtmlCleanerInteractor(module, htmlProvider.get());
  }

  /**
   * Builds the factory without touching htmlProvider.
   */
  public static ReaderModule_ProvideHtmlCleanerInteractorFactory create(ReaderModule module,
      Provider<HtmlRepository> htmlProvider) {
    return new ReaderModule_ProvideHtmlCleanerInteractorFactory(module, htmlProvider);
  }

  /**
   * Static form taking the repository directly. The module's value goes through Preconditions.checkNotNullFromProvides.
   */
  public static HtmlCleanerInteractor provideHtmlCleanerInteractor(ReaderModule instance,
      HtmlRepository html) {
    return Preconditions.checkNotNullFromProvides(instance.provideHtmlCleanerInteractor(html));
  }
}
