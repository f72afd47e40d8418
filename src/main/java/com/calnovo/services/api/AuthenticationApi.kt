/*
 * Declares identity-service calls as a Retrofit interface covering users, devices, preferences,
 * notifications, user merging and two sync triggers. Retrofit fills each {name} placeholder from
 * the @Path argument of that name and appends @Query arguments to the URL. All methods are suspend
 * functions and keep no state between calls. Three of them return Retrofit's raw Response instead
 * of ZenithResponse.
 */
package com.calnovo.services.api

import com.calnovo.services.model.request.CreateDeviceRequestDto
import com.calnovo.services.model.request.EmailNotificationsRequestDto
import com.calnovo.services.model.request.ExternalSync2Dto
import com.calnovo.services.model.request.ExternalSyncDto
import com.calnovo.services.model.request.MergeUserRequestDto
import com.calnovo.services.model.request.NotificationsDataDto
import com.calnovo.services.model.request.PreferencesDto
import com.calnovo.services.model.request.PushNotificationsRequestDto
import com.calnovo.services.model.response.DeviceDto
import com.calnovo.services.model.response.RemoteUserDto
import com.calnovo.services.model.response.UserResponseDto
import app.api.ZenithResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface AuthenticationApi {

    @GET("/identity/v2/users/{user_id}")
    suspend fun userInfo(
        @Path("user_id") userId: Long,
    ): ZenithResponse<UserResponseDto>

    /**
     * Since encoded is not set, Retrofit URL-encodes remoteIdentifier, so reserved characters in
     * it cannot alter the path structure.
     */
    @GET("/identity/v2/directories/{directoryId}/remote_users/{remote-identifier}")
    suspend fun validateRemoteUser(
        @Path("directoryId") directoryId: Int,
        @Path("remote-identifier") remoteIdentifier: String,
    ): ZenithResponse<RemoteUserDto>

    /**
     * Returns a list, so callers must handle zero or several devices for one udid.
     */
    @GET("/identity/v2/devices")
    suspend fun getZenithAccountId(
        @Query("udid") device: String,
    ): ZenithResponse<List<DeviceDto>>

    @POST("/identity/v2/devices")
    suspend fun createZenithAccountId(
        @Body request: CreateDeviceRequestDto,
    ): ZenithResponse<DeviceDto>

    @PUT("/identity/v2/preferences/{user_id}/projects/{project_id}")
    suspend fun setUserPreferences(
        @Path("project_id") projectId: Int,
        @Path("user_id") userId: Long,
        @Body request: PreferencesDto,
    ): ZenithResponse<Any>

    /**
     * This returns a raw Response, so callers must read the status code themselves rather than
     * rely on the ZenithResponse wrapper.
     */
    @POST("/identity/v2/merged_users")
    suspend fun mergeUsers(
        @Body request: MergeUserRequestDto,
    ): Response<Any>

    /**
     * Lacking a leading slash, this path resolves against the base URL's own path rather than the
     * host root used by the slash-prefixed paths here.
     */
    @POST("whitewalker/v2/trigger")
    suspend fun requestExternalSync(
        @Body request: ExternalSyncDto,
    ): Response<Any>

    @POST("/subscriptions-middleware/v3/trigger")
    suspend fun requestExternalSync2(
        @Body request: ExternalSync2Dto,
    ): Response<Any>

    @GET("/identity/v3/projects/{project_id}/users/{user_id}/preferences")
    suspend fun getNotifications(
        @Path("project_id") projectId: Int,
        @Path("user_id") userId: Long,
    ): ZenithResponse<NotificationsDataDto>

    /**
     * Same URL and verb as setPushNotifications; only the body type differs, and getNotifications
     * reads this resource with GET.
     */
    @PATCH("/identity/v3/projects/{project_id}/users/{user_id}/preferences")
    suspend fun setNotificationPreferences(
        @Path("project_id") projectId: Int,
        @Path("user_id") userId: Long,
        @Body request: EmailNotificationsRequestDto,
    ): ZenithResponse<Any>

    @PATCH("/identity/v3/projects/{project_id}/users/{user_id}/preferences")
    suspend fun setPushNotifications(
        @Path("project_id") projectId: Int,
        @Path("user_id") userId: Long,
        @Body request: PushNotificationsRequestDto,
    ): ZenithResponse<Any>
}
