/*
 * Reports whether the device has a network connection. On API 24 and above it checks the active
 * network's transports, and below that it uses the older NetworkInfo connected flag.
 */
package app.playback

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import androidx.annotation.RequiresApi

/**
 * Check if there is any connectivity
 */
fun isOnline(context: Context) = checkConnectivity(context)

private fun checkConnectivity(context: Context): Boolean {
    val connMgr = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        connMgr.run {
            // No active network or no capabilities gives false. Only Wi-Fi, cellular or Ethernet
            // transports count as online.
            getNetworkCapabilities(activeNetwork)?.hasAnyTransport() ?: false
        }
    } else {
        connMgr.run { activeNetworkInfo?.isConnected == true }
    }
}

@RequiresApi(Build.VERSION_CODES.N)
private fun NetworkCapabilities.hasAnyTransport(): Boolean =
    hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
        || hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
        || hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
