/*
 * A fixed set of device-form labels sent as the DeviceType value.
 */
package com.calnovo.analytics.data.configuration

sealed class DeviceType(val value: String) {
  object Tablet : DeviceType("Tablet")
  object Mobile : DeviceType("Mobile")
}
