/*
 * Holds the shared subscription mapping for subclasses. Each SubscriptionDto becomes a
 * Subscription whose price comes from the injected PriceMapper's subscription-price mapping, and
 * whose product is copied field by field from the DTO. Subclasses build their list mapping on top
 * of mapToSubscriptionDdo.
 */
package com.calnovo.payments.domain.mapper

import app.billing.Price
import app.billing.Product
import app.billing.Subscription
import com.calnovo.payments.domain.model.SubscriptionType
import com.calnovo.services.model.response.PriceDto
import com.calnovo.services.model.response.ProductDto
import com.calnovo.services.model.response.SubscriptionDto

/*
 * This class is the abstract implementation for all subscription mappers
 */
 abstract class SubscriptionMapperImpl(
    private val priceMapper: PriceMapper,
) : SubscriptionMapper {

    private fun List<PriceDto>.firstPrice(): PriceDto? = firstOrNull()

    /**
     * Only the first price is used; an empty price list yields a default Price().
     */
    suspend fun mapToSubscriptionDdo(dto: SubscriptionDto): Subscription {	
        val dtoPrice = dto.prices.firstPrice()	
        val price = if (dtoPrice != null) {	
            priceMapper.mapToSubscriptionPriceDdo(dtoPrice)	
        } else {	
            Price()	
        }	

        // defaultProduct is true only when the mapped price has exactly one cycle, so an empty
        // Price() depends on its default cycles value.
        return Subscription(	
            productId = dto.productId.toInt(),	
            defaultProduct = price.cycles == 1,	
            isAllowFreeTrial = dto.isAllowFreeTrial,	
            product = dto.product.mapToProductDdo(),	
            price = price,	
        )	
    }

    /**
     * Builds a fresh Product and copies DTO fields onto it, with name stored as title and type
     * converted to a SubscriptionType.
     */
    private fun ProductDto.mapToProductDdo(): Product {
        return Product().also { product ->
            product.id = id.toInt()
            product.description = description
            product.code = code
            product.productType = SubscriptionType.fromValue(type)
            product.title = this@mapToProductDdo.name
            product.publicationId = this@mapToProductDdo.publicationId
            product.issueId = this@mapToProductDdo.issueId
            product.status = this@mapToProductDdo.status
            product.availabilityDate = this@mapToProductDdo.availabilityDate
            product.credits = this@mapToProductDdo.credits
            product.termAmount = this@mapToProductDdo.termAmount
            product.termUnits = this@mapToProductDdo.termUnits
        }
    }
}
