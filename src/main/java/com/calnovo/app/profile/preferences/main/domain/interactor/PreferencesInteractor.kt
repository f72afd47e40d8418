/*
 * Builds a stream of preference-screen state from the signed-in user's id, that user's project
 * notification configuration and a CCPA flag, and wraps it in loading states. The invoke operator
 * keys everything on the current user id. Each new id cancels the previous notification lookup
 * through flatMapLatest, fetches fresh data and derives email and push booleans. These are then
 * combined with the CCPA flag into a State. Each private helper returns a cold flow that does its
 * lookup when collected.
 */
package com.calnovo.app.profile.preferences.main.domain.interactor

import api.zenith.AuthenticationService
import app.repository.UserRepository2 as UserRepository
import app.configuration.ConfigurationRepository
import com.calnovo.app.profile.preferences.notification.domain.NotificationsData
import com.calnovo.app.profile.preferences.notification.domain.NotificationsProjectConfiguration
import com.calnovo.app.profile.preferences.notification.domain.toNotificationsData
import com.calnovo.core.domain.interactor.state.LoadingState
import com.calnovo.core.domain.interactor.state.separateLoadingStateFlow
import com.calnovo.data.repository2.ZenithCydenexRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class PreferencesInteractor @Inject constructor(
    private val configurationRepository: ConfigurationRepository,
    private val authenticationService: AuthenticationService,
    private val userRepository: UserRepository,
    private val cydenexRepository: ZenithCydenexRepository
) {
    /**
     * Mapping the user to its id and dropping repeats means user updates that keep the same id do
     * not refetch notification data. A logged-out user has a null id, which gives a null project
     * config, so the State has isLoggedIn false and both notification flags false. The final
     * distinctUntilChanged keeps identical State values from being emitted twice.
     */
    operator fun invoke(
        reload: Flow<Unit> = emptyFlow()
    ): Flow<LoadingState<State, Throwable>> = separateLoadingStateFlow(reload = reload, successProducer = {
        val currentUser = userRepository.observeUser()
            .map { it?.id }
            .distinctUntilChanged()
        val notificationPrefs = currentUser.flatMapLatest { userId ->
            projectNotificationPreferences(userId).flatMapLatest { projectConfig ->
                combine(
                    projectHasEmailNotifications(projectConfig),
                    projectHasPushNotifications(projectConfig)
                ) { hasEmail, hasPush ->
                    Triple(userId != null, hasEmail, hasPush)
                }
            }
        }.distinctUntilChanged()
        combine(
            notificationPrefs,
            isCCPAEnabled()
        ) { (isLoggedIn, hasEmail, hasPush), isCCPAEnabled ->
            State(
                isLoggedIn = isLoggedIn,
                projectHasEmailNotifications = hasEmail,
                projectHasPushNotifications = hasPush,
                isCCPAEnabled = isCCPAEnabled
            )
        }.distinctUntilChanged()
    })

    /**
     * The flag is read once each time this flow is collected and is not observed for later
     * changes.
     */
    private fun isCCPAEnabled(): Flow<Boolean> {
        return flow {
            emit(cydenexRepository.retrieveIsCcpaEnabled())
        }
    }

    /**
     * Email counts only when the app-wide email setting is on and the project enables promotions
     * or new-issue emails. For example, setting on, promotions false and new issue true gives
     * true. A null config gives false. isEmailEnabled is read when this function runs, not when
     * the flow is collected.
     */
    private fun projectHasEmailNotifications(
        projectConfig: NotificationsProjectConfiguration?
    ): Flow<Boolean> =
        projectConfig?.let {
            combine(
                flowOf(configurationRepository.isEmailEnabled()),
                flow {
                    emit(projectConfig.emailPromotions || projectConfig.emailNewIssuePublished)
                }
            ) { isEnabled, hasEmailEnabled ->
                isEnabled && hasEmailEnabled
            }
        } ?: flowOf(false)

    /**
     * True if any of the three push options is set; a null config gives false.
     */
    private fun projectHasPushNotifications(
        projectConfig: NotificationsProjectConfiguration?
    ): Flow<Boolean> =
        projectConfig?.let {
            flow {
                emit(
                    projectConfig.pushPromotions
                        || projectConfig.pushContentDiscovery
                        || projectConfig.pushNewIssuePublished
                )
            }
        } ?: flowOf(false)

    /**
     * A null id skips the service call and emits null. Otherwise the notification data for that id
     * is fetched on collection and mapped to its project configuration, which may itself be null.
     */
    private fun projectNotificationPreferences(
        userId: Long?
    ): Flow<NotificationsProjectConfiguration?> {
        return (userId?.let {
            flow {
                emit(
                    authenticationService.getNotificationsData(userId).toNotificationsData()
                )
            }
        } ?: flowOf<NotificationsData?>(null)).map { it?.projectConfiguration }
    }

    data class State(
        val isLoggedIn: Boolean,
        val projectHasEmailNotifications: Boolean,
        val projectHasPushNotifications: Boolean,
        val isCCPAEnabled: Boolean
    ) {
        /**
         * Declared in the class body, so it is left out of equals and copy, but it always follows
         * from the two flags.
         */
        val projectHasNotifications: Boolean =
            projectHasEmailNotifications || projectHasPushNotifications
    }
}
