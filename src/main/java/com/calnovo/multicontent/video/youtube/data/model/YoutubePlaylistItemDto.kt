/*
 * One playlist entry: its own item id and its snippet details.
 */
package com.calnovo.multicontent.video.youtube.data.model

data class YoutubePlaylistItemDto(
    val id: String,
    val snippet: YoutubePlaylistItemSnippetDto
)
