/*
 * Supplies an OkHttpClient from the module's provideDefaultHttpClient$readersdk_release method,
 * which needs no other dependencies.
 */
package com.calnovo.sdk.base.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class ReaderModule_ProvideDefaultHttpClient$readersdk_releaseFactory implements Factory<OkHttpClient> {
  private final ReaderModule module;

  public ReaderModule_ProvideDefaultHttpClient$readersdk_releaseFactory(ReaderModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    // Each call asks the module again; this factory does not keep the returned client, so reuse of
    // one client depends on the module or a scope around it.
    return provideDefaultHttpClient$readersdk_release(module);
  }

  public static ReaderModule_ProvideDefaultHttpClient$readersdk_releaseFactory create(
      ReaderModule module) {
    return new ReaderModule_ProvideDefaultHttpClient$readersdk_releaseFactory(module);
  }

  public static OkHttpClient provideDefaultHttpClient$readersdk_release(ReaderModule instance) {
    // A null client causes NullPointerException instead of being passed on.
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultHttpClient$readersdk_release());
  }
}
