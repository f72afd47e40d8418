package com.calnovo.payments.domain.mapper

/**
 * The backend price mapper under the name the store price mapper extends.
 */
typealias DefaultPriceMapper = PriceDtoMapper
