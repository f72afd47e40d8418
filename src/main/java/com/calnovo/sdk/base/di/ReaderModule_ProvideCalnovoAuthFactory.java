/*
 * Supplies CalnovoProAuth instances to the dependency graph by delegating to
 * ReaderModule.provideCalnovoAuth. The constructor or create stores the module and five providers.
 * get() then pulls one value from each provider and passes them to the static provideCalnovoAuth,
 * which calls the module and rejects a null result. The factory keeps no instance of its own, so
 * whether the result is shared depends on how the graph wraps this factory.
 */
package com.calnovo.sdk.base.di;

import app.analytics3.AnalyticsRepository;

import com.calnovo.core.presentation.coroutine.CoroutineDispatchers;
import com.calnovo.sdk.CalnovoProAuth;
import com.calnovo.sdk.bookmarks.domain.BookmarkInteractor;
import com.calnovo.sdk.configuration.domain.UserRepository;
import com.calnovo.sdk.downloader.DownloadServiceInteractor;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for CalnovoProAuth, which depends on user state, downloads, analytics, bookmarks and
 * coroutine dispatchers.
 */
public final class ReaderModule_ProvideCalnovoAuthFactory implements Factory<CalnovoProAuth> {
  /**
   * The module whose provideCalnovoAuth method does the construction; the same module is used by
   * every call to get().
   */
  private final ReaderModule module;

  /**
   * Each provider here is queried once per get() call, so whether CalnovoProAuth instances share a
   * dependency depends on that provider.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DownloadServiceInteractor> downloadServiceInteractorProvider;

  /**
   * The field name says calnovo analytics, but the type is the AnalyticsRepository imported from the
   * analytics package.
   */
  private final Provider<AnalyticsRepository> calnovoAnalyticsRepositoryProvider;

  private final Provider<BookmarkInteractor> bookmarkInteractorProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  /**
   * Only stores the arguments and calls no provider, so nothing is built until get() runs.
   */
  public ReaderModule_ProvideCalnovoAuthFactory(ReaderModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DownloadServiceInteractor> downloadServiceInteractorProvider,
      Provider<AnalyticsRepository> calnovoAnalyticsRepositoryProvider,
      Provider<BookmarkInteractor> bookmarkInteractorProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.downloadServiceInteractorProvider = downloadServiceInteractorProvider;
    this.calnovoAnalyticsRepositoryProvider = calnovoAnalyticsRepositoryProvider;
    this.bookmarkInteractorProvider = bookmarkInteractorProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public CalnovoProAuth get() {
    // Java evaluates arguments left to right, so the providers are queried in the order user
    // repository, download service, analytics, bookmarks, dispatchers. If one throws, the later
    // ones are not called and the module method never runs.
    return provideCalnovoAuth(module, userRepositoryProvider.get(), downloadServiceInteractorProvider.get(), calnovoAnalyticsRepositoryProvider.get(), bookmarkInteractorProvider.get(), coroutineDispatchersProvider.get());
  }

  /**
   * Static creation path equal to the constructor; it does not touch any provider.
   */
  public static ReaderModule_ProvideCalnovoAuthFactory create(ReaderModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DownloadServiceInteractor> downloadServiceInteractorProvider,
      Provider<AnalyticsRepository> calnovoAnalyticsRepositoryProvider,
      Provider<BookmarkInteractor> bookmarkInteractorProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new ReaderModule_ProvideCalnovoAuthFactory(module, userRepositoryProvider, downloadServiceInteractorProvider, calnovoAnalyticsRepositoryProvider, bookmarkInteractorProvider, coroutineDispatchersProvider);
  }

  /**
   * The parameter order must match the module method exactly. The CoroutineDispatchers argument is
   * last, and the result passes through Preconditions.checkNotNullFromProvides.
   */
  public static CalnovoProAuth provideCalnovoAuth(ReaderModule instance,
      UserRepository userRepository, DownloadServiceInteractor downloadServiceInteractor,
      AnalyticsRepository calnovoAnalyticsRepository, BookmarkInteractor bookmarkInteractor,
      CoroutineDispatchers coroutineDispatchers) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get()
    // never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideCalnovoAuth(userRepository, downloadServiceInteractor, calnovoAnalyticsRepository, bookmarkInteractor, coroutineDispatchers));
  }
}
