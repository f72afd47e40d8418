package com.calnovo.app.profile.account.devices.domain

import java.util.Date

/**
 * A device signed in to the user's account, as listed on the devices screen. The current device
 * has isMyDevice set and is never offered for sign-out.
 */
data class Device(
    val name: String,
    val type: String,
    val fingerprint: String,
    val lastLogin: Date,
    val isMyDevice: Boolean
) {
    /** The screen's name for [isMyDevice]. */
    val isSelf: Boolean
        get() = isMyDevice

    /** The screen's name for [lastLogin]. */
    val lastActivity: Date
        get() = lastLogin
}
