/*
 * Reads and updates the current user's notification settings through the authentication service,
 * using the user id from the user manager for each call. It also keeps two project-level flags in
 * shared preferences.
 */
package com.calnovo.app.profile.preferences.notification.domain

import android.content.SharedPreferences
import com.calnovo.core.domain.exception.CalnovoException
import com.calnovo.services.model.request.PushNotificationsRequestDto
import javax.inject.Inject
import api.zenith.AuthenticationService
import usermanager.UserManagerRepository
import app.textutil.putBoolean

class NotificationPreferencesInteractor @Inject constructor(
    private val userManagerRepository: UserManagerRepository,
    private val authenticationService: AuthenticationService,
    private val sharedPreferences: SharedPreferences
) {
    /**
     * Reads false when the key was never stored. The getter and setter share one key, so later
     * reads return whatever value was last set here.
     */
    var projectHasPushNotifications: Boolean
        get() = sharedPreferences.getBoolean(KEY_PROJECT_HAS_PUSH_NOTIFICATIONS, false)
        set(value) = sharedPreferences.putBoolean(KEY_PROJECT_HAS_PUSH_NOTIFICATIONS, value)

    var projectHasEmailNotifications: Boolean
        get() = sharedPreferences.getBoolean(KEY_PROJECT_HAS_EMAIL_NOTIFICATIONS, false)
        set(value) = sharedPreferences.putBoolean(KEY_PROJECT_HAS_EMAIL_NOTIFICATIONS, value)

    /**
     * Fetches the DTO for the current user and maps it to domain models before returning.
     */
    suspend fun getNotifications(): NotificationsData =
        authenticationService.getNotificationsData(userManagerRepository.getUserId()).toNotificationsData()

    @Throws(CalnovoException::class)
    suspend fun setPushNotificationsValue(pushNotificationsDto: PushNotificationsRequestDto) {
        authenticationService.setPushNotificationsValue(
            userId = userManagerRepository.getUserId(),
            pushNotificationsRequestDto = pushNotificationsDto
        )
    }

    companion object {
        const val KEY_PROJECT_HAS_PUSH_NOTIFICATIONS = "KEY_PUSH_NOTIFICATIONS_SEGMENTATION"
        const val KEY_PROJECT_HAS_EMAIL_NOTIFICATIONS = "KEY_EMAIL_NOTIFICATIONS_SEGMENTATION"
    }
}
