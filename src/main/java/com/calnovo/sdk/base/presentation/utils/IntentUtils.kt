/*
 * Builds the pending intent flags from the running platform version, which is checked again on
 * every access.
 */
package com.calnovo.sdk.base.presentation.utils

import android.app.PendingIntent
import android.os.Build

object IntentUtils {
    /**
     * FLAG_UPDATE_CURRENT, made immutable where the platform asks pending intents to say so.
     */
    val flagUpdateCurrent: Int
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
}
