/*
 * Title, publish date, video reference and thumbnails of one playlist entry.
 */
package com.calnovo.multicontent.video.youtube.data.model

import java.util.Date

data class YoutubePlaylistItemSnippetDto(
    val title: String,
    val publishedAt: Date,
    val resourceId: YoutubePlaylistItemIdDto,
    val thumbnails: YoutubePlaylistItemThumbnailsDto
)
