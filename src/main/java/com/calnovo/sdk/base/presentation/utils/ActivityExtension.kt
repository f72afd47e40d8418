/*
 * Reads and sets screen brightness on a 0–255 scale. getScreenBrightness reads the system setting
 * and maps the adaptive adjustment from -1..1 onto 0..255. setScreenBrightness changes only this
 * Activity's window, dividing by 255 to get the window's 0..1 fraction.
 */
package com.calnovo.sdk.base.presentation.utils

import android.app.Activity
import android.provider.Settings

const val MAX_BRIGHTNESS_SCREEN_VALUE = 255.0f
const val MIN_BRIGHTNESS_SCREEN_VALUE = 0.0f
const val MAX_BRIGHTNESS_SCREEN_ADAPTIVE_VALUE = 1.0f
const val MIN_BRIGHTNESS_SCREEN_ADAPTIVE_VALUE = -1.0f
const val ADAPTIVE_BRIGHTNESS = "screen_auto_brightness_adj"
const val MID_BRIGHTNESS_VALUE = 125

fun Activity.getScreenBrightness(): Int {
    return try {
        if (Settings.System.getInt(
                this.applicationContext.contentResolver,
                Settings.System.SCREEN_BRIGHTNESS_MODE
            ) == Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL
        ) {
            Settings.System.getInt(
                this.applicationContext.contentResolver,
                Settings.System.SCREEN_BRIGHTNESS
            )
        } else {
            // The adaptive offset is mapped linearly: 0.0 gives 0 + 255 * (0 - -1) / 2 = 127.5,
            // which toInt truncates to 127; -1 gives 0 and 1 gives 255.
            scaleValueInRange(
                inMin = MIN_BRIGHTNESS_SCREEN_ADAPTIVE_VALUE,
                inMax = MAX_BRIGHTNESS_SCREEN_ADAPTIVE_VALUE,
                outMin = MIN_BRIGHTNESS_SCREEN_VALUE,
                outMax = MAX_BRIGHTNESS_SCREEN_VALUE,
                value = Settings.System.getFloat(
                    this.applicationContext.contentResolver,
                    ADAPTIVE_BRIGHTNESS
                )
            ).toInt()
        }
    } catch (e: Settings.SettingNotFoundException) {
        // This fallback is returned when the mode setting or the value setting is absent, and sits
        // near the middle of the 0–255 scale.
        MID_BRIGHTNESS_VALUE
    }
}

private fun scaleValueInRange(
    inMin: Float,
    inMax: Float,
    outMin: Float,
    outMax: Float,
    value: Float
) = outMin + ((outMax - outMin) * (value - inMin) / (inMax - inMin))

fun Activity.setScreenBrightness(brightness: Int) {
    window.attributes = window.attributes.apply {
        // An Int divided by a Float constant is float division, so 125 becomes about 0.49;
        // reassigning attributes makes the window apply the change.
        screenBrightness = brightness / MAX_BRIGHTNESS_SCREEN_VALUE
    }
}
