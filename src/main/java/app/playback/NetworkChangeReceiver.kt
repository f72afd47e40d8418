/*
 * A broadcast receiver that rechecks connectivity with isOnline on each broadcast and calls
 * exactly one of its two callbacks with the result.
 */
package app.playback

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

internal class NetworkChangeReceiver(
    private val onNetworkAvailable: () -> Unit,
    private val onNetworkUnavailable: () -> Unit
) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) =
        if (isOnline(context)) onNetworkAvailable() else onNetworkUnavailable()
}
