/*
 * Supplies a StoryAdViewContract.View built from a Fragment. get() asks fragmentProvider for a
 * Fragment on every call and passes it through provideView, which calls
 * StoryAdModule.Companion.provideView and rejects a null result through
 * Preconditions.checkNotNullFromProvides.
 */
package com.calnovo.sdk.story.di;

import androidx.fragment.app.Fragment;

import com.calnovo.sdk.story.presentation.StoryAdViewContract;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoryAdModule_Companion_ProvideViewFactory implements Factory<StoryAdViewContract.View> {
  private final Provider<Fragment> fragmentProvider;

  public StoryAdModule_Companion_ProvideViewFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public StoryAdViewContract.View get() {
    return provideView(fragmentProvider.get());
  }

  /**
   * Each call builds a new factory around the given provider.
   */
  public static StoryAdModule_Companion_ProvideViewFactory create(
      Provider<Fragment> fragmentProvider) {
    return new StoryAdModule_Companion_ProvideViewFactory(fragmentProvider);
  }

  public static StoryAdViewContract.View provideView(Fragment fragment) {
    return Preconditions.checkNotNullFromProvides(StoryAdModule.Companion.provideView(fragment));
  }
}
