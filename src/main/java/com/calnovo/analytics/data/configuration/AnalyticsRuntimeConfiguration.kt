/*
 * Builds a fresh one-entry map holding the current screen orientation, read on each call so that
 * rotations show in later events. Any value other than portrait, including undefined, counts as
 * Landscape.
 */
package com.calnovo.analytics.data.configuration

import android.app.Application
import android.content.res.Configuration

object AnalyticsRuntimeConfiguration {
    enum class Params(val value: String) {
        DEVICE_ORIENTATION("DeviceOrientation"),
    }

    fun toDeviceMap(application: Application) = hashMapOf<String, String>().also {
        val orientation = if (application.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            DeviceOrientation.Portrait
        } else {
            DeviceOrientation.Landscape
        }

        it[Params.DEVICE_ORIENTATION.value] = orientation.value
    }
}
