/*
 * Declares the login calls of an identity service for Retrofit, which builds the implementation.
 * Five suspend POST calls take a project id, which fills the path, and a provider-specific request
 * body. Each returns a LoginResponse wrapped in ZenithResponse. The sixth call is a GET to an
 * address the caller supplies, and it returns the raw Response.
 */
package com.calnovo.services.login.api

import app.login.model.Auth0LoginRequest
import app.login.model.FacebookLoginRequest
import app.login.model.GigyaLoginRequest
import app.login.model.GoogleLoginRequest
import app.login.model.LoginResponse
import app.login.model.OpenIdLoginRequest
import app.api.ZenithResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Url

interface LoginApi {

    @POST("/identity/v3/projects/{project_id}/jwt/auth0")
    suspend fun auth0Login(
        @Path("project_id") projectId: Int,
        @Body request: Auth0LoginRequest
    ): ZenithResponse<LoginResponse>

    @POST("/identity/v3/projects/{project_id}/jwt/google")
    suspend fun googleLogin(
        @Path("project_id") projectId: Int,
        @Body request: GoogleLoginRequest
    ): ZenithResponse<LoginResponse>

    @POST("/identity/v3/projects/{project_id}/jwt/facebook")
    suspend fun facebookLogin(
        @Path("project_id") projectId: Int,
        @Body request: FacebookLoginRequest
    ): ZenithResponse<LoginResponse>

    @POST("/identity/v3/projects/{project_id}/jwt/open-id")
    suspend fun openIdLogin(
        @Path("project_id") projectId: Int,
        @Body request: OpenIdLoginRequest
    ): ZenithResponse<LoginResponse>

    @POST("/identity/v3/projects/{project_id}/jwt/gigya")
    suspend fun gigyaLogin(
        @Path("project_id") projectId: Int,
        @Body request: GigyaLoginRequest
    ): ZenithResponse<LoginResponse>

    @GET
    suspend fun fulfillmentHouseLogin(@Url url: String): Response<Any>

}
