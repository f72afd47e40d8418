/*
 * Holds the video id that the watch link and VideoItem are built from.
 */
package com.calnovo.multicontent.video.youtube.data.model

data class YoutubePlaylistItemIdDto(
    val videoId: String
)
