/*
 * Sends commerce requests (exchange rates and Google in-app, regular, promo and restore orders)
 * through the CommerceApi taken once from CoreApiProvider. Each response is unwrapped with
 * unwrapData. Before a request is sent, the injected project id is written onto the caller's
 * request object, and for restores the application id too.
 */
package com.calnovo.services.service

import com.calnovo.core.presentation.coroutine.retryIO
import com.calnovo.services.api.CommerceApi
import com.calnovo.services.core.CoreApiProvider
import com.calnovo.services.model.request.GoogleIapOrderRequestDto
import com.calnovo.services.model.request.GoogleRestorePurchasesDto
import com.calnovo.services.model.request.PromoOrderRequestDto
import com.calnovo.services.model.request.RegularOrderRequestDto
import com.calnovo.services.model.response.ExchangeRateDto
import com.calnovo.services.model.response.OrderResponseDto
import api.zenith.CommerceService
import app.api.unwrapData as toResult
import javax.inject.Inject
import javax.inject.Named

class CommerceServiceImpl @Inject constructor(
    retrofitAdapter: CoreApiProvider,
    @Named("projectId") private val projectId: Int,
    @Named("applicationId") private val applicationId: Int
) : CommerceService {

    private val commerceApi: CommerceApi = retrofitAdapter.commerceApi

    /**
     * The base currency "USD" and the amount 1 are fixed, so only the target currency varies
     * between calls.
     */
    override suspend fun getExchangedRate(toCurrency: String): List<ExchangeRateDto> =
        commerceApi.exchangeAmount("USD", toCurrency, 1).toResult()

    override suspend fun postGoogleIapOrder(dto: GoogleIapOrderRequestDto): OrderResponseDto {
        // This mutates the caller's dto in place and overwrites any sourceProjectId it already
        // carried.
        dto.sourceProjectId = projectId

        return commerceApi.postGoogleIapOrder(dto).toResult()
    }

    override suspend fun postOrder(dto: RegularOrderRequestDto): OrderResponseDto {
        dto.sourceProjectId = projectId

        // Only postOrder and postPromoOrder go through retryIO. The unwrapping runs outside the
        // retried block, so a failure in toResult is not repeated.
        return retryIO { commerceApi.postOrder(dto) }.toResult()
    }

    override suspend fun postPromoOrder(dto: PromoOrderRequestDto): OrderResponseDto {
        dto.sourceProjectId = projectId

        return retryIO { commerceApi.postPromoOrder(dto) }.toResult()
    }

    override suspend fun restoreGooglePurchases(dto: GoogleRestorePurchasesDto): List<Any> {
        dto.sourceProjectId = projectId
        dto.sourceApplicationId = applicationId

        return commerceApi.restoreGooglePurchases(dto).toResult()
    }
}
