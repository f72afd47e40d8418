/*
 * Supplies the HTML reader's HtmlReaderContract.View by passing the Activity from its provider to
 * HtmlReaderModule.Companion.provideView each time get() runs. The static provideView also gives
 * callers the view without a factory instance.
 */
package com.calnovo.sdk.reader.di;

import android.app.Activity;

import com.calnovo.sdk.reader.presentation.HtmlReaderContract;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HtmlReaderModule_Companion_ProvideViewFactory implements Factory<HtmlReaderContract.View> {
    private final Provider<Activity> activityProvider;

    public HtmlReaderModule_Companion_ProvideViewFactory(Provider<Activity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override // javax.inject.Provider
    public HtmlReaderContract.View get() {
        return provideView(this.activityProvider.get());
    }

    public static HtmlReaderModule_Companion_ProvideViewFactory create(Provider<Activity> activityProvider) {
        return new HtmlReaderModule_Companion_ProvideViewFactory(activityProvider);
    }

    public static HtmlReaderContract.View provideView(Activity activity) {
        // A null from the module's provideView raises NullPointerException here instead of
        // reaching injected fields.
        return Preconditions.checkNotNullFromProvides(HtmlReaderModule.Companion.provideView(activity));
    }
}
