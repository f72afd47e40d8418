/*
 * Bound service that watches connectivity changes through an injected receiver and relays each
 * lost or available event to a list of ServiceBroadcastHost listeners. Clients bind, call
 * getService on the returned LocalBinder, then hand over their listener list. The receiver is
 * registered in onCreate and unregistered in onDestroy, which also drops the list.
 */
package com.calnovo.app.home.service

import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Binder
import android.os.IBinder

import app.network.ServiceBroadcastHost
import app.network.ServiceBroadcastReceiver
import timber.log.Timber

import javax.inject.Inject

class HomeRefreshService : Hilt_HomeRefreshService(), ServiceBroadcastHost {

    /**
     * The list passed in is stored as is, so later changes the caller makes to it affect
     * forwarding; while null, events are dropped.
     */
    var onRefreshServiceListener: ArrayList<ServiceBroadcastHost>? = null

    @Inject
    lateinit var networkChangeReceiver: ServiceBroadcastReceiver

    private val binder = LocalBinder()

    inner class LocalBinder : Binder() {
        fun getService(): HomeRefreshService = this@HomeRefreshService
    }

    override fun onBind(intent: Intent?): IBinder? {
        Timber.i("Service onBind")
        return binder
    }

    override fun onCreate() {
        super.onCreate()
        registerReceiver(networkChangeReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    override fun onDestroy() {
        try {
            unregisterReceiver(this.networkChangeReceiver)
        } catch (e: IllegalArgumentException) {
            Timber.w("NetworkChangeReceiver already unregistered!")
        }
        onRefreshServiceListener = null
        super.onDestroy()
    }

    override fun onConnectionAvailable() {
        onRefreshServiceListener?.forEach { it.onConnectionAvailable() }
    }

    override fun onConnectionLost() {
        onRefreshServiceListener?.forEach { it.onConnectionLost() }
    }

    fun setOnNetworkChangeListener(listenerList: ArrayList<ServiceBroadcastHost>) {
        this.onRefreshServiceListener = listenerList
    }
}
