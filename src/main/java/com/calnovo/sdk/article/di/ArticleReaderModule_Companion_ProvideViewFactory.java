/*
 * Supplies the reader screen's ArticleReaderContract.View to Dagger by passing the Activity from
 * its provider to ArticleReaderModule.Companion.provideView. The provider is read anew on each
 * get() call.
 */
package com.calnovo.sdk.article.di;

import android.app.Activity;

import com.calnovo.sdk.article.presentation.ArticleReaderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArticleReaderModule_Companion_ProvideViewFactory implements Factory<ArticleReaderContract.View> {
  private final Provider<Activity> activityProvider;

  public ArticleReaderModule_Companion_ProvideViewFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static ArticleReaderModule_Companion_ProvideViewFactory create(
      Provider<Activity> activityProvider) {
    return new ArticleReaderModule_Companion_ProvideViewFactory(activityProvider);
  }

  public static ArticleReaderContract.View provideView(Activity activity) {
    // checkNotNullFromProvides throws at once if the module method returned null, so nothing that
    // receives the view ever gets a null.
    return Preconditions.checkNotNullFromProvides(ArticleReaderModule.Companion.provideView(activity));
  }

  @Override
  public ArticleReaderContract.View get() {
    return provideView(activityProvider.get());
  }
}
