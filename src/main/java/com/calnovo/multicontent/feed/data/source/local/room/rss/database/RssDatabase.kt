/*
 * Declares the Room database that stores RssChannelItem rows and provides their DAO; create builds
 * the database under a fixed file name.
 */
package com.calnovo.multicontent.feed.data.source.local.room.rss.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.calnovo.multicontent.feed.data.source.local.room.rss.database.channelitem.RssChannelItemDao
import model.RssChannelItem

/**
 * Room checks the stored schema when the database opens, so changing RssChannelItem's columns
 * requires raising the version.
 */
@Database(
    entities = [RssChannelItem::class],
    version = 1,
    exportSchema = false,
)
abstract class RssDatabase : RoomDatabase() {

    abstract fun channelItemDao(): RssChannelItemDao

    companion object {
        fun create(context: Context): RssDatabase {
            return Room.databaseBuilder(
                context,
                RssDatabase::class.java,
                "multicontent-feed-rss-db",
            ).build()
        }
    }
}
