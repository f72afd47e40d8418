/*
 * Hands out the CoroutineDispatchers that ReaderModule.provideCoroutineDispatchers returns, with
 * no inputs besides the module itself.
 */
package com.calnovo.sdk.base.di;

import com.calnovo.core.presentation.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReaderModule_ProvideCoroutineDispatchersFactory implements Factory<CoroutineDispatchers> {
  private final ReaderModule module;

  public ReaderModule_ProvideCoroutineDispatchersFactory(ReaderModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatchers get() {
    // There is no caching here: each call reaches the module, so any sharing of dispatcher
    // instances is up to the module or an enclosing scope.
    return provideCoroutineDispatchers(module);
  }

  public static ReaderModule_ProvideCoroutineDispatchersFactory create(ReaderModule module) {
    return new ReaderModule_ProvideCoroutineDispatchersFactory(module);
  }

  public static CoroutineDispatchers provideCoroutineDispatchers(ReaderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCoroutineDispatchers());
  }
}
