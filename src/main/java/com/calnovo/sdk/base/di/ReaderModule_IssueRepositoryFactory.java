/*
 * Supplies an IssueService from ReaderModule.issueRepository, feeding it a RetrofitAdapter and a
 * CalnovoApiConfiguration that each get() call fetches anew from the stored providers.
 */
package com.calnovo.sdk.base.di;

import com.calnovo.sdk.CalnovoApiConfiguration;
import com.calnovo.sdk.base.data.api.RetrofitAdapter;
import com.calnovo.sdk.downloader.domain.IssueService;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReaderModule_IssueRepositoryFactory implements Factory<IssueService> {
  private final ReaderModule module;

  private final Provider<RetrofitAdapter> retrofitAdapterProvider;

  /**
   * Provider for the API configuration; within this package it can be backed by
   * ReaderModule_ProvideApiConfigurationFactory, since a Dagger Factory is a Provider.
   */
  private final Provider<CalnovoApiConfiguration> apiConfigurationProvider;

  public ReaderModule_IssueRepositoryFactory(ReaderModule module,
      Provider<RetrofitAdapter> retrofitAdapterProvider,
      Provider<CalnovoApiConfiguration> apiConfigurationProvider) {
    this.module = module;
    this.retrofitAdapterProvider = retrofitAdapterProvider;
    this.apiConfigurationProvider = apiConfigurationProvider;
  }

  @Override
  public IssueService get() {
    // Providers are asked in argument order, adapter first and then configuration, each time the
    // service is requested.
    return issueRepository(module, retrofitAdapterProvider.get(), apiConfigurationProvider.get());
  }

  public static ReaderModule_IssueRepositoryFactory create(ReaderModule module,
      Provider<RetrofitAdapter> retrofitAdapterProvider,
      Provider<CalnovoApiConfiguration> apiConfigurationProvider) {
    return new ReaderModule_IssueRepositoryFactory(module, retrofitAdapterProvider, apiConfigurationProvider);
  }

  public static IssueService issueRepository(ReaderModule instance,
      RetrofitAdapter retrofitAdapter, CalnovoApiConfiguration apiConfiguration) {
    // A null from the module surfaces here as NullPointerException rather than reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.issueRepository(retrofitAdapter, apiConfiguration));
  }
}
