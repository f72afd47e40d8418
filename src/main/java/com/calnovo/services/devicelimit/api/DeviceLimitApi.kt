/*
 * Declares the Retrofit suspend endpoints of the device-limit v3 service, each scoped by a project
 * id in the path and, for per-user calls, a user id. The two GETs return the ZenithV3ResponseDto
 * envelope, whose data DeviceLimitService unwraps.
 */
package com.calnovo.services.devicelimit.api

import app.api.ZenithV3ResponseDto
import device.response.DeviceLimitConfigurationResponse
import device.response.DeviceResponse
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Path

interface DeviceLimitApi {

    /**
     * Paths begin with "/", so Retrofit resolves them from the host root and drops any path in the
     * base URL.
     */
    @GET("/device-limit/v3/projects/{project_id}")
    suspend fun getProjectConfiguration(
        @Path("project_id") projectId: Int
    ): ZenithV3ResponseDto<DeviceLimitConfigurationResponse, Any>

    /**
     * The fixed sort_by[] query is sent as written once {user_id} is filled in.
     */
    @GET("/device-limit/v3/projects/{project_id}/users/{user_id}/devices?sort_by[]=-last_login")
    suspend fun getUserDevicesList(
        @Path("project_id") projectId: Int,
        @Path("user_id") userId: Long
    ): ZenithV3ResponseDto<List<DeviceResponse>, Any>

    /**
     * Returns the raw Response rather than ZenithV3ResponseDto, so the caller reads success from the HTTP
     * status and no body is parsed.
     */
    @DELETE("/device-limit/v3/projects/{project_id}/users/{user_id}/devices/{fingerprint}")
    suspend fun deleteDeviceAccess(
        @Path("project_id") projectId: Int,
        @Path("user_id") userId: Long,
        @Path("fingerprint") fingerprint: String
    ): Response<Unit>
}
