/*
 * Maps the integer codes of subscription types to enum constants, with UNKNOWN as the fallback.
 */
package com.calnovo.payments.domain.model

enum class SubscriptionType(val value: Int) {
    UNKNOWN(0),
    CLASSIC_SUBSCRIPTION(2),
    TIME_SUBSCRIPTION(3),
    BUNDLE_SUBSCRIPTION(4);

    companion object {
        /**
         * Any code that is not listed, including 0, 1 and negative numbers, returns UNKNOWN rather
         * than throwing.
         */
        fun fromValue(value: Int): SubscriptionType {
            return when (value) {
                2 -> CLASSIC_SUBSCRIPTION
                3 -> TIME_SUBSCRIPTION
                4 -> BUNDLE_SUBSCRIPTION
                else -> UNKNOWN
            }
        }
    }
}
