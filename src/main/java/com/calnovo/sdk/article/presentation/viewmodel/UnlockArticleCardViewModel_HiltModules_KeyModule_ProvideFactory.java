/*
 * Supplies the Boolean from KeyModule.provide, which is always true, through one shared factory
 * instance.
 */
package com.calnovo.sdk.article.presentation.viewmodel;

import dagger.internal.Factory;

public final class UnlockArticleCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UnlockArticleCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return UnlockArticleCardViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder-class idiom: INSTANCE is built when InstanceHolder is first loaded, on the first
   * create() call, and class loading guarantees a single instance without locks.
   */
  private static final class InstanceHolder {
    private static final UnlockArticleCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UnlockArticleCardViewModel_HiltModules_KeyModule_ProvideFactory();

    static UnlockArticleCardViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
