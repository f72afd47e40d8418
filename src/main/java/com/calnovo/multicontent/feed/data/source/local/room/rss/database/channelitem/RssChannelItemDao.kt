package com.calnovo.multicontent.feed.data.source.local.room.rss.database.channelitem

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import model.RssChannelItem

@Dao
abstract class RssChannelItemDao {

    @Query("SELECT * FROM RssChannelItem")
    abstract suspend fun getAll(): List<RssChannelItem>

    @Query("SELECT * FROM RssChannelItem")
    abstract fun getAllFlow(): Flow<List<RssChannelItem>>

    @Query("DELETE FROM RssChannelItem")
    abstract suspend fun deleteAll()

    /**
     * With REPLACE, rows sharing an id overwrite each other, so the last one wins.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract suspend fun insertAll(vararg items: RssChannelItem)

    /**
     * Replaces all rss items with the provided [items].
     */
    @Transaction
    open suspend fun insertInTransaction(items: Array<RssChannelItem>) {
        // Both steps run in one transaction, so getAllFlow never emits the empty table in
        // between, and a failed insert rolls the delete back. An empty array leaves the table
        // empty.
        deleteAll()
        insertAll(*items)
    }
}
