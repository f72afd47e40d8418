/*
 * Dagger bindings for the home activity: it supplies the activity itself as HomeView and binds
 * HomePresenter wherever HomePresenter2 is requested.
 */
package com.calnovo.app.home.di

import android.app.Activity
import com.calnovo.app.home.presentation.presenter.HomePresenter
import com.calnovo.app.home.presentation.view.activity.HomePresenter2 as HomeActivityPresenter
import com.calnovo.app.home.presentation.view.activity.HomeView
import dagger.Binds
import dagger.Provides

internal interface HomeActivityModule {
    companion object {
        @Provides
        fun provideView(activity: Activity): HomeView =
            activity as HomeView
    }

    @Binds
    fun bindPresenter(presenter: HomePresenter): HomeActivityPresenter
}
