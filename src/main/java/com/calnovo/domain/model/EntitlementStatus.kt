/*
 * Entitlement states with numeric codes; code is not kept as a property.
 */
package com.calnovo.domain.model

enum class EntitlementStatus(code: Int) {
    INACTIVE(code = 0),
    VALID(code = 1),
    REVOKED(code = 2),
    ARCHIVED(code = 3)
}
