/*
 * Logs the user out once each time remote configuration turns forced logout on. A stored
 * manual-force-sign-out flag records that the logout was already applied for the current
 * enablement.
 */
package com.calnovo.app.profile.account.forcelogout

import app.configuration.ConfigurationRepository
import com.calnovo.app.profile.account.main.domain.AccountInteractor
import usermanager.UserManagerRepository
import com.calnovo.auth.domain.AuthAnalytics
import javax.inject.Inject

/**
 * Class to force the user to log out of the app.
 */
class ForceLogOutInteractor @Inject constructor(
    private val accountInteractor: AccountInteractor,
    private val configurationRepository: ConfigurationRepository,
    private val userManagerRepository: UserManagerRepository,
    private val authAnalytics: AuthAnalytics,
) {

    /**
     * Check if the user should be force logged out of the app.
     */
    suspend fun checkManualForceLogOutUser() {
        // When the feature is off, the stored flag is cleared, so turning it on again triggers a
        // fresh logout.
        if (!configurationRepository.isForceLogOutEnabled()) {
            if (userManagerRepository.isManualForceSignOut()) {
                userManagerRepository.setManualForceSignOut(false)
            }
        } else if (!userManagerRepository.isManualForceSignOut()) run {
            // If nobody is logged in, only the flag is set.
            if (accountInteractor.isUserLogged) {
                authAnalytics.trackActionManualForceSignOut()
                accountInteractor.logoutUser()
            }
            // The flag is set even without a logout, so a user who signs in later is not logged
            // out by the same enablement.
            userManagerRepository.setManualForceSignOut(true)
        }
    }
}
