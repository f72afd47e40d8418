package video

import java.util.Date

/**
 * One video of the configured playlist: its title, publication time, the id the player opens, its
 * watch page and its thumbnail.
 */
data class VideoItem(
    val title: String,
    val publishedAt: Date,
    val videoId: String,
    val url: String,
    val image: String,
)
