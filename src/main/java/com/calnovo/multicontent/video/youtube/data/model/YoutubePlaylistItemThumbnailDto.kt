/*
 * One thumbnail image: its address and its pixel width and height.
 */
package com.calnovo.multicontent.video.youtube.data.model

data class YoutubePlaylistItemThumbnailDto(
    val url: String,
    val width: Int,
    val height: Int
)
