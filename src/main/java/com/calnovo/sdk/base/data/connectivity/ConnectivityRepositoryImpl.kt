/*
 * Reports whether the device has an active network and of what kind, by asking the platform
 * ConnectivityManager. The manager is looked up once at construction, and each call reads the
 * current active network afresh.
 */
package com.calnovo.sdk.base.data.connectivity

import android.content.Context
import android.net.ConnectivityManager
import com.calnovo.sdk.base.domain.connectivity.ConnectivityRepository

internal class ConnectivityRepositoryImpl(context: Context) : ConnectivityRepository {

    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    override fun isConnected(): Boolean {
        // With no active network the null falls through to false, and a network that is still
        // connecting already counts as connected.
        return connectivityManager.activeNetworkInfo?.isConnectedOrConnecting ?: false
    }

    override fun isMobileData(): Boolean {
        return connectivityManager.activeNetworkInfo?.type == ConnectivityManager.TYPE_MOBILE
    }

    override fun isWifi(): Boolean {
        return connectivityManager.activeNetworkInfo?.type == ConnectivityManager.TYPE_WIFI
    }
}
