/*
 * Produces a BookmarkService by resolving a RetrofitAdapter and a UserRepository from their
 * providers and passing both to ReaderModule.bookmarkRepository. Nothing is cached, so each get()
 * call resolves both inputs and calls the module again.
 */
package com.calnovo.sdk.base.di;

import com.calnovo.sdk.base.data.api.RetrofitAdapter;
import com.calnovo.sdk.bookmarks.domain.BookmarkService;
import com.calnovo.sdk.configuration.domain.UserRepository;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReaderModule_BookmarkRepositoryFactory implements Factory<BookmarkService> {
  private final ReaderModule module;

  private final Provider<RetrofitAdapter> retrofitAdapterProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ReaderModule_BookmarkRepositoryFactory(ReaderModule module,
      Provider<RetrofitAdapter> retrofitAdapterProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.retrofitAdapterProvider = retrofitAdapterProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public BookmarkService get() {
    // The adapter is resolved before the user repository, matching the argument order of the
    // static helper.
    return bookmarkRepository(module, retrofitAdapterProvider.get(), userRepositoryProvider.get());
  }

  public static ReaderModule_BookmarkRepositoryFactory create(ReaderModule module,
      Provider<RetrofitAdapter> retrofitAdapterProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // create is the static entry point used instead of the constructor; both only store the three
    // references.
    return new ReaderModule_BookmarkRepositoryFactory(module, retrofitAdapterProvider, userRepositoryProvider);
  }

  public static BookmarkService bookmarkRepository(ReaderModule instance,
      RetrofitAdapter retrofitAdapter, UserRepository userRepository) {
    // Rejects a null result with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.bookmarkRepository(retrofitAdapter, userRepository));
  }
}
