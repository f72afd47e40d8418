/*
 * Loads the signed-in user's e-mail notification preferences, applies toggle requests to them and
 * exposes the result as a flow of loading states. The invoke method watches the user repository
 * for a changed, non-null user id and fetches that user's notification data from the
 * authentication service. It turns that data into a per-type map, where null marks a type that is
 * not offered. It emits that map once, then sends each incoming change request to the server one
 * at a time. Both kinds of emission are folded into a single local State, which is re-emitted
 * after every step, and separateLoadingStateFlow wraps the pipeline together with the reload
 * trigger.
 */
package com.calnovo.app.profile.preferences.notification.domain.email

import api.zenith.AuthenticationService
import com.calnovo.app.profile.preferences.notification.domain.NotificationsData
import com.calnovo.app.profile.preferences.notification.domain.toNotificationsData
import com.calnovo.core.domain.interactor.state.LoadingState
import com.calnovo.core.domain.interactor.state.separateLoadingStateFlow
import com.calnovo.services.model.request.EmailNotificationRequestDto
import com.calnovo.services.model.request.EmailNotificationsRequestDto
import app.configuration.ConfigurationRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flattenConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest
import progress.ProgressState
import app.repository.UserRepository2

class EmailNotificationsInteractor @Inject constructor(
    private val configurationRepository: ConfigurationRepository,
    private val authenticationService: AuthenticationService,
    val userRepository : UserRepository2
) {

    /**
     * The map holds true or false for types the user can toggle and null for types that are not
     * offered; isProcessingChange is true only between a change request starting and its server
     * call returning.
     */
    data class State(
        val userHasEmailNotifications: Map<EmailNotificationType, Boolean?> = emptyMap(),
        val isProcessingChange: Boolean = false,
    )

    /**
     *  Transforms [NotificationsData] that has the information regarding the e-mail notifications and the configuration
     *  into a [Map] of the preferences of the user, with null for the notifications that are not available.
     *
     */
    private fun emailNotifications(
        notifications: NotificationsData
    ): Flow<Map<EmailNotificationType, Boolean?>> {
        /**
         * Each of the three sources emits exactly one value, so combine produces a single map; the
         * availability flag is read when this method is called, not when the flow is collected.
         */
        return combine(
            flowOf(configurationRepository.isEmailNotificationsAvailable()),
            flow {
                emit(
                    mapOf(
                        EmailNotificationType.PROMOTIONS to
                            notifications.projectConfiguration.emailPromotions,
                        EmailNotificationType.NEW_ISSUES to
                            notifications.projectConfiguration.emailNewIssuePublished
                    )
                )
            },
            flow {
                emit(
                    mapOf(
                        EmailNotificationType.PROMOTIONS to
                            notifications.preferences.notificationSettings.emailNotifications.emailPromotions,
                        EmailNotificationType.NEW_ISSUES to
                            notifications.preferences.notificationSettings.emailNotifications.emailNewIssuePublished
                    )
                )
            }
        ) { isAvailable, projectNotificationMap, userNotificationMap ->
            EmailNotificationType.entries.asSequence().map { type ->
                type to when {
                    // Example: with notifications available, project PROMOTIONS=true and user
                    // PROMOTIONS=null, PROMOTIONS becomes false; with project NEW_ISSUES=false,
                    // NEW_ISSUES becomes null. Any entry missing from the project map also becomes
                    // null.
                    isAvailable.not() -> null
                    projectNotificationMap[type] == true ->
                        userNotificationMap[type] ?: false
                    else -> null
                }
            }.toMap()
        }
    }

    /**
     * @param userId identifier of the user.
     * @return Flow that holds the current configuration of the e-mail notifications for a particular user.
     */
    private fun notificationPreferences(
        userId: Long
    ): Flow<NotificationsData> = flow {
        // Emits one value per collection; an exception from the service call propagates to the
        // collector instead of being emitted.
        emit(
            authenticationService.getNotificationsData(
                userId = userId
            ).toNotificationsData()
        )
    }

    /**
     *  Calls the endpoint to change the e-mail notification for the provided user [userId].
     *
     *  @param userId identifier of the user.
     *  @param changeEvent event which associates a notification with a new value.
     *  @return Flow that emits the provided [changeEvent] once the change has been sent.
     */
    private fun changeEmailNotification(
        userId: Long,
        changeEvent: Pair<EmailNotificationType, Boolean>
    ) = flow {
        // The request carries a one-element list, so every call changes exactly one notification
        // type.
        authenticationService.setEmailNotifications(
            userId = userId,
            emailNotificationsRequestDto = EmailNotificationsRequestDto(
                notificationRequestDto = listOf(
                    EmailNotificationRequestDto(
                        notification = changeEvent.first.serverName,
                        enabled = changeEvent.second
                    )
                )
            )
        )

        // Reached only after the server call returns, so a failed call emits nothing and its
        // exception ends the flow.
        emit(changeEvent)
    }

    /**
     *
     * @param changeNotification event to change e-mail preferences in the user's settings.
     * @param reload allows to reload the e-mail notifications.
     * @return Flow with the loading state of the user's e-mail notifications.
     */
    operator fun invoke(
        reload: Flow<Unit> = emptyFlow(),
        changeNotification: Flow<Pair<EmailNotificationType, Boolean>>
    ): Flow<LoadingState<State, Throwable>> {
        // The success producer below is what runs inside the loading-state wrapper, and reload is
        // passed through to it.
        return separateLoadingStateFlow(
            reload = reload,
            successProducer = {
                flow {
                    // Local to each collection of this flow, so every new collection starts again
                    // from the default empty map.
                    var state = State()

                    // filterNotNull skips emissions with no user, and distinctUntilChanged stops
                    // repeated fetches for the same id. transformLatest cancels the previous
                    // user's pipeline when the id changes, including any change requests still in
                    // flight.
                    userRepository.observeUser()
                        .map { user -> user?.id }
                        .filterNotNull()
                        .distinctUntilChanged()
                        .transformLatest { userId ->
                            emitAll(
                                notificationPreferences(userId)
                                    .transformLatest { notifications ->
                                        emitAll(emailNotifications(notifications))
                                    }
                                    .transformLatest { userNotifications ->
                                        emitAll(
                                            flowOf(
                                                flowOf(userNotifications)
                                                    .map { ProgressState.Value(it) },
                                                changeNotification.flatMapConcat { changeEvent ->
                                                    changeEmailNotification(
                                                        userId = userId,
                                                        changeEvent = changeEvent
                                                    )
                                                        .map<Pair<EmailNotificationType, Boolean>, ProgressState<Pair<EmailNotificationType, Boolean>, Unit>> { ProgressState.Value(it) }
                                                        .onStart {
                                                            // Wrapped by the outer map, this becomes
                                                            // Loading(Loading(Unit)), which marks the change as
                                                            // in progress; a finished change arrives as
                                                            // Loading(Value(pair)). flattenConcat starts
                                                            // collecting change requests only after the initial
                                                            // map has been emitted.
                                                            emit(ProgressState.Loading(Unit))
                                                        }
                                                }
                                                    .map { ProgressState.Loading(it) }
                                            ).flattenConcat()
                                        )
                                    }
                            )
                        }
                        .collect { progressState ->
                            state = when (progressState) {
                                is ProgressState.Value -> {
                                    // A plain Value can only be the freshly loaded map, so it
                                    // replaces the whole map and clears the processing flag.
                                    state.copy(
                                        userHasEmailNotifications = progressState.value,
                                        isProcessingChange = false
                                    )
                                }

                                is ProgressState.Loading -> {
                                    // This local name shadows the changeNotification parameter; it
                                    // holds the inner progress of a single change request.
                                    when (val changeNotification = progressState.value) {
                                        is ProgressState.Value -> {
                                            val changed = changeNotification.value

                                            // Example: with {PROMOTIONS=false, NEW_ISSUES=null}
                                            // and the change (PROMOTIONS, true), the result is
                                            // {PROMOTIONS=true, NEW_ISSUES=null}. The key is
                                            // written whatever its previous value was, including
                                            // null.
                                            val updated = state.userHasEmailNotifications
                                                .toMutableMap().apply {
                                                    this[changed.first] = changed.second
                                                }

                                            state.copy(
                                                isProcessingChange = false,
                                                userHasEmailNotifications = updated
                                            )
                                        }

                                        is ProgressState.Loading -> {
                                            // Keeps the current map and only raises the flag while
                                            // the server call is pending.
                                            state.copy(isProcessingChange = true)
                                        }
                                    }
                                }
                            }
                            // Emits after every step, including the pending step, so observers see
                            // the processing flag switch on and off around each change.
                            emit(state)
                        }
                }
            }
        )
    }
}
