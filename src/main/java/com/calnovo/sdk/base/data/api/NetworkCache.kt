/*
 * Owns one OkHttp disk cache in the app's cache directory, shared app-wide as a singleton and
 * clearable on demand.
 */
package com.calnovo.sdk.base.data.api

import android.app.Application
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Cache
import java.io.File

@Singleton
class NetworkCache @Inject constructor(application: Application) {

    private val cacheDirectory = "ziniosdk_network_cache"

    /**
     * 40 × 1024 × 1024 = 41,943,040 bytes, the most the cache may store before OkHttp evicts
     * entries.
     */
    private val cacheMemory = 40L * 1024 * 1024 // 40 MiB

    /**
     * The cache object is created on the first get() or clear() call.
     */
    private val cache: Cache by lazy {
        Cache(File(application.cacheDir, cacheDirectory), cacheMemory)
    }

    fun clear() {
        cache.evictAll()
    }

    fun get() = cache
}
