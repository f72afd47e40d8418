/*
 * Acts as the process-wide entry point to the SDK. initialize must be called once before sdk(). It
 * stores both configurations and the optional language identifier in shared fields, builds the
 * SdkManager and configures the token source. Until then, sdk() throws, and the downloader helpers
 * do nothing.
 */
package com.calnovo.sdk

import android.app.Application
import com.calnovo.core.domain.exception.CalnovoErrorType
import com.calnovo.sdk.downloader.presentation.DownloaderListener
import com.calnovo.token.data.TokenConfig as TokenDataSource
import com.google.mlkit.nl.languageid.LanguageIdentifier

object CalnovoPro {

    private var instance: CalnovoProSDK? = null

    internal var configuration: CalnovoConfiguration? = null
    internal var apiConfiguration: CalnovoApiConfiguration? = null
    internal var languageIdentifier: LanguageIdentifier? = null

    fun sdk(): CalnovoProSDK = instance ?: throw CalnovoErrorType.SdkNotInitialized()

    @Throws(IllegalStateException::class)
    fun initialize(
        application: Application,
        calnovoApiConfiguration: CalnovoApiConfiguration,
        calnovoConfiguration: CalnovoConfiguration,
        languageIdentifier: LanguageIdentifier? = null,
        isDebug: Boolean,
    ) {
        // A second call throws IllegalStateException and leaves the first setup untouched.
        check(instance == null) { "The Calnovo SDK is already instantiated!" }
        apiConfiguration = calnovoApiConfiguration
        configuration = calnovoConfiguration
        this.languageIdentifier = languageIdentifier
        // If the SdkManager constructor throws, the configuration fields are already set but
        // instance stays null, so initialize can be called again.
        instance = SdkManager(application, calnovoApiConfiguration, calnovoConfiguration, isDebug)
        // The token source gets the project id as its environment value.
        TokenDataSource.configure(
            host = calnovoApiConfiguration.host,
            clientId = calnovoApiConfiguration.clientId,
            clientSecret = calnovoApiConfiguration.clientSecret,
            environment = calnovoApiConfiguration.projectId,
            applicationId = calnovoApiConfiguration.applicationId
        )
    }

    fun registerDownloadListener(downloaderListener: DownloaderListener) {
        // Nothing happens when the SDK is not initialized; no exception is raised.
        instance?.engine?.registerDownloaderStatus(downloaderListener)
    }

    fun startDownloader() {
        instance?.engine?.startDownloader()
    }

    fun unregisterDownloadListener(downloaderListener: DownloaderListener) {
        instance?.engine?.unregisterDownloaderStatus(downloaderListener)
    }
}
