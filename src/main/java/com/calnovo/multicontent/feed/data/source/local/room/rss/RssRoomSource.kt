/*
 * Wraps the RSS item DAO of RssDatabase for the cache layer. One-shot reads and the replace-all
 * write run through tryLocal on the injected IO dispatcher, and observation returns the table flow
 * passed through tryLocalFlow.
 */
package com.calnovo.multicontent.feed.data.source.local.room.rss

import com.calnovo.core.data.exception.CoreException
import com.calnovo.core.data.source.local.database.tryLocal
import com.calnovo.core.data.source.local.database.tryLocalFlow
import com.calnovo.multicontent.feed.data.source.local.room.rss.database.RssDatabase
import model.RssChannelItem
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

@Singleton
class RssRoomSource @Inject constructor(
    private val ioDispatcher: CoroutineDispatcher,
    private val database: RssDatabase
) {
    suspend fun getItems(): List<RssChannelItem> =
        tryLocal(dispatcher = ioDispatcher) {
            database.channelItemDao().getAll()
        }

    fun observeItems(): Flow<List<RssChannelItem>> =
        try {
            database.channelItemDao().getAllFlow().tryLocalFlow(ioDispatcher)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            throw CoreException.Local.Database(cause = e)
        }

    suspend fun setItems(items: Collection<RssChannelItem>) {
        tryLocal(dispatcher = ioDispatcher) {
            // The stored items are replaced as one transaction; an empty collection empties the table.
            database.channelItemDao().insertInTransaction(items.toTypedArray())
        }
    }
}
