/*
 * Answers the profile-area screens from the user, session, connectivity, configuration and
 * app-information repositories, and switches the network logger that acts as test mode. The
 * profile row list and the support metadata are assembled here from configuration flags and the
 * cached user. A user counts only while the session reports a sign-in.
 */
package profile

import app.configuration.ConfigurationRepository
import app.devicemetadata.DeviceMetadataView
import app.model.User
import app.repository.UserRepository2
import com.calnovo.app.profile.main.presentation.view.ProfileItems
import com.calnovo.sdk.base.domain.connectivity.ConnectivityRepository
import javax.inject.Inject
import logging.AppLogger
import usermanager.UserManagerRepository

/** The app information the profile screens read (the same interface P5 serves under app.info). */
typealias AppInformationRepository = app.info.AppInformationRepository

/**
 * What the profile, account, support and about screens ask about the user, the device and the
 * configuration.
 */
class ProfileInteractor @Inject constructor(
    private val userRepository: UserRepository2,
    private val userManagerRepository: UserManagerRepository,
    private val appInformationRepository: AppInformationRepository,
    private val connectivityRepository: ConnectivityRepository,
    private val configurationRepository: ConfigurationRepository,
    private val logger: AppLogger,
) {

    /** The signed-in user as cached locally, or null when nobody is signed in. */
    fun getUserInformation(): User? =
        if (userManagerRepository.isUserLogged()) userRepository.getCachedUser() else null

    /** The signed-in user's email, or null when not signed in or no email is known. */
    fun getEmailIfAvailable(): String? =
        getUserInformation()?.email?.takeIf { it.isNotBlank() }

    /**
     * Reads connectivity at the moment of the call; nothing is cached.
     */
    fun isConnectedToInternet(): Boolean = connectivityRepository.isConnected()

    fun hasContactUsUrl(): Boolean = configurationRepository.hasContactUsUrl()

    /** True when every configured auth step is Zenith's own sign-in or sign-up. */
    fun isOnlyZenithAuthEnabled(): Boolean {
        // An empty list of auth steps gives false, because all() alone would be true for an empty
        // list.
        val steps = configurationRepository.getAuthOptions()
        return steps.isNotEmpty() && steps.all { it == SIGN_IN || it == SIGN_UP }
    }

    // Test mode is the network logger: enabling it records the API traffic for support.
    fun isTestModeEnabled(): Boolean = logger.isEnabled()

    fun enableTestMode() {
        // Turning the logger on starts recording from this point; earlier traffic is not present.
        logger.setEnabled(true)
    }

    fun disableTestMode() {
        // Turning it off also clears what was recorded, so re-enabling starts with an empty log.
        logger.setEnabled(false)
        logger.clear()
    }

    /**
     * The rows of the profile screen, in display order. Optional rows appear only when the
     * configuration enables them.
     */
    fun getProfileItems(): List<ProfileItems> = buildList {
        // The account row is always first; every other row depends on the configuration.
        add(ProfileItems.ACCOUNT)
        if (configurationRepository.hasFollowPublication()) add(ProfileItems.FOLLOW_PUBLICATION)
        if (configurationRepository.hasMultiCydenex()) add(ProfileItems.MULTI_CYDENEX)
        // Entries match case-insensitively, so "Feed" adds FEED; unknown names and a null list add
        // nothing.
        configurationRepository.getMoreItems().orEmpty().forEach { item ->
            when (item.lowercase()) {
                "feed" -> add(ProfileItems.FEED)
                "video" -> add(ProfileItems.VIDEO)
                "podcast" -> add(ProfileItems.PODCAST)
                "archive" -> add(ProfileItems.ARCHIVE)
            }
        }
        // Purchases made through Google Play: restoring them, and how they are paid for.
        if (configurationRepository.supportsGooglePurchases()) {
            // Both purchase rows appear together or not at all.
            add(ProfileItems.RESTORE_PURCHASES)
            add(ProfileItems.PAYMENT_INFO)
        }
        add(ProfileItems.PREFERENCES)
        add(ProfileItems.SUPPORT)
        add(ProfileItems.ABOUT)
        // A blank URL hides the row; the two web-view rows are checked independently.
        if (configurationRepository.getWebviewOneUrl().isNotBlank()) add(ProfileItems.WEBVIEW_1)
        if (configurationRepository.getWebviewTwoUrl().isNotBlank()) add(ProfileItems.WEBVIEW_2)
    }.distinct()

    /** The app, device and user details attached to support requests. */
    suspend fun getDeviceMetadata(): DeviceMetadataView {
        // The user is read once, so every user field below comes from the same snapshot and is
        // empty when nobody is signed in.
        val user = getUserInformation()
        val info = appInformationRepository
        return DeviceMetadataView(
            appName = info.getAppName(),
            platform = info.getPlatform(),
            device = info.getDeviceInformation(),
            os = info.getAndroidVersion(),
            appVersion = info.getAppVersion(),
            codeVersion = info.getCoreVersion(),
            networkType = info.getNetworkType(),
            userId = user?.id?.toString().orEmpty(),
            remoteIdentifier = if (user != null) userManagerRepository.getRemoteIdentifier() else "",
            authOptions = configurationRepository.getAuthOptions(),
            batteryLevel = info.getBatteryLevel(),
            totalSpace = info.getTotalSpace(),
            freeSpace = info.getFreeSpace(),
            countryCode = info.getCountryCode(),
            language = info.getLanguage(),
            appVersionName = info.getAppVersion(),
            deviceModel = info.getDeviceModel(),
            deviceOs = info.getAndroidVersion(),
            devicePlatform = info.getPlatform(),
            coreVersion = info.getCoreVersion(),
            userEmail = user?.email.orEmpty(),
            userApiId = user?.id?.toString(),
            publisherId = configurationRepository.getPublisherId(),
        )
    }

    private companion object {
        /**
         * Compared by exact text against the configured auth steps, so a step in another case does
         * not count as Zenith's own.
         */
        const val SIGN_IN = "signin"
        const val SIGN_UP = "signup"
    }
}
