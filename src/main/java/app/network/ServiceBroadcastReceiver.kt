/*
 * Turns each connectivity broadcast into one host callback. It ignores the intent's contents and
 * asks isOnline for the current state. No earlier state is kept, so repeated broadcasts repeat the
 * same callback.
 */
package app.network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.playback.isOnline

/**
 * Forwards connectivity broadcasts to its host: the connection is re-checked on each broadcast and
 * the host hears whether it is available or lost.
 */
class ServiceBroadcastReceiver(
    private val host: ServiceBroadcastHost
) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (isOnline(context)) host.onConnectionAvailable() else host.onConnectionLost()
    }
}
