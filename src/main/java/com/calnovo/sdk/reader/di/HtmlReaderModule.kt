/*
 * Dagger bindings for the HTML reader. The presenter is bound to its contract interface. The view
 * and story id come from the bound Activity, and the thank-you flag comes from the SDK
 * preferences.
 */
package com.calnovo.sdk.reader.di

import android.app.Activity
import com.calnovo.sdk.CalnovoPro
import com.calnovo.sdk.reader.presentation.HtmlReaderActivity
import com.calnovo.sdk.reader.presentation.HtmlReaderContract
import com.calnovo.sdk.reader.presentation.HtmlReaderPresenter
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
abstract class HtmlReaderModule {
    @Binds
    abstract fun bindPresenter(presenter: HtmlReaderPresenter): HtmlReaderContract.Presenter

    @Module
    companion object {
        @Provides
        fun provideView(activity: Activity): HtmlReaderContract.View =
            activity as HtmlReaderActivity

        /**
         * Both casts need the bound Activity to be an HtmlReaderActivity; any other type throws a
         * ClassCastException at injection.
         */
        @Named("storyId")
        @Provides
        fun provideStoryId(activity: Activity) = (activity as HtmlReaderActivity).storyId

        @Named("hasThankYouPage")
        @Provides
        fun provideHasThankYouPage(): Boolean = CalnovoPro.sdk().preferences.hasThankYouPage()
    }
}
