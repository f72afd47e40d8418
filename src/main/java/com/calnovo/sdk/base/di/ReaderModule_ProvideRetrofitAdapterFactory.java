/*
 * Builds the RetrofitAdapter from a logger, the API configuration, a network cache, authentication
 * interceptors and an OkHttpClient, all handed to ReaderModule.provideRetrofitAdapter. The
 * constructor only stores the module and five providers. get() pulls one value from each, in
 * declaration order, and the static method calls the module and throws on a null result. Nothing
 * is cached here, so each get() calls the module again.
 */
package com.calnovo.sdk.base.di;

import com.calnovo.sdk.CalnovoApiConfiguration;
import com.calnovo.sdk.base.data.api.NetworkCache;
import com.calnovo.sdk.base.data.api.RetrofitAdapter;

import javax.inject.Provider;

import logging.AppLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import auth.AuthInterceptors;

import okhttp3.OkHttpClient;

public final class ReaderModule_ProvideRetrofitAdapterFactory implements Factory<RetrofitAdapter> {
  private final ReaderModule module;

  /**
   * Supplies an AppLogger; it is the first value get() requests.
   */
  private final Provider<AppLogger> calnovoLoggerRepositoryProvider;

  private final Provider<CalnovoApiConfiguration> apiConfigurationProvider;

  private final Provider<NetworkCache> networkCacheProvider;

  private final Provider<AuthInterceptors> authInterceptorsProvider;

  /**
   * The client arrives already built, so the adapter shares it with other users of this provider
   * unless the provider returns a new client on each call.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * The field calnovoLoggerRepositoryProvider supplies a ZinioLogger, not a repository type. The
   * name stands as it is.
   */
  public ReaderModule_ProvideRetrofitAdapterFactory(ReaderModule module,
      Provider<AppLogger> calnovoLoggerRepositoryProvider,
      Provider<CalnovoApiConfiguration> apiConfigurationProvider,
      Provider<NetworkCache> networkCacheProvider,
      Provider<AuthInterceptors> authInterceptorsProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.calnovoLoggerRepositoryProvider = calnovoLoggerRepositoryProvider;
    this.apiConfigurationProvider = apiConfigurationProvider;
    this.networkCacheProvider = networkCacheProvider;
    this.authInterceptorsProvider = authInterceptorsProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public RetrofitAdapter get() {
    // Arguments are evaluated left to right, so a provider that throws stops the later ones. For
    // example, if the network cache provider fails, the interceptors and client are never
    // requested.
    return provideRetrofitAdapter(module, calnovoLoggerRepositoryProvider.get(), apiConfigurationProvider.get(), networkCacheProvider.get(), authInterceptorsProvider.get(), okHttpClientProvider.get());
  }

  /**
   * Static counterpart to the constructor; it calls no provider.
   */
  public static ReaderModule_ProvideRetrofitAdapterFactory create(ReaderModule module,
      Provider<AppLogger> calnovoLoggerRepositoryProvider,
      Provider<CalnovoApiConfiguration> apiConfigurationProvider,
      Provider<NetworkCache> networkCacheProvider,
      Provider<AuthInterceptors> authInterceptorsProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ReaderModule_ProvideRetrofitAdapterFactory(module, calnovoLoggerRepositoryProvider, apiConfigurationProvider, networkCacheProvider, authInterceptorsProvider, okHttpClientProvider);
  }

  /**
   * The OkHttpClient is injected rather than created here, so any interceptors or cache it already
   * carries come from its own provider. The result passes through Preconditions.checkNotNullFromProvides.
   */
  public static RetrofitAdapter provideRetrofitAdapter(ReaderModule instance,
      AppLogger calnovoLoggerRepository, CalnovoApiConfiguration apiConfiguration,
      NetworkCache networkCache, AuthInterceptors authInterceptors, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitAdapter(calnovoLoggerRepository, apiConfiguration, networkCache, authInterceptors, okHttpClient));
  }
}
