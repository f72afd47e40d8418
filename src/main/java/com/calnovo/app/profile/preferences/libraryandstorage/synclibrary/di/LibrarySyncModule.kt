/*
 * A Dagger module for the sync service: it exposes the injected Service as the presenter's view
 * and binds the presenter interface to LibrarySyncServicePresenter.
 */
package com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.di

import android.app.Service
import com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation.service.LibrarySyncPresenter
import com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation.service.LibrarySyncServicePresenter
import com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation.service.LibrarySyncListener as LibrarySyncView
import dagger.Binds
import dagger.Module
import dagger.Provides

@Suppress("unused")
@Module
interface LibrarySyncModule {

    companion object {

        @Provides
        fun provideView(service: Service): LibrarySyncView = service as LibrarySyncView
    }

    @Binds
    fun providePresenter(presenter: LibrarySyncServicePresenter): LibrarySyncPresenter
}
