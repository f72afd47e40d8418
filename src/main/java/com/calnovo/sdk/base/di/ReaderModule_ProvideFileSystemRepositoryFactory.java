/*
 * Produces a FileSystemRepository from the Application by calling
 * ReaderModule.provideFileSystemRepository. get() fetches the Application from its provider on
 * every call and passes it to the static method, which throws instead of returning null.
 */
package com.calnovo.sdk.base.di;

import android.app.Application;

import com.calnovo.sdk.filesystem.FileSystemRepository;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReaderModule_ProvideFileSystemRepositoryFactory implements Factory<FileSystemRepository> {
  private final ReaderModule module;

  /**
   * Queried on every get(); the factory caches neither the Application nor the repository.
   */
  private final Provider<Application> applicationProvider;

  public ReaderModule_ProvideFileSystemRepositoryFactory(ReaderModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FileSystemRepository get() {
    return provideFileSystemRepository(module, applicationProvider.get());
  }

  /**
   * Equivalent to the constructor; it does not call the provider.
   */
  public static ReaderModule_ProvideFileSystemRepositoryFactory create(ReaderModule module,
      Provider<Application> applicationProvider) {
    return new ReaderModule_ProvideFileSystemRepositoryFactory(module, applicationProvider);
  }

  /**
   * The module's result goes through Preconditions.checkNotNullFromProvides, like the other wrapped factories in this package.
   */
  public static FileSystemRepository provideFileSystemRepository(ReaderModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideFileSystemRepository(application));
  }
}
