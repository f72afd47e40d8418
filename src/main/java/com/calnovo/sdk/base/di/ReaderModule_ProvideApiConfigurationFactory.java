/*
 * Exposes the CalnovoApiConfiguration held or built by a ReaderModule instance, taking no other
 * inputs; get() delegates straight to the static helper.
 */
package com.calnovo.sdk.base.di;

import com.calnovo.sdk.CalnovoApiConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReaderModule_ProvideApiConfigurationFactory implements Factory<CalnovoApiConfiguration> {
  private final ReaderModule module;

  public ReaderModule_ProvideApiConfigurationFactory(ReaderModule module) {
    this.module = module;
  }

  @Override
  public CalnovoApiConfiguration get() {
    return provideApiConfiguration(module);
  }

  public static ReaderModule_ProvideApiConfigurationFactory create(ReaderModule module) {
    return new ReaderModule_ProvideApiConfigurationFactory(module);
  }

  public static CalnovoApiConfiguration provideApiConfiguration(ReaderModule instance) {
    // Every call asks the module again, so whether callers share one configuration depends on the
    // module. A null return raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideApiConfiguration());
  }
}
