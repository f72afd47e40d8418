package com.calnovo.core.data.source.cache

import result.Result
import kotlin.time.Duration
import kotlin.time.TimeSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * A source for retrieving and caching data from remote sources.
 */
abstract class CacheSource<T>(private val period: Duration) {
    /**
     * A null mark means no successful refresh yet, so the cache counts as expired.
     */
    private var expiry: TimeSource.Monotonic.ValueTimeMark? = null
    private val mutex = Mutex()

    /**
     * Determines if data within the cache is expired or not.
     *
     * @return True if cache is expired; otherwise false
     */
    private fun isExpired(): Boolean {
        val expiry = getExpiry() ?: return true

        // The comparison is strict, so with a maxAge of 5 minutes, exactly 5 minutes elapsed is
        // still fresh.
        return expiry.elapsedNow().compareTo(period) > 0
    }

    /**
     * Obtains and stores data for the source.
     *
     * @return data of type [T]
     */
    private suspend fun refreshCache(): T {
        // If fetch throws, the store and expiry are left untouched, so the next retrieve fetches
        // again.
        val result = cacheCreate()
        writeCache(result)
        // The expiry is marked only after the write succeeds, so a failed write never looks fresh.
        updateExpiry(false)

        return result
    }

    /**
     * Updates the expiry for the source; a fresh time mark is set unless [isExpired] is true,
     * in which case the mark is cleared.
     */
    private fun updateExpiry(isExpired: Boolean) {
        // The monotonic mark is unaffected by wall-clock changes.
        setExpiry(if (!isExpired) TimeSource.Monotonic.markNow() else null)
    }

    /**
     * Stores updated data for the source.
     */
    protected abstract suspend fun writeCache(t: T)

    /**
     * Obtains observable and caches remote data for the source.
     */
    abstract fun observe(): Flow<Result<T, Unit>>

    /**
     * Obtains source data from the network.
     */
    protected abstract suspend fun cacheCreate(): T

    /**
     * Gets the expiry for the source.
     */
    protected open fun getExpiry() = expiry

    /**
     * Obtains local data from a store.
     * If no local data exist from the cache, implementers MUST return [Result.None]
     *
     * @return data of type [T]; otherwise None if no data exists
     */
    protected abstract suspend fun cacheRead(): Result<T, Unit>

    /**
     * Reads cached data from store for the source. If no data from cache is present, returns [Result.None]
     */
    suspend fun read(): Result<T, Unit> {
        // This shares the lock with retrieve, so a read never sees a half-finished refresh.
        mutex.withLock {
            return cacheRead()
        }
    }

    /**
     * Fetches data from the store for the source.
     * If no cached data is present on store or cached data is expired or [forceRefresh] is true,
     * new data will be fetched from the network and stored before being returned.
     *
     * @return data of type [T]
     */
    suspend fun retrieve(forceRefresh: Boolean): T {
        // The Mutex is not reentrant, so fetch and writeToStore must not call read or retrieve, or
        // they deadlock.
        mutex.withLock {
            if (isExpired() || forceRefresh) {
                return refreshCache()
            }

            // An unexpired mark with an empty store still triggers a network fetch.
            return when (val result = cacheRead()) {
                is Result.Success -> {
                    result.value
                }
                is Result.Failure -> {
                    refreshCache()
                }
            }
        }
    }

    /**
     * Sets the expiry for the source.
     */
    protected open fun setExpiry(date: TimeSource.Monotonic.ValueTimeMark?) {
        this.expiry = date
    }
}
