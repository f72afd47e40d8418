package app.diskcache

import okio.FileSystem

/**
 * Shared disk cache, created lazily on first access.
 */
private val diskCacheLazy: Lazy<DiskCache> = lazy { createDiskCache() }

/**
 * Kotlin's default lazy is synchronized, so concurrent first calls still create only one cache,
 * and its directory is fixed for the process.
 */
private fun diskCacheValue(): DiskCache = diskCacheLazy.value

private fun createDiskCache(): DiskCache {
    return DiskCache.Builder()
        .directory(FileSystem.SYSTEM_TEMPORARY_DIRECTORY / "coil3_disk_cache")
        .build()
}

/** Returns the shared disk cache, creating it on first call. */
fun diskCache(): DiskCache = diskCacheValue()
