/*
 * Playback rate multipliers; next cycles Normal to Fast to Slow and back, e.g. Fast.next is Slow
 * (0.5).
 */
package com.calnovo.sdk.tts.presentation.model

sealed class Speed(val speed: Float) {
    object Slow : Speed(0.5f)

    object Normal : Speed(1.0f)

    object Fast : Speed(1.5f)

    val next: Speed
        get() = when(this) {
            is Normal -> Fast
            is Fast -> Slow
            is Slow -> Normal
        }
}
