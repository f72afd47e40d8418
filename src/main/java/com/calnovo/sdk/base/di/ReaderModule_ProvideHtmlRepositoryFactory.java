package com.calnovo.sdk.base.di;

import com.calnovo.sdk.reader.domain.HtmlRepository;

import ob.c_2;
import ob.f_2;

/**
 * Factory with no injected dependencies. It delegates wholly to the module.
 */
public final class ReaderModule_ProvideHtmlRepositoryFactory implements c_2<HtmlRepository> {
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
   * Whether repeated calls share one HtmlRepository is decided by the module method, not here.
   */
  public static HtmlRepository provideHtmlRepository(ReaderModule instance) {
    return f_2.e(instance.provideHtmlRepository());
  }
}
