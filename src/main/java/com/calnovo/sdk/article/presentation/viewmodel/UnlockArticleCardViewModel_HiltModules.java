/*
 * Groups two nested holders for UnlockArticleCardViewModel: BindsModule exposes it as a ViewModel
 * and KeyModule.provide always returns true; private constructors prevent instantiation.
 */
package com.calnovo.sdk.article.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

public final class UnlockArticleCardViewModel_HiltModules {
  private UnlockArticleCardViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(UnlockArticleCardViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
