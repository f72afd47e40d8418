/*
 * Enumerates authentication levels, each paired with a fixed integer value.
 */
package com.calnovo.configuration.domain.repository.user

enum class UserAuthentication(val value: Int) {
    NONE(0),
    GUEST(1),
    USER(2),
    GUEST_AND_USER(3);

}
