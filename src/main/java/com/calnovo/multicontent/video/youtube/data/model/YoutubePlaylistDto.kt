/*
 * One response page: its items plus the next page token, or null.
 */
package com.calnovo.multicontent.video.youtube.data.model

data class YoutubePlaylistDto(
    val nextPageToken: String?,
    val items: List<YoutubePlaylistItemDto>
)
