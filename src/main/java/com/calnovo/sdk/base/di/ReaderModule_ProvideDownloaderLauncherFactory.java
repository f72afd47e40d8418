/*
 * Yields a DownloaderLauncher by passing the Application from appProvider to
 * ReaderModule.provideDownloaderLauncher, again on every get() call.
 */
package com.calnovo.sdk.base.di;

import android.app.Application;

import com.calnovo.sdk.downloader.presentation.DownloaderLauncher;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReaderModule_ProvideDownloaderLauncherFactory implements Factory<DownloaderLauncher> {
  private final ReaderModule module;

  /**
   * Named appProvider, unlike the applicationProvider fields elsewhere in this package, but it
   * serves the same Application type.
   */
  private final Provider<Application> appProvider;

  public ReaderModule_ProvideDownloaderLauncherFactory(ReaderModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public DownloaderLauncher get() {
    return provideDownloaderLauncher(module, appProvider.get());
  }

  public static ReaderModule_ProvideDownloaderLauncherFactory create(ReaderModule module,
      Provider<Application> appProvider) {
    return new ReaderModule_ProvideDownloaderLauncherFactory(module, appProvider);
  }

  public static DownloaderLauncher provideDownloaderLauncher(ReaderModule instance,
      Application app) {
    // Throws NullPointerException when the module gives back null.
    return Preconditions.checkNotNullFromProvides(instance.provideDownloaderLauncher(app));
  }
}
