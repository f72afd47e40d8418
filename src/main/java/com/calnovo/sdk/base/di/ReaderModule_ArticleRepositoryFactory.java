/*
 * Builds an ArticleService by asking ReaderModule.articleRepository for it, using a
 * RetrofitAdapter taken from its provider on each get() call.
 */
package com.calnovo.sdk.base.di;

import com.calnovo.sdk.article.domain.ArticleService;
import com.calnovo.sdk.base.data.api.RetrofitAdapter;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReaderModule_ArticleRepositoryFactory implements Factory<ArticleService> {
  /**
   * The module instance whose articleRepository method does the real construction; it is held as
   * an object because that method is called on an instance.
   */
  private final ReaderModule module;

  private final Provider<RetrofitAdapter> retrofitAdapterProvider;

  public ReaderModule_ArticleRepositoryFactory(ReaderModule module,
      Provider<RetrofitAdapter> retrofitAdapterProvider) {
    this.module = module;
    this.retrofitAdapterProvider = retrofitAdapterProvider;
  }

  @Override
  public ArticleService get() {
    return articleRepository(module, retrofitAdapterProvider.get());
  }

  public static ReaderModule_ArticleRepositoryFactory create(ReaderModule module,
      Provider<RetrofitAdapter> retrofitAdapterProvider) {
    return new ReaderModule_ArticleRepositoryFactory(module, retrofitAdapterProvider);
  }

  public static ArticleService articleRepository(ReaderModule instance,
      RetrofitAdapter retrofitAdapter) {
    // Fails with NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.articleRepository(retrofitAdapter));
  }
}
