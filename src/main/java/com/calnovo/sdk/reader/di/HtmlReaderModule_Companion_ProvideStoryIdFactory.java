/*
 * Supplies the story id as an Integer by passing the Activity from its provider to
 * HtmlReaderModule.Companion.provideStoryId on each get().
 */
package com.calnovo.sdk.reader.di;

import android.app.Activity;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class HtmlReaderModule_Companion_ProvideStoryIdFactory implements Factory<Integer> {
    private final Provider<Activity> activityProvider;

    public HtmlReaderModule_Companion_ProvideStoryIdFactory(Provider<Activity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override // javax.inject.Provider
    public Integer get() {
        // The int result is boxed to Integer here. The Activity is fetched again on every call, so
        // the id follows whichever Activity the provider returns at that moment.
        return provideStoryId(this.activityProvider.get());
    }

    public static HtmlReaderModule_Companion_ProvideStoryIdFactory create(Provider<Activity> activityProvider) {
        return new HtmlReaderModule_Companion_ProvideStoryIdFactory(activityProvider);
    }

    public static int provideStoryId(Activity activity) {
        return HtmlReaderModule.Companion.provideStoryId(activity);
    }
}
