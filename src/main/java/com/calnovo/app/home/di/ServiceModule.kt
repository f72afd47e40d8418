/*
 * Provides a ServiceBroadcastReceiver built around the current Service cast to
 * ServiceBroadcastHost; it throws ClassCastException if the service lacks that interface.
 */
package com.calnovo.app.home.di

import android.app.Service
import dagger.Provides
import app.network.ServiceBroadcastHost
import app.network.ServiceBroadcastReceiver

interface ServiceModule {
    companion object {
        @Provides
        fun provideReceiver(service: Service): ServiceBroadcastReceiver =
            ServiceBroadcastReceiver(
                service as ServiceBroadcastHost
            )
    }
}
