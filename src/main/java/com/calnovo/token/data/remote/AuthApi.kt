/*
 * Declares a Retrofit service with three suspending POST calls. One is a form-encoded token
 * request; the other two send a JSON body under a project id path segment with a caller-supplied
 * Authorization header.
 */
package com.calnovo.token.data.remote

import authmodel.TrackingRequest
import authmodel.RenewalRequest
import authmodel.AuthResponse
import app.api.ZenithResponse
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface AuthApi {

    /**
     * The three fields travel as a form body, and the result is a bare AuthResponse rather than
     * one wrapped in ZenithResponse.
     */
    @FormUrlEncoded
    @POST("/oauth/v2/tokens")
    suspend fun clientToken(
        @Field("client_id") clientId: String,
        @Field("client_secret") clientSecret: String,
        @Field("grant_type") grantType: String
    ): AuthResponse

    /**
     * Retrofit sends clientID unchanged as the Authorization header, so the caller must add any
     * scheme prefix.
     */
    @POST("/identity/v3/projects/{project_id}/jwt/renewal")
    suspend fun renewalToken(
        @Path("project_id") calnovoProjectId: Int,
        @Body deviceMetadata: RenewalRequest,
        @Header("Authorization") clientID: String
    ): ZenithResponse<AuthResponse>

    /**
     * Takes the same project id and header as renewalToken.
     */
    @POST("/identity/v3/projects/{project_id}/tracking")
    suspend fun tracking(
        @Path("project_id") calnovoProjectId: Int,
        @Body body: TrackingRequest,
        @Header("Authorization") clientID: String
    ): ZenithResponse<AuthResponse>
}
