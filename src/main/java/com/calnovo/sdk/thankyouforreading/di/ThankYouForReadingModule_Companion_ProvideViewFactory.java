/*
 * Dagger factory that turns a Fragment into the thank-you screen's View contract by handing it to
 * the module companion's provideView. The constructor and create only store the fragment provider,
 * and nothing is resolved until get() runs.
 */
package com.calnovo.sdk.thankyouforreading.di;

import androidx.fragment.app.Fragment;

import com.calnovo.sdk.thankyouforreading.presentation.ThankYouForReadingContract;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ThankYouForReadingModule_Companion_ProvideViewFactory implements Factory<ThankYouForReadingContract.View> {
  private final Provider<Fragment> fragmentProvider;

  public ThankYouForReadingModule_Companion_ProvideViewFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ThankYouForReadingContract.View get() {
    // Each get() asks fragmentProvider again, so whether the same fragment comes back depends on
    // how that provider is scoped.
    return provideView(fragmentProvider.get());
  }

  public static ThankYouForReadingModule_Companion_ProvideViewFactory create(
      Provider<Fragment> fragmentProvider) {
    return new ThankYouForReadingModule_Companion_ProvideViewFactory(fragmentProvider);
  }

  public static ThankYouForReadingContract.View provideView(Fragment fragment) {
    // The module result goes through Preconditions.checkNotNullFromProvides before it is returned, so callers of provideView only
    // see what that call hands back.
    return Preconditions.checkNotNullFromProvides(ThankYouForReadingModule.Companion.provideView(fragment));
  }
}
