/*
 * Exposes reader and download preferences drawn from three sources. Some values read through to
 * the user repository on every access. Others are seeded once from the configuration and then held
 * in memory, and listeners are fetched from the configuration on each read. Changing
 * downloadUsingMobileData at once stops or starts the engine's downloader when the device is
 * connected but not on Wi-Fi. isDownloadAllowed combines current connectivity with that flag.
 */
package com.calnovo.sdk

import app.analytics3.AnalyticsRepository
import com.calnovo.core.domain.exception.CalnovoErrorType
import com.calnovo.sdk.article.domain.SavedArticleListener
import com.calnovo.sdk.base.domain.connectivity.ConnectivityRepository
import com.calnovo.sdk.configuration.domain.UserRepository
import com.calnovo.sdk.texttools.presentation.AutoDeleteMode
import com.calnovo.sdk.texttools.presentation.ReadMode
import com.calnovo.sdk.texttools.presentation.ReaderTheme
import com.calnovo.sdk.texttools.presentation.getReadMode
import com.calnovo.sdk.texttools.presentation.getReaderTheme
import share.ShareListener
import timber.log.Timber

class PreferencesManager(
    private val userRepository: UserRepository,
    private val connectivityRepository: ConnectivityRepository,
    private val calnovoConfiguration: CalnovoConfiguration,
    private val calnovoProEngine: CalnovoProEngine,
    private val calnovoAnalyticsRepository: AnalyticsRepository
) : CalnovoProPreferences {
    /**
     * The getter always reads the repository, so the backing field written in the setter is never
     * returned; 0 is only the field's starting value.
     */
    override var cydenexId: Int = 0
        get() = userRepository.getCydenexId()
        set(value) {
            field = value
            userRepository.setCydenexId(value)
            // Analytics is kept in step with the stored cydenex id on every assignment.
            calnovoAnalyticsRepository.setCydenexId(value)
        }


    /**
     * Null until setThankYouForReadingButtonAction runs; after that it holds a wrapper and stays
     * non-null even if a null action was passed.
     */
    override var thankYouForReadingButtonAction: ((CalnovoProPreferences.IssueViewIdentifier) -> Unit)? =
        null
        private set

    private var thankYouForReadingButtonActionMsg: Int? = null

    /**
     * The configuration seeds the value without running the setter, so construction neither starts
     * nor stops the downloader.
     */
    override var downloadUsingMobileData: Boolean = calnovoConfiguration.allowMobileDataDownloads()
        set(value) {
            field = value
            checkConnectivityUsingConfiguration(value)
        }

    /**
     * These start from the configuration but are plain in-memory fields afterwards; writes are not
     * saved to the user repository.
     */
    override var showThumbnailsBar = calnovoConfiguration.enableThumbnailsNavigation()
    override var isPdfModeEnabled: Boolean = calnovoConfiguration.isPdfModeEnabled()
    override var isTextModeEnabled: Boolean = calnovoConfiguration.isTextModeEnabled()

    /**
     * Fixed at construction, unlike the getter-backed listeners, which ask the configuration again
     * on each read.
     */
    override val isBookmarkEnabled: Boolean = calnovoConfiguration.isBookmarkEnabled()

    override var isNotificationsEnabled: Boolean = calnovoConfiguration.isNotificationsEnabled()
    override val isTTSEnabled: Boolean = calnovoConfiguration.isTTSEnabled()

    override val savedArticlesListener: SavedArticleListener
        get() = calnovoConfiguration.getSavedArticleListener()

    override val conversionBoxActionListener
        get() = calnovoConfiguration.getConversionBoxListener()

    /**
     * True by default. Setting a button action forces it back to true, so showThankYouPage(false)
     * must come after setThankYouForReadingButtonAction to hide the page.
     */
    private var hasThankYouPage: Boolean = true

    override fun hasThankYouPage(): Boolean = hasThankYouPage

    override fun setThankYouForReadingButtonAction(
        thankYouForReadingButtonTextRes: Int,
        action: ((CalnovoProPreferences.IssueViewIdentifier) -> Unit)?,
        thankYouForReadingButtonActionMsg: Int?
    ) {
        hasThankYouPage = true
        this.thankYouForReadingButtonTextRes = thankYouForReadingButtonTextRes
        this.thankYouForReadingButtonActionMsg = thankYouForReadingButtonActionMsg
        // The wrapper passes the IssueViewIdentifier through to action; with a null action it does
        // nothing.
        this.thankYouForReadingButtonAction = {
            action?.invoke(it)
        }
    }


    override fun showThankYouPage(hasThankYouPage: Boolean) {
        this.hasThankYouPage = hasThankYouPage
    }

    /**
     * Stays at the zsdk_done string until a button action is set.
     */
    override var thankYouForReadingButtonTextRes: Int = R.string.zsdk_done
        private set

    override val shareActionListener: ShareListener?
        get() = calnovoConfiguration.getShareListener()
    override val paywallConversionButtonListener
        get() = calnovoConfiguration.getPaywallConversionButtonListener()

    override val meteredPaywallBannerActionListener
        get() = calnovoConfiguration.getMeteredPaywallBannerActionListener()

    override val thankYouForReadingActionMessage: Int?
        get() = thankYouForReadingButtonActionMsg

    override val isDownloadAllowed: Boolean
        get() = connectivityRepository.isWifi() || connectivityRepository.isMobileData() && downloadUsingMobileData

    override var defaultAutoDeleteMode: AutoDeleteMode
        get() = userRepository.getDefaultAutoDeleteMode()
        set(value) {
            userRepository.setDefaultAutoDeleteMode(value)
        }

    /**
     * Stored as a raw value and converted with getReadMode on read and getValue on write.
     */
    override var defaultReaderMode: ReadMode
        get() = userRepository.getDefaultReaderMode().getReadMode()
        set(value) {
            userRepository.setDefaultReaderMode(value.getValue())
        }


    override val readerTheme: ReaderTheme
        get() = userRepository.getReaderTheme().getReaderTheme()

    private fun checkConnectivityUsingConfiguration(value: Boolean) {
        // Turning the flag off stops the downloader only on a connected non-Wi-Fi link; on Wi-Fi
        // or offline nothing happens.
        if (!value) {
            if (!connectivityRepository.isWifi() && connectivityRepository.isConnected())
                calnovoProEngine.stopDownloader()
        } else if (!connectivityRepository.isWifi() && connectivityRepository.isConnected()) {
            // MobileDataDownloadNotAllowed is logged and swallowed here, so the
            // downloadUsingMobileData setter does not throw it; other exceptions still propagate
            // to the caller.
            try {
                calnovoProEngine.startDownloader()
            } catch (e: CalnovoErrorType.MobileDataDownloadNotAllowed) {
                Timber.e(e.message ?: "")
            }
        }
    }
}
