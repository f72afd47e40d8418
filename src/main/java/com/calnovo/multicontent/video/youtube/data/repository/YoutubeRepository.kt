/*
 * Fetches one page of playlist items from the data source, maps each raw item to a VideoItem and
 * returns the list paired with the token for the following page.
 */
package com.calnovo.multicontent.video.youtube.data.repository

import com.calnovo.multicontent.video.youtube.data.datasource.YoutubeDataSource
import com.calnovo.multicontent.video.youtube.data.model.toModel
import video.VideoItem
import javax.inject.Inject

class YoutubeRepository @Inject constructor(
    private val youtubeDataSource: YoutubeDataSource,
) {
    suspend fun getPlaylistItems(nextPageToken: String?): Pair<List<VideoItem>, String?> {
        val (items, nextPageToken) = youtubeDataSource.getPlaylistItems(nextPageToken)

        return items.map { it.toModel() } to nextPageToken
    }
}
