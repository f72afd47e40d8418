/*
 * Maps a playlist entry to a VideoItem, building a watch link from the video id and using the
 * maxres thumbnail when it is present, else medium.
 */
package com.calnovo.multicontent.video.youtube.data.model

import video.VideoItem

fun YoutubePlaylistItemDto.toModel(): VideoItem {
    return VideoItem(
        title = snippet.title,
        publishedAt = snippet.publishedAt,
        videoId = snippet.resourceId.videoId,
        url = "https://www.youtube.com/watch?v=${snippet.resourceId.videoId}",
        image = snippet.thumbnails.maxres
            ?.url ?: snippet.thumbnails.medium.url
    )
}
