/*
 * Records a user-ID screen event in analytics, then loads the current user's ID once during init
 * into Compose state that UserIdScreen reads.
 */
package com.calnovo.app.profile.account.userId

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import com.calnovo.auth.domain.AuthAnalytics
import dagger.hilt.android.lifecycle.HiltViewModel
import profile.ProfileInteractor
import javax.inject.Inject

@HiltViewModel
class UserIdViewModel @Inject constructor(
    private val profileInteractor: ProfileInteractor,
    authAnalytics: AuthAnalytics
) : ViewModel() {

    /**
     * Starts empty and stays empty if no user information is available.
     */
    var userId: String by mutableStateOf("")
        private set

    init {
        authAnalytics.trackScreenUserId()
        loadUserID()
    }

    private fun loadUserID() {
        profileInteractor.getUserInformation()?.let {
            // The id is stored as its string form.
            userId = it.id.toString()
        }
    }
}
