/*
 * Builds by hand the backend objects that the app's graph provides. TokenConfig is configured from
 * the app's resources first, then the token interactor is built over its repository, and then the
 * API provider, whose auth interceptors take that interactor. Kotlin runs property initializers
 * and init blocks from top to bottom, so this order is what lets api use an assigned tokens.
 */
package com.calnovo.app.start

import android.app.Application
import auth.AuthInterceptors
import auth.AuthRetrofit
import com.calnovo.app.R
import com.calnovo.sdk.base.di.ReaderModule
import com.calnovo.services.core.CoreApiProvider
import com.calnovo.token.data.TokenConfig
import com.calnovo.token.data.TokenRepositoryImpl
import com.calnovo.token.domain.TokenInteractor
import device.DeviceRepository
import logger.ZinioLoggerImpl

/**
 * The app's backend services joined the way its Dagger graph joins them (DaggerAppComponent does not
 * compile yet): the Zenith Retrofit of CoreApiProvider, with the token store and auth interceptors, on
 * the base URL and ids of the app's resources (as di.ApplicationModule reads them), which name the stub server.
 */
class AppServices(val app: Application) {
    private val readerModule = ReaderModule()
    val projectId = app.resources.getInteger(R.integer.zenith_project_id)
    val applicationId = app.resources.getInteger(R.integer.zenith_application_id)
    /**
     * The directory id is the project id itself.
     */
    val directoryId = projectId
    val baseUrl: String = app.getString(R.string.zenith_host)
    val devices = DeviceRepository(app, readerModule.providePreferences(app))
    val tokens: TokenInteractor

    /**
     * TokenConfig receives the base URL, client id and secret, and both ids before any token
     * object is created.
     */
    init {
        TokenConfig.configure(baseUrl, app.getString(R.string.zenith_client_id), app.getString(R.string.zenith_client_secret),
            applicationId, projectId)
        tokens = TokenInteractor(TokenRepositoryImpl(app, AuthRetrofit(), devices))
    }

    /**
     * Declared after init so that tokens is assigned when AuthInterceptors receives it; placed
     * above the init block, this line would not compile.
     */
    val api = CoreApiProvider(baseUrl, ZinioLoggerImpl(app, projectId), app, AuthInterceptors(tokens),
        readerModule.provideDefaultHttpClient())
}
