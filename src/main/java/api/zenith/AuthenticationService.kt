/*
 * Declares suspend calls for syncing an external account, storing user preferences, reading and
 * changing e-mail and push notification settings, and looking up users and devices. The two sync
 * calls return retrofit2 Response<Any>, so callers read the status themselves, while the rest
 * return body types directly. @Throws marks the calls where CalnovoException is declared for Java
 * callers. The default methods at the end only forward to getNotifications, setEmailNotifications,
 * setPushNotificationsValue and remoteUserId with the same arguments.
 */
package api.zenith

import com.calnovo.core.domain.exception.CalnovoException
import com.calnovo.services.model.request.EmailNotificationsRequestDto
import com.calnovo.services.model.request.NotificationsDataDto
import com.calnovo.services.model.request.PushNotificationsRequestDto
import com.calnovo.services.model.response.DeviceDto
import com.calnovo.services.model.response.RemoteUserDto
import com.calnovo.services.model.response.UserResponseDto
import retrofit2.Response

interface AuthenticationService {
    /**
     * Keyed by a token and its type; the second variant below takes a clientId and a Long
     * remoteUserId in place of the token.
     */
    suspend fun requestExternalSync(
        token: String,
        tokenType: String,
        displayName: String?,
        email: String?
    ): Response<Any>

    /**
     * Raw Response as well; a failed sync arrives as a non-success status, not an exception.
     */
    suspend fun requestExternalSync2(
        clientId: Int,
        remoteUserId: Long,
        tokenType: String,
        displayName: String?,
        email: String?
    ): Response<Any>

    @Throws(CalnovoException::class)
    suspend fun setUserPreferences(projectId: Int, userId: Long, useCases: String): Any

    /**
     * Returns a single DeviceDto, while getZenithAccountId returns a list for an e-mail.
     */
    suspend fun createZenithAccountId(gmail: String): com.calnovo.services.model.response.DeviceDto

    suspend fun setEmailNotifications(userId: Long, emailNotificationsRequestDto: EmailNotificationsRequestDto): Any

    suspend fun getNotifications(userId: Long): NotificationsDataDto

    @Throws(CalnovoException::class)
    suspend fun setPushNotificationsValue(userId: Long, pushNotificationsRequestDto: PushNotificationsRequestDto): Any

    @Throws(CalnovoException::class)
    suspend fun userInfo(userId: Long): UserResponseDto

    suspend fun remoteUserId(remoteId: String): RemoteUserDto

    /**
     * Looks up by account e-mail and may return several or no devices, hence a list.
     */
    suspend fun getZenithAccountId(googleEmail: String): List<DeviceDto>

    // The names some callers use.
    suspend fun getNotificationsData(userId: Long): NotificationsDataDto = getNotifications(userId)
    suspend fun sendEmailNotifications(userId: Long, body: EmailNotificationsRequestDto): Any = setEmailNotifications(userId, body)
    suspend fun sendPushNotifications(userId: Long, body: PushNotificationsRequestDto): Any = setPushNotificationsValue(userId, body)
    /**
     * Renames the parameter to zenithAccountId but hands it unchanged to remoteUserId as remoteId.
     */
    suspend fun getRemoteUser(zenithAccountId: String): RemoteUserDto = remoteUserId(zenithAccountId)
}
