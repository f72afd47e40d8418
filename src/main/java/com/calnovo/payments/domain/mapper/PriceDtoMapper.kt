/*
 * Converts prices between the service's PriceDto and the app.billing Price model in both
 * directions, including the nested coupon. mapToPriceDdo fills a new Price field by field.
 * toPriceDto builds a PriceDto through named arguments. On the DTO side the currency is a nested
 * CurrencyDto, but the model holds only its code. Coupons go through two extension helpers, and
 * only the outward one can be overridden.
 */
package com.calnovo.payments.domain.mapper

import app.billing.Price
import com.calnovo.services.model.response.CouponDto
import com.calnovo.services.model.response.CurrencyDto
import com.calnovo.services.model.response.PriceDto

abstract class PriceDtoMapper : PriceMapper {

    override suspend fun mapToPriceDdo(
        dto: PriceDto
    ) = Price().apply {
        id = dto.id
        publicationId = dto.publicationId
        productId = dto.productId
        productType = dto.productType
        defaultProduct = dto.defaultProduct
        displayPrice = dto.displayPrice
        taxInclusiveDisplayPrice = dto.taxInclusiveDisplayPrice
        displayPriceAfterCoupon = dto.displayPriceAfterCoupon
        taxInclusiveDisplayPriceAfterCoupon = dto.taxInclusiveDisplayPriceAfterCoupon
        // A null displayCurrency gives a null currencyCode instead of failing.
        currencyCode = dto.displayCurrency?.code
        distributionPlatform = dto.distributionPlatform
        taxRate = dto.taxRate
        // A missing coupon stays null. Otherwise toCouponModel copies it into a new Price.Coupon.
        coupon = dto.couponDto?.toCouponModel()
        sku = dto.sku
    }

    /**
     * This always creates a new CurrencyDto, even when currencyCode is null, so the DTO's
     * displayCurrency is never null here.
     */
    override fun toPriceDto(
        price: Price
    ) = PriceDto(
        id = price.id,
        publicationId = price.publicationId,
        productId = price.productId,
        productType = price.productType,
        displayPrice = price.displayPrice,
        taxInclusiveDisplayPrice = price.taxInclusiveDisplayPrice,
        displayPriceAfterCoupon = price.displayPriceAfterCoupon,
        taxInclusiveDisplayPriceAfterCoupon = price.taxInclusiveDisplayPriceAfterCoupon,
        displayCurrency = CurrencyDto(code = price.currencyCode),
        distributionPlatform = price.distributionPlatform,
        taxRate = price.taxRate,
        couponDto = price.coupon?.toCouponDto(),
        sku = price.sku
    )

    /**
     * The open modifier lets subclasses change how a coupon is written out, without touching
     * toPriceDto.
     */
    open fun Price.Coupon.toCouponDto() = CouponDto(
        id = id,
        name = name,
        type = type,
        amountOne = amountOne,
        amountTwo = amountTwo,
        priceCurrency = priceCurrency,
        campaignId = campaignId,
        campaignCode = campaignCode
    )

    /**
     * Inside apply the receiver is the new Coupon, whose properties have the same names. The
     * this@toCouponModel label is needed to read from the DTO; a bare id would assign the Coupon's
     * own id to itself.
     */
    private fun CouponDto.toCouponModel() = Price.Coupon().apply {
        id = this@toCouponModel.id
        name = this@toCouponModel.name
        type = this@toCouponModel.type
        amountOne = this@toCouponModel.amountOne
        amountTwo = this@toCouponModel.amountTwo
        priceCurrency = this@toCouponModel.priceCurrency
        campaignId = this@toCouponModel.campaignId
        campaignCode = this@toCouponModel.campaignCode
    }
}
