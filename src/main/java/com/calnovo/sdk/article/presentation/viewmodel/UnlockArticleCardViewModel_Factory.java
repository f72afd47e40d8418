/*
 * Creates UnlockArticleCardViewModel instances for Dagger using the CalnovoProPreferences from its
 * single provider; create only wraps that provider.
 */
package com.calnovo.sdk.article.presentation.viewmodel;

import com.calnovo.sdk.CalnovoProPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnlockArticleCardViewModel_Factory implements Factory<UnlockArticleCardViewModel> {
  private final Provider<CalnovoProPreferences> calnovoProPreferencesProvider;

  public UnlockArticleCardViewModel_Factory(
      Provider<CalnovoProPreferences> calnovoProPreferencesProvider) {
    this.calnovoProPreferencesProvider = calnovoProPreferencesProvider;
  }

  @Override
  public UnlockArticleCardViewModel get() {
    // The preferences are fetched when a view model is requested, not when the factory is built,
    // and each call yields a new view model.
    return newInstance(calnovoProPreferencesProvider.get());
  }

  public static UnlockArticleCardViewModel_Factory create(
      Provider<CalnovoProPreferences> calnovoProPreferencesProvider) {
    return new UnlockArticleCardViewModel_Factory(calnovoProPreferencesProvider);
  }

  public static UnlockArticleCardViewModel newInstance(CalnovoProPreferences calnovoProPreferences) {
    return new UnlockArticleCardViewModel(calnovoProPreferences);
  }
}
