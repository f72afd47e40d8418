package com.calnovo.sdk.base.di;

import com.calnovo.sdk.CalnovoProEngine;
import com.calnovo.sdk.downloader.DownloadServiceInteractor;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for CalnovoProEngine. Its only injected dependency is the DownloadServiceInteractor.
 */
public final class ReaderModule_ProvideCalnovoEngineFactory implements Factory<CalnovoProEngine> {
  private final ReaderModule module;

  private final Provider<DownloadServiceInteractor> downloadServiceInteractorProvider;

  public ReaderModule_ProvideCalnovoEngineFactory(ReaderModule module,
      Provider<DownloadServiceInteractor> downloadServiceInteractorProvider) {
    this.module = module;
    this.downloadServiceInteractorProvider = downloadServiceInteractorProvider;
  }

  @Override
  public CalnovoProEngine get() {
    // The download service interactor is fetched on every call. CalnovoProAuth also takes this type,
    // so whether the two share one instance depends on how it is scoped.
    return provideCalnovoEngine(module, downloadServiceInteractorProvider.get());
  }

  public static ReaderModule_ProvideCalnovoEngineFactory create(ReaderModule module,
      Provider<DownloadServiceInteractor> downloadServiceInteractorProvider) {
    return new ReaderModule_ProvideCalnovoEngineFactory(module, downloadServiceInteractorProvider);
  }

  /**
   * Static variant taking the interactor directly. The module's value passes through Preconditions.checkNotNullFromProvides.
   */
  public static CalnovoProEngine provideCalnovoEngine(ReaderModule instance,
      DownloadServiceInteractor downloadServiceInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.provideCalnovoEngine(downloadServiceInteractor));
  }
}
