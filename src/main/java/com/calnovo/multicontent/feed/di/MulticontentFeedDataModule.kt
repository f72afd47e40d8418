/*
 * Dagger module supplying the RSS Room database, its DAO, and the channel's Retrofit and API. The
 * bindings are chained so that the API comes from the Retrofit built on the configured address.
 */
package com.calnovo.multicontent.feed.di

import android.content.Context
import com.calnovo.multicontent.feed.data.source.local.resources.FeedResourcesSource
import com.calnovo.multicontent.feed.data.source.local.room.rss.database.RssDatabase
import com.calnovo.multicontent.feed.data.source.local.room.rss.database.channelitem.RssChannelItemDao
import com.calnovo.multicontent.feed.data.source.network.rss.api.RssNetworkApi
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.create

/**
 * Bindings of the RSS feed: its database and the Retrofit client of the channel.
 */
@Module
class MulticontentFeedDataModule {

    /**
     * One database for the app's life, since Room databases are costly to open.
     */
    @Singleton
    @Provides
    fun provideRssDatabase(context: Context): RssDatabase = RssDatabase.create(context)

    /**
     * Unscoped, so each injection asks the singleton database for its DAO.
     */
    @Provides
    fun provideRssDao(database: RssDatabase): RssChannelItemDao = database.channelItemDao()

    /**
     * The channel address is the base URL and the feed is read from it directly (an empty
     * relative path), so it must end with a slash.
     */
    @Singleton
    @Provides
    @Named("rss")
    fun provideRss(feedResourcesSource: FeedResourcesSource): Retrofit =
        Retrofit.Builder()
            .baseUrl(feedResourcesSource.rssUrl.let { if (it.endsWith("/")) it else "$it/" })
            .build()

    /**
     * The Named qualifier matches the Retrofit above; create builds the RssNetworkApi
     * implementation from its reified type.
     */
    @Singleton
    @Provides
    fun provideRssNetworkApi(@Named("rss") retrofit: Retrofit): RssNetworkApi = retrofit.create()
}
