/*
 * Supplies EncryptedPreferences by resolving the Application on each get() call and passing it to
 * the module's provideEncryptedPreferences$readersdk_release method.
 */
package com.calnovo.sdk.base.di;

import android.app.Application;

import com.calnovo.sdk.pdfpassword.domain.EncryptedPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReaderModule_ProvideEncryptedPreferences$readersdk_releaseFactory implements Factory<EncryptedPreferences> {
  private final ReaderModule module;

  /**
   * Resolved only inside get(), so building the factory does not touch the Application.
   */
  private final Provider<Application> applicationProvider;

  public ReaderModule_ProvideEncryptedPreferences$readersdk_releaseFactory(ReaderModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public EncryptedPreferences get() {
    // No instance is kept here, so each call runs the module method again with the Application the
    // provider currently returns.
    return provideEncryptedPreferences$readersdk_release(module, applicationProvider.get());
  }

  public static ReaderModule_ProvideEncryptedPreferences$readersdk_releaseFactory create(
      ReaderModule module, Provider<Application> applicationProvider) {
    return new ReaderModule_ProvideEncryptedPreferences$readersdk_releaseFactory(module, applicationProvider);
  }

  public static EncryptedPreferences provideEncryptedPreferences$readersdk_release(
      ReaderModule instance, Application application) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideEncryptedPreferences$readersdk_release(application));
  }
}
