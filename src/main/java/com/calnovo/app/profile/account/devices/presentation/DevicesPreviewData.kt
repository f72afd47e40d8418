/*
 * Preview values only: device1 is the current device and the other four are not, so a preview has
 * one self entry and four sign-out candidates.
 */
package com.calnovo.app.profile.account.devices.presentation

import com.calnovo.app.profile.account.devices.domain.Device
import java.util.Date

/**
 * Sample devices for the devices screen preview.
 */
internal val device1 = Device(
    name = "Pixel 8",
    type = "Android",
    fingerprint = "preview-device-1",
    lastLogin = Date(),
    isMyDevice = true
)

/**
 * Each Date() is taken when these values are first initialised, so every preview device shows a
 * last activity of about now.
 */
internal val otherDevices = listOf(
    Device("Galaxy Tab S9", "Android", "preview-device-2", Date(), false),
    Device("iPad Air", "iOS", "preview-device-3", Date(), false),
    Device("Web", "Browser", "preview-device-4", Date(), false),
    Device("Kindle Fire", "Android", "preview-device-5", Date(), false)
)
