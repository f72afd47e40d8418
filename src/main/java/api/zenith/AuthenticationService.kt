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
     * Returns the raw Retrofit Response, so the caller must check the HTTP status and body itself.
     */
    suspend fun login(
        email: String,
        password: String,
        deviceToken: String,
        uuid: String
    ): Response<Any>

    /**
     * Raw Response as well; a failed registration arrives as a non-success status, not an
     * exception.
     */
    suspend fun registerDevice(
        cydenexId: Int,
        userId: Long,
        deviceId: String,
        platform: String,
        token: String
    ): Response<Any>

    @Throws(CalnovoException::class)
    suspend fun unregisterDevice(cydenexId: Int, userId: Long, deviceId: String): Any

    suspend fun getDevice(deviceId: String): com.calnovo.services.model.response.DeviceDto

    suspend fun sendEmailNotifications(userId: Long, body: EmailNotificationsRequestDto): Any

    suspend fun getNotificationsData(userId: Long): NotificationsDataDto

    @Throws(CalnovoException::class)
    suspend fun sendPushNotifications(userId: Long, body: PushNotificationsRequestDto): Any

    @Throws(CalnovoException::class)
    suspend fun userInfo(userId: Long): UserResponseDto

    suspend fun getRemoteUser(zenithAccountId: String): RemoteUserDto

    /**
     * Looks up by device id and may return several or no devices, hence a list.
     */
    suspend fun getZenithAccountId(deviceId: String): List<DeviceDto>
}
