/*
 * Supplies ReaderWebViewContract.View from an android.view.View, not an Activity, through
 * WebViewReaderModule.Companion.provideView. Each get() reads the View from its provider and
 * checks the result for null before returning it.
 */
package com.calnovo.sdk.reader.di;

import android.view.View;

import com.calnovo.sdk.reader.presentation.ReaderWebViewContract;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebViewReaderModule_Companion_ProvideViewFactory implements Factory<ReaderWebViewContract.View> {
    private final Provider<View> viewProvider;

    public WebViewReaderModule_Companion_ProvideViewFactory(Provider<View> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override // javax.inject.Provider
    public ReaderWebViewContract.View get() {
        return provideView(this.viewProvider.get());
    }

    public static WebViewReaderModule_Companion_ProvideViewFactory create(Provider<View> viewProvider) {
        return new WebViewReaderModule_Companion_ProvideViewFactory(viewProvider);
    }

    /**
     * Throws NullPointerException when the module returns null. A null input View is passed to the
     * module without any check here.
     */
    public static ReaderWebViewContract.View provideView(View view) {
        return Preconditions.checkNotNullFromProvides(WebViewReaderModule.Companion.provideView(view));
    }
}
