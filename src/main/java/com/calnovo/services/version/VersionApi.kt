/*
 * Retrofit endpoint that fetches min_version.json from a path built from the environment name and
 * numeric project id.
 */
package com.calnovo.services.version

import version.MinCoreVersionResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface VersionApi {

    @GET("{environment}/{project}/min_version.json")
    suspend fun getMinCoreVersion(
        @Path("environment") environment: String,
        @Path("project") projectId: Int,
    ): MinCoreVersionResponse
}
