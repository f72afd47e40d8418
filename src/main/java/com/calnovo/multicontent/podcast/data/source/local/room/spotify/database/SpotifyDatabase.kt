/*
 * Declares the Room database for Spotify podcasts: implementations supply the DAO, and the
 * companion builds the instance from a Context.
 */
package com.calnovo.multicontent.podcast.data.source.local.room.spotify.database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import com.calnovo.multicontent.podcast.data.source.local.room.spotify.database.podcast.SpotifyPodcastDao

abstract class SpotifyDatabase : RoomDatabase() {

    abstract fun podcastDao(): SpotifyPodcastDao

    companion object {

        /**
         * Opens the file named multicontent-podcast-spotify-db; no migrations or fallback options
         * are set on this builder.
         */
        fun buildDatabase(context: Context): SpotifyDatabase {
            return Room
                .databaseBuilder(
                    context,
                    SpotifyDatabase::class.java,
                    "multicontent-podcast-spotify-db"
                )
                .build()
        }
    }
}
