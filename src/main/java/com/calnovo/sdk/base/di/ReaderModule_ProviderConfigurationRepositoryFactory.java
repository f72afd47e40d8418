/*
 * Exposes ReaderModule.providerConfigurationRepository as a Dagger Factory. The module method
 * takes no dependencies, so the factory holds only the module, and get() calls the static method
 * with it each time. Whether repeated get() calls share one repository depends on the module
 * method and on any scoping applied outside this factory.
 */
package com.calnovo.sdk.base.di;

import com.calnovo.sdk.reader.domain.ReaderConfigurationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReaderModule_ProviderConfigurationRepositoryFactory implements Factory<ReaderConfigurationRepository> {
  private final ReaderModule module;

  public ReaderModule_ProviderConfigurationRepositoryFactory(ReaderModule module) {
    this.module = module;
  }

  @Override
  public ReaderConfigurationRepository get() {
    return providerConfigurationRepository(module);
  }

  public static ReaderModule_ProviderConfigurationRepositoryFactory create(ReaderModule module) {
    return new ReaderModule_ProviderConfigurationRepositoryFactory(module);
  }

  public static ReaderConfigurationRepository providerConfigurationRepository(ReaderModule instance) {
    // The module's result is passed through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(instance.providerConfigurationRepository());
  }
}
