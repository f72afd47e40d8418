/*
 * Turns on Robolectric's real bound services through the robolectric.bindRealServices system
 * property, only when the application is a subclass of Application.
 */
package com.calnovo.app.start

import android.app.Application

/**
 * What Android does for the app and Robolectric leaves to its user: a bindService call for a service that the
 * app's manifest declares creates that service if it is not running and gets the service's own binder, and the
 * service is destroyed after its last client unbinds, so the next bind creates it anew (Robolectric's real bound
 * services). Not for a test that runs under a plain Application instead of the app's own.
 */
object AndroidHost {

    fun bindAppServices(app: Application) {
        // The exact class is compared, so Application itself returns early while any subclass
        // passes on to set the property.
        if (app.javaClass == Application::class.java) return
        System.setProperty("robolectric.bindRealServices", "true")
    }
}
