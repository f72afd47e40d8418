/*
 * Produces a PdfPasswordRepository from a RetrofitAdapter, a UserRepository and
 * EncryptedPreferences by calling ReaderModule.providePdfPasswordRepository. get() takes one value
 * from each provider in that order and passes them to the static method, which throws if the
 * module returns null. Because the adapter comes from a provider, building this repository also
 * builds whatever the adapter needs, unless that provider reuses an instance.
 */
package com.calnovo.sdk.base.di;

import com.calnovo.sdk.base.data.api.RetrofitAdapter;
import com.calnovo.sdk.configuration.domain.UserRepository;
import com.calnovo.sdk.pdfpassword.domain.EncryptedPreferences;
import com.calnovo.sdk.pdfpassword.domain.PdfPasswordRepository;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReaderModule_ProvidePdfPasswordRepositoryFactory implements Factory<PdfPasswordRepository> {
  private final ReaderModule module;

  /**
   * Queried first on every get(); if it throws, neither the user repository nor the encrypted
   * preferences are requested.
   */
  private final Provider<RetrofitAdapter> retrofitAdapterProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<EncryptedPreferences> encryptedPreferencesProvider;

  /**
   * Only stores references; the three providers are not called here.
   */
  public ReaderModule_ProvidePdfPasswordRepositoryFactory(ReaderModule module,
      Provider<RetrofitAdapter> retrofitAdapterProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<EncryptedPreferences> encryptedPreferencesProvider) {
    this.module = module;
    this.retrofitAdapterProvider = retrofitAdapterProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.encryptedPreferencesProvider = encryptedPreferencesProvider;
  }

  @Override
  public PdfPasswordRepository get() {
    return providePdfPasswordRepository(module, retrofitAdapterProvider.get(), userRepositoryProvider.get(), encryptedPreferencesProvider.get());
  }

  /**
   * Static twin of the constructor, with identical argument order.
   */
  public static ReaderModule_ProvidePdfPasswordRepositoryFactory create(ReaderModule module,
      Provider<RetrofitAdapter> retrofitAdapterProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<EncryptedPreferences> encryptedPreferencesProvider) {
    return new ReaderModule_ProvidePdfPasswordRepositoryFactory(module, retrofitAdapterProvider, userRepositoryProvider, encryptedPreferencesProvider);
  }

  /**
   * Parameter order follows the module method: adapter, user repository, encrypted preferences.
   * The result passes through Preconditions.checkNotNullFromProvides.
   */
  public static PdfPasswordRepository providePdfPasswordRepository(ReaderModule instance,
      RetrofitAdapter adapter, UserRepository userRepository,
      EncryptedPreferences encryptedPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.providePdfPasswordRepository(adapter, userRepository, encryptedPreferences));
  }
}
