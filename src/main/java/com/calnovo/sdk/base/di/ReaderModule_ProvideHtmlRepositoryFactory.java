/*
 * Produces an HtmlRepository from ReaderModule alone, with no injected dependencies. Each get()
 * calls the module again, and the static provideHtmlRepository throws if the module returns null.
 */
package com.calnovo.sdk.base.di;

import com.calnovo.sdk.reader.domain.HtmlRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReaderModule_ProvideHtmlRepositoryFactory implements Factory<HtmlRepository> {
  private final ReaderModule module;

  public ReaderModule_ProvideHtmlRepositoryFactory(ReaderModule module) {
    this.module = module;
  }

  @Override
  public HtmlRepository get() {
    return provideHtmlRepository(module);
  }

  public static ReaderModule_ProvideHtmlRepositoryFactory create(ReaderModule module) {
    return new ReaderModule_ProvideHtmlRepositoryFactory(module);
  }

  /**
   * Needs only the module, so callers holding a ReaderModule can use it directly.
   */
  public static HtmlRepository provideHtmlRepository(ReaderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideHtmlRepository());
  }
}
