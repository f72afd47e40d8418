/*
 * Singleton facade over the feed's two sources. config() returns the resources source's lazily
 * built FeedConfig. cacheSource() goes through the Provider at call time, so the RssCacheSource is
 * created only when it is asked for.
 */
package com.calnovo.multicontent.feed.data.repository

import com.calnovo.core.data.source.cache.CacheSource
import com.calnovo.multicontent.feed.data.source.cache.rss.RssCacheSource
import com.calnovo.multicontent.feed.data.source.local.resources.FeedResourcesSource
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton
import model.FeedConfig
import model.RssChannelItem

@Singleton
class FeedRepository @Inject constructor(
    private val resourcesSource: FeedResourcesSource,
    private val rssCacheSource: Provider<RssCacheSource>,
) {
    fun config(): FeedConfig = resourcesSource.feedConfig

    /**
     * The RSS items, cached in the database and refreshed from the channel when stale.
     */
    fun cacheSource(): CacheSource<List<RssChannelItem>> = rssCacheSource.get()
}
