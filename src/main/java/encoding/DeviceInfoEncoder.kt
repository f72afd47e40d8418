/*
 * Returns the very device object it is given; nothing is encoded.
 */
package encoding

import app.device.DeviceDto

/**
 * The device as a sign-in request carries it.
 */
object DeviceInfoEncoder {
    fun encode(device: DeviceDto): DeviceDto = device
}
