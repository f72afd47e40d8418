package com.calnovo.app.start

import android.app.Application
import androidx.compose.ui.platform.AndroidUiDispatcher
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext

/**
 * What Android does for the app and Robolectric leaves to its user: a bindService call for a service that the
 * app's manifest declares creates that service if it is not running and gets the service's own binder, and the
 * service is destroyed after its last client unbinds, so the next bind creates it anew (Robolectric's real bound
 * services). Not for a test that runs under a plain Application instead of the app's own.
 */
object AndroidHost {

    fun bindAppServices(app: Application) {
        if (app.javaClass == Application::class.java) return
        System.setProperty("robolectric.bindRealServices", "true")
    }

    /**
     * Compose's main-thread dispatcher is made once per sandbox, where Android makes one per process. A test that
     * ends while it has work posted leaves it waiting for a handler message and a frame that Robolectric drops
     * between tests; it then posts nothing again, and no screen of a later test recomposes (drawn empty). Its
     * waiting work is posted again, as the dispatcher does when it first has work.
     */
    fun restartComposeDispatcher() {
        val main = AndroidUiDispatcher::class.java.getDeclaredField("Main\$delegate").apply { isAccessible = true }.get(null) as Lazy<*>
        if (!main.isInitialized()) return
        val dispatcher = (main.value as kotlin.coroutines.CoroutineContext)[ContinuationInterceptor] as AndroidUiDispatcher
        for (flag in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch")) {
            AndroidUiDispatcher::class.java.getDeclaredField(flag).apply { isAccessible = true }.setBoolean(dispatcher, false)
        }
        dispatcher.dispatch(EmptyCoroutineContext) {}
    }
}
