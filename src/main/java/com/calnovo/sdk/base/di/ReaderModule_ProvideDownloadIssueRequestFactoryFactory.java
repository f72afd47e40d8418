/*
 * Produces a DownloadIssueRequestFactory by giving ReaderModule.provideDownloadIssueRequestFactory
 * the ReaderConfigurationRepository obtained from its provider. The doubled Factory in the class
 * name comes from the provided type itself ending in Factory.
 */
package com.calnovo.sdk.base.di;

import com.calnovo.sdk.downloader.domain.DownloadIssueRequestFactory;
import com.calnovo.sdk.reader.domain.ReaderConfigurationRepository;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReaderModule_ProvideDownloadIssueRequestFactoryFactory implements Factory<DownloadIssueRequestFactory> {
  private final ReaderModule module;

  /**
   * Read only in get(), so the configuration repository is resolved per request rather than when
   * the factory is created.
   */
  private final Provider<ReaderConfigurationRepository> readerConfigurationRepositoryProvider;

  public ReaderModule_ProvideDownloadIssueRequestFactoryFactory(ReaderModule module,
      Provider<ReaderConfigurationRepository> readerConfigurationRepositoryProvider) {
    this.module = module;
    this.readerConfigurationRepositoryProvider = readerConfigurationRepositoryProvider;
  }

  @Override
  public DownloadIssueRequestFactory get() {
    return provideDownloadIssueRequestFactory(module, readerConfigurationRepositoryProvider.get());
  }

  public static ReaderModule_ProvideDownloadIssueRequestFactoryFactory create(
      ReaderModule module,
      Provider<ReaderConfigurationRepository> readerConfigurationRepositoryProvider) {
    // Like the constructor, create just captures the module and provider.
    return new ReaderModule_ProvideDownloadIssueRequestFactoryFactory(module, readerConfigurationRepositoryProvider);
  }

  public static DownloadIssueRequestFactory provideDownloadIssueRequestFactory(ReaderModule instance,
      ReaderConfigurationRepository readerConfigurationRepository) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDownloadIssueRequestFactory(readerConfigurationRepository));
  }
}
