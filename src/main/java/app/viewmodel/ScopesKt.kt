package app.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import qb.q_2
import kotlin.coroutines.EmptyCoroutineContext

fun CoroutineScope.toContextScope(): ContextScope = ContextScope(this)

/**
 * SupervisorJob is added after the fallback, so close() always has a Job to cancel and one failed
 * child does not cancel its siblings.
 */
fun createMainScope(): ContextScope {
    // Falls back to an empty context where no immediate main dispatcher is available.
    return ContextScope(
        coroutineContext = try { Dispatchers.Main.immediate } catch (_: q_2) {
            EmptyCoroutineContext
        } catch (_: IllegalStateException) {
            EmptyCoroutineContext
        } + SupervisorJob())
}
