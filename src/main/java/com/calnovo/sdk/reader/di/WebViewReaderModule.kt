/*
 * Dagger bindings for the web-view reader. The presenter is bound to its contract, the injected
 * View is exposed as the contract view, and a resource manager is built from the Activity.
 */
package com.calnovo.sdk.reader.di

import android.app.Activity
import android.view.View
import com.calnovo.sdk.reader.domain.ReaderWebViewResourceManager
import com.calnovo.sdk.reader.presentation.ReaderWebViewContract
import com.calnovo.sdk.reader.presentation.WebViewReaderPresenter
import com.calnovo.sdk.reader.presentation.custom.ReaderWebView
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class WebViewReaderModule {
    @Binds
    abstract fun bindPresenter(presenter: WebViewReaderPresenter): ReaderWebViewContract.Presenter

    @Module
    companion object {
        @Provides
        fun provideView(view: View): ReaderWebViewContract.View = view as ReaderWebView

        /**
         * This provision is unscoped, so each injection gets a new manager.
         */
        @Provides
        fun provideReaderWebViewResourceManager(activity: Activity): ReaderWebViewResourceManager =
            ReaderWebViewResourceManager(activity)
    }
}
