package com.calnovo.app.home.di

import android.app.Service
import dagger.Provides
import receiver.ServiceBroadcastHost
import receiver.ServiceBroadcastReceiver

interface ServiceModule {
    companion object {
        @Provides
        fun provideReceiver(service: Service): ServiceBroadcastReceiver =
            ServiceBroadcastReceiver(
                service as ServiceBroadcastHost
            )
    }
}
