package com.calnovo.app.start

import android.app.Application
import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * What Android does for the app and Robolectric leaves to its user: each service that the app's manifest
 * declares is created, and a bindService call for it gets the service's own binder. Not for a test that runs
 * under a plain Application instead of the app's own.
 */
object AndroidHost {

    fun bindAppServices(app: Application) {
        if (app.javaClass == Application::class.java) return
        val services = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_SERVICES).services.orEmpty()
        services.filter { it.name.startsWith("com.calnovo.") }.forEach { declared ->
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(declared.name) as Class<Service>
            val intent = Intent(app, type)
            val binder = Robolectric.buildService(type, intent).create().get().onBind(intent) ?: return@forEach
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, ComponentName(app, type), binder)
        }
    }
}
