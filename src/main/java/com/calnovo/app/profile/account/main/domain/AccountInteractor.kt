/*
 * Logs a user out by clearing state across many repositories, SDKs and analytics, and exposes
 * read-only login and configuration flags. logoutUser sets the order: first the branch that
 * depends on whether a user is logged in, then the repository logout, then the shared cleanup, and
 * finally the token and saved articles. Because the logged-in branch runs first, it reads
 * isUserLogged and userId before clearCommonData calls clearUserData and clearSessionData. The
 * properties read through to their repositories on each access, so they reflect state as it is at
 * call time.
 */
package com.calnovo.app.profile.account.main.domain

import shortcuts.LauncherShortcutsInteractor
import app.repository.LibraryIssueRepository
import app.repository.UserRepository2
import usermanager.UserManagerRepository
import app.configuration.ConfigurationRepository
import app.devices.DeviceLimitUseCase
import com.calnovo.app.base.domain.analytics.AnalyticsTrackerManager
import com.calnovo.app.library.domain.LibraryPreferences
import com.calnovo.app.library.domain.LibrarySavedArticlesInteractor
import com.calnovo.app.reader.domain.interactor.CalnovoSdkInteractor
import com.calnovo.auth.domain.AuthAnalytics
import com.calnovo.auth.domain.AuthRepositoryRegistry
import com.calnovo.auth.domain.MulticatalogCydenexInteractor
import com.calnovo.configuration.domain.repository.user.UserAuthentication
import com.calnovo.token.domain.TokenInteractor
import javax.inject.Inject
import library.sync.SyncLibraryServiceRepository
import reader.ReaderConfigurationRepository2
import app.search.RecentSearchRepository

class AccountInteractor @Inject constructor(
    private val userRepository: UserRepository2,
    private val userManagerRepository: UserManagerRepository,
    private val analyticsTrackerManager: AnalyticsTrackerManager,
    private val recentSearchRepository: RecentSearchRepository,
    private val configurationRepository: ConfigurationRepository,
    private val calnovoSdkInteractor: CalnovoSdkInteractor,
    private val libraryIssueRepository: LibraryIssueRepository,
    private val launcherShortcutsInteractor: LauncherShortcutsInteractor,
    private val libraryConfigurationRepository: LibraryPreferences,
    private val readerConfigurationRepository: ReaderConfigurationRepository2,
    private val tokenInteractor: TokenInteractor,
    private val deviceLimitInteractor: DeviceLimitUseCase,
    private val savedArticlesInteractor: LibrarySavedArticlesInteractor,
    private val authAnalytics: AuthAnalytics,
    private val authManager: AuthRepositoryRegistry,
    private val syncLibraryServiceRepository: SyncLibraryServiceRepository,
    private val multicatalogCydenexInteractor: MulticatalogCydenexInteractor
) {

    /**
     * Computed on every access rather than cached, so it returns whatever the user manager holds
     * at that moment.
     */
    val userId: Long
        get() = userManagerRepository.getUserId()

    fun hasAuth0(): Boolean = configurationRepository.isAuth0Enabled

    fun hasGigya(): Boolean = configurationRepository.isGigyaEnabled

    val isUserLogged: Boolean
        get() = userManagerRepository.isUserLogged()

    val isSocialUser: Boolean
        get() = userManagerRepository.isSocialUser()

    /**
     * With the default false, no device sign-out is attempted. When true, it only happens if a
     * user is logged in and the device limit is enabled.
     */
    suspend fun logoutUser(removeDevice: Boolean = false) {
        clearUserTypeSpecificData(removeDevice)
        userRepository.logout()
        clearCommonData()
        tokenInteractor.clearToken()
        savedArticlesInteractor.clearData()
    }

    private suspend fun clearCommonData() {
        userManagerRepository.clearUserData()
        // The sign-in type is read after clearUserData has already run on the line above.
        authAnalytics.trackSignOut(userManagerRepository.getAnalyticsSignInType())
        analyticsTrackerManager.logout()
        calnovoSdkInteractor.signOut()
        launcherShortcutsInteractor.clearAllShortcuts()
        recentClear()
        syncLibraryServiceRepository.clearState()
        userManagerRepository.clearSessionData()
        libraryConfigurationRepository.cleanUpPreferences()
        readerConfigurationRepository.cleanUpPreferences()
        // Let every registered auth repository run its own step, one after another
        for (authRepository in authManager.authRepositories) {
            authRepository.authenticate()
        }
    }

    private suspend fun clearUserTypeSpecificData(deleteDevice: Boolean) {
        // With no logged-in user, only the login type is reset to NONE. The catalog switch,
        // library, session and SDK reset steps are skipped.
        if (!isUserLogged) {
            userManagerRepository.setTypeUserLogged(UserAuthentication.NONE)
        } else {
            // The user id is read once into a local that shadows the property, and this single
            // value is passed to the device sign-out.
            val userId = userId
            if (deleteDevice) {
                signOutDevice(userId)
            }
            // Switches back to the full cydenex before the library and session are cleared.
            multicatalogCydenexInteractor.changeCatalogIfEnabled(
                MulticatalogCydenexInteractor.CydenexAccessMode.FullCydenex
            )
            libraryIssueRepository.clearLibraryIssues()
            userManagerRepository.clearUserSession()
            calnovoSdkInteractor.reset()
            // The logged-in flag and the login type are the last things set in this branch, after
            // the session and SDK have been reset.
            userManagerRepository.setLoggedIn(false)
            userManagerRepository.setTypeUserLogged(UserAuthentication.NONE)
        }
    }

    private fun recentClear() {
        recentSearchRepository.clearRecentSearchHistory()
    }

    private suspend fun signOutDevice(userId: Long) {
        // Returns at once when the device limit is disabled, so signOutActualDevice is never
        // called in that case.
        if (!configurationRepository.isDeviceLimitEnabled()) return
        // A false result is only recorded in analytics. No exception is raised, so logoutUser goes
        // on with the rest of the cleanup either way.
        if (!deviceLimitInteractor.signOutActualDevice(userId)) {
            authAnalytics.trackDeleteDeviceBeforeSignOutFails(userId)
        }
    }
}
