/*
 * Extends the default price mapping by flagging tier "0" as the base tier. For paid prices that
 * carry a SKU, it overwrites the text, amount and currency with values fetched from the Google
 * repository.
 */
package com.calnovo.payments.domain.mapper

import app.billing.Price
import com.calnovo.payments.domain.repositories.GoogleIapRepository
import com.calnovo.services.model.response.PriceDto

class GooglePriceMapper(
    private val googleIapRepository: GoogleIapRepository,
) : DefaultPriceMapper() {

    /**
     * Subscription prices get only the base-tier flag and no store lookup; store data is applied
     * later by the subscription mapper.
     */
    override suspend fun mapToSubscriptionPriceDdo(dto: PriceDto): Price {
        val price = super.mapToPriceDdo(dto)
        price.isBaseTier = dto.tier == "0"
        return price
    }

    override suspend fun mapToPriceDdo(dto: PriceDto): Price {
        val super_ = super.mapToPriceDdo(dto)

        super_.isBaseTier = dto.tier == "0"

        val sku = super_.sku
        // Free or SKU-less prices keep their server values and skip the repository call.
        if (sku == null || super_.isFree) {
            return super_
        }

        val googlePrice = googleIapRepository.getGooglePrice(sku)
        super_.priceText = googlePrice.getPriceText()
        super_.amount = googlePrice.getPrice()
        super_.currencyCode = googlePrice.getCurrencyCode()

        return super_
    }
}
