/*
 * Gathers home-screen checks and actions that need the user manager, configuration, analytics and
 * platform state. Most calls are one-line delegations. The notification decision combines the SDK
 * level, a feature flag, a stored flag saying the prompt was already shown, and the live
 * permission state. Calling setRequestedNotificationPermission after prompting makes later
 * non-forced checks return false.
 */
package app.home

import android.Manifest
import android.annotation.SuppressLint
import android.app.Application
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import app.build.BuildVersionProvider
import app.configuration.ConfigurationRepository
import com.calnovo.app.base.domain.analytics.AnalyticsTrackerManager
import javax.inject.Inject
import usermanager.UserManagerRepository

class HomeInteractor @Inject constructor(
    private val application: Application,
    private val analyticsTrackerManager: AnalyticsTrackerManager,
    private val userManagerRepository: UserManagerRepository,
    private val configurationRepository: ConfigurationRepository,
    private val buildVersionProvider: BuildVersionProvider
) {
    fun isUserLogged(): Boolean = userManagerRepository.isUserLogged()
    fun registerSessionStart() = analyticsTrackerManager.registerSessionStart()

    fun setRequestedNotificationPermission() =
        userManagerRepository.setRequestedNotificationPermission()

    /**
     * The && chain short-circuits, so the POST_NOTIFICATIONS check only runs from API 33 up, which
     * is why the inlined-API lint is suppressed. With SDK 34, the feature enabled, a prior request
     * recorded and force false, the result is false. With force true and the permission not
     * granted, it is true.
     */
    @SuppressLint("InlinedApi")
    fun shouldRequestNotificationPermission(force: Boolean): Boolean {
        return buildVersionProvider.getSdkVersion() >= Build.VERSION_CODES.TIRAMISU &&
            configurationRepository.isNotificationsFeatureEnabled() &&
            (force || !userManagerRepository.hasRequestedNotificationPermission()) &&
            ContextCompat.checkSelfPermission(
                application,
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
    }
}
