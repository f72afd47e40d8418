/*
 * Supplies a StoryViewContract.View by calling provideView on the StoryModule instance held by the
 * factory, using a Fragment taken from fragmentProvider on every get(). A null result from the
 * module makes Preconditions.checkNotNullFromProvides throw instead of returning.
 */
package com.calnovo.sdk.story.di;

import androidx.fragment.app.Fragment;

import com.calnovo.sdk.story.presentation.StoryViewContract;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoryModule_ProvideViewFactory implements Factory<StoryViewContract.View> {
  private final StoryModule module;

  private final Provider<Fragment> fragmentProvider;

  public StoryModule_ProvideViewFactory(StoryModule module, Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public StoryViewContract.View get() {
    return provideView(module, fragmentProvider.get());
  }

  public static StoryModule_ProvideViewFactory create(StoryModule module,
      Provider<Fragment> fragmentProvider) {
    return new StoryModule_ProvideViewFactory(module, fragmentProvider);
  }

  /**
   * Static, so a caller holding a module and a fragment can build the view without a factory.
   */
  public static StoryViewContract.View provideView(StoryModule instance, Fragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideView(fragment));
  }
}
