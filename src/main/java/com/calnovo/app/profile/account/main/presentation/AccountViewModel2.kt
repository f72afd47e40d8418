/*
 * Handles account screen actions: each click is logged through AuthAnalytics, then navigation goes
 * through ProfileNavigator. Account deletion passes a parental gate only when the interactor
 * enables it, and that flag and the delete permission are read once at construction.
 * onParentalGateAnswerSuccess is the single route to the delete-account screen, reached either
 * after the gate or directly.
 */
package com.calnovo.app.profile.account.main.presentation

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import com.calnovo.auth.domain.AuthAnalytics
import app.profile.navigation.ProfileNavigator
import javax.inject.Inject
import app.configuration.ConfigurationRepository
import com.calnovo.app.profile.account.main.domain.ParentalGateInteractor2

class AccountViewModel2 @Inject constructor(
    configuration: ConfigurationRepository,
    accountDetailsInteractor: ParentalGateInteractor2,
    private val profileNavigator: ProfileNavigator,
    private val authAnalytics: AuthAnalytics,
) : ViewModel() {

    val allowDeleteAccount: Boolean = configuration.isDeleteAccountAllowed()
    private val isParentalGateEnabled = accountDetailsInteractor.isParentalGateEnabled
    /**
     * Compose state, so setting it recomposes readers; this class only ever sets it to true.
     */
    var showParentalGateDialog by mutableStateOf(false)

    fun onUserIdClick() {
        authAnalytics.trackClickUserId()
        profileNavigator.navigateToUserId()
    }

    fun onDeleteAccountClick() {
        authAnalytics.trackClickDeleteAccount()
        if (isParentalGateEnabled) {
            showParentalGateDialog = true
        } else {
            onParentalGateAnswerSuccess()
        }
    }

    fun onParentalGateAnswerSuccess() = profileNavigator.navigateToDeleteAccount()
}
