@file:JvmName("CacheSourceKt")

package com.calnovo.core.data.source.cache

import result.Result
import result.asSuccess
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onStart
import java.util.concurrent.CancellationException

/**
 * Retrieves remote data and also observes the store for changes while also updating the store accordingly based on
 * the given [CacheSource].
 *
 * @param retrieveForceRefresh - Defaults to false; use against [CacheSource.retrieve]
 * @param onRetrieveError - Lambda that can be used to send a default value instead of propagating a failure downstream.
 * @return a [Flow] which emits data representing the current state of the store.
 */
fun <T> CacheSource<T>.retrieveAndObserve(
    retrieveForceRefresh: Boolean = false,
    onRetrieveError: (suspend (CacheSource<T>, Exception) -> Result<T, Unit>?)
): Flow<Result<T, Unit>> {
    // onStart runs retrieve before the store is observed, so fresh data is written first.
    return this.observe().onStart {
        val result = try {
            retrieve(retrieveForceRefresh).asSuccess()
        } catch (ce: CancellationException) {
            throw ce
        } catch (e: Exception) {
            onRetrieveError(this@retrieveAndObserve, e)
        }
        // A null result from onRetrieveError emits nothing, and the flow continues with observed
        // values.
        result?.let { emit(it) }
    }.distinctUntilChanged()
}
