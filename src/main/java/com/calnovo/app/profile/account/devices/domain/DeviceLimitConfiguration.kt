package com.calnovo.app.profile.account.devices.domain

/**
 * The project's device-limit setting: whether the limit applies and how many devices it allows.
 */
data class DeviceLimitConfiguration(
    val enabled: Boolean,
    val maxDevices: Int
)
