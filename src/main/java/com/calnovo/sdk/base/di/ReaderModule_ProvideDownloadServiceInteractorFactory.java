/*
 * Builds a DownloadServiceInteractor from a ConnectivityRepository, a DownloaderLauncher and a
 * ReaderConfigurationRepository, each pulled from a provider and handed to
 * ReaderModule.provideDownloadServiceInteractor. Two of its inputs can come from sibling factories
 * in this package. ReaderModule_ProvideConnectivityRepositoryFactory and
 * ReaderModule_ProvideDownloaderLauncherFactory both turn an Application into the needed object,
 * so one get() here can reach an Application provider twice. Nothing is cached between calls.
 */
package com.calnovo.sdk.base.di;

import com.calnovo.sdk.base.domain.connectivity.ConnectivityRepository;
import com.calnovo.sdk.downloader.DownloadServiceInteractor;
import com.calnovo.sdk.downloader.presentation.DownloaderLauncher;
import com.calnovo.sdk.reader.domain.ReaderConfigurationRepository;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReaderModule_ProvideDownloadServiceInteractorFactory implements Factory<DownloadServiceInteractor> {
  private final ReaderModule module;

  private final Provider<ConnectivityRepository> connectivityRepositoryProvider;

  private final Provider<DownloaderLauncher> downloaderLauncherProvider;

  /**
   * The same repository type is also an input to
   * ReaderModule_ProvideDownloadIssueRequestFactoryFactory.
   */
  private final Provider<ReaderConfigurationRepository> readerConfigurationRepositoryProvider;

  public ReaderModule_ProvideDownloadServiceInteractorFactory(ReaderModule module,
      Provider<ConnectivityRepository> connectivityRepositoryProvider,
      Provider<DownloaderLauncher> downloaderLauncherProvider,
      Provider<ReaderConfigurationRepository> readerConfigurationRepositoryProvider) {
    this.module = module;
    this.connectivityRepositoryProvider = connectivityRepositoryProvider;
    this.downloaderLauncherProvider = downloaderLauncherProvider;
    this.readerConfigurationRepositoryProvider = readerConfigurationRepositoryProvider;
  }

  @Override
  public DownloadServiceInteractor get() {
    // Providers are called in the order connectivity, launcher, configuration; that order only
    // matters if building any of them has side effects.
    return provideDownloadServiceInteractor(module, connectivityRepositoryProvider.get(), downloaderLauncherProvider.get(), readerConfigurationRepositoryProvider.get());
  }

  public static ReaderModule_ProvideDownloadServiceInteractorFactory create(ReaderModule module,
      Provider<ConnectivityRepository> connectivityRepositoryProvider,
      Provider<DownloaderLauncher> downloaderLauncherProvider,
      Provider<ReaderConfigurationRepository> readerConfigurationRepositoryProvider) {
    return new ReaderModule_ProvideDownloadServiceInteractorFactory(module, connectivityRepositoryProvider, downloaderLauncherProvider, readerConfigurationRepositoryProvider);
  }

  public static DownloadServiceInteractor provideDownloadServiceInteractor(ReaderModule instance,
      ConnectivityRepository connectivityRepository, DownloaderLauncher downloaderLauncher,
      ReaderConfigurationRepository readerConfigurationRepository) {
    // NullPointerException is raised here if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDownloadServiceInteractor(connectivityRepository, downloaderLauncher, readerConfigurationRepository));
  }
}
