/*
 * Supplies a LanguageIdentifier straight from ReaderModule.provideLanguageIdentifier, with no
 * injected dependencies. Each get() calls the module again. Because the static method skips the
 * null check, a null from the module reaches whoever requested it.
 */
package com.calnovo.sdk.base.di;

import com.google.mlkit.nl.languageid.LanguageIdentifier;

import dagger.internal.Factory;

public final class ReaderModule_ProvideLanguageIdentifierFactory implements Factory<LanguageIdentifier> {
  private final ReaderModule module;

  public ReaderModule_ProvideLanguageIdentifierFactory(ReaderModule module) {
    this.module = module;
  }

  @Override
  public LanguageIdentifier get() {
    return provideLanguageIdentifier(module);
  }

  /**
   * Builds the factory around the module only.
   */
  public static ReaderModule_ProvideLanguageIdentifierFactory create(ReaderModule module) {
    return new ReaderModule_ProvideLanguageIdentifierFactory(module);
  }

  /**
   * Unlike the other factories here, the module's value is returned directly, without passing
   * through Preconditions.checkNotNullFromProvides.
   */
  public static LanguageIdentifier provideLanguageIdentifier(ReaderModule instance) {
    return instance.provideLanguageIdentifier();
  }
}
