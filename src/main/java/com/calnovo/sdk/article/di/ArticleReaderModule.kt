/*
 * Dagger module for the article reader: it binds ArticleReaderPresenter as the Presenter, and
 * supplies the host Activity as the View.
 */
package com.calnovo.sdk.article.di

import android.app.Activity
import com.calnovo.sdk.article.presentation.ArticleReaderContract
import com.calnovo.sdk.article.presentation.viewmodel.ArticleReaderPresenter
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
internal abstract class ArticleReaderModule {

    @Binds
    abstract fun bindPresenter(view: ArticleReaderPresenter): ArticleReaderContract.Presenter

    @Module
    companion object {
        /**
         * The unchecked cast throws ClassCastException if the injected Activity does not implement
         * ArticleReaderContract.View.
         */
        @Provides
        fun provideView(activity: Activity): ArticleReaderContract.View =
            activity as ArticleReaderContract.View
    }
}
