/*
 * Turns DeviceLimitService responses into domain Device and DeviceLimitConfiguration objects. This
 * device's info is read once and used both to describe the device and to filter it out of the
 * server's list by fingerprint. Server calls suspend and declare CalnovoException.
 */
package com.calnovo.app.profile.account.devices.data

import com.calnovo.app.profile.account.devices.domain.DeviceLimitRepository
import device.DeviceRepository
import com.calnovo.app.profile.account.devices.domain.Device
import com.calnovo.app.profile.account.devices.domain.DeviceLimitConfiguration
import com.calnovo.core.domain.exception.CalnovoException
import com.calnovo.services.devicelimit.service.DeviceLimitService
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DeviceLimitRepositoryImpl @Inject constructor(
    private val deviceLimitService: DeviceLimitService,
    private val deviceRepository: DeviceRepository
) : DeviceLimitRepository {

    /**
     * Read once when the singleton is constructed and used by every later call.
     */
    private val myDeviceInfo = deviceRepository.deviceInfo

    @Throws(CalnovoException::class)
    override suspend fun getConfiguration(): DeviceLimitConfiguration {
        val result = deviceLimitService.getProjectConfiguration()
        return DeviceLimitConfiguration(result.getEnabled(), result.getMaxDevices())
    }

    /**
     * Built locally without a service call; lastLogin is set to the current time on each call.
     */
    override fun getMyDevice(): Device {
        return Device(
            name = myDeviceInfo.deviceName,
            type = myDeviceInfo.clientType,
            fingerprint = myDeviceInfo.fingerprint,
            lastLogin = Date(),
            isMyDevice = true
        )
    }

    @Throws(CalnovoException::class)
    override suspend fun getOtherDevices(userId: Long): List<Device> {
        // Example: if the server returns fingerprints A, B and C and this device is B, the result
        // holds A and C, both with isMyDevice false.
        return deviceLimitService.getUserDevicesList(userId)
            .filter { it.getFingerprint() != myDeviceInfo.fingerprint }
            .map {
                Device(
                    name = it.getDeviceName(),
                    type = it.getClientType(),
                    fingerprint = it.getFingerprint(),
                    lastLogin = it.getLastLogin(),
                    isMyDevice = false
                )
            }
    }

    override suspend fun signOutDevice(userId: Long, device: Device): Boolean {
        // The device is identified by fingerprint alone, and the service's Boolean is returned
        // unchanged.
        return deviceLimitService.deleteDeviceAccess(userId, device.fingerprint)
    }
}
