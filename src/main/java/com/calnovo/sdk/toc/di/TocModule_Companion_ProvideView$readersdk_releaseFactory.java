/*
 * Dagger factory for the table-of-contents View contract: get() takes an Android View from its
 * provider and turns it into TocContract.View through TocModule's companion provider method.
 */
package com.calnovo.sdk.toc.di;

import android.view.View;

import com.calnovo.sdk.toc.presentation.TocContract;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TocModule_Companion_ProvideView$readersdk_releaseFactory implements Factory<TocContract.View> {
  private final Provider<View> viewProvider;

  public TocModule_Companion_ProvideView$readersdk_releaseFactory(Provider<View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public TocContract.View get() {
    // The module method is called anew on every get(), because this factory caches nothing.
    return provideView$readersdk_release(viewProvider.get());
  }

  public static TocModule_Companion_ProvideView$readersdk_releaseFactory create(
      Provider<View> viewProvider) {
    return new TocModule_Companion_ProvideView$readersdk_releaseFactory(viewProvider);
  }

  public static TocContract.View provideView$readersdk_release(View view) {
    // The module result goes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(TocModule.Companion.provideView$readersdk_release(view));
  }
}
