/*
 * Device-limit data behind suspend calls for the configuration, the other devices and sign-out,
 * while getMyDevice is synchronous; signOutDevice reports success as a Boolean.
 */
package com.calnovo.app.profile.account.devices.domain

/**
 * Device-limit data: the project configuration, this device and the user's other devices.
 */
interface DeviceLimitRepository {
    suspend fun getConfiguration(): DeviceLimitConfiguration

    fun getMyDevice(): Device

    suspend fun getOtherDevices(userId: Long): List<Device>

    suspend fun signOutDevice(userId: Long, device: Device): Boolean
}
