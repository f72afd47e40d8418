/*
 * Binds the splash presenter and view: a request for the presenter gets SplashPresenterImpl, and
 * the view is the injected Activity itself.
 */
package com.calnovo.app.splash.di

import android.app.Activity
import com.calnovo.app.splash.presentation.activity.SplashView
import com.calnovo.app.splash.presentation.presenter.SplashPresenter
import com.calnovo.app.splash.presentation.presenter.SplashPresenterImpl
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
interface SplashViewModule {

    @Binds
    fun bindPresenter(presenter: SplashPresenterImpl): SplashPresenter

    companion object {
        @Provides
        fun provideView(activity: Activity): SplashView = activity as SplashView
    }
}
