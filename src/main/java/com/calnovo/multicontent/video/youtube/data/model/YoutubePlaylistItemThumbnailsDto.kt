/*
 * Thumbnail sizes: medium is non-null and always present, while maxres may be missing.
 */
package com.calnovo.multicontent.video.youtube.data.model

data class YoutubePlaylistItemThumbnailsDto(
    val medium: YoutubePlaylistItemThumbnailDto,
    val maxres: YoutubePlaylistItemThumbnailDto?
)
