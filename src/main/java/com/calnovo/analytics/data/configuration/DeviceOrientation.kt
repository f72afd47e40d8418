/*
 * A fixed set of orientation labels sent as the DeviceOrientation value.
 */
package com.calnovo.analytics.data.configuration

sealed class DeviceOrientation(val value: String) {
  object Landscape : DeviceOrientation("Landscape")
  object Portrait : DeviceOrientation("Portrait")
}
