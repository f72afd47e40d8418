/*
 * Returns the DownloaderListenerInteractor built by
 * ReaderModule.provideDownloaderListenerInteractor, which takes no inputs besides the module.
 */
package com.calnovo.sdk.base.di;

import com.calnovo.sdk.downloader.domain.DownloaderListenerInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReaderModule_ProvideDownloaderListenerInteractorFactory implements Factory<DownloaderListenerInteractor> {
  private final ReaderModule module;

  public ReaderModule_ProvideDownloaderListenerInteractorFactory(ReaderModule module) {
    this.module = module;
  }

  @Override
  public DownloaderListenerInteractor get() {
    // The static helper is called freshly each time; this class stores nothing but the module.
    return provideDownloaderListenerInteractor(module);
  }

  public static ReaderModule_ProvideDownloaderListenerInteractorFactory create(ReaderModule module) {
    return new ReaderModule_ProvideDownloaderListenerInteractorFactory(module);
  }

  public static DownloaderListenerInteractor provideDownloaderListenerInteractor(
      ReaderModule instance) {
    // A null result is turned into NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDownloaderListenerInteractor());
  }
}
