/*
 * Wraps local database work so callers see one exception type. The suspend form switches to the
 * dispatcher with withContext. The flow form catches upstream failures and moves upstream work
 * onto the dispatcher with flowOn, so exceptions thrown by the collector are not wrapped.
 */
package com.calnovo.core.data.source.local.database

import com.calnovo.core.data.exception.CoreException
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

/**
 * Runs a local database call on [dispatcher] and reports its failures as
 * CoreException.Local.Database; cancellation passes through.
 */
suspend fun <T> tryLocal(
    dispatcher: CoroutineDispatcher,
    block: suspend () -> T,
): T = withContext(dispatcher) {
    try {
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        throw CoreException.Local.Database(cause = e)
    }
}

/**
 * Receiver form of tryLocal, with the dispatcher as the receiver.
 */
suspend fun <T> CoroutineDispatcher.tryLocalDatabase(block: suspend () -> T): T = tryLocal(this, block)

/**
 * The flow form of [tryLocal]: collected on [dispatcher], failures become
 * CoreException.Local.Database.
 */
fun <T> Flow<T>.tryLocalFlow(dispatcher: CoroutineDispatcher): Flow<T> =
    catch { e ->
        if (e is CancellationException) throw e else throw CoreException.Local.Database(cause = e)
    }.flowOn(dispatcher)

fun <T> Flow<T>.tryLocalDatabaseFlow(dispatcher: CoroutineDispatcher): Flow<T> = tryLocalFlow(dispatcher)
