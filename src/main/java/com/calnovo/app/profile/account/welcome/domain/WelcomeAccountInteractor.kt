/*
 * Fetches the current user's details from the server and formats their remote identifier. If every
 * step yields a value, the formatted ID goes to the user manager, analytics and the local user
 * record, and the user manager is then refreshed. Every step is null-guarded, so a missing value
 * ends the call quietly with nothing written.
 */
package com.calnovo.app.profile.account.welcome.domain

import app.analytics3.AnalyticsRepository
import app.repository.UserRepository2 as UserRepository
import usermanager.UserManagerRepository
import com.calnovo.app.profile.account.welcome.data.WelcomeAccountRepository
import com.calnovo.app.splash.domain.RemoteIdInteractor
import caldavan.UserMapper
import javax.inject.Inject

class WelcomeAccountInteractor @Inject constructor(
    private val remoteIdInteractor: RemoteIdInteractor,
    private val userRepository: UserRepository,
    private val welcomeAccountRepository: WelcomeAccountRepository,
    private val userManagerRepository: UserManagerRepository,
    private val analytics: AnalyticsRepository
) {

    suspend fun setRemoteIdentifier() {
        // Returns before any network call when there is no current user.
        val user = userRepository.getCurrentUser() ?: return
        welcomeAccountRepository.getUserInfo(user.id)?.let { dto ->
            UserMapper.toUser(dto)?.let { newUserInformation ->
                newUserInformation.remoteIdentifier?.let { remoteId ->
                    remoteIdInteractor.format(remoteId)?.let { formattedRemoteId ->
                        userManagerRepository.setRemoteIdentifier(formattedRemoteId)
                        analytics.saveRemoteId(formattedRemoteId)
                        // The local record is replaced by the mapped server user, holding the
                        // formatted identifier rather than the raw one.
                        val userWithRemoteId = newUserInformation.copy(
                            remoteIdentifier = formattedRemoteId
                        )
                        userRepository.updateUser(userWithRemoteId)
                        userManagerRepository.refresh()
                    }
                }
            }
        }
    }
}
