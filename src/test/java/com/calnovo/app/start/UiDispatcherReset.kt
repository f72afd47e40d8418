package com.calnovo.app.start

import android.view.Choreographer
import androidx.compose.ui.platform.AndroidUiDispatcher
import kotlin.coroutines.ContinuationInterceptor

/**
 * What a new process gives Compose and Robolectric's shared sandbox does not: a fresh main UI dispatcher.
 * AndroidUiDispatcher.Main, on which paged lists collect their pages (LazyPagingItems), is made once per
 * process and keeps the Choreographer and the "already scheduled" flags of the test that first used it.
 * Robolectric empties the main looper after each test, so a dispatch that was scheduled then never runs, the
 * flag stays set, and in later tests nothing queued there ran: paged lists kept their placeholders though
 * their pages had loaded. Before each test (WithBackend) it is bound to the test's Choreographer, with its
 * queues empty and nothing marked scheduled, as in a new process.
 */
object UiDispatcherReset {

    fun reset() {
        val main = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        val choreographer = Choreographer.getInstance()
        synchronized(main.field("lock")!!) {
            main.setField("choreographer", choreographer)
            (main.field("toRunTrampolined") as MutableCollection<*>).clear()
            (main.field("toRunOnFrame") as MutableCollection<*>).clear()
            main.setField("scheduledTrampolineDispatch", false)
            main.setField("scheduledFrameDispatch", false)
        }
        main.frameClock.setField("choreographer", choreographer)
    }

    private fun Any.field(name: String): Any? = javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this)

    private fun Any.setField(name: String, value: Any?) = javaClass.getDeclaredField(name).apply { isAccessible = true }.set(this, value)
}
