/*
 * Declares the commerce-service calls for placing orders, restoring Google purchases and reading
 * exchange rates. All of them return the ZenithResponse wrapper under the ApiResponse alias. Their
 * paths lack a leading slash, so Retrofit resolves them against the base URL's path.
 */
package com.calnovo.services.api

import com.calnovo.services.model.request.GoogleIapOrderRequestDto
import com.calnovo.services.model.request.GoogleRestorePurchasesDto
import com.calnovo.services.model.request.PromoOrderRequestDto
import com.calnovo.services.model.request.RegularOrderRequestDto
import com.calnovo.services.model.response.ExchangeRateDto
import com.calnovo.services.model.response.OrderResponseDto
import app.api.ZenithResponse as ApiResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface CommerceApi {

    /**
     * The three order methods post to one URL; only the request DTO, and so the serialized body,
     * tells the orders apart.
     */
    @POST("commerce/v2/orders")
    suspend fun postOrder(
        @Body order: RegularOrderRequestDto,
    ): ApiResponse<OrderResponseDto>

    @POST("commerce/v2/orders")
    suspend fun postGoogleIapOrder(
        @Body order: GoogleIapOrderRequestDto,
    ): ApiResponse<OrderResponseDto>

    @POST("commerce/v2/orders")
    suspend fun postPromoOrder(
        @Body order: PromoOrderRequestDto,
    ): ApiResponse<OrderResponseDto>

    @POST("commerce/v2/restore_google_purchases")
    suspend fun restoreGooglePurchases(
        @Body request: GoogleRestorePurchasesDto,
    ): ApiResponse<List<Any>>

    /**
     * All three query arguments are non-null, so each is always sent.
     */
    @GET("commerce/v2/exchange_rates")
    suspend fun exchangeAmount(
        @Query("base_currency") baseCurrency: String,
        @Query("target_currency") targetCurrency: String,
        @Query("limit") limit: Int,
    ): ApiResponse<List<ExchangeRateDto>>
}
