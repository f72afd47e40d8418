package com.calnovo.app.start

import android.app.Application
import androidx.compose.ui.platform.AndroidUiDispatcher
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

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
     * Compose's main-thread dispatcher and its snapshot notifier are made once per sandbox, where Android makes
     * them once per process. A test that ends while the dispatcher has work posted leaves it waiting for a handler
     * message and a frame that Robolectric drops between tests; it then posts nothing again, and no screen of a
     * later test recomposes (drawn empty). As in a new process, both start empty: the earlier test's waiting work
     * is dropped, and the notifier (whose consumer waited there) is started afresh by the next composition.
     */
    fun restartComposeDispatcher() {
        val main = AndroidUiDispatcher::class.java.getDeclaredField("Main\$delegate").apply { isAccessible = true }.get(null) as Lazy<*>
        if (!main.isInitialized()) return
        val dispatcher = (main.value as CoroutineContext)[ContinuationInterceptor] as AndroidUiDispatcher
        fun field(type: Class<*>, name: String) = type.getDeclaredField(name).apply { isAccessible = true }
        synchronized(field(AndroidUiDispatcher::class.java, "lock").get(dispatcher)) {
            (field(AndroidUiDispatcher::class.java, "toRunTrampolined").get(dispatcher) as MutableCollection<*>).clear()
            (field(AndroidUiDispatcher::class.java, "toRunOnFrame").get(dispatcher) as MutableCollection<*>).clear()
            field(AndroidUiDispatcher::class.java, "scheduledTrampolineDispatch").setBoolean(dispatcher, false)
            field(AndroidUiDispatcher::class.java, "scheduledFrameDispatch").setBoolean(dispatcher, false)
        }
        val notifier = Class.forName("androidx.compose.ui.platform.GlobalSnapshotManager")
        (field(notifier, "started").get(null) as AtomicBoolean).set(false)
        (field(notifier, "sent").get(null) as AtomicBoolean).set(false)
        field(Class.forName("androidx.compose.runtime.snapshots.SnapshotKt"), "globalWriteObservers").set(null, emptyList<Any>())
    }
}
