/*
 * value holds the lowercase string, so compare against value rather than the uppercase constant
 * name.
 */
package com.calnovo.sdk.meteredpaywall.domain.model

/**
 * The period_unit values the metered paywall counts free articles over.
 */
enum class MeteredPeriodType(val value: String) {
    DAY("day"),
    WEEK("week"),
    MONTH("month"),
    YEAR("year")
}
