/*
 * get() forwards to the static provideConfiguration, which calls the module each time and keeps no
 * copy of the CalnovoConfiguration it returns.
 */
package com.calnovo.sdk.base.di;

import com.calnovo.sdk.CalnovoConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for CalnovoConfiguration, taken from the module with no other inputs.
 */
public final class ReaderModule_ProvideConfigurationFactory implements Factory<CalnovoConfiguration> {
  private final ReaderModule module;

  public ReaderModule_ProvideConfigurationFactory(ReaderModule module) {
    this.module = module;
  }

  @Override
  public CalnovoConfiguration get() {
    return provideConfiguration(module);
  }

  public static ReaderModule_ProvideConfigurationFactory create(ReaderModule module) {
    return new ReaderModule_ProvideConfigurationFactory(module);
  }

  public static CalnovoConfiguration provideConfiguration(ReaderModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module yields null, so consumers
    // can assume a non-null configuration.
    return Preconditions.checkNotNullFromProvides(instance.provideConfiguration());
  }
}
