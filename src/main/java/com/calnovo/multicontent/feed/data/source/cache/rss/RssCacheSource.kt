/*
 * Serves the RSS item list through CacheSource, fetching fresh items from RssNetworkSource and
 * keeping them in RssRoomSource. cacheCreate only fetches and writeCache only persists. cacheRead
 * and observe both read Room and map the list through toState, so one rule decides what counts as
 * an empty cache.
 */
package com.calnovo.multicontent.feed.data.source.cache.rss

import result.Result as CacheState
import result.success as cacheStateOf
import result.failure as emptyCacheState
import com.calnovo.core.data.source.cache.CacheSource
import com.calnovo.multicontent.feed.data.source.local.room.rss.RssRoomSource
import com.calnovo.multicontent.feed.data.source.network.rss.RssNetworkSource
import model.RssChannelItem
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

@Singleton
class RssCacheSource @Inject constructor(
    private val networkSource: RssNetworkSource,
    private val roomSource: RssRoomSource
) : CacheSource<List<RssChannelItem>>(
    period = 30.seconds
) {

    /**
     * Fetches without storing; items reach Room only through writeCache.
     */
    override suspend fun cacheCreate(): List<RssChannelItem> = networkSource.retrieveRssItems()

    override suspend fun cacheRead(): CacheState<List<RssChannelItem>, Unit> {
        return roomSource.getItems().toState()
    }

    override fun observe(): Flow<CacheState<List<RssChannelItem>, Unit>> {
        // Consecutive equal states are dropped, so re-emitting an unchanged table does not wake
        // collectors.
        return roomSource.observeItems()
            .map { items -> items.toState() }
            .distinctUntilChanged()
    }

    override suspend fun writeCache(res: List<RssChannelItem>) {
        roomSource.setItems(res)
    }

    // An empty list counts as an empty cache.
    private fun List<RssChannelItem>.toState(): CacheState<List<RssChannelItem>, Unit> =
        takeIf { it.isNotEmpty() }?.let { cacheStateOf(it) } ?: emptyCacheState()

}
