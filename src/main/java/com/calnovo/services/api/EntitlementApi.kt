/*
 * Declares the entitlement-service calls for access validation and checkout issuance as suspend
 * Retrofit methods.
 */
package com.calnovo.services.api

import com.calnovo.services.model.response.AccessValidationsDto
import com.calnovo.services.model.response.CheckoutBodyDto
import com.calnovo.services.model.response.GenericMetadataDto
import app.api.ZenithResponse as ApiResponse
import app.api.ZenithV3ResponseDto as ApiResponseWithMetadata
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface EntitlementApi {

    /**
     * Returns the metadata-carrying wrapper, pairing the validation list with a
     * GenericMetadataDto.
     */
    @GET(PATH_ACCESS_VALIDATION)
    suspend fun accessValidation(
        @Query("user_id") userId: Long,
    ): ApiResponseWithMetadata<List<AccessValidationsDto>, GenericMetadataDto>

    @POST("entitlement/v2/issue_checkouts")
    suspend fun checkout(
        @Body body: CheckoutBodyDto,
    ): ApiResponse<CheckoutBodyDto>

    companion object {
        // Kept const so it can serve as the @GET argument, which must be a compile-time constant.
        const val PATH_ACCESS_VALIDATION = "/entitlement/v3/access-validations"
    }
}
