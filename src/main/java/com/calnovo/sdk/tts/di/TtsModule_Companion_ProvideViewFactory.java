/*
 * Supplies the ArticlePlayerContract.View by passing the Activity from its provider to
 * TtsModule.Companion.provideView on every get call.
 */
package com.calnovo.sdk.tts.di;

import android.app.Activity;

import com.calnovo.sdk.tts.presentation.view.ArticlePlayerContract;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TtsModule_Companion_ProvideViewFactory implements Factory<ArticlePlayerContract.View> {
  private final Provider<Activity> activityProvider;

  public TtsModule_Companion_ProvideViewFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ArticlePlayerContract.View get() {
    return provideView(activityProvider.get());
  }

  public static TtsModule_Companion_ProvideViewFactory create(Provider<Activity> activityProvider) {
    return new TtsModule_Companion_ProvideViewFactory(activityProvider);
  }

  public static ArticlePlayerContract.View provideView(Activity activity) {
    // A null result from the module method fails here with a NullPointerException instead of being
    // handed on.
    return Preconditions.checkNotNullFromProvides(TtsModule.Companion.provideView(activity));
  }
}
