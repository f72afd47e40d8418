/*
 * Reaches the private state of Compose's process-wide UI dispatcher and snapshot globals by
 * reflection, so the field names used here must match those of the Compose library on the
 * classpath. clear runs after a test and reset runs before the next one, once the Application
 * exists; both change the dispatcher's fields only while holding its own lock. clear also empties
 * the global write observers and the notifier flags, so the next composition registers a fresh
 * notifier.
 */
package com.calnovo.app.start

import android.view.Choreographer
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.AndroidUiDispatcher
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext

/**
 * What a new process gives Compose and Robolectric's shared sandbox does not: a fresh main UI dispatcher.
 * AndroidUiDispatcher.Main, on which paged lists collect their pages (LazyPagingItems), is made once per
 * process and keeps the Choreographer and the "already scheduled" flags of the test that first used it.
 * Robolectric empties the main looper after each test, so a dispatch that was scheduled then never runs, the
 * flag stays set, and in later tests nothing queued there ran: paged lists kept their placeholders though
 * their pages had loaded. After each test (WithBackend) its leftover work is dropped; before each test it is
 * bound to the test's Choreographer with nothing marked scheduled, and what the new test's start queued runs.
 */
object UiDispatcherReset {

    /** Before a test, once its Application is up. */
    fun reset() {
        // AndroidUiDispatcher.Main is one context per process, so this is the same dispatcher
        // every test used.
        val main = main()
        val choreographer = Choreographer.getInstance()
        // The queue is read under the same lock that guards the fields being reset, so the
        // decision to dispatch fits the state that was just set.
        val queued = synchronized(main.field("lock")!!) {
            main.setField("choreographer", choreographer)
            main.setField("scheduledTrampolineDispatch", false)
            main.setField("scheduledFrameDispatch", false)
            (main.field("toRunTrampolined") as Collection<*>).isNotEmpty()
        }
        // The frame clock keeps its own reference to the Choreographer, so it is rebound too;
        // otherwise work waiting for a frame would wait on the previous test's Choreographer.
        main.frameClock.setField("choreographer", choreographer)
        // With the flags cleared, dispatching an empty Runnable makes the dispatcher schedule a
        // run again, and that run also takes the tasks already queued.
        if (queued) main.dispatch(EmptyCoroutineContext, Runnable {})
    }

    /** After a test: the work it left queued belongs to screens that are gone. */
    fun clear() {
        val main = main()
        // Both queues and both flags change together, so no flag is left claiming a run for work
        // that is gone.
        synchronized(main.field("lock")!!) {
            (main.field("toRunTrampolined") as MutableCollection<*>).clear()
            (main.field("toRunOnFrame") as MutableCollection<*>).clear()
            main.setField("scheduledTrampolineDispatch", false)
            main.setField("scheduledFrameDispatch", false)
        }
        // The snapshot notifier, whose consumer waited on that work, is started afresh by the next composition. The
        // global snapshot keeps the write observers it was taken with, so a new one is taken without the old notifier's:
        // a write through that one set "sent" for a consumer that is gone, and then no state change reached the next
        // test's compositions (an issue page's parental gate never showed).
        Class.forName("androidx.compose.runtime.snapshots.SnapshotKt").getDeclaredField("globalWriteObservers")
            .apply { isAccessible = true }.set(null, emptyList<Any>())
        // Must come after the observer list is emptied, so the new global snapshot is taken with
        // the empty list.
        Snapshot.notifyObjectsInitialized()
        // started is cleared so the next composition starts the notifier again, and sent is
        // cleared so a stale true cannot hold back its first notification.
        val notifier = Class.forName("androidx.compose.ui.platform.GlobalSnapshotManager")
        (notifier.staticField("started") as AtomicBoolean).set(false)
        (notifier.staticField("sent") as AtomicBoolean).set(false)
    }

    /**
     * Main is a coroutine context whose interceptor element is the dispatcher itself.
     */
    private fun main() = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher

    /**
     * getDeclaredField finds only fields declared on this exact class, not inherited ones; the
     * same holds for the two helpers below.
     */
    private fun Class<*>.staticField(name: String): Any? = getDeclaredField(name).apply { isAccessible = true }.get(null)

    private fun Any.field(name: String): Any? = javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this)

    private fun Any.setField(name: String, value: Any?) = javaClass.getDeclaredField(name).apply { isAccessible = true }.set(this, value)
}
