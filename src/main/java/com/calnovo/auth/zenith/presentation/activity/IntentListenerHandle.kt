/*
 * Removes a new-intent listener from the auth activity when Compose disposes the effect that
 * registered it, so each registration is paired with one removal.
 */
package com.calnovo.auth.zenith.presentation.activity

import android.content.Intent
import androidx.compose.runtime.DisposableEffectResult
import androidx.core.util.Consumer

class IntentListenerHandle(
    private val activity: ZenithAuthActivity,
    private val listener: Consumer<Intent>,
) : DisposableEffectResult {
    override fun dispose() {
        activity.removeOnNewIntentListener(listener)
    }
}
