/*
 * Holds the state of the library-and-storage preferences screen in two Compose states, seeded once
 * at construction from the user manager and the SDK repository. Composables read them through
 * plain getters, so they recompose when a handler changes a value. Each change handler first
 * persists the new value to its store and then copies it into the local state, so the screen and
 * the store stay in step. The sync entry point sends logged-in users to library sync and everyone
 * else to the welcome screen, and the screen view is tracked once for each ViewModel instance.
 */
package com.calnovo.app.profile.preferences.libraryandstorage.presentation

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import app.configuration.ConfigurationRepository
import app.preferences.analytics.PreferencesAnalyticsTracker
import app.profile.navigation.ProfileNavigator
import com.calnovo.app.R.string as StringRes
import app.resources2.ResourceProvider
import sdk.ZinioSdkRepository
import usermanager.UserManagerRepository
import com.calnovo.sdk.texttools.presentation.AutoDeleteMode
import javax.inject.Inject

class LibraryStoragePreferencesViewModel @Inject constructor(
    resources: ResourceProvider,
    private val configuration: ConfigurationRepository,
    private val userManager: UserManagerRepository,
    private val calnovoSdkRepository: ZinioSdkRepository,
    private val analytics: PreferencesAnalyticsTracker,
    private val profileNavigator: ProfileNavigator,
) : ViewModel() {

    /**
     * Read only here, so a change made to the stored setting elsewhere shows up only after the
     * ViewModel is recreated.
     */
    private val automaticallyDownloadIssuesState = mutableStateOf(userManager.isAutomaticallyDownloadIssues())
    private val autoDeleteDownloadsValueState = mutableStateOf(calnovoSdkRepository.getDefaultAutoDeleteMode())

    /**
     * Labels are resolved once, and mapOf keeps insertion order, so the options are listed as
     * NEVER, WEEK, MONTH.
     */
    val autoDeleteDownloadsOptions = mapOf(
        AutoDeleteMode.NEVER to resources.getString(StringRes.preferences_auto_delete_never),
        AutoDeleteMode.WEEK to resources.getString(StringRes.preferences_auto_delete_one_week),
        AutoDeleteMode.MONTH to resources.getString(StringRes.preferences_auto_delete_one_month),
    )

    /**
     * Evaluated once at construction rather than on each read.
     */
    val showAutoDownload = configuration.isAutoDownloadEnabled()

    init {
        analytics.trackLibraryPreferencesScreen()
    }

    /**
     * Reading .value inside composition subscribes the caller, which is what makes the handlers'
     * updates redraw the screen.
     */
    val autoDeleteDownloadsValue get() = autoDeleteDownloadsValueState.value
    val automaticallyDownloadIssues get() = automaticallyDownloadIssuesState.value

    private fun setAutoDeleteDownloadsValue(mode: AutoDeleteMode) {
        autoDeleteDownloadsValueState.value = mode
    }

    private fun setAutomaticallyDownloadIssues(enabled: Boolean) {
        automaticallyDownloadIssuesState.value = enabled
    }

    /**
     * The order is persist, then update the UI state, then track, so analytics fires only after
     * both writes.
     */
    fun onAutoDeleteDownloadOptionSelected(value: AutoDeleteMode) {
        calnovoSdkRepository.setDefaultAutoDeleteMode(value)
        setAutoDeleteDownloadsValue(value)
        analytics.trackAutoDeleteTermChange(value)
    }

    /**
     * Unlike the auto-delete handler, this change sends no analytics event.
     */
    fun onAutomaticDownloadIssuesChange(enabled: Boolean) {
        userManager.setAutomaticallyDownloadIssues(enabled)
        setAutomaticallyDownloadIssues(enabled)
    }

    fun onLibrarySyncClick() {
        if (userManager.isUserLogged()) {
            profileNavigator.navigateToSyncLibrary()
        } else {
            // The fixed argument 1008 is passed on as given.
            profileNavigator.navigateToWelcome(1008)
        }
    }
}
