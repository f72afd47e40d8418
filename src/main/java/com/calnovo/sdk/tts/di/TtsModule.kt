/*
 * Supplies the player screen's dependencies within each activity's Hilt component.
 * ArticlePlayerPresenter stands for ArticlePlayerContract.ViewActions, and the activity itself is
 * cast to ArticlePlayerContract.View. A new ArticlePlayerResourceManager is built from the
 * Application on every request, because that provider carries no scope annotation.
 */
package com.calnovo.sdk.tts.di

import android.app.Activity
import android.app.Application
import com.calnovo.sdk.tts.presentation.presenter.ArticlePlayerPresenter
import com.calnovo.sdk.tts.presentation.presenter.ArticlePlayerResourceManager
import com.calnovo.sdk.tts.presentation.view.ArticlePlayerContract
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

/**
 * Hilt module of the text-to-speech player activity.
 */
@Module
@InstallIn(ActivityComponent::class)
internal abstract class TtsModule {
    @Binds
    abstract fun bindPresenter(presenter: ArticlePlayerPresenter): ArticlePlayerContract.ViewActions

    companion object {
        /**
         * The activity of this component is the player screen; any other activity fails here with
         * ClassCastException.
         */
        @Provides
        fun provideView(activity: Activity): ArticlePlayerContract.View =
            activity as ArticlePlayerContract.View

        @Provides
        fun provideArticlePlayerResourceManager(application: Application): ArticlePlayerResourceManager =
            ArticlePlayerResourceManager(application)
    }
}
