package com.calnovo.sdk.base.di;

import com.calnovo.sdk.CalnovoProEngine;
import com.calnovo.sdk.downloader.DownloadServiceInteractor;

import javax.inject.Provider;

import ob.c_2;
import ob.f_2;

/**
 * Factory for CalnovoProEngine. Its only injected dependency is the DownloadServiceInteractor.
 */
public final class ReaderModule_ProvideCalnovoEngineFactory implements c_2<CalnovoProEngine> {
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
   * Static variant taking the interactor directly. The module's value passes through f_2.e.
   */
  public static CalnovoProEngine provideCalnovoEngine(ReaderModule instance,
      DownloadServiceInteractor downloadServiceInteractor) {
    return f_2.e(instance.provideCalnovoEngine(downloadServiceInteractor));
  }
}
