/*
 * Declares conversions between PriceDto and Price, with separate suspend mappings for subscription
 * prices and general prices.
 */
package com.calnovo.payments.domain.mapper

import app.billing.Price
import com.calnovo.services.model.response.PriceDto

 interface PriceMapper {

    suspend fun mapToSubscriptionPriceDdo(dto: PriceDto): Price

    fun toPriceDto(price: Price): PriceDto

    suspend fun mapToPriceDdo(dto: PriceDto): Price
}
