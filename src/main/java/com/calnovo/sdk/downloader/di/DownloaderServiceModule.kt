/*
 * Dagger bindings for the downloader service. The presenter is bound as the user-actions listener,
 * and the service-actions dependency is met by casting the injected Service.
 */
package com.calnovo.sdk.downloader.di

import android.app.Service
import com.calnovo.sdk.downloader.presentation.DownloaderService
import com.calnovo.sdk.downloader.presentation.DownloaderServiceContract
import com.calnovo.sdk.downloader.presentation.DownloaderServicePresenter
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class DownloaderServiceModule {
    @Binds
    abstract fun bindPresenter(presenter: DownloaderServicePresenter): DownloaderServiceContract.UserActionsListener

    @Module
    companion object {
        @Provides
        fun provideActions(service: Service): DownloaderServiceContract.ServiceActions {
            // The cast throws ClassCastException unless the bound Service is a DownloaderService.
            return service as DownloaderService
        }
    }
}
