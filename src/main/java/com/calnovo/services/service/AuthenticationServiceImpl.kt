/*
 * Implements AuthenticationService by forwarding each call to the AuthenticationApi taken from
 * CoreApiProvider, adding the injected projectId or directoryId where an endpoint needs them. Most
 * calls run their request inside retryIO and pass the Retrofit result through toResult, so callers
 * get a DTO rather than a response. The two external-sync calls skip both and return the raw
 * Response. Request bodies are built here from plain arguments, including a timestamp from
 * formatDate when a device is created.
 */
package com.calnovo.services.service

import api.zenith.AuthenticationService
import com.calnovo.core.domain.exception.CalnovoException
import com.calnovo.core.presentation.coroutine.retryIO
import com.calnovo.services.api.AuthenticationApi
import com.calnovo.services.core.CoreApiProvider
import com.calnovo.services.model.request.CreateDeviceRequestDto
import com.calnovo.services.model.request.EmailNotificationsRequestDto
import com.calnovo.services.model.request.ExternalSync2Dto
import com.calnovo.services.model.request.ExternalSyncDto
import com.calnovo.services.model.request.NotificationsDataDto
import com.calnovo.services.model.request.PreferencesDto
import com.calnovo.services.model.request.PushNotificationsRequestDto
import com.calnovo.services.model.response.DeviceDto
import com.calnovo.services.model.response.RemoteUserDto
import com.calnovo.services.model.response.UserResponseDto
import app.api.unwrapData as toResult
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named
import retrofit2.Response

/**
 * projectId and directoryId come from named injection bindings and stay fixed for the life of the
 * instance.
 */
class AuthenticationServiceImpl @Inject constructor(
    coreApiProvider: CoreApiProvider,
    @param:Named("projectId") private val projectId: Int,
    @param:Named("directoryId") private val directoryId: Int,
) : AuthenticationService {

    /**
     * Resolved once at construction, so every method shares the same API instance.
     */
    private val api: AuthenticationApi = coreApiProvider.authenticationApi

    override suspend fun remoteUserId(remoteId: String): RemoteUserDto {
        // Not wrapped in retryIO, so the request is sent once; the directory comes from the
        // constructor, not the caller.
        return api.validateRemoteUser(
            directoryId = directoryId,
            remoteIdentifier = remoteId
        ).toResult()
    }

    @Throws(CalnovoException::class)
    override suspend fun userInfo(userId: Long): UserResponseDto {
        // Sent once without retryIO; @Throws only declares CalnovoException for Java callers.
        return api.userInfo(userId).toResult()
    }

    override suspend fun getNotifications(userId: Long): NotificationsDataDto {
        return retryIO {
            api.getNotifications(
                projectId = projectId,
                userId = userId
            ).toResult()
        }
    }

    override suspend fun createZenithAccountId(gmail: String): DeviceDto {
        val calendar = Calendar.getInstance()
        // The stamp is computed before retryIO, so every run of the block sends the same
        // lastSeenAt value.
        val stamp = formatDate(calendar.time)
        return retryIO {
            // The same email string fills both name and udid of the new device.
            api.createZenithAccountId(
                CreateDeviceRequestDto(
                    name = gmail,
                    lastSeenAt = stamp,
                    os = "android 2.53.0",
                    udid = gmail,
                    platform = 1
                )
            ).toResult()
        }
    }

    override suspend fun setEmailNotifications(
        userId: Long,
        emailNotificationsRequestDto: EmailNotificationsRequestDto
    ): Any {
        return retryIO {
            api.setNotificationPreferences(
                projectId = projectId,
                userId = userId,
                request = emailNotificationsRequestDto
            ).toResult()
        }
    }

    override suspend fun getZenithAccountId(googleEmail: String): List<DeviceDto> {
        return retryIO {
            api.getZenithAccountId(googleEmail).toResult()
        }
    }

    @Throws(CalnovoException::class)
    override suspend fun setPushNotificationsValue(
        userId: Long,
        pushNotificationsRequestDto: PushNotificationsRequestDto
    ): Any {
        return retryIO {
            api.setPushNotifications(
                projectId = projectId,
                userId = userId,
                request = pushNotificationsRequestDto
            ).toResult()
        }
    }

    override suspend fun requestExternalSync(
        token: String,
        tokenType: String,
        displayName: String?,
        email: String?,
    ): Response<Any> {
        // The Response is returned as is, neither unwrapped nor retried, so the caller must check
        // its status itself. A null displayName or email is sent as an empty string.
        return api.requestExternalSync(
            ExternalSyncDto(
                userRemoteId = token,
                userId = tokenType,
                externalAppId = displayName ?: "",
                externalHandler = email ?: ""
            )
        )
    }

    override suspend fun requestExternalSync2(
        clientId: Int,
        remoteUserId: Long,
        tokenType: String,
        displayName: String?,
        email: String?
    ): Response<Any> {
        // clientId fills the projectId field, so the injected projectId is not used here.
        return api.requestExternalSync2(
            ExternalSync2Dto(
                projectId = clientId,
                userId = remoteUserId,
                userRemoteId = tokenType,
                externalAppId = displayName ?: "",
                externalHandler = email ?: ""
            )
        )
    }

    /**
     * The projectId parameter shadows the injected property, so the caller's value is the one
     * sent.
     */
    @Throws(CalnovoException::class)
    override suspend fun setUserPreferences(
        projectId: Int,
        userId: Long,
        useCases: String
    ): Any {
        return retryIO {
            api.setUserPreferences(
                projectId = projectId,
                userId = userId,
                request = PreferencesDto(defaultLocaleCode = useCases)
            ).toResult()
        }
    }

    private fun formatDate(date: Date): String {
        // A new SimpleDateFormat is built on each call, so no formatter instance is shared between
        // concurrent callers. Output follows the pattern yyyy-MM-dd'T'HH:mm:ss plus a numeric zone
        // offset such as +0100, in the device's default time zone.
        val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault())
        return dateFormat.format(date)
    }
}
