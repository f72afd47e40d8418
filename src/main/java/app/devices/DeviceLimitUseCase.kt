/*
 * Forwards device-limit operations to the injected DeviceLimitRepository and returns each result
 * unchanged, keeping no state of its own. Only getConfiguration and getOtherDevices declare
 * CalnovoException through @Throws, so Java callers see it as a checked exception on just those
 * two.
 */
package app.devices

import com.calnovo.app.profile.account.devices.domain.Device
import com.calnovo.app.profile.account.devices.domain.DeviceLimitConfiguration as DeviceConfiguration
import com.calnovo.app.profile.account.devices.domain.DeviceLimitRepository
import com.calnovo.core.domain.exception.CalnovoException
import javax.inject.Inject

class DeviceLimitUseCase @Inject constructor(private val deviceLimitRepository: DeviceLimitRepository) {

    @Throws(CalnovoException::class)
    suspend fun getConfiguration(): DeviceConfiguration {
        return deviceLimitRepository.getConfiguration()
    }

    fun getMyDevice(): Device {
        return deviceLimitRepository.getMyDevice()
    }

    @Throws(CalnovoException::class)
    suspend fun getOtherDevices(configurationId: Long): List<Device> {
        return deviceLimitRepository.getOtherDevices(configurationId)
    }

    /**
     * Makes two repository calls in order: the non-suspending getMyDevice supplies the current
     * device, which is then passed to signOutDevice with the same configuration id.
     */
    suspend fun signOutActualDevice(configurationId: Long): Boolean {
        return deviceLimitRepository.signOutDevice(configurationId, deviceLimitRepository.getMyDevice())
    }

    suspend fun signOutDevice(configurationId: Long, device: Device): Boolean {
        return deviceLimitRepository.signOutDevice(configurationId, device)
    }
}
