/*
 * Lists how a library issue is held; reordering the entries changes each access-type number.
 */
package com.calnovo.services.model.response

/**
 * How a library issue is held; the ordinal is the access type the backend sends (1 for an
 * entitlement, 2 for a checkout).
 */
enum class AccessTypeDto {
    NONE,
    ENTITLEMENT,
    CHECKOUT,
}
