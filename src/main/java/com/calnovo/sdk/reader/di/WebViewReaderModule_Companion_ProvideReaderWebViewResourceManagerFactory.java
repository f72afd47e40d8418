/*
 * Builds a ReaderWebViewResourceManager from the current Activity through
 * WebViewReaderModule.Companion, for injection. get() fetches the Activity from the provider on
 * every call and delegates to the static method, which throws NullPointerException if the module
 * returns null. The factory keeps no result, so each get() yields whatever the module returns.
 */
package com.calnovo.sdk.reader.di;

import android.app.Activity;

import com.calnovo.sdk.reader.domain.ReaderWebViewResourceManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebViewReaderModule_Companion_ProvideReaderWebViewResourceManagerFactory implements Factory<ReaderWebViewResourceManager> {
    private final Provider<Activity> activityProvider;

    public WebViewReaderModule_Companion_ProvideReaderWebViewResourceManagerFactory(Provider<Activity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override // javax.inject.Provider
    public ReaderWebViewResourceManager get() {
        return provideReaderWebViewResourceManager(this.activityProvider.get());
    }

    /**
     * create() is how the Activity provider is wired in; each call makes a new factory.
     */
    public static WebViewReaderModule_Companion_ProvideReaderWebViewResourceManagerFactory create(Provider<Activity> activityProvider) {
        return new WebViewReaderModule_Companion_ProvideReaderWebViewResourceManagerFactory(activityProvider);
    }

    public static ReaderWebViewResourceManager provideReaderWebViewResourceManager(Activity activity) {
        return Preconditions.checkNotNullFromProvides(WebViewReaderModule.Companion.provideReaderWebViewResourceManager(activity));
    }
}
