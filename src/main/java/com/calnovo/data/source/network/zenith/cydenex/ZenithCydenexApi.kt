/*
 * Declares the Retrofit endpoint that fetches the CCPA switch wrapped in an ApiResponse.
 */
package com.calnovo.data.source.network.zenith.cydenex

import api.ApiResponse
import privacy.CcpaSwitch
import retrofit2.http.GET

interface ZenithCydenexApi {
    @GET("/cydenex/v3/privacy/ccpa-switch")
    suspend fun retrieveIsCcpaEnabled(): ApiResponse<CcpaSwitch>
}
